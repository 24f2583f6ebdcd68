/*
 * Lists weight detection records grouped by day for a date range, with pull-to-refresh. onCreate
 * sets up the toolbar, adapter and skeleton in initView, wires listeners in bindListeners, then
 * calls loadHistory, which posts the range and hands the returned groups to the adapter. Tapping a
 * record opens either the detail screen or a weight dialog, depending on its detection way.
 * Records edited elsewhere arrive on the "UPDATE_WEIGHT_SUCCESS" bus channel and are swapped into
 * the loaded groups in place.
 */
package com.example.main.ui.activity.health;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.HealthyWeightHistoryAdapter;
import com.example.main.bean.AllWeightDetectionBean;
import com.example.main.bean.DetectionData;
import com.example.main.databinding.MainAcWeightHistoryBinding;
import com.example.main.views.WeightRulerBordDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bus.LiveDataBus;
import app.helper.AppInitHelper;
import app.util.DateUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

@Route(path = "/Home/WeightHistory")
public class WeightHistoryActivity extends MvvmBaseActivity<MainAcWeightHistoryBinding, MvmBaseViewModel> {
    public HealthyWeightHistoryAdapter historyAdapter;
    public RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * True until the first response, whatever its outcome, hides the skeleton; later responses
     * such as pull-to-refresh leave it alone.
     */
    public boolean firstLoad = true;
    /**
     * Range bounds come from DateUtils.dateBeforeDays with 6 and 0; loadHistory appends 00:00:00
     * to the first and 23:59:59 to the second, so both end days are covered in full.
     */
    public String beginDate = DateUtils.dateBeforeDays(6);
    public String endDate = DateUtils.dateBeforeDays(0);

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_weight_history;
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

    public final void loadHistory() {
        Map<String, Object> params = new HashMap<>();
        params.put("beginTime", beginDate + " 00:00:00");
        params.put("endTime", endDate + " 23:59:59");
        params.put("getDetail", true);
        APIConfig.NetApi api = APIConfig.NetApi.POST_BF_SELECT_DATA_LIST_URL;
        BodyRequest.Api request = Kalle.post(api.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(params)));
        ((SimpleBodyRequest.Api) request).perform(new MyCallback<List<AllWeightDetectionBean>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<List<AllWeightDetectionBean>, String> response) {
                if (firstLoad) {
                    skeletonScreen.hide();
                    firstLoad = false;
                }
                // Ends the refresh animation only for a pull-to-refresh, passing whether the
                // request succeeded; a failure leaves the adapter's current list in place and
                // shows the failure text.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(response.isSucceed());
                }
                if (response.isSucceed()) {
                    historyAdapter.setList(response.succeed());
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }


    public final void bindListeners() {
        historyAdapter.setDetectionListener(data -> {
            // Way 0 opens the detail screen with only the id, so it starts on its default tab 0;
            // any other way shows a dialog seeded with the record's weight value and the record
            // itself.
            if (data.getDetectionWay() == 0) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/WeightDataDetail")
                        .withString("id", data.getId())
                        .navigation();
            } else {
                WeightRulerBordDialog dialog = new WeightRulerBordDialog(R.style.Dialog);
                dialog.setWeight(data.getResult().getWeight().getVal());
                dialog.setDetectionData(data);
                dialog.show(getSupportFragmentManager(), "");
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadHistory());
        // Swap in the edited record and refresh every day group.
        LiveDataBus.get().with("UPDATE_WEIGHT_SUCCESS", DetectionData.class).observe(this, data -> {
            // Each group is scanned and only the first record with a matching id is replaced, but
            // notifyItemChanged runs for every group index whether or not it held the record.
            for (int i = 0; i < historyAdapter.getData().size(); i++) {
                AllWeightDetectionBean allWeightDetectionBean = historyAdapter.getData().get(i);
                for (int j = 0; j < allWeightDetectionBean.getDetectList().size(); j++) {
                    if (allWeightDetectionBean.getDetectList().get(j).getId().equals(data.getId())) {
                        allWeightDetectionBean.getDetectList().set(j, data);
                        break;
                    }
                }
                historyAdapter.notifyItemChanged(i);
            }

        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // Starts with null data so the empty layout can show; the skeleton wraps the recycler view
        // with historyAdapter, so hiding it restores that adapter.
        historyAdapter = new HealthyWeightHistoryAdapter(null, getSupportFragmentManager());
        binding.recyclerView.setAdapter(historyAdapter);
        historyAdapter.setEmptyView(R.layout.base_layout_empty);
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(binding.recyclerView);
        builder.adapter(historyAdapter);
        builder.color(R.color.base_shimmer_color);
        builder.load(R.layout.main_item_weight_history_skeleton);
        skeletonScreen = builder.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        // initView creates historyAdapter and skeletonScreen, which bindListeners and the
        // loadHistory callback use, so this order must hold.
        initView();
        bindListeners();
        loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
