package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.views.DietRecordDetailDialog;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.util.toast.ToastUtil;

/**
 * After a successful delete, the dialog closes first and the modify listener is told afterwards.
 * On failure the dialog stays open and shows the message.
 */
public class DietRecordDeleteCallback extends MyCallback<String> {

    public final DietRecordDetailDialog dialog;

    public DietRecordDeleteCallback(DietRecordDetailDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> rr) {
        if (rr.isSucceed()) {
            dialog.dismiss();
            // The modify listener is optional and is called only when set.
            if (DietRecordDetailDialog.getModifyListener(dialog) != null) {
                DietRecordDetailDialog.getModifyListener(dialog).onModified();
            }
        } else {
            ToastUtil.show(rr.failed());
        }
    }
}
