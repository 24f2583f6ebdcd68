/*
 * Flat record for one recommended project: name, link, pictures and remark, plus sort, status and
 * the same createAccount, createOrg, createTime, updateAccount, updateTime, isDeleted, current,
 * size, ascs and descs fields that FavRecommendBean.RecordsBean carries. It has seventeen public
 * fields, each with a plain getter and setter and no validation.
 */
package com.example.common.bean;

public class RecProjectListBean {

    public String ascs;
    public String createAccount;
    public String createOrg;
    /**
     * createTime and updateTime are raw Strings; no date parsing happens in this class.
     */
    public String createTime;
    public int current;
    public String descs;
    public String id;
    public int isDeleted;
    public String projectLink;
    public String projectName;
    /**
     * projectPictures is one String rather than a list, so any split into several pictures happens
     * outside this class.
     */
    public String projectPictures;
    public String remark;
    public int size;
    /**
     * sort is only stored; nothing here orders beans by it, so callers sort a list themselves.
     */
    public int sort;
    public int status;
    public String updateAccount;
    public String updateTime;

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

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getProjectLink() {
        return projectLink;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectPictures() {
        return projectPictures;
    }

    public String getRemark() {
        return remark;
    }

    public int getSize() {
        return size;
    }

    public int getSort() {
        return sort;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setProjectLink(String projectLink) {
        this.projectLink = projectLink;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectPictures(String projectPictures) {
        this.projectPictures = projectPictures;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Setters assign straight through, so any status or sort value is kept exactly as given.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
