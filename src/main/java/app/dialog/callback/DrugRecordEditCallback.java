/*
 * Handles the server reply to editing a drug record in DrugRecordDetailDialog. Success notifies
 * the dialog's modify-finish listener, shows 修改成功 and closes the dialog, while failure shows the
 * failure text.
 */
package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.views.DrugRecordDetailDialog;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class DrugRecordEditCallback extends MyCallback<String> {
    public DrugRecordEditCallback(DrugRecordDetailDialog dialog,Context context) {
        super(context);
        this.dialog=dialog;
    }

    /**
     * This is the dialog whose listener is fetched through the static accessor and which is
     * dismissed on success.
     */
    public final DrugRecordDetailDialog dialog;

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            // The listener and ToastUtils.show run before dismiss; when isSucceed() is false, failed() goes to ToastUtils.show and
            // the dialog stays open.
            if (DrugRecordDetailDialog.getModifyFinishListener(dialog) != null) {
                // The listener is fetched again rather than kept from the null check, so both
                // calls read it from the dialog.
                DrugRecordDetailDialog.getModifyFinishListener(dialog).onModifyFinished();
            }
            ToastUtils.show("修改成功");
            // The dismiss comes last, after the listener and the toast have run.
            dialog.dismiss();
        } else {
            // The failure text is toasted as returned, with no fallback when it is empty.
            ToastUtils.show(response.failed());
        }
    }
}
