/*
 * Lets the user pick drugs by category or by search, and then either records a dose list or, in
 * addCommonDrug mode, returns one drug to the caller. onCreate shows a skeleton over the tab
 * strip, then loadDictionaries fetches the drug categories. buildTabs makes one tab and one
 * ListFragment per category, and switchFragment shows the selected list. Picking a drug from a
 * list or from the search popup goes through createItemClickListener, whose dialog adds the dose
 * to selectedDrugs, merges it by drug id, and refreshes the shared cart adapter and count badge.
 * The done button posts the whole list as one drug record.
 */
package com.example.main.ui.activity.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.SelectDrugAdapter;
import com.example.main.bean.drug.Dictionary;
import com.example.main.bean.drug.DrugProject;
import com.example.main.bean.drug.DrugUploadBean;
import com.example.main.databinding.MainAcAddDrugBinding;
import com.example.main.ui.fragment.ListFragment;
import com.example.main.views.AddDrugDialog;
import com.example.main.views.SearchPartShadowPopupView;
import com.example.main.views.SelectPartShadowPopupView;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bus.LiveDataBus;
import app.helper.AppInitHelper;
import app.util.DateUtils;
import app.util.DecimalMath;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import app.callback.health.DrugAddCallback;

/**
 * @Describe: 添加药物
 */
@Route(path = "/Home/AddDrug")
public class AddDrugActivity extends MvvmBaseActivity<MainAcAddDrugBinding, MvmBaseViewModel> {

    /**
     * Set by the "addCommonDrug" extra. When true, a picked drug is sent back over LiveDataBus and
     * the page closes instead of opening the dose dialog.
     */
    @Autowired(name = "addCommonDrug")
    public boolean addCommonDrug = false;

    /**
     * Placeholder shown over the tab strip from initView until the category request returns,
     * whether that request succeeds or fails.
     */
    public ViewSkeletonScreen skeletonView;
    /**
     * Created on the first search click and reused after that; the dose dialog dismisses it after
     * a submit.
     */
    public SearchPartShadowPopupView searchPopup;
    /**
     * Drug categories from the dictionary request; each index matches a tab and the fragment at
     * the same index in fragments.
     */
    public List<Dictionary> dictionaries;
    /**
     * Cart of chosen doses. It is null until the first dialog submit and holds at most one entry
     * per drug id.
     */
    public List<DrugUploadBean> selectedDrugs;

    /**
     * Index of the tab being shown. It stays -1 until buildTabs selects the first tab, and
     * switchFragment needs a valid index.
     */
    public int selectedTabIndex = -1;

    public SelectPartShadowPopupView selectPopup;
    /**
     * Single adapter shared by the cart popup and the dialog submit path, so both work on the same
     * list.
     */
    public SelectDrugAdapter drugAdapter;
    public AddDrugDialog drugDialog;
    /**
     * One list fragment per category, in tab order.
     */
    public final List<ListFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_drug;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onRetryBtnClick() {

    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    /**
     * Deselects every tab view so that only the tab chosen in selectTab ends up selected.
     */
    public final void clearTabSelection() {
        for (int i = 0; i < viewDataBinding.selectBoxLayout.getChildCount(); i++) {
            viewDataBinding.selectBoxLayout.getChildAt(i).setSelected(false);
        }
    }

    public final void selectTab(View view) {
        clearTabSelection();
        view.setSelected(true);
        switchFragment();
    }

    /**
     * Requests the "drug_type" dictionary. The skeleton is hidden on any response; tabs and the
     * first fragment are built only for a non-empty list, and failures show the failure message.
     */
    public final void loadDictionaries() {
        SimpleUrlRequest.Api request = Kalle.get(APIConfig.NetApi.GET_DICT_DICTIONARY_URL.getApiUrl());
        request.param("code", "drug_type");
        request.perform(new MyCallback<List<Dictionary>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<List<Dictionary>, String> response) {
                skeletonView.hide();
                if (response.isSucceed()) {
                    dictionaries = response.succeed();
                    if (dictionaries != null && dictionaries.size() > 0) {
                        buildTabs();
                        //添加首个fragment
                        switchFragment();
                    }
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    public final void bindListeners() {
        viewDataBinding.divider.setOnClickListener(v -> {
            // The search popup is built once with searchType 3 and the shared item listener, then
            // shown anchored to the toolbar on every click.
            if (searchPopup == null) {
                searchPopup = new SearchPartShadowPopupView(this);
                searchPopup.setFragmentManager(getSupportFragmentManager());
                searchPopup.setOnItemClick(createItemClickListener());
                searchPopup.setSearchType(3);
            }
            new XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .atView(viewDataBinding.toolbar)
                    .asCustom(searchPopup)
                    .show();
        });

        viewDataBinding.doneText.setOnClickListener(v -> {
            // Refuses, with a message, a cart that is empty or was never created.
            if (selectedDrugs == null || selectedDrugs.size() == 0) {
                com.hjq.toast.ToastUtils.show("您还没有添加用药");
                return;
            }
            Map<String, Object> params = new HashMap<>();

            params.put("dataSource", 1);
            // The record time is the moment of submission, in yyyy-MM-dd HH:mm:ss form.
            params.put("drugTime", DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));

            // Clears each entry's DrugProject before serializing so that it is left out of the
            // uploaded list. This changes the cart entries themselves.
            for (DrugUploadBean drugUploadBean : selectedDrugs) {
                drugUploadBean.setDrugProject(null);
            }
            params.put("list", selectedDrugs);

            SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.SAVE_DRUG_RECORD_URL.getApiUrl());
            request.body(new JsonBody(JSON.toJSONString(params)));
            request.perform(new DrugAddCallback(AddDrugActivity.this, AddDrugActivity.this));
        });
    }

    /**
     * Creates the cart adapter once with no initial list. Its delete action removes the entry at
     * the given position and resets the list, then hides the badge if the cart is empty or shows
     * the new count.
     */
    public final void initDrugAdapter() {
        if (drugAdapter == null) {
            drugAdapter = new SelectDrugAdapter(getSupportFragmentManager(), null);
            drugAdapter.setOnDeleteClickListener(position -> {
                selectedDrugs.remove(position);
                drugAdapter.setList(selectedDrugs);

                if (selectedDrugs.size() == 0) {
                    viewDataBinding.budgeView.setVisibility(View.GONE);
                } else {
                    updateCountBadge();
                }
            });
        }
    }

    public final void buildTabs() {
        viewDataBinding.selectBoxLayout.removeAllViews();
        for (int position = 0; position < dictionaries.size(); position++) {
            Dictionary dietTabResponse = dictionaries.get(position);
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.main_healthy_tab_text_view, viewDataBinding.selectBoxLayout, false);
            // Only the first build marks tab 0 as selected; a later build keeps selectedTabIndex
            // as it is.
            if (position == 0 && selectedTabIndex == -1) {
                textView.setSelected(true);
                selectedTabIndex = 0;
            }
            textView.setText(dietTabResponse.getDictValue());
            // The tag holds the tab position, which the click handler reads back as the fragment
            // index.
            textView.setTag(position);
            viewDataBinding.selectBoxLayout.addView(textView);

            textView.setOnClickListener(v -> {
                int index = (int) v.getTag();
                // A click on the tab already shown does nothing, which avoids a needless fragment
                // transaction.
                if (selectedTabIndex == index)
                    return;
                selectedTabIndex = index;
                selectTab(v);
            });

            // A fragment restored by the FragmentManager is reused so that none is added twice.
            ListFragment fragment = (ListFragment) getSupportFragmentManager().findFragmentByTag("drug_list_" + position);
            // New fragments are created for the category key. The tag looked up above is the same
            // one switchFragment uses when it adds a fragment.
            if (fragment == null) fragment = ListFragment.newInstance(dietTabResponse.getDictKey(), 0, 2);
            // Every fragment, restored or new, gets the shared item listener.
            fragment.setOnListItemClickListener(createItemClickListener());
            fragments.add(fragment);
        }
    }

    /**
     * Sets up the toolbar, the cart button and the skeleton. The cart popup and adapter are
     * created lazily on the first cart click.
     */
    public final void initView() {
        viewDataBinding.titleText.setText(R.string.main_add_drug_title);

        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        //展示已选用药弹窗
        viewDataBinding.dietCartFrame.setOnClickListener(v -> {

            if (selectPopup == null) {
                //延时初始化
                selectPopup = new SelectPartShadowPopupView(this);
                //定一个全局的adapter
                initDrugAdapter();
                selectPopup.setSelectAdapter(drugAdapter);
            }

            XPopup.Builder builder = new XPopup.Builder(this);
            builder.atView(viewDataBinding.divider).asCustom(selectPopup).show();
        });

        ViewSkeletonScreen.Builder builder = Skeleton.bind(viewDataBinding.selectBoxLayout);
        builder.load(R.layout.main_ll_select_box_skeleton);
        builder.color(R.color.base_shimmer_color);
        skeletonView = builder.show();
    }

    /**
     * Builds the listener shared by the search popup and every list fragment. Because of the cast,
     * adapter.getItem must return a DrugProject in both.
     */
    public final com.chad.library.adapter.base.listener.OnItemClickListener createItemClickListener() {
        return (adapter, view, position) -> {
            // In common-drug mode, the picked item is posted under "ADD_COMMON_DRUG_NAME_MSG" and
            // the page closes without touching the cart.
            if (addCommonDrug) {
                DrugProject item = (DrugProject) adapter.getItem(position);
                LiveDataBus.get().with("ADD_COMMON_DRUG_NAME_MSG", DrugProject.class).setValue(item);
                finish();
                return;
            }
            KeyboardUtils.hideSoftInput(AddDrugActivity.this);
            // The dialog and its submit listener are created once; later clicks only rebind the
            // dialog to the new drug.
            if (drugDialog == null) {
                drugDialog = new AddDrugDialog(R.style.Dialog);
                drugDialog.setOnDrugSubmitListener(t -> {
                    if (searchPopup != null && searchPopup.isShow()) {
                        searchPopup.dismiss();
                    }
                    //初始化集合
                    if (selectedDrugs == null)
                        selectedDrugs = new ArrayList<>();

                    //判断是否添加过该药物
                    boolean added = false;
                    // Entries with the same drug id are merged. The stored entry's quantity
                    // becomes DecimalMath.add2 of the submitted and stored quantities, and the
                    // submitted object is not added.
                    for (DrugUploadBean food : selectedDrugs) {
                        //药物编号
                        if (t.getDrugId().equals(food.getDrugId())) {
                            added = true;
                            food.setDrugNum(DecimalMath.add2(t.getDrugNum(), food.getDrugNum()));
                            break;
                        }
                    }
                    if (!added) {
                        selectedDrugs.add(t);
                    }

                    // The adapter may not exist yet if the cart popup was never opened, so it is
                    // created here before the list is set.
                    initDrugAdapter();
                    drugAdapter.setList(selectedDrugs);
                    //更新数量
                    updateCountBadge();
                });
            }
            //绑定数据、更新界面数据
            drugDialog.bind((DrugProject) adapter.getItem(position));
            drugDialog.show(getSupportFragmentManager(), "DietDrugDetailDialog");
        };
    }

    public final void updateCountBadge() {
        viewDataBinding.budgeView.setVisibility(View.VISIBLE);
        viewDataBinding.budgeView.setText(String.valueOf(selectedDrugs.size()));
    }

    /**
     * Hides every other added fragment and shows the selected one. A fragment that was never added
     * is added under the tag "drug_list_" plus its index, and all changes go in one transaction.
     */
    public final void switchFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        for (int i = 0; i < fragments.size(); i++) {
            // 跳过当前选中的Fragment
            if (i == selectedTabIndex) {
                continue;
            }

            Fragment fragment = fragments.get(i);

            if (fragment.isAdded()) {
                // 隐藏其他已添加的Fragment
                ft.hide(fragment);
            }
        }

        Fragment fragment = fragments.get(selectedTabIndex);
        if (fragment.isAdded()) {
            // 显示Fragment
            ft.show(fragment);
        } else {
            // 如果目标Fragment未添加到容器中，则添加它
            ft.add(R.id.fragment_container, fragment, "drug_list_" + selectedTabIndex);
        }
        // commitAllowingStateLoss lets the switch proceed even when it runs after the activity
        // state was saved, such as from a late network callback. The cost is that this change is
        // not kept in the saved state.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);
        //首先进行注入操作，否者无法获取数据
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        // loadDictionaries comes last because its callback hides the skeleton made in initView and
        // builds tabs into views that are already bound.
        initView();
        bindListeners();
        loadDictionaries();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
