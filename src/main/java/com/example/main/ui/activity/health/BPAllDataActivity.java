/*
 * Shows blood-pressure records, grouped by the server into keyed lists, for a date range that
 * starts as six days back at 00:00:00 through today at 23:59:59. loadData posts beginTime, endTime
 * and detectionIndicatorsId as JSON and puts the reversed groups into the adapter. A
 * REFRESH_BP_RECORD_MSG bus message and the date dialog's done button both call loadData again.
 * The dialog edits tempBeginTime and tempEndTime while the user scrolls and copies them into
 * beginTime and endTime only on done, so cancelling leaves the active range as it was. onCreate
 * runs initView before loadData because the response callback writes to the adapter created there.
 */
package com.example.main.ui.activity.health;

import android.graphics.Color;
import android.os.Bundle;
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
import com.example.main.adapter.AllDetectionDataAdapter;
import com.example.main.bean.AllDetectionDataBean;
import com.example.main.bean.DetectionData;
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

import app.bus.LiveDataBus;
import app.helper.AppInitHelper;
import app.util.DateUtils;
import app.util.MealPeriodUtils;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import app.util.toast.ToastUtil;

@Route(path = "/Home/BpData")
public class BPAllDataActivity extends MvvmBaseActivity<MainAcUaAllDataBinding, MvmBaseViewModel> {

    /**
     * Created in initView; each successful loadData response replaces its whole list, so initView
     * must run before the first request.
     */
    public AllDetectionDataAdapter adapter;

    /**
     * Active query range as "yyyy-MM-dd HH:mm:ss" strings; showTimePicker splits them at the space
     * and then at "-" to get year, month and day, so they must keep that shape.
     */
    public String beginTime;
    public String endTime;

    /**
     * Rebuilt on every showTimePicker call; the dialog's click handlers use this field to move the
     * wheel and to dismiss, and they can only fire after build() has assigned it.
     */
    public TimePickerView timePicker;

    /**
     * Labels inside the custom dialog layout, bound in the setLayoutRes callback and replaced each
     * time a new dialog is built.
     */
    public TextView beginTimeView;
    public TextView endTimeView;

    /**
     * True while the wheel edits the begin date and false for the end date; the change listener
     * reads it to pick which label and pending value to update.
     */
    public boolean selectingBegin;
    /**
     * Pending range edited in the dialog; it becomes the active range only when done is pressed.
     */
    public String tempBeginTime;
    public String tempEndTime;

    /**
     * Sent with every list request; BPDetectionActivity uploads its records with the same value 3,
     * which is how new measurements show up here.
     */
    public int detectionIndicatorsId = 3;

    @Override
    public int getLayoutResId() {
        return R.layout.main_ac_ua_all_data;
    }

    /**
     * Six days back plus today gives a seven-day default range, padded to the start of the first
     * day and the end of the last.
     */
    public BPAllDataActivity() {
        beginTime = DateUtils.dateBeforeDays(6) + " 00:00:00";
        endTime = DateUtils.dateBeforeDays(0) + " 23:59:59";
    }

    /**
     * Shows the loading state, then posts the range and indicator id as a JSON body. The response
     * is read as a LinkedHashMap, so the server's key order is kept and each entry becomes one
     * AllDetectionDataBean. showContent runs before the success check, so the loading view clears
     * on failure too, where the error string is toasted instead.
     */
    public final void loadData() {
        showLoading();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("beginTime", beginTime);
        requestMap.put("endTime", endTime);
        requestMap.put("detectionIndicatorsId", detectionIndicatorsId);
        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.SELECT_DETECTION_DATA_LIST_GROUP_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(requestMap)));
        request.perform(new MyCallback<LinkedHashMap<String, List<DetectionData>>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<LinkedHashMap<String, List<DetectionData>>, String> result) {
                        BPAllDataActivity.this.showContent();
                        if (result.isSucceed()) {
                            LinkedHashMap<String, List<DetectionData>> data = result.succeed();
                            List<AllDetectionDataBean> datas = new ArrayList<>();
                            for (Map.Entry<String, List<DetectionData>> mapEntry : data.entrySet()) {
                                datas.add(new AllDetectionDataBean(mapEntry.getKey(), mapEntry.getValue()));
                            }
                            // Reverses the server's group order for display; for example, keys A,
                            // B, C arrive in that order and show as C, B, A.
                            Collections.reverse(datas);
                            adapter.setList(datas);
                        } else {
                            ToastUtil.show(result.failed());
                        }
                    }
                });
    }

    public final void bindEvents() {
        // Reloads the list whenever a blood-pressure record is saved (the key BpRecordSaveCallback and
        // BPDetectionActivity post).
        LiveDataBus.get()
                .with("REFRESH_BP_RECORD_MSG", Object.class)
                .observe(this, o -> loadData());

        // The date-range row in the header opens the two-date picker dialog.
        binding.switchTimeLayout.setOnClickListener(v -> showTimePicker());
    }

    /**
     * Builds a new date-only picker on each call. The picker opens on the current beginTime and is
     * limited between the fixed lower bound in startTime and the moment of the call.
     */
    public final void showTimePicker() {
        selectingBegin = true;
        Calendar startTime = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January.
        startTime.set(1900, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        Calendar todayCal = Calendar.getInstance();
        // Takes the date part of beginTime and subtracts one from the month for Calendar; a
        // malformed beginTime would make parseInt throw here.
        String todayStr = beginTime.split(" ")[0];
        String[] todayItems = todayStr.split("-");
        todayCal.set(Integer.parseInt(todayItems[0]),
                Integer.parseInt(todayItems[1]) - 1,
                Integer.parseInt(todayItems[2]));
        // The library's confirm callback does nothing; the choice is made through the change
        // listener and the custom done button below.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
        });
        // Only the year, month and day wheels are shown; the time wheels stay hidden.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setLabel("年", "月", "日", "", "", "");
        timePickerBuilder.setLineSpacingMultiplier(2.4f);
        timePickerBuilder.setOutSideCancelable(false);
        timePickerBuilder.setItemVisibleCount(8);
        timePickerBuilder.setDividerColor(Color.parseColor("#0F333333"));
        timePickerBuilder.isAlphaGradient(true);
        timePickerBuilder.setContentTextSize(17);
        timePickerBuilder.setSubCalSize(15);
        // The wheel starts on the begin date, matching selectingBegin being true.
        timePickerBuilder.setDate(todayCal);
        timePickerBuilder.setRangDate(startTime, endCalendar);
        timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
        timePickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        // Fires on every wheel movement, so the label and pending value follow the wheel live.
        // Begin dates get 00:00:00 and end dates get 23:59:59, so both whole days are included in
        // the query.
        timePickerBuilder.setTimeSelectChangeListener(date -> {
            if (selectingBegin) {
                beginTimeView.setText(MealPeriodUtils.formatDate(date, "yyyy - MM - dd"));
                tempBeginTime = MealPeriodUtils.formatDate(date, "yyyy-MM-dd") + " 00:00:00";
            } else {
                endTimeView.setText(MealPeriodUtils.formatDate(date, "yyyy - MM - dd"));
                tempEndTime = MealPeriodUtils.formatDate(date, "yyyy-MM-dd") + " 23:59:59";
            }
        });
        // Runs while the dialog is built; it resets the pending range to the active one, so edits
        // left over from an earlier cancelled dialog are dropped.
        timePickerBuilder.setLayoutRes(R.layout.main_custom_pick_time_choose_view, v -> {
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            beginTimeView = v.findViewById(R.id.tv_begin_time);
            endTimeView = v.findViewById(R.id.tv_end_time);
            View lineBegin = v.findViewById(R.id.line_begin);
            View lineEnd = v.findViewById(R.id.line_end);
            tvTitle.setText("选择时间");
            // Labels put " - " between the parts; the click handlers below split on that same
            // separator, so the two formats must stay matched.
            beginTimeView.setText(beginTime.split(" ")[0].replaceAll("-", " - "));
            endTimeView.setText(endTime.split(" ")[0].replaceAll("-", " - "));
            tempBeginTime = beginTime;
            tempEndTime = endTime;
            // Switches the wheel to the begin date by parsing its label back into a Calendar, then
            // highlights the begin side and greys the end side.
            beginTimeView.setOnClickListener(view -> {
                selectingBegin = true;
                String startTimeStr = beginTimeView.getText().toString().trim();
                String[] beginTimeItems = startTimeStr.split(" - ");
                Calendar beginTimeCal = Calendar.getInstance();
                beginTimeCal.set(Integer.parseInt(beginTimeItems[0]),
                        Integer.parseInt(beginTimeItems[1]) - 1,
                        Integer.parseInt(beginTimeItems[2]));
                timePicker.setDate(beginTimeCal);
                beginTimeView.setTextColor(Color.parseColor("#c0191f"));
                lineBegin.setBackgroundColor(Color.parseColor("#C0191F"));
                endTimeView.setTextColor(Color.parseColor("#333333"));
                lineEnd.setBackgroundColor(Color.parseColor("#C7C7C7"));
            });
            // Mirror of the begin handler: later wheel changes go to the end date, and the end
            // side is highlighted.
            endTimeView.setOnClickListener(view -> {
                selectingBegin = false;
                String endTimeStr = endTimeView.getText().toString().trim();
                String[] endTimeItems = endTimeStr.split(" - ");
                Calendar endTimeCal = Calendar.getInstance();
                endTimeCal.set(Integer.parseInt(endTimeItems[0]),
                        Integer.parseInt(endTimeItems[1]) - 1,
                        Integer.parseInt(endTimeItems[2]));
                timePicker.setDate(endTimeCal);
                beginTimeView.setTextColor(Color.parseColor("#333333"));
                lineBegin.setBackgroundColor(Color.parseColor("#C7C7C7"));
                endTimeView.setTextColor(Color.parseColor("#c0191f"));
                lineEnd.setBackgroundColor(Color.parseColor("#C0191F"));
            });
            // Cancel only closes the dialog; beginTime and endTime keep their values.
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> timePicker.dismiss());
            // Commits the pending range, shows its date parts in the activity header and reloads
            // the list with it.
            v.findViewById(R.id.tv_done).setOnClickListener(view -> {
                timePicker.dismiss();
                beginTime = tempBeginTime;
                endTime = tempEndTime;
                binding.startTimeView.setText(beginTime.split(" ")[0]);
                binding.endTimeView.setText(endTime.split(" ")[0]);
                loadData();
            });
        });
        timePicker = timePickerBuilder.build();
        timePicker.show();
    }

    /**
     * Sets up the toolbar with back navigation, the loading container used by showLoading and
     * showContent, the header dates and the list adapter.
     */
    public final void initView() {

        binding.toolbar.setTitle("");
        binding.titleView.setText("血压记录");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        setLoadSir(binding.loadingContainer);

        // Uses the same day offsets as the constructor, so the header matches the first query.
        binding.startTimeView.setText(DateUtils.dateBeforeDays(6));
        binding.endTimeView.setText(DateUtils.dateBeforeDays(0));
        adapter = new AllDetectionDataAdapter(2, R.layout.main_item_all_detection_data);
        adapter.setListener(data -> {
        });
        binding.listView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.base_layout_empty);
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        // No view model is created; this activity makes its requests directly.
        return null;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Injection runs before the view setup below.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true).init();
        // initView must come first, because bindEvents uses the bindings and loadData's callback
        // needs the adapter.
        initView();
        bindEvents();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
