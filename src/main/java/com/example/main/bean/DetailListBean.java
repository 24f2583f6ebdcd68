/*
 * Holds one diet entry as a flat set of public fields with matching getters and setters, and lets
 * a caller take a field-by-field copy through clone. Every field is public, so code may read or
 * write it directly or through its accessor. Both routes touch the same storage, and neither
 * checks or converts the value. The nutrient and amount fields are boxed Double values that start
 * as null, while the int fields start at 0, so an unset number reads differently depending on its
 * type.
 */
package com.example.main.bean;

/**
 * Implementing Cloneable is what lets Object.clone succeed here; without it super.clone would
 * throw CloneNotSupportedException and clone would return null.
 */
public class DetailListBean implements Cloneable{

    public String updateTime;
    public String updateAccount;
    public int isDeleted;
    public String userId;
    public String dietRecordId;
    public int dietTypeId;
    /**
     * The only field whose type is neither a primitive, a String nor a Double. clone copies this
     * reference, so the source bean and its copy point at the same Records object and a change
     * made through one is seen through the other.
     */
    public Records dietProject;
    public String dietName;
    public String dietPictures;
    public Double carbonEnergy; //碳水
    /**
     * Kept as a separate field from carbonEnergy; nothing here links the two, so setting one
     * leaves the other unchanged.
     */
    public Double carbohydrate;
    public Double calorie;//热量
    public Double protein;//蛋白质
    public Double fat; //脂肪
    public Double dietRecordNum;
    public Double dietRecordEnergy;
    public String dietRecordCompany;
    public String createOrg;
    public String id;
    public String createTime;
    public String createAccount;
    public String dietTypeName;
    public String dietTime;
    public String descs;
    public String ascs;
    public String dietUnit;
    public String projectId;
    public String remark;
    public String photoUrl;
    /**
     * size and current, like the other int fields, read 0 until set, which cannot be told apart
     * from an explicit 0.
     */
    public int size;
    public String dietProjectId;
    public String dietProjectName;
    public int status;
    public int dietUnitNum;
    public int collectionStatus;
    public int current;
    public String beginTime;
    @Override
    public Object clone() {
        DetailListBean o = null;
        try{
            o = (DetailListBean)super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public String getAscs() {
        return ascs;
    }

    public String getBeginTime() {
        return beginTime;
    }

    /**
     * Returns the boxed value as stored, which is null until set. Assigning it to a double unboxes
     * it and throws NullPointerException on null, and the same holds for every Double getter here.
     */
    public Double getCalorie() {
        return calorie;
    }

    public Double getCarbohydrate() {
        return carbohydrate;
    }

    public Double getCarbonEnergy() {
        return carbonEnergy;
    }

    public int getCollectionStatus() {
        return collectionStatus;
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

    public String getDescs() {
        return descs;
    }

    public String getDietName() {
        return dietName;
    }

    public String getDietPictures() {
        return dietPictures;
    }

    /**
     * Returns the stored reference itself, so changing the returned Records changes this bean and
     * any clone that shares it.
     */
    public Records getDietProject() {
        return dietProject;
    }

    public String getDietProjectId() {
        return dietProjectId;
    }

    public String getDietProjectName() {
        return dietProjectName;
    }

    public String getDietRecordCompany() {
        return dietRecordCompany;
    }

    public Double getDietRecordEnergy() {
        return dietRecordEnergy;
    }

    public String getDietRecordId() {
        return dietRecordId;
    }

    public Double getDietRecordNum() {
        return dietRecordNum;
    }

    public String getDietTime() {
        return dietTime;
    }

    public int getDietTypeId() {
        return dietTypeId;
    }

    public String getDietTypeName() {
        return dietTypeName;
    }

    public String getDietUnit() {
        return dietUnit;
    }

    public int getDietUnitNum() {
        return dietUnitNum;
    }

    public Double getFat() {
        return fat;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getProjectId() {
        return projectId;
    }

    public Double getProtein() {
        return protein;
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

    public void setAscs(String ascs) {
        this.ascs = ascs;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCalorie(Double calorie) {
        this.calorie = calorie;
    }

    public void setCarbohydrate(Double carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public void setCarbonEnergy(Double carbonEnergy) {
        this.carbonEnergy = carbonEnergy;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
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

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public void setDietName(String dietName) {
        this.dietName = dietName;
    }

    public void setDietPictures(String dietPictures) {
        this.dietPictures = dietPictures;
    }

    /**
     * Stores the reference without copying; a clone taken before this call keeps the old Records,
     * one taken after shares the new one.
     */
    public void setDietProject(Records dietProject) {
        this.dietProject = dietProject;
    }

    public void setDietProjectId(String dietProjectId) {
        this.dietProjectId = dietProjectId;
    }

    public void setDietProjectName(String dietProjectName) {
        this.dietProjectName = dietProjectName;
    }

    public void setDietRecordCompany(String dietRecordCompany) {
        this.dietRecordCompany = dietRecordCompany;
    }

    public void setDietRecordEnergy(Double dietRecordEnergy) {
        this.dietRecordEnergy = dietRecordEnergy;
    }

    public void setDietRecordId(String dietRecordId) {
        this.dietRecordId = dietRecordId;
    }

    public void setDietRecordNum(Double dietRecordNum) {
        this.dietRecordNum = dietRecordNum;
    }

    public void setDietTime(String dietTime) {
        this.dietTime = dietTime;
    }

    public void setDietTypeId(int dietTypeId) {
        this.dietTypeId = dietTypeId;
    }

    public void setDietTypeName(String dietTypeName) {
        this.dietTypeName = dietTypeName;
    }

    public void setDietUnit(String dietUnit) {
        this.dietUnit = dietUnit;
    }

    public void setDietUnitNum(int dietUnitNum) {
        this.dietUnitNum = dietUnitNum;
    }

    public void setFat(Double fat) {
        this.fat = fat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProtein(Double protein) {
        this.protein = protein;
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
}
