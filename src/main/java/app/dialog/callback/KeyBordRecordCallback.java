/*
 * Handles the reply to the mode-2 resend started from KeyBordDetectionCallback. Success shows
 * feedback on the dialog held by that parent callback. Any failure, including a repeated 206014,
 * is just toasted.
 */
package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.KeyBordDialog1;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.util.toast.ToastUtil;

public class KeyBordRecordCallback extends MyCallback<RecordSuccessBean> {

    /**
     * The dialog is reached through this field rather than held directly.
     */
    public final KeyBordDetectionCallback parentCallback;

    public KeyBordRecordCallback(KeyBordDetectionCallback callback, Context context) {
        super(context);
        this.parentCallback = callback;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> rr) {
        if (rr.isSucceed()) {
            parentCallback.dialog.showFeedbackDialog(rr.succeed());
        } else {
            ToastUtil.show(rr.failed());
        }
    }
}
