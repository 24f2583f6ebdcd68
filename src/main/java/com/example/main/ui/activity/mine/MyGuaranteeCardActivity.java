/*
 * Shows the guarantee-card screen: a toolbar whose up arrow finishes the activity, and five
 * placeholder rows that use the guarantee item layout. The rows carry null items, nothing is bound
 * or clickable, and bindListeners and initData are empty.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcMyGuaranteeCardBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppInitHelper;

@Route(path = "/Home/MyGuaranteeCard")
public class MyGuaranteeCardActivity extends MvvmBaseActivity<MainAcMyGuaranteeCardBinding, MvmBaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_guarantee_card;
    }

    @Override
    public int getVariableId() { return 0; }

    @Override
    public void observeData() { }

    @Override
    public MvmBaseViewModel createViewModel() { return null; }

    /**
     * Runs the same startup sequence as the other screens: injection, status bar styling tied to
     * the toolbar, then initView, bindListeners and initData.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        initView();
        bindListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initData() { }

    public final void bindListeners() {

    }

    /**
     * The title is cleared, the up arrow is enabled, and a navigation tap finishes the activity.
     */
    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The five nulls only set the row count to five; onBindViewHolder below ignores them.
        List orderPlanBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            orderPlanBeans.add(null);
        }
        // Kept only as a local; after setAdapter the RecyclerView holds it.
        BaseQuickAdapter guaranteeAdapter = new BaseQuickAdapter(R.layout.main_item_my_guarantee, orderPlanBeans) {
            // Rows are placeholders; nothing is bound.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

            @Override
            public void convert(BaseViewHolder helper, Object item) {

            }
        };
        binding.recyclerView.setAdapter(guaranteeAdapter);
    }
}
