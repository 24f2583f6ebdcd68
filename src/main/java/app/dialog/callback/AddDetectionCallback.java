package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.KeyBordDialog;

import com.hjq.toast.ToastUtils;
import k.z.a.a0.j_2;

/**
 * Handles the mode 2 resubmit issued by DetectionSaveCallback; the response is treated exactly as
 * in ReplaceDetectionCallback.
 */
public class AddDetectionCallback extends MyCallback<RecordSuccessBean> {
    public final DetectionSaveCallback owner;

    public AddDetectionCallback(DetectionSaveCallback owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onResponse(j_2<RecordSuccessBean, String> response) {
        if (response.c()) {
            KeyBordDialog.handleRecordSuccess(owner.dialog,response.e());
        } else {
            ToastUtils.show(response.b());
        }
    }
}
