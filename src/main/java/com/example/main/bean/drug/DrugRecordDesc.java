/*
 * Holds one drug entry of a record as public fields with getters and setters, plus a reference to
 * the DrugProject it concerns. Lists of these entries are held in DrugRecord.list and
 * AllDrugRecordDataBean.recordDescs. Every accessor is a plain read or assignment except
 * getDrugNum, which passes the stored amount through RoundingUtils.round2 on each call, so the
 * getter and the public drugNum field can return different values.
 */
package com.example.main.bean.drug;

import app.util.RoundingUtils;

/**
 * With all fields public, any code can write drugNum or drugProject directly; ints start at 0, and
 * strings and drugProject start at null.
 */
public class DrugRecordDesc {

    public int current;
    public int size;
    public int status;
    public String ascs;
    public String descs;
    public String id;
    /**
     * recordId and drugRecordId are two separate string fields; nothing here keeps them equal.
     */
    public String recordId;
    public String userId;
    public String drugId;
    public String drugName;
    public String drugUnit;
    /**
     * drugNum keeps the unrounded double that setDrugNum receives; only the getter applies round2.
     */
    public double drugNum;
    /**
     * drugType is an int kept next to drugTypeName; nothing here maps one to the other.
     */
    public int drugType;
    public int isDeleted;
    public String remark;
    public String createTime;
    public String updateTime;
    public String createOrg;
    public String createAccount;
    public String updateAccount;
    /**
     * drugTypeName is stored here as well as on DrugProject; the two copies are not kept in step.
     */
    public String drugTypeName;
    /**
     * drugProject is held by reference and is null until set; getDrugProject returns it unchecked,
     * so callers must test for null before reading its fields.
     */
    public DrugProject drugProject;
    public String beginTime;
    public int dataSource;
    public String drugRecordId;
    public String wxUnionId;
    /**
     * drugTime and drugTimeStr are independent strings; neither getter formats one or derives it
     * from the other.
     */
    public String drugTime;
    /**
     * numberOfPeople and dataSource are ints stored as given, and both also appear on DrugRecord.
     */
    public int numberOfPeople;
    /**
     * pharmacyWay is a free string with no parsing.
     */
    public String pharmacyWay;
    /**
     * isSupplement is an int here with no checks; DrugUploadBean.changeToUploadBean sets its own
     * isSupplement to 0 or 1, depending on whether a time was supplied.
     */
    public int isSupplement;
    public String drugTimeStr;

    public String getDrugTimeStr() {
        return drugTimeStr;
    }

    public void setDrugTimeStr(String drugTimeStr) {
        this.drugTimeStr = drugTimeStr;
    }

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public String getAscs() {
        return ascs;
    }

    public String getDescs() {
        return descs;
    }

    public String getId() {
        return id;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDrugId() {
        return drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugUnit() {
        return drugUnit;
    }

    public double getDrugNum() {
        // round2 runs on every read and never writes back, so repeated calls do not change drugNum
        // itself.
        return RoundingUtils.round2(drugNum);
    }

    public int getDrugType() {
        return drugType;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getDrugTypeName() {
        return drugTypeName;
    }

    public DrugProject getDrugProject() {
        return drugProject;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getDataSource() {
        return dataSource;
    }

    public String getDrugRecordId() {
        return drugRecordId;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public String getDrugTime() {
        return drugTime;
    }

    public int getNumberOfPeople() {
        return numberOfPeople;
    }

    public String getPharmacyWay() {
        return pharmacyWay;
    }

    public int getIsSupplement() {
        return isSupplement;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAscs(String ascs) {
        this.ascs = ascs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugUnit(String drugUnit) {
        this.drugUnit = drugUnit;
    }

    /**
     * Any double, including a negative value or NaN, is accepted and stored without checks.
     */
    public void setDrugNum(double drugNum) {
        this.drugNum = drugNum;
    }

    public void setDrugType(int drugType) {
        this.drugType = drugType;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setDrugTypeName(String drugTypeName) {
        this.drugTypeName = drugTypeName;
    }

    public void setDrugProject(DrugProject drugProject) {
        this.drugProject = drugProject;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setDrugRecordId(String drugRecordId) {
        this.drugRecordId = drugRecordId;
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }

    public void setDrugTime(String drugTime) {
        this.drugTime = drugTime;
    }

    public void setNumberOfPeople(int numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public void setPharmacyWay(String pharmacyWay) {
        this.pharmacyWay = pharmacyWay;
    }

    public void setIsSupplement(int isSupplement) {
        this.isSupplement = isSupplement;
    }
}
