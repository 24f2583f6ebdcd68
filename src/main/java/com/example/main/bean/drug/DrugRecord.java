/*
 * Holds one record as public fields, getters and setters, together with a list of DrugRecordDesc
 * entries and a list of user ids. The accessors only read or assign, storing list references as
 * given, so a caller that later changes a list it passed in also changes this record's list.
 * Several fields, such as beginTime, dataSource, drugTime, drugTimeStr, drugTypeName and
 * numberOfPeople, recur on DrugRecordDesc, but no code here copies them between the two.
 */
package com.example.main.bean.drug;

import java.util.List;

/**
 * All fields are public; ints default to 0, and strings and both lists default to null, so callers
 * must null-check list and userIds before iterating.
 */
public class DrugRecord {

    public String ascs;
    /**
     * beginTime and endTime are strings with no parsing or range check, so nothing here ensures
     * that beginTime comes before endTime.
     */
    public String beginTime;
    public String createAccount;
    public String createOrg;
    public String createTime;
    public int current;
    public int dataSource;
    public String descs;
    /**
     * detectionIndicationId is an int while drugProgramId is a string; both are stored as given.
     */
    public int detectionIndicationId;
    public String drugProgramId;
    /**
     * drugTime and drugTimeStr are separate strings; neither is derived from the other in this
     * class.
     */
    public String drugTime;
    public String drugTimeStr;
    public String drugTypeName;
    public String endTime;
    public String id;
    public int isDeleted;
    /**
     * numberOfPeople is stored as given and is not tied to the size of userIds.
     */
    public int numberOfPeople;
    /**
     * phone and userId are plain strings, kept as received.
     */
    public String phone;
    public String remark;
    public int size;
    public int status;
    public String updateAccount;
    public String updateTime;
    public String userId;
    /**
     * visible and status are ints with no meaning assigned here.
     */
    public int visible;
    /**
     * list holds this record's DrugRecordDesc entries; getList and setList share the same
     * reference with callers.
     */
    public List<DrugRecordDesc> list;
    /**
     * userIds uses List<?>, so readers get elements only as Object and cannot add any non-null
     * element through that type; setUserIds accepts a list of any element type.
     */
    public List<?> userIds;

    public String getAscs() {
        return ascs;
    }

    public String getBeginTime() {
        return beginTime;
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

    public int getDataSource() {
        return dataSource;
    }

    public String getDescs() {
        return descs;
    }

    public int getDetectionIndicationId() {
        return detectionIndicationId;
    }

    public String getDrugProgramId() {
        return drugProgramId;
    }

    public String getDrugTime() {
        return drugTime;
    }

    public String getDrugTimeStr() {
        return drugTimeStr;
    }

    public String getDrugTypeName() {
        return drugTypeName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getNumberOfPeople() {
        return numberOfPeople;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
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

    public int getVisible() {
        return visible;
    }

    public List<DrugRecordDesc> getList() {
        return list;
    }

    public void setAscs(String ascs) {
        this.ascs = ascs;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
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

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public void setDetectionIndicationId(int detectionIndicationId) {
        this.detectionIndicationId = detectionIndicationId;
    }

    public void setDrugProgramId(String drugProgramId) {
        this.drugProgramId = drugProgramId;
    }

    public void setDrugTime(String drugTime) {
        this.drugTime = drugTime;
    }

    public void setDrugTimeStr(String drugTimeStr) {
        this.drugTimeStr = drugTimeStr;
    }

    public void setDrugTypeName(String drugTypeName) {
        this.drugTypeName = drugTypeName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setNumberOfPeople(int numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public void setList(List<DrugRecordDesc> list) {
        this.list = list;
    }

    public List<?> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<?> userIds) {
        this.userIds = userIds;
    }
}
