/*
 * Sets up an order detail screen. onCreate adapts the screen, injects route arguments and pads the
 * toolbar under a white status bar. It then gives the toolbar a back arrow that closes the
 * activity. initListeners and loadData are empty, so the screen shows only its layout.
 */
package com.example.main.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.helper.AppInitHelper;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcOrderDetailBinding;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/Home/OrderDetail")
public class OrderDetailActivity extends MvvmBaseActivity<MainAcOrderDetailBinding, MvmBaseViewModel> {
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_order_detail;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onReload() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        // The toolbar setup relies on viewDataBinding, which the ImmersionBar call above already
        // needs after super.onCreate.
        initToolbar();
        initListeners();
        loadData();
    }

    public final void loadData() {
    }

    public final void initToolbar() {
        // An empty title keeps the activity label out of the toolbar.
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow finishes this activity instead of navigating up to a parent.
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    public final void initListeners() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
