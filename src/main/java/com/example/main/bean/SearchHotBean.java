/*
 * Maps one hot-search entry: a keyword with its display name and type, a sort position, status
 * flags and audit fields, all public with plain getters and setters.
 */
package com.example.main.bean;

/**
 * No renaming annotations are present, so a JSON mapping uses the field names as written, such as
 * keyWord and hotSearchSort.
 */
public class SearchHotBean {

    public String accountId;
    public String createAccount;
    public String createOrg;
    public String createTime;
    /**
     * Nothing in this class sorts by hotSearchSort, so a list of entries keeps the order it
     * arrived in unless a caller sorts it.
     */
    public int hotSearchSort;
    public String id;
    /**
     * isDeleted and status are primitive int, so a missing key reads as 0 and can't be told apart
     * from an explicit 0.
     */
    public int isDeleted;
    public String keyWord;
    /**
     * keyWordType is a String rather than a number, so compare it with equals; == compares
     * references and can miss an equal value.
     */
    public String keyWordType;
    public String keyWordName;
    public int status;
    public String updateAccount;
    public String updateTime;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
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

    public int getHotSearchSort() {
        return hotSearchSort;
    }

    public void setHotSearchSort(int hotSearchSort) {
        this.hotSearchSort = hotSearchSort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWordName() {
        return keyWordName;
    }

    public void setKeyWordName(String keyWordName) {
        this.keyWordName = keyWordName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getKeyWordType() {
        return keyWordType;
    }

    public void setKeyWordType(String keyWordType) {
        this.keyWordType = keyWordType;
    }
}
