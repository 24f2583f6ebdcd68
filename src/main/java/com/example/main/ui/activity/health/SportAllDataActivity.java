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
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import app.helper.AppInitHelper;
import app.util.DateUtils;
import app.util.DateUtils2;
import app.util.RoundingUtils;
import com.example.main.R;
import com.example.main.adapter.dietorsport.AllSportRecordAdapter;
import app.brirovex.bean.DietSummary;
import app.brirovex.bean.SportRecordItem;
import com.example.main.bean.SportRecord;
import com.example.main.databinding.MainAcUaAllDataBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 运动详细数据的页面
 */
@Route(path = "/Home/SportData")
public class SportAllDataActivity extends MvvmBaseActivity<MainAcUaAllDataBinding, MvmBaseViewModel> {

    private AllSportRecordAdapter adapter;
    /**
     * The starting dates are date-only strings. Picked dates get a time part added, so every
     * reader below takes split(" ")[0] to work with both forms.
     */
    private String beginDate = DateUtils.dateBeforeDays(6);
    private String endDate = DateUtils.dateBeforeDays(0);
    private TimePickerView datePicker;
    private boolean selectingBegin;
    private TextView beginTimeView, endTimeView;
    /**
     * Edits made in the picker stay here until Done copies them into beginDate and endDate. Cancel
     * therefore leaves the current range unchanged.
     */
    private String pendingBeginDate, pendingEndDate;

    private void loadRecords() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // the picked dates may already carry a time part
        params.put("beginTime", beginDate.split(" ")[0] + " 00:00:00");
        // The end time is 23:59:59 so records from the last chosen day are included.
        params.put("endTime", endDate.split(" ")[0] + " 23:59:59");
        BodyRequest.Api request = Kalle.post(APIConfig.NetApi.GET_ALL_SPORT_RECORD_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(params)));
        ((SimpleBodyRequest.Api) request).perform(new MyCallback<LinkedHashMap<String, List<SportRecord>>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<LinkedHashMap<String, List<SportRecord>>, String> result) {
                        hideLoading();
                        if (result.isSucceed()) {
                            LinkedHashMap<String, List<SportRecord>> data = result.succeed();
                            List<DietSummary> summaryList = new ArrayList<>();
                            // LinkedHashMap keeps the server's key order. Each key becomes one
                            // group, and the whole list is reversed afterwards.
                            for (Map.Entry<String, List<SportRecord>> entry : data.entrySet()) {
                                DietSummary summary = new DietSummary();
                                summary.setName(entry.getKey());
                                // The group total is the sum of consumeEnergy values, for example
                                // 120.5 + 80.25 = 200.75 before round2. An empty group gets 0 and
                                // no items.
                                double energy = 0d;
                                List<BaseNode> foods = new ArrayList<>();
                                for (int i = 0; i < entry.getValue().size(); i++) {
                                    SportRecord record = entry.getValue().get(i);
                                    energy += record.getConsumeEnergy();
                                    SportRecordItem recordItem = new SportRecordItem();
                                    recordItem.setRecord(record);
                                    // The first record is selected and the last is editable. A
                                    // group with a single record is both.
                                    recordItem.setSelected(i == 0);
                                    recordItem.setEditable(i == entry.getValue().size() - 1);
                                    foods.add(recordItem);
                                }
                                summary.setEnergy(RoundingUtils.round2(energy));
                                summary.setItems(foods);
                                summaryList.add(summary);
                            }
                            // Groups are shown in the reverse of the server's order.
                            Collections.reverse(summaryList);
                            adapter.setList(summaryList);
                        } else {
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
    }

    private void bindEvents() {
        binding.switchTimeLayout.setOnClickListener(v -> showDatePicker());
    }

    private void showDatePicker() {
        // Each call builds a new picker that starts in begin mode, with the range running from 1
        // January 1900 to now.
        selectingBegin = true;
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar rangeEndDate = Calendar.getInstance();
        Calendar selectDate = Calendar.getInstance();
        String[] tempDate = beginDate.split(" ")[0].split("-");
        // beginDate must start with yyyy-MM-dd. Calendar months are zero-based, hence the minus
        // one.
        selectDate.set(Integer.parseInt(tempDate[0]), Integer.parseInt(tempDate[1]) - 1, Integer.parseInt(tempDate[2]));
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(SportAllDataActivity.this, (date, v1) -> {
        });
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
        builder.setTimeSelectChangeListener(date -> {
                    // The picked date goes to whichever side selectingBegin points at. A begin
                    // date gets 00:00:00 and an end date gets 23:59:59.
                    if (selectingBegin) {
                        beginTimeView.setText(DateUtils2.formatDate(date, "yyyy - MM - dd"));
                        pendingBeginDate = DateUtils2.formatDate(date, "yyyy-MM-dd") + " 00:00:00";
                    } else {
                        endTimeView.setText(DateUtils2.formatDate(date, "yyyy - MM - dd"));
                        pendingEndDate = DateUtils2.formatDate(date, "yyyy-MM-dd") + " 23:59:59";
                    }
                });
        builder.setLayoutRes(R.layout.main_custom_pick_time_choose_view, v -> {
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    beginTimeView = v.findViewById(R.id.tv_begin_time);
                    endTimeView = v.findViewById(R.id.tv_end_time);
                    View beginTimeLine = v.findViewById(R.id.line_begin);
                    View endTimeLine = v.findViewById(R.id.line_end);
                    tvTitle.setText("选择时间");
                    // The spaced " - " form is parsed back by the click handlers below, so the
                    // display format and their split must stay in step.
                    beginTimeView.setText(beginDate.split(" ")[0].replaceAll("-", " - "));
                    endTimeView.setText(endDate.split(" ")[0].replaceAll("-", " - "));
                    // Resetting to the committed range each time the view is built drops edits
                    // from a cancelled session.
                    pendingBeginDate = beginDate;
                    pendingEndDate = endDate;
                    beginTimeView.setOnClickListener(v1 -> {
                        selectingBegin = true;
                        String[] tempDate12 = beginTimeView.getText().toString().trim().split(" - ");
                        Calendar selectDate1 = Calendar.getInstance();
                        selectDate1.set(Integer.parseInt(tempDate12[0]), Integer.parseInt(tempDate12[1]) - 1, Integer.parseInt(tempDate12[2]));
                        // datePicker is assigned only after builder.build() returns. These handlers
                        // run on a later click, by which time it is set.
                        datePicker.setDate(selectDate1);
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
                        beginTimeView.setTextColor(Color.parseColor("#333333"));
                        beginTimeLine.setBackgroundColor(Color.parseColor("#C7C7C7"));
                        endTimeView.setTextColor(Color.parseColor("#c0191f"));
                        endTimeLine.setBackgroundColor(Color.parseColor("#C0191F"));
                    });
                    View tvCancel = v.findViewById(R.id.tv_cancel);
                    View tvDone = v.findViewById(R.id.tv_done);
                    tvCancel.setOnClickListener(v12 -> datePicker.dismiss());
                    tvDone.setOnClickListener(v13 -> {
                        datePicker.dismiss();
                        beginDate = pendingBeginDate;
                        endDate = pendingEndDate;
                        // Strips the time part that picked dates carry.
                        binding.startTimeView.setText(beginDate.split(" ")[0]);
                        binding.endTimeView.setText(endDate.split(" ")[0]);
                        loadRecords();
                    });
                });
        datePicker = builder.build();
        datePicker.show();
    }

    private void initView() {
        binding.toolbar.setTitle("");
        binding.titleView.setText("运动记录");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        setLoadSir(binding.loadingContainer);
        // These can be set directly because the starting dates have no time part.
        binding.startTimeView.setText(beginDate);
        binding.endTimeView.setText(endDate);
        adapter = new AllSportRecordAdapter();
        binding.listView.setAdapter(adapter);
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

        bindEvents();

        // Runs after initView, because the response callback uses the adapter created there.
        loadRecords();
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
