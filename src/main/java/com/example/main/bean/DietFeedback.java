/*
 * Stores one diet feedback summary: time text, energy taken in, feedback text, number of diners
 * and record count, with no logic beyond getters and setters.
 */
package com.example.main.bean;

/**
 * 饮食反馈
 */
public class DietFeedback {

    /**
     * 饮食反饋時間
     */
    public String dietTime;

    /**
     * 摄入能量
     */
    public double energyIntake;

    /**
     * 反馈内容
     */
    public String feedbackContent;

    /**
     * 进餐人数
     */
    public int numberOfPeople;

    /**
     * 记录条数
     */
    public int recordCount;

    public String getDietTime() {
        return dietTime;
    }

    /**
     * energyIntake is a primitive double here, so an unset value reads as 0.0 and can never be
     * null, unlike the Double used in DietPlan and DietRecord.
     */
    public double getEnergyIntake() {
        return energyIntake;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    /**
     * Zero is also what an unset count reads as.
     */
    public int getNumberOfPeople() {
        return numberOfPeople;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setDietTime(String dietTime) {
        this.dietTime = dietTime;
    }

    public void setEnergyIntake(double energyIntake) {
        this.energyIntake = energyIntake;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setNumberOfPeople(int numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }
}
