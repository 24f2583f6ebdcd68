/*
 * Shows the guarantee-card screen. Its toolbar back arrow closes the activity, and its button
 * opens the /Home/MyGuaranteeCard route through ARouter. onCreate applies screen adaptation,
 * router injection and status-bar styling, then wires the toolbar before the button. It keeps no
 * state and creates no view model.
 */
package com.example.main.ui.activity;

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
    public int getLayoutId() {
        return R.layout.main_ac_guarantee_card;
    }

    @Override
    public int getViewModelId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    public final void initViews() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        //启用应用程序图标作为操作的“向上”行为
        getSupportActionBar().setHomeButtonEnabled(true);
        //应用程序图标触发操作
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }


    @Override
    public void initObserver() {
    }

    public final void initData() {

    }

    public final void initListeners() {
        // Navigation goes by route path, so the target is found through its ARouter registration
        // rather than a class reference. No request code is given, so this screen gets no result
        // back.
        binding.btnMyGuaranteeCard.setOnClickListener(v -> {
            ARouter.getInstance().build("/Home/MyGuaranteeCard").navigation();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);

        // The toolbar is passed as the title bar so the library can offset it below the status
        // bar, and auto dark mode keeps the icons readable on white.
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        initViews();
        initListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
