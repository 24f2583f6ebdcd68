/*
 * Describes one benefit attached to a grade, as public fields with getters and setters and no
 * logic. Instances appear in GradeListBean's benefitDescribes list, and the gradeValue field
 * carries the same name as that grade's own field.
 */
package com.example.main.bean;

public class GradeBenefit {

    /**
     * Identifier and audit strings are stored as given; no format is checked.
     */
    public String id;
    public String createOrg;
    public String createAccount;
    public String createTime;
    public String updateAccount;
    public String updateTime;
    /**
     * isDeleted and status are ints, so unset values read as 0 and any other number can be stored.
     */
    public int isDeleted;
    public int status;
    public int gradeValue;
    /**
     * benefitDescribe, pic, url and icon are free strings that stay null until set; nothing here
     * validates them.
     */
    public String benefitDescribe;
    public String pic;
    public String url;
    public String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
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

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGradeValue() {
        return gradeValue;
    }

    public void setGradeValue(int gradeValue) {
        this.gradeValue = gradeValue;
    }

    public String getBenefitDescribe() {
        return benefitDescribe;
    }

    public void setBenefitDescribe(String benefitDescribe) {
        this.benefitDescribe = benefitDescribe;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Last setter; like the others it assigns the given reference without copying or checks.
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }
}
