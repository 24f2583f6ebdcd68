package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import k.z.a.a0.j_2;

public class GlucoseAppendCallback extends MyCallback<RecordSuccessBean> {
    public GlucoseAppendCallback(GlucoseSaveCallback glucoseSaveCallback, Context context) {
        super(context);
        this.owner=glucoseSaveCallback;
    }

    public final GlucoseSaveCallback owner;

    @Override
    public void onResponse(j_2<RecordSuccessBean, String> response) {
        if (response.c()){
            // Reply to the mode 2 resend; it dismisses the owner's dialog and refreshes on the
            // same key.
            owner.dialog.dismiss();
            LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG",Boolean.class).setValue(true);
        }else{
            ToastUtils.show(response.b());
        }
    }
}
