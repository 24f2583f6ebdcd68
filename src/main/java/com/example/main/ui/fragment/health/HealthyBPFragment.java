/*
 * Shows a user's blood-pressure readings: the latest reading as systolic/diastolic numbers with a
 * date, and a chart of readings over a fixed date range. loadLatestRecord is the hub: the first
 * view setup, first visibility, pull-to-refresh, a LiveDataBus message and closing the entry
 * dialog all call it, and it then requests the chart list through fetchBpList. Chart selections
 * change which record the value views show, and shownRecordId tracks that record so a tap on the
 * values can fetch its detail. showBpInputDialog turns the same value views into an entry form,
 * moving one shared blinking cursor animation between them under the editingSbp flag. Every
 * request carries requestTag, so onDetach can cancel them all together.
 */
package com.example.main.ui.fragment.health;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.bean.BpDetectionListBean;
import com.example.main.bean.DetectionData;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.databinding.MainFragmentHealthyPressureBinding;
import com.example.main.views.BpKeyBordDialog;
import com.example.network.api.APIConfig;

import app.bus.LiveDataBus;
import app.util.DateUtils;
import app.util.MealPeriodUtils;
import app.chart.render.ChartBuilder;
import app.health.callback.BpRecordCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

// 血压管理
public class HealthyBPFragment extends MvvmLazyFragment<MainFragmentHealthyPressureBinding, MvmBaseViewModel> {

    /**
     * Set by ARouter.inject in onViewCreated and read by loadLatestRecord and the value tap, so it
     * must be injected before either runs.
     */
    @Autowired(name = "/service/login")
    public ILoginService loginService;

    /**
     * Both bounds are computed once, when the fragment is constructed: from six days back at
     * midnight to today at the last second, seven calendar days in all. They are not recomputed
     * while the fragment lives.
     */
    public String beginTime = DateUtils.dateBeforeDays(6) + " 00:00:00";
    public String endTime = DateUtils.dateBeforeDays(0) + " 23:59:59";

    // 编辑状态：是否正在编辑收缩压
    public boolean editingSbp;
    /**
     * Latest reading from the server, replaced on each successful load. refreshBpDisplay redraws
     * from it, so clearing a chart selection brings the numbers back to this record.
     */
    public RecordSuccessBean record;
    /** Id of the record the value views show: the latest one, or the chart's selected point. */
    public String shownRecordId;
    /**
     * One instance shared by all four cursor views; attaching it to one cursor requires clearing
     * it from the others, which is why the dialog code calls clearAnimation before each switch.
     */
    public AlphaAnimation alphaAnimation;

    /**
     * Passed to the chart builder on every redraw. Selecting a point shows that point's values,
     * and deselecting restores the latest record.
     */
    public ChartBuilder.ChartSelectListener detectionCallback = new ChartBuilder.ChartSelectListener() {

        @Override
        public void onNothingSelected() {
            refreshBpDisplay();
        }

        @Override
        public void onDataSelected(DetectionData data, int dataIndex) {
            // Updating shownRecordId here makes a later tap on the value area request the detail
            // of the selected point, not the latest record.
            shownRecordId = data.getId();
            binding.sbpText.setText(((int) data.getResult().getSbp().getVal()) + "");
            binding.dbpText.setText(((int) data.getResult().getDbp().getVal()) + "");
            binding.dateText.setText(DateUtils.convertDateFormat(data.getDetectionTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
        }
    };

    // --------------------------------------------------------------------
    // Lifecycle
    // --------------------------------------------------------------------

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_healthy_pressure;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection has to come before loadLatestRecord, because that method calls loginService at
        // once.
        ARouter.getInstance().inject(this);
        createBlinkAnimation();
        initListeners();
        // Loads as soon as the view exists; onFragmentFirstVisible calls the same method again
        // when the page first becomes visible.
        loadLatestRecord();
    }

    /**
     * The category values are stored only in the arguments Bundle; nothing in this class reads
     * them back.
     */
    public static HealthyBPFragment newInstance(int moduleTypeCode, String moduleName) {
        Bundle args = new Bundle();
        args.putInt("category_id", moduleTypeCode);
        args.putString("category_name", moduleName);
        // A new fragment each time: the tab strip rebuilds its pages, and an added fragment can't take new arguments.
        HealthyBPFragment instance = new HealthyBPFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs the same load that onViewCreated already started, so the requests are sent again on
     * first visibility.
     */
    @Override
    public void onFragmentFirstVisible() {
        // 数据懒加载（首次可见时）
        loadLatestRecord();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels every request sent with requestTag, so no callback reaches the binding after the
        // fragment has left.
        Kalle.cancel(requestTag);
    }

    // --------------------------------------------------------------------
    // Event listeners
    // --------------------------------------------------------------------

    public final void initListeners() {

        // Only pull-to-refresh is used; the page has no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        // 刷新监听
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadLatestRecord());

        // 监听"血压记录变化"消息
        LiveDataBus.get().with("REFRESH_BP_RECORD_MSG", Object.class).observe(getViewLifecycleOwner(),
                data -> loadLatestRecord());
        // 收缩压输入框内容监听
        binding.sbpText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // The placeholder word written by the empty state is greyed out; any real number
                // uses the normal text color.
                if (s.toString().equals("收缩压")) {
                    binding.sbpText.setTextColor(Color.parseColor("#DDDDDD"));
                } else {
                    binding.sbpText.setTextColor(getResources().getColor(R.color.base_text_default));
                }
            }
        });
        // 舒张压输入框内容监听
        binding.dbpText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // getResources() throws when the fragment is not attached, so the color change is
                // skipped when text changes after detach.
                if (isAdded()) {
                    if (s.toString().equals("舒张压")) {
                        binding.dbpText.setTextColor(Color.parseColor("#DDDDDD"));
                    } else {
                        binding.dbpText.setTextColor(getResources().getColor(R.color.base_text_default));
                    }
                }
            }
        });
        // 血压数值点击事件
        binding.valueLayout.setOnClickListener(v -> {
            // The placeholder text means no reading is on screen. In that case the tap opens the
            // entry dialog only for a verified user, and it never falls through to the detail
            // request.
            if (binding.sbpText.getText().toString().equals("收缩压")) {
                if (loginService.isVerified()) {
                    showBpInputDialog();
                }
                return;
            }
            // 展示详情列表内容
            if (binding.detailView.getVisibility() == View.VISIBLE) {
                // The detail request is sent only while the detail view is visible, and it targets
                // the record currently shown: the latest one or the chart selection.
                Map<String, Object> condition = new HashMap<>();
                condition.put("id", shownRecordId);
                // The callback gets the fragment itself as well as the context, so the detail
                // result is handled outside this class.
                Kalle.post(APIConfig.NetApi.GET_BP_DETAIL_URL.getApiUrl())
                        .body(new JsonBody(JSON.toJSONString(condition)))
                        .tag(requestTag)
                        .perform(new BpRecordCallback(this, getContext()));
            }
        });
        // 本日项点击事件
        binding.dayTab.setOnClickListener(v -> fetchBpList(1));
        // 7日项点击事件
        binding.weekTab.setOnClickListener(v -> fetchBpList(2));
        // 血压详情点击事件
        binding.bpDataEntry.setOnClickListener(v -> {
            // 跳转血压详情列表
            ARouter.getInstance().build("/Home/BpData").navigation();
        });
        // 添加按钮点击事件
        binding.addButton.setOnClickListener(v -> showBpInputDialog());

    }

    // --------------------------------------------------------------------
    // HTTP request
    // --------------------------------------------------------------------

    // 加载血压最新一次测量的记录
    public final void loadLatestRecord() {

        // Logged-out users get only placeholders and no requests, and a pull-to-refresh is
        // finished at once so the spinner doesn't hang.
        if (loginService.isLoggedIn()) {

            binding.setIsLogin(true);

            // 血压最近一条测量记录查询接口
            Kalle.post(APIConfig.NetApi.GET_BP_NEWTEST_DETA_URL.getApiUrl())
                    .body(new JsonBody("{}"))
                    .tag(requestTag)
                    .perform(new MyCallback<RecordSuccessBean>(getContext(), false) {
                        @Override
                        public void onResponse(SimpleResponse<RecordSuccessBean, String> result) {
                            // This request and the chart request both run during one refresh.
                            // Whichever answers first finishes the refresh with its own success
                            // flag, and the isRefreshing check keeps the other from finishing it
                            // again.
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh(result.isSucceed());
                            }
                            // A successful response with a null id counts as "no readings yet" and
                            // shows the same empty state as a failed request.
                            if (result.isSucceed() && result.succeed().getId() != null) {
                                // 请求成功，但是内容不为空
                                binding.setIsEditing(false);
                                binding.setIsEmpty(false);
                                // Store the record before redrawing, since refreshBpDisplay reads
                                // the field and not the response.
                                record = result.succeed();
                                refreshBpDisplay();
                            } else {
                                // 请求成功 || 请求失败，展示缺省图
                                binding.setIsEmpty(true);
                                // These exact strings are what the text watchers and the value tap
                                // compare against to detect the empty state.
                                binding.sbpText.setText("收缩压");
                                binding.dbpText.setText("舒张压");
                                binding.dateText.setText(MealPeriodUtils.formatNow("MM月dd日"));
                                binding.detailView.setVisibility(View.GONE);
                            }
                        }
                    });

            // The chart request is sent right after the latest-record request without waiting for
            // it, and it always starts on the day tab.
            fetchBpList(1);
        } else {
            // 默认展示缺省图
            binding.sbpText.setText("收缩压");
            binding.dbpText.setText("舒张压");
            binding.setIsLogin(false);
            binding.dateText.setText(MealPeriodUtils.formatNow("MM月dd日"));
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Applies the tab style for dayIndex, then requests the readings and draws them. The request
     * body is the same for both tabs; only the chart drawing and the tab style get dayIndex.
     */
    public final void fetchBpList(int dayIndex) {

        // 切换标签选中样式
        updateTabSelection(dayIndex);

        /* 血压检测数据范围查询 */
        Map<String, Object> condition = new HashMap<>();
        // Both bounds are sent as the strings built at construction, in the form "yyyy-MM-dd
        // HH:mm:ss".
        condition.put("beginTime", beginTime);
        condition.put("endTime", endTime);
        Kalle.post(APIConfig.NetApi.GET_BP_SELECT_DATA_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(condition)))
                .tag(requestTag)
                .perform(new MyCallback<List<BpDetectionListBean>>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<List<BpDetectionListBean>, String> result) {
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(result.isSucceed());
                        }
                        if (result.isSucceed()) {
                            // Each redraw installs detectionCallback again, so a new chart keeps
                            // the same select/deselect behavior.
                            ChartBuilder.drawBloodPressureChart(binding.bpChart, dayIndex, result.succeed(), detectionCallback);
                        } else {
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
    }


    /**
     * 1 styles the day tab as selected and 2 the week tab; any other value leaves both tabs as
     * they were.
     */
    public final void updateTabSelection(int dayIndex) {
        if (dayIndex == 1) {
            // 当前日期
            binding.dayTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.dayTab.setTextColor(getResources().getColor(R.color.base_text_default));
            binding.dayIndicator.setVisibility(View.VISIBLE);
            // 7日
            binding.weekTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.weekTab.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.weekIndicator.setVisibility(View.GONE);
        }
        if (dayIndex == 2) {
            // 当前日期
            binding.dayTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.dayTab.setTextColor(getResources().getColor(R.color.base_future_secondary));
            binding.dayIndicator.setVisibility(View.GONE);
            // 7日
            binding.weekTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.weekTab.setTextColor(getResources().getColor(R.color.base_text_default));
            binding.weekIndicator.setVisibility(View.VISIBLE);
        }
    }

    // --------------------------------------------------------------------
    // Internal functions
    // --------------------------------------------------------------------

    // 显示血压输入框
    public final void showBpInputDialog() {
        // Entry always starts on the systolic field with both fields cleared. The hints 120 and 80
        // show the expected format where the placeholder words appeared.
        editingSbp = true;
        binding.sbpText.setText("");
        binding.sbpText.setHint("120");
        binding.dbpText.setText("");
        binding.dbpText.setHint("80");
        binding.setIsEditing(true);

        // The dialog sends two kinds of events: the first lambda gets which field is active (0
        // systolic, 1 diastolic), and the second gets the full text typed so far for that field.
        BpKeyBordDialog dialog = new BpKeyBordDialog(getContext(),  binding.dateText, R.style.Dialog_NoBg,
                modeCode -> {
                    // 编辑收缩压
                    if (modeCode == 0) {
                        // The active field gets one of two cursors: the empty cursor when the
                        // field has no text, the normal cursor after text. The other field's
                        // cursors are cleared and hidden, so only one blinks.
                        editingSbp = true;
                        if (TextUtils.isEmpty(binding.sbpText.getText().toString())) {
                            binding.sbpEmptyCursor.setVisibility(View.VISIBLE);
                            binding.sbpEmptyCursor.setAnimation(alphaAnimation);
                            binding.sbpCursor.clearAnimation();
                            binding.sbpCursor.setVisibility(View.GONE);
                        } else {
                            binding.sbpEmptyCursor.clearAnimation();
                            binding.sbpEmptyCursor.setVisibility(View.GONE);
                            binding.sbpCursor.setAnimation(alphaAnimation);
                            binding.sbpCursor.setVisibility(View.VISIBLE);
                        }
                        binding.dbpEmptyCursor.setVisibility(View.GONE);
                        binding.dbpEmptyCursor.clearAnimation();
                        binding.dbpCursor.clearAnimation();
                        binding.dbpCursor.setVisibility(View.GONE);

                        // The active field always shows its unit. The inactive one shows it only
                        // if it already holds a value, so an untouched field shows just its label
                        // hint.
                        binding.sbpUnit.setVisibility(View.VISIBLE);
                        binding.dbpUnit.setVisibility(binding.dbpText.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

                        // An empty active field shows the numeric example, and an empty inactive
                        // field shows its label word; a field with a value shows no hint.
                        binding.sbpText.setHint(binding.sbpText.getText().toString().isEmpty() ? "120" : "");
                        binding.dbpText.setHint(binding.dbpText.getText().toString().isEmpty() ? "舒张压" : "");
                    }
                    // 编辑舒张压
                    if (modeCode == 1) {
                        // Clearing the flag sends later typed text to the diastolic field instead
                        // of the systolic one.
                        editingSbp = false;

                        if (TextUtils.isEmpty(binding.dbpText.getText().toString())) {
                            binding.dbpEmptyCursor.setVisibility(View.VISIBLE);
                            binding.dbpEmptyCursor.setAnimation(alphaAnimation);
                            binding.dbpCursor.clearAnimation();
                            binding.dbpCursor.setVisibility(View.GONE);
                        } else {
                            binding.dbpEmptyCursor.clearAnimation();
                            binding.dbpEmptyCursor.setVisibility(View.GONE);
                            binding.dbpCursor.setAnimation(alphaAnimation);
                            binding.dbpCursor.setVisibility(View.VISIBLE);
                        }
                        binding.sbpEmptyCursor.setVisibility(View.GONE);
                        binding.sbpEmptyCursor.clearAnimation();
                        binding.sbpCursor.clearAnimation();
                        binding.sbpCursor.setVisibility(View.GONE);

                        binding.sbpUnit.setVisibility(binding.sbpText.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
                        binding.dbpUnit.setVisibility(View.VISIBLE);
                        binding.sbpText.setHint(binding.sbpText.getText().toString().isEmpty() ? "收缩压" : "");
                        binding.dbpText.setHint(binding.dbpText.getText().toString().isEmpty() ? "80" : "");
                    }

                }, str -> {
                    // The whole string replaces the field text on every key, so the dialog is what
                    // holds the number being typed. Once text exists, the cursor moves from the
                    // empty cursor to the normal one.
                    if (editingSbp) {
                        binding.sbpText.setText(str);
                        binding.sbpText.setHint(str.isEmpty() ? "120" : "");

                        binding.sbpEmptyCursor.clearAnimation();
                        binding.sbpEmptyCursor.setVisibility(View.GONE);
                        binding.sbpCursor.setAnimation(alphaAnimation);
                        binding.sbpCursor.setVisibility(View.VISIBLE);

                    } else {
                        binding.dbpText.setText(str);
                        binding.dbpText.setHint(str.isEmpty() ? "80" : "");

                        binding.dbpEmptyCursor.clearAnimation();
                        binding.dbpEmptyCursor.setVisibility(View.GONE);
                        binding.dbpCursor.setAnimation(alphaAnimation);
                        binding.dbpCursor.setVisibility(View.VISIBLE);
                    }
                });

        // 血压弹窗关闭事件
        dialog.setDismissListener(() -> {
            // Closing the dialog reloads from the server, which replaces whatever was typed with
            // the stored latest reading or the placeholders, and then hides every cursor.
            loadLatestRecord();
            binding.setIsEditing(false);
            binding.sbpEmptyCursor.clearAnimation();
            binding.sbpEmptyCursor.setVisibility(View.GONE);
            binding.sbpCursor.clearAnimation();
            binding.sbpCursor.setVisibility(View.GONE);
            binding.dbpEmptyCursor.clearAnimation();
            binding.dbpEmptyCursor.setVisibility(View.GONE);
            binding.dbpCursor.clearAnimation();
            binding.dbpCursor.setVisibility(View.GONE);
        });
        // Shown through the child fragment manager, so the dialog is bound to this fragment's
        // lifecycle.
        dialog.show(getChildFragmentManager(), "");
    }

    // --------------------------------------------------------------------
    // Internal functions
    // --------------------------------------------------------------------

    public final void createBlinkAnimation() {
        // Fades from invisible to fully visible over 1000 ms, then jumps back to invisible and
        // repeats forever, giving a one-second cursor blink. It must exist before the dialog can
        // attach it.
        alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
    }

    public final void refreshBpDisplay() {
        // Until the first successful load there is no record, so a chart deselect at that point
        // leaves the current text in place.
        if (record == null) {
            return;
        }
        shownRecordId = record.getId();
        // The value is truncated, not rounded: a stored 118.9 shows as "118".
        binding.sbpText.setText(((int) record.getResult().getSbp().getVal()) + "");
        binding.dbpText.setText(((int) record.getResult().getDbp().getVal()) + "");
        binding.dateText.setText(DateUtils.convertDateFormat(record.getDetectionTimeStr(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
    }

    // --------------------------------------------------------------------
    // Other
    // --------------------------------------------------------------------

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void showFailure(String message) {
        super.showFailure(message);
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }
}
