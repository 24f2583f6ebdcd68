/*
 * Handles the reply to the second action of DetectionSaveCallback's duplicate-record prompt, which
 * resends uploadBean with mode 2. A success is passed to KeyBordDialog.handleRecordSuccess for the
 * owner's dialog, and a failure string is shown as a toast.
 */
package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.KeyBordDialog;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class AddDetectionCallback extends MyCallback<RecordSuccessBean> {
    /**
     * This is kept only to reach owner.dialog, the same KeyBordDialog whose uploadBean was resent.
     */
    public final DetectionSaveCallback owner;

    public AddDetectionCallback(DetectionSaveCallback owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        if (response.isSucceed()) {
            KeyBordDialog.handleRecordSuccess(owner.dialog,response.succeed());
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
