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
import k.z.a.a0.j_2;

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
    public void onResponse(j_2<Map, String> response) {
        if (response.c()) {
            Map map = response.e();
            // The token is stored before the user-info request, so it stays saved even when that
            // request fails.
            CacheStore.get().getStore().encode("token", map.get("sino-auth").toString());
            // 获取用户信息
            k.z.a.k_2.e(APIConfig.NetApi.GET_USER_INFO_URL.getApiUrl())
                    .w(new MyCallback<UserInfo>(activity, false) {
                        // The inner response shadows the outer one; the outer activity is reached
                        // through BindPhoneCallback.this.
                        @Override
                        public void onResponse(j_2<UserInfo, String> response) {
                            // The progress is dismissed on both branches, before the result is
                            // checked.
                            BindPhoneCallback.this.activity.dismissProgress();
                            if (response.c()) {
                                UserInfo data1 = response.e();
                                CacheStore.get().getStore().encode("user_info", data1);
                                LiveDataBus.get().with("UPDATE_USER_INFO_MSG", UserInfo.class).setValue(data1);
                                // The page closes only after user info is cached and posted; if
                                // that fetch fails, only a toast shows.
                                BindPhoneCallback.this.activity.finish();
                            } else {
                                ToastUtils.show(response.b());
                            }
                        }
                    });
        } else {
            ToastUtils.show(response.b());
        }
    }
}
