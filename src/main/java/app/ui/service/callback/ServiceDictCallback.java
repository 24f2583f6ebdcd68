/*
 * Handles the reply to a dictionary lookup made from ServiceFragment. The key of the first
 * returned entry decides the outcome. A key of 1 opens a mini program page through
 * MiniProgramNavigator using the fragment's context, and any other key shows a toast instead.
 */
package app.ui.service.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.DictBean;
import com.example.main.ui.fragment.ServiceFragment;

import java.util.List;

import app.util.MiniProgramNavigator;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class ServiceDictCallback extends MyCallback<List<DictBean>> {

    public final ServiceFragment fragment;

    public ServiceDictCallback(
            ServiceFragment fragment, Context context, boolean showDialog) {
        super(context, showDialog);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SimpleResponse<List<DictBean>, String> response) {
        if (response.isSucceed()) {
            // Only the first entry's key decides, so an empty list throws at get(0). A false isSucceed()
            // shows nothing.
            int type = response.succeed().get(0).getDictKey();
            // For example, key 1 opens the "/pages/index/index-service" page, while keys 0 or 2
            // both fall through to the toast.
            if (type == 1) {
                // 跳转小程序
                MiniProgramNavigator.launchMiniProgram(fragment.getContext(), "YOUR_MINI_PROGRAM_ID", "/pages/index/index-service");
            } else {
                ToastUtils.show("敬请期待...");
            }
        }
    }

}
