/*
 * Initializes the main module. A static block registers default header and footer factories for
 * SmartRefreshLayout, so they are set once the class loads, before any layout built after that;
 * onInitAhead sets up the app helper, crash reporting and a log line, and onInitLow loads address
 * data.
 */
package com.example.main.application;

import com.example.base.base.BaseApplication;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.tencent.bugly.crashreport.CrashReport;

import app.ModuleInit;
import app.helper.AppInitHelper;
import app.util.AddressLoader;
import app.util.ChineseDateFormat;
import com.orhanobut.logger.Logger;

public class MainModuleInit implements ModuleInit {
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader header = new ClassicsHeader(context);
            // The header's last-updated time fills the %s slot of the Chinese "updated at" label.
            header.setTimeFormat(new ChineseDateFormat("更新于 %s"));
            // Idle texts lie behind the page, so they show only while it is pulled.
            return header.setSpinnerStyle(SpinnerStyle.FixedBehind);
        });
        // The footer gets drawable size 20 and the same fixed-behind spinner style as the header.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20).setSpinnerStyle(SpinnerStyle.FixedBehind));
    }

    @Override
    public boolean onInitAhead(BaseApplication application) {
        AppInitHelper.init(application);
        // Crash reporting runs in debug mode when application.issDebug() is true.
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", application.issDebug());
        Logger.i("main组件初始化完成 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        AddressLoader.loadAddress(application);
        return false;
    }
}
