/*
 * Update-check result filled from the JSON keys new_version, current_version, is_force, link and
 * content, exposed through plain accessors.
 */
package com.example.common.bean;

import com.google.gson.annotations.SerializedName;

import com.example.base.model.BaseModel;

/**
 * 用户检查更新提示的实体类
 */
public class VersionUpdateResultViewModel extends BaseModel {
    /**
     * newVersion is an int while currentVersion is a String, so comparing the two needs a
     * conversion outside this class.
     */
    @SerializedName("new_version")
    public int newVersion;
    @SerializedName("current_version")
    public String currentVersion;
    public String link;
    public String content;
    /**
     * isForce is an int flag, not a boolean; this class gives its values no meaning.
     */
    @SerializedName("is_force")
    public int isForce;

    public String getContent() {
        return content;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getLink() {
        return link;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNewVersion(int newVersion) {
        this.newVersion = newVersion;
    }
}
