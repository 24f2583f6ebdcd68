/*
 * Handles the login result for LoginActivity and keeps the code it was created with so it can be
 * passed on to phone binding. Progress is dismissed in onEnd for the login request and again
 * inside the chained user-info callback. On the token path the login page closes only after the
 * user info has been cached and broadcast.
 */
package app.callback.login;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.bean.UserInfo;
import com.example.common.http.MyCallback;
import com.example.main.ui.activity.login.LoginActivity;
import com.example.network.api.APIConfig;

import java.util.Map;

import app.bus.LiveDataBus;
import app.cache.CacheStore;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 登录页面：登录接口回调。
 * - 成功且 body 包含 code 且 code != "200"：跳转到 /Home/BindPhone 并关闭登录页。
 * - 成功（正常）：写入 token，再拉取用户信息并写缓存、派发 UPDATE_USER_INFO_MSG，关闭登录页。
 * - 失败：跳转到 /Home/BindPhone 并关闭登录页。
 */
public class LoginCallback extends MyCallback<Map> {
    public final LoginActivity loginActivity;
    /**
     * The code given by the login page, forwarded unchanged to /Home/BindPhone on every path that
     * goes there.
     */
    public final String code;

    public LoginCallback(LoginActivity loginActivity, Context context, String code) {
        super(context);
        this.loginActivity = loginActivity;
        this.code = code;
    }

    @Override
    public void onEnd() {
        // The base onEnd runs first, then the page's progress is dismissed.
        super.onEnd();
        loginActivity.dismissProgress();
    }

    @Override
    public void onResponse(SimpleResponse<Map, String> response) {
        if (response.isSucceed()) {
            Map body = response.succeed();
            // A missing "code" counts as normal success: a body with code "200" or with no code
            // goes on to the token branch, while a body with code "401" goes to phone binding.
            if (body.get("code") != null && !body.get("code").toString().equals("200")) {
                ARouter.getInstance().build("/Home/BindPhone").withString("code", code).navigation();
                loginActivity.finish();
            } else {
                // access_token is stored before the user-info request, so it stays cached even if
                // that request fails and the login page stays open.
                CacheStore.getInstance().getMmkv().encode("token", body.get("access_token").toString());
                // 获取用户信息
                Kalle.post(APIConfig.NetApi.GET_USER_INFO_URL.getApiUrl())
                        .perform(new MyCallback<UserInfo>(loginActivity, false) {
                            @Override
                            public void onResponse(SimpleResponse<UserInfo, String> response) {
                                // The user-info request is separate from the login request whose
                                // onEnd is overridden above, so its own response dismisses the
                                // progress before either branch.
                                LoginCallback.this.loginActivity.dismissProgress();
                                if (response.isSucceed()) {
                                    UserInfo data1 = response.succeed();
                                    // The order is cache, then bus post, then finish, so observers
                                    // of UPDATE_USER_INFO_MSG can already read the cached user
                                    // info.
                                    CacheStore.getInstance().getMmkv().encode("user_info", data1);
                                    LiveDataBus.get().with("UPDATE_USER_INFO_MSG", UserInfo.class).setValue(data1);
                                    LoginCallback.this.loginActivity.finish();
                                } else {
                                    ToastUtils.show(response.failed());
                                }
                            }
                        });
            }
        } else {
            // On the other branch of response.isSucceed(), login also continues to phone binding with the
            // same code.
            ARouter.getInstance().build("/Home/BindPhone").withString("code", code).navigation();
            loginActivity.finish();
        }
    }
}
