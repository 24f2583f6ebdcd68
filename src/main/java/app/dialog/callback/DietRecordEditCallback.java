/*
 * Handles the reply to saving edits of the diet-record detail dialog's record. On success it
 * closes the dialog, calls the modify listener when one is set and toasts "修改成功" (Modified
 * successfully). On failure it keeps the dialog open and toasts the failure text.
 */
package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.views.DietRecordDetailDialog;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.util.toast.ToastUtil;

public class DietRecordEditCallback extends MyCallback<String> {

    public final DietRecordDetailDialog dialog;

    public DietRecordEditCallback(DietRecordDetailDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> rr) {
        if (rr.isSucceed()) {
            dialog.dismiss();
            if (DietRecordDetailDialog.getModifyListener(dialog) != null) {
                DietRecordDetailDialog.getModifyListener(dialog).onModify();
            }
            ToastUtil.show("修改成功");
        } else {
            ToastUtil.show(rr.failed());
        }
    }
}
