/*
 * Stores one profile record as public mutable fields, each with a plain getter and setter, listed
 * as all getters and then all setters in alphabetical order. No field is validated, converted or
 * derived from another, so the object is only as consistent as whatever filled it. Every String
 * defaults to null and every int to 0.
 */
package com.example.main.bean;

public class LifeStyle {
    /**
     * id and userId are two independent String identifiers; nothing here links them or checks that
     * either is set.
     */
    public String id;
    public String nationality;
    public String nativeplace;
    public String nation;
    public String profession;
    public String maritalStatus;
    public String fertilityCircumstance;
    /**
     * fertilityQuantity is text, so a count arrives unparsed and may be null or empty.
     */
    public String fertilityQuantity;
    public String bloodType;
    public String rh;
    /**
     * height, weight, waistline and bmi are Strings rather than numbers, so units and number
     * format are whatever was stored. bmi is not recomputed when height or weight changes, and
     * callers reading these as numbers must parse them and handle null or non-numeric text.
     */
    public String height;
    public String weight;
    public String waistline;
    public String bmi;
    /**
     * Phone and address fields hold free text with no format check; homePhone and contactPhone are
     * separate values.
     */
    public String homePhone;
    public String permanentAddress;
    public String workCompany;
    public String education;
    public String presentAddress;
    public String birthplace;
    public String familyIncome;
    public String createOrg;
    public String healthCareType;
    /**
     * The contact fields are set one by one, so a record can carry a contactName with no
     * contactPhone or relation.
     */
    public String contactName;
    public String contactPhone;
    public String contactRelation;
    public String contactRelationRemark;
    /**
     * Timestamps are Strings, handled only as text, and nothing here fills them in on create or
     * update.
     */
    public String createTime;
    public String updateTime;
    /**
     * createAccount and updateAccount are independent of createTime and updateTime; no setter
     * touches more than its own field.
     */
    public String createAccount;
    public String updateAccount;
    public String qrcode;
    /**
     * isDeleted, isHealthCare and status are ints, not booleans or enums, so any int is accepted.
     * An unset record reads 0 for each, which a reader cannot distinguish from an explicitly
     * stored 0.
     */
    public int isDeleted;
    public String job;
    /**
     * isHealthCare is not kept in step with healthCareType or healthCareAccount; a nonzero flag
     * does not require the other two to be set.
     */
    public int isHealthCare;
    public int status;
    public String healthCareAccount;
    public String userId;

    public String getBirthplace() {
        return birthplace;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getBmi() {
        return bmi;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactRelation() {
        return contactRelation;
    }

    public String getContactRelationRemark() {
        return contactRelationRemark;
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

    public String getEducation() {
        return education;
    }

    public String getFamilyIncome() {
        return familyIncome;
    }

    public String getFertilityCircumstance() {
        return fertilityCircumstance;
    }

    public String getFertilityQuantity() {
        return fertilityQuantity;
    }

    public String getHealthCareAccount() {
        return healthCareAccount;
    }

    public String getHealthCareType() {
        return healthCareType;
    }

    public String getHeight() {
        return height;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsHealthCare() {
        return isHealthCare;
    }

    public String getJob() {
        return job;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getNation() {
        return nation;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNativeplace() {
        return nativeplace;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public String getProfession() {
        return profession;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getRh() {
        return rh;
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

    public String getWaistline() {
        return waistline;
    }

    public String getWeight() {
        return weight;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    /**
     * Setters store the argument as given, including null, with no trimming, and later getters
     * return that same reference.
     */
    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactRelation(String contactRelation) {
        this.contactRelation = contactRelation;
    }

    public void setContactRelationRemark(String contactRelationRemark) {
        this.contactRelationRemark = contactRelationRemark;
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

    public void setEducation(String education) {
        this.education = education;
    }

    public void setFamilyIncome(String familyIncome) {
        this.familyIncome = familyIncome;
    }

    public void setFertilityCircumstance(String fertilityCircumstance) {
        this.fertilityCircumstance = fertilityCircumstance;
    }

    public void setFertilityQuantity(String fertilityQuantity) {
        this.fertilityQuantity = fertilityQuantity;
    }

    public void setHealthCareAccount(String healthCareAccount) {
        this.healthCareAccount = healthCareAccount;
    }

    public void setHealthCareType(String healthCareType) {
        this.healthCareType = healthCareType;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsHealthCare(int isHealthCare) {
        this.isHealthCare = isHealthCare;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNativeplace(String nativeplace) {
        this.nativeplace = nativeplace;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRh(String rh) {
        this.rh = rh;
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

    /**
     * Changing userId leaves id untouched, since the two are never synchronised.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }
}
