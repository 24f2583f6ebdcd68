/*
 * Handles the reply to the mode 3 resend that GlucoseSaveCallback sends when the user agrees to
 * replace a duplicate glucose reading. Success closes the owner's edit dialog and posts true on
 * REFRESH_GLUCOSE_RECORD_MSG, while failure toasts the text.
 */
package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class GlucoseReplaceCallback extends MyCallback<RecordSuccessBean> {
    public GlucoseReplaceCallback(GlucoseSaveCallback glucoseSaveCallback, Context context) {
        super(context);
        this.owner=glucoseSaveCallback;
    }

    /**
     * The owning callback is read only for owner.dialog.
     */
    public final GlucoseSaveCallback owner;

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        if (response.isSucceed()){
            owner.dialog.dismiss();
            LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG",Boolean.class).setValue(true);
        }else{
            ToastUtils.show(response.failed());
        }
    }
}
