/*
 * Holds one growth record: the account, the growth amount, an operate type code, a rule id, a
 * remark and two time strings, with plain accessors and no logic.
 */
package com.example.main.bean;

public class GrowthDetailBean {
    public String accountId;
    public String createTime;
    /**
     * growth is a signed int, so a record can carry a negative amount.
     */
    public int growth;
    public String id;
    /**
     * operateType is a bare code with no mapping defined in this class.
     */
    public int operateType;
    public String remark;
    public String ruleId;
    /**
     * createTime and statTime are separate strings stored as given; week is an int that nothing
     * here derives from either of them.
     */
    public String statTime;
    public int week;

    public String getAccountId() {
        return accountId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGrowth() {
        return growth;
    }

    public String getId() {
        return id;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getStatTime() {
        return statTime;
    }

    public int getWeek() {
        return week;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setStatTime(String statTime) {
        this.statTime = statTime;
    }

    /**
     * Last setter; it stores any int, including values outside a calendar week range, without
     * checks.
     */
    public void setWeek(int week) {
        this.week = week;
    }
}
