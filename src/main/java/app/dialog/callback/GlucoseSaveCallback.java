/*
 * Handles the server reply to saving a glucose reading from DataEditKeyBordDialog. Success closes
 * the dialog and posts true on REFRESH_GLUCOSE_RECORD_MSG. Failure code 206014 opens a TipsDialog
 * asking whether to replace the earlier reading, and each button resends the dialog's recordBean
 * to ADD_DETECTION_DATA_URL and hands the reply to GlucoseReplaceCallback or
 * GlucoseAppendCallback. Those callbacks repeat the success path, and any other failure is
 * toasted.
 */
package app.dialog.callback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.DataEditKeyBordDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;

import app.bus.LiveDataBus;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class GlucoseSaveCallback extends MyCallback<RecordSuccessBean> {
    public GlucoseSaveCallback(DataEditKeyBordDialog bpBoardDialog, Context context) {
        super(context);
        this.dialog = bpBoardDialog;
    }

    /**
     * The follow-up callbacks read this through owner.dialog, and both retry lambdas change its
     * recordBean in place.
     */
    public final DataEditKeyBordDialog dialog;

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        // Only this branch closes the dialog directly; on code 206014 the dialog stays open while
        // the prompt is shown.
        if (response.isSucceed()) {
            dialog.dismiss();
            LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).setValue(true);
        } else {
            // 该时间段已存在相同记录，由用户选择处理方式
            if (response.code()==206014){
                // Code 206014 offers two paths: confirm resends uploadBean with mode 3, cancel
                // with mode 2. Both set version 1 and take the id from failed().
                TipsDialog dialog1 = new TipsDialog(R.style.DialogNoAni, "该时间段已记录过相同的血糖值，是否替换原来记录", "不用了", "好的", () -> {
                    // The dialog's own recordBean is changed, not a copy, so it keeps mode 3,
                    // version 1 and the new id after the retry.
                    dialog.recordBean.setMode(3);
                    dialog.recordBean.setVersion(1);
                    dialog.recordBean.setId(response.failed());
                    // The builder is cast to SimpleBodyRequest.Api to reach perform with a
                    // callback. Inside the lambda, this is the enclosing GlucoseSaveCallback,
                    // which is how the new callback reaches dialog.
                    BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
                    requestBuilder.body(new JsonBody(JSON.toJSONString(dialog.recordBean)));
                    ((SimpleBodyRequest.Api) requestBuilder).perform(new GlucoseReplaceCallback(this,dialog.getContext()));
                }, () -> {
                    // This is the same rewrite with mode 2, and its reply is routed to
                    // GlucoseAppendCallback instead.
                    dialog.recordBean.setMode(2);
                    dialog.recordBean.setVersion(1);
                    dialog.recordBean.setId(response.failed());
                    BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
                    requestBuilder.body(new JsonBody(JSON.toJSONString(dialog.recordBean)));
                    ((SimpleBodyRequest.Api) requestBuilder).perform(new GlucoseAppendCallback(this,dialog.getContext()));
                });
                dialog1.setCancelFlag(false);
                // The prompt opens on the parent fragment manager, since the edit dialog is still
                // open on this path.
                dialog1.show(dialog.getParentFragmentManager(), "");
            }else {
                // This is the toast, not the Kalle imported above for building requests.
                com.hjq.toast.ToastUtils.show(response.failed());
            }
        }
    }
}
