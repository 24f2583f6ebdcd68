/*
 * Handles the reply to a device unbind request. On success it shows a toast and calls autoRefresh
 * on the refresh layout of the DeviceWeightFragment it was built with, reaching the view binding
 * through the fragment's static getBinding accessor.
 */
package app.ui.device.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.databinding.MainFragmentDeviceWeightBinding;
import com.example.main.ui.fragment.device.DeviceWeightFragment;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class DeviceUnbindCallback extends MyCallback<String> {

    /**
     * The binding is read from this fragment only when a response arrives.
     */
    public final DeviceWeightFragment fragment;

    public DeviceUnbindCallback(
            DeviceWeightFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        // When isSucceed() holds, the message is shown first, then refreshLayout.autoRefresh() runs on the
        // fragment's binding. Other responses do nothing.
        if (response.isSucceed()) {
            ToastUtils.show( "设备解绑成功~");
            ((MainFragmentDeviceWeightBinding) DeviceWeightFragment.getBinding(fragment)).refreshLayout.autoRefresh();
        }
    }

}
