/*
 * Holds one record as plain mutable fields, each with a pass-through getter and setter. Nothing is
 * computed, checked or derived, so whatever was stored is returned unchanged. Every field is
 * public, so code can also bypass the accessors.
 */
package com.example.main.bean;

public class LastTimeGradeRecord {

    public String id;
    public String accountId;
    /**
     * growth, beforeGrade, laterGrade and integral are independent ints. No setter links
     * laterGrade to beforeGrade plus growth, and each reads 0 until set.
     */
    public int growth;
    public int beforeGrade;
    public int laterGrade;
    public int integral;
    public int intervalDay;
    /**
     * The time fields are plain Strings with no parsing, so their format is whatever was supplied,
     * and they stay null if never set.
     */
    public String createTime;
    public String updateTime;
    /**
     * isConfirm is an int, not a boolean, so any value is accepted; an unset record reads 0.
     */
    public int isConfirm;
    public String noticeTime;

    public String getId() {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getGrowth() {
        return growth;
    }

    public int getBeforeGrade() {
        return beforeGrade;
    }

    public int getLaterGrade() {
        return laterGrade;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIntervalDay() {
        return intervalDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public void setBeforeGrade(int beforeGrade) {
        this.beforeGrade = beforeGrade;
    }

    public void setLaterGrade(int laterGrade) {
        this.laterGrade = laterGrade;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIntervalDay(int intervalDay) {
        this.intervalDay = intervalDay;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }
}
