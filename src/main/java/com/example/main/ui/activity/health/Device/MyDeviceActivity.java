/*
 * Shows three device categories as tabs over a ViewPager2 of fragments. onCreate runs initView,
 * which creates the TabLayoutMediator, then registers the tab listener, then setupViewPager.
 * setupViewPager fills tabTitles, sets the adapter, attaches the mediator and rebuilds the tabs
 * from the titles. Selecting a tab moves the pager to that page and makes its text bold; the tab
 * being left returns to normal weight.
 */
package com.example.main.ui.activity.health.Device;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcMyDeviceBinding;
import com.example.main.ui.fragment.device.DeviceBloodFragment;
import com.example.main.ui.fragment.device.DevicePressureFragment;
import com.example.main.ui.fragment.device.DeviceWeightFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import app.helper.AppInitHelper;

/**
 * 蓝牙设备列表
 */
@Route(path = "/Home/MyDeviceList")
public class MyDeviceActivity extends MvvmBaseActivity<MainAcMyDeviceBinding, MvmBaseViewModel> {

    /**
     * Drives both the page count and which fragment each page gets. setupViewPager appends the
     * three titles, so each call to it adds three more.
     */
    public final List<String> tabTitles = new ArrayList<>();
    /**
     * Assigned in initView; attach in setupViewPager needs both this object and the pager's
     * adapter to exist already.
     */
    public TabLayoutMediator tabLayoutMediator;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_device;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        //屏幕显示
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)//自动设置深色模式
                .init();

        initView();
        setupTabListener();
        // Must follow initView because it calls attach on the mediator that initView creates, and
        // follow setupTabListener so the tabs added here reach the listener.
        setupViewPager();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public final void setupViewPager() {
        tabTitles.add("血糖仪");
        tabTitles.add("血压计");
        tabTitles.add("体脂秤");

        FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The fragment is chosen by matching the title text. Any title not listed falls
                // back to the blood fragment.
                switch (tabTitles.get(position)) {
                    case "血糖仪":
                        return DeviceBloodFragment.newInstance();
                    case "血压计":
                        return DevicePressureFragment.newInstance();
                    case "体脂秤":
                        return DeviceWeightFragment.newInstance();
                }
                return DeviceBloodFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return tabTitles.size();
            }
        };

        // Keeps one page on each side of the current page alive while off screen.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter, so it must come after
        // setAdapter.
        tabLayoutMediator.attach();

        // The mediator's configure callback sets no text, so its tabs are replaced with titled
        // ones. Adding the first tab to an empty TabLayout selects it, which fires onTabSelected
        // and bolds "血糖仪".
        binding.tabLayout.removeAllTabs();
        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
    }

    public final void setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step when a tab is chosen directly, moving it to the page at
                // the tab's index.
                binding.viewPager.setCurrentItem(tab.getPosition());
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 可选操作
            }
        });
    }


    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without text are left alone, so their style is never changed.
        if (TextUtils.isEmpty(tab.getText())) {
            return;
        }
        // The span is rebuilt from plain, trimmed text each time, so any earlier bold span is
        // dropped before the new style goes on.
        String tabText = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(tabText);
        int style = isSelected ? Typeface.BOLD : Typeface.NORMAL;
        StyleSpan styleSpan = new StyleSpan(style);
        // Covers the whole text, from index 0 to its length, with a single bold or normal style.
        spannableString.setSpan(styleSpan, 0, tabText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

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
        // The configure lambda is empty, so tabs created by the mediator carry no text of their
        // own.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
