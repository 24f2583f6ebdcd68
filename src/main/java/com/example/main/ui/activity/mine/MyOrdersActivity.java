/*
 * Shows the user's orders as four tabs (all, awaiting payment, awaiting shipment, awaiting
 * receipt) over a fragment pager, using the shared prize-screen layout. initView builds the
 * toolbar and the adapter and links tabs and pager in both directions. setupTabs then gives the
 * adapter its pages and creates one tab per page, which needs orderAdapter to exist already. The
 * selected tab's text is bolded by replacing it with a styled span.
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
import com.example.main.adapter.OrderListPageAdapter;
import com.example.main.bean.MyBloodPageBean;
import com.example.main.databinding.MainAcMyPrizeBinding;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppInitHelper;

/**
 * 我的订单
 */
@Route(path = "/Home/OrderList")
public class MyOrdersActivity extends MvvmBaseActivity<MainAcMyPrizeBinding, MvmBaseViewModel> {

    /**
     * Created in initView and fed its page list in setupTabs. Each page carries a title and a
     * status code from 0 to 3.
     */
    public OrderListPageAdapter orderAdapter;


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
        // setupTabs runs after initView because it calls orderAdapter.setPages and relies on the
        // tab listener registered there.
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
        // Tab and page order both follow this list. Position n in the pager is the entry with
        // status n.
        ArrayList<MyBloodPageBean> pages = new ArrayList<>();
        pages.add(new MyBloodPageBean("全部", 0));
        pages.add(new MyBloodPageBean("待支付", 1));
        pages.add(new MyBloodPageBean("待发货", 2));
        pages.add(new MyBloodPageBean("待收货", 3));
        orderAdapter.setPages(pages);
        // Clearing first avoids duplicate tabs. The first tab added to the emptied layout becomes
        // selected, which fires onTabSelected, bolds it and moves the pager to page 0.
        binding.tabs.removeAllTabs();
        for (MyBloodPageBean page : pages) {
            binding.tabs.addTab(binding.tabs.newTab().setText(page.getTitle()));
        }
    }

    /**
     * 设置标签样式的方法
     */
    public final void applyTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Tabs with null or empty text are left untouched. Otherwise the trimmed text is wrapped
        // in a span that is bold when selected and normal when not, across its whole length.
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
        binding.title.setText("订单列表");
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // With this behaviour only the visible fragment is resumed; the other order pages stay
        // created but paused.
        orderAdapter = new OrderListPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(orderAdapter);
        // Swiping the pager updates the selected tab, and the tab listener below sets the pager
        // item. Together they keep both in step whichever one the user touches.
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
