package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.DataEditKeyBordDialog;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class DataEditSaveCallback extends MyCallback<RecordSuccessBean> {
    public DataEditSaveCallback(DataEditKeyBordDialog bpBoardDialog, Context context) {
        super(context);
        this.dialog=bpBoardDialog;
    }

    public final DataEditKeyBordDialog dialog;

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        // Dismisses and posts true on REFRESH_GLUCOSE_RECORD_MSG only when isSucceed() holds; otherwise
        // failed() goes to ToastUtils.show. The glucose and UA callbacks share this key.
        if (response.isSucceed()){
            dialog.dismiss();
            LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG",Boolean.class).setValue(true);
        }else{
            ToastUtils.show(response.failed());
        }
    }
}
