/*
 * Shows the user's prizes under two tabs, unredeemed and redeemed, over a fragment pager on a
 * shared layout. initView sets up the toolbar and the adapter, and links tabs and pager both ways.
 * setupTabs then gives the adapter its pages and adds one tab per page, so it needs prizeAdapter
 * from initView. Selecting a tab bolds its text and switches the page, and unselecting a tab
 * restores normal text.
 */
package com.example.main.ui.activity.mine;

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
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.adapter.MyPrizePageAdapter;
import com.example.main.bean.MyBloodPageBean;
import com.example.main.databinding.MainAcMyPrizeBinding;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppInitHelper;

/**
 * 我的奖品
 */
@Route(path = "/Home/MyPrize")
public class MyPrizeActivity extends MvvmBaseActivity<MainAcMyPrizeBinding, MvmBaseViewModel> {
    /**
     * Created in initView and given its two pages in setupTabs. Each page carries a title and a
     * status code of 0 or 1.
     */
    public MyPrizePageAdapter prizeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_prize;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true).init();
        initView();
        prepareData();
        // The order matters: setupTabs needs prizeAdapter and the tab listener, and both are
        // created in initView.
        setupTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * 空实现
     */
    public final void prepareData() {
    }

    /**
     * 设置标签的方法
     */
    public final void setupTabs() {
        // The list order sets both tab and page positions, so position 0 is unredeemed and
        // position 1 is redeemed.
        ArrayList<MyBloodPageBean> pages = new ArrayList<>();
        pages.add(new MyBloodPageBean("未兑奖", 0));
        pages.add(new MyBloodPageBean("已兑奖", 1));
        prizeAdapter.setPages(pages);
        // Clearing first prevents duplicates. The first tab added to the empty layout is selected
        // automatically, which fires the listener to bold it and show page 0.
        binding.tabs.removeAllTabs();
        for (MyBloodPageBean page : pages) {
            binding.tabs.addTab(binding.tabs.newTab().setText(page.getTitle()));
        }
    }

    /**
     * 设置标签样式的方法
     */
    public final void applyTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Null or empty tab text is skipped. Otherwise the trimmed text is rebuilt as a span, bold
        // for the selected tab and normal for the others.
        if (TextUtils.isEmpty(tab.getText())) {
            return;
        }
        String text = tab.getText().toString().trim();
        SpannableString ss = new SpannableString(text);
        StyleSpan styleSpan = new StyleSpan(isSelected ? Typeface.BOLD : Typeface.NORMAL);
        ss.setSpan(styleSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(ss);
    }

    /**
     * 初始化视图的方法
     */
    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // Only the visible fragment is resumed; the other prize page remains paused.
        prizeAdapter = new MyPrizePageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(prizeAdapter);
        // The pager moves the tab selection, and the tab listener moves the pager, so a swipe and
        // a tap give the same result.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(tab, true);
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
