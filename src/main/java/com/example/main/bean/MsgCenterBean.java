/*
 * Holds one message-center entry as plain data, with public fields, pass-through getters and
 * setters, and no persistence or conversion logic.
 */
package com.example.main.bean;

/**
 * 消息中心实体类
 */
public class MsgCenterBean {

    /**
     * content : string
     * createAccount : string
     * createOrg : string
     * id : string
     * isDeleted : 0
     * messageId : string
     * messageTypeId : string
     * messageTypeName : string
     * messageTypePicture : string
     * status : 0
     * unread : 0
     * updateAccount : string
     */

    public String content;
    public String createAccount;
    public String createOrg;
    /**
     * createTime, pushTime and updateTime are kept as the strings received and are never parsed.
     */
    public String createTime;
    /**
     * Unlike MessageInformationBean, this id is a plain field with no JSON renaming, so the JSON
     * key id fills it directly.
     */
    public String id;
    /**
     * isDeleted, status and unread are ints without checks; any value is stored as given, and an
     * absent one stays 0.
     */
    public int isDeleted;
    /**
     * messageId is a separate field from id, and nothing here links the two.
     */
    public String messageId;
    public String messageTypeId;
    public String messageTypeName;
    /**
     * messageTypePicture is only a stored string; nothing here loads or checks it.
     */
    public String messageTypePicture;
    public String pushTime;
    public int status;
    public int unread;
    public String updateAccount;
    public String updateTime;

    /**
     * Getters return their fields unchanged, and setters assign the argument with no validation.
     */
    public String getContent() {
        return content;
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

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageTypeId() {
        return messageTypeId;
    }

    public String getMessageTypeName() {
        return messageTypeName;
    }

    public String getMessageTypePicture() {
        return messageTypePicture;
    }

    public String getPushTime() {
        return pushTime;
    }

    public int getStatus() {
        return status;
    }

    public int getUnread() {
        return unread;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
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
     * Overwrites id directly; nothing here enforces uniqueness across entries.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageTypeId(String messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public void setMessageTypeName(String messageTypeName) {
        this.messageTypeName = messageTypeName;
    }

    public void setMessageTypePicture(String messageTypePicture) {
        this.messageTypePicture = messageTypePicture;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Accepts any int, including a negative one.
     */
    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
