/*
 * Holds one medication record as a mutable Parcelable with public fields and matching getters and
 * setters. writeToParcel writes the fields in declaration order, and the Parcel constructor, which
 * CREATOR calls, reads them back in that order. drugNum is the one value the getter does not
 * return as stored: it passes the field through RoundingUtils.round2, while the setter and the
 * parcel methods use the raw field.
 */
package com.example.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.RoundingUtils;

/**
 * 常用药
 */
public class CommonDrug implements Parcelable {
    public int current;
    public int size;
    public String ascs;
    public String descs;
    public String id;
    public String createAccount;
    public String createOrg;
    public String createTime;
    public String updateAccount;
    public String updateTime;
    public int status;
    public int isDeleted;
    public String drugName;
    public String drugFre;
    /**
     * Kept exactly as set or as read from a parcel. Only getDrugNum applies round2, so code that
     * reads the public field directly gets the unrounded value.
     */
    public double drugNum;
    public String drugCom;
    public String drugTime;
    public String drugTimeStr;
    public String drugTimeEnd;
    public String remark;
    public String userId;
    public String drugId;
    public int drugTypeId;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getAscs() {
        return ascs;
    }

    public void setAscs(String ascs) {
        this.ascs = ascs;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugFre() {
        return drugFre;
    }

    public void setDrugFre(String drugFre) {
        this.drugFre = drugFre;
    }

    public double getDrugNum() {
        // Rounding happens on every read and never changes the field. Two calls return the same
        // result, and setting a new value changes the next result without any caching.
        return RoundingUtils.round2(drugNum);
    }

    public void setDrugNum(double drugNum) {
        this.drugNum = drugNum;
    }

    public String getDrugCom() {
        return drugCom;
    }

    public void setDrugCom(String drugCom) {
        this.drugCom = drugCom;
    }

    public String getDrugTime() {
        return drugTime;
    }

    public void setDrugTime(String drugTime) {
        this.drugTime = drugTime;
    }

    public String getDrugTimeStr() {
        return drugTimeStr;
    }

    public void setDrugTimeStr(String drugTimeStr) {
        this.drugTimeStr = drugTimeStr;
    }

    public String getDrugTimeEnd() {
        return drugTimeEnd;
    }

    public void setDrugTimeEnd(String drugTimeEnd) {
        this.drugTimeEnd = drugTimeEnd;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public int getDrugTypeId() {
        return drugTypeId;
    }

    public void setDrugTypeId(int drugTypeId) {
        this.drugTypeId = drugTypeId;
    }

    /**
     * Android looks up this field by its exact name to rebuild a CommonDrug, and createFromParcel
     * passes the parcel straight to the Parcel constructor.
     */
    public static final Creator<CommonDrug> CREATOR = new Creator<CommonDrug>() {
        @Override
        public CommonDrug createFromParcel(Parcel in) {
            return new CommonDrug(in);
        }

        @Override
        public CommonDrug[] newArray(int size) {
            // The returned array contains only nulls until the framework fills it.
            return new CommonDrug[size];
        }
    };

    /**
     * Leaves every String null and every int and the double 0.
     */
    public CommonDrug() {
    }

    @Override
    public int describeContents() {
        // Zero says the parcel content includes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write sequence is the format the Parcel constructor depends on. Each position must
        // be read back with the same type, so a new field has to be added at the same point in
        // both methods.
        parcel.writeInt(current);
        parcel.writeInt(size);
        parcel.writeString(ascs);
        parcel.writeString(descs);
        parcel.writeString(id);
        parcel.writeString(createAccount);
        parcel.writeString(createOrg);
        parcel.writeString(createTime);
        parcel.writeString(updateAccount);
        parcel.writeString(updateTime);
        parcel.writeInt(status);
        parcel.writeInt(isDeleted);
        parcel.writeString(drugName);
        parcel.writeString(drugFre);
        // writeDouble takes the raw field, not getDrugNum, so the unrounded amount crosses the
        // parcel and the getter rounds it again on the receiving side.
        parcel.writeDouble(drugNum);
        parcel.writeString(drugCom);
        parcel.writeString(drugTime);
        parcel.writeString(drugTimeStr);
        parcel.writeString(drugTimeEnd);
        parcel.writeString(remark);
        parcel.writeString(userId);
        parcel.writeString(drugId);
        parcel.writeInt(drugTypeId);
    }

    /**
     * Reads must follow writeToParcel type for type. Reading an int where a String was written, or
     * the other way round, misaligns every field that follows.
     */
    public CommonDrug(Parcel in) {
        this.current = in.readInt();
        this.size = in.readInt();
        this.ascs = in.readString();
        this.descs = in.readString();
        this.id = in.readString();
        this.createAccount = in.readString();
        this.createOrg = in.readString();
        this.createTime = in.readString();
        this.updateAccount = in.readString();
        this.updateTime = in.readString();
        this.status = in.readInt();
        this.isDeleted = in.readInt();
        this.drugName = in.readString();
        this.drugFre = in.readString();
        // readDouble pairs with writeDouble, so the stored value arrives unchanged and rounding
        // still happens only in the getter.
        this.drugNum = in.readDouble();
        this.drugCom = in.readString();
        this.drugTime = in.readString();
        this.drugTimeStr = in.readString();
        this.drugTimeEnd = in.readString();
        this.remark = in.readString();
        this.userId = in.readString();
        this.drugId = in.readString();
        this.drugTypeId = in.readInt();
    }
}
