/*
 * Handles the bind-phone result for BindPhoneActivity in two chained requests. A successful bind
 * stores the "sino-auth" value from the returned map as the token, then posts to the user-info
 * endpoint. That inner callback dismisses the page's progress, caches the UserInfo under
 * "user_info", posts it on UPDATE_USER_INFO_MSG and closes the page. A failure at either step
 * toasts the server's message and leaves the page open.
 */
package app.callback.login;

import android.content.Context;

import com.example.common.bean.UserInfo;
import com.example.common.http.MyCallback;
import com.example.main.ui.activity.BindPhoneActivity;
import com.example.network.api.APIConfig;

import java.util.Map;

import app.bus.LiveDataBus;
import app.cache.CacheStore;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 绑定手机号页面：绑定成功（Map 含 sino-auth token）后，保存 token 并拉取用户信息写缓存、
 * 派发 UPDATE_USER_INFO_MSG，关闭页面；失败 toast。
 * 匿名内部类 onResponse 用 BindPhoneCallback.this.activity 引用。
 */
public class BindPhoneCallback extends MyCallback<Map> {
    public final BindPhoneActivity activity;

    public BindPhoneCallback(BindPhoneActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<Map, String> response) {
        if (response.isSucceed()) {
            Map map = response.succeed();
            // The token is cached first, so it stays stored even if the user-info request that
            // follows fails.
            CacheStore.getInstance().getMmkv().encode("token", map.get("sino-auth").toString());
            // 获取用户信息
            Kalle.post(APIConfig.NetApi.GET_USER_INFO_URL.getApiUrl())
                    .perform(new MyCallback<UserInfo>(activity, false) {
                        @Override
                        public void onResponse(SimpleResponse<UserInfo, String> response) {
                            // Progress is dismissed before the branch, so both outcomes clear it;
                            // the qualified BindPhoneCallback.this reaches the outer field from
                            // inside the anonymous class.
                            BindPhoneCallback.this.activity.dismissProgress();
                            if (response.isSucceed()) {
                                UserInfo data1 = response.succeed();
                                CacheStore.getInstance().getMmkv().encode("user_info", data1);
                                // The cache is written before the bus post, so observers that read
                                // "user_info" see the new data.
                                LiveDataBus.get().with("UPDATE_USER_INFO_MSG", UserInfo.class).setValue(data1);
                                BindPhoneCallback.this.activity.finish();
                            } else {
                                ToastUtils.show(response.failed());
                            }
                        }
                    });
        } else {
            // A failed bind stores no token and sends no user-info request.
            ToastUtils.show(response.failed());
        }
    }
}
