/*
 * Describes one grade level: its value and name, several int growth and reward figures, and a list
 * of GradeBenefit entries. It is a plain holder with public fields, getters and setters. Nothing
 * in it computes or checks the figures; for example, topGrowth is not required to exceed
 * bottomGrowth.
 */
package com.example.main.bean;

import java.util.List;

public class GradeListBean {

    public String id;
    public String createOrg;
    public String createAccount;
    public String createTime;
    public String updateAccount;
    public String updateTime;
    /**
     * Primitive int fields default to 0, so an unset flag, growth or reward figure reads the same
     * as a real 0.
     */
    public int isDeleted;
    public int status;
    public int gradeValue;
    public String gradeName;
    /**
     * topGrowth, bottomGrowth and requireGrowth are independent ints here; any relation among them
     * is left to the code that fills them.
     */
    public int topGrowth;
    public int bottomGrowth;
    public int rewardGrowth;
    public int rewardIntegral;
    public int requireGrowth;
    /**
     * Stays null until set, so callers that iterate it should check for null first.
     */
    public List<GradeBenefit> benefitDescribes;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGradeValue() {
        return gradeValue;
    }

    public void setGradeValue(int gradeValue) {
        this.gradeValue = gradeValue;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getTopGrowth() {
        return topGrowth;
    }

    public void setTopGrowth(int topGrowth) {
        this.topGrowth = topGrowth;
    }

    public int getBottomGrowth() {
        return bottomGrowth;
    }

    public void setBottomGrowth(int bottomGrowth) {
        this.bottomGrowth = bottomGrowth;
    }

    public int getRewardGrowth() {
        return rewardGrowth;
    }

    public void setRewardGrowth(int rewardGrowth) {
        this.rewardGrowth = rewardGrowth;
    }

    public int getRewardIntegral() {
        return rewardIntegral;
    }

    public void setRewardIntegral(int rewardIntegral) {
        this.rewardIntegral = rewardIntegral;
    }

    public int getRequireGrowth() {
        return requireGrowth;
    }

    public void setRequireGrowth(int requireGrowth) {
        this.requireGrowth = requireGrowth;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this bean's contents.
     */
    public List<GradeBenefit> getBenefitDescribes() {
        return benefitDescribes;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show through this bean.
     */
    public void setBenefitDescribes(List<GradeBenefit> benefitDescribes) {
        this.benefitDescribes = benefitDescribes;
    }
}
