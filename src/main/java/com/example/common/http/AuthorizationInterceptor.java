package com.example.common.http;

import android.text.TextUtils;

import java.io.IOException;

import app.cache.CacheStore;
import k.z.a.o_2;
import k.z.a.r_2;
import k.z.a.x.d_2;
import k.z.a.x.h.c_2;

/**
 * Authorization请求头拦截器
 */
public class AuthorizationInterceptor implements d_2 {
    @Override
    public r_2 intercept(c_2 chain) throws IOException {
        //使用原始请求
        o_2 request = chain.request();
        // The token is read again on every request, so a token saved after login applies to the
        // next call.
        String token= CacheStore.getInstance().getMmkv().decodeString("token");
        //token 非空时添加 Sino-Auth 请求头
        if (!TextUtils.isEmpty(token)) {
            request.d().a("Sino-Auth", token);
        }
        // This header is added to every request, whether or not a token was found.
        request.d().a("platform_Type", String.valueOf(1));
        //继续执行添加了请求头的请求
        return chain.a(request);
    }
}
