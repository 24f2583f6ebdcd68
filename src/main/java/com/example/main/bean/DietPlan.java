/*
 * Describes one user's diet plan: height, weight, BMI and daily activity level, a daily energy
 * target, the owning company, and record metadata such as creator, organisation, timestamps,
 * status and delete flag, alongside current, size, ascs and descs. It implements Serializable, and
 * its fields are all Strings, primitives or a Double, which Java serialization can write. No
 * serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * removing a field changes it, and streams serialized before the change then fail to read. Nothing
 * is computed or validated, and every value is stored as given.
 */
package com.example.main.bean;

import java.io.Serializable;

/**
 * 饮食计划
 */
public class DietPlan implements Serializable {

    /**
     * 扩展排序字段
     */
    public String ascs;

    /**
     * 创建者账号id
     */
    public String createAccount;

    /**
     * 创建所属机构id
     */
    public String createOrg;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * current has no description; it is a plain int that reads as 0 until set, and no method here
     * uses it.
     */
    public int current;

    /**
     * 每日活动强度
     */
    public int dailyActivStrength;

    /**
     * 扩展排序字段
     */
    public String descs;

    /**
     * 饮食计划归属企业
     */
    public String dietPlanCompany;

    /**
     * 能量摄入(kcal/天)
     */
    public Double energyIntake;

    /**
     * 饮食计划id
     */
    public String id;

    /**
     * 是否已删除，0否，1是
     */
    public int isDeleted;

    public int size;

    /**
     * 状态，0失效，1生效，2待定
     */
    public int status;

    /**
     * 最后更新者账号id
     */
    public String updateAccount;

    /**
     * 最后更新时间
     */
    public String updateTime;

    /**
     * 用户体质指数bmi
     */
    public double userBmi;

    /**
     * 所属用户id
     */
    public String userId;

    /**
     * 用户身高(CM)
     */
    public int userStature;

    /**
     * 用户体重(KG)
     */
    public int userWeiht;

    public String getAscs() {
        return ascs;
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

    public int getDailyActivStrength() {
        return dailyActivStrength;
    }

    public String getDescs() {
        return descs;
    }

    public String getDietPlanCompany() {
        return dietPlanCompany;
    }

    /**
     * energyIntake is a Double and may be null when unset; unboxing that into a double throws
     * NullPointerException.
     */
    public Double getEnergyIntake() {
        return energyIntake;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getSize() {
        return size;
    }

    /**
     * Status codes 0, 1 and 2 are a convention only; the int accepts any value.
     */
    public int getStatus() {
        return status;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * userBmi is stored, not derived from userStature and userWeiht. For 170 cm and 65 kg, the
     * usual weight over height squared gives 65 / (1.7 x 1.7), about 22.5, but this field holds
     * whatever was set.
     */
    public double getUserBmi() {
        return userBmi;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Height and weight are ints, so fractions of a centimetre or kilogram cannot be kept.
     */
    public int getUserStature() {
        return userStature;
    }

    public int getUserWeiht() {
        return userWeiht;
    }

    public void setAscs(String ascs) {
        this.ascs = ascs;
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

    public void setDailyActivStrength(int dailyActivStrength) {
        this.dailyActivStrength = dailyActivStrength;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public void setDietPlanCompany(String dietPlanCompany) {
        this.dietPlanCompany = dietPlanCompany;
    }

    public void setEnergyIntake(Double energyIntake) {
        this.energyIntake = energyIntake;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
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

    public void setUserBmi(double userBmi) {
        this.userBmi = userBmi;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserStature(int userStature) {
        this.userStature = userStature;
    }

    public void setUserWeiht(int userWeiht) {
        this.userWeiht = userWeiht;
    }
}
