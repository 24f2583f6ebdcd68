/*
 * Gathers the values of one detection upload (device, way, time, channel, indicator, result and a
 * few flags) as public fields. The getters and setters store and return these values unchanged.
 * Two fields get non-null defaults at construction, so an instance built without touching them
 * still holds those values.
 */
package com.example.main.bean;

public class RecordDataUploadBean {
    public String deviceSn;
    public Integer detectionWay;
    public String detectionTime;
    public String remark;
    public String id;
    public DetectionData.ResultBean result;

    /**
     * This setter is declared above its field, which Java allows. The initializer of version still
     * runs when an instance is created, before any call to this setter.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Starts at 1 for every new instance, as mode does. A setter call with null replaces it with
     * null, not with the default.
     */
    public Integer version = 1;
    public Integer sex;
    public Integer mode = 1;
    public Integer onlineStatus;
    /**
     * These are primitive ints, so they read 0 until set, whereas the Integer fields such as sex
     * and onlineStatus read null.
     */
    public int detectionChannel;
    public int detectionIndicatorsId;

    public int getDetectionChannel() {
        return detectionChannel;
    }

    public void setDetectionChannel(int detectionChannel) {
        this.detectionChannel = detectionChannel;
    }

    public int getDetectionIndicatorsId() {
        return detectionIndicatorsId;
    }

    public void setDetectionIndicatorsId(int detectionIndicatorsId) {
        this.detectionIndicatorsId = detectionIndicatorsId;
    }

    public Integer getVersion() {
        return version;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public Integer getDetectionWay() {
        return detectionWay;
    }

    public void setDetectionWay(Integer detectionWay) {
        this.detectionWay = detectionWay;
    }

    public String getDetectionTime() {
        return detectionTime;
    }

    public void setDetectionTime(String detectionTime) {
        this.detectionTime = detectionTime;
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

    public DetectionData.ResultBean getResult() {
        return result;
    }

    public void setResult(DetectionData.ResultBean result) {
        this.result = result;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

}
