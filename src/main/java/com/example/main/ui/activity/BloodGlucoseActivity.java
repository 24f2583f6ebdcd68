/*
 * Blood glucose screen with two tabs, a table page and a statistics page, shown in a ViewPager.
 * initView builds the page adapter and links the tab bar and pager in both directions. initTabs
 * then gives the adapter its page list and creates one tab per page in the same order. Because
 * initTabs uses the adapter, it must run after initView.
 */
package com.example.main.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.adapter.MyBloodPageAdapter;
import com.example.main.bean.MyBloodPageBean;
import com.example.main.databinding.MainAcBloodGlucoseBinding;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import app.helper.AppInitHelper;

import java.util.ArrayList;

@Route(path = "/Home/BloodGlucose")
public class BloodGlucoseActivity extends MvvmBaseActivity<MainAcBloodGlucoseBinding, MvmBaseViewModel> {
    /**
     * Created in initView; it is null until then.
     */
    public MyBloodPageAdapter pageAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.main_ac_blood_glucose;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        // 状态栏适配
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(true)
                .init();
        // 初始化控件
        initView();
        initData();
        // Must follow initView, because initTabs calls setPages on pageAdapter, which initView
        // creates.
        initTabs();
    }
    public final void initData() {

    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        pageAdapter = new MyBloodPageAdapter(getSupportFragmentManager(), 1);
        binding.viewPager.setAdapter(pageAdapter);
        // Swiping the pager moves the tab indicator, and the tab listener below moves the pager
        // when a tab is tapped, so the two stay in step.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab at position i selects pager page i. This only works because initTabs adds
                // the tabs in the same order as the pages.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initViewObservable() {

    }
    public final void initTabs() {
        ArrayList<MyBloodPageBean> tabs = new ArrayList<>();
        // Two pages with indexes 0 and 1, in display order.
        tabs.add(new MyBloodPageBean("表格", 0));
        tabs.add(new MyBloodPageBean("统计", 1));
        pageAdapter.setPages(tabs);
        // Clears any existing tabs so that the tab bar matches the page list exactly, with one tab
        // per page.
        binding.tabLayout.removeAllTabs();
        for (MyBloodPageBean page : tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(page.getTitle()));
        }
    }
}
