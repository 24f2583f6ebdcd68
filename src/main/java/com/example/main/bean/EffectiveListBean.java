/*
 * Wraps a list of health evaluation entries. Each entry describes one evaluation: the user and
 * account it belongs to, the expert, the evaluation, effect and expiry times, how it was entered,
 * its type and status, and whether it is charged. Each entry also holds ids linking to the source
 * evaluation, a risk assessment, risk-model records, an outside record and an intervention plan.
 * Every field is a String, including coded ones such as enterWay, evaluationType and status, so
 * codes must be compared as text. Each code has a matching Name field that is set on its own, and
 * nothing keeps a code and its label in step.
 */
package com.example.main.bean;

import java.util.List;

/**
 * The outer type adds no state beyond the list of entries.
 */
public class EffectiveListBean {

    /**
     * 健康评估
     */
    public List<HealthEvaluationListBean> healthEvaluationList;

    /**
     * Returns the list object itself, or null when it was never set; an empty list and null are
     * distinct.
     */
    public List<HealthEvaluationListBean> getHealthEvaluationList() {
        return healthEvaluationList;
    }

    public void setHealthEvaluationList(List<HealthEvaluationListBean> healthEvaluationList) {
        this.healthEvaluationList = healthEvaluationList;
    }

    /**
     * One evaluation entry, with only String fields and plain accessors.
     */
    public static class HealthEvaluationListBean {

        /**
         * 用户企业id，对应表:tb_emp_info
         */
        public String accountId;

        /**
         * 生效时间
         */
        public String effectTime;

        /**
         * 录入方式(1:用户提交，2代录)
         */
        public String enterWay;

        /**
         * 录入方式名称(1:用户提交，2代录)
         */
        public String enterWayName;

        /**
         * 来源方id
         */
        public String evaluationId;

        /**
         * 评估时间
         */
        public String evaluationTime;

        /**
         * 类型(1:综合评估，2:饮食评估，3:专业评估2)
         */
        public String evaluationType;

        /**
         * 评估类型(1:综合评估，2:饮食评估，3:专业评估2)
         */
        public String evaluationTypeName;

        /**
         * 失效时间
         */
        public String expireTime;

        /**
         * 风险评估ID
         */
        public String fxpgId;

        /**
         * 专家
         */
        public String healthManagerId;

        /**
         * 专家名称
         */
        public String healthManagerName;

        /**
         * id has no description; it is separate from evaluationId, fxpgId, outId, modelBasicInfoId
         * and modelResultId, which each name other records per their comments.
         */
        public String id;

        /**
         * 是否收费
         */
        public String isCharge;

        /**
         * 风险因素记录id，对应表：tb_fxpg_model_basic_info
         */
        public String modelBasicInfoId;

        /**
         * 模型结果记录id，对应表:tb_fxpg_model_result
         */
        public String modelResultId;

        /**
         * 外部记录id
         */
        public String outId;

        /**
         * 干预方案名称
         */
        public String regimenName;

        /**
         * 干预方案类型
         */
        public String regimenType;

        /**
         * 备注
         */
        public String remark;

        /**
         * 状态(1:报告未查看，2:报告已查看，3:报告未关注，4:报告已关注)
         */
        public String status;

        /**
         * 状态名称(1:报告未查看，2:报告已查看，3:报告未关注，4:报告已关注)
         */
        public String statusName;

        /**
         * 用户id
         */
        public String userId;

        /**
         * 用户名称
         */
        public String userName;

        public String getAccountId() {
            return accountId;
        }

        public String getEffectTime() {
            return effectTime;
        }

        /**
         * enterWay is text, so the user-submitted case is the string "1", not the number 1;
         * comparing with equals against "1" is what matches.
         */
        public String getEnterWay() {
            return enterWay;
        }

        public String getEnterWayName() {
            return enterWayName;
        }

        public String getEvaluationId() {
            return evaluationId;
        }

        public String getEvaluationTime() {
            return evaluationTime;
        }

        /**
         * evaluationType holds "1", "2" or "3" as text per its comment, but any other string is
         * also accepted.
         */
        public String getEvaluationType() {
            return evaluationType;
        }

        public String getEvaluationTypeName() {
            return evaluationTypeName;
        }

        /**
         * effectTime and expireTime are plain strings; no check keeps expiry after the effect time
         * or fixes their format.
         */
        public String getExpireTime() {
            return expireTime;
        }

        /**
         * fxpgId and evaluationId are separate links, and one being set implies nothing about the
         * other.
         */
        public String getFxpgId() {
            return fxpgId;
        }

        public String getHealthManagerId() {
            return healthManagerId;
        }

        public String getHealthManagerName() {
            return healthManagerName;
        }

        public String getId() {
            return id;
        }

        /**
         * isCharge is a String rather than a boolean, and the text it uses for yes or no is not
         * fixed here.
         */
        public String getIsCharge() {
            return isCharge;
        }

        public String getModelBasicInfoId() {
            return modelBasicInfoId;
        }

        public String getModelResultId() {
            return modelResultId;
        }

        public String getOutId() {
            return outId;
        }

        public String getRegimenName() {
            return regimenName;
        }

        public String getRegimenType() {
            return regimenType;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * status carries "1" to "4" as text; statusName is its label and is stored separately.
         */
        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * userName is stored next to userId, not looked up from it.
         */
        public String getUserName() {
            return userName;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setEffectTime(String effectTime) {
            this.effectTime = effectTime;
        }

        /**
         * Setting enterWay leaves enterWayName unchanged, so update both together.
         */
        public void setEnterWay(String enterWay) {
            this.enterWay = enterWay;
        }

        public void setEnterWayName(String enterWayName) {
            this.enterWayName = enterWayName;
        }

        public void setEvaluationId(String evaluationId) {
            this.evaluationId = evaluationId;
        }

        public void setEvaluationTime(String evaluationTime) {
            this.evaluationTime = evaluationTime;
        }

        /**
         * Likewise, evaluationTypeName is not refreshed when evaluationType changes.
         */
        public void setEvaluationType(String evaluationType) {
            this.evaluationType = evaluationType;
        }

        public void setEvaluationTypeName(String evaluationTypeName) {
            this.evaluationTypeName = evaluationTypeName;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setFxpgId(String fxpgId) {
            this.fxpgId = fxpgId;
        }

        public void setHealthManagerId(String healthManagerId) {
            this.healthManagerId = healthManagerId;
        }

        public void setHealthManagerName(String healthManagerName) {
            this.healthManagerName = healthManagerName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCharge(String isCharge) {
            this.isCharge = isCharge;
        }

        public void setModelBasicInfoId(String modelBasicInfoId) {
            this.modelBasicInfoId = modelBasicInfoId;
        }

        public void setModelResultId(String modelResultId) {
            this.modelResultId = modelResultId;
        }

        public void setOutId(String outId) {
            this.outId = outId;
        }

        public void setRegimenName(String regimenName) {
            this.regimenName = regimenName;
        }

        public void setRegimenType(String regimenType) {
            this.regimenType = regimenType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * statusName also keeps its old value after this call; a status moved from "1" to "2"
         * still shows the old label until setStatusName runs.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
