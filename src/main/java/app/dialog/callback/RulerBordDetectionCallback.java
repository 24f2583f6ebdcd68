/*
 * Handles the reply to uploading RulerBordDialog's recordData. Success shows feedback through
 * RulerBordDialog.showFeedbackOf. Code 206014 opens a non-cancelable TipsDialog whose two actions
 * each resend recordData to ADD_DETECTION_DATA_URL, one with mode 3 and one with mode 2. Other
 * failures are toasted.
 */
package app.dialog.callback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.RulerBordDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;

import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.util.toast.ToastUtil;

public class RulerBordDetectionCallback extends MyCallback<RecordSuccessBean> {

    public final RulerBordDialog dialog;

    public RulerBordDetectionCallback(RulerBordDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> rr) {
        if (rr.isSucceed()) {
            RulerBordDialog.showFeedbackOf(dialog, rr.succeed());
        } else if (rr.code() == 206014) {
            // The same value was already recorded for this time period: ask whether to replace it
            TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "该时间段已记录过相同的血糖值，是否替换原来记录", "不用了", "好的", () -> {
                // recordData is changed in place, and the failure text of the 206014 reply becomes
                // the record id. The dialog keeps these values after the resend.
                dialog.recordData.setMode(3);
                dialog.recordData.setVersion(1);
                dialog.recordData.setId(rr.failed());
                SimpleBodyRequest.Api requestBuilder = Kalle
                        .post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
                requestBuilder.body(new JsonBody(JSON.toJSONString(dialog.recordData)));
                // Lambdas keep the enclosing this, so RulerBordRecordCallback receives this
                // RulerBordDetectionCallback and reads the dialog through it.
                requestBuilder.perform(new RulerBordRecordCallback(this, RulerBordDialog.getContextOf(dialog)));
            }, () -> {
                // This action sends the same bean again with mode 2 instead of 3.
                dialog.recordData.setMode(2);
                dialog.recordData.setVersion(1);
                dialog.recordData.setId(rr.failed());
                SimpleBodyRequest.Api requestBuilder = Kalle
                        .post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
                requestBuilder.body(new JsonBody(JSON.toJSONString(dialog.recordData)));
                // RulerBordRecordRetryCallback handles the mode-2 reply. Its handling is the same
                // as RulerBordRecordCallback, so both actions end in the same feedback path.
                requestBuilder.perform(new RulerBordRecordRetryCallback(this, RulerBordDialog.getContextOf(dialog)));
            });
            tipsDialog.setCancelFlag(false);
            tipsDialog.show(dialog.getParentFragmentManager(), "");
        } else {
            ToastUtil.show(rr.failed());
        }
    }

}
