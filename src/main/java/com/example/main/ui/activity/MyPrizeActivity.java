/*
 * Shows the prize screen as a view pager driven by a tab strip with two tabs. onCreate runs screen
 * adaptation, route injection and status bar setup, then initViews, initData and setupTabs in that
 * order. initViews creates pageAdapter and wires the pager and tab strip to follow each other.
 * setupTabs then fills that adapter and adds the tabs, so it must come second. applyTabBold marks
 * the selected tab by rewriting its text with a bold or normal span.
 */
package com.example.main.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.helper.AppInitHelper;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.adapter.MyPrizePageAdapter;
import com.example.main.bean.MyBloodPageBean;
import com.example.main.databinding.MainAcMyPrizeBinding;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * 此界面为我的奖品，是一个viewpager结合tablayout的页面
 */
@Route(path = "/Home/MyPrize")
public class MyPrizeActivity extends MvvmBaseActivity<MainAcMyPrizeBinding, MvmBaseViewModel> {

    /**
     * Created in initViews and filled in setupTabs; it is null before initViews runs, so calling
     * setupTabs first would throw a NullPointerException.
     */
    public MyPrizePageAdapter pageAdapter;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_prize;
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
        // Uses viewDataBinding, so the binding must already be set up by super.onCreate. Pads the
        // toolbar below the status bar, paints the bar white and lets the library pick dark status
        // icons for the light colour.
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initViews();
        initData();
        // Must run after initViews, which registered the tab listener. The listener then sees the
        // automatic selection of the first tab added.
        setupTabs();
    }

    public final void setupTabs() {
        // One list feeds both the pager adapter and the tab titles, so tab index i and page index
        // i refer to the same entry.
        ArrayList<MyBloodPageBean> tabs = new ArrayList<>();
        tabs.add(new MyBloodPageBean("未兑奖", 0));
        tabs.add(new MyBloodPageBean("已兑奖", 1));
        pageAdapter.setList(tabs);
        // Clearing first means a second call rebuilds the strip instead of appending a duplicate
        // pair of tabs.
        viewDataBinding.tabLayout.removeAllTabs();
        for (MyBloodPageBean tab : tabs) {
            // Adding the first tab to an empty TabLayout selects it. That fires onTabSelected,
            // which bolds it and moves the pager to page 0.
            viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setText(tab.getTitle()));
        }
    }

    public final void initData() {
    }

    public final void initViews() {
        // An empty title keeps the activity label from showing in the toolbar.
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation arrow closes the screen directly rather than using up-navigation to a
        // parent.
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // With this behaviour only the visible page's fragment is resumed; the other pages stay at
        // most started.
        pageAdapter = new MyPrizePageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewDataBinding.viewPager.setAdapter(pageAdapter);
        // Swiping the pager selects the matching tab.
        viewDataBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewDataBinding.tabLayout));
        viewDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabBold(tab, true);
                // Selecting a tab moves the pager, and the listener on the pager moves the tab.
                // When a swipe started it, this call targets the page that is already current.
                viewDataBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Rebuilds the tab text as a new SpannableString with one StyleSpan over all of it. Because
     * toString drops any earlier span, passing false really returns the text to normal. Tabs with
     * null or empty text are left unchanged, and the text is trimmed before styling.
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
