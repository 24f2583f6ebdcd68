package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.KeyBordDialog1;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * The result goes to owner.dialog, so it must be built with the KeyBordDetectionCallback that sent
 * the request; otherwise failed() goes to ToastUtils.show.
 */
public class KeyBordDialog1SaveCallback extends MyCallback<RecordSuccessBean> {
    public final KeyBordDetectionCallback owner;

    public KeyBordDialog1SaveCallback(KeyBordDetectionCallback owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        if (response.isSucceed()) {
            owner.dialog.showFeedbackDialog(response.succeed());
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
