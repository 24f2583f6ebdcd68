/*
 * Callback for a request whose response body is never used. A successful response is ignored, and
 * a failed one shows response.failed() as a toast. The context and loading flag go straight to the
 * MyCallback constructor.
 */
package com.app.net.callback.bd;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.views.pop.TableManagerPop;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 首页菜单排序保存接口回调。成功无提示（新顺序已交给页面）；失败时提示返回文案。
 */
public class RequestCallback extends MyCallback<Object> {
    public final TableManagerPop pop;

    public RequestCallback(TableManagerPop pop, Context context, boolean showLoading) {
        super(context, showLoading);
        this.pop = pop;
    }

    @Override
    public void onResponse(SimpleResponse<Object, String> response) {
        if (!response.isSucceed()) {
            ToastUtils.show(response.failed());
        }
    }
}
