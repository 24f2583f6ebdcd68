/*
 * Keeps a static reference to the application object, set in the constructor, so getInstance works
 * before onCreate; it returns null until an instance exists.
 */
package com.example.base.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * The application the modules start from. The manifest names a subclass; the last one made is the
 * one getInstance hands out.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public BaseApplication() {
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /** True for a debuggable build: logging and ARouter's debug mode follow it. */
    public boolean issDebug() {
        // Tests the debuggable bit in the application flags.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
