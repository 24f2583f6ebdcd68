/*
 * Lets the user create a custom sport entry from a name, unit, quantity and energy value, with no
 * photo, and posts it to the custom-sport endpoint. The done click checks all four fields, builds
 * a map keyed by the server's field names, and passes it to submitCustomSport. On success it sets
 * true on the "SPORT_ADD_CUSTOM_SPORT_MSG" LiveDataBus channel and finishes. On failure it shows a
 * toast and the screen stays open.
 */
package com.example.main.ui.activity.health;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.databinding.MainAcAddCustomSportBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.helper.AppInitHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 添加自定义运动
 */
@Route(path = "/Home/AddCustomSport")
public class AddCustomSportActivity extends MvvmBaseActivity<MainAcAddCustomSportBinding,MvmBaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_custom_sport;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen adaptation is applied before the views are configured. It uses the same width
        // value as the other health screens.
        AppInitHelper.adaptScreen(this,375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        initView();
        bindClickListeners();
        loadData();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void observeData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * 绑定点击事件
     * 提交添加点击监听
     */
    public final void bindClickListeners(){

        //添加自定义运动
        viewDataBinding.doneText.setOnClickListener(view -> {
            // All four fields are required. They are checked in the order name, unit, quantity,
            // energy against the empty string exactly, and the first empty one shows its toast and
            // ends the click without a request.
            String sportName = viewDataBinding.nameInput.getInputText();
            String sportUnit = viewDataBinding.unitInput.getInputText();
            String sportNumber = viewDataBinding.numberInput.getInputText();
            String sportHot = viewDataBinding.hotInput.getInputText();
            if ("".equals(sportName)) {
                ToastUtils.show("名称不能为空");
                return;
            }
            if ("".equals(sportUnit)) {
                ToastUtils.show("单位不能为空");
                return;
            }
            if ("".equals(sportNumber)) {
                ToastUtils.show("数量不能为空");
                return;
            }
            if ("".equals(sportHot)) {
                ToastUtils.show("热量不能为空");
                return;
            }
            // Every value is sent as a String, so an energy of 300 goes to the server as "300".
            Map<String, String> map = new HashMap<>();
            map.put("sportProjectName", sportName);
            map.put("sportUnit", sportUnit);
            map.put("sportUnitNum", sportNumber);
            map.put("consumeEnergy", sportHot);
            submitCustomSport(map);
        });
    }

    /**
     * 提交自定义运动
     */
    public final void submitCustomSport(Map<String, String> parameterMap){
        // The map is serialised by fastjson into a JSON body. MyCallback gets this activity, and
        // only onResponse is overridden.
        Kalle.post(APIConfig.NetApi.POST_SPORT_CUSTOM_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(parameterMap)))
                .perform(new MyCallback<Map<String,String>>(AddCustomSportActivity.this) {
                    @Override
                    public void onResponse(SimpleResponse<Map<String, String>, String> response) {
                        if (response.isSucceed()) {
                            // Observers of this key can refresh their lists. The signal is set
                            // before finish(), so it is already posted when the screen closes.
                            LiveDataBus.get().with("SPORT_ADD_CUSTOM_SPORT_MSG", Boolean.class).setValue(true);
                            AddCustomSportActivity.this.finish();
                        } else {
                            // On failure nothing is cleared, so the user can correct the fields
                            // and tap done again.
                            ToastUtils.show("添加自定义运动失败，请稍候再试");
                        }
                    }
                });
    }

    public final void loadData() {
    }

    /**
     * 初始化 Toolbar
     */
    public final void initView() {

        // The empty title leaves only the back arrow, which finishes the activity.
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
