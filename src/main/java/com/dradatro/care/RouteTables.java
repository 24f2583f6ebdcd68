/*
 * Looks up each listed table class by name and, when the class exists, passes its name to
 * LogisticsCenter's private static register method through reflection, in list order. A flag makes
 * this happen only once per process.
 */
package com.dradatro.care;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * The route, provider and interceptor tables arouter-compiler wrote for this program (module "app")
 * and arouter-api's own, handed to ARouter through LogisticsCenter's plugin-registration entry
 * (the method the arouter-register build plugin calls), so that no dex file has to be scanned for them.
 * Runs before ARouter.init.
 */
final class RouteTables {

    static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    private RouteTables() {
    }

    /** A table is written only when the build has something for it (no interceptor: no interceptor table). */
    static boolean generated(String table) {
        try {
            Class.forName(table);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** ARouter's Warehouse keeps the tables for the process (a second interceptor table at the same priority is refused). */
    private static boolean registered;

    static void register() {
        if (registered) {
            return;
        }
        // The flag is set before the attempt, so a call that throws leaves it set and a later call
        // will not retry.
        registered = true;
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            // The method is not public, so access is opened first; it is invoked with a null
            // receiver because it is static.
            register.setAccessible(true);
            for (String table : TABLES) {
                if (generated(table)) {
                    register.invoke(null, table);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including an exception thrown inside register, stops the
            // start with this exception.
            throw new IllegalStateException("ARouter tables not registered", e);
        }
    }
}
