/*
 * Shows a screen with a toolbar whose navigation button closes the activity, and a list filled
 * with five empty rows. onCreate styles the status bar around the toolbar, then calls initView,
 * initListener and initData in that order. Only initView does any work: it creates the list's
 * adapter and attaches it to binding.recyclerView. The route annotation lets other screens open
 * this one by path through ARouter.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;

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
import com.example.main.databinding.MainAcFriendApplyBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppInitHelper;

@Route(path = "/Home/FriendApply")
public class FriendApplyActivity extends MvvmBaseActivity<MainAcFriendApplyBinding, MvmBaseViewModel> {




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
        return R.layout.main_ac_friend_apply;
    }


    public BaseQuickAdapter adapter;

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
        // setSupportActionBar has to come before the two getSupportActionBar calls below, which
        // would otherwise have no toolbar-backed action bar to configure.
        setSupportActionBar(binding.toolbar);
        // 设置左侧返回按钮图标
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The list holds five null items, so the adapter reports five rows; the item type is
        // Object because no row data is ever read.
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            data.add(null);
        }
        adapter = new BaseQuickAdapter(R.layout.main_item_friend_apply, data) {

            @Override
            public void convert(BaseViewHolder holder, Object item) {

            }

            // This override replaces the adapter's own binding with an empty body, so convert
            // above is not reached through it and each of the five rows keeps the item layout
            // exactly as inflated.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }


        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initListener() {

    }

    public final void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
