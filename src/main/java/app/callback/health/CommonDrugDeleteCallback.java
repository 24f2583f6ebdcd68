/*
 * Handles the delete-common-drug result for EditCommonDrugActivity. The bus value is set before
 * finish(), so the event goes out while this page still exists; a failure only toasts the server's
 * message.
 */
package app.callback.health;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.health.EditCommonDrugActivity;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 常用药页面：删除常用药接口回调。
 * 成功 toast + 派发 ADD_COMMON_DRUG_SUCCESS_MSG + finish；失败 toast。
 */
public class CommonDrugDeleteCallback extends MyCallback<String> {
    public final EditCommonDrugActivity activity;

    public CommonDrugDeleteCallback(EditCommonDrugActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            ToastUtils.show("删除成功");
            // The key name says "add", but this delete path posts to it too, so any observer of
            // the key also reacts to deletions.
            LiveDataBus.get().with("ADD_COMMON_DRUG_SUCCESS_MSG", Boolean.class).setValue(true);
            activity.finish();
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
