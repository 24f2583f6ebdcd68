/*
 * Carries one page of feedback entries, with paging state inherited from PageBean. Each
 * RecordsBean holds the account side (id, name, picture), the user's feedback details, picture and
 * tell text, and the employee side (id, name, picture) with a reply message and reply time. It
 * also holds type, isFeedback, status, and creator and update metadata. Nothing is derived: reply
 * fields, flags and timestamps are each set on their own, and int fields read as 0 when a value is
 * missing.
 */
package com.example.main.bean;

import java.util.List;

import com.example.base.bean.PageBean;

/**
 * Extends PageBean. Only records and searchCount are declared here.
 */
public class FeedBackListBean extends PageBean {
    /**
     * Null until setRecords runs; the setter stores the caller's list, not a copy.
     */
    public List<RecordsBean> records;
    /**
     * Reads false when never set.
     */
    public boolean searchCount;

    /**
     * Returns the stored list itself, so edits by the caller change this bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    /**
     * One feedback entry; all fields are public Strings or ints and carry no validation.
     */
    public static class RecordsBean {
        /**
         * accountId, accountName and accountPicture are stored side by side; the name and picture
         * are not looked up from the id.
         */
        public String accountId;
        public String accountName;
        public String accountPicture;
        public String createAccount;
        public String createOrg;
        public String createTime;
        /**
         * The employee fields mirror the account ones and are likewise independent of each other.
         */
        public String employeeId;
        public String employeeName;
        public String employeePicture;
        public String feedbackReplyMsg;
        /**
         * feedbackType is an int code with no values defined in this class; an unset one reads as
         * 0.
         */
        public int feedbackType;
        public String id;
        public int isDeleted;
        /**
         * isFeedback is an int flag; nothing here sets it from whether feedbackReplyMsg or
         * replyTime is present.
         */
        public int isFeedback;
        public String replyTime;
        public int status;
        public String updateAccount;
        public String updateTime;
        /**
         * userFeedbackDetails, userFeedbackPicture and userFeedbackTell are plain text with no
         * length or format limit.
         */
        public String userFeedbackDetails;
        public String userFeedbackPicture;
        public String userFeedbackTell;

        public String getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountPicture() {
            return accountPicture;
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

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeePicture() {
            return employeePicture;
        }

        public String getFeedbackReplyMsg() {
            return feedbackReplyMsg;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public String getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getIsFeedback() {
            return isFeedback;
        }

        public String getReplyTime() {
            return replyTime;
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

        public String getUserFeedbackDetails() {
            return userFeedbackDetails;
        }

        public String getUserFeedbackPicture() {
            return userFeedbackPicture;
        }

        public String getUserFeedbackTell() {
            return userFeedbackTell;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountPicture(String accountPicture) {
            this.accountPicture = accountPicture;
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

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public void setEmployeePicture(String employeePicture) {
            this.employeePicture = employeePicture;
        }

        /**
         * Setting the reply text does not touch replyTime or isFeedback, so a caller recording a
         * reply sets each one.
         */
        public void setFeedbackReplyMsg(String feedbackReplyMsg) {
            this.feedbackReplyMsg = feedbackReplyMsg;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * isDeleted is a bare int and reads 0 when unset.
         */
        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsFeedback(int isFeedback) {
            this.isFeedback = isFeedback;
        }

        /**
         * replyTime is free text, and its format is not checked.
         */
        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        /**
         * status accepts any int, and no allowed values are listed here.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateAccount(String updateAccount) {
            this.updateAccount = updateAccount;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserFeedbackDetails(String userFeedbackDetails) {
            this.userFeedbackDetails = userFeedbackDetails;
        }

        public void setUserFeedbackPicture(String userFeedbackPicture) {
            this.userFeedbackPicture = userFeedbackPicture;
        }

        public void setUserFeedbackTell(String userFeedbackTell) {
            this.userFeedbackTell = userFeedbackTell;
        }
    }
}
