/*
 * WeChat's SDK routes its answers in through the intent. handleIntent calls back onReq or onResp
 * on this activity, and every path ends in finish, so the activity never stays on screen.
 * WeChatApiHolder.api must already be set when the activity starts.
 */
package com.dradatro.care.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.health.WeChatApiHolder;

/**
 * Where WeChat answers the app (the SDK wants <package>.wxapi.WXEntryActivity): a sign-in answer's
 * auth code goes to the login screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WeChatApiHolder.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the latest delivery to this reused
        // activity.
        setIntent(intent);
        if (!WeChatApiHolder.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful sign-in answer goes on; cancelled, denied or other answers just close
        // the activity.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // CLEAR_TOP with SINGLE_TOP brings an existing login screen forward and delivers the
            // code to it, rather than stacking a second one.
            ARouter.getInstance().build("/Home/Login")
                    .withString("code", ((SendAuth.Resp) resp).code)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(this);
        }
        finish();
    }
}
