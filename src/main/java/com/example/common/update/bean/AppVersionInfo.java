/*
 * Plain data holder for one app update check: version identity, package checksum and size, release
 * notes, download location, upload time and an update status meant to be compared with the three
 * constants. Every field is public and also has a getter and a setter, so direct field access and
 * the accessors read and write the same state.
 */
package com.example.common.update.bean;

/**
 * 应用版本更新
 */
public class AppVersionInfo {

    /**
     * 无新版本
     */
    public static final int NO_NEW_VERSION = 0;
    /**
     * 有新版本需要升级
     */
    public static final int HAVE_NEW_VERSION = 1;
    /**
     * 有新版本需要强制升级
     */
    public static final int HAVE_NEW_VERSION_FORCED_UPLOAD = 2;


    /**
     * 应用标识
     */
    public String appKey;
    /**
     * The Integer fields are boxed, so each may be null when the value is absent, and unboxing a
     * null one into an int throws NullPointerException.
     */
    public Integer versionId;
    /**
     * 版本号
     */
    public String versionName;
    /**
     * 版本编号
     */
    public Integer versionCode;
    /**
     * 安装包MD5
     */
    public String apkMd5;
    /**
     * 版本更新内容
     */
    public String modifyContent;
    /**
     * 应用下载地址
     */
    public String downloadUrl;
    /**
     * 上传时间
     */
    public String uploadTime;
    /**
     * 包大小
     */
    public Integer apkSize;

    /**
     * 应用是否更新 HAVE_NEW_VERSION = 升级 ,HAVE_NEW_VERSION_FORCED_UPLOAD = 强制升级
     */
    public Integer updateStatus;


    public String getApkMd5() {
        return apkMd5;
    }

    public Integer getApkSize() {
        return apkSize;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    /**
     * Nothing here limits this to NO_NEW_VERSION, HAVE_NEW_VERSION or
     * HAVE_NEW_VERSION_FORCED_UPLOAD, and it may be null, so compare with equals or check for null
     * before unboxing.
     */
    public Integer getUpdateStatus() {
        return updateStatus;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public void setApkSize(Integer apkSize) {
        this.apkSize = apkSize;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setModifyContent(String modifyContent) {
        this.modifyContent = modifyContent;
    }

    /**
     * Unlike the other setters this one returns this, so calls can be chained, e.g.
     * info.setUpdateStatus(AppVersionInfo.HAVE_NEW_VERSION).getDownloadUrl().
     */
    public AppVersionInfo setUpdateStatus(Integer updateStatus) {
        this.updateStatus = updateStatus;
        return this;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
