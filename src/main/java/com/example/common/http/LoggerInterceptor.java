/*
 * Logs each HTTP request and its response to Logcat under a fixed tag, when logging is switched
 * on. intercept logs once before passing the request down the chain and again after the response
 * comes back, then returns that same response.
 */
package com.example.common.http;

import android.util.Log;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestBody;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.http.Chain;

import java.io.IOException;

/**
 * 请求日志拦截器：开启时把每个请求的方法、地址、请求头、请求体和响应码、响应体打到 Logcat。
 */
public class LoggerInterceptor implements Interceptor {
    private final String tag;
    private final boolean enable;

    public LoggerInterceptor(String tag, boolean enable) {
        this.tag = tag;
        this.enable = enable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When disabled, the request passes straight through and nothing is logged.
        if (!enable) {
            return chain.proceed(request);
        }
        RequestBody body = request.body();
        // A request without a body logs its method, URL and headers only.
        Log.i(tag, request.method() + " " + request.url() + "\nHeaders: " + request.headers()
                + (body == null ? "" : "\nBody: " + body));
        Response response = chain.proceed(request);
        Log.i(tag, response.code() + " " + request.url() + "\nBody: "
                + (response.body() == null ? "" : response.body().string()));
        return response;
    }
}
