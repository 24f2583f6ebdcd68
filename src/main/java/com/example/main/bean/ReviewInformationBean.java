/*
 * Models one comment in a threaded discussion: the comment's own data, author details, counters
 * and nested replies, along with paging fields (current, size) and sorting fields (ascs, descs),
 * so one type carries both query parameters and returned rows. The class extends LitePalSupport,
 * so LitePal can persist an instance as a table row, and it carries annotations for both fastjson
 * and Gson. Every field is public and also has a plain getter and setter with no checks, so both
 * routes read and write the same value.
 */
package com.example.main.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * Every Integer field here is a wrapper that stays null when its key is missing. Unboxing one,
 * e.g. int n = bean.getChildrenTotal() on a payload without childrenTotal, throws
 * NullPointerException. Compare two values with equals rather than ==, since two Integer objects
 * above 127 can be distinct references.
 */
public class ReviewInformationBean extends LitePalSupport {
    /*
        关联 登录用户账号id
        */
    public String accountId;
    /*
    升序
    */
    public String ascs;
    /*
    子评论list
    */
    public List<ReviewInformationBean> children;
    /*
    关联 子级评论id
    */
    public String childrenId;
    /*
    子级评论条数
    */
    public Integer childrenTotal;
    /*
    创建人
    */
    public String createAccount;
    /*
    创建机构
    */
    public String createOrg;
    /*
    创建时间
    */
    public String createTime;
    /*
    当前页
    */
    @SerializedName("current")
    public Integer currentX;
    /*
    降序
    */
    public String descs;
    /*
    评论id
    */
    @Column(unique = true)
    @JSONField(name = "id")
    public String idx;
    /*
    是否删除
    */
    public Integer isDeleted;
    /*
    引导标识
    */
    public Integer isGuide;
    /*
    关联 点亮表id
    */
    public String lightId;
    /*
    点亮状态
    */
    public Integer lightStatus;
    /*
    关联 对象id
    */
    public String messageContentId;
    /*
    关联 对象模块
    */
    public String messageSource;
    /*
    用户昵称
    */
    public String nickName;
    /*
    回复评论条数
    */
    public Integer repliesCommentNum;
    /*
    点亮条数
    */
    public Integer repliesLightNum;
    /*
    关联 回复账号id
    */
    public String replyAccountId;
    /*
    子级特殊账号标识
    */
    public Integer replySpecialSign;
    /*
    评论内容
    */
    public String reviewContent;
    /*
    关联 评论人来源名称
    */
    public String reviewSourceName;
    /*
    评论时间
    */
    public String reviewTime;
    /*
    评论类型
    */
    public Integer reviewType;
    /*
    关联 根父级评论id
    */
    public String rootPid;
    /*
    每页记录数
    */
    @SerializedName("size")
    public Integer sizeX;
    /*
    特殊账号标识
    */
    public Integer specialSign;
    /*
    评论状态
    */
    public Integer status;
    /*
    上级评论用户昵称
    */
    public String superiorNickName;
    /*
    关联 父级评论id
    */
    public String topPid;
    /*
    父级评论的时间
    */
    public String topReviewTime;
    /*
    更新人
    */
    public String updateAccount;
    /*
    更新时间
    */
    public String updateTime;
    /*
    用户头像
    */
    public String userImage;
    /*
    手机号
    */
    public String phone;

    /*
    评论人个人信息
    */
    public PersonInformationBean personInformation;

    /*
    回复用户昵称
    */
    public String replyNickName;


    /**
     * Null until it is set through setQuotaType or filled from a payload key named quotaType.
     */
    public Integer quotaType;

    /**
     * Kept apart from topPid and rootPid; nothing in this class derives one from another, so each
     * must be set on its own.
     */
    public String pid;


    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public Integer getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(Integer quotaType) {
        this.quotaType = quotaType;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    public PersonInformationBean getPersonInformation() {
        return personInformation;
    }

    public void setPersonInformation(PersonInformationBean personInformation) {
        this.personInformation = personInformation;
    }

    /**
     * Declares no fields, so an object under the personInformation key maps to an empty instance
     * and none of its values are kept.
     */
    public static class PersonInformationBean {

    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAscs() {
        return ascs;
    }

    public void setAscs(String ascs) {
        this.ascs = ascs;
    }

    /**
     * Returns the replies as full instances of this same type, so each reply may hold its own
     * children and the tree can be any depth; code that walks it needs recursion or a stack. The
     * list is null when the key is absent, and its size is not tied to childrenTotal, which
     * arrives as a separate number.
     */
    public List<ReviewInformationBean> getChildren() {
        return children;
    }

    public void setChildren(List<ReviewInformationBean> children) {
        this.children = children;
    }

    public String getChildrenId() {
        return childrenId;
    }

    public void setChildrenId(String childrenId) {
        this.childrenId = childrenId;
    }

    public Integer getChildrenTotal() {
        return childrenTotal;
    }

    public void setChildrenTotal(Integer childrenTotal) {
        this.childrenTotal = childrenTotal;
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

    public Integer getCurrentX() {
        return currentX;
    }

    public void setCurrentX(Integer currentX) {
        this.currentX = currentX;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public String getId() {
        return idx;
    }

    public void setId(String idx) {
        this.idx = idx;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getIsGuide() {
        return isGuide;
    }

    public void setIsGuide(Integer isGuide) {
        this.isGuide = isGuide;
    }

    public String getLightId() {
        return lightId;
    }

    public void setLightId(String lightId) {
        this.lightId = lightId;
    }

    public Integer getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(Integer lightStatus) {
        this.lightStatus = lightStatus;
    }

    public String getMessageContentId() {
        return messageContentId;
    }

    public void setMessageContentId(String messageContentId) {
        this.messageContentId = messageContentId;
    }

    public String getMessageSource() {
        return messageSource;
    }

    public void setMessageSource(String messageSource) {
        this.messageSource = messageSource;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Like childrenTotal and repliesLightNum, this is a count received as is; adding a reply to
     * children does not change it.
     */
    public Integer getRepliesCommentNum() {
        return repliesCommentNum;
    }

    public void setRepliesCommentNum(Integer repliesCommentNum) {
        this.repliesCommentNum = repliesCommentNum;
    }

    public Integer getRepliesLightNum() {
        return repliesLightNum;
    }

    public void setRepliesLightNum(Integer repliesLightNum) {
        this.repliesLightNum = repliesLightNum;
    }

    public String getReplyAccountId() {
        return replyAccountId;
    }

    public void setReplyAccountId(String replyAccountId) {
        this.replyAccountId = replyAccountId;
    }

    public Integer getReplySpecialSign() {
        return replySpecialSign;
    }

    public void setReplySpecialSign(Integer replySpecialSign) {
        this.replySpecialSign = replySpecialSign;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public String getReviewSourceName() {
        return reviewSourceName;
    }

    public void setReviewSourceName(String reviewSourceName) {
        this.reviewSourceName = reviewSourceName;
    }

    /**
     * reviewTime, createTime and topReviewTime are plain strings, so ordering them needs parsing.
     * A string compare matches time order only when every value uses the same fixed-width format.
     */
    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public Integer getReviewType() {
        return reviewType;
    }

    public void setReviewType(Integer reviewType) {
        this.reviewType = reviewType;
    }

    public String getRootPid() {
        return rootPid;
    }

    public void setRootPid(String rootPid) {
        this.rootPid = rootPid;
    }

    public Integer getSizeX() {
        return sizeX;
    }

    public void setSizeX(Integer sizeX) {
        this.sizeX = sizeX;
    }

    public Integer getSpecialSign() {
        return specialSign;
    }

    public void setSpecialSign(Integer specialSign) {
        this.specialSign = specialSign;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSuperiorNickName() {
        return superiorNickName;
    }

    public void setSuperiorNickName(String superiorNickName) {
        this.superiorNickName = superiorNickName;
    }

    public String getTopPid() {
        return topPid;
    }

    public void setTopPid(String topPid) {
        this.topPid = topPid;
    }

    public String getTopReviewTime() {
        return topReviewTime;
    }

    public void setTopReviewTime(String topReviewTime) {
        this.topReviewTime = topReviewTime;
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

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
