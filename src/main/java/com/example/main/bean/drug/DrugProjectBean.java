/*
 * Holds drug item data as public fields, with getters and setters that only read or assign. Its
 * fields match DrugProject's one for one, except that it has no drugTypeName, so code moving data
 * between the two must drop or supply that value itself. DrugRecordDesc and DrugUploadBean refer
 * to DrugProject, not to this class.
 */
package com.example.main.bean.drug;

/**
 * With every field public, the setters are optional; an object made with the implicit no-argument
 * constructor has its ints at 0 and its strings at null.
 */
public class DrugProjectBean {
    public String agentia;
    public String ascs;
    public String createAccount;
    public String createOrg;
    /**
     * createTime and updateTime stay strings, so ordering or comparing them is left to callers.
     */
    public String createTime;
    /**
     * current, size, status, ascs and descs sit beside the drug data here, as on DrugProject, and
     * are stored without any checks.
     */
    public int current;
    public String descs;
    public String drugBrand;
    public String drugCode;
    public String drugName;
    public String drugPictures;
    public String drugSpec;
    /**
     * drugTypeId is the only type field here, unlike DrugProject, which also stores drugTypeName.
     */
    public int drugTypeId;
    public String drugUnit;
    /**
     * id is a string key held as given; nothing here checks it for null or empty.
     */
    public String id;
    /**
     * isDeleted is an int, so any value fits; this class gives no meaning to particular values.
     */
    public int isDeleted;
    /**
     * packSpec, drugSpec and drugUnit are free strings, with no parsing or unit handling in this
     * class.
     */
    public String packSpec;
    public int size;
    public int status;
    public int typeSort;
    public String updateAccount;
    public String updateTime;

    public String getAgentia() {
        return agentia;
    }

    public String getAscs() {
        return ascs;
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

    public String getDrugBrand() {
        return drugBrand;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugPictures() {
        return drugPictures;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public int getDrugTypeId() {
        return drugTypeId;
    }

    public String getDrugUnit() {
        return drugUnit;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getPackSpec() {
        return packSpec;
    }

    public int getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public int getTypeSort() {
        return typeSort;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAgentia(String agentia) {
        this.agentia = agentia;
    }

    public void setAscs(String ascs) {
        this.ascs = ascs;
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

    public void setDrugBrand(String drugBrand) {
        this.drugBrand = drugBrand;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugPictures(String drugPictures) {
        this.drugPictures = drugPictures;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public void setDrugTypeId(int drugTypeId) {
        this.drugTypeId = drugTypeId;
    }

    public void setDrugUnit(String drugUnit) {
        this.drugUnit = drugUnit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setPackSpec(String packSpec) {
        this.packSpec = packSpec;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeSort(int typeSort) {
        this.typeSort = typeSort;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
