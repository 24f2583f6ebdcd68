package app.ui.mine.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.mine.MyAddressEditActivity;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class MyAddressSubmitCallback extends MyCallback<String> {

    public final MyAddressEditActivity activity;

    public MyAddressSubmitCallback(
            MyAddressEditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        // When isSucceed() holds, the message is issued and then the screen closes. Otherwise the activity
        // stays open and failed() is passed instead.
        if (response.isSucceed()) {
            ToastUtils.show("提交成功~");
            activity.finish();
        } else {
            ToastUtils.show(response.failed());
        }
    }

}
