package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.views.SportRecordDetailDialog;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class SportRecordDeleteCallback extends MyCallback<String> {
    public SportRecordDeleteCallback(SportRecordDetailDialog dialog,Context context) {
        super(context);
        this.dialog=dialog;
    }

    public final SportRecordDetailDialog dialog;

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        // Only when isSucceed() holds is the dialog dismissed and then a non-null modify-finish listener
        // notified; otherwise failed() goes to ToastUtils.show and the dialog stays open.
        if (response.isSucceed()) {
            dialog.dismiss();
            if (SportRecordDetailDialog.getModifyFinishListener(dialog) != null) {
                SportRecordDetailDialog.getModifyFinishListener(dialog).onModifyFinish();
            }
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
