package app.ble.core.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import ble.sdk.MulticriteriaSdkManager;

/**
 * Reads the app's manifest meta-data and describes the phone for the licence request.
 */
public class ConfigHelper {

    /** The meta-data value under name, or "" when the app declares none. */
    public static String getValue(String name) {
        try {
            ApplicationInfo info = MulticriteriaSdkManager.getApplication().getPackageManager()
                    .getApplicationInfo(MulticriteriaSdkManager.getApplication().getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData != null ? info.metaData.get(name) : null;
            return value != null ? value.toString() : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
