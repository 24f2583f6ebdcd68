/*
 * Shows the answer rules page, which has a toolbar whose back arrow closes the activity. onCreate
 * runs screen adaptation, route injection and status-bar setup, then initView, bindEvents and
 * loadRules in that order. loadRules and bindEvents have empty bodies, so the screen shows only
 * what its layout defines.
 */
package com.example.main.ui.activity.find;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.base.activity.MvvmBaseActivity;
import app.helper.AppInitHelper;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcAnswerRulesBinding;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/Home/AnswerRules")
public class AnswerRulesActivity extends MvvmBaseActivity<MainAcAnswerRulesBinding, MvmBaseViewModel> {


    @Override
    public void initData() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_answer_rules;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);

        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        initView();
        bindEvents();

        loadRules();
    }

    public final void loadRules() {
    }

    public final void bindEvents() {
    }

    public final void initView() {
        // The toolbar's own title is cleared before it becomes the action bar, so only the
        // layout's views show a title.
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        // The home-as-up arrow is enabled here, but its click is handled by the navigation
        // listener set on the next line, which finishes the activity.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
