/*
 * Builds a tabbed health screen from a menu list fetched over HTTP. loadMenuList runs on first
 * visibility, from onFragmentResume and on pull-to-refresh. A successful response replaces
 * menuList and calls rebuildTabs, which keeps only items with isOpen == 1 in openMenus, installs a
 * fresh pager adapter that maps each menu ID to a child fragment, and recreates the tabs. The
 * ivMore popup can also hand back a new menuList and trigger rebuildTabs. Two bus messages share
 * this state: a user-info update sets needsRefresh for a second fetch in onResume, and an
 * auto-select message picks a tab by menu ID.
 */
package com.example.main.ui.fragment.health;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.bean.UserInfo;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.bean.AppletsMenuBean;
import com.example.main.databinding.MainFragmentHealthyBinding;
import com.example.main.views.pop.TableManagerPop;
import com.example.network.api.APIConfig;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import app.bus.LiveDataBus;
import com.lxj.xpopup.enums.PopupPosition;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/**
 * 首页 - 健康界面
 */
@Route(path = "/Main/Healthy")
public class HealthyFragment extends MvvmLazyFragment<MainFragmentHealthyBinding, MvmBaseViewModel> {
    /**
     * Filled by ARouter.inject in initViews and handed to TableManagerPop when the menu popup
     * opens.
     */
    @Autowired(name = "/service/login")
    public ILoginService loginService;
    /**
     * Created once in initViews without being attached; rebuildTabs detaches and reattaches it so
     * it follows each new adapter.
     */
    public TabLayoutMediator tabLayoutMediator;
    public FragmentStateAdapter pagerAdapter;
    /**
     * Every menu item, open or not, as last returned by the server or by the popup callback.
     */
    public List<AppletsMenuBean> menuList = new ArrayList<>();
    /**
     * Items of menuList with isOpen == 1, in the same order; index i here is tab i and pager page
     * i, which the tab listener and the auto-select observer rely on.
     */
    public List<AppletsMenuBean> openMenus = new ArrayList<>();
    /**
     * Set by the UPDATE_USER_INFO_MSG observer. onResume refetches only while this is true, and it
     * is cleared only on the result.isSucceed() branch, so a failed fetch is tried again on the next
     * resume.
     */
    public boolean needsRefresh = false;
    /**
     * The last TableManagerPop shown; null until ivMore is first clicked, and dismissed by the
     * user-info observer if it is still showing.
     */
    public BasePopupView popupView;

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_healthy;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Reloads the menu on every call, so coming back to the fragment rebuilds the tabs from
        // scratch when the fetch succeeds.
        loadMenuList();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initViews();
        bindListeners();
        loadMenuList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            // Same request as loadMenuList, but it calls no showLoading (the user-info observer
            // already did) and ignores failed responses.
            Request.Api builder = Kalle.get(APIConfig.NetApi.APPLETS_MENU_LIST_URL.getApiUrl());
            // Tagging with requestTag lets Kalle.cancel(requestTag) drop this request together
            // with the fragment's other tagged requests.
            builder.tag(this.requestTag);
            ((SimpleUrlRequest.Api) builder).perform(new MyCallback<List<AppletsMenuBean>>(getContext(), false) {
                @Override
                public void onResponse(SimpleResponse<List<AppletsMenuBean>, String> result) {
                    if (result.isSucceed()) {
                        menuList = result.succeed();
                        rebuildTabs();
                        showContent();
                        needsRefresh = false;
                    }
                }
            });
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // topView serves as the status-bar placeholder, and dark status-bar font is turned on.
        ImmersionBar.with(this)
                .statusBarView(R.id.topView)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onRefresh() {
        loadMenuList();
    }

    /**
     * 加载表格项目列表
     */
    public final void loadMenuList() {
        // Both response branches call showContent, so the loading state set here ends whichever
        // way the response comes back.
        showLoading();
        Request.Api builder = Kalle.get(APIConfig.NetApi.APPLETS_MENU_LIST_URL.getApiUrl());
        builder.tag(this.requestTag);
        ((SimpleUrlRequest.Api) builder).perform(new MyCallback<List<AppletsMenuBean>>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<List<AppletsMenuBean>, String> result) {
                // menuList and the tabs are replaced only on this branch. Otherwise the current
                // tabs stay and result.failed() goes to setTitle.
                if (result.isSucceed()) {
                    menuList = result.succeed();
                    rebuildTabs();
                    showContent();
                }else {
                    setTitle(result.failed());
                    showContent();
                }
            }
        });
    }

    /**
     * Called once from onFragmentFirstVisible after initViews; the bus observers are bound to the
     * view lifecycle owner, so they stop when the fragment's view is destroyed.
     */
    public final void bindListeners() {
        // 用户信息更新时显示加载状态，并关闭弹窗
        LiveDataBus.get().with("UPDATE_USER_INFO_MSG", UserInfo.class).observe(getViewLifecycleOwner(), userInfo -> {
            showLoading();
            if (popupView != null && popupView.isShow()) {
                popupView.dismiss();
            }
            // 标记用户信息已更新，用于触发Tab刷新
            needsRefresh = true;
        });

        // 自动跳转表格Tab
        LiveDataBus.get().with("AUTO_SELECT_TAB_MSG", Integer.class).observe(getViewLifecycleOwner(), viewCount -> {
            // Maps the message value to a menu ID: 1 to 10002, 2 to 10003, 3 to 10006. The first
            // open menu with that ID is selected and the lambda returns; otherwise tab 0 is
            // selected. Any other value does nothing. Example: openMenus IDs 10001, 10003, 10006
            // with value 2 select tab 1.
            switch (viewCount) {
                case 1:
                    for (int i = 0; i < openMenus.size(); i++) {
                        if (openMenus.get(i).getMenuId().equals("10002")) {
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(i));
                            return;
                        }
                    }
                    // 兜底：选中第一个Tab
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
                    break;
                case 2:
                    for (int i = 0; i < openMenus.size(); i++) {
                        if (openMenus.get(i).getMenuId().equals("10003")) {
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(i));
                            return;
                        }
                    }
                    // 兜底：选中第一个Tab
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
                    break;
                case 3:
                    for (int i = 0; i < openMenus.size(); i++) {
                        if (openMenus.get(i).getMenuId().equals("10006")) {
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(i));
                            return;
                        }
                    }
                    // 兜底：选中第一个Tab
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
                    break;
            }

        });


        // TabLayoutMediator already moves the pager when a tab is chosen; this listener also sets
        // the current item and toggles bold text through applyTabStyle. Reselecting a tab changes
        // neither page nor style.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.vpHomeContent.setCurrentItem(tab.getPosition());
                applyTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // Opens TableManagerPop below tvTitle with the current menuList; its callback replaces
        // menuList and rebuilds the tabs, so changes made in the popup appear without another
        // fetch.
        binding.ivMore.setOnClickListener(view -> {
            // 点击事件
            com.lxj.xpopup.XPopup.Builder inputWindow = new com.lxj.xpopup.XPopup.Builder(getContext());
            // 拿到标题的位置
            inputWindow.atView(binding.tvTitle);
            inputWindow.popupPosition(PopupPosition.Bottom);
            TableManagerPop mCustomPopup = new TableManagerPop(getContext(), loginService, menuList, menuBeanList -> {
                menuList = menuBeanList;
                rebuildTabs();
            });
            inputWindow.asCustom(mCustomPopup);
            mCustomPopup.show();
            popupView = mCustomPopup;
        });
    }


    public final void initViews() {
        // Injection fills loginService, which the ivMore handler later passes to the popup.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        // The mediator is not attached here; rebuildTabs attaches it once an adapter is set.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.vpHomeContent, (tab, position) -> {
            // tab text is added in rebuildTabs(), so it is not set here.
        });

        setLoadView(binding.loadRelativeLayout);
    }

    /**
     * Rebuilds everything from menuList: filters open items, installs a new adapter, reattaches
     * the mediator and recreates the tabs. Example: menuList items with isOpen 1, 0, 1 give two
     * entries in openMenus, two pages and two tabs.
     */
    public final void rebuildTabs () {
        openMenus.clear();
        for (AppletsMenuBean item : menuList) {
            if (item.getIsOpen() == 1){
                openMenus.add(item);
            }
        }
        pagerAdapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            /**
             * 创建新的Fragment实例
             * 
             * 根据openMenus列表中的菜单ID创建对应的Fragment
             * 
             * @param position 当前位置
             * @return 对应菜单的Fragment实例
             */
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each branch and the fallback pass Integer.parseInt of the menu ID, so IDs must
                // be numeric strings or NumberFormatException is thrown. Example: ID 10003 gives
                // HealthySportsFragment.newInstance(10003, name); an ID with no case gets
                // HealthyEmptyFragment.
                if (openMenus != null && openMenus.size() > 0) {
                    // 根据菜单ID创建对应的Fragment
                    switch (openMenus.get(position).getMenuId()) {
                        case "10001": // 血糖记录
                            return HealthyBloodFragment1.newInstance(Integer.parseInt(openMenus.get(position).getMenuId()),openMenus.get(position).getName());
                        case "10005": // 血压记录
                            return HealthyBPFragment.newInstance(Integer.parseInt(openMenus.get(position).getMenuId()),openMenus.get(position).getName());
                        case "10006": // 用药记录
                            return HealthyDrugFragment.newInstance(Integer.parseInt(openMenus.get(position).getMenuId()),openMenus.get(position).getName());
                        case "10003": // 运动记录
                            return HealthySportsFragment.newInstance(Integer.parseInt(openMenus.get(position).getMenuId()),openMenus.get(position).getName());
                        case "10007": // 体重记录
                            return HealthyWeightFragment.newInstance(Integer.parseInt(openMenus.get(position).getMenuId()),openMenus.get(position).getName());
                        case "10002": // 饮食记录
                            return HealthyDietFragment.newInstance(Integer.parseInt(openMenus.get(position).getMenuId()),openMenus.get(position).getName());
                        case "10004": // 尿酸记录
                            return HealthyUAFragment.newInstance(Integer.parseInt(openMenus.get(position).getMenuId()),openMenus.get(position).getName());
                    }
                }
                // 默认返回空白Fragment
                return HealthyEmptyFragment.newInstance(Integer.parseInt(openMenus.get(position).getMenuId()),openMenus.get(position).getName());
            }

            @Override
            public int getItemCount() {
                return openMenus.size();
            }
        };

        // Keeps up to two pages on each side of the current one alive.
        binding.vpHomeContent.setOffscreenPageLimit(2);
        binding.vpHomeContent.setAdapter(pagerAdapter);
        // attach throws if the mediator is already attached, so it is detached first; attach also
        // reads the pager's adapter, so setAdapter has to come before it.
        tabLayoutMediator.detach();
        tabLayoutMediator.attach();

        // attach has already created one blank tab per page through the empty configure lambda;
        // those are removed and replaced by tabs carrying each open menu's name, in openMenus
        // order.
        binding.tabLayout.removeAllTabs();
        for (AppletsMenuBean item : openMenus) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.getName()));
        }
        // 设置默认选中第一个标签页
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
    }

    /**
     * 应用Tab样式
     */
    public final void applyTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Tabs with no text are left alone. The text is trimmed and the whole of it gets a bold or
        // normal span; for a tab text of "Diet " the new text is "Diet", with the span covering
        // characters 0 up to 4.
        if (TextUtils.isEmpty(tab.getText())) return;

        String text = tab.getText().toString().trim();
        SpannableString span = new SpannableString(text);
        span.setSpan(
                new StyleSpan(isSelected ? Typeface.BOLD : Typeface.NORMAL),
                0,
                text.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // setText replaces the tab's text, so the trimmed version stays on the tab afterwards.
        tab.setText(span);
    }
}
