/*
 * Shows blood glucose data as two swipeable pages, a table and a statistics view, with a tab strip
 * that stays in step with the pager. onCreate sets up screen scaling, route injection and the
 * status bar, then calls initView to build the toolbar, adapter and listeners, then initTabs to
 * fill both the adapter and the tab strip from one list. initTabs must run after initView, because
 * the adapter only exists once initView has created it. Selecting a tab moves the pager and turns
 * that tab's text bold, while the tab it leaves returns to normal weight.
 */
package com.example.main.ui.activity.health;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import app.helper.AppInitHelper;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.adapter.MyBloodPageAdapter;
import com.example.main.bean.MyBloodPageBean;
import com.example.main.databinding.MainAcBloodGlucoseBinding;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 血糖
 *  */
@Route(path = "/Home/BloodGlucose")
public class BloodGlucoseActivity extends MvvmBaseActivity<MainAcBloodGlucoseBinding, MvmBaseViewModel> {

    /**
     * Stays null until initView assigns it, so initTabs would fail if called earlier.
     */
    public MyBloodPageAdapter pagerAdapter;
    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_blood_glucose;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this,375);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(viewDataBinding.toolbar)
                .statusBarDarkFont(true)
                .init();


        initView();
        initObserver();
        //初始化tab title
        initTabs();
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        // No view model is created; the screen works only through its binding.
        return null;
    }

    public final void initObserver() {

    }

    public final void initTabs(){
        ArrayList<MyBloodPageBean> datas = new ArrayList<>();
        datas.add(new MyBloodPageBean("表格", 0));
        datas.add(new MyBloodPageBean("统计", 1));

        // The adapter and the tabs are filled from the same list, so tab i always matches page i.
        pagerAdapter.setPages(datas);

        // Clearing first keeps a repeated call from adding duplicate tabs.
        viewDataBinding.tabLayout.removeAllTabs();
        for (MyBloodPageBean bean : datas) {
            // When the strip is empty, TabLayout selects the first tab added, which fires
            // onTabSelected and bolds it.
            viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setText(bean.getTitle()));
        }
    }
    /*
     * 设置tab文字样式，根据tab是否选中设置文字粗细
     * @param tab tab
     * @param boldFont 是否是加粗字体
     */
    public final void applyTabTextStyle(TabLayout.Tab tab, boolean boldFont) {
        if (TextUtils.isEmpty(tab.getText())) {
            return;
        }

        // The trimmed text replaces the tab's original text.
        String text = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(text);
        StyleSpan styleSpan = new StyleSpan(boldFont ? Typeface.BOLD : Typeface.NORMAL);
        // The span covers the whole string, from 0 to its length.
        spannableString.setSpan(styleSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    public final void initView() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tapping the up arrow simply closes this screen.
        viewDataBinding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });


        // Only the visible page's fragment is resumed; the other pages stay started.
        pagerAdapter = new MyBloodPageAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewDataBinding.viewPager.setAdapter(pagerAdapter);
        // Swipes update the selected tab here, and tab clicks move the pager in onTabSelected, so
        // the two stay synced in both directions.
        viewDataBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewDataBinding.tabLayout));

        viewDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewDataBinding.viewPager.setCurrentItem(tab.getPosition());
                applyTabTextStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabTextStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
