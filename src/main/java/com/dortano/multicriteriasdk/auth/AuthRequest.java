/*
 * Immutable value object for the authentication call: access key, package name and device info are
 * fixed in the constructor and only read afterward, with nulls accepted as given.
 */
package com.dortano.multicriteriasdk.auth;

/**
 * The body of the SDK authentication call.
 */
public class AuthRequest {
    private final String accessKey;
    private final String packageName;
    private final String deviceInfo;

    public AuthRequest(String accessKey, String packageName, String deviceInfo) {
        this.accessKey = accessKey;
        this.packageName = packageName;
        this.deviceInfo = deviceInfo;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }
}
