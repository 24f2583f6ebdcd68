/*
 * Thin static wrappers over android.util.Log, each method tied to one log level; String.valueOf
 * turns a null message into the text "null".
 */
package com.dortano.multicriteriasdk.utils;

import android.util.Log;

/**
 * The SDK's log: debug, c info, d warn, e error.
 */
public class LogUtils {
    public static final String TAG = "MulticriteriaSdk";

    public static void c(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Logs under the fixed TAG, while the two-argument form logs under the caller's tag.
     */
    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
