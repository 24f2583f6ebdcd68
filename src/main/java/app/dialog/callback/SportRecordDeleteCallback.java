package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.views.SportRecordDetailDialog;

import com.hjq.toast.ToastUtils;
import k.z.a.a0.j_2;

public class SportRecordDeleteCallback extends MyCallback<String> {
    public SportRecordDeleteCallback(SportRecordDetailDialog dialog,Context context) {
        super(context);
        this.dialog=dialog;
    }

    public final SportRecordDetailDialog dialog;

    @Override
    public void onResponse(j_2<String, String> response) {
        // Only when c() holds is the dialog dismissed and then a non-null modify-finish listener
        // notified; otherwise b() goes to ToastUtils.show and the dialog stays open.
        if (response.c()) {
            dialog.dismiss();
            if (SportRecordDetailDialog.getModifyFinishListener(dialog) != null) {
                SportRecordDetailDialog.getModifyFinishListener(dialog).onModifyFinish();
            }
        } else {
            ToastUtils.show(response.b());
        }
    }
}
