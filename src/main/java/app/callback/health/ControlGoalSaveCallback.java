/*
 * Handles the save-control-goal result for ControlGoalActivity: a success toasts, broadcasts a
 * refresh signal with no data and closes the page; a failure toasts the server's message and
 * leaves the page open.
 */
package app.callback.health;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.health.ControlGoalActivity;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 控制目标页面：保存接口回调。成功派发 REFRESH_GLOBAL_BLOOD_MSG 并 finish；失败 toast。
 */
public class ControlGoalSaveCallback extends MyCallback<String> {
    public final ControlGoalActivity activity;

    public ControlGoalSaveCallback(ControlGoalActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            ToastUtils.show("保存成功~");
            // The value is null with type Object: the post carries no data, only the event itself.
            LiveDataBus.get().with("REFRESH_GLOBAL_BLOOD_MSG", Object.class).setValue(null);
            activity.finish();
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
