/*
 * Builds a launch request for the release version of the named mini program at the given path. It
 * sends the request through WeChatApiHolder.api, or, when that is null, through a new API object
 * created with a null app id.
 */
package app.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.health.WeChatApiHolder;

/**
 * Opens a WeChat mini program page through the WeChat app.
 */
public class MiniProgramNavigator {

    public static void launchMiniProgram(Context context, String userName, String path) {
        IWXAPI api = WeChatApiHolder.api != null ? WeChatApiHolder.api : WXAPIFactory.createWXAPI(context, null);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
