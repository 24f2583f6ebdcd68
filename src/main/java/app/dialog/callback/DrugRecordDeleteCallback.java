package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.views.DrugRecordDetailDialog;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class DrugRecordDeleteCallback extends MyCallback<String> {
    public DrugRecordDeleteCallback(DrugRecordDetailDialog dialog,Context context) {
        super(context);
        this.dialog=dialog;
    }

    public final DrugRecordDetailDialog dialog;

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        // Here ToastUtils.show and the listener run before dismiss; a null listener is skipped. When isSucceed() is
        // false, failed() goes to ToastUtils.show instead.
        if (response.isSucceed()) {
            ToastUtils.show("删除成功");
            if (DrugRecordDetailDialog.getModifyFinishListener(dialog) != null) {
                DrugRecordDetailDialog.getModifyFinishListener(dialog).onModifyFinished();
            }
            dialog.dismiss();
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
