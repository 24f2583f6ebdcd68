/*
 * Shows the latest blood-glucose reading with its target range, a line chart of readings for one
 * meal period over today, 7 days or 30 days, an advertising banner, and two pop-down menus that
 * switch the lower panel between that chart and the newest diet, sport or drug records.
 * refreshData is the hub: view creation, resume, pull-to-refresh, two LiveDataBus messages,
 * closing the meal menu and dismissing either input dialog all call it. When logged in it fetches
 * the glucose standard and the latest reading; a successful latest reading sets mealCode from that
 * reading, resets timeIndex to 0 and loads the chart, so mealCode and timeIndex are state shared
 * by the range tabs, the meal menu and the chart loader. Text set on tvTimeCode drives the target
 * text through a TextWatcher, so any code that sets that label also updates the target. Every
 * request carries requestTag and is cancelled in onDetach, and loginService must be injected
 * before any method that reads it.
 */
package com.example.main.ui.fragment.health;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.example.main.adapter.BannerImgAdapter;
import com.example.main.adapter.HealthyBloodDietAdapter;
import com.example.main.adapter.HealthyDrugRecordAdapter;
import com.example.main.adapter.HealthySportAdapter;
import com.example.main.bean.AdvertiseBean;
import com.example.main.bean.DetectionData;
import com.example.main.bean.DetectionDataListBean;
import com.example.main.bean.DietRecord;
import com.example.main.bean.GlucoseStandardBean;
import com.example.main.bean.LatestDetectionBean;
import com.example.main.bean.MenuItem;
import com.example.main.bean.SportRecord;
import com.example.main.bean.drug.DrugRecord;
import com.example.main.databinding.MainFragmentHealthyBlood1Binding;
import com.example.main.views.FeedbackCardDialog;
import com.example.main.views.GuideRecordDialog;
import com.example.main.views.InputMethodDialog;
import com.example.main.views.KeyBordDialog1;
import com.example.main.views.OtherDataRecordDialog;
import com.example.main.views.RulerBordDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.chart.render.ChartBuilder;
import app.chart.render.MapUtils;
import app.bus.LiveDataBus;
import app.cache.CacheStore;
import app.health.HealthConstants;
import app.util.DateUtils;
import app.util.DensityUtil;
import app.util.MealPeriodUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Works on the inherited binding field directly rather than through a view model: getViewModel
 * returns null and getBindingVariable returns 0, so every screen update below is a call on
 * binding.
 */
public class HealthyBloodFragment1 extends MvvmLazyFragment<MainFragmentHealthyBlood1Binding, MvmBaseViewModel> {

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_healthy_blood1;
    }

    /**
     * Becomes true at the end of the first onFragmentFirstVisible call whichever branch ran, so
     * the login TipsDialog can only appear during that first call on a given fragment instance.
     */
    private boolean guideShown = false;

    /** A new fragment for the glucose tab (10001) with its menu id and name. */
    public static HealthyBloodFragment1 newInstance(int id, String tag) {
        // Arguments go under the keys "category_id" and "category_name"; they are set here on the
        // fresh instance because setArguments has to happen before the fragment is attached.
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", id);
        bundle.putString("category_name", tag);
        HealthyBloodFragment1 fragment = new HealthyBloodFragment1();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null until ARouter.getInstance().inject(this) runs the matching ISyringe, which fills it
     * from the "/service/login" route; refreshData, bindListeners and onFragmentFirstVisible call
     * methods on it without a null check.
     */
    @Autowired(name = "/service/login")
    ILoginService loginService;

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Repeats the injection done in onViewCreated, so loginService is set for the isLoggedIn
        // check below even if this callback runs first.
        ARouter.getInstance().inject(this);

        // A false or missing "SHOW_GUIDE_RECORD_MSG" flag shows the record guide dialog and
        // nothing else; only once that flag is true can a logged-out user get the login prompt,
        // whose confirm action routes to "/Home/Login".
        if (!CacheStore.getInstance().getMmkv().decodeBool("SHOW_GUIDE_RECORD_MSG", false)) {
            new GuideRecordDialog(R.style.DialogNoAni).show(getChildFragmentManager(), "");
        } else {
            if (!loginService.isLoggedIn()) {
                if (!guideShown) {
                    new TipsDialog(R.style.DialogNoAni, "欢迎来到示例APP", "取消", "登录", () -> {
                        ARouter.getInstance().build("/Home/Login").navigation();
                    }).show(getChildFragmentManager(), "");
                }
            }
        }
        guideShown = true;
    }


    /**
     * One AlphaAnimation instance shared by cursorInput and cursorConfirm; it is created in
     * initViews, so both input dialogs must open only after onViewCreated has run.
     */
    private AlphaAnimation blinkAnimation;

    /**
     * Null until the GET_GLUCOSE_STANDARD request succeeds; while null, updateTargetText falls
     * back to each meal period's getGlobal text. A later failed request keeps the earlier value.
     */
    private GlucoseStandardBean glucoseStandard;
    /**
     * Assigned only when the latest-detection request succeeds and never cleared, so after a later
     * failure it still holds the older reading; refreshLatestDetection, the chart's
     * onNothingSelected and the feedback card all read it without a null check.
     */
    private LatestDetectionBean latestDetection;

    // 当前状态/标签
    private int mealCode = HealthConstants.MealPeriod.FASTING.getCode();
    /**
     * Set by the three range tabs and reset to 0 on every successful latest reading; the meal menu
     * reuses its current value when it reloads the chart.
     */
    private int timeIndex = 0; // 0:今天 1:一周 2:一月

    /**
     * Created with no data in initViews and filled only by loadAdvertise, which runs once per view
     * creation and not on refresh.
     */
    private BannerImgAdapter bannerAdapter;

    // 记录列表适配器
    private HealthyDrugRecordAdapter drugRecordAdapter;
    /**
     * These three adapters are created lazily by the first successful load of their record type
     * and then reused, so a header or footer added once stays on the adapter across later loads
     * until an empty result removes it.
     */
    private HealthyBloodDietAdapter dietAdapter;
    private HealthySportAdapter sportAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: injection first because bindListeners and refreshData read loginService,
        // initViews before loadAdvertise because the banner callback writes to bannerAdapter, and
        // bindListeners before refreshData so the tvTimeCode watcher is already attached when
        // refreshData sets the period label.
        ARouter.getInstance().inject(this);
        initViews();
        bindListeners();
        refreshData();
        loadAdvertise();
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onFragmentResume() {
        // Reloads the standard, the latest reading and the chart each time the fragment becomes
        // visible again; with no session only the placeholder texts are reset.
        refreshData();
    }

    private View createFootView() {
        // Inflated with a null parent, so the root's layout params from the XML are dropped; new
        // LinearLayout params give full width and 30 dp side margins, for example 90 px each if
        // dp2px scales by a density of 3.
        View defaultView = LayoutInflater.from(getContext()).inflate(R.layout.main_common_foot_view, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 30);
        layoutParams.rightMargin = DensityUtil.dp2px(getContext(), 30);
        defaultView.setLayoutParams(layoutParams);
        return defaultView;
    }

    private View createHeaderView() {
        // Also inflated with a null parent; callers fill its tv_time, and for sport its
        // tv_small_num, before passing it to setHeaderView.
        View defaultView = LayoutInflater.from(getContext()).inflate(R.layout.main_common_header_view, null, false);
        return defaultView;
    }

    /**
     * 加载指定餐段、时间范围的血糖数据并渲染图表
     *
     * @param code      餐段
     * @param timeIndex 0今天 1最近7天 2最近30天
     */
    private void loadDetectionList(int code, int timeIndex) {
        // Tab styles switch before the request goes out, so the chosen tab is highlighted at once
        // even if the request later fails and the old chart stays.
        updateTabStyles(timeIndex);

        // 组织请求参数
        Map<String, Object> args = new HashMap<>();
        args.put("detectionIndicatorsId", 1);
        // Each range ends at 23:59:59 on dateBeforeDays(0) and begins at 00:00:00 on a day counted
        // back inclusively, so 6 gives a 7-day window and 29 a 30-day window as the javadoc
        // states. A timeIndex outside 0 to 2 sends neither time key.
        if (timeIndex == 0) {
            args.put("beginTime", DateUtils.dateBeforeDays(0) + " 00:00:00");
            args.put("endTime", DateUtils.dateBeforeDays(0) + " 23:59:59");
        }
        if (timeIndex == 1) {
            args.put("beginTime", DateUtils.dateBeforeDays(6) + " 00:00:00");
            args.put("endTime", DateUtils.dateBeforeDays(0) + " 23:59:59");
        }
        if (timeIndex == 2) {
            args.put("beginTime", DateUtils.dateBeforeDays(29) + " 00:00:00");
            args.put("endTime", DateUtils.dateBeforeDays(0) + " 23:59:59");
        }

        // The meal filter travels nested as result.glucose.timeCode, serialized by fastjson into
        // the same JSON object as the indicator id and the time range.
        DetectionData.ResultBean result = new DetectionData.ResultBean();
        DetectionData.ResultBean.GlucoseBean glucoseBean = new DetectionData.ResultBean.GlucoseBean();
        glucoseBean.setTimeCode(code);
        result.setGlucose(glucoseBean);

        args.put("result", result);

        String json = JSON.toJSONString(args);
        // Tagged with requestTag so onDetach can cancel it before its callback reaches
        // binding.lineChart.
        Kalle.post(APIConfig.NetApi.SELECT_DETECTION_DATA_URL.getApiUrl())
                .body(new JsonBody(json))
                .tag(requestTag)
                .perform(new MyCallback<DetectionDataListBean>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<DetectionDataListBean, String> result) {
                if (result.isSucceed()) {
                    DetectionDataListBean detectionDataListBean = result.succeed();
                    // A chart is drawn only when both dateList and timeCodeCountMap are non-empty;
                    // otherwise the data is cleared and invalidate forces the no-data text to
                    // show. A failed response leaves whatever chart was already there.
                    if (detectionDataListBean.getDateList().size() > 0 && detectionDataListBean.getTimeCodeCountMap().size() > 0) {
                        // timeIndex here is the method parameter captured by the callback, not the
                        // field it shadows, so a tab tap between request and response does not
                        // change how this chart is drawn; chartListener receives point selections.
                        ChartBuilder.drawGlucoseLineChartPlain(binding.lineChart, detectionDataListBean, timeIndex, chartListener);
                    } else {
                        binding.lineChart.setData(null);
                        binding.lineChart.setNoDataText("暂无数据");
                        binding.lineChart.invalidate();
                    }
                }
            }
        });
    }

    /**
     * Exactly one of the three tabs gets bold text, the default text colour and a visible
     * indicator while the other two get normal style, the secondary colour and a hidden indicator;
     * an index outside 0 to 2 leaves every style as it was.
     */
    private void updateTabStyles(int timeIndex) {
        if (timeIndex == 0) {
            binding.tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvToday.setTextColor(getResources().getColor(R.color.base_text_default));
            binding.indicatorToday.setVisibility(View.VISIBLE);

            binding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.indicatorWeek.setVisibility(View.GONE);

            binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.indicatorMonth.setVisibility(View.GONE);
        }
        if (timeIndex == 1) {
            binding.tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvToday.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.indicatorToday.setVisibility(View.GONE);

            binding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.base_text_default));
            binding.indicatorWeek.setVisibility(View.VISIBLE);

            binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.indicatorMonth.setVisibility(View.GONE);
        }
        if (timeIndex == 2) {
            binding.tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvToday.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.indicatorToday.setVisibility(View.GONE);

            binding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.indicatorWeek.setVisibility(View.GONE);

            binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.base_text_default));
            binding.indicatorMonth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 通过后台接口加载最新轮播图数据
     */
    private void loadAdvertise() {
        // Runs once per view creation from onViewCreated, not from refreshData, so pull-to-refresh
        // does not reload the banner.
        Kalle.get(APIConfig.NetApi.ADVERTISE_URL.getApiUrl())
                .param("type", 5)
                .param("status", 1)
                .tag(requestTag)
                .perform(new MyCallback<AdvertiseBean>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<AdvertiseBean, String> result) {
                // The banner list is replaced wholesale on this branch. On the other branch
                // result.failed() goes to ToastUtils.show and the banner keeps its earlier items.
                if (result.isSucceed()) {
                    AdvertiseBean advertiseBean = result.succeed();
                    bannerAdapter.setDatas(advertiseBean.getList());
                    bannerAdapter.notifyDataSetChanged();
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    /**
     * 获取一些默认的数据
     */
    private void refreshData() {

        // The two requests below are independent and may finish in either order: the standard
        // callback recomputes the target from the label shown at that moment, and the
        // latest-reading callback sets a new label, which the tvTimeCode watcher turns into a
        // target, so both orders end with a target that matches the label and the newest standard.
        if (loginService.isLoggedIn()) {
            binding.setIsLogin(true);

            Kalle.post(APIConfig.NetApi.GET_GLUCOSE_STANDARD.getApiUrl())
                    .body(new JsonBody(JSON.toJSONString(null)))
                    .tag(requestTag)
                    .perform(new MyCallback<GlucoseStandardBean>(getContext(), false) {
                @Override
                public void onResponse(SimpleResponse<GlucoseStandardBean, String> result) {
                    if (result.isSucceed()) {
                        glucoseStandard = result.succeed();
                        updateTargetText(binding.tvTimeCode.getText().toString());
                    }
                }
            });

            // 获取最新测量数据
            Kalle.get(APIConfig.NetApi.LATEST_DETECTION_DATA.getApiUrl())
                    .tag(requestTag)
                    .perform(new MyCallback<LatestDetectionBean>(getContext(), false) {

                @Override
                public void onResponse(SimpleResponse<LatestDetectionBean, String> result) {
                    // When logged in, only this callback ends a pull-to-refresh, passing whether
                    // it succeeded; the standard request has no effect on the refresh indicator.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(result.isSucceed());
                    }
                    if (result.isSucceed()) {
                        binding.layoutNoRecord.setVisibility(View.GONE);
                        binding.setIsInput(false);
                        binding.setIsEmpty(false);

                        latestDetection = result.succeed();
                        refreshLatestDetection();
                        // The chart then follows the latest reading's meal period and resets to
                        // today, so any tab or meal chosen earlier is replaced on each successful
                        // refresh; refreshLatestDetection has already set the matching label.
                        mealCode = latestDetection.getTimeCode();
                        timeIndex = 0;
                        loadDetectionList(mealCode, timeIndex);
                    } else {
                        // Any failure, including a user with no reading yet, shows the placeholder
                        // value, today's date and the first element of currentMealPeriod() as the
                        // label, which updates the target through the watcher; hiding
                        // layoutFeedback also stops layoutValue taps from opening the feedback
                        // card.
                        binding.setIsEmpty(true);
                        binding.tvGlucoseValue.setText("请输入");
                        binding.tvStandard.setText("- -");
                        binding.tvStandard.setTextColor(getResources().getColor(R.color.base_text_default));
                        binding.tvTime.setText(MealPeriodUtils.formatNow("MM月dd日"));
                        binding.tvTimeCode.setText(MealPeriodUtils.currentMealPeriod()[0]);
                        binding.layoutNoRecord.setVisibility(View.VISIBLE);
                        binding.layoutFeedback.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // No request is made here, so finishRefresh is called directly to end a
            // pull-to-refresh; latestDetection and the chart keep whatever they held before.
            binding.tvGlucoseValue.setText("请输入");
            binding.tvStandard.setText("- -");
            binding.tvStandard.setTextColor(getResources().getColor(R.color.base_text_default));

            binding.setIsLogin(false);
            binding.tvTime.setText(MealPeriodUtils.formatNow("MM月dd日"));
            binding.tvTimeCode.setText(MealPeriodUtils.currentMealPeriod()[0]);
            binding.layoutNoRecord.setVisibility(View.VISIBLE);
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Needs a non-null latestDetection. The standard name is shown with "严重" replaced by "偏",
     * while the colour test uses the unreplaced name: "正常" gives green, a name containing "低"
     * yellow, one containing "高" the theme colour, and any other name keeps the colour tvStandard
     * already had.
     */
    private void refreshLatestDetection() {

        binding.tvGlucoseValue.setText("" + latestDetection.getVal());
        // Reformats the server's "yyyy-MM-dd HH:mm:ss" string to month, day, hour and minute,
        // dropping the year and seconds.
        binding.tvTime.setText(DateUtils.convertDateFormat(latestDetection.getDetectionTimeStr(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
        binding.tvStandard.setText(latestDetection.getStandardName().replace("严重", "偏"));
        // Setting this label fires the tvTimeCode watcher, which rewrites tvTarget for the
        // reading's meal period.
        binding.tvTimeCode.setText(latestDetection.getTimeCodeName());

        if (latestDetection.getStandardName().equals("正常")) {
            binding.tvStandard.setTextColor(getResources().getColor(R.color.base_green));
        } else if (latestDetection.getStandardName().contains("低")) {
            binding.tvStandard.setTextColor(getResources().getColor(R.color.base_yellow));
        } else if (latestDetection.getStandardName().contains("高")) {
            binding.tvStandard.setTextColor(getResources().getColor(R.color.base_theme));
        }
    }

    /**
     * Must run once the view exists, since the bus observers bind to getViewLifecycleOwner() and
     * every listener writes through binding.
     */
    private void bindListeners() {

        // A single check, one second after the listeners are bound: if an add-record or value tap
        // found the user unverified and a login has happened by then, the add-record click is
        // replayed and the flag cleared. A login after that second does not trigger it until the
        // view is created again.
        binding.getRoot().postDelayed(() -> {
            if (loginService.isLoggedIn() && loginPending) {
                binding.btnAddRecord.performClick();
                loginPending = false;
            }
        }, 1000);

        // The range tabs change only timeIndex and keep the current mealCode; the meal menu does
        // the reverse.
        binding.tvToday.setOnClickListener(v -> {
            timeIndex = 0;
            loadDetectionList(mealCode, timeIndex);
        });
        binding.tvWeek.setOnClickListener(v -> {
            timeIndex = 1;
            loadDetectionList(mealCode, timeIndex);
        });
        binding.tvMonth.setOnClickListener(v -> {
            timeIndex = 2;
            loadDetectionList(mealCode, timeIndex);
        });
        // 血糖表格
        binding.tvBloodTable.setOnClickListener(v -> ARouter.getInstance().build("/Home/BloodGlucose").navigation());

        // 新增记录
        binding.btnAddRecord.setOnClickListener(v -> {
            // isVerified, not isLoggedIn, gates recording. The stored input method picks the
            // dialog: 2 opens the ruler, and any other value, including a key never written, opens
            // the keyboard.
            if (loginService.isVerified()) {
                int inputMethod = CacheStore.getInstance().getMmkv().decodeInt("RECORD_METHOD_KEY");
                if (inputMethod == 2) {
                    showRulerInput();
                } else {
                    showKeyboardInput();
                }
            } else {
                // No dialog and no navigation here; the flag is acted on only by the delayed check
                // at the top of this method.
                loginPending = true;
            }
        });

        // 刷新记录
        LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            refreshData();
        });
        // 更新
        LiveDataBus.get().with("REFRESH_GLOBAL_BLOOD_MSG", Object.class).observe(getViewLifecycleOwner(), msg -> {
            refreshData();
        });

        binding.ivMore.setOnClickListener(v -> {

            // Menu index follows this array order: 0 routes to "/Home/ControlGoal", 1 to
            // "/Home/BloodGlucose", 2 runs checkBlePer for the device list, 3 routes to
            // "/Home/UserLorveZo".
            String[] menuTitles = new String[]{"控糖目标", "血糖表格", "我的设备", "健康档案"};

            XPopup.Builder customAttachPopup = new XPopup.Builder(getContext());
            customAttachPopup.hasShadowBg(false);
            customAttachPopup.atView(binding.ivMore);
            customAttachPopup.popupAnimation(PopupAnimation.ScaleAlphaFromRightTop);
            // The negative 5 dp offsets shift the popup up and to the left of its anchor ivMore.
            customAttachPopup.offsetY(-DensityUtil.dp2px(getContext(), 5));
            customAttachPopup.offsetX(-DensityUtil.dp2px(getContext(), 5));
            customAttachPopup.popupPosition(PopupPosition.Bottom);
            customAttachPopup.asAttachList(menuTitles, null, (index, val) -> {
                // An unverified user gets no navigation and no prompt from any menu item.
                if (!loginService.isVerified()) {
                    return;
                }

                if (index == 0) {
                    ARouter.getInstance().build("/Home/ControlGoal").navigation();
                } else if (index == 1) {
                    ARouter.getInstance().build("/Home/BloodGlucose").navigation();
                } else if (index == 2) {
                    checkBlePer();
                } else if (index == 3) {
                    ARouter.getInstance().build("/Home/UserLorveZo").navigation();
                }
            }, R.layout.main_pop_more_action, R.layout.main_pop_more_action_item).show();
        });

        // 显示/隐藏顶部面板
        binding.layoutCategory.setOnClickListener(v -> toggleTopMenu());
        // Both headers share rvMenu: each toggle rebuilds its own adapter, resets the other
        // header's arrow to 0 and uses its own arrow's 180-degree rotation as the open flag.
        binding.layoutPeriod.setOnClickListener(v -> toggleBottomMenu());

        binding.tvGlucoseValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The placeholder "请输入" is drawn in light grey (#DDDDDD) and any other text in the
                // default colour, so every setText on tvGlucoseValue also sets its colour.
                if (s.toString().equals("请输入")) {
                    binding.tvGlucoseValue.setTextColor(Color.parseColor("#DDDDDD"));
                } else {
                    binding.tvGlucoseValue.setTextColor(getResources().getColor(R.color.base_text_default));
                }
            }
        });

        binding.tvTimeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change of the period label, whether from refreshLatestDetection, the
                // no-record branch, a chart selection or anything else writing tvTimeCode,
                // recomputes tvTarget here.
                updateTargetText(s.toString());
            }
        });

        binding.layoutValue.setOnClickListener(v -> {
            // The placeholder means no value is shown, so the tap starts recording exactly as
            // btnAddRecord does; otherwise it opens the feedback card only while layoutFeedback is
            // visible.
            String value = binding.tvGlucoseValue.getText().toString();
            if (value.equals("请输入")) {
                if (loginService.isVerified()) {
                    int inputMethod = CacheStore.getInstance().getMmkv().decodeInt("RECORD_METHOD_KEY");
                    if (inputMethod == 2) {
                        showRulerInput();
                    } else {
                        showKeyboardInput();
                    }
                } else {
                    loginPending = true;
                }
            } else {
                if (binding.layoutFeedback.getVisibility() == View.VISIBLE) {

                    // The card always describes latestDetection, even when a chart point selection
                    // is what the value views currently show; its label joins the adjusted
                    // standard name and the meal period name with "/".
                    FeedbackCardDialog dialog = new FeedbackCardDialog(
                            1,
                            latestDetection.getId(),
                            String.valueOf(latestDetection.getVal()),
                            latestDetection.getUnit(),
                            -1,
                            -1,
                            latestDetection.getRemark(),
                            latestDetection.getStandardName().replace("严重", "偏") + "/" + latestDetection.getTimeCodeName(),
                            latestDetection.getStandardCode(),
                            latestDetection.getFeedbackContent(),
                            true,
                            true
                    );
                    dialog.show(getChildFragmentManager(), "");
                }
            }
        });
    }

    /**
     * Set by add-record or value taps from an unverified user and cleared only by the delayed
     * replay in bindListeners.
     */
    private boolean loginPending;

    /**
     * Maps a period label to one of five begin/end pairs of glucoseStandard: MORNING uses pair 1;
     * FASTING, "早餐前", BEFORE_LUNCH and BEFORE_DINNER pair 2; AFTER_BREAKFAST, AFTER_LUNCH and
     * AFTER_DINNER pair 3; BEFORE_BED pair 4; RANDOM pair 5. Without a standard it shows that
     * period's getGlobal text, and a label matching none leaves tvTarget unchanged. For example,
     * the AFTER_LUNCH label with a third pair printing as 4.4 and 10.0 gives "目标:4.4-10.0".
     */
    private void updateTargetText(String s) {

        if (s.equals(HealthConstants.MealPeriod.MORNING.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + glucoseStandard.getBeginValue1() + "-" + glucoseStandard.getEndValue1());
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.MORNING.getGlobal());
            }
        } else if (s.equals(HealthConstants.MealPeriod.FASTING.getValue()) || s.equals("早餐前")) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + glucoseStandard.getBeginValue2() + "-" + glucoseStandard.getEndValue2());
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.FASTING.getGlobal());
            }
        } else if (s.equals(HealthConstants.MealPeriod.AFTER_BREAKFAST.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + glucoseStandard.getBeginValue3() + "-" + glucoseStandard.getEndValue3());
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.AFTER_BREAKFAST.getGlobal());
            }
        } else if (s.equals(HealthConstants.MealPeriod.BEFORE_LUNCH.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + glucoseStandard.getBeginValue2() + "-" + glucoseStandard.getEndValue2());
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.BEFORE_LUNCH.getGlobal());
            }
        } else if (s.equals(HealthConstants.MealPeriod.AFTER_LUNCH.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + glucoseStandard.getBeginValue3() + "-" + glucoseStandard.getEndValue3());
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.AFTER_LUNCH.getGlobal());
            }

        } else if (s.equals(HealthConstants.MealPeriod.BEFORE_DINNER.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + glucoseStandard.getBeginValue2() + "-" + glucoseStandard.getEndValue2());
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.BEFORE_DINNER.getGlobal());
            }

        } else if (s.equals(HealthConstants.MealPeriod.AFTER_DINNER.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + glucoseStandard.getBeginValue3() + "-" + glucoseStandard.getEndValue3());
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.AFTER_DINNER.getGlobal());
            }

        } else if (s.equals(HealthConstants.MealPeriod.BEFORE_BED.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + glucoseStandard.getBeginValue4() + "-" + glucoseStandard.getEndValue4());
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.BEFORE_BED.getGlobal());
            }

        } else if (s.equals(HealthConstants.MealPeriod.RANDOM.getValue())) {
            if (glucoseStandard != null) {
                binding.tvTarget.setText("目标:" + glucoseStandard.getBeginValue5() + "-" + glucoseStandard.getEndValue5());
            } else {
                binding.tvTarget.setText("目标:" + HealthConstants.MealPeriod.RANDOM.getGlobal());
            }
        }
    }

    /**
     * EasyPermissions calls this method again once every permission of request 22 is granted. The
     * check covers only the two location permissions while the request also asks for
     * READ_PHONE_STATE, so the device list opens as soon as both location permissions are held.
     */
    @AfterPermissionGranted(22)
    private void checkBlePer() {
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ARouter.getInstance().build("/Home/MyDeviceList").navigation();
        } else {
            EasyPermissions.requestPermissions(this, "请求蓝牙连接权限", 22, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to EasyPermissions is what leads to the @AfterPermissionGranted(22)
        // call back into checkBlePer.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void toggleTopMenu() {
        // The category arrow's rotation is the open flag: 180 means the category list is showing,
        // so this branch closes it, resets both arrows and returns the lower panel to the glucose
        // chart.
        if (binding.ivCategoryArrow.getRotation() == 180) {
            // Pivots are set to the view's centre, integer halves of its size, so the rotation
            // flips the arrow in place.
            binding.ivCategoryArrow.setPivotX(binding.ivCategoryArrow.getWidth() / 2);
            binding.ivCategoryArrow.setPivotY(binding.ivCategoryArrow.getHeight() / 2);
            binding.ivCategoryArrow.setRotation(0);

            binding.ivPeriodArrow.setPivotX(binding.ivPeriodArrow.getWidth() / 2);
            binding.ivPeriodArrow.setPivotY(binding.ivPeriodArrow.getHeight() / 2);
            binding.ivPeriodArrow.setRotation(0);

            binding.rvMenu.setVisibility(View.GONE);
            binding.layoutGlucose.setVisibility(View.VISIBLE);
            binding.layoutRecords.setVisibility(View.GONE);
        } else {
            binding.ivCategoryArrow.setPivotX(binding.ivCategoryArrow.getWidth() / 2);
            binding.ivCategoryArrow.setPivotY(binding.ivCategoryArrow.getHeight() / 2);
            binding.ivCategoryArrow.setRotation(180);

            binding.ivPeriodArrow.setPivotX(binding.ivPeriodArrow.getWidth() / 2);
            binding.ivPeriodArrow.setPivotY(binding.ivPeriodArrow.getHeight() / 2);
            binding.ivPeriodArrow.setRotation(0);
            binding.rvMenu.setVisibility(View.VISIBLE);

            // The list is rebuilt from HealthConstants.categories on every open, so the check mark
            // starts on the first category whichever panel is showing; categories must be
            // non-empty or get(0) throws.
            List<MenuItem> items = new ArrayList<>();
            for (String menuCategory : HealthConstants.categories) {
                MenuItem item = new MenuItem();
                item.setTitle(menuCategory);
                items.add(item);
            }
            items.get(0).setChecked(true);

            BaseQuickAdapter<MenuItem, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.main_item_menu_item, items) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, MenuItem item) {
                    helper.setText(R.id.tv_content, item.getTitle());
                    helper.getView(R.id.tv_content).setSelected(item.isChecked());
                    helper.getView(R.id.tv_content).setElevation(item.isChecked() ? DensityUtil.dp2px(getContext(), 3) : 0);
                }
            };
            // Single selection: all items are unchecked, the tapped one checked and the list
            // redrawn. Titles are matched exactly, "血糖" showing the chart and "饮食", "运动", "用药"
            // loading record types 1, 2 and 3; any other title only moves the check mark.
            baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<MenuItem> data = (List<MenuItem>) adapter.getData();
                for (MenuItem item : data) {
                    item.setChecked(false);
                }
                data.get(position).setChecked(true);
                adapter.notifyDataSetChanged();
                if (data.get(position).getTitle().equals("血糖")) {
                    binding.layoutGlucose.setVisibility(View.VISIBLE);
                    binding.layoutRecords.setVisibility(View.GONE);
                } else if (data.get(position).getTitle().equals("饮食")) {
                    binding.layoutGlucose.setVisibility(View.GONE);
                    binding.layoutRecords.setVisibility(View.VISIBLE);

                    loadRecordsByType(1);

                } else if (data.get(position).getTitle().equals("运动")) {
                    binding.layoutGlucose.setVisibility(View.GONE);
                    binding.layoutRecords.setVisibility(View.VISIBLE);

                    loadRecordsByType(2);

                } else if (data.get(position).getTitle().equals("用药")) {
                    binding.layoutGlucose.setVisibility(View.GONE);
                    binding.layoutRecords.setVisibility(View.VISIBLE);

                    loadRecordsByType(3);

                }
            });

            binding.rvMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvMenu.setAdapter(baseQuickAdapter);
        }
    }

    /**
     * Uses the same numbering setupRecordList relies on, 1 diet, 2 sport, 3 drug; any other value
     * does nothing.
     */
    private void loadRecordsByType(int type) {
        switch (type) {
            case 1:
                loadDietRecords();
                break;
            case 2:
                loadSportRecords();
                break;
            case 3:
                loadDrugRecords();
                break;
        }
    }


    /**
     * Computed once when the fragment object is built and never reassigned, giving the window from
     * dateBeforeDays(6) to dateBeforeDays(0) as of that moment; all three record loaders share it.
     */
    private String beginDate = DateUtils.dateBeforeDays(6);
    private String endDate = DateUtils.dateBeforeDays(0);

    /**
     * Shows drug records from the group that MapUtils.getNewestEntry picks: the adapter receives
     * the nested list of that group's first DrugRecord, and that record's drugTime fills the
     * header.
     */
    private void loadDrugRecords() {
        // 用药记录
        Map<String, Object> map = new HashMap<>();
        map.put("beginTime", beginDate + " 00:00:00");
        map.put("endTime", endDate + " 23:59:59");

        Kalle.post(APIConfig.NetApi.GET_DRUG_RECORD_GROUP_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(map)))
                .tag(requestTag)
                .perform(new MyCallback<LinkedHashMap<String, List<DrugRecord>>>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<LinkedHashMap<String, List<DrugRecord>>, String> result) {
                if (result.isSucceed()) {
                    LinkedHashMap<String, List<DrugRecord>> group = result.succeed();
                    if (drugRecordAdapter == null) {
                        drugRecordAdapter = new HealthyDrugRecordAdapter();
                    }
                    // An empty result clears the list and removes header and footer, so the next
                    // non-empty load builds a fresh header; otherwise an existing header is kept
                    // as is, with the time text from the load that created it.
                    if (group.isEmpty()) {
                        drugRecordAdapter.setList(new ArrayList<>());
                        drugRecordAdapter.removeAllFooterView();
                        drugRecordAdapter.removeAllHeaderView();
                    } else {
                        Map.Entry newestGroupRecord = MapUtils.getNewestEntry(group);
                        List<DrugRecord> value = (List<DrugRecord>) newestGroupRecord.getValue();
                        drugRecordAdapter.setList(value.get(0).getList());
                        if (drugRecordAdapter.getHeaderLayoutCount() == 0) {
                            View headerView = createHeaderView();
                            ((TextView) headerView.findViewById(R.id.tv_time)).setText(DateUtils.convertDateFormat(value.get(0).getDrugTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
                            drugRecordAdapter.setHeaderView(headerView);
                        }
                        if (drugRecordAdapter.getFooterLayoutCount() == 0) {
                            View footView = createFootView();
                            drugRecordAdapter.setFooterView(footView);
                        }
                        // requireNonNull throws if getFooterLayout() returns null.
                        Objects.requireNonNull(drugRecordAdapter.getFooterLayout()).setOnClickListener(v -> {
                            ARouter.getInstance().build("/Home/UrData").navigation(getContext());
                        });
                    }
                    // Called on both branches so the adapter is installed in rvRecords and its
                    // empty view is set on every load, including the cleared one.
                    setupRecordList(drugRecordAdapter, 3);
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    private void loadSportRecords() {
        Map<String, Object> map = new HashMap<>();
        map.put("beginTime", beginDate + " 00:00:00");
        map.put("endTime", endDate + " 23:59:59");

        Kalle.post(APIConfig.NetApi.GET_ALL_SPORT_RECORD_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(map)))
                .tag(requestTag)
                .perform(new MyCallback<LinkedHashMap<String, List<SportRecord>>>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<LinkedHashMap<String, List<SportRecord>>, String> result) {
                if (result.isSucceed()) {
                    LinkedHashMap<String, List<SportRecord>> group = result.succeed();
                    if (sportAdapter == null) {
                        sportAdapter = new HealthySportAdapter();
                    }
                    // As with drugs, an empty result strips header and footer so the next
                    // non-empty load adds new ones.
                    if (group.isEmpty()) {
                        sportAdapter.setList(new ArrayList<>());
                        sportAdapter.removeAllFooterView();
                        sportAdapter.removeAllHeaderView();
                    } else {
                        Map.Entry newestGroupRecord = MapUtils.getNewestEntry(group);
                        List<SportRecord> value = (List<SportRecord>) newestGroupRecord.getValue();
                        sportAdapter.setList(value);

                        // 添加头部
                        if (sportAdapter.getHeaderLayoutCount() == 0) {
                            View headerView = createHeaderView();
                            // Unlike the drug list, the whole newest group is listed, and the
                            // header sums consumeEnergy over it; records of 120 and 80 give 200,
                            // formatted through main_x_kp_china. The sum is computed only when no
                            // header exists yet, so a reused header keeps its total and time until
                            // an empty result removes it.
                            int sum = 0;
                            for (SportRecord sportRecord : value) {
                                sum += sportRecord.getConsumeEnergy();
                            }
                            ((TextView) headerView.findViewById(R.id.tv_time)).setText(DateUtils.convertDateFormat(value.get(0).getSportTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
                            ((TextView) headerView.findViewById(R.id.tv_small_num)).setText(getString(R.string.main_x_kp_china, sum));
                            sportAdapter.setHeaderView(headerView);
                        }
                        // 添加底部
                        if (sportAdapter.getFooterLayoutCount() == 0) {
                            View footView = createFootView();
                            sportAdapter.setFooterView(footView);
                        }
                        Objects.requireNonNull(sportAdapter.getFooterLayout()).setOnClickListener(v -> {
                            ARouter.getInstance().build("/Home/SportData").navigation(getContext());
                        });
                    }
                    setupRecordList(sportAdapter, 2);

                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    /**
     * Installs the adapter in rvRecords and passes the empty layout to setEmptyView. A tap on the view from
     * getEmptyLayout() posts type on AUTO_SELECT_TAB_MSG, so type must use the same 1 diet, 2 sport, 3 drug
     * numbering.
     */
    private void setupRecordList(BaseQuickAdapter<?, ?> recordAdapter, int type) {
        binding.rvRecords.setAdapter(recordAdapter);
        recordAdapter.setEmptyView(R.layout.common_layout_empty_with_add);
        recordAdapter.getEmptyLayout().setOnClickListener(v -> {
            LiveDataBus.get().with("AUTO_SELECT_TAB_MSG", Integer.class).setValue(type);
        });
    }

    private void loadDietRecords() {
        Map<String, Object> map = new HashMap<>();
        map.put("beginTime", beginDate + " 00:00:00");
        map.put("endTime", endDate + " 23:59:59");

        Kalle.post(APIConfig.NetApi.GET_ALL_DIET_RECORD_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(map)))
                .tag(requestTag)
                .perform(new MyCallback<LinkedHashMap<String, List<DietRecord>>>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<LinkedHashMap<String, List<DietRecord>>, String> result) {
                if (result.isSucceed()) {
                    LinkedHashMap<String, List<DietRecord>> group = result.succeed();

                    if (dietAdapter == null) {
                        dietAdapter = new HealthyBloodDietAdapter();
                    }
                    // Diet uses no header, so an empty result only clears the list and removes the
                    // footer.
                    if (group.isEmpty()) {
                        dietAdapter.setList(new ArrayList<>());
                        dietAdapter.removeAllFooterView();
                    } else {
                        Map.Entry newestGroupRecord = MapUtils.getNewestEntry(group);
                        // Only the first record of the newest group is shown; subList(0, 1) needs
                        // that group to hold at least one record, or it throws
                        // IndexOutOfBoundsException.
                        List<DietRecord> value = ((List<DietRecord>) newestGroupRecord.getValue()).subList(0, 1);
                        dietAdapter.setList(value);

                        // 添加底部
                        if (dietAdapter.getFooterLayoutCount() == 0) {
                            View footView = createFootView();
                            dietAdapter.setFooterView(footView);
                        }
                        Objects.requireNonNull(dietAdapter.getFooterLayout()).setOnClickListener(v -> {
                            ARouter.getInstance().build("/Home/DietAllData").navigation(getContext());
                        });
                    }
                    setupRecordList(dietAdapter, 1);
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    private void toggleBottomMenu() {
        // The period arrow's rotation is the open flag. Closing hides the menu and calls
        // refreshData, which, when logged in with a successful latest reading, sets mealCode back
        // to that reading's period and timeIndex to 0, so the menu's choice lasts only until the
        // menu closes.
        if (binding.ivPeriodArrow.getRotation() == 180) {
            binding.ivCategoryArrow.setPivotX(binding.ivCategoryArrow.getWidth() / 2);
            binding.ivCategoryArrow.setPivotY(binding.ivCategoryArrow.getHeight() / 2);
            binding.ivCategoryArrow.setRotation(0);

            binding.ivPeriodArrow.setPivotX(binding.ivPeriodArrow.getWidth() / 2);
            binding.ivPeriodArrow.setPivotY(binding.ivPeriodArrow.getHeight() / 2);
            binding.ivPeriodArrow.setRotation(0);

            binding.rvMenu.setVisibility(View.GONE);

            refreshData();
        } else {
            binding.ivCategoryArrow.setPivotX(binding.ivCategoryArrow.getWidth() / 2);
            binding.ivCategoryArrow.setPivotY(binding.ivCategoryArrow.getHeight() / 2);
            binding.ivCategoryArrow.setRotation(0);

            binding.ivPeriodArrow.setPivotX(binding.ivPeriodArrow.getWidth() / 2);
            binding.ivPeriodArrow.setPivotY(binding.ivPeriodArrow.getHeight() / 2);
            binding.ivPeriodArrow.setRotation(180);
            binding.rvMenu.setVisibility(View.VISIBLE);
            // Opening always shows the glucose chart and hides the records, since the meal periods
            // filter only that chart.
            binding.layoutGlucose.setVisibility(View.VISIBLE);
            binding.layoutRecords.setVisibility(View.GONE);

            List<MenuItem> items = new ArrayList<>();
            // Items follow MealPeriod.values() order, which lets a tapped position index straight
            // back into values(); the item whose code equals mealCode starts checked.
            for (HealthConstants.MealPeriod mealPeriod : HealthConstants.MealPeriod.values()) {
                MenuItem item = new MenuItem();
                item.setTitle(mealPeriod.getValue());
                item.setChecked(mealPeriod.getCode() == mealCode);
                items.add(item);
            }

            BaseQuickAdapter<MenuItem, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.main_item_menu_item, items) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, MenuItem item) {
                    helper.setText(R.id.tv_content, item.getTitle());
                    helper.getView(R.id.tv_content).setSelected(item.isChecked());
                    helper.getView(R.id.tv_content).setElevation(item.isChecked() ? DensityUtil.dp2px(getContext(), 3) : 0);
                }
            };
            baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<MenuItem> data = (List<MenuItem>) adapter.getData();
                for (MenuItem item : data) {
                    item.setChecked(false);
                }
                data.get(position).setChecked(true);
                adapter.notifyDataSetChanged();

                // Only the meal changes; the chart reloads with the current timeIndex, so after
                // choosing the 7-day tab, picking another period shows 7 days of that period.
                mealCode = HealthConstants.MealPeriod.values()[position].getCode();
                loadDetectionList(mealCode, timeIndex);
            });

            binding.rvMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvMenu.setAdapter(baseQuickAdapter);
            // Assumes codes start at 1 and run in declaration order, so mealCode 3 scrolls to
            // position 2.
            binding.rvMenu.scrollToPosition(mealCode - 1);
        }
    }

    private void initViews() {

        // Pull-to-refresh only, no load-more; the refresh is ended in refreshData's latest-reading
        // callback or in its logged-out branch.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(layout -> refreshData());
        // Fades from fully transparent to opaque over 1000 ms and jumps back to transparent each
        // cycle, without end, which gives the blinking cursor.
        blinkAnimation = new AlphaAnimation(0, 1);
        blinkAnimation.setDuration(1000);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.RESTART);

        // Starts with no data; loadAdvertise supplies the list. The banner follows this fragment's
        // lifecycle through addBannerLifecycleObserver, and the tap listener does nothing.
        bannerAdapter = new BannerImgAdapter(getContext(), null);
        binding.banner.setAdapter(bannerAdapter)
                .isAutoLoop(true)
                .addBannerLifecycleObserver(this)
                .setOnBannerListener((data, position) -> {
                });
    }

    // 键盘输入弹窗
    private void showKeyboardInput() {
        // Resets the value to the placeholder and blanks the standard for entry mode; the input
        // cursor blinks until the dialog reports text, then the confirm cursor blinks instead.
        binding.tvGlucoseValue.setText("请输入");
        binding.setIsInput(true);
        binding.tvStandard.setText("- -");
        binding.tvStandard.setTextColor(getResources().getColor(R.color.base_text_default));
        binding.cursorInput.setVisibility(View.VISIBLE);
        binding.cursorInput.setAnimation(blinkAnimation);

        // The dialog receives the tvTime and tvTimeCode views themselves rather than their text,
        // so any change it makes to tvTimeCode reaches updateTargetText through the watcher.
        KeyBordDialog1 keyBordDialog = new KeyBordDialog1(getActivity(),
                binding.tvTime,
                binding.tvTimeCode,
                R.style.Dialog_NoBg, text -> {
            binding.tvGlucoseValue.setText(text);
            binding.cursorInput.clearAnimation();
            binding.cursorInput.setVisibility(View.GONE);
            binding.cursorConfirm.setAnimation(blinkAnimation);
            binding.cursorConfirm.setVisibility(View.VISIBLE);
        });
        // Type 3 opens the other-data dialog and type 4 the input-method chooser; the chosen
        // method is saved under RECORD_METHOD_KEY, which the add-record and value taps read, and
        // the matching input opens right away.
        keyBordDialog.setRecordTypeListener(type -> {
            if (type == 3) {
                new OtherDataRecordDialog(R.style.Dialog).show(getChildFragmentManager(), "");
            } else if (type == 4) {
                InputMethodDialog inputMethodDialog = new InputMethodDialog(R.style.Dialog);
                inputMethodDialog.setListener(method -> {
                    if (method == 1) {
                        // 键盘输入
                        CacheStore.getInstance().getMmkv().encode("RECORD_METHOD_KEY", 1);
                        showKeyboardInput();
                    } else if (method == 2) {
                        // 标尺输入
                        CacheStore.getInstance().getMmkv().encode("RECORD_METHOD_KEY", 2);
                        showRulerInput();
                    }
                });
                inputMethodDialog.show(getChildFragmentManager(), "");
            }
        });
        // On dismiss the screen is first reloaded from the server, then entry mode and both
        // cursors are cleared, whether or not a value was entered.
        keyBordDialog.setDismissCallback(() -> {
            refreshData();
            // 关闭键盘后还原动画与状态
            binding.setIsInput(false);
            binding.cursorInput.clearAnimation();
            binding.cursorInput.setVisibility(View.GONE);
            binding.cursorConfirm.clearAnimation();
            binding.cursorConfirm.setVisibility(View.GONE);
        });
        keyBordDialog.show(getChildFragmentManager(), "");
    }

    // 标尺输入弹窗
    private void showRulerInput() {
        // The ruler starts at "5.0" instead of the placeholder, so the value watcher shows it in
        // the default colour, and only the confirm cursor blinks because a value is already
        // present.
        binding.tvGlucoseValue.setText("5.0");
        binding.setIsInput(true);
        binding.tvStandard.setText("- -");
        binding.tvStandard.setTextColor(getResources().getColor(R.color.base_text_default));
        binding.cursorConfirm.setVisibility(View.VISIBLE);
        binding.cursorConfirm.setAnimation(blinkAnimation);

        // Each ruler change is written straight into tvGlucoseValue; like the keyboard dialog, it
        // receives the tvTime and tvTimeCode views.
        RulerBordDialog rulerBordDialog = new RulerBordDialog(getContext(),
                binding.tvTime,
                binding.tvTimeCode, R.style.Dialog_NoBg, text -> binding.tvGlucoseValue.setText(text));

        rulerBordDialog.setListener(type -> {
            if (type == 3) {
                new OtherDataRecordDialog(R.style.Dialog).show(getChildFragmentManager(), "");
            } else if (type == 4) {
                InputMethodDialog inputMethodDialog = new InputMethodDialog(R.style.Dialog);
                inputMethodDialog.setListener(method -> {
                    if (method == 1) {
                        // 键盘输入
                        CacheStore.getInstance().getMmkv().encode("RECORD_METHOD_KEY", 1);
                        showKeyboardInput();
                    } else if (method == 2) {
                        // 标尺输入
                        CacheStore.getInstance().getMmkv().encode("RECORD_METHOD_KEY", 2);
                        showRulerInput();
                    }
                });
                inputMethodDialog.show(getChildFragmentManager(), "");
            }
        });
        // Dismissal mirrors the keyboard dialog: reload, leave entry mode and stop the confirm
        // cursor; no input cursor was started here, so none is reset.
        rulerBordDialog.setDismissListener(() -> {
            refreshData();
            // 关闭标尺后还原动画与状态
            binding.setIsInput(false);
            binding.cursorConfirm.setVisibility(View.GONE);
            binding.cursorConfirm.clearAnimation();
        });
        // Shown through getParentFragmentManager, whereas the keyboard dialog and every other
        // dialog in this class use getChildFragmentManager.
        rulerBordDialog.show(getParentFragmentManager(), "");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Every request here passes requestTag to j, and the same tag is handed to Kalle.a on
        // detach.
        Kalle.cancel(requestTag);
    }

    // 图表事件回调
    private ChartBuilder.ChartSelectListener chartListener = new ChartBuilder.ChartSelectListener() {
        // This listener is built with the fragment and passed to every chart that
        // loadDetectionList draws. Deselecting a point puts the latest reading back through
        // refreshLatestDetection, which needs latestDetection to be set.
        @Override
        public void onNothingSelected() {
            refreshLatestDetection();
        }

        @Override
        public void onDataSelected(DetectionData bean, int dateKey) {
            // A selected point shows its own glucose value, time, standard and period with the
            // same formatting and colour rules as refreshLatestDetection; setting tvTimeCode also
            // moves the target to that point's period.
            binding.tvGlucoseValue.setText("" + bean.getResult().getGlucose().getVal());
            binding.tvTime.setText(DateUtils.convertDateFormat(bean.getDetectionTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
            binding.tvStandard.setText(bean.getResult().getGlucose().getStandardName().replace("严重", "偏"));
            binding.tvTimeCode.setText(bean.getResult().getGlucose().getTimeCodeName());
            if (bean.getResult().getGlucose().getStandardName().equals("正常")) {
                binding.tvStandard.setTextColor(getResources().getColor(R.color.base_green));
            } else if (bean.getResult().getGlucose().getStandardName().contains("低")) {
                binding.tvStandard.setTextColor(getResources().getColor(R.color.base_yellow));
            } else if (bean.getResult().getGlucose().getStandardName().contains("高")) {
                binding.tvStandard.setTextColor(getResources().getColor(R.color.base_theme));
            }
        }
    };
}
