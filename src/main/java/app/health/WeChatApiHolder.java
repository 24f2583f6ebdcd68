/*
 * Holds one shared WeChat SDK API object in a public static field, null until assigned.
 */
package app.health;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatApiHolder {

    public static IWXAPI api;
}
