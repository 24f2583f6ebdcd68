/*
 * Holds one record of text, audit, source and counting values as mutable state, with no behaviour
 * beyond storage. Every field is public and also has a plain getter and setter, so callers may
 * read or write it either way and both see the same value. No accessor checks, converts or copies
 * anything. A new instance starts with every String null and every int 0, so a caller cannot tell
 * an unset number from a real zero.
 */
package com.example.main.bean;

public class RankTabBean {

    /**
     * Two free-text values kept side by side; nothing here ties one to the other or requires
     * either of them to be set.
     */
    public String contentFirst;
    public String contentSecond;
    public String createAccount;
    public String createOrg;
    /**
     * Times are kept as raw strings and never parsed here, so their format is whatever the writer
     * supplied.
     */
    public String createTime;
    /**
     * The source is split across three fields of different types (an int, an id string and a value
     * string), and the class keeps no rule that they agree with each other.
     */
    public int dataSource;
    public String dataSourceId;
    public String dataSourceValue;
    public String id;
    /**
     * Flag-like ints such as this one, status and statisCycle accept any int value; the class
     * enforces no allowed range.
     */
    public int isDeleted;
    public String remark;
    /**
     * Returned unchanged by getSort; any ordering by this key happens outside this class.
     */
    public int sort;
    public int statisCount;
    public int statisCycle;
    public int status;
    public String title;
    public String updateAccount;
    public String updateTime;

    public String getContentFirst() {
        return contentFirst;
    }

    public String getContentSecond() {
        return contentSecond;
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

    public int getDataSource() {
        return dataSource;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public String getDataSourceValue() {
        return dataSourceValue;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public int getStatisCount() {
        return statisCount;
    }

    public int getStatisCycle() {
        return statisCycle;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContentFirst(String contentFirst) {
        this.contentFirst = contentFirst;
    }

    public void setContentSecond(String contentSecond) {
        this.contentSecond = contentSecond;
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

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    public void setDataSourceValue(String dataSourceValue) {
        this.dataSourceValue = dataSourceValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatisCount(int statisCount) {
        this.statisCount = statisCount;
    }

    public void setStatisCycle(int statisCycle) {
        this.statisCycle = statisCycle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
