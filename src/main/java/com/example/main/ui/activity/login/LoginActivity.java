/*
 * Runs the WeChat sign-in. A tap on the WeChat icon sends an auth request. Whenever the activity
 * is created, or reused with an intent carrying a "code" extra, login posts that code to the
 * WeChat login endpoint and LoginCallback handles the reply. A loading indicator is shown from the
 * request until dismissProgress runs, which onDestroy also calls.
 */
package com.example.main.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.JsonConverter;
import com.example.main.R;
import com.example.main.databinding.MainAcLoginBinding;
import com.example.network.api.APIConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yanzhenjie.kalle.Kalle;

import app.callback.login.LoginCallback;
import app.health.WeChatApiHolder;

/**
 * Sign-in: asks WeChat for an auth code; WXEntryActivity brings the code back here (extra "code"),
 * and LoginCallback turns it into a token and the user. The phone login is /Home/BindPhone.
 */
@Route(path = "/Home/Login")
public class LoginActivity extends MvvmBaseActivity<MainAcLoginBinding, MvmBaseViewModel> {

    /**
     * Sent as the state of every auth request from this screen.
     */
    public static final String WX_STATE = "care_login";

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_login;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        binding.ivWechat.setOnClickListener(view -> {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = WX_STATE;
            WeChatApiHolder.api.sendReq(req);
        });
        binding.ivPhone.setOnClickListener(view -> {
            ARouter.getInstance().build("/Home/BindPhone").navigation();
            // The screen closes, so the phone login replaces it in the back stack.
            finish();
        });
        login(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, such as the one carrying the
        // code.
        setIntent(intent);
        login(intent);
    }

    /**
     * Hands the WeChat auth code, when the intent brings one, to the server.
     */
    public final void login(Intent intent) {
        String code = intent.getStringExtra("code");
        // A plain open of the screen has no code, so no request is made; a null code and an empty
        // one are treated alike.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        showLoading();
        // Posts grant_type "wechat" with the code as form parameters. LoginCallback gets this
        // activity in two of its parameters and the code in the third.
        Kalle.post(APIConfig.NetApi.WX_LOGIN_URL.getApiUrl())
                .param("grant_type", "wechat")
                .param("code", code)
                .perform(new LoginCallback(this, this, code));
    }

    public void dismissProgress() {
        hideLoading();
    }

    @Override
    public void onDestroy() {
        dismissProgress();
        // A later 401 may open the login screen again.
        JsonConverter.Logging = false;
        super.onDestroy();
    }
}
