/*
 * Phone binding screen used together with a code passed in through the route. The user asks for an
 * SMS verification code, which starts a 60-second countdown on the button. The user then submits
 * the phone number, the SMS code and the routed code to the code-login endpoint. The routed code
 * is injected by ARouter into wxCode. The verification request is handled inline with MyCallback,
 * while the bind request is handled by BindPhoneCallback.
 */
package com.example.main.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.databinding.MainAcBindPhoneBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import app.helper.AppInitHelper;
import app.callback.login.BindPhoneCallback;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/Home/BindPhone")
public class BindPhoneActivity extends MvvmBaseActivity<MainAcBindPhoneBinding, MvmBaseViewModel> {
    /**
     * Filled from the route extra "code" when ARouter injects this activity. If the caller does
     * not pass it, it stays null and is sent as the wxcode field as is.
     */
    @Autowired(name = "code")
    public String wxCode;
    @Override
    public int getLayoutId() {
        return R.layout.main_ac_bind_phone;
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
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        initToolbar();
        bindEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void bindEvents() {
        binding.getCodeButton.setOnClickListener(view -> {
            String phone = binding.phoneInput.getText().toString().trim();
            // Only emptiness is checked; the phone number format is not checked before the
            // request.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请先输入正确的手机号~");
                return;
            }
            sendVerificationCode(binding.phoneInput.getText().toString().trim());
        });
        binding.bindButton.setOnClickListener(view -> {
            String code = binding.codeInput.getText().toString().trim();
            // Only the SMS code is checked for emptiness at bind time. An empty phone field is
            // still sent.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请先输入验证码~");
                return;
            }
            Map<String, Object> param = new HashMap<>();
            // The body carries three keys, phone, code and wxcode, read fresh from the inputs at
            // tap time.
            param.put("phone", binding.phoneInput.getText().toString().trim());
            param.put("code", binding.codeInput.getText().toString().trim());
            param.put("wxcode", wxCode);
            Kalle.post(APIConfig.NetApi.CODE_LOGIN_URL.getApiUrl()).body(new JsonBody(JSON.toJSONString(param))).perform(new BindPhoneCallback(this, this));
        });
    }

    public final void initToolbar() {
        // Applies the status bar styling with dark text, so a light toolbar stays readable.
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(true)
                .init();
        ARouter.getInstance().inject(this);

        // 顶部toolbar操作
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    public final void sendVerificationCode(String phone) {
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        // The request is built in steps and cast to SimpleBodyRequest.Api so it can be performed
        // with the typed callback.
        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.VERIFICATION_CODE_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(param)));
        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                // The countdown starts only after the server accepts the request. On failure the
                // button stays clickable and the failure message is shown as a toast.
                if (response.isSucceed()) {
                    // Counts down 60 seconds with one tick per second. The button text uses whole
                    // seconds, so 42500 ms left shows "42s".
                    CodeCountDownTimer timer = new CodeCountDownTimer(binding.getCodeButton, 60000L, 1000L);
                    timer.start();
                } else {
                    ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * A non-static inner class that drives the get-code button during the countdown. Each start
     * call creates a new timer.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public TextView button;
        public CodeCountDownTimer(TextView textView, long total, long interval) {
            super(total,interval);
            this.button = textView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled on each tick rather than once at start, and onFinish enables
            // it again with the retry text.
            button.setClickable(false);
            button.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            button.setText("重新获取");
            button.setClickable(true);
        }
    }

    /**
     * Gives callers outside the base class a public way to close the loading indicator.
     */
    public void dismissProgress() {
        hideLoading();
    }

    @Override
    public void initViewObservable() {

    }
}
