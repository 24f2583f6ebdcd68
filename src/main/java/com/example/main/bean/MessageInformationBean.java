/*
 * Holds one message or article entry as it comes in from JSON and as it is stored locally through
 * LitePal, which it extends, so the public fields serve both as fastjson targets and as table
 * columns. The JSON key id is read into msgId, a unique column. Each entry can carry nested option
 * data, a review, a person and a list of related entries of this same class. saveOther writes all
 * of these together with the entry inside one LitePal transaction and commits only when every part
 * reports success. The rest is plain getters and setters over the public fields, with no checks
 * and no derived values.
 */
package com.example.main.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.example.main.bean.MsgInfoListBean.RecordsBean.OptionContentBean;
import com.example.main.bean.MsgInfoListBean.RecordsBean.PersonInformationBean;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 信息公告列表中实体
 */
public class MessageInformationBean extends LitePalSupport {

    /**
     * article : ["string"]
     * bannerImg : string
     * contentType : 0
     * createAccount : string
     * createOrg : string
     * id : string
     * isAllowComments : 0
     * isDeleted : 0
     * isRecommend : 0
     * isTop : 0
     * isTopicTop : 0
     * messageContent : string
     * messageSource : string
     * messageType : string
     * status : 0
     * title : string
     * updateAccount : string
     * messageLargeTopicType："题型大类"
     * messageSmallTopicType："题型小类"
     * clockDay:"开卡天数",
     * image : string
     * userImage : string
     * topicImage : string
     * topicName : string
     * topicNote : string
     * topicNum : 0
     * accountId : string
     * releaseTimeString : "之前"
     * nickName : string
     * phone : "string"
     * commentNum : 0
     * likeStatus : 0  未点赞  1点赞
     * browseAccountNum : 0 浏览人次
     * concernStatus : 0  0  未点关注  1已关注
     * isGuide是否显示；0不显示，1显示
     *
     * jumpLink:显示单题
     */

    public String bannerImg;
    /**
     * The String fields from here on keep the text the JSON carries as it is, including every time
     * field; nothing in this class parses them into dates.
     */
    public String createAccount;
    public String createOrg;
    public String createTime;
    public String deadlineTopTime;
    public String endTime;
    public String jumpLink;
    public String messageSource;
    public String messageType;
    public String releaseTime;
    public String title;
    public String topIsTopTime;
    public String topIsTopicTopTime;
    public String topTime;
    public String updateAccount;
    public String updateTime;
    /**
     * fastjson fills this field from the JSON key id, and LitePal gives its column a unique
     * constraint, so a row whose msgId is already in the table cannot be inserted again; getId and
     * setId read and write this same field.
     */
    @JSONField(name = "id")
    @Column(unique = true)
    public String msgId;
    public String image;//图片
    public String beginTime;//开始时间
    public String accountId;//用户Id
    public String messageContent;//竖版内容
    public String releaseTimeString;//首页显示时间
    public String nickName;//昵称
    public String userImage;//用户头像
    public String phone;//手机号码
    public String videoDuration;//视频时间
    public String video;//视频
    public String videoImage;//视频封面
    /**
     * These int counters and flags stay at Java's default 0 when the JSON lacks their key, which
     * for flags such as likeStatus or concernStatus is the off value listed in the class comment.
     */
    public int commentNum;
    public int likeStatus;
    public int browseAccountNum;//浏览人次
    public int concernStatus;//是否关注
    public int specialSign;//是否是vip
    public int recordType;//标识  1专辑 2标准
    public int isDisplay;//默认显示:1
    public int isGuide;
    public int isTopicTop;//是否话题置顶
    public int isTop;//是否整体置顶
    public int isRecommend;
    public int size;
    public int topicType;//考试类型标签
    public String topicName;//考试类型标签名称
    public int topicNum;//专题练习数
    public String topicImage;//专题练习默认图片
    public String topicTypeName;//专题标签名称
    public String topicNote;//专题标签内容
    public String recommendTime;
    public String cardSendTime;
    public int collectStatus;//收藏状态0收藏1取消收藏
    public int isAllowComments;//是否允许打卡，默认允许
    public int collectNum;//收藏数
    public String messageTime;//发布时间之前
    public String qrcode;//二维码照片（卡密）
    public String inviterId;//用户id
    public int releaseType;
    /**
     * The related-article id, picture and title are flat strings on this row, separate from the
     * articleList children.
     */
    public String relateArticleId;
    public String relateArticlePic;
    public String relateArticleTitle;
    public String messageSmallTopicTypeName;//小专题类型
    public String messageLargeTopicTypeName;//大专题类型
    /**
     * The large topic type is held as a String and the small one below as an int, so callers
     * compare one by string equality and the other numerically.
     */
    public String messageLargeTopicType;//大专题类型
    public int messageSmallTopicType;//小专题类型
    /**
     * A list of strings that belongs to this entry itself; saveOther does not save it as a
     * separate step.
     */
    public List<String> article;
    /**
     * Nested option data; saveOther saves this container and then its option list, both before
     * this entry's own save.
     */
    public OptionContentBean optionContent;
    public int commentLightNum;
    public int repliesLightNum;
    public int beLikeNum;
    public int sbeLikeNum;
    public int sbrowseNum;
    public int isAuto;
    public String analysis;
    /**
     * reviewContent is plain text stored on this row, separate from the reviewInformation object
     * that saveOther saves on its own.
     */
    public String reviewContent;
    /**
     * The review and person objects are each saved separately by saveOther when they are non-null;
     * when one is null, saveOther treats that part as saved.
     */
    public ReviewInformationBean reviewInformation;
    public PersonInformationBean personInformation;
    /**
     * Related entries of this same class; saveOther writes them with LitePal.saveAll, which stores
     * each child row but does not call saveOther on it, so a child's own options, review and
     * person are not written by that call.
     */
    public List<MessageInformationBean> articleList;
    public String descs;//卡密中文字
    /**
     * browseNum, sbrowseNum and browseAccountNum are separate counters; nothing in this class
     * derives one from another.
     */
    public int browseNum;
    public String ascs;//卡密二维码字
    public int videoHeight;
    public int videoWidth;
    public String postType;//表示是否是规则
    public int shareFriendsNum;//好友分享
    public int shareCardsNum;//卡片分享
    /**
     * shareNum is stored as received and is not computed here from shareFriendsNum and
     * shareCardsNum, so the three can disagree if they are set separately.
     */
    public int shareNum;//分享总数
    public int clockDay;//天数
    public int status;//1:官方  2：用户 3：赛聊小编
    public int takeUpTime;//赛聊标识
    public int contentType;//赛聊标识//1是平板  0不是
    public int articleType;//赛聊标识//1是平板  0不是
    public int mask;//赛聊标识//1是使用  0是未用
    public int isDeleted;
    public boolean postIsSuccess;//是否发布成功
    public int current;


    /**
     * Every getter here returns its field untouched, with no null check, default or copy, so a
     * returned list is the same instance this object holds; because the fields are public, callers
     * can also bypass the accessors.
     */
    public String getAccountId() {
        return accountId;
    }

    public String getAnalysis() {
        return analysis;
    }

    public List<String> getArticle() {
        return article;
    }

    /**
     * articleId is declared at the end of the class; it is a separate field from msgId and
     * relateArticleId, and nothing here links them.
     */
    public String getArticleId() {
        return articleId;
    }

    /**
     * Returns the live list; saveOther reads it through this getter, so replacing the list before
     * calling saveOther changes which children are written.
     */
    public List<MessageInformationBean> getArticleList() {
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

    public int getCurrent() {
        return current;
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

    /**
     * Returns msgId, the value fastjson filled from the JSON key id.
     */
    public String getId() {
        return msgId;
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

    public OptionContentBean getOptionContent() {
        return optionContent;
    }

    public PersonInformationBean getPersonInformation() {
        return personInformation;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostType() {
        return postType;
    }

    public String getQrcode() {
        return qrcode;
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

    public String getReviewContent() {
        return reviewContent;
    }

    public ReviewInformationBean getReviewInformation() {
        return reviewInformation;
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

    public int getSize() {
        return size;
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
     * The boolean getter uses the is-prefix form; it only reports the stored flag, and saveOther
     * does not set it from its own result.
     */
    public boolean isPostIsSuccess() {
        return postIsSuccess;
    }

    /**
     * 保存其他表中数据
     * OptionContent:选项内容
     * ArticleList： 关联文章
     * ReviewInformation、PersonInformation
     * 全部保存成功才提交事务
     */
    public void saveOther() {
        // The try/finally pairs beginTransaction with endTransaction on every path, including an
        // exception thrown by any save, so the transaction is always closed; if
        // setTransactionSuccessful has not run, endTransaction rolls back everything written
        // inside it.
        try {
            LitePal.beginTransaction();
            // Each flag starts true so that an absent part does not block the commit; a flag turns
            // false only when its save actually runs and returns false.
            boolean optionSaved = true;
            boolean optionsSaved = true;
            boolean articlesSaved = true;
            boolean reviewSaved = true;
            boolean personSaved = true;
            // The option list is looked at only when the container is non-null, so a null
            // container skips both its own save and its options.
            if (getOptionContent() != null) {
                // The container and its option list are written inside the same transaction, so a
                // failure in either one rolls back both.
                optionSaved = getOptionContent().save();
                if (getOptionContent().getOptions() != null) {
                    // saveAll writes the whole option list in one call and returns a single
                    // success flag for all of it.
                    optionsSaved = LitePal.saveAll(getOptionContent().getOptions());
                }
            }
            // Children in articleList go into this same table, so a child whose msgId already
            // exists there breaks the unique constraint; that either returns false here or throws,
            // and both cases leave the transaction uncommitted.
            if (getArticleList() != null) articlesSaved = LitePal.saveAll(getArticleList());
            if (getReviewInformation() != null) reviewSaved = getReviewInformation().save();
            // Person data is the last related part saved, just before this entry's own save in the
            // condition below.
            if (getPersonInformation() != null) personSaved = getPersonInformation().save();
            // save() is the first operand of the && chain, so it runs even when an earlier part
            // failed, and the commit needs all six results to be true. Example: options and
            // articles save, the review save returns false and this entry saves; the condition is
            // false, setTransactionSuccessful is skipped, and endTransaction then discards the
            // options, the articles and this entry as well.
            if (save() && optionSaved && optionsSaved && articlesSaved && reviewSaved && personSaved) LitePal.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not it was marked successful; only a transaction
            // that was marked commits.
            LitePal.endTransaction();
        }
    }

    /**
     * Setters store the argument exactly as given; a list or nested bean is kept by reference, so
     * later changes made by the caller show up here and in what saveOther writes.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setArticle(List<String> article) {
        this.article = article;
    }

    /**
     * Sets the field declared at the bottom of the class; apart from getArticleId, no method here
     * reads it.
     */
    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * Setting this to null makes saveOther skip the children entirely and treat that part as
     * saved.
     */
    public void setArticleList(List<MessageInformationBean> articleList) {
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

    /**
     * Counter setters have no bounds check, so a negative value passed in is kept.
     */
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

    public void setCurrent(int current) {
        this.current = current;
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

    /**
     * Writes msgId; because that column is unique, only one of two entries given the same value
     * can be inserted as a new row.
     */
    public void setId(String msgId) {
        this.msgId = msgId;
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

    public void setOptionContent(OptionContentBean optionContent) {
        this.optionContent = optionContent;
    }

    public void setPersonInformation(PersonInformationBean personInformation) {
        this.personInformation = personInformation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostIsSuccess(boolean postIsSuccess) {
        this.postIsSuccess = postIsSuccess;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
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

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public void setReviewInformation(ReviewInformationBean reviewInformation) {
        this.reviewInformation = reviewInformation;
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

    public void setSize(int size) {
        this.size = size;
    }

    public void setSpecialSign(int specialSign) {
        this.specialSign = specialSign;
    }

    /**
     * Accepts any int; the 1, 2 and 3 meanings in the field comment are not enforced.
     */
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
     * Although it is declared last, this is a public field like those above, and getArticleId and
     * setArticleId use it in the same way.
     */
    public String articleId;
}
