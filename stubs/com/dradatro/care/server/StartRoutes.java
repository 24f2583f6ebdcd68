// Stand-in server (see StandInServer): the endpoints the start needs: sign-in by WeChat code or SMS code, the
// user's record, and the dictionaries.
package com.dradatro.care.server;

import com.alibaba.fastjson.JSONObject;
import com.example.network.api.APIConfig.NetApi;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StandInServer server) {
        // The stand-in WeChat app hands out the user's identity as the auth code, so the code is the openid here.
        server.route(NetApi.WX_LOGIN_URL, false, call -> {
            String openId = call.require("code", "code");
            Store.User user = call.store.userOfOpenId(openId);
            if (user == null) throw new ApiError(400, "该微信未绑定手机号");
            JSONObject token = new JSONObject(true);
            token.put("access_token", call.store.login(user));
            token.put("token_type", "bearer");
            token.put("account_id", user.info.getString("accountId"));
            return token;
        });
        server.route(NetApi.VERIFICATION_CODE_URL, false, call -> {
            call.store.sendCode(call.require("phone", "手机号"));
            return null;
        });
        server.route(NetApi.CODE_LOGIN_URL, false, call -> {
            String phone = call.require("phone", "手机号");
            if (!call.store.useCode(phone, call.require("code", "验证码"))) throw new ApiError(400, "验证码错误");
            Store.User user = call.store.userOfPhone(phone);
            String wxCode = call.params.getString("wxcode");
            if (wxCode != null && !wxCode.isEmpty()) call.store.bindOpenId(wxCode, user);
            JSONObject token = new JSONObject(true);
            token.put("sino-auth", call.store.login(user));
            return token;
        });
        server.route(NetApi.GET_USER_INFO_URL, true, call -> call.user.info);
        server.route(NetApi.UPDATE_USER_INFO_URL, true, call -> {
            for (String key : new String[]{"nickname", "userName", "image"}) {
                if (call.params.containsKey(key)) call.user.info.put(key, call.params.getString(key));
            }
            return null;
        });
        server.route(NetApi.GET_DICT_TYPE_URL, false, call -> call.store.dict(call.require("code", "code")));
    }
}
