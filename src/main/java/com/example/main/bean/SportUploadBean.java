/*
 * Builds and carries one sport entry to send. changeToUploadBean copies the name, pictures and
 * unit from a SportRecordsBean and stores the amount truncated to an int string. It scales the
 * project's energy to the amount through FoodUploadBean.formatDouble and stamps the current time.
 * remark is left null.
 */
package com.example.main.bean;

import app.util.DateUtils;

/**
 * 提交的运动条目：sportRecordEnergy 为运动量（整数），consumeEnergy 为按项目折算的千卡
 */
public class SportUploadBean {

    public double consumeEnergy;
    public String remark;
    public String sportPictures;
    public String sportProjectId;
    public String sportProjectName;
    public String sportRecordCompany;
    public String sportRecordEnergy;
    public String sportTime;

    /**
     * The project's consumeEnergy is for sportUnitNum units, so 30 minutes of a sport at 150 kcal per 60
     * minutes gives 75. A project with no unit count gives 0.
     */
    public static SportUploadBean changeToUploadBean(SportRecordsBean sport, double num) {
        SportUploadBean uploadBean = new SportUploadBean();
        // Prefers sportProjectId and uses the project's own id only when it is null; an empty
        // string is kept as it is.
        uploadBean.setSportProjectId(sport.getSportProjectId() == null ? sport.getId() : sport.getSportProjectId());
        uploadBean.setSportProjectName(sport.getSportProjectName());
        uploadBean.setSportPictures(sport.getSportPictures());
        // The project's unit becomes sportRecordCompany, the unit of the stored amount.
        uploadBean.setSportRecordCompany(sport.getSportUnit());
        // The cast truncates toward zero, so 2.9 is stored as "2", yet the energy on the next line
        // still uses 2.9.
        uploadBean.setSportRecordEnergy(String.valueOf((int) num));
        // For num 45, consumeEnergy 300 and sportUnitNum 60, this gives 45*300/60 = 225 before
        // formatDouble. The zero check keeps a double division by zero from giving Infinity or
        // NaN.
        uploadBean.setConsumeEnergy(sport.getSportUnitNum() == 0 ? 0 : FoodUploadBean.formatDouble(num * sport.getConsumeEnergy() / sport.getSportUnitNum()));
        // The time is taken at conversion, not when the entry is sent, using a 24-hour clock.
        uploadBean.setSportTime(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        return uploadBean;
    }

    public double getConsumeEnergy() {
        return consumeEnergy;
    }

    public String getRemark() {
        return remark;
    }

    public String getSportPictures() {
        return sportPictures;
    }

    public String getSportProjectId() {
        return sportProjectId;
    }

    public String getSportProjectName() {
        return sportProjectName;
    }

    public String getSportRecordCompany() {
        return sportRecordCompany;
    }

    public String getSportRecordEnergy() {
        return sportRecordEnergy;
    }

    public String getSportTime() {
        return sportTime;
    }

    public void setConsumeEnergy(double consumeEnergy) {
        this.consumeEnergy = consumeEnergy;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSportPictures(String sportPictures) {
        this.sportPictures = sportPictures;
    }

    public void setSportProjectId(String sportProjectId) {
        this.sportProjectId = sportProjectId;
    }

    public void setSportProjectName(String sportProjectName) {
        this.sportProjectName = sportProjectName;
    }

    public void setSportRecordCompany(String sportRecordCompany) {
        this.sportRecordCompany = sportRecordCompany;
    }

    public void setSportRecordEnergy(String sportRecordEnergy) {
        this.sportRecordEnergy = sportRecordEnergy;
    }

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }
}
