/*
 * Holds one comment or reply record as a mutable object that can be passed between Android
 * components as a Parcelable. Every field is public and also has a getter and setter, so callers
 * may use either route. writeToParcel flattens the fields in one fixed sequence. The Parcel
 * constructor, which CREATOR calls, and readFromParcel both read them back in that same sequence.
 * Because children holds more CommentBean objects, a whole reply tree is written and rebuilt
 * recursively through these same three methods.
 */
package com.example.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 回复消息实体
 */
public class CommentBean implements Parcelable {
    /**
     * These first four values are the first two ints and two strings of every parcel, so moving or
     * retyping one here in writeToParcel shifts every later read.
     */
    public int current;
    public int size;
    public String ascs;
    public String descs;
    public String id;
    public String createAccount;
    public String createOrg;
    public String createTime;
    public String updateAccount;
    public String updateTime;
    public int status;
    public int isDeleted;
    public String pid;
    public String topPid;
    public String rootPid;
    public String messageContentId;
    public String reviewContent;
    public int reviewType;
    public int repliesLightNum;
    public int repliesCommentNum;
    public int lightStatus;
    public String userImage;
    public String accountId;
    public String nickName;
    public String superiorNickName;
    public String replyAccountId;
    public String replyNickName;
    public int replySpecialSign;
    /**
     * The count is kept apart from children: setChildren never updates it, and a parcel carries
     * both values separately, so the count can differ from children.size().
     */
    public int childrenTotal;
    /**
     * Nested replies of the same type. Null is allowed and comes back as null after a parcel round
     * trip, while an empty list comes back empty.
     */
    public List<CommentBean> children;
    public String lightId;
    public String childrenId;
    public String messageSource;
    public String phone;
    public String reviewSourceName;
    public String topReviewTime;
    public String reviewTime;
    public int specialSign;
    public int quotaType;
    public int isGuide;
    public int platformType;

    /**
     * Android finds this field by its exact name when it unparcels a CommentBean.
     * createTypedArrayList also passes it in for every nested child, so each level of the tree is
     * rebuilt through the Parcel constructor.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            // The new array's slots are all null; the framework fills them one by one afterward.
            return new CommentBean[size];
        }
    };

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getAscs() {
        return ascs;
    }

    public void setAscs(String ascs) {
        this.ascs = ascs;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTopPid() {
        return topPid;
    }

    public void setTopPid(String topPid) {
        this.topPid = topPid;
    }

    public String getRootPid() {
        return rootPid;
    }

    public void setRootPid(String rootPid) {
        this.rootPid = rootPid;
    }

    public String getMessageContentId() {
        return messageContentId;
    }

    public void setMessageContentId(String messageContentId) {
        this.messageContentId = messageContentId;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public int getReviewType() {
        return reviewType;
    }

    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }

    public int getRepliesLightNum() {
        return repliesLightNum;
    }

    public void setRepliesLightNum(int repliesLightNum) {
        this.repliesLightNum = repliesLightNum;
    }

    public int getRepliesCommentNum() {
        return repliesCommentNum;
    }

    public void setRepliesCommentNum(int repliesCommentNum) {
        this.repliesCommentNum = repliesCommentNum;
    }

    public int getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(int lightStatus) {
        this.lightStatus = lightStatus;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSuperiorNickName() {
        return superiorNickName;
    }

    public void setSuperiorNickName(String superiorNickName) {
        this.superiorNickName = superiorNickName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getReplyAccountId() {
        return replyAccountId;
    }

    public void setReplyAccountId(String replyAccountId) {
        this.replyAccountId = replyAccountId;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    /**
     * Returns the stored list object itself, so adding or removing items through the result
     * changes this bean's children directly.
     */
    public List<CommentBean> getChildren() {
        return children;
    }

    /**
     * Only the reference is stored. childrenTotal keeps its old value until setChildrenTotal is
     * called.
     */
    public void setChildren(List<CommentBean> children) {
        this.children = children;
    }

    public String getLightId() {
        return lightId;
    }

    public void setLightId(String lightId) {
        this.lightId = lightId;
    }

    public int getChildrenTotal() {
        return childrenTotal;
    }

    public void setChildrenTotal(int childrenTotal) {
        this.childrenTotal = childrenTotal;
    }

    public String getChildrenId() {
        return childrenId;
    }

    public void setChildrenId(String childrenId) {
        this.childrenId = childrenId;
    }

    public String getMessageSource() {
        return messageSource;
    }

    public void setMessageSource(String messageSource) {
        this.messageSource = messageSource;
    }

    public int getIsGuide() {
        return isGuide;
    }

    public void setIsGuide(int isGuide) {
        this.isGuide = isGuide;
    }

    public int getSpecialSign() {
        return specialSign;
    }

    public void setSpecialSign(int specialSign) {
        this.specialSign = specialSign;
    }

    public int getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(int quotaType) {
        this.quotaType = quotaType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReviewSourceName() {
        return reviewSourceName;
    }

    public void setReviewSourceName(String reviewSourceName) {
        this.reviewSourceName = reviewSourceName;
    }

    public String getTopReviewTime() {
        return topReviewTime;
    }

    public void setTopReviewTime(String topReviewTime) {
        this.topReviewTime = topReviewTime;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getReplySpecialSign() {
        return replySpecialSign;
    }

    public void setReplySpecialSign(int replySpecialSign) {
        this.replySpecialSign = replySpecialSign;
    }

    /**
     * Leaves every String and the children list null and every int 0. Later reads of children must
     * expect null.
     */
    public CommentBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format. readFromParcel and the Parcel constructor must read the
        // same type at each position. The order differs from the field declarations: userImage
        // comes after superiorNickName, and children comes before childrenTotal. A new field must
        // go in at the same position in all three methods, or every value after it is read as the
        // wrong field.
        parcel.writeInt(current);
        parcel.writeInt(size);
        parcel.writeString(ascs);
        parcel.writeString(descs);
        parcel.writeString(id);
        parcel.writeString(createAccount);
        parcel.writeString(createOrg);
        parcel.writeString(createTime);
        parcel.writeString(updateAccount);
        parcel.writeString(updateTime);
        parcel.writeInt(status);
        parcel.writeInt(isDeleted);
        parcel.writeString(pid);
        parcel.writeString(topPid);
        parcel.writeString(rootPid);
        parcel.writeString(messageContentId);
        parcel.writeString(reviewContent);
        parcel.writeInt(reviewType);
        parcel.writeInt(repliesLightNum);
        parcel.writeInt(repliesCommentNum);
        parcel.writeInt(lightStatus);
        parcel.writeString(accountId);
        parcel.writeString(nickName);
        parcel.writeString(superiorNickName);
        parcel.writeString(userImage);
        parcel.writeString(replyAccountId);
        parcel.writeString(replyNickName);
        parcel.writeInt(replySpecialSign);
        // writeTypedList writes the element count, or -1 for a null list, and then each child
        // through its own writeToParcel. Example: a comment with one reply whose children is null
        // writes 1, then the reply's fields including -1 for its children, then this comment's
        // childrenTotal.
        parcel.writeTypedList(children);
        parcel.writeInt(childrenTotal);
        parcel.writeString(lightId);
        parcel.writeString(childrenId);
        parcel.writeString(messageSource);
        parcel.writeInt(isGuide);
        parcel.writeInt(specialSign);
        parcel.writeInt(quotaType);
        parcel.writeString(phone);
        parcel.writeString(reviewSourceName);
        parcel.writeString(topReviewTime);
        parcel.writeString(reviewTime);
        parcel.writeInt(platformType);
    }

    /**
     * Overwrites every field of an existing instance with the next record in the parcel. The
     * parcel must be positioned at the start of a record written by writeToParcel. These reads
     * repeat the Parcel constructor's reads line for line, so the two must be changed together.
     */
    public void readFromParcel(Parcel in) {
        this.current = in.readInt();
        this.size = in.readInt();
        this.ascs = in.readString();
        this.descs = in.readString();
        this.id = in.readString();
        this.createAccount = in.readString();
        this.createOrg = in.readString();
        this.createTime = in.readString();
        this.updateAccount = in.readString();
        this.updateTime = in.readString();
        this.status = in.readInt();
        this.isDeleted = in.readInt();
        this.pid = in.readString();
        this.topPid = in.readString();
        this.rootPid = in.readString();
        this.messageContentId = in.readString();
        this.reviewContent = in.readString();
        this.reviewType = in.readInt();
        this.repliesLightNum = in.readInt();
        this.repliesCommentNum = in.readInt();
        this.lightStatus = in.readInt();
        this.accountId = in.readString();
        this.nickName = in.readString();
        this.superiorNickName = in.readString();
        this.userImage = in.readString();
        this.replyAccountId = in.readString();
        this.replyNickName = in.readString();
        this.replySpecialSign = in.readInt();
        // A count of -1 gives null and any other count builds that many children through CREATOR,
        // which restores the null or empty state that writeTypedList saw.
        this.children = in.createTypedArrayList(CommentBean.CREATOR);
        this.childrenTotal = in.readInt();
        this.lightId = in.readString();
        this.childrenId = in.readString();
        this.messageSource = in.readString();
        this.isGuide = in.readInt();
        this.specialSign = in.readInt();
        this.quotaType = in.readInt();
        this.phone = in.readString();
        this.reviewSourceName = in.readString();
        this.topReviewTime = in.readString();
        this.reviewTime = in.readString();
        this.platformType = in.readInt();
    }

    /**
     * Called by CREATOR for the outer bean and for every nested child, so a parcel with one level
     * of replies runs this constructor once for the parent and once for each reply.
     */
    public CommentBean(Parcel in) {
        this.current = in.readInt();
        this.size = in.readInt();
        this.ascs = in.readString();
        this.descs = in.readString();
        this.id = in.readString();
        this.createAccount = in.readString();
        this.createOrg = in.readString();
        this.createTime = in.readString();
        this.updateAccount = in.readString();
        this.updateTime = in.readString();
        this.status = in.readInt();
        this.isDeleted = in.readInt();
        this.pid = in.readString();
        this.topPid = in.readString();
        this.rootPid = in.readString();
        this.messageContentId = in.readString();
        this.reviewContent = in.readString();
        this.reviewType = in.readInt();
        this.repliesLightNum = in.readInt();
        this.repliesCommentNum = in.readInt();
        this.lightStatus = in.readInt();
        this.accountId = in.readString();
        this.nickName = in.readString();
        this.superiorNickName = in.readString();
        this.userImage = in.readString();
        this.replyAccountId = in.readString();
        this.replyNickName = in.readString();
        this.replySpecialSign = in.readInt();
        // Recursion happens here: each child's own children are read before this bean goes on to
        // childrenTotal, which matches the write side, where the whole subtree precedes
        // childrenTotal.
        this.children = in.createTypedArrayList(CommentBean.CREATOR);
        this.childrenTotal = in.readInt();
        this.lightId = in.readString();
        this.childrenId = in.readString();
        this.messageSource = in.readString();
        this.isGuide = in.readInt();
        this.specialSign = in.readInt();
        this.quotaType = in.readInt();
        this.phone = in.readString();
        this.reviewSourceName = in.readString();
        this.topReviewTime = in.readString();
        this.reviewTime = in.readString();
        // The last read must match the last write, platformType. With nothing read past it, a
        // trailing mismatch would only surface in the next record read from the same parcel.
        this.platformType = in.readInt();
    }
}
