/*
 * Starts the app process. After the base setup it registers the route tables first, so routing is
 * ready before the modules start, and then runs the early module phase followed by the later one.
 */
package com.dradatro.care;

import com.example.base.base.BaseApplication;

import app.init.ModuleInitializer;

/**
 * The application: registers the route tables, then runs each module's start (CommonModuleInit,
 * MainModuleInit) in its two phases.
 */
public class CareApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RouteTables.register();
        ModuleInitializer.getInstance().initModulesAhead(this);
        ModuleInitializer.getInstance().initModulesLow(this);
    }
}
