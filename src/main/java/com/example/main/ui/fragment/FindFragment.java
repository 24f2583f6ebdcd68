/*
 * Builds an explore screen with a TabLayout above a ViewPager2 whose pages come from a fixed list
 * of four menu entries. onLazyInit first creates the TabLayoutMediator and the tab-selection
 * listener. It then wires a bus message and two buttons, and last builds the entries, adapter and
 * tabs. That order is needed because setupMenuTabs attaches the mediator created earlier.
 * Selecting a tab moves the pager and bolds that tab's title, and a LiveDataBus message can select
 * a tab by index from elsewhere.
 */
package com.example.main.ui.fragment;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.bean.AppletsMenuBean;
import com.example.main.databinding.MainFragmentFindBinding;
import com.example.main.ui.fragment.find.FindCircleFragment;
import com.example.main.ui.fragment.find.FindCommunityFragment;
import com.example.main.ui.fragment.find.FindFavFragment;
import com.example.main.ui.fragment.find.FindSeeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.bus.LiveDataBus;

/**
 * 描述：
 * 探索 视图绑定
 */
@Route(path = "/Find/Find")
public class FindFragment extends MvvmLazyFragment<MainFragmentFindBinding, MvmBaseViewModel> {

    /**
     * Feeds both the tabs and the pages: an entry's position is its tab index and its page index,
     * and its menuId picks the page fragment.
     */
    public List<AppletsMenuBean> menuList = new ArrayList<>();

    public TabLayoutMediator tabLayoutMediator;
    public FragmentStateAdapter pagerAdapter;


    @Override
    public void onLazyInit() {
        super.onLazyInit();
        // Must run before setupMenuTabs, which calls attach() on the mediator created here and
        // would fail on a null field.
        initTabMediator();
        //点击事件
        bindClickListeners();
        //加载选项卡
        setupMenuTabs();

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is drawn white with dark icons, and fitsSystemWindows keeps the layout
        // below it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.base_white).statusBarDarkFont(true).init();
    }


    //加载选项卡
    public final void setupMenuTabs() {
        // Four entries get menuIds "1" to "4". The entries are appended to menuList rather than
        // replacing it, so the list holds four items only when this runs once.
        AppletsMenuBean appletsMenuBean = new AppletsMenuBean();
        appletsMenuBean.setMenuId("1");
        appletsMenuBean.setName("关注");
        AppletsMenuBean appletsMenuBean2 = new AppletsMenuBean();
        appletsMenuBean2.setMenuId("2");
        appletsMenuBean2.setName("看一看");
        AppletsMenuBean appletsMenuBean3 = new AppletsMenuBean();
        appletsMenuBean3.setMenuId("3");
        appletsMenuBean3.setName("诺友圈");
        AppletsMenuBean appletsMenuBean4 = new AppletsMenuBean();
        appletsMenuBean4.setMenuId("4");
        appletsMenuBean4.setName("我的社区");

        menuList.add(appletsMenuBean);
        menuList.add(appletsMenuBean2);
        menuList.add(appletsMenuBean3);
        menuList.add(appletsMenuBean4);

        pagerAdapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int index) {
                if (menuList == null || menuList.size() <= 0) {
                    return null;
                }
                // The menuId picks the page class, and that id is passed on as an int along with
                // the entry's name. For example, index 1 has menuId "2", which calls
                // FindSeeFragment.newInstance(2, "看一看"). An id not listed here falls through to
                // return null.
                switch (menuList.get(index).getMenuId()) {
                    case "1": {
                        return FindFavFragment.newInstance(Integer.parseInt(menuList.get(index).getMenuId()), menuList.get(index).getName());
                    }
                    case "2": {
                        return FindSeeFragment.newInstance(Integer.parseInt(menuList.get(index).getMenuId()), menuList.get(index).getName());
                    }
                    case "3": {
                        return FindCircleFragment.newInstance(Integer.parseInt(menuList.get(index).getMenuId()), menuList.get(index).getName());
                    }
                    case "4": {
                        return FindCommunityFragment.newInstance(Integer.parseInt(menuList.get(index).getMenuId()), menuList.get(index).getName());
                    }
                }
                return null;
            }

            @Override
            public int getItemCount() {
                return menuList.size();
            }
        };
        //多页面加载
        binding.vpHomeContent.setOffscreenPageLimit(1);
        binding.vpHomeContent.setAdapter(pagerAdapter);
        // attach() needs the pager to already have an adapter, so it follows setAdapter. Its
        // configuration callback sets no text, so the tabs it creates are cleared and rebuilt
        // below with the entry names, in list order.
        tabLayoutMediator.attach();

        // 添加 TabLayout 的 Tab
        binding.tabLayout.removeAllTabs();   // 移除所有已存在的标签页
        for (AppletsMenuBean menu : menuList) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menu.getName()));
        }
        // The screen opens on index 1, the second entry. The selection listener then moves the
        // pager to page 1 and bolds that title.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));

    }


    //点击事件
    public final void bindClickListeners() {
        //切换选项卡
        LiveDataBus.get().with("FIND_CHECK_TAB_MSG", Integer.class) .observe(getViewLifecycleOwner(), integer -> {
            // The Integer from FIND_CHECK_TAB_MSG is used as a tab index; for example, 3 selects
            // the fourth tab, and the selection listener then moves the pager. The observer is
            // tied to the view lifecycle, so delivery stops with the view.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(integer));
        });

        //发布内容
        binding.tvPost.setOnClickListener(view -> {
            ARouter.getInstance().build("/Home/Post").navigation();
        });

        //搜索内容
        binding.ivSearch.setOnClickListener(view -> {
            ARouter.getInstance().build("/Home/FindSearch").navigation();
        });
    }

    public final void initTabMediator() {
        ARouter.getInstance().inject(this);
        // The configuration callback leaves tabs untouched, because setupMenuTabs sets the titles
        // itself.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.vpHomeContent, (tab, position) -> {
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step with tab taps. Swipes reach the tabs through the
                // mediator.
                binding.vpHomeContent.setCurrentItem(tab.getPosition());
                setTabTextStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        try {
            // Reads ViewPager2's private inner RecyclerView by reflection and multiplies its touch
            // slop by four, so a drag must travel four times as far before paging starts. For
            // example, a slop of 8 becomes 32. Any failure is swallowed and the default slop
            // stays.
            Field field = ViewPager2.class.getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(binding.vpHomeContent);
            Field touchSlop = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlop.setAccessible(true);
            int slop = (int) touchSlop.get(recyclerView);
            touchSlop.set(recyclerView, slop * 4);
        } catch (Exception e) {
        }
    }

    //切换选项卡标题样式
    public final void setTabTextStyle(TabLayout.Tab tab, boolean isSelected) {
        if (TextUtils.isEmpty(tab.getText())) {
            // 处理标题为空的情况
            return;
        }
        // toString() drops any earlier span, so each call starts from plain text. For example,
        // selecting "看一看" puts one BOLD span over characters 0 to 3, and deselecting rebuilds the
        // title with a NORMAL span instead.
        String originalText = tab.getText().toString().trim(); // 取出标题文本并去除空格
        SpannableString spannableString = new SpannableString(originalText);
        StyleSpan styleSpan = new StyleSpan(isSelected ? Typeface.BOLD : Typeface.NORMAL);
        // 仅对标题文本部分应用风格
        spannableString.setSpan(styleSpan, 0, originalText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_find;
    }


    @Override
    public int getVariableId() {
        return 0;
    }


    @Override
    public MvmBaseViewModel createViewModel() {
        // No view model is created, and no binding variable is used (0 above); this screen works
        // on its binding views directly.
        return null;
    }

    @Override
    public void onReload() {

    }
}
