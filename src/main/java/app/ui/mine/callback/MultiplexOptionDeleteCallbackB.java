package app.ui.mine.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.mine.MultiplexOptionActivity;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class MultiplexOptionDeleteCallbackB extends MyCallback<String> {

    public final MultiplexOptionActivity activity;

    public MultiplexOptionDeleteCallbackB(
            MultiplexOptionActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            // The result code 0x1111 must be set before finish() or the caller never receives it.
            // This runs only when isSucceed() holds.
            activity.setResult(0x1111);
            activity.finish();
            ToastUtils.show( "删除成功~");
        } else {
            // On any other response the activity stays open.
            ToastUtils.show(response.failed());
        }
    }

}
