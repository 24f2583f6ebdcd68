/*
 * Builds the points screen: a scroll view whose title bar fades in, a seven-column sign-in grid,
 * two task tabs and lists for tasks, exchange items and healthy items. onCreate does route
 * injection and status bar setup, then initViews does all the work; initLists and initData are
 * empty. Every adapter leaves convert and onBindViewHolder empty, so rows show their layouts with
 * no data bound. Row counts come only from list sizes: seven for the sign-in grid and task list,
 * three for the exchange and healthy lists.
 */
package com.example.main.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.helper.AppInitHelper;
import app.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.bean.MyBloodPageBean;
import com.example.main.databinding.MainAcMyScoreBinding;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 此界面为我的积分页面
 */
@Route(path = "/Home/MyScore")
public class MyScoreActivity extends MvvmBaseActivity<MainAcMyScoreBinding, MvmBaseViewModel> {

    /**
     * Only the sign-in adapter is kept in a field; the task, exchange and healthy adapters live as
     * locals inside initViews.
     */
    public BaseQuickAdapter signAdapter;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_score;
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
        // Starts with the library's default status bar setup. The scroll listener below re-inits
        // it with light or dark icons as the page scrolls.
        ImmersionBar.with(this).init();
        initViews();
        initLists();
        initData();
    }

    public final void initLists() {
    }

    public final void initData() {
    }

    public final void initViews() {
        viewDataBinding.backImage.setOnClickListener(v -> finish());
        ViewGroup.LayoutParams layoutParams = viewDataBinding.titleBar.getLayoutParams();
        // The title bar is 44dp plus the status bar height so its content sits below the status
        // bar. For example, at density 3 with a 72px status bar it is 132 + 72 = 204px.
        layoutParams.height = DensityUtil.dp2px(this, 44) + ImmersionBar.getStatusBarHeight(this);
        viewDataBinding.titleBar.setLayoutParams(layoutParams);
        // 标题栏背景随滚动渐显，完全显示后切换为深色样式
        viewDataBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Opacity grows linearly over the first 120dp of scroll. At density 3, 120dp is 360px,
            // so scrollY 180 gives 0.5 and scrollY 360 gives exactly 1.
            float alpha = (float) scrollY / DensityUtil.dp2px(MyScoreActivity.this, 120);
            viewDataBinding.titleBackground.setAlpha(alpha);
            // The dark text, dark back icon and dark status icons are used only once scroll passes
            // 120dp strictly. At exactly 120dp the light style still applies. Every scroll event
            // re-inits the status bar in one branch or the other.
            if (alpha > 1) {
                viewDataBinding.titleText.setTextColor(getResources().getColor(R.color.base_text_default));
                viewDataBinding.backImage.setImageResource(R.mipmap.common_back_nav);
                ImmersionBar.with(this).statusBarDarkFont(true).init();
            } else {
                viewDataBinding.titleText.setTextColor(getResources().getColor(R.color.base_white));
                viewDataBinding.backImage.setImageResource(R.mipmap.common_back_nav_light);
                ImmersionBar.with(this).statusBarDarkFont(false).init();
            }
        });

        // Seven empty strings set the item count only. The same list instance is also handed to
        // the task adapter below.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            strings.add("");
        }

        signAdapter = new BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.main_item_7_day_sign,
                strings) {
            @Override
            public void convert(BaseViewHolder holder, String item) {

            }

            // Overriding with an empty body replaces the superclass binding, so nothing from the
            // item reaches the row view.
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int i) {

            }
        };
        // Seven spans for seven items lays the sign-in cells out as a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        viewDataBinding.signList.setLayoutManager(layoutManager);
        viewDataBinding.signList.setAdapter(signAdapter);

        // MyBloodPageBean is reused here only for its title; the index argument is not read in
        // this class.
        ArrayList<MyBloodPageBean> tabs = new ArrayList<>();
        tabs.add(new MyBloodPageBean("每日任务", 0));
        tabs.add(new MyBloodPageBean("健康任务", 1));
        viewDataBinding.taskTabs.removeAllTabs();
        for (MyBloodPageBean tab : tabs) {
            viewDataBinding.taskTabs.addTab(viewDataBinding.taskTabs.newTab().setText(tab.getTitle()));
        }
        // This listener is added after the tabs, so the first tab's automatic selection on addTab
        // does not bold it. Switching tabs only restyles text; the task list does not change.
        viewDataBinding.taskTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Shares the seven-entry strings list with signAdapter, so the task list also shows seven
        // rows.
        BaseQuickAdapter taskAdapter = new BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.main_item_score_task,
                strings) {
            @Override
            public void convert(BaseViewHolder holder, String item) {

            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

            }
        };
        viewDataBinding.taskList.setAdapter(taskAdapter);

        // Three null entries only size the exchange and healthy lists; the raw adapter type takes
        // them as Object.
        List<String> exchangeItems = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            exchangeItems.add(null);
        }
        // Three spans for three items puts the exchange cells in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        viewDataBinding.exchangeList.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter exchangeAdapter = new BaseQuickAdapter(R.layout.main_item_score_exchange, exchangeItems) {
            @Override
            public void convert(BaseViewHolder holder, Object item) {

            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            }
        };
        viewDataBinding.exchangeList.setAdapter(exchangeAdapter);

        // Uses the same exchangeItems list, so the healthy list also shows three rows.
        BaseQuickAdapter addOnAdapter = new BaseQuickAdapter(R.layout.main_item_healthy, exchangeItems) {
            @Override
            public void convert(BaseViewHolder holder, Object item) {

            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            }
        };
        viewDataBinding.healthyList.setAdapter(addOnAdapter);
    }

    /**
     * Same text restyling as the prize screen: it trims the text, wraps it in one bold or normal
     * span and skips empty titles.
     */
    public final void applyTabBold(TabLayout.Tab tab, boolean bold) {
        if (TextUtils.isEmpty(tab.getText())) return;
        String value = tab.getText().toString().trim();
        SpannableString spannable = new SpannableString(value);
        spannable.setSpan(new StyleSpan(bold ? Typeface.BOLD : Typeface.NORMAL), 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
