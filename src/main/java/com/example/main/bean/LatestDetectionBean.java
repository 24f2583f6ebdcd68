/*
 * Carries one detection result as public mutable fields with pass-through accessors. It does no
 * formatting or lookup, so the names, codes and value it returns are exactly what was stored.
 */
package com.example.main.bean;

public class LatestDetectionBean {
    public int dataCount;
    /**
     * The detection time is kept only as a String, so there is no date parsing, and any ordering
     * on it is textual.
     */
    public String detectionTimeStr;
    public String feedbackContent;
    public String id;
    public String indicator;
    public String indicatorName;
    /**
     * nowOfPeople and dataCount are ints that start at 0 and accept any value, including
     * negatives.
     */
    public int nowOfPeople;
    public String remark;
    /**
     * standardCode and timeCode are numeric while standardName and timeCodeName are separate
     * strings. Setting a code never updates its name, so callers must keep each pair consistent
     * themselves.
     */
    public int standardCode;
    public String standardId;
    public String standardName;
    public int timeCode;

    /**
     * These accessors sit above the timeCodeName declaration, but Java resolves field references
     * regardless of source order, so the placement has no effect; the field is null until set.
     */
    public String getTimeCodeName() {
        return timeCodeName;
    }

    public void setTimeCodeName(String timeCodeName) {
        this.timeCodeName = timeCodeName;
    }

    public String timeCodeName;
    public String unit;
    /**
     * val is a double defaulting to 0.0, so an unset value cannot be told apart from a stored
     * zero. unit is a separate string and is never applied to val.
     */
    public double val;



    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndicator() {
        return indicator;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public int getNowOfPeople() {
        return nowOfPeople;
    }

    public void setNowOfPeople(int nowOfPeople) {
        this.nowOfPeople = nowOfPeople;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStandardCode() {
        return standardCode;
    }

    public void setStandardCode(int standardCode) {
        this.standardCode = standardCode;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public int getTimeCode() {
        return timeCode;
    }

    public void setTimeCode(int timeCode) {
        this.timeCode = timeCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getVal() {
        return val;
    }

    public void setVal(double val) {
        this.val = val;
    }
}
