/*
 * Builds the values for one drug-use upload through the static factory changeToUploadBean, which
 * takes a DrugProject, an amount, a remark and an optional time. The factory sets isSupplement and
 * drugTime according to whether a time was given, and it keeps both the project's id and the
 * project itself.
 */
package com.example.main.bean.drug;

import android.text.TextUtils;

import app.util.DateUtils;

public class DrugUploadBean {
    public String drugId;
    public double drugNum;
    public String remark;
    public String drugTime;
    public int isSupplement; // 0正常使用  1补记
    public DrugProject drugProject;

    /**
     * drugProject must not be null, because its getId is called first. If inputDrugTime is null or
     * "", isSupplement is 0 and drugTime is the current time formatted as yyyy-MM-dd HH:mm:ss. Any
     * other string, even " ", gives isSupplement 1 and is stored unchecked.
     */
    public static DrugUploadBean changeToUploadBean(DrugProject drugProject, double drugNum, String remark, String inputDrugTime) {
        DrugUploadBean bean = new DrugUploadBean();
        bean.setDrugId(drugProject.getId());
        bean.setDrugNum(drugNum);
        bean.setRemark(remark);
        if (TextUtils.isEmpty(inputDrugTime)) {
            bean.setIsSupplement(0);
            bean.setDrugTime(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        } else {
            bean.setIsSupplement(1);
            bean.setDrugTime(inputDrugTime);
        }
        bean.setDrugProject(drugProject);
        return bean;
    }

    public String getDrugId() {
        return drugId;
    }

    public double getDrugNum() {
        return drugNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getDrugTime() {
        return drugTime;
    }

    public int getIsSupplement() {
        return isSupplement;
    }

    public DrugProject getDrugProject() {
        return drugProject;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public void setDrugNum(double drugNum) {
        this.drugNum = drugNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDrugTime(String drugTime) {
        this.drugTime = drugTime;
    }

    public void setIsSupplement(int isSupplement) {
        this.isSupplement = isSupplement;
    }

    public void setDrugProject(DrugProject drugProject) {
        this.drugProject = drugProject;
    }
}
