/*
 * Sets up the app's shared libraries in one pass when the module host calls onInitAhead. It stores
 * the application first, so getAppContext can hand it to the picture selector that is registered
 * later. The steps run in a fixed sequence: web kernel, images, logging, routing, key-value
 * storage, HTTP client, load-state callbacks, WeChat, toasts, picture selector, database, push and
 * the SDK manager. Push through initUmeng starts only when stored privacy consent exists, and only
 * in the main process, on a background thread.
 */
package com.example.common;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.example.base.base.BaseApplication;
import com.example.base.loadsir.CustomCallback;
import com.example.base.loadsir.EmptyCallback;
import com.example.base.loadsir.ErrorCallback;
import com.example.base.loadsir.LoadingCallback;
import com.example.base.loadsir.TimeoutCallback;
import app.cache.CacheStore;
import com.example.common.http.AuthorizationInterceptor;
import com.example.common.http.JsonConverter;
import com.example.common.http.LoggerInterceptor;
import app.ModuleInit;
import app.router.extra.PlaceholderService;
import com.example.common.utils.PictureSelectorEngineImpl;
import app.util.PushInit;
import app.health.WeChatApiHolder;
import com.example.sdk.core.SdkManager;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.dortano.multicriteriasdk.utils.AuthStatus;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;

import java.util.concurrent.TimeUnit;

import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.core.LoadSir;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.connect.BroadcastNetwork;

import org.litepal.LitePal;

/**
 * common 模块的初始化
 */
public class CommonModuleInit implements ModuleInit, IApp  {

    public BaseApplication application;


    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }

    @Override
    public boolean onInitAhead(BaseApplication app) {
        // Assigned before anything else because getAppContext returns this field to the picture
        // selector.
        application = app;

        initX5(app);

        //TODO Glide的初始化
        Glide.get(application);

        //TODO Logger的初始化
        Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int level, @Nullable String message) {
                // The check runs for each message, so logs pass only while app.issDebug() is true.
                return app.issDebug();
            }
        });

        //TODO ARouter的初始化
        if (app.issDebug()) {
            // Router logging and debug mode are switched on only in debug builds, ahead of init.
            com.alibaba.android.arouter.launcher.ARouter.openLog();     // 打印日志
            com.alibaba.android.arouter.launcher.ARouter.openDebug();     // 开启调试模式
        }
        com.alibaba.android.arouter.launcher.ARouter.init(app);

        //TODO MMKV的初始化
        MMKV.initialize(app);

        //TODO HTTPClient的初始化
        KalleConfig.Builder builder = KalleConfig.newBuilder();

        //超时时间
        builder.connectionTimeout(60, TimeUnit.SECONDS);
        // Reads wait up to 60 seconds, the same as connecting.
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.converter(new JsonConverter(app));
        builder.addInterceptor(new LoggerInterceptor("HttpLog", app.issDebug()));
        builder.addInterceptor(new AuthorizationInterceptor());
        builder.network(new BroadcastNetwork(app));

        // This becomes the global Kalle configuration, so it has to be set before any request is
        // made.
        Kalle.setConfig(builder.build());

        //TODO LoadSir的初始化
        LoadSir.Builder collector = LoadSir.beginBuilder();
        collector.addCallback(new CustomCallback());
        collector.addCallback(new ErrorCallback());
        collector.addCallback(new TimeoutCallback());
        collector.addCallback(new EmptyCallback());
        collector.addCallback(new LoadingCallback());
        // Every callback added above can be shown by its class, and LoadingCallback is the state a
        // new load service starts in.
        collector.setDefaultCallback(LoadingCallback.class);
        collector.commit();

        Utils.init(app);

        //TODO 微信初始化
        WeChatApiHolder.api = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", true);
        // The API is kept in the static WeChatApiHolder.api so other code can reuse the registered
        // instance.
        WeChatApiHolder.api.registerApp("YOUR_WECHAT_APP_ID");

        // The auth result is only logged, and the rest of the setup goes on whatever the status.
        ble.sdk.MulticriteriaSdkManager.initWithAuth(app, (AuthStatus authStatus) -> Logger.i(authStatus.getMsg()));


        //TODO Toast初始化
        ToastUtils.init(app, new com.hjq.toast.style.ToastBlackStyle(app));
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);

        //TODO 图片选择器
        PictureAppMaster.getInstance().setApp(this);

        //TODO Litepal 数据库初始化
        LitePal.initialize(app);

        PushInit.initAccs(app);

        //友盟消息推送配置
        initPushSDK(app);

        //TODO SDK 组件内部初始化
        SdkManager sdk = SdkManager.getInstance();
        // Every switch is set before sdk.init: debug, sharing, recheck and login are off, and the
        // SDK shows its own toasts.
        sdk.setDebug(false);//sdk的DEBUG模式
        sdk.setShareEnabled(false);//是否分享
        sdk.setRecheckEnabled(false);//是否万条回查
        sdk.setLoginEnabled(false);//是否登录
        sdk.setErrorListener(error -> {
            // Errors with code 2004 are dropped silently; any other error is shown as a toast of
            // its toString.
            if (error.getCode() != 2004) {
                ToastUtils.show(error.toString());
            }
        });//错误回调
        sdk.setUseOwnToast(true);//是否使用自身Toast
        sdk.setService(new PlaceholderService());
        sdk.init(app);

        Logger.i("基础层初始化完毕 -- onInitAhead");
        return false;
    }

    @Override
    public Context getAppContext() {
        return application;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return new PictureSelectorEngineImpl();
    }

    private void initX5(Application app) {
        // Only the view-init callback does work: it logs whether the X5 kernel was loaded (isX5).
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Logger.d("X5内核初始化" + isX5);
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(app, cb);
    }

    private void initPushSDK(Application application){
        MMKV kv = CacheStore.getInstance().getMmkv();
        // Defaults to false, so if no READ_PRIVACY flag is stored, push is not set up at all.
        boolean isPrivacyAgree = kv.decodeBool("READ_PRIVACY",false);
        if(isPrivacyAgree){
            // 在子线程中异步初始化
            if (PushInit.isMainProcess(application)) {
                // A plain thread keeps the main thread free, and nothing waits for it to finish.
                new Thread(() -> {
                    PushInit.initUmeng(application.getApplicationContext());
                }).start();
            }
        }
    }

}
