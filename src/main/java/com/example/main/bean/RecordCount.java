/*
 * Carries one per-user count record: audit strings, a date string, two nutrient totals and an
 * attached DietPlan, with public fields mirrored by plain getters and setters. Nothing is
 * validated or derived, and each setter stores its argument as given, including null.
 */
package com.example.main.bean;

public class RecordCount {

    public String ascs;
    /**
     * This is a boxed Double rather than a double, so a missing value stays null instead of
     * becoming 0.0. Callers that unbox it into a double must check for null first or they get a
     * NullPointerException.
     */
    public Double carbohydrate;
    /**
     * Kept as a raw string and never parsed here, so its format is whatever the writer supplied.
     */
    public String countDate;
    public String createAccount;
    public String createOrg;
    public String createTime;
    /**
     * These are plain ints that read 0 when never set, unlike the two Double fields, which read
     * null.
     */
    public int current;
    public String descs;
    /**
     * Held by reference: setDietPlan stores the given object itself, so later changes made through
     * either reference are seen by both.
     */
    public DietPlan dietPlan;
    public Double energyIntake;
    public String id;
    public int isDeleted;
    public int size;
    public int status;
    public String updateAccount;
    public String updateTime;
    public String userId;

    public String getAscs() {
        return ascs;
    }

    public Double getCarbohydrate() {
        return carbohydrate;
    }

    public String getCountDate() {
        return countDate;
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

    public DietPlan getDietPlan() {
        return dietPlan;
    }

    /**
     * Returns the boxed value, which may be null; see the note on carbohydrate.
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

    public int getStatus() {
        return status;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAscs(String ascs) {
        this.ascs = ascs;
    }

    public void setCarbohydrate(Double carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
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

    public void setDietPlan(DietPlan dietPlan) {
        this.dietPlan = dietPlan;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
