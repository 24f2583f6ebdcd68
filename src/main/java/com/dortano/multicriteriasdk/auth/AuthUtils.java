/*
 * Derives upload permission from two shared states: BleConfig's initialized flag and the key held
 * by the KeyManager singleton.
 */
package com.dortano.multicriteriasdk.auth;

import android.text.TextUtils;

import app.ble.core.BleConfig;
import app.ble.core.util.KeyManager;

/**
 * Uploads are allowed only after the licence server accepted the SDK and handed back a key.
 */
public class AuthUtils {

    public static String getAuthKey() {
        return KeyManager.getInstance().getKey();
    }

    public static boolean isUploadDisabled() {
        // True if either check fails: not initialized, or a null or empty key.
        return !BleConfig.initialized || TextUtils.isEmpty(getAuthKey());
    }
}
