package com.example.common.http;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.example.base.dialog.LoadingDialog;
import k.z.a.a0.d_2;
import k.z.a.z.b_2;
import k.z.a.z.c_2;
import k.z.a.z.f_2;
import k.z.a.z.h_2;
import k.z.a.z.i_2;
import k.z.a.z.j_2;

/**
 * S is the type the body is parsed into; the failure type is always String.
 */
public abstract class MyCallback<S> extends d_2<S, String> {
    public Context context;
    public boolean showLoading = true;
    public LoadingDialog loadingDialog;

    public MyCallback(Context context) {
        this.context = context;
    }

    public MyCallback(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    @Override
    public Type getSucceed() {
        // Reads S from this class's direct generic superclass. Subclasses must extend
        // MyCallback<Concrete> directly, or the cast fails.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Override
    public Type getFailed() {
        return String.class;
    }

    @Override
    public void onStart() {
        showDialog();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEnd() {
        hideDialog();
    }

    @Override
    public void onException(Exception e) {

        String errMessage = null;
        // The checks run in this order and the first matching type wins. Anything else gets the
        // generic retry message.
        if (e instanceof k.z.a.z.d_2) {
            errMessage = "网络不可用";
        } else if (e instanceof i_2) {
            errMessage = "Url格式错误";
        } else if (e instanceof c_2) {
            errMessage = "没有找到Url指定服务器";
        } else if (e instanceof b_2) {
            errMessage = "连接服务器超时，请重试";
        } else if (e instanceof j_2) {
            errMessage = "发送数据错误，请检查网络";
        } else if (e instanceof h_2) {
            errMessage = "读取服务器数据超时，请检查网络";
        } else if (e instanceof f_2) {
            errMessage = "解析数据时发生异常";
        } else {
            errMessage = "发生未知异常，请稍后重试";
        }
        // Failures go through onResponse like a converted result, carrying only this message.
        k.z.a.a0.j_2.b_2 builder = k.z.a.a0.j_2.d();
        builder.h(errMessage);
        onResponse(builder.f());
    }

    private void showDialog() {
        if(!showLoading){
            return;
        }
        // Any dialog still held is cancelled first, so loadingDialog only ever refers to the
        // newest one.
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        LoadingDialog.Builder builder = new LoadingDialog.Builder(context);
        builder.setCancelable(true);
        builder.setCancelOutside(true);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    private void hideDialog() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
