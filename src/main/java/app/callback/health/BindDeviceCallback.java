/*
 * Handles the bind-device request result for AddDeviceActivity. Success shows a toast and closes
 * the page. A failure opens a BindDeviceTipsDialog on the page's fragment manager, with a title
 * and text that depend on whether the failure message reports an existing binding.
 */
package app.callback.health;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.ui.activity.health.AddDeviceActivity;
import com.example.main.views.BindDeviceTipsDialog;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 添加设备页面：绑定设备接口回调。成功提示并关闭页面；失败时按返回文案展示已被绑定或绑定失败弹窗。
 */
public class BindDeviceCallback extends MyCallback<String> {
    public final AddDeviceActivity activity;

    public BindDeviceCallback(AddDeviceActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        // When response.isSucceed() holds, the page closes right after the toast and no dialog is shown.
        if (response.isSucceed()) {
            ToastUtils.show("设备绑定成功~");
            activity.finish();
            return;
        }
        String title;
        String content;
        // Already-bound case: the failure message is split on "|" and its second piece is taken as
        // the phone number to show, masked.
        if (response.failed().contains("已绑定")) {
            title = "提示";
            String phoneStr = response.failed().split("\\|")[1];
            String regex = "(\\d{3})\\d{4}(\\d{4})";
            // The regex keeps the first three and last four digits of an 11-digit run, so
            // "12345678901" becomes "123****8901"; text without such a run is left as it is.
            String phoneStrReplace = phoneStr.replaceAll(regex, "$1****$2");
            content = "设备以被" + phoneStrReplace + "绑定，请联系对方解绑后再来。";
        } else {
            title = "绑定失败";
            content = "请确认仪器是否为示例设备";
        }
        new BindDeviceTipsDialog(R.style.DialogNoAni, title, content).show(activity.getSupportFragmentManager(), "");
    }
}
