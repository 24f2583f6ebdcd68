/*
 * Guarantee card screen. It sets up a toolbar whose back arrow finishes the activity and a
 * RecyclerView showing five placeholder rows. onCreate adapts the screen and styles the status
 * bar, then runs initView, setListeners and initData in order. setListeners and initData have
 * empty bodies.
 */
package com.example.main.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import app.helper.AppInitHelper;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcMyGuaranteeCardBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 我的保证卡
 */
@Route(path = "/Home/MyGuaranteeCard")
public class MyGuaranteeCardActivity extends MvvmBaseActivity<MainAcMyGuaranteeCardBinding, MvmBaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_guarantee_card;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    public final void initView() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewDataBinding.toolbar.setNavigationOnClickListener(view -> finish());

        // Five null entries give the adapter five rows of main_item_my_guarantee.
        List list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(null);
        }

        BaseQuickAdapter myChargeAndBloodAdapter = new BaseQuickAdapter(R.layout.main_item_my_guarantee, list){

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {

            }

            // Without a call to super, the base binding is skipped. Rows keep their inflated
            // layout and the null items are never read.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            }
        };
        // The adapter is held only by the RecyclerView, not in a field.
        viewDataBinding.recyclerView.setAdapter(myChargeAndBloodAdapter);
    }

    public final void initData() {

    }

    public final void setListeners() {

    }

    @Override
    public void observeData() {

    }

    /**
     * 初始化屏幕适配方案
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375f);
        // This class has no @Autowired fields, so the injection fills nothing here.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(viewDataBinding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        initView();
        setListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
