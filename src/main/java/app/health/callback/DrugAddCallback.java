package app.health.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.fragment.health.HealthyDrugFragment;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 用药添加结果回调
 */
public class DrugAddCallback extends MyCallback<String> {
    public final HealthyDrugFragment fragment;

    /**
     * triggersUpdateEvent is only handed to the MyCallback constructor; this class does not read
     * it.
     */
    public DrugAddCallback(HealthyDrugFragment fragment, Context context, boolean triggersUpdateEvent) {
        super(context, triggersUpdateEvent);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            ToastUtils.show("添加用药成功");
            // The refresh happens only when response.isSucceed() is true; otherwise the fragment is left
            // as it was.
            HealthyDrugFragment.refreshFragment(fragment);
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
