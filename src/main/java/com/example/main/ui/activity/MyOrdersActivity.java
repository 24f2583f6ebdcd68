/*
 * Order list screen with a TabLayout over a ViewPager. initToolbarAndPager sets up the toolbar and
 * creates the page adapter. It keeps the tabs and pages in sync both ways: page swipes update the
 * tab, and tab taps move the pager. initTabs then gives the adapter four page beans and adds one
 * tab per bean. It needs pageAdapter to exist first, which is why onCreate calls it last.
 * setTabTextStyle makes the selected tab's text bold and the others normal.
 */
package com.example.main.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import app.helper.AppInitHelper;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.adapter.OrderListPageAdapter;
import com.example.main.bean.MyBloodPageBean;
import com.example.main.databinding.MainAcMyPrizeBinding;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

@Route(path = "/Home/OrderList")
public class MyOrdersActivity extends MvvmBaseActivity<MainAcMyPrizeBinding, MvmBaseViewModel> {

    /**
     * Created in initToolbarAndPager and filled by initTabs; calling initTabs first would
     * dereference null.
     */
    public OrderListPageAdapter pageAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_prize;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    public final void setListeners() {

    }

    @Override
    public void observeData() {

    }

    public final void initTabs() {
        ArrayList<MyBloodPageBean> pageList = new ArrayList<>();
        // Each bean pairs a tab title with an int. List position is both the tab index and the
        // page index, so the order here sets the order of pages.
        pageList.add(new MyBloodPageBean("全部", 0));
        pageList.add(new MyBloodPageBean("待支付", 1));
        pageList.add(new MyBloodPageBean("待发货", 2));
        pageList.add(new MyBloodPageBean("待收货", 3));
        // Pages are supplied before the tabs are added, so the tabs match the adapter's pages one
        // to one.
        pageAdapter.setPageData(pageList);

        // Clearing first stops a repeated call from duplicating the tabs.
        viewDataBinding.tabLayout.removeAllTabs();
        for (MyBloodPageBean item : pageList) {
            // TabLayout selects the first tab added to an empty layout. That fires onTabSelected,
            // which bolds it and shows page 0.
            viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setText(item.getTitle()));
        }
    }

    /**
     * 设置顶部标题栏和ViewPager
     */
    public final void initToolbarAndPager() {
        viewDataBinding.titleText.setText("订单列表");
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewDataBinding.toolbar.setNavigationOnClickListener(view -> finish());

        pageAdapter = new OrderListPageAdapter(getSupportFragmentManager(), 1);
        viewDataBinding.viewPager.setAdapter(pageAdapter);
        // Swiping pages moves the tab selection. The tab listener below handles the other
        // direction.
        viewDataBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewDataBinding.tabLayout));
        viewDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Bolds the tab, then moves the pager. onTabUnselected resets the previous tab to
                // normal.
                setTabTextStyle(tab, true);
                viewDataBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * 设置tab字体样式
     */
    public final void setTabTextStyle(TabLayout.Tab tab, boolean isSelect) {
        // A tab with empty text is left unchanged.
        if (TextUtils.isEmpty(tab.getText())) return;
        String name = tab.getText().toString().trim();

        SpannableString spannableString = new SpannableString(name);
        //加粗
        StyleSpan styleSpan = new StyleSpan(isSelect ? Typeface.BOLD : Typeface.NORMAL);
        // The span covers the whole trimmed title. For "待支付" that is characters 0 to 3, and it
        // replaces the tab's plain text.
        spannableString.setSpan(styleSpan, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);

    }

    /**
     * 初始化屏幕适配方案
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375f);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(viewDataBinding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        // Must precede initTabs, which uses pageAdapter and relies on the tab listener already
        // being attached.
        initToolbarAndPager();
        setListeners();
        initTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
