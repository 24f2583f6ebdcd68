/*
 * Shows the user's weight records for the last 30 days. loadWeightData posts the date range,
 * flattens the returned days into records oldest first, shows the newest on top through showRecord
 * and draws the trend chart. It reloads on every resume, on pull-to-refresh and on the
 * weight-change messages from LiveDataBus, and falls back to the empty state when no one is signed
 * in. Recording a weight goes through the scale dialog and then the ruler dialog; a chart tap
 * shows the tapped record and opens its detail screen.
 */
package com.example.main.ui.fragment.health;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.adapter.HealthyWeightOtherAdapter;
import com.example.main.bean.AllWeightDetectionBean;
import com.example.main.bean.DetectionData;
import com.example.main.databinding.MainFragmentHealthyWeightBinding;
import com.example.main.views.WeightFatScaleDialog;
import com.example.main.views.WeightRulerBordDialog;
import com.example.network.api.APIConfig;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bus.LiveDataBus;
import app.chart.render.BodyCompositionHelper;
import app.chart.render.ChartBuilder;
import app.dialog.callback.HealthInfoCallback;
import app.util.DateUtils;

/**
 * 体重记录 (tab 10007): the latest weight and BMI, the body-composition values of that record, the 30-day trend;
 * the button records a weight by the body-fat scale or by the ruler, "历史" opens the weight history, a chart point opens its detail.
 */
public class HealthyWeightFragment extends MvvmLazyFragment<MainFragmentHealthyWeightBinding, MvmBaseViewModel> {

    /** The sign-in service ("/service/login"); this class has no generated injector, so it is fetched in onViewCreated. */
    public ILoginService loginService;
    /** The records of the trend, oldest first; the last one is shown on top. */
    public final List<DetectionData> records = new ArrayList<>();
    public final HealthyWeightOtherAdapter otherAdapter = new HealthyWeightOtherAdapter();

    public static HealthyWeightFragment newInstance(int id, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", id);
        bundle.putString("category_name", name);
        HealthyWeightFragment fragment = new HealthyWeightFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_healthy_weight;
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched before any listener below can run, since both the record button and
        // loadWeightData check it; a null service counts as signed out.
        loginService = (ILoginService) ARouter.getInstance().build("/service/login").navigation();
        binding.rvOtherInfo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvOtherInfo.setAdapter(otherAdapter);
        binding.smartRefreshLayout.setOnRefreshListener(layout -> loadWeightData());
        binding.ivRecordWeight.setOnClickListener(v -> {
            // A signed-out user is sent to the login screen instead of the dialogs.
            if (loginService == null || !loginService.isLoggedIn()) {
                ARouter.getInstance().build("/Home/Login").navigation();
                return;
            }
            // the body-fat scale's sheet first: its stable weight is saved as the ruler saves its own, 手动录入 opens the ruler
            WeightFatScaleDialog scale = new WeightFatScaleDialog(R.style.Dialog);
            // When the scale dialog reports a weight, it is replaced by the ruler dialog set to
            // that weight.
            scale.setOnWeightFinishListener(bean -> {
                scale.dismiss();
                WeightRulerBordDialog ruler = showWeightRuler(bean.getWeight());
                // show() only schedules the dialog's fragment transaction. Running the pending
                // transactions adds the ruler dialog now, before the health-document request whose
                // HealthInfoCallback is given that dialog.
                getChildFragmentManager().executePendingTransactions();
                Kalle.post(APIConfig.NetApi.USER_HEALTH_DOC_URL.getApiUrl()).perform(new HealthInfoCallback(ruler, getContext()));
            });
            scale.show(getChildFragmentManager(), "");
        });
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // SHOW_HAND_DIALOG opens the ruler with weight 0.
        LiveDataBus.get().with("SHOW_HAND_DIALOG", Boolean.class).observe(getViewLifecycleOwner(), show -> showWeightRuler(0));
        binding.tvHistory.setOnClickListener(v -> ARouter.getInstance().build("/Home/WeightHistory").navigation());
        LiveDataBus.get().with("WEIGHT_CHANGE_SUCCESS", Boolean.class).observe(getViewLifecycleOwner(), changed -> loadWeightData());
        LiveDataBus.get().with("UPDATE_WEIGHT_SUCCESS", DetectionData.class).observe(getViewLifecycleOwner(), data -> loadWeightData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so a sign-in or sign-out made elsewhere shows
        // on return.
        loadWeightData();
    }

    /** The ruler dialog on this weight, or (below 1) on the last record's. */
    public final WeightRulerBordDialog showWeightRuler(double weight) {
        WeightRulerBordDialog dialog = new WeightRulerBordDialog(R.style.Dialog);
        // Applies the newest record's weight, when records exist, before the weight passed in, so
        // the dialog receives both in that order.
        if (!records.isEmpty() && records.get(records.size() - 1).getResult().getWeight() != null) {
            dialog.setWeight(records.get(records.size() - 1).getResult().getWeight().getVal());
        }
        dialog.setWeight(weight);
        dialog.show(getChildFragmentManager(), "");
        return dialog;
    }

    /** The last 30 days' records with their details. */
    public final void loadWeightData() {
        // When signed out, the empty state is shown and any running refresh is ended, without a
        // request.
        if (loginService == null || !loginService.isLoggedIn()) {
            showRecord(null);
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // dateBeforeDays(29) through the end of today gives a 30-day window that counts today. For
        // example, on the 30th of a month the range starts on the 1st at 00:00:00.
        params.put("beginTime", DateUtils.dateBeforeDays(29) + " 00:00:00");
        params.put("endTime", DateUtils.formatNow("yyyy-MM-dd") + " 23:59:59");
        params.put("getDetail", true);
        Kalle.post(APIConfig.NetApi.POST_BF_SELECT_DATA_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(params)))
                .tag(requestTag)
                .perform(new MyCallback<List<AllWeightDetectionBean>>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<List<AllWeightDetectionBean>, String> response) {
                        // Ends only a pull-to-refresh and reports its outcome.
                        if (binding.smartRefreshLayout.isRefreshing()) {
                            binding.smartRefreshLayout.finishRefresh(response.isSucceed());
                        }
                        // On failure the error text is toasted, and the previous records and chart
                        // are kept.
                        if (!response.isSucceed()) {
                            com.hjq.toast.ToastUtils.show(response.failed());
                            return;
                        }
                        // Days come newest first and so do the records of a day; the trend runs oldest first.
                        records.clear();
                        // Inserting each kept record at index 0 reverses the server order. For
                        // example, days D2 [b2, a2] then D1 [b1, a1], both newest first, become
                        // [a1, b1, a2, b2]. Records without a result or a weight are dropped,
                        // which lets showRecord read the weight without a check.
                        for (AllWeightDetectionBean day : response.succeed()) {
                            if (day.getDetectList() == null) continue;
                            for (DetectionData data : day.getDetectList()) {
                                if (data.getResult() != null && data.getResult().getWeight() != null) {
                                    records.add(0, data);
                                }
                            }
                        }
                        showRecord(records.isEmpty() ? null : records.get(records.size() - 1));
                        // The chart group is hidden when no record has a weight, and the chart is
                        // redrawn only when there is data.
                        binding.weightChartGroup.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
                        if (!records.isEmpty()) {
                            ChartBuilder.drawWeightTrendChart(binding.lineChart, records, chartListener);
                        }
                    }
                });
    }

    /** Shows a record on top (weight, BMI, time, body composition), or the empty state for null. */
    public final void showRecord(DetectionData record) {
        // The empty date shows today in MM月dd日 form, and the grid is emptied as well as hidden.
        if (record == null) {
            binding.tvWeightNum.setText("--");
            binding.tvBmiNum.setText("--");
            binding.tvTime.setText(DateUtils.formatNow("MM月dd日"));
            binding.groupOtherInfo.setVisibility(View.GONE);
            otherAdapter.setList(new ArrayList<>());
            return;
        }
        // The weight is read without a check, so the record must carry one, as every record kept
        // by loadWeightData does. BMI may be missing and then shows as dashes.
        binding.tvWeightNum.setText(String.valueOf(record.getResult().getWeight().getVal()));
        binding.tvBmiNum.setText(record.getResult().getBmi() == null ? "--" : String.valueOf(record.getResult().getBmi().getVal()));
        // The detection time must be in yyyy-MM-dd HH:mm:ss form to be converted.
        binding.tvTime.setText(DateUtils.convertDateFormat(record.getDetectionTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
        List<DetectionData.ResultBean.WeightResult> others = BodyCompositionHelper.INSTANCE.collectBodyFatResults(record.getResult());
        binding.groupOtherInfo.setVisibility(others.isEmpty() ? View.GONE : View.VISIBLE);
        otherAdapter.setList(others);
    }

    /**
     * Built when the fragment is constructed, so it exists before the first chart draw; the
     * selection type is ignored.
     */
    public final ChartBuilder.ChartSelectListener chartListener = new ChartBuilder.ChartSelectListener() {
        @Override
        public void onDataSelected(DetectionData detectionData, int type) {
            showRecord(detectionData);
            // Tapping a point both moves that record to the top card and opens its detail screen
            // by id.
            ARouter.getInstance().build("/Home/WeightDataDetail")
                    .withString("id", detectionData.getId())
                    .navigation();
        }

        @Override
        public void onNothingSelected() {
            // Clearing the selection restores the newest record, or the empty state when there are
            // no records.
            showRecord(records.isEmpty() ? null : records.get(records.size() - 1));
        }
    };
}
