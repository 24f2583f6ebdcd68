/*
 * Lets the user build a list of foods for one meal and post it as a single diet record. ARouter
 * extras set the meal slot (dietTime) and can pre-fill one food plus a time when the screen is
 * opened after photo recognition. Three tabs show ListFragments, and a search popup offers more
 * items. Tapping an item in any of them opens DietFoodDetailDialog, whose save merges the food
 * into foodUploadBeanList and refreshes the shared SelectFoodAdapter and the count badge. Submit
 * adds up the nutrients of that list and posts it with Kalle.
 */
package com.example.main.ui.activity.health;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import app.callback.health.DietRecordAddCallback;
import com.example.main.R;
import com.example.main.adapter.SelectFoodAdapter;
import com.example.main.bean.FoodUploadBean;
import com.example.main.databinding.MainAcAddFoodBinding;
import com.example.main.ui.fragment.ListFragment;
import com.example.main.views.DietFoodDetailDialog;
import com.example.main.views.SearchPartShadowPopupView;
import com.example.main.views.SelectPartShadowPopupView;
import com.example.network.api.APIConfig;
import app.helper.AppInitHelper;
import app.util.DateUtils;
import app.util.DecimalMath;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加饮食
 */
@Route(path = "/Home/AddFood")
public class AddFoodActivity extends MvvmBaseActivity<MainAcAddFoodBinding, MvmBaseViewModel> {
    /**
     * Meal slot, 1 to 6; it picks the title and is sent as dietType. It stays 0 when not passed,
     * and then no title is set.
     */
    @Autowired(name = "dietTime")
    public int dietTime;
    /**
     * Non-null only when a food was passed in; initView then seeds the list with it.
     */
    @Autowired(name = "foodUploadBean")
    public FoodUploadBean foodUploadBean;
    /**
     * Copied into selectedTime only when foodUploadBean was passed too.
     */
    @Autowired(name = "time")
    public String time;
    /**
     * Stays null until the first food is added. It is the same list the adapter shows, the badge
     * counts and submit sends.
     */
    public List<FoodUploadBean> foodUploadBeanList;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_food;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * Index into fragments: 0 last, 1 frequently, 2 custom. Each tab listener sets it before
     * switchFragment reads it.
     */
    public int tabIndex = 0;
    public final List<ListFragment> fragments = new ArrayList<>();
    public SearchPartShadowPopupView searchPopup;
    public SelectPartShadowPopupView selectPopup;
    public SelectFoodAdapter selectFoodAdapter;
    /**
     * Set from the passed time or from a date picked in the detail dialog. If null, submit uses
     * the current time.
     */
    public String selectedTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Must run before initView, which reads dietTime, foodUploadBean and time.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        // initView fills fragments and shows tab 0. The tab listeners wired afterwards depend on
        // that list being filled.
        initView();
        initListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onRetryBtnClick() {

    }

    public final void clearTabSelection() {
        binding.tabLast.setSelected(false);
        binding.tabFrequently.setSelected(false);
        binding.tabCustom.setSelected(false);
    }

    /**
     * Clears all three tabs, then marks the tapped one. Callers must set tabIndex first because
     * switchFragment shows the fragment at tabIndex.
     */
    public final void selectTab(View selectedTv) {
        clearTabSelection();
        selectedTv.setSelected(true);
        switchFragment();
    }

    public final void initListeners() {
        binding.tabLast.setOnClickListener(v -> {
            // Tapping the tab that is already selected does nothing, so no redundant transaction
            // is made.
            if (tabIndex == 0) return;
            tabIndex = 0;
            binding.btnAddCustomFood.setVisibility(View.GONE);
            selectTab(v);
        });
        binding.tabFrequently.setOnClickListener(v -> {
            if (tabIndex == 1) return;
            tabIndex = 1;
            binding.btnAddCustomFood.setVisibility(View.GONE);
            selectTab(v);
        });
        binding.tabCustom.setOnClickListener(v -> {
            if (tabIndex == 2) return;
            tabIndex = 2;
            // The add-custom-food button is visible only on the custom tab.
            binding.btnAddCustomFood.setVisibility(View.VISIBLE);
            selectTab(v);
        });

        binding.btnAddCustomFood.setOnClickListener(v -> ARouter.getInstance().build("/Home/AddCustomFood").navigation(this));

        binding.layoutSearch.setOnClickListener(v -> {
            // Created once on the first tap and reused afterwards. Its item clicks go through the
            // same detail dialog flow as the lists.
            if (searchPopup == null) {
                searchPopup = new SearchPartShadowPopupView(this);
                searchPopup.setFragmentManager(getSupportFragmentManager());
                searchPopup.setOnItemClick(createItemClickListener());
                searchPopup.setSearchType(1);
            }
            new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .atView(binding.toolbar).asCustom(searchPopup).show();
        });
        binding.btnSubmit.setOnClickListener((v) -> {
            // Submitting with no foods only shows a toast.
            if (foodUploadBeanList == null || foodUploadBeanList.size() == 0) {
                ToastUtil.show("您还没有添加食物");
                return;
            }

            // Totals skip null fields. For example, proteins of 3.0 and null sum to 3.0.
            double carbohydrate = 0;
            double fat = 0;
            double protein = 0;
            double energy = 0;
            for (FoodUploadBean foodUploadBean : foodUploadBeanList) {
                // A chosen date overwrites every bean's own dietTime; an empty or null
                // selectedTime leaves them as they are.
                if (!TextUtils.isEmpty(selectedTime)) {
                    foodUploadBean.setDietTime(selectedTime);
                }
                if (foodUploadBean.getCarbonEnergy() != null)
                    carbohydrate += foodUploadBean.getCarbonEnergy();
                if (foodUploadBean.getFat() != null)
                    fat += foodUploadBean.getFat();
                if (foodUploadBean.getProtein() != null)
                    protein += foodUploadBean.getProtein();
                // The summed dietRecordNum is sent twice, as dietRecordNum and as energyIntake.
                if (foodUploadBean.getDietRecordNum() != null)
                    energy += foodUploadBean.getDietRecordNum();
            }

            Map<String, Object> map = new HashMap<>(9);
            map.put("carbohydrate", carbohydrate);
            map.put("dataSource", 1);
            map.put("detailList", foodUploadBeanList);
            map.put("dietRecordNum", energy);
            map.put("fat", fat);
            map.put("protein", protein);
            String time = this.selectedTime;
            if (time == null) time = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss");
            // The "dietTime" key carries the timestamp, while the meal slot goes under "dietType".
            map.put("dietTime", time);
            map.put("dietType", dietTime);
            map.put("energyIntake", energy);
            SimpleBodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.GET_DIET_ADD_DIET_RECORD_URL.getApiUrl()).body(new JsonBody(JSON.toJSONString(map)));
            requestBuilder.perform(new DietRecordAddCallback(this, this));
        });
    }

    /**
     * Creates the adapter only once, so the selected-food popup and the save flow share one
     * instance. Delete removes by position from foodUploadBeanList, which is the list the adapter
     * shows, and hides the badge when the list becomes empty.
     */
    public final void initSelectFoodAdapter() {
        if (selectFoodAdapter == null) {
            selectFoodAdapter = new SelectFoodAdapter(getSupportFragmentManager(), null);
            selectFoodAdapter.setOnDeleteClickListener(position -> {
                foodUploadBeanList.remove(position);
                selectFoodAdapter.setList(foodUploadBeanList);
                if (foodUploadBeanList.size() == 0) {
                    binding.tvSelectedCount.setVisibility(View.GONE);
                } else {
                    updateSelectedCount();
                }
            });
        }
    }


    public final void initView() {
        //相机识别进入把数据加到列表裏
        if (foodUploadBean != null) {
            foodUploadBeanList = new ArrayList<>();
            foodUploadBeanList.add(foodUploadBean);
            initSelectFoodAdapter();
            selectFoodAdapter.setList(foodUploadBeanList);
            updateSelectedCount();
            selectedTime = time;
        }

        // Any value outside 1 to 6 leaves the layout's default title.
        switch (dietTime) {
            case 1:
                binding.tvTitle.setText(R.string.main_diet_add_breakfast);
                break;
            case 2:
                binding.tvTitle.setText(R.string.main_diet_add_breakfast_add);
                break;
            case 3:
                binding.tvTitle.setText(R.string.main_diet_add_lunch);
                break;
            case 4:
                binding.tvTitle.setText(R.string.main_diet_add_lunch_add);
                break;
            case 5:
                binding.tvTitle.setText(R.string.main_diet_add_dinner);
                break;
            case 6:
                binding.tvTitle.setText(R.string.main_diet_add_dinner_add);
                break;
            default:
                break;
        }

        // The toolbar title is blanked; the heading text comes from tvTitle.
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener((v) -> finish());
        // Matches the initial tabIndex of 0.
        binding.tabLast.setSelected(true);
        // The popup is built on the first tap and gets the shared adapter, so deletes there update
        // the same list.
        binding.layoutSelectedFood.setOnClickListener((v) -> {
            if (selectPopup == null) {
                selectPopup = new SelectPartShadowPopupView(this);
                initSelectFoodAdapter();
                selectPopup.setSelectAdapter(selectFoodAdapter);
            }
            new XPopup.Builder(this).atView(binding.layoutSearch).asCustom(selectPopup).show();
        });


        // Added in tabIndex order: position 0 last, 1 frequently, 2 custom.
        // Fragments restored by the FragmentManager are reused so that none are added twice.
        ListFragment lastDietFragment = (ListFragment) getSupportFragmentManager().findFragmentByTag("diet_list_0");
        if (lastDietFragment == null) lastDietFragment = ListFragment.newInstance(0, 2, 0);
        // The click listener is set on new and restored instances alike.
        lastDietFragment.setOnListItemClickListener(createItemClickListener());
        ListFragment frequentlyDietFragment = (ListFragment) getSupportFragmentManager().findFragmentByTag("diet_list_1");
        if (frequentlyDietFragment == null) frequentlyDietFragment = ListFragment.newInstance(1, 1, 0);
        frequentlyDietFragment.setOnListItemClickListener(createItemClickListener());
        ListFragment defaultDietFragment = (ListFragment) getSupportFragmentManager().findFragmentByTag("diet_list_2");
        if (defaultDietFragment == null) defaultDietFragment = ListFragment.newInstance(2, 0, 0);
        defaultDietFragment.setOnListItemClickListener(createItemClickListener());

        fragments.add(lastDietFragment);
        fragments.add(frequentlyDietFragment);
        fragments.add(defaultDietFragment);

        // Adds or shows the fragment for the current tabIndex, which is 0 on creation.
        switchFragment();
    }

    /**
     * Each call returns a new listener. The tapped adapter item is cast to Records and shown in a
     * detail dialog.
     */
    public final OnItemClickListener createItemClickListener() {
        return (adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(this);
            DietFoodDetailDialog detailDialog = new DietFoodDetailDialog(R.style.Dialog);
            detailDialog.setDateListener((s, s1, s2) -> {
                // The picked date is joined with hyphens and always given a fixed time of
                // 10:00:00.
                selectedTime = s + "-" + s1 + "-" + s2 + " 10:00:00";
            });
            detailDialog.setSaveListener(foodUploadBean -> {
                // Saving closes the search popup if it is open.
                if (searchPopup != null && searchPopup.isShow()) searchPopup.dismiss();

                if (foodUploadBeanList == null) foodUploadBeanList = new ArrayList<>();
                // A food whose id is already in the list is merged into the first matching entry,
                // each nutrient combined with DecimalMath.add2; a food with a new id is appended.
                boolean isExist = false;
                for (FoodUploadBean bean : foodUploadBeanList) {
                    if (foodUploadBean.getId().equals(bean.getId())) {
                        isExist = true;
                        bean.setCarbonEnergy(DecimalMath.add2(foodUploadBean.getCarbonEnergy(), bean.getCarbonEnergy()));
                        bean.setDietRecordEnergy(DecimalMath.add2(foodUploadBean.getDietRecordEnergy(), bean.getDietRecordEnergy()));
                        bean.setFat(DecimalMath.add2(foodUploadBean.getFat(), bean.getFat()));
                        bean.setProtein(DecimalMath.add2(foodUploadBean.getProtein(), bean.getProtein()));
                        bean.setDietRecordNum(DecimalMath.add2(foodUploadBean.getDietRecordNum(), bean.getDietRecordNum()));
                        break;
                    }
                }

                if (!isExist) foodUploadBeanList.add(foodUploadBean);
                initSelectFoodAdapter();
                selectFoodAdapter.setList(foodUploadBeanList);
                updateSelectedCount();
            });
            // Passes true only when the frequently tab is active.
            detailDialog.setUseProjectId(tabIndex == 1);
            detailDialog.setDietRecord((com.example.main.bean.Records) adapter.getItem(position));
            detailDialog.show(getSupportFragmentManager(), DietFoodDetailDialog.class.getSimpleName());
        };
    }

    public final void initData() {

    }

    /**
     * Needs a non-null foodUploadBeanList. It always makes the badge visible.
     */
    public final void updateSelectedCount() {
        binding.tvSelectedCount.setVisibility(View.VISIBLE);
        binding.tvSelectedCount.setText(String.valueOf(foodUploadBeanList.size()));
    }

    /**
     * Hides every other fragment that has been added. It then shows the current one, or adds it
     * with tag "diet_list_<index>", the tag initView looks up. Committing with state loss allowed
     * lets a click land after state is saved, at the cost that the change may not survive a
     * restore.
     */
    public final void switchFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        int fragmentsSize = fragments.size();
        for (int i = 0; i < fragmentsSize; i++) {
            if (i != tabIndex) {
                ListFragment curFragment = fragments.get(i);
                if (curFragment.isAdded()) {
                    transaction.hide(curFragment);
                }
            }
        }
        Fragment curFragment = fragments.get(tabIndex);
        if (curFragment.isAdded()) {
            transaction.show(curFragment);
        } else {
            transaction.add(com.example.main.R.id.fragment_container, curFragment, "diet_list_" + tabIndex);
        }
        transaction.commitAllowingStateLoss();
    }
}
