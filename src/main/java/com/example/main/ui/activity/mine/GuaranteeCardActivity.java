/*
 * Shows a screen with a toolbar whose navigation button closes it and a myCardText view that opens
 * the "/Home/MyGuaranteeCard" route through ARouter. onCreate styles the status bar around the
 * toolbar, then runs initView, initListener and initData in that order; initData does nothing. The
 * route annotation registers this screen under "/Home/GuaranteeCard" for ARouter navigation.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcGuaranteeCardBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.helper.AppInitHelper;

@Route(path = "/Home/GuaranteeCard")
public class GuaranteeCardActivity extends MvvmBaseActivity<MainAcGuaranteeCardBinding, MvmBaseViewModel> {

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initObserver() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_guarantee_card;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initListener();
        initData();
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        // The toolbar's title is blanked before it becomes the support action bar, so the bar
        // shows no title. That call must come before getSupportActionBar is used below.
        setSupportActionBar(binding.toolbar);
        // 设置左侧返回按钮图标
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    public final void initListener() {
        // The route is built with no extras, so the target screen receives only the path.
        binding.myCardText.setOnClickListener(view -> ARouter.getInstance().build("/Home/MyGuaranteeCard").navigation());
    }

    public final void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
