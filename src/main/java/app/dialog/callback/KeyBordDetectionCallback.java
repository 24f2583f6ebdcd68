/*
 * Handles the reply to uploading a detection record from KeyBordDialog1. Success shows the
 * dialog's feedback with the returned RecordSuccessBean. Code 206014 opens a non-cancelable
 * TipsDialog whose two actions each resend the dialog's uploadBean to ADD_DETECTION_DATA_URL, one
 * with mode 3 and one with mode 2. Any other failure is toasted.
 */
package app.dialog.callback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.KeyBordDialog1;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;

import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.util.toast.ToastUtil;

public class KeyBordDetectionCallback extends MyCallback<RecordSuccessBean> {

    public final KeyBordDialog1 dialog;

    public KeyBordDetectionCallback(KeyBordDialog1 dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> rr) {
        if (rr.isSucceed()) {
            dialog.showFeedbackDialog(rr.succeed());
        } else if (rr.code() == 206014) {
            // The same value was already recorded for this time period: ask whether to replace it
            TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "该时间段已记录过相同的血糖值，是否替换原来记录", "不用了", "好的", () -> {
                // uploadBean is changed in place, and the failure text of the 206014 reply is
                // reused as the record id. The dialog therefore keeps this mode, version and id
                // after the resend.
                dialog.uploadBean.setMode(3);
                dialog.uploadBean.setVersion(1);
                dialog.uploadBean.setId(rr.failed());
                SimpleBodyRequest.Api requestBuilder = Kalle
                        .post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
                requestBuilder.body(new JsonBody(JSON.toJSONString(dialog.uploadBean)));
                // The mode-3 resend's reply goes to KeyBordDialog1SaveCallback, which receives
                // this enclosing callback and the dialog's context.
                requestBuilder.perform(new KeyBordDialog1SaveCallback(this, dialog.context));
            }, () -> {
                // This action repeats the same resend but sets mode 2 instead of 3.
                dialog.uploadBean.setMode(2);
                dialog.uploadBean.setVersion(1);
                dialog.uploadBean.setId(rr.failed());
                SimpleBodyRequest.Api requestBuilder = Kalle
                        .post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
                requestBuilder.body(new JsonBody(JSON.toJSONString(dialog.uploadBean)));
                // Lambdas do not rebind this, so this refers to the enclosing
                // KeyBordDetectionCallback. KeyBordRecordCallback reads the dialog from it to show
                // feedback.
                requestBuilder.perform(new KeyBordRecordCallback(this, dialog.context));
            });
            tipsDialog.setCancelFlag(false);
            tipsDialog.show(dialog.getParentFragmentManager(), "");
        } else {
            ToastUtil.show(rr.failed());
        }
    }

}
