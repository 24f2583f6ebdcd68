/*
 * Holds one page of recommended accounts: a total, a list of id strings in beConcernIds, and
 * records, each a RecordsBean with profile and bookkeeping fields. Every member is a public field
 * with a plain getter and setter, and no method checks, converts or derives anything.
 */
package com.example.common.bean;

import java.util.List;

public class FavRecommendBean {

    /**
     * Stored as given and never computed from records, so the two can differ, e.g. total 120 with
     * a records list of 10 entries.
     */
    public int total;
    public List<String> beConcernIds;
    public List<RecordsBean> records;

    public List<String> getBeConcernIds() {
        return beConcernIds;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show through
     * getBeConcernIds; a null list stays null.
     */
    public void setBeConcernIds(List<String> beConcernIds) {
        this.beConcernIds = beConcernIds;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Fifteen public fields, eleven String and four int; ids, account names and timestamps stay
     * raw strings, so any parsing or time comparison is up to the caller.
     */
    public static class RecordsBean {

        public String accountId;
        public String ascs;
        public String avatar;
        public String createAccount;
        public String createOrg;
        public String createTime;
        public int current;
        public String descs;
        public String id;
        /**
         * isDeleted and status are plain ints with no named values here; current and size are
         * likewise stored and returned unchanged.
         */
        public int isDeleted;
        public String nickName;
        public int size;
        public int status;
        public String updateAccount;
        public String updateTime;

        public String getAccountId() {
            return accountId;
        }

        public String getAscs() {
            return ascs;
        }

        public String getAvatar() {
            return avatar;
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

        public String getDescs() {
            return descs;
        }

        public String getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getNickName() {
            return nickName;
        }

        public int getSize() {
            return size;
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

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAscs(String ascs) {
            this.ascs = ascs;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public void setDescs(String descs) {
            this.descs = descs;
        }

        /**
         * id is a String here, unlike the int id in BannerBean.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSize(int size) {
            this.size = size;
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
    }
}
