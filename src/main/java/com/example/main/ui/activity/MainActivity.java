/*
 * Hosts the app's main pager. initTabs builds one fragment per route in TAB_PATHS, puts them in a
 * ViewPager and wires four tab labels whose order matches those routes, so a label's index is its
 * page index. selectTab moves the pager, and markTab keeps exactly one label selected, whether the
 * change comes from a tap, a swipe or the Find message on LiveDataBus. On each start the privacy
 * dialog appears until consent has been stored in MMKV.
 */
package com.example.main.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.adapter.MainPageAdapter;
import com.example.main.databinding.MainAcMainBinding;
import com.example.main.views.PrivacyTipsDialog;

import java.util.ArrayList;
import java.util.List;

import app.bus.LiveDataBus;
import app.cache.CacheStore;

/**
 * The launcher: the four tab pages (健康, 发现, 服务, 我的) built from their routes, and on the first start
 * the privacy prompt, whose consent is kept as READ_PRIVACY.
 */
public class MainActivity extends MvvmBaseActivity<MainAcMainBinding, MvmBaseViewModel> {

    public static final String[] TAB_PATHS = {"/Main/Healthy", "/Find/Find", "/Service/Service", "/Mine/Mine"};
    /**
     * Index of "/Find/Find" in TAB_PATHS; it must change if the routes are reordered.
     */
    public static final int TAB_FIND = 1;

    public TextView[] tabs;

    /**
     * Brings the main screen back to the front (over whatever was opened from it).
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses the running instance and closes the screens above it,
        // instead of stacking a new main screen. From a non-Activity context, NEW_TASK is also
        // required to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_main;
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs();
        // The Find tab comes forward when a screen asks for one of its inner tabs.
        LiveDataBus.get().with("FIND_CHECK_TAB_MSG", Integer.class).observe(this, tab -> selectTab(TAB_FIND));
        if (!CacheStore.getInstance().getMmkv().decodeBool("READ_PRIVACY", false)) {
            showPrivacyTips();
        }
    }

    public final void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        for (String path : TAB_PATHS) {
            fragments.add((Fragment) ARouter.getInstance().build(path).navigation());
        }
        MainPageAdapter adapter = new MainPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragments(fragments);
        // A limit of 3 keeps all four pages alive while off screen, so switching tabs does not
        // rebuild them. Because of the adapter behavior, only the current page is resumed.
        binding.vpHomeContent.setOffscreenPageLimit(TAB_PATHS.length - 1);
        binding.vpHomeContent.setAdapter(adapter);

        tabs = new TextView[]{binding.tabHealthy, binding.tabFind, binding.tabService, binding.tabMine};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setOnClickListener(view -> selectTab(index));
        }
        binding.vpHomeContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        markTab(0);
    }

    public final void selectTab(int index) {
        binding.vpHomeContent.setCurrentItem(index, false);
        // Marked here as well, because onPageSelected does not fire when the index is already
        // current.
        markTab(index);
    }

    public final void markTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    public final void showPrivacyTips() {
        // A one-element array lets the consent lambda dismiss the very dialog it is passed to,
        // which a local variable could not do before it is assigned. READ_PRIVACY is set only in
        // this lambda, and onCreate shows the dialog again on each start until it is set.
        PrivacyTipsDialog[] dialog = new PrivacyTipsDialog[1];
        dialog[0] = new PrivacyTipsDialog(R.style.Dialog, "不同意", "同意", () -> {
            CacheStore.getInstance().getMmkv().encode("READ_PRIVACY", true);
            dialog[0].dismiss();
        });
        dialog[0].show(getSupportFragmentManager(), "PrivacyTipsDialog");
    }
}
