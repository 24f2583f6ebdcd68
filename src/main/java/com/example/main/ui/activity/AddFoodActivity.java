/*
 * Screen for adding a food item. So far it only sets up screen adaptation, the immersive status
 * bar and a toolbar whose back arrow closes the activity. bindEvents and initData are empty hooks
 * that onCreate calls in a fixed order after the toolbar is set up.
 */
package com.example.main.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcAddFoodBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.helper.AppInitHelper;

@Route(path = "/Home/AddFood")
public class AddFoodActivity extends MvvmBaseActivity<MainAcAddFoodBinding, MvmBaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_food;
    }

    @Override
    public int getVariableId() {
        return 0;
    }
    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }
    /**
     * Route injection and the status bar setup run before initToolbar, which needs binding.toolbar
     * to exist.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        initToolbar();
        bindEvents();
        initData();
    }

    /**
     * Adds no cleanup beyond what the base class does.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    public final void initData() {

    }

    public final void bindEvents() {

    }

    /**
     * The title is cleared before setSupportActionBar so the action bar shows no default label.
     * The navigation click finishes the activity, acting as back.
     */
    public final void initToolbar() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void initViewObservable() {

    }
}
