/*
 * Shows a growth-detail screen: a toolbar whose back arrow closes the activity, above a list of
 * rows that each hold their own nested list of timeline-style entries. onCreate runs the setup in
 * a fixed order: screen adaptation, router injection and status-bar styling, then initViews,
 * initListeners and initData. No real data is bound yet. Both adapter levels are built from the
 * same list of four null placeholders.
 */
package com.example.main.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcGrowthDetailBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.helper.AppInitHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Home/GrowthDetail")
public class GrowthDetailActivity extends MvvmBaseActivity<MainAcGrowthDetailBinding, MvmBaseViewModel> {
    /**
     * Outer adapter, assigned by initViews and null before it runs.
     */
    public BaseQuickAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_growth_detail;
    }

    @Override
    public int getViewModelId() {
        // No view model is used here: this id is 0 and createViewModel returns null.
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

        // Four placeholder entries; each row shows a nested list of the same size
        List<Object> objects = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            objects.add(null);
        }

        // Each outer row gives its nested RecyclerView a fresh inner adapter over the same objects
        // list, so every row shows as many entries as there are outer rows, which is four here.
        adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.main_item_growth_detail, objects) {
            @Override
            public void convert(BaseViewHolder helper, Object item) {
                RecyclerView recyclerView = helper.getView(R.id.rv_list_item);
                recyclerView.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.main_item_growth_detail_item, objects) {
                    @Override
                    public void convert(BaseViewHolder helper, Object item) {
                        // Hide the connector line above the first and below the last item
                        if (helper.getLayoutPosition() == 0) {
                            helper.setGone(R.id.line1, true);
                        }
                        // The last position comes from the inner data size. With four entries,
                        // position 3 hides line2. With a single entry, position 0 is both first
                        // and last, so both lines are hidden.
                        if (helper.getLayoutPosition() == getData().size() - 1) {
                            helper.setGone(R.id.line2, true);
                        }
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void initObserver() {
    }

    public final void initData() {

    }

    public final void initListeners() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);

        // titleBar keeps the toolbar clear of the status bar, and autoDarkModeEnable lets the
        // library darken the status-bar icons so they stay readable on the white bar.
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
