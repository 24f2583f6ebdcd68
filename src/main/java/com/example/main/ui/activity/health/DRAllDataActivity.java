package com.example.main.ui.activity.health;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.drug.AllDrugRecordAdapter;
import com.example.main.bean.drug.DrugRecord;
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

import app.helper.AppInitHelper;
import app.util.DateUtils;
import app.util.DateUtils2;
import app.drug.bean.DrugRecordItem;
import app.drug.bean.DrugSummary;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Lists drug records for a date range, grouped under the keys the server returns. A confirmed pick
 * in the time picker replaces the range and reloads.
 */
@Route(path = "/Home/UrData")
public class DRAllDataActivity extends MvvmBaseActivity<MainAcUaAllDataBinding, MvmBaseViewModel> {

    /**
     * Both dates must start with "yyyy-MM-dd". Everything after the first space is dropped
     * wherever they are used, and showTimePicker splits the date part on "-" into year, month and
     * day.
     */
    public String beginDate = DateUtils.dateBeforeDays(6);
    public String endDate = DateUtils.dateBeforeDays(0);

    public AllDrugRecordAdapter drugRecordAdapter;

    public TimePickerView timePicker;

    /**
     * Chooses which field the shared picker callback writes: true for the begin field, false for
     * the end field.
     */
    public boolean isPickingBegin;
    public TextView beginTimeView;
    public TextView endTimeView;

    /**
     * Pending picks. They are copied into beginDate and endDate only when Done is tapped, so
     * Cancel leaves the committed range as it was.
     */
    public String beginTime;
    public String endTime;


    @Override
    public int getLayoutId() {
        return R.layout.main_ac_ua_all_data;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设计稿的宽度
        AppInitHelper.adaptScreen(this, 375.0F);

        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(viewDataBinding.toolbar).statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true).init();

        // initView must run before loadRecords, because the response handler fills the adapter
        // created there.
        initView();
        setListeners();
        loadRecords();
    }

    public final void loadRecords() {
        showLoading();
        Map<String, String> param = new HashMap<>();
        // 只取日期部分
        param.put("beginTime", beginDate.split(" ")[0] + " 00:00:00");
        // The time of day is replaced so the range covers whole days. "yyyy-MM-dd hh:mm:ss" is
        // sent as "yyyy-MM-dd 00:00:00" for the start and "yyyy-MM-dd 23:59:59" for the end.
        param.put("endTime", endDate.split(" ")[0] + " 23:59:59");

        BodyRequest.Api params = Kalle.post(APIConfig.NetApi.GET_DRUG_RECORD_GROUP_URL.getApiUrl());
        params.body(new JsonBody(JSON.toJSONString(param)));

        ((SimpleBodyRequest.Api) params).perform(new MyCallback<LinkedHashMap<String, List<DrugRecord>>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<LinkedHashMap<String, List<DrugRecord>>, String> result) {
                // This runs before the success check, so the loading state clears on failure too.
                // On failure the adapter is not touched and the earlier list stays.
                DRAllDataActivity.this.showContent();
                if (result.isSucceed()) {
                    LinkedHashMap<String, List<DrugRecord>> map = result.succeed();
                    List<DrugSummary> allGroupRecords = new ArrayList<>();
                    // 遍历LinkedHashMap中的键和值
                    for (Map.Entry<String, List<DrugRecord>> entry : map.entrySet()) {
                        DrugSummary drugRecordGroup = new DrugSummary();
                        drugRecordGroup.setTitle(entry.getKey());

                        List<BaseNode> records = new ArrayList<>();
                        // First and last are flagged within each group, so a group with one record
                        // gets both flags. A key with an empty list still yields a group, with no
                        // children.
                        for (int i = 0; i < entry.getValue().size(); i++) {
                            DrugRecord drugRecord = entry.getValue().get(i);
                            DrugRecordItem tmp = new DrugRecordItem();
                            tmp.setRecord(drugRecord);
                            // 第一个
                            tmp.setFirst(i == 0);
                            // 最后一个
                            tmp.setLast(i == entry.getValue().size() - 1);

                            records.add(tmp);
                        }
                        drugRecordGroup.setChildren(records);
                        allGroupRecords.add(drugRecordGroup);
                    }
                    // Groups are built in the order the LinkedHashMap iterates, which is the order
                    // of the response. Reversing shows the last one first.
                    Collections.reverse(allGroupRecords);
                    drugRecordAdapter.setList(allGroupRecords);
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    public final void setListeners() {
        viewDataBinding.switchTimeLayout.setOnClickListener(v -> {
            showTimePicker();
        });
    }

    public final void showTimePicker() {
        // The picker opens with the begin field active, matching the initial date taken from
        // beginDate below.
        isPickingBegin = true;
        Calendar selectedDate;
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        selectedDate = Calendar.getInstance();
        String[] dateParts = this.beginDate.split(" ")[0].split("-");
        // Calendar months are zero-based, so month "12" in the string becomes 11.
        selectedDate.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]));
        com.bigkoo.pickerview.builder.TimePickerBuilder pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date1, v1) -> {
        });

        pickerView.setType(new boolean[]{true, true, true, false, false, false});
        pickerView.setLabel("年", "月", "日", "", "", "");
        pickerView.setLineSpacingMultiplier(2.4f);
        pickerView.setOutSideCancelable(false);
        pickerView.setItemVisibleCount(8);
        pickerView.setDividerColor(Color.parseColor("#0F333333"));
        pickerView.isAlphaGradient(true);
        pickerView.setContentTextSize(Gravity.CENTER);
        pickerView.setSubCalSize(15);
        pickerView.setDate(selectedDate);
        pickerView.setRangDate(startDate, endCalendar);
        pickerView.setTextXOffset(0, 0, 0, 0, 0, 0);

        pickerView.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        // Each pick is kept in two forms. The spaced " - " text is for display and is split again
        // by the field click handlers. The plain "yyyy-MM-dd" form, with a whole-day time, is the
        // pending value.
        pickerView.setTimeSelectChangeListener(date1 -> {
            if (isPickingBegin) {
                beginTimeView.setText(DateUtils2.formatDate(date1, "yyyy - MM - dd"));
                beginTime = DateUtils2.formatDate(date1, "yyyy-MM-dd") + " 00:00:00";
            } else {
                endTimeView.setText(DateUtils2.formatDate(date1, "yyyy - MM - dd"));
                endTime = DateUtils2.formatDate(date1, "yyyy-MM-dd") + " 23:59:59";
            }

        });
        pickerView.setLayoutRes(R.layout.main_custom_pick_time_choose_view, v -> {
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            beginTimeView = v.findViewById(R.id.tv_begin_time);
            endTimeView = v.findViewById(R.id.tv_end_time);
            View lineBegin = v.findViewById(R.id.line_begin);
            View lineEnd = v.findViewById(R.id.line_end);
            tvTitle.setText("选择时间");
            beginTimeView.setText(beginDate.split(" ")[0].replaceAll("-", " - "));
            endTimeView.setText(endDate.split(" ")[0].replaceAll("-", " - "));
            // Pending values start from the committed range. Without this, Done with no pick would
            // copy unset fields into beginDate and endDate.
            beginTime = beginDate;
            endTime = endDate;

            beginTimeView.setOnClickListener(view -> {
                isPickingBegin = true;
                String date1 = beginTimeView.getText().toString().trim();
                String[] date = date1.split(" - ");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
                // timePicker is read when the field is clicked, after pickerView.build() below has
                // assigned it.
                timePicker.setDate(calendar);

                beginTimeView.setTextColor(Color.parseColor("#c0191f"));
                lineBegin.setBackgroundColor(Color.parseColor("#C0191F"));
                endTimeView.setTextColor(Color.parseColor("#333333"));
                lineEnd.setBackgroundColor(Color.parseColor("#C7C7C7"));

            });

            endTimeView.setOnClickListener(view -> {
                isPickingBegin = false;
                String date1 = endTimeView.getText().toString().trim();
                String[] date = date1.split(" - ");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
                timePicker.setDate(calendar);

                beginTimeView.setTextColor(Color.parseColor("#333333"));
                lineBegin.setBackgroundColor(Color.parseColor("#C7C7C7"));
                endTimeView.setTextColor(Color.parseColor("#c0191f"));
                lineEnd.setBackgroundColor(Color.parseColor("#C0191F"));
            });

            v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                timePicker.dismiss();
            });
            v.findViewById(R.id.tv_done).setOnClickListener(v1 -> {
                timePicker.dismiss();
                // Only this path commits the pending range and reloads.
                beginDate = beginTime;
                endDate = endTime;
                viewDataBinding.startTimeView.setText(beginDate.split(" ")[0]);
                viewDataBinding.endTimeView.setText(endDate.split(" ")[0]);
                loadRecords();
            });
        });

        timePicker = pickerView.build();
        // 必须在a()之后使用
        timePicker.show();
    }

    public final void initView() {
        viewDataBinding.toolbar.setTitle("");
        viewDataBinding.titleView.setText("用药记录");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        setLoadSir(viewDataBinding.loadingContainer);

        viewDataBinding.startTimeView.setText(beginDate);
        viewDataBinding.endTimeView.setText(endDate);

        drugRecordAdapter = new AllDrugRecordAdapter();
        viewDataBinding.listView.setAdapter(drugRecordAdapter);

        drugRecordAdapter.setEmptyView(R.layout.base_layout_empty);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
