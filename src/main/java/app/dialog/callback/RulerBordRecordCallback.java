/*
 * Handles the reply to the mode-3 resend started from RulerBordDetectionCallback. Success shows
 * feedback on the parent's dialog through RulerBordDialog.showFeedbackOf. Every failure, including
 * another 206014, is only toasted.
 */
package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.RulerBordDialog;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.util.toast.ToastUtil;

public class RulerBordRecordCallback extends MyCallback<RecordSuccessBean> {

    /**
     * The dialog is taken from this parent callback rather than stored separately.
     */
    public final RulerBordDetectionCallback parentCallback;

    public RulerBordRecordCallback(RulerBordDetectionCallback callback, Context context) {
        super(context);
        this.parentCallback = callback;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> rr) {
        if (rr.isSucceed()) {
            RulerBordDialog.showFeedbackOf(parentCallback.dialog, rr.succeed());
        } else {
            ToastUtil.show(rr.failed());
        }
    }
}
