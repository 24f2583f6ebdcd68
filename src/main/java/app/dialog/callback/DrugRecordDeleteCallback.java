package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.views.DrugRecordDetailDialog;

import k.m.a.k_2;
import k.z.a.a0.j_2;

public class DrugRecordDeleteCallback extends MyCallback<String> {
    public DrugRecordDeleteCallback(DrugRecordDetailDialog dialog,Context context) {
        super(context);
        this.dialog=dialog;
    }

    public final DrugRecordDetailDialog dialog;

    @Override
    public void onResponse(j_2<String, String> response) {
        // Here k_2.l and the listener run before dismiss; a null listener is skipped. When c() is
        // false, b() goes to k_2.l instead.
        if (response.c()) {
            k_2.l("删除成功");
            if (DrugRecordDetailDialog.getModifyFinishListener(dialog) != null) {
                DrugRecordDetailDialog.getModifyFinishListener(dialog).onFinish();
            }
            dialog.dismiss();
        } else {
            k_2.l(response.b());
        }
    }
}
