/*
 * Shows blood-glucose readings as a table with one row per day and nine columns per meal slot,
 * newest day first, for a date window that defaults to the last seven days. When the fragment
 * first becomes visible it builds the views and adapter, registers the refresh and date-picker
 * listeners, and then posts the window to the detection-data API. The response is regrouped into
 * fixed-size slot lists per day and handed to the outer adapter. The date picker edits the
 * selectedBeginTime/selectedEndTime pair and copies them into queryBeginTime/queryEndTime only on
 * confirm, which triggers another load. Tapping a cell opens the edit dialog, either for the
 * existing reading or for an empty slot with a meal period derived from its column.
 */
package com.example.main.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.BloodGlucoseBean;
import com.example.main.bean.BloodGlucoseTableBean;
import com.example.main.bean.DetectionData;
import com.example.main.bean.DetectionDataListBean;
import com.example.main.databinding.MainFragmentBloodGlucoseBinding;
import com.example.main.views.DataEditKeyBordDialog;
import com.example.network.api.APIConfig;
import app.health.HealthConstants;
import app.util.DateUtils;
import app.util.MealPeriodUtils;
import app.bus.LiveDataBus;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses no view model: getViewModel returns null and getBindingVariable returns 0, so all screen
 * state lives in the public fields below.
 */
public class BloodGlucoseFragment extends MvvmLazyFragment<MainFragmentBloodGlucoseBinding, MvmBaseViewModel> {
    /**
     * Outer adapter with one BloodGlucoseTableBean per day; setupViews creates it and loadData's
     * callback fills it, so setupViews must run before any load.
     */
    public BaseQuickAdapter adapter;
    /**
     * Picker and its custom-layout views are assigned only when showTimePicker builds a picker, so
     * they stay null until the picker is first opened.
     */
    public TimePickerView timePicker;
    public TextView beginTimeView;
    public TextView endTimeView;
    public TextView tipsView;
    /**
     * Pending picker values use the same full date-and-time form as the query fields; they become
     * the query only after the Done button passes the 91-day check.
     */
    public String selectedBeginTime;
    public String selectedEndTime;
    /**
     * True while the wheel edits the begin date and false while it edits the end date; the wheel's
     * change listener reads it to decide which pending value to update.
     */
    public boolean selectingBegin;
    /**
     * The default window starts at midnight six days back and ends at the last second of today, so
     * it covers seven calendar days including today; code below splits these strings on the space
     * to get the date part.
     */
    public String queryBeginTime = DateUtils.dateBeforeDays(6) + " 00:00:00";
    public String queryEndTime = DateUtils.dateBeforeDays(0) + " 23:59:59";

    public static BloodGlucoseFragment newInstance(String content, int id) {
        Bundle args = new Bundle();
        args.putString("name", content);
        args.putInt("id", id);
        BloodGlucoseFragment fragment = new BloodGlucoseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_blood_glucose;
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

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        ARouter.getInstance().inject(this);
        // setupViews has to come before loadData because the response callback writes into the
        // adapter that setupViews creates.
        setupViews();
        bindListeners();
        loadData();
    }

    /**
     * 请求数据
     */
    public final void loadData() {
        showLoading();
        Map paramsMap = new HashMap();
        paramsMap.put("beginTime", queryBeginTime);
        paramsMap.put("endTime", queryEndTime);
        // The window is sent as a JSON body, with detectionIndicatorsId fixed to "1".
        paramsMap.put("detectionIndicatorsId", "1");
        Kalle.post(APIConfig.NetApi.SELECT_DETECTION_DATA_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(paramsMap)))
                .perform(new MyCallback<DetectionDataListBean>(getContext(), false) {

                    @Override
                    public void onResponse(SimpleResponse<DetectionDataListBean, String> bean) {
                        if (bean.isSucceed()) {
                            DetectionDataListBean detectionDataListBean = bean.succeed();
                            List<BloodGlucoseBean> detectionDataListAll = new ArrayList<>();
                            // Makes one BloodGlucoseBean per date key in timeCodeCountMap and
                            // takes its readings from the dateList entry with the same key.
                            for (Map.Entry<String, Integer> map2 : detectionDataListBean.getTimeCodeCountMap().entrySet()) {
                                BloodGlucoseBean bloodGlucoseBean = new BloodGlucoseBean();
                                bloodGlucoseBean.setDateStr(map2.getKey());
                                bloodGlucoseBean.setDetectionDataList(detectionDataListBean.getDateList().get(map2.getKey()).getDetectionDataList());
                                detectionDataListAll.add(bloodGlucoseBean);
                            }
                            List<BloodGlucoseTableBean> fixedDetectionDataList = new ArrayList<>();
                            for (int i = 0; i < detectionDataListAll.size(); i++) {
                                // mealCount is the number of nine-slot rows the day needs; the
                                // list is pre-filled with nulls so that set() can place readings
                                // by index and empty cells still render.
                                Integer mealCount = detectionDataListBean.getTimeCodeCountMap().get(detectionDataListAll.get(i).getDateStr());
                                BloodGlucoseBean bloodGlucoseBean = detectionDataListAll.get(i);
                                BloodGlucoseTableBean bloodGlucoseTableBean = new BloodGlucoseTableBean();
                                bloodGlucoseTableBean.setDateStr(bloodGlucoseBean.getDateStr());
                                int mealSize = mealCount * 9;
                                List<DetectionData> newList = new ArrayList<>(mealSize);
                                for (int j = 0; j < mealSize; j++) {
                                    newList.add(null);
                                }
                                for (int jIndex = 0; jIndex < bloodGlucoseBean.getDetectionDataList().size(); jIndex++) {
                                    DetectionData oldData = bloodGlucoseBean.getDetectionDataList().get(jIndex);
                                    // A time code t maps to column (t-1)%9; for example, code 3
                                    // gives column 2 and code 10 gives column 0.
                                    int oldCodeIndex = (oldData.getResult().getGlucose().getTimeCode() - 1) % 9;
                                    // Places the reading in the first row whose slot for that
                                    // column is still free. With mealCount 2 and two readings of
                                    // code 3, the first goes to index 2 and the second to index 11
                                    // (9 + 2); a third finds both slots taken and is not stored.
                                    for (int k = 0; k < mealCount; k++) {
                                        int newCodeIndex = k * 9 + oldCodeIndex;
                                        if (newList.get(newCodeIndex) == null) {//此处如果老数据再有一条的话，就存不进去了
                                            newList.set(newCodeIndex, oldData);
                                            break;
                                        }
                                    }
                                }
                                bloodGlucoseTableBean.setDetectionDataList(newList);
                                fixedDetectionDataList.add(bloodGlucoseTableBean);
                            }

                            List<BloodGlucoseTableBean> recentDaysList = new ArrayList<>();
                            // Builds one empty nine-slot row for every day in the window, and the
                            // +1 counts both end days; if daysBetween returns 6 for the default
                            // window, 7 rows result.
                            long days = DateUtils.daysBetween(queryBeginTime, queryEndTime, "yyyy-MM-dd") + 1;
                            for (long i = 0; i < days; i++) {
                                BloodGlucoseTableBean bloodGlucoseTableBean = new BloodGlucoseTableBean();
                                List<DetectionData> newList = new ArrayList<>();
                                for (int jIndex = 0; jIndex < 9; jIndex++) {
                                    newList.add(null);
                                }
                                // Row i is dated the window start plus i days, and a row picks up
                                // server data only when this string equals the server's date key
                                // exactly.
                                bloodGlucoseTableBean.setDateStr(DateUtils.addDays(queryBeginTime, (int) i));
                                bloodGlucoseTableBean.setDetectionDataList(newList);
                                recentDaysList.add(bloodGlucoseTableBean);
                            }
                            // Each day the server returned replaces its empty row with the
                            // regrouped slot list, which can hold more than nine entries; days
                            // without data keep their nine nulls, so every day in the window still
                            // shows a row.
                            for (BloodGlucoseTableBean fixedDetectionData : fixedDetectionDataList) {
                                for (BloodGlucoseTableBean bloodGlucoseTableBean : recentDaysList) {
                                    if (fixedDetectionData.getDateStr().equals(bloodGlucoseTableBean.getDateStr())) {
                                        bloodGlucoseTableBean.setDetectionDataList(fixedDetectionData.getDetectionDataList());
                                    }
                                }
                            }

                            // Rows were built oldest first, so reversing them puts the newest day
                            // at the top.
                            Collections.reverse(recentDaysList);
                            adapter.setList(recentDaysList);
                            showContent();
                        }
                    }
                });
    }

    /**
     * 绑定监听
     */
    public final void bindListeners() {
        // Any post on this bus key reloads the table with the current query window; observing with
        // the view lifecycle owner ties the observer to the fragment's view.
        LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).observe(getViewLifecycleOwner(), value -> {
            loadData();
        });
        binding.llSelectTime.setOnClickListener(v -> {
            // Each click builds and shows a fresh picker.
            showTimePicker();
        });
    }

    public final void setupViews() {
        // These initial header labels match the default query window; the Done handler updates
        // them later.
        binding.tvBeginDate.setText(DateUtils.dateBeforeDays(6));
        binding.tvEndDate.setText(DateUtils.dateBeforeDays(0));
        setLoadSir(binding.clContent);
        showLoading();
        adapter = new BaseQuickAdapter(R.layout.main_item_blood_glucose) {
            @Override
            public void convert(BaseViewHolder holder, Object item) {
                BloodGlucoseTableBean bloodGlucoseTableBean = (BloodGlucoseTableBean) item;
                // Date strings are read as yyyy-MM-dd: the third dash-separated part is the day,
                // and the second is the month, shown with a 月 suffix.
                holder.setText(R.id.tv_day, bloodGlucoseTableBean.getDateStr().split("-")[2]);
                holder.setText(R.id.tv_month, bloodGlucoseTableBean.getDateStr().split("-")[1] + "月");
                RecyclerView recyclerView = holder.getView(R.id.rv_list_item);
                // Nine grid columns line the slots up by meal period, so a day with 18 slots draws
                // two rows of nine.
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 9));
                // A new inner adapter is created on every bind, so each day's grid shows the slot
                // list of the item being bound.
                BaseQuickAdapter adapterDetail = new BaseQuickAdapter(R.layout.main_item_blood_glucose_item) {
                    @Override
                    public void convert(BaseViewHolder holder, Object item) {
                        DetectionData detectionData = (DetectionData) item;
                        // A null slot is an empty cell that still takes a grid position, so the
                        // later columns keep their meal period.
                        if (detectionData == null) {
                            holder.setText(R.id.tv_num, "");
                        } else {
                            holder.setText(R.id.tv_num, "" + detectionData.getResult().getGlucose().getVal());
                            // A standardName containing 高 gets the red palette, one containing 低
                            // the orange palette, and anything else the green one; the 高 check
                            // runs first, so a name containing both characters is shown in red.
                            if (detectionData.getResult().getGlucose().getStandardName().contains("高")) {
                                holder.setBackgroundColor(R.id.cl_container, Color.parseColor("#1AFF6066"));
                                holder.setTextColor(R.id.tv_num, Color.parseColor("#C0191F"));
                            } else if (detectionData.getResult().getGlucose().getStandardName().contains("低")) {
                                holder.setBackgroundColor(R.id.cl_container, Color.parseColor("#1AFF9F52"));
                                holder.setTextColor(R.id.tv_num, Color.parseColor("#FF9F52"));
                            } else {
                                holder.setBackgroundColor(R.id.cl_container, Color.parseColor("#1A4CC77C"));
                                holder.setTextColor(R.id.tv_num, Color.parseColor("#4CC77C"));
                            }
                        }
                    }
                };
                recyclerView.setAdapter(adapterDetail);
                adapterDetail.setOnItemClickListener((adapter1, view, position) -> {
                    // The slot is read from the inner adapter's data, so position is the index
                    // into that day's slot list.
                    DetectionData detectionData = (DetectionData) adapter1.getData().get(position);
                    if (detectionData == null) {
                        // An empty slot's period comes from its column: position p gives code
                        // (p+1)%9, so position 2 and position 11 both give 3, while the ninth
                        // column gives 0. If the lookup returns null, RANDOM is used instead.
                        HealthConstants.MealPeriod mealPeriod = MealPeriodUtils.mealPeriodByCode((position + 1) % 9);
                        if (mealPeriod == null) {
                            mealPeriod = HealthConstants.MealPeriod.RANDOM;
                        }
                        // A new reading uses the row's date with the current clock time.
                        String detectionTime = bloodGlucoseTableBean.getDateStr() + DateUtils.formatNow(" HH:mm:ss");
                        showEditDialog(detectionData, detectionTime, mealPeriod);
                    } else {
                        // An existing reading keeps its own detection time and the period of its
                        // stored time code, whatever column it sits in.
                        showEditDialog(detectionData, detectionData.getDetectionTime(), MealPeriodUtils.mealPeriodByCode(detectionData.getResult().getGlucose().getTimeCode()));
                    }
                });
                adapterDetail.setList(bloodGlucoseTableBean.getDetectionDataList());
            }
        };
        binding.rvGlucose.setAdapter(adapter);
    }

    /**
     * 弹出选择时间的框
     */
    public final void showTimePicker() {
        // Each opening starts in begin mode, which matches the wheel's initial date, taken just
        // below from queryBeginTime.
        selectingBegin = true;
        Calendar startCalendar = Calendar.getInstance();
        // The selectable range runs from the first day of 1900 up to the current moment.
        startCalendar.set(1900, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        Calendar selectedCalendar = Calendar.getInstance();
        String[] selectedTimeStr = queryBeginTime.split(" ")[0].split("-");
        selectedCalendar.set(Integer.parseInt(selectedTimeStr[0]), Integer.parseInt(selectedTimeStr[1]) - 1, Integer.parseInt(selectedTimeStr[2]));
        // The confirm callback is empty; the custom layout's Done handler commits the selection
        // instead.
        TimePickerBuilder pvTime = new TimePickerBuilder(getContext(), (date, v) -> {

        });

        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setLineSpacingMultiplier(2.4f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(8)
                .setDividerColor(Color.parseColor("#0F333333"))
                .isAlphaGradient(true)
                .setContentTextSize(17)
                .setSubCalSize(15)
                .setDate(selectedCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setTextXOffset(0, 0, 0, 0, 0, 0)//标签文字距离条目距离
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .setTimeSelectChangeListener(date -> {//监听滚动选择的变化

                    // Each wheel change rewrites only the side being edited: its label gets the
                    // spaced yyyy - MM - dd form, and its pending value gets the full timestamp
                    // with the first or last second of that day.
                    if (selectingBegin) {
                        beginTimeView.setText(MealPeriodUtils.formatDate(date, "yyyy - MM - dd"));
                        selectedBeginTime = MealPeriodUtils.formatDate(date, "yyyy-MM-dd") + " 00:00:00";
                    } else {
                        endTimeView.setText(MealPeriodUtils.formatDate(date, "yyyy - MM - dd"));
                        selectedEndTime = MealPeriodUtils.formatDate(date, "yyyy-MM-dd") + " 23:59:59";
                    }
                    // The span is rechecked after every change; a span over 91 days shows the tip,
                    // and the Done handler uses that tip's visibility as its block flag.
                    if (DateUtils.daysBetween(selectedBeginTime, selectedEndTime, "yyyy-MM-dd") > 91) {
                        tipsView.setVisibility(View.VISIBLE);
                    } else {
                        tipsView.setVisibility(View.INVISIBLE);
                    }
                })
                .setLayoutRes(R.layout.main_custom_pick_time_choose_view, v -> {
                    TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                    beginTimeView = (TextView) v.findViewById(R.id.tv_begin_time);
                    endTimeView = (TextView) v.findViewById(R.id.tv_end_time);
                    View beginView = v.findViewById(R.id.line_begin);
                    View endView = v.findViewById(R.id.line_end);
                    tipsView = (TextView) v.findViewById(R.id.tv_tips);
                    tvTitle.setText("选择时间");
                    // The labels start from the committed query dates, in the same spaced form
                    // that the begin and end click handlers split on " - ".
                    beginTimeView.setText(queryBeginTime.split(" ")[0].replaceAll("-", " - "));
                    endTimeView.setText(queryEndTime.split(" ")[0].replaceAll("-", " - "));
                    // The pending values are reset to the committed window whenever the layout is
                    // set up, so earlier uncommitted choices do not carry over.
                    selectedBeginTime = queryBeginTime;
                    selectedEndTime = queryEndTime;

                    // Switching to begin mode re-seeds the wheel with the date shown in the begin
                    // label and highlights the begin side.
                    beginTimeView.setOnClickListener(v1 -> {
                        selectingBegin = true;
                        String dateStr = beginTimeView.getText().toString().trim();
                        String[] dateArr = dateStr.split(" - ");
                        Calendar calendar = Calendar.getInstance();
                        // The label text splits into year, month and day, and the month is made
                        // zero-based for Calendar.
                        calendar.set(Integer.parseInt(dateArr[0]), Integer.parseInt(dateArr[1]) - 1, Integer.parseInt(dateArr[2]));
                        timePicker.setDate(calendar);
                        beginTimeView.setTextColor(Color.parseColor("#c0191f"));
                        beginView.setBackgroundColor(Color.parseColor("#C0191F"));
                        endTimeView.setTextColor(Color.parseColor("#333333"));
                        endView.setBackgroundColor(Color.parseColor("#C7C7C7"));
                    });

                    // This mirrors the begin handler: it enters end mode, seeds the wheel from the
                    // end label and moves the highlight to the end side.
                    endTimeView.setOnClickListener(v1 -> {
                        selectingBegin = false;
                        String dateStr = endTimeView.getText().toString().trim();
                        String[] dateArr = dateStr.split(" - ");
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Integer.parseInt(dateArr[0]), Integer.parseInt(dateArr[1]) - 1, Integer.parseInt(dateArr[2]));
                        timePicker.setDate(calendar);
                        beginTimeView.setTextColor(Color.parseColor("#333333"));
                        beginView.setBackgroundColor(Color.parseColor("#C7C7C7"));
                        endTimeView.setTextColor(Color.parseColor("#c0191f"));
                        endView.setBackgroundColor(Color.parseColor("#C0191F"));
                    });

                    v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                        // Cancel only dismisses the picker; the query window and the table stay
                        // unchanged.
                        timePicker.dismiss();
                    });
                    v.findViewById(R.id.tv_done).setOnClickListener(v1 -> {
                        //点击确定
                        if (tipsView.getVisibility() == View.VISIBLE) {
                            // A span over 91 days is refused with a toast, and the picker stays
                            // open so the user can adjust it.
                            ToastUtil.show("时间跨度最多支持91天");
                            return;
                        }
                        timePicker.dismiss();
                        // Commits the pending pair, updates the header dates and reloads the table
                        // for the new window.
                        queryBeginTime = selectedBeginTime;
                        queryEndTime = selectedEndTime;
                        binding.tvBeginDate.setText(queryBeginTime.split(" ")[0]);
                        binding.tvEndDate.setText(queryEndTime.split(" ")[0]);
                        loadData();
                    });
                });
        // timePicker is assigned only here, after build; the handlers above read the field when
        // clicked, by which point it is set.
        timePicker = pvTime.build();
        timePicker.show();
    }

    /**
     * 显示编辑dialog
     */
    public final void showEditDialog(DetectionData detectionData, String detectionTime, HealthConstants.MealPeriod mealPeriod) {
        // detectionData is null when the user taps an empty slot to add a reading; the dialog
        // receives the time and meal period chosen by the click handler, and it is shown on the
        // parent fragment manager with an empty tag.
        DataEditKeyBordDialog mKyeboardDialog = new DataEditKeyBordDialog(R.style.DialogNoAni, detectionData, detectionTime, mealPeriod);
        mKyeboardDialog.show(getParentFragmentManager(), "");
    }
}
