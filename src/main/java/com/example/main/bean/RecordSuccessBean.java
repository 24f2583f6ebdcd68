/*
 * Holds the values of one recorded result: feedback text, time strings, two counts and a
 * DetectionData.ResultBean, each public and reachable through a plain getter and setter.
 */
package com.example.main.bean;

public class RecordSuccessBean {
    public String feedbackContent;
    public String detectionTimeStr;
    public String remark;
    public String id;
    /**
     * Both counts are primitive ints and read 0 until set, so a zero count and an unset count look
     * the same.
     */
    public int numberOfPeople;
    public int  userUploadNum;

    /**
     * The createTime accessors sit above the field they use, which Java permits; declaration order
     * does not affect them.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String createTime;

    public String getDetectionTimeStr() {
        return detectionTimeStr;
    }

    public void setDetectionTimeStr(String detectionTimeStr) {
        this.detectionTimeStr = detectionTimeStr;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumberOfPeople() {
        return numberOfPeople;
    }

    public void setNumberOfPeople(int numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public int getUserUploadNum() {
        return userUploadNum;
    }

    public void setUserUploadNum(int userUploadNum) {
        this.userUploadNum = userUploadNum;
    }

    /**
     * Stored by reference: setResult keeps the given object, or null, without copying it.
     */
    public DetectionData.ResultBean result;

    public DetectionData.ResultBean getResult() {
        return result;
    }

    public void setResult(DetectionData.ResultBean result) {
        this.result = result;
    }


}
