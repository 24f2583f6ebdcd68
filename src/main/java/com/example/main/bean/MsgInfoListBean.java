/*
 * Describes the JSON shape of one page of message records as plain data holders that Gson fills by
 * reflection. MsgInfoListBean takes its paging fields from PageBean and adds the records list.
 * Each RecordsBean carries mostly int and String values, plus up to three nested objects: a
 * PersonInformationBean, an OptionContentBean holding a list of OptionsBean entries, and a
 * ReviewInformationBean. Every getter and setter only reads or writes its public field, with no
 * validation, copying or conversion, so code may use either form. PersonInformationBean,
 * OptionContentBean and OptionsBean extend LitePalSupport and can also be stored with LitePal,
 * while RecordsBean and ReviewInformationBean cannot.
 */
package com.example.main.bean;

import com.google.gson.annotations.SerializedName;

import com.example.base.bean.PageBean;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Holds one page of message records. It adds only the records list to what PageBean declares, and Gson
 * fills both from the same JSON object.
 */
public class MsgInfoListBean extends PageBean {

    /**
     * Gson fills this from the JSON key records. It stays null when the key is missing or set to
     * null, and becomes an empty list for an empty array, so callers must check for null before
     * iterating or calling size.
     */
    public List<RecordsBean> records;

    /**
     * Returns the same list object Gson created, not a copy, so adding or removing elements
     * through the result changes this page for every holder of the bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Stores the reference as given, with no copy and no null check; after setRecords(null),
     * getRecords returns null.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One message entry in the page. It does not extend LitePalSupport, so it cannot be saved
     * through LitePal itself, unlike the nested PersonInformationBean, OptionContentBean and
     * OptionsBean types.
     */
    public static class RecordsBean {
        /**
         * specialSign 是否为专业号 0 不是 1 是
         * personInformation 个人信息
         * isRecommend 是否推荐 0 不推荐 1 推荐
         * topTime 文章置顶日期
         * topIsTopTime 专栏置顶日期
         * deadlineTopTime 推荐到总精选
         */
        public String accountId;
        public String analysis;
        /**
         * Declared with a wildcard, so Gson has no element type to target. JSON objects inside
         * come back as Gson's generic map values, strings as String and numbers as Double, never
         * as beans of this file.
         */
        public List<?> article;
        public String articleId;
        /**
         * Uses the same wildcard typing as article. Casting an element straight to a bean type
         * throws ClassCastException, because the element is one of Gson's generic values; reading
         * it as a bean needs a second Gson conversion.
         */
        public List<?> articleList;
        /**
         * Primitive int fields such as this default to 0 when the JSON omits the key, so a stored
         * 0 cannot be told apart from a missing value.
         */
        public int articleType;
        public String ascs;
        public String bannerImg;
        public int beLikeNum;
        /**
         * Times are kept as the raw strings the server sends. Nothing in this class parses,
         * compares or checks their format, so ordering by time needs parsing elsewhere.
         */
        public String beginTime;
        public int browseAccountNum;
        public int browseNum;
        public String cardSendTime;
        public int clockDay;
        public int collectNum;
        public int collectStatus;
        public int commentLightNum;
        public int commentNum;
        public int concernStatus;
        public int contentType;
        public String createAccount;
        public String createOrg;
        public String createTime;
        /**
         * Gson reads and writes this field under the JSON key current. Renaming currentX in Java
         * leaves the wire format unchanged, but removing the annotation would make Gson look for a
         * key named currentX and leave the field at 0.
         */
        @SerializedName("current")
        public int currentX;
        public String deadlineTopTime;
        public String descs;
        public String endTime;
        /**
         * The record id is a String here, unlike the long id declared in OptionContentBean, so the
         * two cannot be compared directly.
         */
        public String id;
        public String image;
        public String inviterId;
        public int isAllowComments;
        public int isAuto;
        public int isDeleted;
        public int isDisplay;
        public int isGuide;
        public int isRecommend;
        public int isTop;
        public int isTopicTop;
        public String jumpLink;
        public int likeStatus;
        public int mask;
        public String messageContent;
        public String messageLargeTopicType;
        public String messageLargeTopicTypeName;
        public int messageSmallTopicType;
        public String messageSmallTopicTypeName;
        public String messageSource;
        public String messageTime;
        public String messageType;
        public String nickName;
        /**
         * Null when the record's JSON has no optionContent object. Otherwise Gson builds a nested
         * OptionContentBean together with its options list in one pass.
         */
        public OptionContentBean optionContent;
        public String postType;
        public String recommendTime;
        public int recordType;
        public String relateArticleId;
        public String relateArticlePic;
        public String relateArticleTitle;
        public String releaseTime;
        public String releaseTimeString;
        public int releaseType;
        public int repliesLightNum;
        public int sbeLikeNum;
        public int sbrowseNum;
        public int shareCardsNum;
        public int shareFriendsNum;
        public int shareNum;
        /**
         * Uses the same mapping technique as currentX: the JSON key size fills this field, and the
         * Java name can change without affecting parsing.
         */
        @SerializedName("size")
        public int sizeX;
        public int specialSign;
        public int status;
        public int takeUpTime;
        public String title;
        public String topIsTopTime;
        public String topIsTopicTopTime;
        public String topTime;
        public String topicImage;
        public String topicName;
        public String topicNote;
        public int topicNum;
        public int topicType;
        public String topicTypeName;
        public String updateAccount;
        public String updateTime;
        public String userImage;
        public String video;
        public String videoDuration;
        public int videoHeight;
        public String videoImage;
        public int videoWidth;

        /**
         * Each getter from here on returns its field unchanged. Gson ignores the getters and
         * setters and sets the fields directly, so logic added to an accessor is bypassed during
         * parsing.
         */
        public String getAccountId() {
            return accountId;
        }

        public String getAnalysis() {
            return analysis;
        }

        /**
         * Returns the live wildcard list. Its elements have the generic types described at the
         * field, not bean types.
         */
        public List<?> getArticle() {
            return article;
        }

        public String getArticleId() {
            return articleId;
        }

        public List<?> getArticleList() {
            return articleList;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getAscs() {
            return ascs;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public int getBeLikeNum() {
            return beLikeNum;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public int getBrowseAccountNum() {
            return browseAccountNum;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public String getCardSendTime() {
            return cardSendTime;
        }

        public int getClockDay() {
            return clockDay;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public int getCommentLightNum() {
            return commentLightNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getConcernStatus() {
            return concernStatus;
        }

        public int getContentType() {
            return contentType;
        }

        public String getCreateAccount() {
            return createAccount;
        }

        public String getCreateOrg() {
            return createOrg;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the value that came from the JSON key current, not from a key named currentX.
         */
        public int getCurrentX() {
            return currentX;
        }

        public String getDeadlineTopTime() {
            return deadlineTopTime;
        }

        public String getDescs() {
            return descs;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getInviterId() {
            return inviterId;
        }

        public int getIsAllowComments() {
            return isAllowComments;
        }

        public int getIsAuto() {
            return isAuto;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getIsDisplay() {
            return isDisplay;
        }

        public int getIsGuide() {
            return isGuide;
        }

        /**
         * Returns the raw int flag. Callers compare it against the codes listed in the comment at
         * the top of this class, because nothing converts it to a boolean.
         */
        public int getIsRecommend() {
            return isRecommend;
        }

        public int getIsTop() {
            return isTop;
        }

        public int getIsTopicTop() {
            return isTopicTop;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public int getMask() {
            return mask;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageLargeTopicType() {
            return messageLargeTopicType;
        }

        public String getMessageLargeTopicTypeName() {
            return messageLargeTopicTypeName;
        }

        public int getMessageSmallTopicType() {
            return messageSmallTopicType;
        }

        public String getMessageSmallTopicTypeName() {
            return messageSmallTopicTypeName;
        }

        public String getMessageSource() {
            return messageSource;
        }

        public String getMessageTime() {
            return messageTime;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * May return null when the record has no option content; check it before reaching into
         * getOptions.
         */
        public OptionContentBean getOptionContent() {
            return optionContent;
        }

        public String getPostType() {
            return postType;
        }

        public String getRecommendTime() {
            return recommendTime;
        }

        public int getRecordType() {
            return recordType;
        }

        public String getRelateArticleId() {
            return relateArticleId;
        }

        public String getRelateArticlePic() {
            return relateArticlePic;
        }

        public String getRelateArticleTitle() {
            return relateArticleTitle;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getReleaseTimeString() {
            return releaseTimeString;
        }

        public int getReleaseType() {
            return releaseType;
        }

        public int getRepliesLightNum() {
            return repliesLightNum;
        }

        public int getSbeLikeNum() {
            return sbeLikeNum;
        }

        public int getSbrowseNum() {
            return sbrowseNum;
        }

        public int getShareCardsNum() {
            return shareCardsNum;
        }

        public int getShareFriendsNum() {
            return shareFriendsNum;
        }

        public int getShareNum() {
            return shareNum;
        }

        /**
         * Returns the value taken from the JSON key size.
         */
        public int getSizeX() {
            return sizeX;
        }

        public int getSpecialSign() {
            return specialSign;
        }

        public int getStatus() {
            return status;
        }

        public int getTakeUpTime() {
            return takeUpTime;
        }

        public String getTitle() {
            return title;
        }

        public String getTopIsTopTime() {
            return topIsTopTime;
        }

        public String getTopIsTopicTopTime() {
            return topIsTopicTopTime;
        }

        public String getTopTime() {
            return topTime;
        }

        public String getTopicImage() {
            return topicImage;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getTopicNote() {
            return topicNote;
        }

        public int getTopicNum() {
            return topicNum;
        }

        public int getTopicType() {
            return topicType;
        }

        public String getTopicTypeName() {
            return topicTypeName;
        }

        public String getUpdateAccount() {
            return updateAccount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        /**
         * Setters only assign. None of them checks ranges, nulls or the 0 and 1 flag codes, so any
         * value is stored as given.
         */
        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through this
         * record.
         */
        public void setArticle(List<?> article) {
            this.article = article;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setArticleList(List<?> articleList) {
            this.articleList = articleList;
        }

        public void setArticleType(int articleType) {
            this.articleType = articleType;
        }

        public void setAscs(String ascs) {
            this.ascs = ascs;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public void setBeLikeNum(int beLikeNum) {
            this.beLikeNum = beLikeNum;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setBrowseAccountNum(int browseAccountNum) {
            this.browseAccountNum = browseAccountNum;
        }

        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }

        public void setCardSendTime(String cardSendTime) {
            this.cardSendTime = cardSendTime;
        }

        public void setClockDay(int clockDay) {
            this.clockDay = clockDay;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public void setCollectStatus(int collectStatus) {
            this.collectStatus = collectStatus;
        }

        public void setCommentLightNum(int commentLightNum) {
            this.commentLightNum = commentLightNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setConcernStatus(int concernStatus) {
            this.concernStatus = concernStatus;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setCreateAccount(String createAccount) {
            this.createAccount = createAccount;
        }

        public void setCreateOrg(String createOrg) {
            this.createOrg = createOrg;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Sets the value that Gson writes under the key current if this record is serialized
         * again.
         */
        public void setCurrentX(int currentX) {
            this.currentX = currentX;
        }

        public void setDeadlineTopTime(String deadlineTopTime) {
            this.deadlineTopTime = deadlineTopTime;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInviterId(String inviterId) {
            this.inviterId = inviterId;
        }

        public void setIsAllowComments(int isAllowComments) {
            this.isAllowComments = isAllowComments;
        }

        public void setIsAuto(int isAuto) {
            this.isAuto = isAuto;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsDisplay(int isDisplay) {
            this.isDisplay = isDisplay;
        }

        public void setIsGuide(int isGuide) {
            this.isGuide = isGuide;
        }

        /**
         * Accepts any int, not only the two documented codes, and stores it unchanged.
         */
        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setIsTopicTop(int isTopicTop) {
            this.isTopicTop = isTopicTop;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setMask(int mask) {
            this.mask = mask;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public void setMessageLargeTopicType(String messageLargeTopicType) {
            this.messageLargeTopicType = messageLargeTopicType;
        }

        public void setMessageLargeTopicTypeName(String messageLargeTopicTypeName) {
            this.messageLargeTopicTypeName = messageLargeTopicTypeName;
        }

        public void setMessageSmallTopicType(int messageSmallTopicType) {
            this.messageSmallTopicType = messageSmallTopicType;
        }

        public void setMessageSmallTopicTypeName(String messageSmallTopicTypeName) {
            this.messageSmallTopicTypeName = messageSmallTopicTypeName;
        }

        public void setMessageSource(String messageSource) {
            this.messageSource = messageSource;
        }

        public void setMessageTime(String messageTime) {
            this.messageTime = messageTime;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Passing null drops the nested content; after that, getOptionContent returns null.
         */
        public void setOptionContent(OptionContentBean optionContent) {
            this.optionContent = optionContent;
        }

        public void setPostType(String postType) {
            this.postType = postType;
        }

        public void setRecommendTime(String recommendTime) {
            this.recommendTime = recommendTime;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public void setRelateArticleId(String relateArticleId) {
            this.relateArticleId = relateArticleId;
        }

        public void setRelateArticlePic(String relateArticlePic) {
            this.relateArticlePic = relateArticlePic;
        }

        public void setRelateArticleTitle(String relateArticleTitle) {
            this.relateArticleTitle = relateArticleTitle;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setReleaseTimeString(String releaseTimeString) {
            this.releaseTimeString = releaseTimeString;
        }

        public void setReleaseType(int releaseType) {
            this.releaseType = releaseType;
        }

        public void setRepliesLightNum(int repliesLightNum) {
            this.repliesLightNum = repliesLightNum;
        }

        public void setSbeLikeNum(int sbeLikeNum) {
            this.sbeLikeNum = sbeLikeNum;
        }

        public void setSbrowseNum(int sbrowseNum) {
            this.sbrowseNum = sbrowseNum;
        }

        public void setShareCardsNum(int shareCardsNum) {
            this.shareCardsNum = shareCardsNum;
        }

        public void setShareFriendsNum(int shareFriendsNum) {
            this.shareFriendsNum = shareFriendsNum;
        }

        public void setShareNum(int shareNum) {
            this.shareNum = shareNum;
        }

        /**
         * Writes the field that maps to the JSON key size.
         */
        public void setSizeX(int sizeX) {
            this.sizeX = sizeX;
        }

        public void setSpecialSign(int specialSign) {
            this.specialSign = specialSign;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTakeUpTime(int takeUpTime) {
            this.takeUpTime = takeUpTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopIsTopTime(String topIsTopTime) {
            this.topIsTopTime = topIsTopTime;
        }

        public void setTopIsTopicTopTime(String topIsTopicTopTime) {
            this.topIsTopicTopTime = topIsTopicTopTime;
        }

        public void setTopTime(String topTime) {
            this.topTime = topTime;
        }

        public void setTopicImage(String topicImage) {
            this.topicImage = topicImage;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicNote(String topicNote) {
            this.topicNote = topicNote;
        }

        public void setTopicNum(int topicNum) {
            this.topicNum = topicNum;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public void setTopicTypeName(String topicTypeName) {
            this.topicTypeName = topicTypeName;
        }

        public void setUpdateAccount(String updateAccount) {
            this.updateAccount = updateAccount;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        public void setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public void setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
        }

        /**
         * Inside RecordsBean the name PersonInformationBean resolves to
         * RecordsBean.PersonInformationBean, the LitePal-backed class declared below, which is a
         * different type from the one used inside ReviewInformationBean.
         */
        public PersonInformationBean getPersonInformation() {
            return personInformation;
        }

        public void setPersonInformation(PersonInformationBean personInformation) {
            this.personInformation = personInformation;
        }

        /**
         * Declared after the methods, but Gson finds fields by reflection regardless of where they
         * sit, and fills this one from the JSON key personInformation. It stays null when that key
         * is missing.
         */
        public PersonInformationBean personInformation;
        public String phone;
        /**
         * A boolean defaults to false. A record parsed from JSON without this key therefore reads
         * as not uploaded until code sets it to true.
         */
        public boolean postIsSuccess;//是否已经上传成功 用于草稿箱
        public String qrcode;//二维码
        /**
         * Null when the record's JSON carries no reviewInformation object.
         */
        public ReviewInformationBean reviewInformation;//评论对象
        public String reviewContent;//评论内容

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Boolean getter with the is prefix. Gson does not use it, so the JSON key stays
         * postIsSuccess, the field's own name.
         */
        public boolean isPostIsSuccess() {
            return postIsSuccess;
        }

        public void setPostIsSuccess(boolean postIsSuccess) {
            this.postIsSuccess = postIsSuccess;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public ReviewInformationBean getReviewInformation() {
            return reviewInformation;
        }

        public void setReviewInformation(ReviewInformationBean reviewInformation) {
            this.reviewInformation = reviewInformation;
        }

        public String getReviewContent() {
            return reviewContent;
        }

        public void setReviewContent(String reviewContent) {
            this.reviewContent = reviewContent;
        }

        /**
         * Extends LitePalSupport, so besides being filled by Gson an instance can be saved to and
         * read from LitePal's database. The same type is used for RecordsBean.personInformation.
         */
        public static class PersonInformationBean extends LitePalSupport {
            /**
             * 个人信息
             */
            public String accountId;
            public String ascs;
            public int beLightNum;
            public int beLikeNum;
            public int browseNum;
            public int collectNum;
            public int commentNum;
            public int concernNum;
            public int concernStatus;
            public String createAccount;
            public String createOrg;
            public String createTime;
            /**
             * Same key mapping as in RecordsBean: the JSON key current fills currentX.
             */
            @SerializedName("current")
            public int currentX;
            public String descs;
            public String id;
            public int isDeleted;
            public int likeNum;
            public String nickName;
            public int payAttentionNum;
            public String phone;
            public int postNum;
            public int repliesNum;
            /**
             * The JSON key size fills sizeX, as in RecordsBean.
             */
            @SerializedName("size")
            public int sizeX;
            public int specialSign;
            public int status;
            public String updateAccount;
            public String updateTime;
            public String userImage;

            /**
             * Accessors here only read and write fields. LitePal saves the current field values,
             * so a change made through a setter reaches the database only after save is called
             * again on this object.
             */
            public String getAccountId() {
                return accountId;
            }

            public String getAscs() {
                return ascs;
            }

            public int getBeLightNum() {
                return beLightNum;
            }

            public int getBeLikeNum() {
                return beLikeNum;
            }

            public int getBrowseNum() {
                return browseNum;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public int getConcernNum() {
                return concernNum;
            }

            public int getConcernStatus() {
                return concernStatus;
            }

            public String getCreateAccount() {
                return createAccount;
            }

            public String getCreateOrg() {
                return createOrg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getCurrentX() {
                return currentX;
            }

            public String getDescs() {
                return descs;
            }

            public String getId() {
                return id;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public String getNickName() {
                return nickName;
            }

            public int getPayAttentionNum() {
                return payAttentionNum;
            }

            public String getPhone() {
                return phone;
            }

            public int getPostNum() {
                return postNum;
            }

            public int getRepliesNum() {
                return repliesNum;
            }

            public int getSizeX() {
                return sizeX;
            }

            public int getSpecialSign() {
                return specialSign;
            }

            public int getStatus() {
                return status;
            }

            public String getUpdateAccount() {
                return updateAccount;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUserImage() {
                return userImage;
            }

            /**
             * Stores the value without checks; nothing is persisted at this point.
             */
            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAscs(String ascs) {
                this.ascs = ascs;
            }

            public void setBeLightNum(int beLightNum) {
                this.beLightNum = beLightNum;
            }

            public void setBeLikeNum(int beLikeNum) {
                this.beLikeNum = beLikeNum;
            }

            public void setBrowseNum(int browseNum) {
                this.browseNum = browseNum;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setConcernNum(int concernNum) {
                this.concernNum = concernNum;
            }

            public void setConcernStatus(int concernStatus) {
                this.concernStatus = concernStatus;
            }

            public void setCreateAccount(String createAccount) {
                this.createAccount = createAccount;
            }

            public void setCreateOrg(String createOrg) {
                this.createOrg = createOrg;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCurrentX(int currentX) {
                this.currentX = currentX;
            }

            public void setDescs(String descs) {
                this.descs = descs;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPayAttentionNum(int payAttentionNum) {
                this.payAttentionNum = payAttentionNum;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPostNum(int postNum) {
                this.postNum = postNum;
            }

            public void setRepliesNum(int repliesNum) {
                this.repliesNum = repliesNum;
            }

            public void setSizeX(int sizeX) {
                this.sizeX = sizeX;
            }

            public void setSpecialSign(int specialSign) {
                this.specialSign = specialSign;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUpdateAccount(String updateAccount) {
                this.updateAccount = updateAccount;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }
        }

        /**
         * Extends LitePalSupport and holds a list of OptionsBean, which also extends
         * LitePalSupport. This lets LitePal store the content and its options as related rows.
         */
        public static class OptionContentBean extends LitePalSupport {
            /**
             * appPhone :
             * description :
             * expirationDate : 2019-03-31 16:54:36
             * expirationDateText : 2019-03-31 16:54:36到期
             * expirationStatus : 0
             * integral : 1
             * multipleNumber : 0
             * options : [{"isCheck":0,"isRight":0,"number":0,"optionKey":1,"ratio":0,"text":"123"},{"isCheck":0,"isRight":0,"number":0,"optionKey":2,"ratio":0,"text":"234"},{"isCheck":0,"isRight":0,"number":0,"optionKey":3,"ratio":0,"text":"345"}]
             * optionStatus : 0
             * peopleNumber : 0
             * rightNumber : 0
             * sumNumber : 0
             */

            public String appPhone;
            public String description;
            /**
             * Kept as a raw string. Nothing in this class parses or compares it, and
             * expirationDateText is a separate string that is not derived from it, so updating one
             * leaves the other unchanged.
             */
            public String expirationDate;
            public String expirationDateText;
            /**
             * An int that is 0 when the key is absent. Like the other status ints here, it is not
             * checked against any set of values.
             */
            public int expirationStatus;
            public int integral;
            public int multipleNumber;
            public int optionStatus;
            public int peopleNumber;
            public int rightNumber;
            public int sumNumber;
            /**
             * Null when the JSON has no options array. Otherwise Gson builds one OptionsBean for
             * each array element, keeping the array order.
             */
            public List<OptionsBean> options;
            /**
             * The row id LitePal gives this content; its options point at it (optioncontentbean_id).
             */
            public long id;

            /**
             * No setId is declared. The value is set only by reflection: by Gson if the JSON
             * carries an id key, or by LitePal for the stored row.
             */
            public long getId() {
                return id;
            }

            public String getAppPhone() {
                return appPhone;
            }

            public String getDescription() {
                return description;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public String getExpirationDateText() {
                return expirationDateText;
            }

            public int getExpirationStatus() {
                return expirationStatus;
            }

            public int getIntegral() {
                return integral;
            }

            public int getMultipleNumber() {
                return multipleNumber;
            }

            public int getOptionStatus() {
                return optionStatus;
            }

            public int getPeopleNumber() {
                return peopleNumber;
            }

            public int getRightNumber() {
                return rightNumber;
            }

            public int getSumNumber() {
                return sumNumber;
            }

            /**
             * Returns the live list, so edits to it change this object's options before any later
             * save.
             */
            public List<OptionsBean> getOptions() {
                return options;
            }

            public void setAppPhone(String appPhone) {
                this.appPhone = appPhone;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public void setExpirationDateText(String expirationDateText) {
                this.expirationDateText = expirationDateText;
            }

            public void setExpirationStatus(int expirationStatus) {
                this.expirationStatus = expirationStatus;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public void setMultipleNumber(int multipleNumber) {
                this.multipleNumber = multipleNumber;
            }

            public void setOptionStatus(int optionStatus) {
                this.optionStatus = optionStatus;
            }

            public void setPeopleNumber(int peopleNumber) {
                this.peopleNumber = peopleNumber;
            }

            public void setRightNumber(int rightNumber) {
                this.rightNumber = rightNumber;
            }

            public void setSumNumber(int sumNumber) {
                this.sumNumber = sumNumber;
            }

            /**
             * Stores the given list reference without copying it; LitePal reads this field when
             * the object is saved.
             */
            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            /**
             * One element of the options array. Each element has its own key, text and counts, and
             * extending LitePalSupport lets LitePal store it alongside its OptionContentBean.
             */
            public static class OptionsBean extends LitePalSupport {
                /**
                 * isCheck : 0
                 * isRight : 0
                 * number : 0
                 * optionKey : 1
                 * ratio : 0
                 * text : 123
                 */

                public int isCheck;
                public int isRight;
                public int number;
                /**
                 * Nothing in this class checks that optionKey values are unique or ordered within
                 * one options list.
                 */
                public int optionKey;
                /**
                 * Held as an int, so it takes only whole numbers. Gson's int parsing throws an
                 * exception on a fractional JSON number here rather than rounding it.
                 */
                public int ratio;
                public String text;

                public int getIsCheck() {
                    return isCheck;
                }

                public int getIsRight() {
                    return isRight;
                }

                public int getNumber() {
                    return number;
                }

                public int getOptionKey() {
                    return optionKey;
                }

                public int getRatio() {
                    return ratio;
                }

                public String getText() {
                    return text;
                }

                /**
                 * Stores any int; the meaning of the flag is not enforced.
                 */
                public void setIsCheck(int isCheck) {
                    this.isCheck = isCheck;
                }

                public void setIsRight(int isRight) {
                    this.isRight = isRight;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public void setOptionKey(int optionKey) {
                    this.optionKey = optionKey;
                }

                public void setRatio(int ratio) {
                    this.ratio = ratio;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }

        /**
         * Unlike RecordsBean, its numeric fields are boxed Integer, so a key missing from the JSON
         * leaves them null rather than 0. It does not extend LitePalSupport.
         */
        public static class ReviewInformationBean {
            /**
             * 消息评论文章信息
             * quotaType 0 正常 1 丢失
             */
            public String accountId;
            public String ascs;
            /**
             * A wildcard list like RecordsBean.article. Nested objects arrive as Gson's generic
             * map values, not as ReviewInformationBean instances.
             */
            public List<?> children;
            public String childrenId;
            /**
             * Null when the key is absent. Unboxing it, as in int n = getChildrenTotal(), then
             * throws NullPointerException, so check for null first.
             */
            public Integer childrenTotal;
            public String createAccount;
            public String createOrg;
            public String createTime;
            /**
             * The JSON key current fills this boxed field. It stays null, not 0, when the key is
             * missing.
             */
            @SerializedName("current")
            public Integer currentX;
            public String descs;
            public String id;
            public Integer isDeleted;
            public Integer isGuide;
            public String lightId;
            public Integer lightStatus;
            public String messageContentId;
            public String messageSource;
            public String nickName;
            /**
             * Inside ReviewInformationBean the name PersonInformationBean resolves to the nested
             * class declared at the end of this class, not to RecordsBean.PersonInformationBean,
             * so Gson fills this field with an object that has no fields of its own.
             */
            public PersonInformationBean personInformation;
            public String phone;
            /**
             * pid, rootPid and topPid are separate strings. Nothing here links reviews into a tree
             * or checks that the three agree.
             */
            public String pid;
            public Integer quotaType;
            public Integer repliesCommentNum;
            public Integer repliesLightNum;
            public String replyAccountId;
            public String replyNickName;
            public Integer replySpecialSign;
            /**
             * Has the same name as RecordsBean.reviewContent but is a separate field; setting one
             * does not change the other.
             */
            public String reviewContent;
            public String reviewSourceName;
            public String reviewTime;
            public Integer reviewType;
            public String rootPid;
            /**
             * The JSON key size fills this boxed field.
             */
            @SerializedName("size")
            public Integer sizeX;
            public Integer specialSign;
            public Integer status;
            public String superiorNickName;
            public String topPid;
            public String topReviewTime;
            public String updateAccount;
            public String updateTime;
            public String userImage;

            /**
             * Getters return the boxed values as stored, so each Integer result may be null.
             */
            public String getAccountId() {
                return accountId;
            }

            public String getAscs() {
                return ascs;
            }

            public List<?> getChildren() {
                return children;
            }

            public String getChildrenId() {
                return childrenId;
            }

            public Integer getChildrenTotal() {
                return childrenTotal;
            }

            public String getCreateAccount() {
                return createAccount;
            }

            public String getCreateOrg() {
                return createOrg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getCurrentX() {
                return currentX;
            }

            public String getDescs() {
                return descs;
            }

            public String getId() {
                return id;
            }

            public Integer getIsDeleted() {
                return isDeleted;
            }

            public Integer getIsGuide() {
                return isGuide;
            }

            public String getLightId() {
                return lightId;
            }

            public Integer getLightStatus() {
                return lightStatus;
            }

            public String getMessageContentId() {
                return messageContentId;
            }

            public String getMessageSource() {
                return messageSource;
            }

            public String getNickName() {
                return nickName;
            }

            /**
             * Returns the nested type of this class. None of RecordsBean.PersonInformationBean's
             * getters are available on the result.
             */
            public PersonInformationBean getPersonInformation() {
                return personInformation;
            }

            public String getPhone() {
                return phone;
            }

            public String getPid() {
                return pid;
            }

            /**
             * May be null. An expression such as getQuotaType() == 0 unboxes the value and throws
             * NullPointerException when the key was missing, so compare with
             * Integer.valueOf(0).equals(...) or check for null first.
             */
            public Integer getQuotaType() {
                return quotaType;
            }

            public Integer getRepliesCommentNum() {
                return repliesCommentNum;
            }

            public Integer getRepliesLightNum() {
                return repliesLightNum;
            }

            public String getReplyAccountId() {
                return replyAccountId;
            }

            public String getReplyNickName() {
                return replyNickName;
            }

            public Integer getReplySpecialSign() {
                return replySpecialSign;
            }

            public String getReviewContent() {
                return reviewContent;
            }

            public String getReviewSourceName() {
                return reviewSourceName;
            }

            public String getReviewTime() {
                return reviewTime;
            }

            public Integer getReviewType() {
                return reviewType;
            }

            public String getRootPid() {
                return rootPid;
            }

            public Integer getSizeX() {
                return sizeX;
            }

            public Integer getSpecialSign() {
                return specialSign;
            }

            public Integer getStatus() {
                return status;
            }

            public String getSuperiorNickName() {
                return superiorNickName;
            }

            public String getTopPid() {
                return topPid;
            }

            public String getTopReviewTime() {
                return topReviewTime;
            }

            public String getUpdateAccount() {
                return updateAccount;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUserImage() {
                return userImage;
            }

            /**
             * Setters accept null for every boxed field, which restores the same state as a key
             * missing from the JSON.
             */
            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAscs(String ascs) {
                this.ascs = ascs;
            }

            public void setChildren(List<?> children) {
                this.children = children;
            }

            public void setChildrenId(String childrenId) {
                this.childrenId = childrenId;
            }

            public void setChildrenTotal(Integer childrenTotal) {
                this.childrenTotal = childrenTotal;
            }

            public void setCreateAccount(String createAccount) {
                this.createAccount = createAccount;
            }

            public void setCreateOrg(String createOrg) {
                this.createOrg = createOrg;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Writes the field mapped to the JSON key current.
             */
            public void setCurrentX(Integer currentX) {
                this.currentX = currentX;
            }

            public void setDescs(String descs) {
                this.descs = descs;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDeleted(Integer isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setIsGuide(Integer isGuide) {
                this.isGuide = isGuide;
            }

            public void setLightId(String lightId) {
                this.lightId = lightId;
            }

            public void setLightStatus(Integer lightStatus) {
                this.lightStatus = lightStatus;
            }

            public void setMessageContentId(String messageContentId) {
                this.messageContentId = messageContentId;
            }

            public void setMessageSource(String messageSource) {
                this.messageSource = messageSource;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            /**
             * Takes the nested type of this class. Passing a RecordsBean.PersonInformationBean
             * here does not compile.
             */
            public void setPersonInformation(PersonInformationBean personInformation) {
                this.personInformation = personInformation;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setQuotaType(Integer quotaType) {
                this.quotaType = quotaType;
            }

            public void setRepliesCommentNum(Integer repliesCommentNum) {
                this.repliesCommentNum = repliesCommentNum;
            }

            public void setRepliesLightNum(Integer repliesLightNum) {
                this.repliesLightNum = repliesLightNum;
            }

            public void setReplyAccountId(String replyAccountId) {
                this.replyAccountId = replyAccountId;
            }

            public void setReplyNickName(String replyNickName) {
                this.replyNickName = replyNickName;
            }

            public void setReplySpecialSign(Integer replySpecialSign) {
                this.replySpecialSign = replySpecialSign;
            }

            public void setReviewContent(String reviewContent) {
                this.reviewContent = reviewContent;
            }

            public void setReviewSourceName(String reviewSourceName) {
                this.reviewSourceName = reviewSourceName;
            }

            public void setReviewTime(String reviewTime) {
                this.reviewTime = reviewTime;
            }

            public void setReviewType(Integer reviewType) {
                this.reviewType = reviewType;
            }

            public void setRootPid(String rootPid) {
                this.rootPid = rootPid;
            }

            public void setSizeX(Integer sizeX) {
                this.sizeX = sizeX;
            }

            public void setSpecialSign(Integer specialSign) {
                this.specialSign = specialSign;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setSuperiorNickName(String superiorNickName) {
                this.superiorNickName = superiorNickName;
            }

            public void setTopPid(String topPid) {
                this.topPid = topPid;
            }

            public void setTopReviewTime(String topReviewTime) {
                this.topReviewTime = topReviewTime;
            }

            public void setUpdateAccount(String updateAccount) {
                this.updateAccount = updateAccount;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }

            /**
             * Declares no fields. Gson creates an instance for a JSON object under
             * personInformation but copies none of its keys into it, and serializing the instance
             * writes an empty object.
             */
            public static class PersonInformationBean {
            }
        }
    }
}
