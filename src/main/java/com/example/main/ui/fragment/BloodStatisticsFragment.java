/*
 * Shows blood glucose statistics for a date range, by default from six days ago at midnight to the
 * end of today. After lazy init, loadStatistics posts the range to the detection-data endpoint and
 * groups the reply per date. updateCharts then counts normal, high and low readings for the pie
 * chart and averages readings by meal period for the bar chart. loadStatistics also starts
 * loadChartData, which sends the same range plus the chosen meal-period code and draws the line
 * chart. beginTime, endTime and timeCode are shared state; the date-range dialog and the
 * meal-period picker change them and then query again.
 */
package com.example.main.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.BloodGlucoseBean;
import com.example.main.bean.DetectionData;
import com.example.main.bean.DetectionDataListBean;
import com.example.main.databinding.MainFragmentBloodStatisticsBinding;
import com.example.network.api.APIConfig;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bus.LiveDataBus;
import app.health.HealthConstants;
import app.util.MealPeriodUtils;
import app.util.DateUtils;
import app.chart.render.ChartBuilder;
import app.chart.render.PickerDialogs;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class BloodStatisticsFragment extends MvvmLazyFragment<MainFragmentBloodStatisticsBinding, MvmBaseViewModel> {

    /**
     * Both lists live as long as the fragment; updateCharts clears and refills them on every
     * response, so they never hold entries from an earlier range.
     */
    public ArrayList<PieEntry> pieEntries = new ArrayList<>();
    public ArrayList<BarEntry> barEntries = new ArrayList<>();
    /**
     * The date part must be in year-month-day order with "-" separators, because
     * showDateRangePicker splits it on "-" into three integers. Together with endTime this gives a
     * window of seven calendar days: days 6 through 0 before today, inclusive.
     */
    public String beginTime = DateUtils.dateBeforeDays(6) + " 00:00:00";
    public String endTime = DateUtils.dateBeforeDays(0) + " 23:59:59";
    /**
     * Meal-period code sent by loadChartData and matched against HealthConstants.MealPeriod codes
     * when the period picker opens.
     */
    public int timeCode = 2;
    public TimePickerView timePicker;
    public OptionsPickerView timeRangePicker;
    /**
     * Choices pending in the date dialog; they are copied into beginTime and endTime only when the
     * user confirms.
     */
    public String selectedBeginDate, selectedEndDate;
    public TextView tvBeginTime, tvEndTime, tvTips;
    /**
     * Tells the wheel's change listener which field, begin or end, the wheel is currently editing.
     */
    public boolean selectingBegin;

    /**
     * 创建该Fragment
     */

    public static BloodStatisticsFragment newInstance(String param1, int param2) {
        // The arguments are stored under the keys "name" and "id".
        Bundle args = new Bundle();
        args.putString("name", param1);
        args.putInt("id", param2);
        BloodStatisticsFragment fragment = new BloodStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_blood_statistics;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        // No view model is used; all data comes from the HTTP requests made directly in this
        // fragment.
        return null;
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        // ARouter injection runs before the views and listeners are set up.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // initViews must run first: it registers the load-state wrapper that the showLoading,
        // showContent and showEmpty calls in loadStatistics depend on.
        initViews();
        bindListeners();
        loadStatistics();
    }

    @Override
    public void onLazyDestroy() {

    }

    public final void loadStatistics() {
        // The loading state stays until a successful response switches it to content or empty.
        showLoading();
        Map<String, Object> statisticsParam = new HashMap<>();
        statisticsParam.put("beginTime", beginTime);
        statisticsParam.put("endTime", endTime);
        statisticsParam.put("detectionIndicatorsId", "1");
        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.SELECT_DETECTION_DATA_URL.getApiUrl());
        JsonBody requestBody = new JsonBody(JSON.toJSONString(statisticsParam));
        builder.body(requestBody);
        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<DetectionDataListBean>(getContext(), false) {

            @Override
            public void onResponse(SimpleResponse<DetectionDataListBean, String> result) {
                if (result.isSucceed()) {
                    DetectionDataListBean statisticsBean = result.succeed();
                    List<BloodGlucoseBean> statisticsLists = new ArrayList<>();
                    // Each key of timeCodeCountMap is also looked up in getDateList, so every key
                    // must exist in both maps. For example, if the count map has two date keys,
                    // two beans are built, each with its own date's detection list.
                    for (Map.Entry<String, Integer> entry : statisticsBean.getTimeCodeCountMap().entrySet()) {
                        BloodGlucoseBean bean = new BloodGlucoseBean();
                        bean.setDateStr(entry.getKey());
                        bean.setDetectionDataList(statisticsBean.getDateList().get(entry.getKey()).getDetectionDataList());
                        statisticsLists.add(bean);
                    }
                    // Charts are redrawn even when the list is empty, which resets the pie counts
                    // and bar averages to zero.
                    updateCharts(statisticsLists);
                    if (statisticsLists.size() > 0) {
                        showContent();
                    } else {
                        showEmpty();
                    }
                }
            }
        });
        // Starts right after the first request is sent, without waiting for it, so both requests
        // run at the same time.
        loadChartData();
    }


    public final void bindListeners() {
        // 监听录入血糖后的刷新事件
        LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).observe(getViewLifecycleOwner(), event -> {
            loadStatistics(); // 刷新统计
        });
        binding.clSelectTime.setOnClickListener(v -> showDateRangePicker());
        // 选择时间段
        binding.tvTimeCode.setOnClickListener(v -> {
            List<String> mealSessions = new ArrayList<>();
            int selectedIndex = 0;
            // Builds the labels in MealPeriod declaration order, so a picker index maps straight
            // back to values()[index]. If no code matches timeCode, the first item stays selected.
            for (int i = 0; i < HealthConstants.MealPeriod.values().length; i++) {
                mealSessions.add(HealthConstants.MealPeriod.values()[i].getValue());
                if (HealthConstants.MealPeriod.values()[i].getCode() == timeCode) {
                    selectedIndex = i;
                }
            }
            // Only the first column gets data; the other two columns are null.
            timeRangePicker = PickerDialogs.showThreeColumnPicker(getContext(), "选择时间段", new String[]{"", "", ""}, mealSessions, null, null,
                    (options1, option2, options3, v1) -> {
                        binding.tvTimeCode.setText(HealthConstants.MealPeriod.values()[options1].getValue());
                        timeCode = HealthConstants.MealPeriod.values()[options1].getCode();
                        // Only the line chart depends on timeCode, so the pie and bar charts are
                        // not reloaded.
                        loadChartData();
                    }, (options1, option2, options3) -> {

                    }, v1 -> {
                        timeRangePicker.dismiss();
                    }, v1 -> {
                        // returnData after dismiss sends the current selection to the select
                        // callback above, which updates timeCode.
                        timeRangePicker.dismiss();
                        timeRangePicker.returnData();
                    });
            timeRangePicker.setSelectOptions(selectedIndex);
        });
    }

    public final void initViews() {
        // 显示当前7天内的统计时间
        binding.tvStartDate.setText(DateUtils.dateBeforeDays(6));
        binding.tvEndDate.setText(DateUtils.dateBeforeDays(0));
        setLoadSir(binding.contentLayout);
        showLoading();
    }

    public final void showDateRangePicker() {
        // A newly opened dialog always starts by editing the begin date.
        selectingBegin = true;
        // 限定可显示的时间范围
        Calendar startDate = Calendar.getInstance();
        // The picker allows dates from 1900-01-01 (Calendar months start at 0) up to now.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // 显示的日历
        Calendar shownDate = Calendar.getInstance();
        String[] beforeStrSplit = beginTime.split(" ");
        String[] beforeSplit = beforeStrSplit[0].split("-");
        // The wheel opens on the committed begin date. The month is reduced by one for Calendar,
        // so "03" becomes index 2.
        shownDate.set(Integer.parseInt(beforeSplit[0]), Integer.parseInt(beforeSplit[1]) - 1, Integer.parseInt(beforeSplit[2]));
        // Selections are tracked through the change listener and the custom Done button below, not
        // through this callback.
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), (date, v) -> {

        });
        // Only the year, month and day wheels are shown.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("年", "月", "日", "", "", "");
        builder.setLineSpacingMultiplier(2.4f);
        builder.setOutSideCancelable(false);
        builder.setItemVisibleCount(8);
        builder.setDividerColor(Color.parseColor("#0F333333"));
        builder.isAlphaGradient(true);
        builder.setContentTextSize(Gravity.CENTER);
        builder.setSubCalSize(15);
        builder.setDate(shownDate);
        builder.setRangDate(startDate, endDate);
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        // The dialog is attached to the activity's content view, not to the fragment's own layout.
        builder.setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
        // Every wheel move updates the field that selectingBegin points to. The display text uses
        // spaced separators; the stored value gets the start-of-day or end-of-day time.
        builder.setTimeSelectChangeListener(date -> {
            if (selectingBegin) {
                tvBeginTime.setText(MealPeriodUtils.formatDate(date, "yyyy - MM - dd"));
                selectedBeginDate = MealPeriodUtils.formatDate(date, "yyyy-MM-dd") + " 00:00:00";
            } else {
                tvEndTime.setText(MealPeriodUtils.formatDate(date, "yyyy - MM - dd"));
                selectedEndDate = MealPeriodUtils.formatDate(date, "yyyy-MM-dd") + " 23:59:59";
            }
            // Recomputed after each change using the current pending pair. Once the span exceeds
            // 91 days the tip becomes visible, and the Done handler uses that visibility as its
            // check; 91 days is still accepted, 92 is not.
            if (DateUtils.daysBetween(selectedBeginDate, selectedEndDate, "yyyy-MM-dd") > 91) {
                // 最多支持91天
                tvTips.setVisibility(View.VISIBLE);
            } else {
                tvTips.setVisibility(View.INVISIBLE);
            }
        });
        // This callback runs while build() inflates the layout, so tvBeginTime, tvEndTime and
        // tvTips are set before any listener can use them.
        builder.setLayoutRes(R.layout.main_custom_pick_time_choose_view, v -> {
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvBeginTime = v.findViewById(R.id.tv_begin_time);
            tvEndTime = v.findViewById(R.id.tv_end_time);
            View lineBegin = v.findViewById(R.id.line_begin);
            View lineEnd = v.findViewById(R.id.line_end);
            tvTips = v.findViewById(R.id.tv_tips);
            tvTitle.setText("选择时间");
            // Turning "-" into " - " makes the display text match the " - " split used by the
            // click handlers below.
            tvBeginTime.setText(beginTime.split(" ")[0].replaceAll("-", " - "));
            tvEndTime.setText(endTime.split(" ")[0].replaceAll("-", " - "));
            // Each opening resets the pending pair to the committed range, so changes from a
            // cancelled dialog are dropped.
            selectedBeginDate = beginTime;
            selectedEndDate = endTime;
            // 开始时间
            tvBeginTime.setOnClickListener(v1 -> {
                selectingBegin = true;
                String[] dateSplit = tvBeginTime.getText().toString().trim().split(" - ");
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]) - 1, Integer.parseInt(dateSplit[2]));
                // timePicker is assigned at build() below, before the user can tap, so it is set
                // by the time this runs.
                timePicker.setDate(selectedDate);
                // The active field is drawn in red text with a red underline; the other field
                // returns to grey.
                tvBeginTime.setTextColor(Color.parseColor("#c0191f"));
                lineBegin.setBackgroundColor(Color.parseColor("#C0191F"));
                tvEndTime.setTextColor(Color.parseColor("#333333"));
                lineEnd.setBackgroundColor(Color.parseColor("#C7C7C7"));
            });
            // 结束时间
            tvEndTime.setOnClickListener(v1 -> {
                selectingBegin = false;
                String[] dateSplit = tvEndTime.getText().toString().trim().split(" - ");
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]) - 1, Integer.parseInt(dateSplit[2]));
                timePicker.setDate(selectedDate);
                tvBeginTime.setTextColor(Color.parseColor("#333333"));
                lineBegin.setBackgroundColor(Color.parseColor("#C7C7C7"));
                tvEndTime.setTextColor(Color.parseColor("#c0191f"));
                lineEnd.setBackgroundColor(Color.parseColor("#C0191F"));
            });
            // 取消
            v.findViewById(R.id.tv_cancel).setOnClickListener(v12 -> {
                timePicker.dismiss();
            });
            // 确定
            v.findViewById(R.id.tv_done).setOnClickListener(v13 -> {
                // The visible tip blocks confirmation, so an over-long range is never committed.
                if (tvTips.getVisibility() == View.VISIBLE) {
                    com.hjq.toast.ToastUtils.show("时间跨度最多支持91天");
                } else {
                    timePicker.dismiss();
                    // The range is committed only here, then both loads re-run through
                    // loadStatistics.
                    beginTime = selectedBeginDate;
                    endTime = selectedEndDate;
                    binding.tvStartDate.setText(beginTime.split(" ")[0]);
                    binding.tvEndDate.setText(endTime.split(" ")[0]);
                    loadStatistics();
                }
            });
        });

        timePicker = builder.build();
        timePicker.show();
    }

    public final void updateCharts(List<BloodGlucoseBean> statisticsLists) {
        // Readings are sorted into six buckets by substring of the period name. Lunch-before and
        // dinner-before share one bucket, and the three after-meal periods share another.
        List<Double> standardTimeList = new ArrayList<>(); // 凌晨
        List<Double> emptyTimeList = new ArrayList<>(); // 空腹
        List<Double> beforeMealTimeList = new ArrayList<>(); // 午餐前、晚餐前
        List<Double> afterMealTimeList = new ArrayList<>(); // 早餐后、午餐后、晚餐后
        List<Double> bedTimeList = new ArrayList<>(); // 睡前
        List<Double> randomTimeList = new ArrayList<>(); // 随机
        int normalTime = 0;
        int highTime = 0;
        int lowTime = 0;
        for (BloodGlucoseBean bean : statisticsLists) {
            for (DetectionData data : bean.getDetectionDataList()) {
                String stdName = data.getResult().getGlucose().getStandardName();
                // Checked in this order: a name containing "正常" counts as normal even if it also
                // contains "高". Names matching none of the three are not counted.
                if (stdName.contains("正常")) {
                    normalTime++;
                } else if (stdName.contains("高")) {
                    highTime++;
                } else if (stdName.contains("低")) {
                    lowTime++;
                }
                String timeCodeName = data.getResult().getGlucose().getTimeCodeName();
                if (timeCodeName.contains("凌晨")) {
                    standardTimeList.add(data.getResult().getGlucose().getVal());
                } else if (timeCodeName.contains("空腹")) {
                    emptyTimeList.add(data.getResult().getGlucose().getVal());
                } else if (timeCodeName.contains("早餐后")) {
                    afterMealTimeList.add(data.getResult().getGlucose().getVal());
                } else if (timeCodeName.contains("午餐前")) {
                    beforeMealTimeList.add(data.getResult().getGlucose().getVal());
                } else if (timeCodeName.contains("午餐后")) {
                    afterMealTimeList.add(data.getResult().getGlucose().getVal());
                } else if (timeCodeName.contains("晚餐前")) {
                    beforeMealTimeList.add(data.getResult().getGlucose().getVal());
                } else if (timeCodeName.contains("晚餐后")) {
                    afterMealTimeList.add(data.getResult().getGlucose().getVal());
                } else if (timeCodeName.contains("睡前")) {
                    bedTimeList.add(data.getResult().getGlucose().getVal());
                } else if (timeCodeName.contains("随机")) {
                    randomTimeList.add(data.getResult().getGlucose().getVal());
                }
            }
        }
        // The pie always has three slices in the same order, even when counts are zero.
        pieEntries.clear();
        pieEntries.add(new PieEntry(normalTime, "正常"));
        pieEntries.add(new PieEntry(highTime, "偏高"));
        pieEntries.add(new PieEntry(lowTime, "偏低"));
        binding.tvNormalTimes.setText(normalTime + "次");
        binding.tvHighTimes.setText(highTime + "次");
        binding.tvLowTimes.setText(lowTime + "次");
        ChartBuilder.drawPieChart(binding.pieChart, pieEntries);
        // An empty bucket keeps an average of 0, so its bar is drawn at zero height. For example,
        // readings of 5.0 and 7.0 in a bucket give 6.0.
        double standardTimeAvg, emptyTimeAvg, beforeMealAvg, afterMealAvg, bedTimeAvg, randomTimeAvg;
        standardTimeAvg = 0;
        emptyTimeAvg = 0;
        beforeMealAvg = 0;
        afterMealAvg = 0;
        bedTimeAvg = 0;
        randomTimeAvg = 0;
        if (standardTimeList.size() > 0) {
            double total = 0;
            for (double value : standardTimeList) {
                total += value;
            }
            standardTimeAvg = total / standardTimeList.size();
        }
        if (emptyTimeList.size() > 0) {
            double total = 0;
            for (double value : emptyTimeList) {
                total += value;
            }
            emptyTimeAvg = total / emptyTimeList.size();
        }
        if (beforeMealTimeList.size() > 0) {
            double total = 0;
            for (double value : beforeMealTimeList) {
                total += value;
            }
            beforeMealAvg = total / beforeMealTimeList.size();
        }
        if (afterMealTimeList.size() > 0) {
            double total = 0;
            for (double value : afterMealTimeList) {
                total += value;
            }
            afterMealAvg = total / afterMealTimeList.size();
        }
        if (bedTimeList.size() > 0) {
            double total = 0;
            for (double value : bedTimeList) {
                total += value;
            }
            bedTimeAvg = total / bedTimeList.size();
        }
        if (randomTimeList.size() > 0) {
            double total = 0;
            for (double value : randomTimeList) {
                total += value;
            }
            randomTimeAvg = total / randomTimeList.size();
        }
        barEntries.clear();
        // The x positions 1 to 6 must stay in step with the switch in the axis formatter below.
        barEntries.add(new BarEntry(1, (float) standardTimeAvg));
        barEntries.add(new BarEntry(2, (float) emptyTimeAvg));
        barEntries.add(new BarEntry(3, (float) beforeMealAvg));
        barEntries.add(new BarEntry(4, (float) afterMealAvg));
        barEntries.add(new BarEntry(5, (float) bedTimeAvg));
        barEntries.add(new BarEntry(6, (float) randomTimeAvg));
        ChartBuilder.drawSimpleBarChart(binding.barChart, barEntries, new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x value is cut to an int to pick a label; any other position falls
                // back to the default formatting.
                switch ((int) value) {
                    case 1:
                        return "凌晨";
                    case 2:
                        return "空腹";
                    case 3:
                        return "餐前";
                    case 4:
                        return "餐后";
                    case 5:
                        return "睡前";
                    case 6:
                        return "随机";
                    default:
                        return super.getFormattedValue(value);
                }
            }
        }, new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bar values are shown with the formatter's default text.
                return super.getFormattedValue(value);
            }
        }, 0.4f, 24);
    }

    public final void loadChartData() {
        Map<String, Object> recordParam = new HashMap<>();
        // Same indicator and range as loadStatistics, plus a nested result.glucose.timeCode
        // object, so the reply is limited to one meal period.
        recordParam.put("detectionIndicatorsId", 1);
        recordParam.put("beginTime", beginTime);
        recordParam.put("endTime", endTime);
        DetectionData.ResultBean resultBean = new DetectionData.ResultBean();
        DetectionData.ResultBean.GlucoseBean glucoseBean = new DetectionData.ResultBean.GlucoseBean();
        glucoseBean.setTimeCode(timeCode);
        resultBean.setGlucose(glucoseBean);
        recordParam.put("result", resultBean);
        BodyRequest.Api builder1 = Kalle.post(APIConfig.NetApi.SELECT_DETECTION_DATA_URL.getApiUrl());
        JsonBody requestBody1 = new JsonBody(JSON.toJSONString(recordParam));
        builder1.body(requestBody1);
        ((SimpleBodyRequest.Api) builder1).perform(new MyCallback<DetectionDataListBean>(getContext(), false) {

            @Override
            public void onResponse(SimpleResponse<DetectionDataListBean, String> result) {
                if (result.isSucceed()) {
                    DetectionDataListBean data = result.succeed();
                    // The line chart is drawn only when both the date list and the count map are
                    // non-empty; otherwise it is cleared and shows the no-data text.
                    if (data.getDateList().size() > 0) {
                        if (data.getTimeCodeCountMap().size() > 0) {
                            // Inclusive day count: begin and end on the same day give 0 + 1 = 1,
                            // and the default window gives 6 + 1 = 7.
                            int days = (int) DateUtils.daysBetween(beginTime.split(" ")[0], endTime.split(" ")[0], "yyyy-MM-dd") + 1;
                            ChartBuilder.drawRangeLineChart(binding.bloodLineChart, data, days);
                        } else {
                            binding.bloodLineChart.setData(null);
                            binding.bloodLineChart.setNoDataText("暂无数据");
                            binding.bloodLineChart.invalidate();
                        }
                    } else {
                        binding.bloodLineChart.setData(null);
                        binding.bloodLineChart.setNoDataText("暂无数据");
                        binding.bloodLineChart.invalidate();
                    }
                }
            }
        });
    }
}
