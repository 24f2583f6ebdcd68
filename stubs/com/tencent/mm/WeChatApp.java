// Stands in for the WeChat app (a sign-in service that is not installed here): when the user agrees
// to a sign-in, it answers the asking app with an auth code, through the SDK's message channel to the
// app's <package>.wxapi.WXEntryActivity, as WeChat does. The code names the WeChat account signed in on
// this device (the stand-in server takes it as the account's openid).
package com.tencent.mm;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.security.SecureRandom;

public final class WeChatApp {

    /** The WeChat account signed in on this device. */
    public static final String ACCOUNT = String.format("wx%016x", new SecureRandom().nextLong());

    private WeChatApp() {
    }

    /**
     * The user agreed to sign in to the app of this context: sends it the auth code and returns it.
     */
    public static String authorize(Context app, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // Unlike WeChat, whose auth codes are short-lived and single-use, this code is the same
        // ACCOUNT on every call.
        resp.code = ACCOUNT;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");

        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = app.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return resp.code;
    }
}
