/*
 * Shows the user's latest blood glucose reading, the target range for a meal period, and a line
 * chart of readings for today, the last seven days or the last thirty days. onViewCreated injects
 * loginService through ARouter, builds the meal-period menu, wires listeners and calls fetchData.
 * fetchData requests the glucose standard and the latest detection. A successful latest detection
 * resets timeCode and dayIndex and calls loadRecords, which posts a range query and redraws the
 * chart. The menu, range tabs, chart callbacks and dialogs share the fields timeCode, dayIndex,
 * latestDetection and glucoseStandard. Requests carry requestTag so that onDetach can cancel them
 * together.
 */
package com.example.main.ui.fragment.health;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.bean.DetectionData;
import com.example.main.bean.DetectionDataListBean;
import com.example.main.bean.GlucoseStandardBean;
import com.example.main.bean.LatestDetectionBean;
import com.example.main.bean.MenuItem;
import com.example.main.databinding.MainFragmentHealthyBloodBinding;
import com.example.main.views.FeedbackCardDialog;
import com.example.main.views.KeyBordDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bus.LiveDataBus;
import app.cache.CacheStore;
import app.chart.render.ChartBuilder;
import app.health.HealthConstants;
import app.util.DateUtils;
import app.util.DensityUtil;
import app.util.MealPeriodUtils;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HealthyBloodFragment extends MvvmLazyFragment<MainFragmentHealthyBloodBinding, MvmBaseViewModel> {
    // 静态实例，用于创建 HealthyBloodFragment 的实例
    public static HealthyBloodFragment instance;

    // 定义变量，用于判断是否已显示引导页面
    public boolean guideShown = false;

    /**
     * Filled by ARouter.inject from the "/service/login" route. Every login check in this class
     * reads it, so inject must run before fetchData, initListeners or showGuideIfNeeded touch it.
     */
    @Autowired(name = "/service/login")
    public ILoginService loginService;
    // 定义变量，用于存储最新的检测数据
    public LatestDetectionBean latestDetection;
    // 定义变量，用于存储血糖查询的日期范围
    public int dayIndex = 0;
    // 定义变量，用于存储血糖查询时的时间段
    public int timeCode = HealthConstants.MealPeriod.FASTING.getCode(); // 默认时间段
    // 定义变量，用于存储血糖标准
    public GlucoseStandardBean glucoseStandard;
    // 定义变量，用于存储等待登录状态下的点击事件
    public boolean pendingLoginClick;
    // 定义变量，用于存储图表选择监听器
    public ChartBuilder.ChartSelectListener chartListener = new ChartBuilder.ChartSelectListener() {
        // Hides both the marker card and the vertical marker line when the chart clears its
        // selection. onDataSelected shows them again.
        @Override
        public void onNothingSelected() {
            binding.markerView.setVisibility(View.INVISIBLE);
            binding.markerLine.setVisibility(View.GONE);
        }

        @Override
        public void onDataSelected(DetectionData item, int lineX) {
            binding.markerView.setVisibility(View.VISIBLE);
            binding.markerLine.setVisibility(View.VISIBLE);
            // Moves the marker line by setting its ConstraintLayout margins. The left margin is
            // the chart's x pixel minus 9dp, and the top margin is fixed at 39dp. For example, if
            // dp2px turns 9dp into 27px, a point at lineX 300 puts the line at 273px.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.markerLine.getLayoutParams();
            int left = lineX - DensityUtil.dp2px(getContext(), 9f);
            int top = DensityUtil.dp2px(getContext(), 39f);
            layoutParams.setMargins(left, top, 0, 0);
            binding.markerLine.setLayoutParams(layoutParams);
            binding.tvMarkerDate.setText(DateUtils.convertDateFormat(item.getDetectionTime(),
                    "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            binding.tvMarkerTimeCode.setText(item.getResult().getGlucose().getTimeCodeName());
            binding.tvMarkerValue.setText(String.valueOf(item.getResult().getGlucose().getVal()));
            // Shows the standard name with every "严重" replaced by "偏". The same replacement is
            // used in refreshDetectionView and in the feedback dialog label.
            binding.tvMarkerStandard.setText(item.getResult().getGlucose().getStandardName().replace("严重", "偏").toString());
            // Text colour starts at the default value and is replaced when the name contains 低. It
            // is replaced again when the name contains 高. Because the 高 check runs last, it wins
            // if a name contains both characters.
            int colorBg = Color.parseColor("#41E8D5");
            if (item.getResult().getGlucose().getStandardName().toString().contains("低"))
                colorBg = Color.parseColor("#FEC407");
            if (item.getResult().getGlucose().getStandardName().toString().contains("高"))
                colorBg = Color.parseColor("#FC4545");
            binding.tvMarkerStandard.setTextColor(colorBg);
        }
    };
    /**
     * These static wrappers forward to instance members or fields. The network callbacks below
     * call them with HealthyBloodFragment.this. Each setter returns the value it assigned.
     */
    public static void updateGoalTextStatic(HealthyBloodFragment fragment, String code) {
        fragment.updateGoalText(code);
    }
    public static void loadRecordsStatic(HealthyBloodFragment fragment, int timeCode2, int value) {
        fragment.loadRecords(timeCode2, value);
    }
    public static void refreshDetectionViewStatic(HealthyBloodFragment fragment) {
        fragment.refreshDetectionView();
    }
    public static LatestDetectionBean getLatestDetection(HealthyBloodFragment fragment) {
        return fragment.latestDetection;
    }
    public static int getDayIndex(HealthyBloodFragment fragment) {
        return fragment.dayIndex;
    }
    public static int getTimeCode2(HealthyBloodFragment fragment) {
        return fragment.timeCode;
    }
    public static int setDayIndex(HealthyBloodFragment fragment, int dayIndex) {
        fragment.dayIndex = dayIndex;
        return dayIndex;
    }
    public static int setTimeCode(HealthyBloodFragment fragment, int timeCode) {
        fragment.timeCode = timeCode;
        return timeCode;
    }
    public static LatestDetectionBean setLatestDetection(HealthyBloodFragment fragment, LatestDetectionBean latestDetection) {
        fragment.latestDetection = latestDetection;
        return latestDetection;
    }
    public static GlucoseStandardBean setGlucoseStandard(HealthyBloodFragment fragment, GlucoseStandardBean glucoseStandard) {
        fragment.glucoseStandard = glucoseStandard;
        return glucoseStandard;
    }
    /**
     * Each getBindingFor accessor returns the same binding object, typed as ViewDataBinding.
     * Callers must cast it back to MainFragmentHealthyBloodBinding to reach its views.
     */
    public static ViewDataBinding getBindingForUnitText(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForStandardText(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForChart(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForChartData(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForChartNoData(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForChartRefresh(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForMarkerShow(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForLineShow(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForRefreshLayout(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForMarginLayout(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForMarkerLayout(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForHideMarker(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForHideLine(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForButton(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForSugarValue(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForDateText(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForRefreshView(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForTimeText(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForPeriodText(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForValueText(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForStatusColor(HealthyBloodFragment fragment) {
        return fragment.binding;
    }
    public static ViewDataBinding getBindingForStandardColor(HealthyBloodFragment fragment) {
        return fragment.binding;
    }

    /**
     * No view model is supplied. Everything here works on the binding and direct Kalle requests.
     */
    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_healthy_blood;
    }

    @Override
    public int getEmptyViewId() {
        return 0;
    }

    /**
     * A refresh from the base class re-runs the full fetch: the standard, the latest reading and,
     * on success, the chart.
     */
    @Override
    public void onRefresh() {
        fetchData();
    }

    /**
     * Returns one shared static fragment. Only the first call constructs it. Each later call
     * returns that same object with its arguments replaced by a new Bundle holding category_id and
     * category_name.
     */
    public static HealthyBloodFragment newInstance(int id, String tag) {
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", id);
        bundle.putString("category_name", tag);
        // 创建 HealthyBloodFragment 的实例
        if (instance == null) {
            instance = new HealthyBloodFragment();
        }
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * 检查定位权限，已授予时打开我的设备，未授予时请求蓝牙连接所需权限；权限授予后会再次执行该方法
     */
    @AfterPermissionGranted(22)
    private void checkBlePer() {
            // The check covers only the two location permissions, but the request also asks for
            // READ_PHONE_STATE. Request code 22 matches the @AfterPermissionGranted value, so
            // EasyPermissions calls this method again once everything is granted. The device list
            // then opens through the else branch.
            if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)) {
            EasyPermissions.requestPermissions(this, "请求蓝牙连接权限", 22, Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
            } else {
            ARouter.getInstance().build("/Home/MyDeviceList").navigation();
            }
    }

    /**
     * 更新目标值文本
     * @param timeName 时间段名称
     */
    public final void updateGoalText(String timeName) {
        // Picks the target range by matching timeName against each meal period's value. MORNING
        // uses range 1. FASTING, the literal "早餐前", BEFORE_LUNCH and BEFORE_DINNER use range 2.
        // The three after-meal periods use range 3, BEFORE_BED uses range 4 and RANDOM uses range
        // 5. While glucoseStandard is null, the period's getGlobal text is shown instead. A name
        // matching no branch leaves tvTarget unchanged. timeName must be non-null because equals
        // is called on it.
        if (timeName.equals(HealthConstants.MealPeriod.MORNING.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + String.valueOf(glucoseStandard.getBeginValue1()) + "-" + String.valueOf(glucoseStandard.getEndValue1()) + "mmol/L");
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.MORNING.getGlobal());
            }
        } else if (timeName.equals(HealthConstants.MealPeriod.FASTING.getValue()) || timeName.equals("早餐前")) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + String.valueOf(glucoseStandard.getBeginValue2()) + "-" + String.valueOf(glucoseStandard.getEndValue2()) + "mmol/L");
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.FASTING.getGlobal());
            }
        } else if (timeName.equals(HealthConstants.MealPeriod.AFTER_BREAKFAST.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + String.valueOf(glucoseStandard.getBeginValue3()) + "-" + String.valueOf(glucoseStandard.getEndValue3()) + "mmol/L");
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.AFTER_BREAKFAST.getGlobal());
            }
        } else if (timeName.equals(HealthConstants.MealPeriod.BEFORE_LUNCH.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + String.valueOf(glucoseStandard.getBeginValue2()) + "-" + String.valueOf(glucoseStandard.getEndValue2()) + "mmol/L");
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.BEFORE_LUNCH.getGlobal());
            }
        } else if (timeName.equals(HealthConstants.MealPeriod.AFTER_LUNCH.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + String.valueOf(glucoseStandard.getBeginValue3()) + "-" + String.valueOf(glucoseStandard.getEndValue3()) + "mmol/L");
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.AFTER_LUNCH.getGlobal());
            }
        } else if (timeName.equals(HealthConstants.MealPeriod.BEFORE_DINNER.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + String.valueOf(glucoseStandard.getBeginValue2()) + "-" + String.valueOf(glucoseStandard.getEndValue2()) + "mmol/L");
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.BEFORE_DINNER.getGlobal());
            }
        } else if (timeName.equals(HealthConstants.MealPeriod.AFTER_DINNER.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + String.valueOf(glucoseStandard.getBeginValue3()) + "-" + String.valueOf(glucoseStandard.getEndValue3()) + "mmol/L");
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.AFTER_DINNER.getGlobal());
            }
        } else if (timeName.equals(HealthConstants.MealPeriod.BEFORE_BED.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + String.valueOf(glucoseStandard.getBeginValue4()) + "-" + String.valueOf(glucoseStandard.getEndValue4()) + "mmol/L");
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.BEFORE_BED.getGlobal());
            }
        } else if (timeName.equals(HealthConstants.MealPeriod.RANDOM.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + String.valueOf(glucoseStandard.getBeginValue5()) + "-" + String.valueOf(glucoseStandard.getEndValue5()) + "mmol/L");
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.RANDOM.getGlobal());
            }
        }
    }

    /**
     * 刷新最新检测数据的展示
     */
    public final void refreshDetectionView() {
        // Requires latestDetection to be non-null. fetchData sets it just before calling here. The
        // value view's colour and size are reset first, because these can be changed between
        // calls.
        binding.tvGlucoseValue.setTextColor(getResources().getColor(R.color.base_text_default));
        binding.tvGlucoseValue.setTextSize(54);
        binding.tvGlucoseValue.setText(String.valueOf(latestDetection.getVal()));
        // 展示时间
        binding.tvDetectionTime.setText(DateUtils.convertDateFormat(latestDetection.getDetectionTimeStr(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm") + " " +
                latestDetection.getTimeCodeName());
        // The colour is chosen from the raw standard name, not the displayed one. "正常" gives
        // green, otherwise a name containing 低 gives yellow, and otherwise 高 gives the theme
        // colour. Any other name keeps the colour and background from the previous call.
        binding.tvStandard.setText(latestDetection.getStandardName().replace("严重", "偏").toString());
        // 不同颜色
        if (latestDetection.getStandardName().equals("正常")) {
            binding.tvStandard.setTextColor(getResources().getColor(R.color.base_green));
            binding.tvStandard.setBackgroundResource(R.drawable.main_shape_container_blood_normal);
        } else if (latestDetection.getStandardName().contains("低")) {
            binding.tvStandard.setTextColor(getResources().getColor(R.color.base_yellow));
            binding.tvStandard.setBackgroundResource(R.drawable.main_shape_container_blood_low);
        } else if (latestDetection.getStandardName().contains("高")) {
            binding.tvStandard.setTextColor(getResources().getColor(R.color.base_theme));
            binding.tvStandard.setBackgroundResource(R.drawable.main_shape_container_blood_high);
        }
    }

    /**
     * 初始化时间段菜单
     */
    public final void initTimeCodeMenu() {
        // Builds one menu item per MealPeriod, in enum order. Only the item whose code equals the
        // field timeCode is checked. List position therefore maps back to a code through
        // MealPeriod.values()[position].
        List<MenuItem> dataList = new ArrayList<>();
        for (HealthConstants.MealPeriod mealPeriod : HealthConstants.MealPeriod.values()) {
            MenuItem menuItem = new MenuItem();
            menuItem.setTitle(mealPeriod.getValue());
            menuItem.setChecked(mealPeriod.getCode() == timeCode);
            dataList.add(menuItem);
        }

        // Each row's selected state mirrors the item's checked flag, so the tapped item is
        // highlighted.
        BaseQuickAdapter<MenuItem, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.main_item_time_code, dataList) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, MenuItem menuItem) {
                baseViewHolder.setText(R.id.tv_content, menuItem.getTitle());
                baseViewHolder.getView(R.id.tv_content).setSelected(menuItem.isChecked());
            }
        };

        // A tap moves the check to the tapped row and updates the field timeCode from the enum at
        // that position. It then reloads records for the current dayIndex. loadRecords calls
        // initTimeCodeMenu again, so this adapter is replaced by a new one built from the updated
        // timeCode.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<MenuItem> data = (List<MenuItem>) adapter.getData();
            for (MenuItem menuItem : data) {
                menuItem.setChecked(false);
            }
            data.get(position).setChecked(true);
            adapter.notifyDataSetChanged();
            timeCode = HealthConstants.MealPeriod.values()[position].getCode();
            loadRecords(timeCode, dayIndex);
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.rvTimeCode.setLayoutManager(manager);
        binding.rvTimeCode.setAdapter(baseQuickAdapter);
        // Scrolls to index timeCode minus one. For example, code 3 scrolls to position 2. This
        // lines up with the checked item when codes run from 1 in enum order.
        binding.rvTimeCode.scrollToPosition(timeCode - 1);
    }

    /**
     * 加载血糖记录数据
     *
     * @param timeCode 时间段编码
     * @param position 日期范围：0 今天，1 近七天，2 近一月
     */
    public final void loadRecords(int timeCode, int position) {
        // The menu is rebuilt from the field timeCode, not from this parameter. Callers therefore
        // set the field before calling. The tab styles follow position, and updateTabStyles also
        // hides any stale chart marker.
        initTimeCodeMenu();
        updateTabStyles(position);
        // The JSON body carries detectionIndicatorsId 1, a beginTime and endTime pair, and
        // result.glucose.timeCode. A position other than 0, 1 or 2 sends no time range at all.
        Map<String, Object> map = new HashMap<>();
        map.put("detectionIndicatorsId", 1);
        if (position == 0) {
            map.put("beginTime", DateUtils.dateBeforeDays(0) + " 00:00:00"); // 今天
            map.put("endTime", DateUtils.dateBeforeDays(0) + " 23:59:59"); // 今天
        }
        // The week runs from six days back at 00:00:00 to today at 23:59:59, which is seven
        // calendar days including today. The month branch uses 29 days back, which gives thirty
        // days.
        if (position == 1) {
            map.put("beginTime", DateUtils.dateBeforeDays(6) + " 00:00:00"); // 一周
            map.put("endTime", DateUtils.dateBeforeDays(0) + " 23:59:59"); // 今天
        }
        if (position == 2) {
            map.put("beginTime", DateUtils.dateBeforeDays(29) + " 00:00:00"); // 一月
            map.put("endTime", DateUtils.dateBeforeDays(0) + " 23:59:59"); // 今天
        }
        // The time code is sent nested inside a ResultBean and GlucoseBean, in the same shape the
        // response items use.
        DetectionData.ResultBean result = new DetectionData.ResultBean();
        DetectionData.ResultBean.GlucoseBean glucoseBean = new DetectionData.ResultBean.GlucoseBean();
        glucoseBean.setTimeCode(timeCode);
        result.setGlucose(glucoseBean);
        map.put("result", result);
        // The request is tagged with requestTag so that onDetach can cancel it. The chart is
        // touched only when the response succeeds. On failure, the previous chart stays as it was.
        Kalle.post(APIConfig.NetApi.SELECT_DETECTION_DATA_URL.getApiUrl()).body(new JsonBody(JSON.toJSONString(map))).tag(requestTag).perform(new MyCallback<DetectionDataListBean>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<DetectionDataListBean, String> result) {
                if (result.isSucceed()) {
                    DetectionDataListBean responseBean = result.succeed();
                    // 数据不为空就显示
                    if (responseBean.getDateList().size() > 0 && responseBean.getTimeCodeCountMap().size() > 0) {
                        // Draws the chart only when both the date list and the time-code count map
                        // are non-empty. Otherwise it clears the chart data, sets the no-data text
                        // and invalidates the chart so the empty state repaints. The chart gets
                        // chartListener so that taps drive the marker views.
                        ChartBuilder.drawGlucoseLineChart(((MainFragmentHealthyBloodBinding) getBindingForChart(HealthyBloodFragment.this)).lineChart, responseBean, position, chartListener);
                    } else {
                        // 数据为空，显示空视图
                        ((MainFragmentHealthyBloodBinding) getBindingForChartData(HealthyBloodFragment.this)).lineChart.setData(null);
                        ((MainFragmentHealthyBloodBinding) getBindingForChartNoData(HealthyBloodFragment.this)).lineChart.setNoDataText("暂无数据");
                        ((MainFragmentHealthyBloodBinding) getBindingForChartRefresh(HealthyBloodFragment.this)).lineChart.invalidate();
                    }
                }
            }
        });
    }

    /**
     * 获取血糖数据
     */
    public final void fetchData() {
        // When logged in, two independent requests go out and may finish in either order. The
        // standard drives the goal text. The latest detection drives the value card, the refresh
        // indicator and then the chart.
        if (loginService.isLoggedIn()) {
            // 加载目标值
            binding.setIsLogin(true);
            // Runs the goal-text update even when the request fails. In that case glucoseStandard
            // keeps its previous value, or stays null, and updateGoalText falls back to the global
            // text. The period shown is the first entry of MealPeriodUtils.currentMealPeriod(),
            // not the detection's period.
            Kalle.post(APIConfig.NetApi.GET_GLUCOSE_STANDARD.getApiUrl()).body(new JsonBody(JSON.toJSONString(null))).tag(requestTag).perform(new MyCallback<GlucoseStandardBean>(getContext(), false) {
                @Override
                public void onResponse(SimpleResponse<GlucoseStandardBean, String> glucoseStandardBeanStringResponseResult) {
                    if (glucoseStandardBeanStringResponseResult.isSucceed()) {
                        glucoseStandard = glucoseStandardBeanStringResponseResult.succeed();
                    }
                    updateGoalTextStatic(HealthyBloodFragment.this, MealPeriodUtils.currentMealPeriod()[0]);
                }
            });

            // 加载最新检测数据
            Kalle.get(APIConfig.NetApi.LATEST_DETECTION_DATA.getApiUrl()).tag(requestTag).perform(new MyCallback<LatestDetectionBean>(getContext(), false) {
                @Override
                public void onResponse(SimpleResponse<LatestDetectionBean, String> result) {
                    // The pull-to-refresh spinner is closed here only, and only while it is
                    // running. The finishRefresh call passes whether the latest-detection request
                    // succeeded.
                    if (((MainFragmentHealthyBloodBinding) getBindingForRefreshLayout(HealthyBloodFragment.this)).refreshLayout.isRefreshing()) { // 检查刷新状态是否正在进行中
                        ((MainFragmentHealthyBloodBinding) getBindingForRefreshView(HealthyBloodFragment.this)).refreshLayout.finishRefresh(result.isSucceed()); // 根据请求的返回结果更新刷新状态
                    }
                    // 判断请求是否成功，并根据情况进行相应的操作
                    if (result.isSucceed()) {
                        // latestDetection must be stored before refreshDetectionView reads it.
                        // timeCode is then taken from the new reading and dayIndex is reset to 0.
                        // As a result, every successful fetch shows today's chart for the
                        // reading's meal period.
                        setLatestDetection(HealthyBloodFragment.this, result.succeed());
                        ((MainFragmentHealthyBloodBinding) getBindingForButton(HealthyBloodFragment.this)).setIsEmpty(false);
                        refreshDetectionViewStatic(HealthyBloodFragment.this);
                        setTimeCode(HealthyBloodFragment.this, getLatestDetection(HealthyBloodFragment.this).getTimeCode());
                        setDayIndex(HealthyBloodFragment.this, 0);
                        // 加载对应时间段的血糖值
                        loadRecordsStatic(HealthyBloodFragment.this, getTimeCode2(HealthyBloodFragment.this), getDayIndex(HealthyBloodFragment.this));
                    } else {
                        // 无数据 显示空状态
                        ((MainFragmentHealthyBloodBinding) getBindingForButton(HealthyBloodFragment.this)).setIsEmpty(true); // 显示空状态
                        ((MainFragmentHealthyBloodBinding) getBindingForSugarValue(HealthyBloodFragment.this)).tvGlucoseValue.setText("请输入"); // 提示用户输入
                        ((MainFragmentHealthyBloodBinding) getBindingForUnitText(HealthyBloodFragment.this)).tvStandard.setText("- -"); // 清空标准
                        ((MainFragmentHealthyBloodBinding) getBindingForStatusColor(HealthyBloodFragment.this)).tvStandard.setTextColor(getResources().getColor(R.color.base_text_default)); // 设置文本颜色为默认颜色
                        ((MainFragmentHealthyBloodBinding) getBindingForDateText(HealthyBloodFragment.this)).tvDetectionTime.setText(MealPeriodUtils.formatNow("MM月dd日")); // 设置日期
                    }
                }
            });
        } else {
            // When logged out, the card shows the placeholder and "- -" in the default colour,
            // with today's date. The refresh indicator is closed straight away because no request
            // is made.
            binding.tvGlucoseValue.setText("请输入");
            binding.tvStandard.setText("- -");
            // 清空标准
            binding.tvStandard.setTextColor(getResources().getColor(R.color.base_text_default));
            binding.setIsLogin(false);
            binding.tvDetectionTime.setText(MealPeriodUtils.formatNow("MM月dd日"));
            binding.refreshLayout.finishRefresh();
        }
    }

    // 初始化监听器
    public final void initListeners() {
        //如果有待处理的登录点击，并且用户已登录，则模拟点击血糖记录按钮，然后将待处理登录点击标志设为false
        binding.getRoot().postDelayed(() -> {
            // After a one-second delay, replays a record tap that showInputDialog queued while the
            // user was not verified, provided the user is now logged in. The flag is cleared so it
            // fires once. If no tap was pending, nothing happens.
            if (loginService.isLoggedIn() && pendingLoginClick) {
                binding.btnRecord.performClick();
                pendingLoginClick = false;
            }
        }, 1000);
        //设置刷新页面监听
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> fetchData());
        //初始化记录摄入按钮监听
        binding.btnRecord.setOnClickListener(v -> showInputDialog());
        //血糖数值点击监听
        binding.tvGlucoseValue.setOnClickListener(v -> {
            // Opens the input dialog from the value view only while its text equals the
            // main_please_input string resource. A shown reading does not open it.
            if (binding.tvGlucoseValue.getText().toString().equals(getString(R.string.main_please_input)))
                showInputDialog();
        });
        //今天记录
        binding.tvToday.setOnClickListener(v -> {
            // Each range tab stores its index in dayIndex before loading. Later menu taps and
            // refreshes then reuse the same range.
            dayIndex = 0;
            loadRecords(timeCode, 0);
        });
        //近七天记录
        binding.tvWeek.setOnClickListener(v -> {
            dayIndex = 1;
            loadRecords(timeCode, 1);
        });
        //近一月记录
        binding.tvMonth.setOnClickListener(v -> {
            dayIndex = 2;
            loadRecords(timeCode, 2);
        });
        //血糖表格
        binding.btnGlucoseRecords.setOnClickListener(v -> ARouter.getInstance().build("/Home/BloodGlucose").navigation());
        //右上角更多操作
        binding.ivMore.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(getContext());
            // The horizontal offset is the negation of dp2px(-5), so the popup shifts by plus 5dp
            // in pixels. The item positions 0 to 3 match the four labels in order.
            builder.hasShadowBg(false).atView(binding.ivMore).popupAnimation(PopupAnimation.ScaleAlphaFromRightTop).offsetX(-DensityUtil.dp2px(getContext(), -5)).popupPosition(PopupPosition.Bottom).asAttachList(new String[]{"控糖目标", "血糖表格", "我的设备", "健康档案"}, null, (position, text) -> {
                // Every menu action is gated on isVerified. When it returns false, the tap does
                // nothing further here.
                if (!loginService.isVerified()) return; // 如果需要的话，执行登录验证
                switch (position) {
                    case 0: // 控糖目标
                        ARouter.getInstance().build("/Home/ControlGoal").navigation();
                        break;
                    case 1: // 血糖表格
                        ARouter.getInstance().build("/Home/BloodGlucose").navigation();
                        break;
                    case 2: // 我的设备
                        checkBlePer();
                        break;
                    case 3: // 健康档案
                        ARouter.getInstance().build("/Home/UserLorveZo").navigation();
                        break;
                }
            }, R.layout.main_pop_more_action, R.layout.main_pop_more_action_item).show();
        });
        //反馈按钮监听
        binding.btnFeedback.setOnClickListener(v -> {

            // Reads many fields of latestDetection, so it needs a loaded reading. The label joins
            // the display standard name, with "严重" replaced by "偏", and the meal-period name with
            // a slash.
            new FeedbackCardDialog(1, latestDetection.getId(), String.valueOf(latestDetection.getVal()), latestDetection.getUnit(), -1, -1, latestDetection.getRemark(), latestDetection.getStandardName().replace("严重", "偏").toString() + "/" + latestDetection.getTimeCodeName(), latestDetection.getStandardCode(), latestDetection.getFeedbackContent(), true, true).show(getChildFragmentManager(), "");
        });
        // 使用 LiveDataBus 订阅了一个名为 "REFRESH_GLUCOSE_RECORD_MSG" 的事件，并将其监听器与当前 Fragment 的生命周期绑定
        LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).observe(getViewLifecycleOwner(), event -> fetchData());
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        // The menu is built with the current timeCode. This is FASTING's code until a fetch
        // replaces it.
        initTimeCodeMenu();
    }

    // 显示引导界面
    @Override
    public void showGuideIfNeeded() {
        super.showGuideIfNeeded();
        // Injects again so that loginService is set before it is read below, whatever the call
        // order relative to onViewCreated.
        ARouter.getInstance().inject(this);
        // 引导页面 1
        if (CacheStore.getInstance().getMmkv().decodeBool("SHOW_GUIDE_RECORD_MSG", false) && !loginService.isLoggedIn() && !guideShown) {
            new TipsDialog(R.style.DialogNoAni, "欢迎来到禾悦APP", "取消", "登录", () -> {
                ARouter.getInstance().build("/Home/Login").navigation();
            }).show(getChildFragmentManager(), "");
        }
        // Set whether or not the dialog appeared, so the login tip can show at most once per
        // fragment object. It appears only when the cached SHOW_GUIDE_RECORD_MSG flag is true and
        // the user is logged out.
        guideShown = true;
    }

    // 取消请求
    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels every request made here with requestTag, so their callbacks do not run on a
        // detached fragment.
        Kalle.cancel(requestTag);
    }

    // 重写 onRequestPermissionsResult 方法，用于处理用户授予或拒绝权限后的结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to EasyPermissions lets it match request code 22 and call checkBlePer again
        // after a grant.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将权限请求的结果传递给 EasyPermissions 处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // 重写 onResume 方法
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection comes first because initListeners and fetchData both read loginService.
        // Listeners are set before fetchData so that the refresh listener and the LiveDataBus
        // subscription exist before any data arrives. The subscription is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        ARouter.getInstance().inject(this);
        initViews();
        initListeners();
        fetchData();
    }

    /**
     * 显示输入对话框
     */
    public final void showInputDialog() {
        // 检查用户是否已经验证登录
        if (loginService.isVerified()) {
            // 如果已经验证登录，则显示键盘对话框
            new KeyBordDialog(getContext(), R.style.Dialog).show(getChildFragmentManager(), "");
        } else {
            // 如果未验证登录，则设置待处理登录点击的标志
            pendingLoginClick = true;
        }
    }

    /**
     * 该方法根据所选的日期选项更新界面上的选项卡样式
     * @param position 日期范围选项
     */
    public final void updateTabStyles(int position) {
        // Exactly one of the today, week and month tabs is made bold, given the default text
        // colour and shown its indicator. The other two get normal weight, the secondary colour
        // and a hidden indicator. Any other position leaves the tabs unchanged.
        if (position == 0) {
            binding.tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvToday.setTextColor(getResources().getColor(R.color.base_text_default));
            binding.todayIndicator.setVisibility(View.VISIBLE);
            binding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.weekIndicator.setVisibility(View.GONE);
            binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.monthIndicator.setVisibility(View.GONE);
        }
        if (position == 1) {
            binding.tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvToday.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.todayIndicator.setVisibility(View.GONE);
            binding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.base_text_default));
            binding.weekIndicator.setVisibility(View.VISIBLE);
            binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.monthIndicator.setVisibility(View.GONE);
        }
        if (position == 2) {
            binding.tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvToday.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.todayIndicator.setVisibility(View.GONE);
            binding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.weekIndicator.setVisibility(View.GONE);
            binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.base_text_default));
            binding.monthIndicator.setVisibility(View.VISIBLE);
        }
        // A marker from the previous range would point at a stale point, so the marker card and
        // line are hidden on every call.
        binding.markerView.setVisibility(View.INVISIBLE);
        binding.markerLine.setVisibility(View.GONE);
    }
}
