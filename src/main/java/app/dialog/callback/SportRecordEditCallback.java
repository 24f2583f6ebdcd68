/*
 * Handles the server reply to editing a sport record. Success closes SportRecordDetailDialog,
 * notifies its modify-finish listener if one is set and shows 修改成功. Failure toasts the failure
 * text and leaves the dialog open.
 */
package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.views.SportRecordDetailDialog;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class SportRecordEditCallback extends MyCallback<String> {
    public SportRecordEditCallback(SportRecordDetailDialog dialog, Context context) {
        super(context);
        this.dialog=dialog;
    }

    public final SportRecordDetailDialog dialog;

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            // Unlike the drug edit callback, this dismisses first, then runs the listener, and
            // shows the toast last.
            dialog.dismiss();
            if (SportRecordDetailDialog.getModifyFinishListener(dialog) != null) {
                // The listener is read again through the static accessor, and the call is skipped
                // when it is null.
                SportRecordDetailDialog.getModifyFinishListener(dialog).onModifyFinish();
            }
            ToastUtils.show("修改成功");
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
