/*
 * Holds one page of score records as a list of plain entries, with whatever paging fields PageBean
 * supplies inherited unchanged.
 */
package com.example.main.bean;

import java.util.List;

import com.example.base.bean.PageBean;

public class ScoreListBean extends PageBean {


    /**
     * Null when the payload has no records key and empty when it holds an empty array, so check
     * for both before indexing.
     */
    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Each field is public, with a matching getter and setter that do no checks or conversion.
     */
    public static class RecordsBean {
        public String id;
        public String accountId;
        /**
         * operateType, integral and platformType are primitive int, so a missing key leaves 0 and
         * an absent value can't be told apart from a real 0.
         */
        public int operateType;
        public int integral;
        /**
         * statTime, expirationDate and createTime stay as strings; comparing or ordering them
         * needs parsing first.
         */
        public String statTime;
        public String remark;
        public int platformType;
        public String ruleId;
        public String expirationDate;
        public String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getStatTime() {
            return statTime;
        }

        public void setStatTime(String statTime) {
            this.statTime = statTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
