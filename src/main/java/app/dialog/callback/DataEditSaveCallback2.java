package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.DataEditKeyBordDialog;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class DataEditSaveCallback2 extends MyCallback<RecordSuccessBean> {
    public final DataEditKeyBordDialog dialog;

    public DataEditSaveCallback2(DataEditKeyBordDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        // The dialog is dismissed before the flag is posted, so REFRESH_GLUCOSE_RECORD_MSG
        // subscribers hear of it afterwards; otherwise failed() goes to ToastUtils.show and the dialog stays.
        if (response.isSucceed()) {
            dialog.dismiss();
            LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).setValue(true);
        } else {
            ToastUtils.show(response.failed());
        }
    }

}
