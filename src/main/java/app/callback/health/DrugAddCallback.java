/*
 * Handles the save-drug result for AddDrugActivity: a success posts true on
 * ADD_DRUG_RECORD_SUCCESS_MSG and closes the page, and a failure toasts the server's message.
 */
package app.callback.health;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.health.AddDrugActivity;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 添加药品页面：保存接口回调。成功派发 ADD_DRUG_RECORD_SUCCESS_MSG 并 finish，失败 toast。
 */
public class DrugAddCallback extends MyCallback<String> {
    public final AddDrugActivity activity;

    public DrugAddCallback(AddDrugActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            // Success shows no toast; the bus post and closing the page are its only effects.
            LiveDataBus.get().with("ADD_DRUG_RECORD_SUCCESS_MSG", Boolean.class).setValue(true);
            activity.finish();
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
