/*
 * Opens an order detail screen. onCreate adapts the screen size, injects routed fields, ties the
 * status bar styling to the toolbar and sets up back navigation in initView. It then calls
 * loadOrderInfo followed by loadOrderItems.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcOrderDetailBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.helper.AppInitHelper;

@Route(path = "/Home/OrderDetail")
public class OrderDetailActivity extends MvvmBaseActivity<MainAcOrderDetailBinding, MvmBaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_order_detail;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置适配尺寸
        AppInitHelper.adaptScreen(this, 375);
        // Injection fills any routed fields before initView and the two loaders run.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();

        initView();

        loadOrderInfo();
        loadOrderItems();
    }

    /**
     * The title is cleared before the toolbar becomes the action bar, so no default title is
     * shown; the home arrow is enabled, and clicking it finishes the activity.
     */
    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    public final void loadOrderInfo() {

    }

    public final void loadOrderItems() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
