package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.KeyBordDialog1;

import com.hjq.toast.ToastUtils;
import k.z.a.a0.j_2;

/**
 * The result goes to owner.dialog, so it must be built with the KeyBordDetectionCallback that sent
 * the request; otherwise b() goes to ToastUtils.show.
 */
public class KeyBordDialog1SaveCallback extends MyCallback<RecordSuccessBean> {
    public final KeyBordDetectionCallback owner;

    public KeyBordDialog1SaveCallback(KeyBordDetectionCallback owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onResponse(j_2<RecordSuccessBean, String> response) {
        if (response.c()) {
            owner.dialog.showFeedbackDialog(response.e());
        } else {
            ToastUtils.show(response.b());
        }
    }
}
