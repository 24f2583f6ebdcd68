/*
 * Carries a ranking result: the current user's own row in myself and the list of rows in rankList,
 * both built from the nested RankListBean. It is a plain holder with no persistence and no logic.
 * The fields are public and the accessors pass them straight through, so callers may use either.
 */
package com.example.main.bean;

import java.util.List;

/**
 * 消息排行
 */
public class MessageRankBean {


    /**
     * Kept apart from rankList, so reading the caller's own row needs no search through the list;
     * it stays null when the JSON has no myself key.
     */
    public RankListBean myself;
    /**
     * The order is the order of the JSON list; nothing here sorts the rows by rank.
     */
    public List<RankListBean> rankList;

    /**
     * Returns the same object held here, not a copy.
     */
    public RankListBean getMyself() {
        return myself;
    }

    public List<RankListBean> getRankList() {
        return rankList;
    }

    public void setMyself(RankListBean myself) {
        this.myself = myself;
    }

    public void setRankList(List<RankListBean> rankList) {
        this.rankList = rankList;
    }

    /**
     * Being static, this class can be constructed without an enclosing MessageRankBean instance;
     * each instance holds one user's figures.
     */
    public static class RankListBean {

        public String accountId;//用户Id
        public String nickName;//昵称
        public String phone;
        public String contentFirstValue;
        public String contentSecondValue;
        public String userImage;//头像
        public String createTime;
        public int hotNum;
        /**
         * isSelf is an int flag rather than a boolean, and nothing here ties it to the myself
         * field above.
         */
        public int isSelf;
        /**
         * ljDays and lxDays are two separate day counts; neither is computed from the other in
         * this class.
         */
        public int ljDays;
        public int lxDays;
        public int num;
        public int postNum;
        public int postRecordNum;
        /**
         * rank is stored as received; no code here computes it from the list position or from the
         * counters.
         */
        public int rank;
        public int recommendNum;
        public int rightCount;
        public int specialSign;
        /**
         * times holds a number and timesValue a separate string; they are set independently, so
         * neither is derived from the other here.
         */
        public int times;
        public String timesValue;

        /**
         * Row accessors return and assign the fields directly, with no checks.
         */
        public String getAccountId() {
            return accountId;
        }

        public String getContentFirstValue() {
            return contentFirstValue;
        }

        public String getContentSecondValue() {
            return contentSecondValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getHotNum() {
            return hotNum;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public int getLjDays() {
            return ljDays;
        }

        public int getLxDays() {
            return lxDays;
        }

        public String getNickName() {
            return nickName;
        }

        public int getNum() {
            return num;
        }

        public String getPhone() {
            return phone;
        }

        public int getPostNum() {
            return postNum;
        }

        public int getPostRecordNum() {
            return postRecordNum;
        }

        public int getRank() {
            return rank;
        }

        public int getRecommendNum() {
            return recommendNum;
        }

        public int getRightCount() {
            return rightCount;
        }

        public int getSpecialSign() {
            return specialSign;
        }

        public int getTimes() {
            return times;
        }

        public String getTimesValue() {
            return timesValue;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setContentFirstValue(String contentFirstValue) {
            this.contentFirstValue = contentFirstValue;
        }

        public void setContentSecondValue(String contentSecondValue) {
            this.contentSecondValue = contentSecondValue;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHotNum(int hotNum) {
            this.hotNum = hotNum;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public void setLjDays(int ljDays) {
            this.ljDays = ljDays;
        }

        public void setLxDays(int lxDays) {
            this.lxDays = lxDays;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPostNum(int postNum) {
            this.postNum = postNum;
        }

        public void setPostRecordNum(int postRecordNum) {
            this.postRecordNum = postRecordNum;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRecommendNum(int recommendNum) {
            this.recommendNum = recommendNum;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public void setSpecialSign(int specialSign) {
            this.specialSign = specialSign;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTimesValue(String timesValue) {
            this.timesValue = timesValue;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }
    }
}
