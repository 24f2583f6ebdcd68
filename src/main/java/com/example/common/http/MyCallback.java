/*
 * Base callback whose success type comes from the subclass's type argument and whose failure type
 * is always String. It shows a loading dialog in onStart and dismisses it in onEnd. Transport
 * exceptions become a Chinese message delivered through onResponse just like a server failure, so
 * subclasses handle both in one place.
 */
package com.example.common.http;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.example.base.dialog.LoadingDialog;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ParseError;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public abstract class MyCallback<S> extends Callback<S, String> {
    public Context context;
    /**
     * When false, onStart shows nothing and hideDialog finds no dialog to cancel.
     */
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
        // Reads S from the direct generic superclass, so it needs a class extending MyCallback
        // with a concrete type, such as an anonymous new MyCallback<User>(ctx){}. A deeper
        // subclass sees its own direct superclass instead.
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
        if (e instanceof NetworkError) {
            errMessage = "网络不可用";
        } else if (e instanceof URLError) {
            errMessage = "Url格式错误";
        } else if (e instanceof HostError) {
            errMessage = "没有找到Url指定服务器";
        } else if (e instanceof ConnectTimeoutError) {
            errMessage = "连接服务器超时，请重试";
        } else if (e instanceof WriteException) {
            errMessage = "发送数据错误，请检查网络";
        } else if (e instanceof ReadTimeoutError) {
            errMessage = "读取服务器数据超时，请检查网络";
        } else if (e instanceof ParseError) {
            errMessage = "解析数据时发生异常";
        } else {
            errMessage = "发生未知异常，请稍后重试";
        }
        // Only the failed message is set on this response, so handlers see it as a failure in the
        // same shape the converters produce.
        SimpleResponse.Builder builder = SimpleResponse.newBuilder();
        builder.failed(errMessage);
        onResponse(builder.build());
    }

    private void showDialog() {
        if(!showLoading){
            return;
        }
        // A dialog left from an earlier start is cancelled first so this callback holds at most
        // one dialog.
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
