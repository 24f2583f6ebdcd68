/*
 * One row of a ranking: account id, picture, nickname, two display values kept as strings, and an
 * int rank position.
 */
package com.example.main.bean;

/**
 * One row of a leaderboard.
 */
public class RankBean {
    public String accountId;
    public String pic;
    public String nickName;
    /**
     * Both content values are strings, so they are shown as given and any numeric comparison needs
     * parsing first.
     */
    public String contentFirstValue;
    public String contentSecondValue;
    /**
     * rank defaults to 0 when unset, which a caller cannot tell apart from a rank that was sent as
     * 0.
     */
    public int rank;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContentFirstValue() {
        return contentFirstValue;
    }

    public void setContentFirstValue(String contentFirstValue) {
        this.contentFirstValue = contentFirstValue;
    }

    public String getContentSecondValue() {
        return contentSecondValue;
    }

    public void setContentSecondValue(String contentSecondValue) {
        this.contentSecondValue = contentSecondValue;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
