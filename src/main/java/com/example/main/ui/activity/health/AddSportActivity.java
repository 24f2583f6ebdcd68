/*
 * Lets the user pick sports from three tabbed lists, build a cart of entries and submit them in
 * one sport record request. Three ListFragments, indexed 0, 1 and 2 to match selectedTab and their
 * tag suffix, are swapped by showSelectedFragment. Tapping an item in a list or the search popup
 * opens AddSportDetailDialog; a submitted sport is merged into sportList by project id, shown
 * through the shared SelectSportAdapter in the cart popup and counted on the badge. Done posts
 * sportList as JSON, stamping each entry with sportTime when a date was chosen.
 */
package com.example.main.ui.activity.health;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.adapter.SelectSportAdapter;
import com.example.main.bean.SportUploadBean;
import com.example.main.databinding.MainAcAddSportBinding;
import com.example.main.ui.fragment.ListFragment;
import com.example.main.views.AddSportDetailDialog;
import com.example.main.views.SearchPartShadowPopupView;
import com.example.main.views.SelectPartShadowPopupView;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.callback.health.SportRecordAddCallback;
import app.helper.AppInitHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;

@Route(path = "/Home/AddSport")
public class AddSportActivity extends MvvmBaseActivity<MainAcAddSportBinding, MvmBaseViewModel> {

    //sport列表
    public List<SportUploadBean> sportList;
    /**
     * Set by the detail dialog's date listener to the chosen year, month and day joined by hyphens
     * plus a fixed 10:00:00 time; null until a date is picked.
     */
    public String sportTime;

    public final List<ListFragment> fragments = new ArrayList<>();
    public int selectedTab = 0;
    public SelectSportAdapter adapter;

    /**
     * Both popups are built on first use, and the same instance is shown on each later opening.
     */
    public SelectPartShadowPopupView partPopup;
    public SearchPartShadowPopupView searchPopup;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);

        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();


        // initView must run first because it fills fragments, which the tab handlers set up in
        // initData index into.
        initView();
        initData();
        loadData();
    }

    public final void resetTabSelection() {
        binding.ivDietCart.setSelected(false);
        binding.tvFavorite.setSelected(false);
        binding.tvCus.setSelected(false);
    }

    /**
     * Callers update selectedTab before calling this, because showSelectedFragment reads it to
     * choose which fragment to show.
     */
    public final void onTabSelected(View view) {
        resetTabSelection();
        view.setSelected(true);
        showSelectedFragment();
    }

    public final void initData() {
        binding.ivDietCart.setOnClickListener(v -> {
            // Tapping the already-selected tab returns early, so no transaction is committed for
            // it.
            if (selectedTab == 0) return;
            selectedTab = 0;
            binding.llCustom.setVisibility(View.GONE);
            onTabSelected(v);
        });

        binding.tvFavorite.setOnClickListener(v -> {
            if (selectedTab == 1) return;
            selectedTab = 1;
            binding.llCustom.setVisibility(View.GONE);
            onTabSelected(v);
        });

        binding.tvCus.setOnClickListener(v -> {
            if (selectedTab == 2) return;
            selectedTab = 2;
            // The entry to /Home/AddCustomSport is visible only on the custom tab.
            binding.llCustom.setVisibility(View.VISIBLE);
            onTabSelected(v);
        });

        binding.llCustom.setOnClickListener(v -> {
            ARouter.getInstance().build("/Home/AddCustomSport").navigation(this);
        });


        binding.divider.setOnClickListener(v -> {
            // The popup gets the same item listener as the lists, so a search result opens the
            // same detail dialog as a list item.
            if (searchPopup == null) {
                searchPopup = new SearchPartShadowPopupView(this);
                searchPopup.setFragmentManager(getSupportFragmentManager());
                searchPopup.setOnItemClick(createItemClickListener());
                searchPopup.setSearchType(2);
            }
            new XPopup.Builder(AddSportActivity.this)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .atView(binding.toolbar)
                    .asCustom(searchPopup)
                    .show();
        });

        binding.tvDone.setOnClickListener(v -> {
            // An empty or never-created cart only shows a toast and sends nothing.
            if (sportList == null || sportList.size() == 0) {
                com.hjq.toast.ToastUtils.show("您还没有添加运动");
            } else {
                for (SportUploadBean sportUploadBean : sportList) {
                    // Entries keep their own time when no date was chosen; otherwise every entry
                    // gets the same sportTime.
                    if (!TextUtils.isEmpty(sportTime)) {
                        sportUploadBean.setSportTime(sportTime);
                    }
                }
                // The body is the whole list serialized by fastjson as a JSON array;
                // SportRecordAddCallback handles the response.
                Kalle.post(APIConfig.NetApi.ADD_SPORT_RECORD_URL.getApiUrl())
                        .body(new JsonBody(JSON.toJSONString(sportList)))
                        .perform(new SportRecordAddCallback(this, this));
            }
        });
    }

    public final void setupAdapter() {
        // Only one adapter is ever created, shared by the cart popup and the dialog's submit
        // listener, so setList from either side updates the same view.
        if (adapter == null) {
            adapter = new SelectSportAdapter(getSupportFragmentManager(), null);
            adapter.setOnDeleteClickListener((position) -> {
                // Removing by position shrinks sportList in place; when it empties, the badge is
                // hidden instead of showing 0.
                sportList.remove(position);
                adapter.setList(sportList);
                if (sportList.size() == 0) {
                    binding.tvBudgeView.setVisibility(View.GONE);
                } else {
                    showCountBadge();
                }
            });
        }
    }

    public final void initView() {
        binding.tvHot.setText(R.string.main_add_sport_title);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.ivDietCart.setSelected(true);

        binding.ivCart.setOnClickListener(v -> {
            // setupAdapter may already have run from a submitted sport, in which case it leaves
            // the existing adapter in place.
            if (partPopup == null) {
                partPopup = new SelectPartShadowPopupView(this);
                setupAdapter();
                partPopup.setSelectAdapter(adapter);
            }
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.atView(binding.divider);
            builder.asCustom(partPopup).show();
        });

        // Fragments restored by the FragmentManager are reused so that none are added twice.
        ListFragment hotFragment = findListFragment(0);
        if (hotFragment == null) hotFragment = ListFragment.newInstance(0, 2, 1);
        hotFragment.setOnListItemClickListener(createItemClickListener());

        ListFragment favoriteFragment = findListFragment(1);
        if (favoriteFragment == null) favoriteFragment = ListFragment.newInstance(1, 1, 1);
        favoriteFragment.setOnListItemClickListener(createItemClickListener());

        ListFragment customFragment = findListFragment(2);
        if (customFragment == null) customFragment = ListFragment.newInstance(2, 0, 1);
        customFragment.setOnListItemClickListener(createItemClickListener());

        // List index equals tab number, which showSelectedFragment and the tab handlers rely on.
        fragments.add(hotFragment);
        fragments.add(favoriteFragment);
        fragments.add(customFragment);

        showSelectedFragment();

    }

    private ListFragment findListFragment(int tab) {
        // The tag must match the one showSelectedFragment gives when adding, so a restored
        // fragment is found by its tab.
        return (ListFragment) getSupportFragmentManager().findFragmentByTag("sport_list_" + tab);
    }

    public final OnItemClickListener createItemClickListener() {
        // The lambda's adapter parameter is the clicked list's adapter and shadows the cart
        // adapter field; this.adapter below refers to the cart.
        return (adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(this);
            AddSportDetailDialog dialog = new AddSportDetailDialog(R.style.Dialog);
            dialog.setOnDateSelectedListener((year, month, day) -> {
                sportTime = year + "-" + month + "-" + day + " " + "10:00:00";

            });

            dialog.setOnSportSubmitListener((sport) -> {
                if (searchPopup != null && searchPopup.isShow()) {
                    searchPopup.dismiss();
                }
                if (sportList == null) {
                    sportList = new ArrayList<>();
                }
                boolean contains = false;
                for (SportUploadBean bean : sportList) {
                    // Example: an entry with sportRecordEnergy "120" merged with a new "80" for
                    // the same project becomes "200", and the consumeEnergy values are combined
                    // with +. Text that is not an integer makes Integer.parseInt throw
                    // NumberFormatException.
                    if (sport.getSportProjectId().equals(bean.getSportProjectId())) {
                        contains = true;
                        bean.setConsumeEnergy(sport.getConsumeEnergy() + bean.getConsumeEnergy());
                        bean.setSportRecordEnergy(String.valueOf(Integer.parseInt(sport.getSportRecordEnergy()) + Integer.parseInt(bean.getSportRecordEnergy())));
                        break;
                    }
                }
                // A new project id is appended, so this path keeps at most one entry per project.
                if (!contains) {
                    sportList.add(sport);
                }
                // The adapter may not exist yet if the cart was never opened, so it is created
                // here before the list is pushed into it.
                setupAdapter();
                this.adapter.setList(sportList);
                showCountBadge();
            });

            dialog.setOnCancelFavoriteListener(() -> {
                // Only on the favorite tab is the item also removed from the clicked list's
                // adapter at the tapped position.
                if (selectedTab == 1) {
                    adapter.removeAt(position);
                }
            });

            // The clicked item is cast to SportRecordsBean, so every list feeding this listener
            // must hold that type.
            dialog.setSport((com.example.main.bean.SportRecordsBean) adapter.getItem(position));
            dialog.show(getSupportFragmentManager(), "BriroVexDetailDialog");
        };
    }


    public final void showCountBadge() {
        binding.tvBudgeView.setVisibility(View.VISIBLE);
        binding.tvBudgeView.setText(String.valueOf(sportList.size()));
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_sport;
    }


    @Override
    public void initData2() {

    }

    public final void loadData() {

    }

    public final void showSelectedFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        int size = fragments.size();

        // Every added fragment other than the selected one is hidden; fragments never added are
        // skipped.
        for (int i = 0; i < size; i++) {
            if (i == selectedTab) continue;

            Fragment fragment = fragments.get(i);
            if (fragment.isAdded()) {
                transaction.hide(fragment); // 隐藏
            }
        }

        Fragment fragment = fragments.get(selectedTab);
        if (fragment.isAdded()) {
            transaction.show(fragment); // 显示
        } else {
            // The first showing of a tab adds it with tag sport_list_ plus the tab number, which
            // findListFragment looks up after a restore.
            transaction.add(R.id.fragment_container, fragment, "sport_list_" + selectedTab); // 添加
        }

        // commitAllowingStateLoss lets the switch run even after the activity's state is saved, at
        // the cost that the change may be lost if the activity is then restored.
        transaction.commitAllowingStateLoss();
    }

    public static String getSportTime(AddSportActivity activity) {
        return activity.sportTime;
    }
}
