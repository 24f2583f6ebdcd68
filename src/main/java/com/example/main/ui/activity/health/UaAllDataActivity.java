/*
 * Lists detection data for a chosen date range, grouped by the keys the server returns. loadData
 * posts the range and detectionIndicatorsId as JSON, wraps each group in an AllDetectionDataBean
 * and shows the beans in reverse order. The date picker keeps wheel changes in pending begin and
 * end dates until Done commits them and reloads; Cancel discards them. The list also reloads
 * whenever REFRESH_GLUCOSE_RECORD_MSG is posted on LiveDataBus, and tapping an entry opens
 * DataEditKeyBordDialog for it.
 */
package com.example.main.ui.activity.health;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import app.bus.LiveDataBus;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import app.helper.AppInitHelper;
import app.util.DateUtils;
import app.util.MealPeriodUtils;
import com.example.main.R;
import com.example.main.adapter.AllDetectionDataAdapter;
import com.example.main.bean.AllDetectionDataBean;
import com.example.main.bean.DetectionData;
import com.example.main.databinding.MainAcUaAllDataBinding;
import com.example.main.views.DataEditKeyBordDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 血尿酸详细数据的页面
 */
@Route(path = "/Home/UaData")
public class UaAllDataActivity extends MvvmBaseActivity<MainAcUaAllDataBinding, MvmBaseViewModel> {

    /**
     * Created in initView, which must run before loadData because the response handler fills it.
     */
    private AllDetectionDataAdapter adapter;
    /**
     * The initial range runs from dateBeforeDays(29) at midnight to dateBeforeDays(0) at 23:59:59,
     * already in the full form the request needs.
     */
    private String beginDate = DateUtils.dateBeforeDays(29) + " 00:00:00";
    private String endDate = DateUtils.dateBeforeDays(0) + " 23:59:59";
    /**
     * Sent with every request to pick which indicator's data comes back; nothing here changes it.
     */
    private int detectionIndicatorsId = 2;
    /**
     * Built anew on each showDatePicker call and read by the tab, Cancel and Done handlers when
     * they are clicked.
     */
    private TimePickerView datePicker;
    /**
     * True while the wheel edits the begin date, false while it edits the end date.
     */
    private boolean selectingBegin;
    private TextView beginTimeView, endTimeView;
    /**
     * Hold wheel picks until Done commits them, so Cancel leaves the committed range unchanged.
     */
    private String pendingBeginDate, pendingEndDate;

    private void loadData() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // Both dates are sent as stored, so every value assigned to them must carry the time part;
        // the defaults and the pending picks both do.
        params.put("beginTime", beginDate);
        params.put("endTime", endDate);
        params.put("detectionIndicatorsId", detectionIndicatorsId);
        BodyRequest.Api request = Kalle.post(APIConfig.NetApi.SELECT_DETECTION_DATA_LIST_GROUP_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(params)));
        ((SimpleBodyRequest.Api) request).perform(new MyCallback<LinkedHashMap<String, List<DetectionData>>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<LinkedHashMap<String, List<DetectionData>>, String> result) {

                        // Loading is hidden on both success and failure; a failure shows the
                        // failed message as a toast and leaves the list as it was.
                        hideLoading();
                        if (result.isSucceed()) {
                            LinkedHashMap<String, List<DetectionData>> data = result.succeed();
                            List<AllDetectionDataBean> beans = new ArrayList<>();
                            for (Map.Entry<String, List<DetectionData>> entry : data.entrySet()) {
                                // Each key and its list become one bean, kept in response order
                                // until the reverse below.
                                beans.add(new AllDetectionDataBean(entry.getKey(), entry.getValue()));
                            }
                            // Reverses the order in which the server sent the groups before the
                            // list is replaced.
                            Collections.reverse(beans);
                            adapter.setList(beans);
                        } else {
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
    }

    private void bindEvents() {
        // Any posted value triggers a reload with the current range; the observer is tied to this
        // activity's lifecycle.
        LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Object.class).observe(this, o -> {
            loadData();
        });

        binding.switchTimeLayout.setOnClickListener(v -> {
            showDatePicker();
        });
    }

    private void showDatePicker() {
        // Each opening starts on the begin tab, matching the wheel date taken from beginDate
        // below.
        selectingBegin = true;
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        // The wheel range ends at the current time, so future days cannot be picked.
        Calendar rangeEndDate = Calendar.getInstance();

        Calendar selectDate = Calendar.getInstance();
        String[] tempDate = beginDate.split(" ")[0].split("-");
        // Calendar months are zero-based, hence the minus one when parsing the yyyy-MM-dd part of
        // beginDate.
        selectDate.set(Integer.parseInt(tempDate[0]), Integer.parseInt(tempDate[1]) - 1, Integer.parseInt(tempDate[2]));
        // The submit callback does nothing; the custom Done view in the layout applies the result.
        TimePickerBuilder builder = new TimePickerBuilder(UaAllDataActivity.this, (date, v1) -> {

        });
        // Only the year, month and day wheels are shown.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("年", "月", "日", "", "", "");
        builder.setLineSpacingMultiplier(2.4f);
        builder.setOutSideCancelable(false);
        builder.setItemVisibleCount(8);
        builder.setDividerColor(Color.parseColor("#0F333333"));
        builder.isAlphaGradient(true);
        builder.setContentTextSize(17);
        builder.setSubCalSize(15);
        builder.setDate(selectDate);
        builder.setRangDate(startDate, rangeEndDate);
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        // Fires on every wheel change, so the pending value for the active tab follows the wheel
        // before Done is pressed.
        builder.setTimeSelectChangeListener(date -> {
                    if (selectingBegin) {
                        beginTimeView.setText(MealPeriodUtils.formatDate(date, "yyyy - MM - dd"));
                        // Begin dates get midnight and end dates get 23:59:59, matching the form
                        // of the initial range.
                        pendingBeginDate = MealPeriodUtils.formatDate(date, "yyyy-MM-dd") + " 00:00:00";
                    } else {
                        endTimeView.setText(MealPeriodUtils.formatDate(date, "yyyy - MM - dd"));
                        pendingEndDate = MealPeriodUtils.formatDate(date, "yyyy-MM-dd") + " 23:59:59";
                    }
                });
        builder.setLayoutRes(R.layout.main_custom_pick_time_choose_view, v -> {
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    beginTimeView = v.findViewById(R.id.tv_begin_time);
                    endTimeView = v.findViewById(R.id.tv_end_time);

                    View beginTimeLine = v.findViewById(R.id.line_begin);
                    View endTimeLine = v.findViewById(R.id.line_end);
                    tvTitle.setText("选择时间");
                    // Shown in spaced form, for example yyyy-MM-dd becomes yyyy - MM - dd, which
                    // the tab handlers split on " - ".
                    beginTimeView.setText(beginDate.split(" ")[0].replaceAll("-", " - "));
                    endTimeView.setText(endDate.split(" ")[0].replaceAll("-", " - "));

                    // Pending values restart from the committed range on each opening, so an
                    // earlier cancelled pick is dropped.
                    pendingBeginDate = beginDate;
                    pendingEndDate = endDate;

                    beginTimeView.setOnClickListener(v1 -> {
                        selectingBegin = true;
                        // Moves the wheel to the date shown on this tab, parsed back from its
                        // spaced text, so switching tabs keeps each side's own pick.
                        String[] tempDate12 = beginTimeView.getText().toString().trim().split(" - ");
                        Calendar selectDate1 = Calendar.getInstance();
                        selectDate1.set(Integer.parseInt(tempDate12[0]), Integer.parseInt(tempDate12[1]) - 1, Integer.parseInt(tempDate12[2]));
                        // datePicker is assigned only after builder.build() returns. These handlers
                        // run on a later click, by which time it is set.
                        datePicker.setDate(selectDate1);

                        // Swaps the text and underline colours of the two tabs so the begin tab
                        // looks active.
                        beginTimeView.setTextColor(Color.parseColor("#c0191f"));
                        beginTimeLine.setBackgroundColor(Color.parseColor("#C0191F"));
                        endTimeView.setTextColor(Color.parseColor("#333333"));
                        endTimeLine.setBackgroundColor(Color.parseColor("#C7C7C7"));
                    });
                    endTimeView.setOnClickListener(v1 -> {
                        selectingBegin = false;
                        String[] tempDate12 = endTimeView.getText().toString().trim().split(" - ");
                        Calendar selectDate1 = Calendar.getInstance();
                        selectDate1.set(Integer.parseInt(tempDate12[0]), Integer.parseInt(tempDate12[1]) - 1, Integer.parseInt(tempDate12[2]));
                        datePicker.setDate(selectDate1);

                        // Mirrors the begin handler, marking the end tab active.
                        beginTimeView.setTextColor(Color.parseColor("#333333"));
                        beginTimeLine.setBackgroundColor(Color.parseColor("#C7C7C7"));
                        endTimeView.setTextColor(Color.parseColor("#c0191f"));
                        endTimeLine.setBackgroundColor(Color.parseColor("#C0191F"));
                    });
                    View tvCancel = v.findViewById(R.id.tv_cancel);
                    View tvDone = v.findViewById(R.id.tv_done);
                    // Cancel only closes the picker; nothing is committed and no request is sent.
                    tvCancel.setOnClickListener(v12 -> datePicker.dismiss());
                    tvDone.setOnClickListener(v13 -> {
                        datePicker.dismiss();
                        // Both pending values are committed together and the list reloads, so a
                        // new range is requested only after Done.
                        beginDate = pendingBeginDate;
                        endDate = pendingEndDate;
                        // The screen labels show just the date part of the committed values.
                        binding.startTimeView.setText(beginDate.split(" ")[0]);
                        binding.endTimeView.setText(endDate.split(" ")[0]);
                        loadData();
                    });
                });
        datePicker = builder.build();
        datePicker.show();
    }

    private void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        setLoadSir(binding.loadingContainer);
        // The labels come straight from DateUtils, which gives the same date part as the initial
        // beginDate and endDate.
        binding.startTimeView.setText(DateUtils.dateBeforeDays(29));
        binding.endTimeView.setText(DateUtils.dateBeforeDays(0));
        adapter = new AllDetectionDataAdapter(1, R.layout.main_item_all_detection_data);
        // Tapping an entry opens DataEditKeyBordDialog for that item, passing its detection time.
        adapter.setListener(date -> new DataEditKeyBordDialog(R.style.DialogNoAni, date, date.getDetectionTime(), null).show(getSupportFragmentManager(), ""));
        binding.listView.setAdapter(adapter);
        // The empty layout appears whenever a load leaves the list with no groups.
        adapter.setEmptyView(R.layout.base_layout_empty);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375f);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        initView();

        // The refresh observer and picker trigger are bound before the first load, and initView
        // has already created the adapter that loadData fills.
        bindEvents();

        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_ua_all_data;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initListener() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
