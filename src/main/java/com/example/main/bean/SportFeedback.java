/*
 * Holds a sport summary: consumed energy as a double, feedback text, a people count, a record
 * count and a time string.
 */
package com.example.main.bean;

/**
 * 运动反馈
 */
public class SportFeedback {

    /**
     * It is a double, so values may carry fractions; formatting them is left to the caller.
     */
    public double consumeEnergy;
    public String feedbackContent;
    public int numberOfPeople;
    public int recordCount;
    /**
     * The time is text, and its format is not checked here.
     */
    public String sportTime;

    public double getConsumeEnergy() {
        return consumeEnergy;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public int getNumberOfPeople() {
        return numberOfPeople;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public String getSportTime() {
        return sportTime;
    }

    public void setConsumeEnergy(double consumeEnergy) {
        this.consumeEnergy = consumeEnergy;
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

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }
}
