/*
 * Adds two headers to every outgoing request before passing it on. It adds a Sino-Auth header
 * carrying the cached token when one is stored, and a platform_Type header of 1 on each request.
 */
package com.example.common.http;

import android.text.TextUtils;

import java.io.IOException;

import app.cache.CacheStore;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.http.Chain;

/**
 * Authorization请求头拦截器
 */
public class AuthorizationInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        //使用原始请求
        Request request = chain.request();
        // The token is read from the cache on every call, so a token stored or cleared later
        // applies to the next request.
        String token= CacheStore.getInstance().getMmkv().decodeString("token");
        //token 非空时添加 Sino-Auth 请求头
        if (!TextUtils.isEmpty(token)) {
            request.headers().add("Sino-Auth", token);
        }
        request.headers().add("platform_Type", String.valueOf(1));
        //继续执行添加了请求头的请求
        return chain.proceed(request);
    }
}
