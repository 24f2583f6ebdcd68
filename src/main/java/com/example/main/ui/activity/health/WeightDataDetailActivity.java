/*
 * Shows one weight detection record as swipeable pages, with one page and one tab for each
 * indicator result. onCreate injects the route extras, builds the toolbar, tab mediator and
 * skeleton placeholder in initView, attaches the tab listener, then posts a request for the
 * record. On a successful response the record is stored, the skeleton is hidden and refreshTabs
 * copies the indicator results into weightResults. That list backs both the pager adapter and the
 * tab titles. Tab selection drives the pager position and the bold styling of the selected title.
 */
package com.example.main.ui.activity.health;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.DetectionData;
import com.example.main.databinding.MainAcWeightDataDetailBinding;
import com.example.main.ui.fragment.weight.WeightBTFragment;
import com.example.main.ui.fragment.weight.WeightOtherFragment;
import com.example.network.api.APIConfig;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import app.helper.AppInitHelper;
import app.chart.render.BodyCompositionHelper;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

@Route(path = "/Home/WeightDataDetail")
public class WeightDataDetailActivity extends MvvmBaseActivity<MainAcWeightDataDetailBinding, MvmBaseViewModel> {
    /**
     * Record id sent as the "id" body field; ARouter.inject in onCreate fills it from the "id"
     * extra, and it is null when that extra is absent.
     */
    @Autowired(name = "id")
    public String detectionId;
    /**
     * Position of the tab selected once the tabs are built; 0 unless the launcher passes a
     * "tabIndex" extra.
     */
    @Autowired(name = "tabIndex")
    public int tabIndex = 0;
    /**
     * Created in initView and attached in refreshTabs, so initView has to run before any
     * successful load.
     */
    public TabLayoutMediator tabLayoutMediator;
    public DetectionData detectionData;
    public ViewSkeletonScreen skeletonScreen;

    /**
     * Read by the pager adapter's createFragment and getItemCount and by the tab-building loop; it
     * is cleared and refilled in place, so the adapter always sees the current contents.
     */
    public final List<DetectionData.ResultBean.WeightResult> weightResults = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_weight_data_detail;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void observeData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * Posts {"getDetail": true, "id": detectionId} as a JSON body. Tabs are built only on success;
     * on failure response.failed() is handed to ToastUtils.show and the tabs stay empty.
     */
    public final void loadDetection() {
        Map<String, Object> params = new HashMap<>();
        params.put("getDetail", true);
        params.put("id", detectionId);
        APIConfig.NetApi api = APIConfig.NetApi.BF_GET_BY_ID_URL;
        BodyRequest.Api request = Kalle.post(api.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(params)));
        ((SimpleBodyRequest.Api) request).perform(new MyCallback<DetectionData>(this, false) {
            @Override
            public void onResponse(SimpleResponse<DetectionData, String> response) {
                // Only the success branch hides the skeleton, so after a failed request the
                // placeholder keeps covering the content.
                if (response.isSucceed()) {
                    detectionData = response.succeed();
                    skeletonScreen.hide();
                    refreshTabs();
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    public final void bindTabListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab and bolds its title; the previously selected
                // tab is set back to normal weight through onTabUnselected.
                binding.viewPager.setCurrentItem(tab.getPosition());
                applyTabStyle(tab, true);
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


    public final void refreshTabs() {
        DetectionData.ResultBean resultBean = detectionData.getResult();
        weightResults.clear();
        weightResults.addAll(BodyCompositionHelper.INSTANCE.collectWeightResults(resultBean));
        FragmentStateAdapter pageAdapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                DetectionData.ResultBean.WeightResult detail = weightResults.get(position);
                if (weightResults.size() > 0) {
                    // The indicator whose name equals this literal gets WeightBTFragment; every
                    // other indicator gets WeightOtherFragment.
                    if ("身体类型".equals(detail.getIndicatorName())) {
                        return WeightBTFragment.newInstance(detail);
                    }
                    return WeightOtherFragment.newInstance(detail);
                } else {
                    return WeightOtherFragment.newInstance(detail);
                }
            }

            @Override
            public int getItemCount() {
                return weightResults.size();
            }
        };
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(pageAdapter);
        // The mediator's configure callback sets no text, so the tabs it creates are removed next
        // and rebuilt with each indicator's name, in weightResults order so that tab i matches
        // page i.
        tabLayoutMediator.attach();
        binding.tabLayout.removeAllTabs();
        for (DetectionData.ResultBean.WeightResult item : weightResults) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.getIndicatorName()));
        }
        // Selection is posted 100 ms later rather than done at once; with tabIndex 2 and five
        // results the third tab is selected, firing onTabSelected, which moves the pager to page 2
        // and bolds that title.
        binding.tabLayout.postDelayed(() -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabIndex)), 100);
    }


    // Bold text marks the selected tab.
    public final void applyTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Skips tabs with null or empty text. The rest is trimmed and wrapped in one StyleSpan
        // over its whole length, e.g. " Fat " becomes "Fat" spanning 0 to 3, bold when selected
        // and normal otherwise.
        if (TextUtils.isEmpty(tab.getText())) return;
        String text = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(isSelected ? Typeface.BOLD : Typeface.NORMAL), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // Tab titles are added in refreshTabs once the data has loaded.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {

        });

        // The skeleton layout covers contentLayout until the success callback in loadDetection
        // hides it.
        ViewSkeletonScreen.Builder builder = Skeleton.bind(binding.contentLayout);
        builder.load(R.layout.main_ll_weight_skeleton);
        builder.color(R.color.base_shimmer_color);
        skeletonScreen = builder.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Injection has to precede loadDetection so detectionId is set when the body is built, and
        // initView has to precede it because the callback uses skeletonScreen and
        // tabLayoutMediator.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initView();
        bindTabListener();
        loadDetection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
