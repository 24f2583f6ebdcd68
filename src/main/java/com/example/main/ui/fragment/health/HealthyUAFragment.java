/*
 * Shows one UA reading with its status and time, and a bar chart of past readings, refreshed by
 * pull-to-refresh or a bus message. onViewCreated must run inject, initView, initListeners and
 * loadUaData in that order, because the later steps read loginService and blinkAnimation.
 * loadUaData posts two independent requests: one fills detectionRecord and the value views, the
 * other draws the chart. Chart selection through dataListener and bindRecordToViews both write
 * shownRecordId, which the detail request later sends. Both requests and the detail request share
 * requestTag, so onDetach can cancel them together.
 */
package com.example.main.ui.fragment.health;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.bean.DetectionData;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.databinding.MainFragmentHealthyUricBinding;
import com.example.main.views.UaKeyBordDialog;
import com.example.network.api.APIConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bus.LiveDataBus;
import app.util.DateUtils;
import app.util.MealPeriodUtils;
import app.chart.render.ChartBuilder;
import app.health.callback.UaRecordCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class HealthyUAFragment extends MvvmLazyFragment<MainFragmentHealthyUricBinding, MvmBaseViewModel> {

    /**
     * Built in initView and shared by ivPointer and viewLeftCourse while the input dialog is open.
     * It stays null until initView runs.
     */
    public AlphaAnimation blinkAnimation;

    /**
     * Set by ARouter.inject in onViewCreated, so nothing may call isLoggedIn or isVerified before
     * that.
     */
    @Autowired(name = "/service/login")
    public ILoginService loginService;
    /**
     * Holds the latest record from the newest-record request, and is only assigned when the
     * response has a non-null id. onNothingSelected falls back to it.
     */
    public RecordSuccessBean detectionRecord;
    /** Id of the record the value views show: the latest one, or the chart's selected bar. */
    public String shownRecordId;

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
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
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_healthy_uric;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void initData() {

    }

    /**
     * A new fragment each time: the tab strip rebuilds its pages, and an added fragment can't take new arguments.
     */
    public static HealthyUAFragment newInstance(int categoryId, String categoryName) {
        // The id and name go in under "category_id" and "category_name"; no code in this class
        // reads them back.
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putString("category_name", categoryName);
        HealthyUAFragment sInstance = new HealthyUAFragment();
        sInstance.setArguments(args);
        return sInstance;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels every request tagged with requestTag, including both loads and the detail
        // request, so their callbacks don't update views after detach.
        Kalle.cancel(requestTag);
    }


    /**
     * Logged in, both requests run in parallel and may finish in either order, so each one ends
     * the refresh and sets the views by itself. Logged out, no request is sent.
     */
    public final void loadUaData() {
        if (loginService.isLoggedIn()) {
            binding.setIsUricNormal(true);
            Kalle.post(APIConfig.NetApi.GET_UA_NEWTEST_DETA_URL.getApiUrl())
                    .body(new JsonBody("{}"))
                    .tag(requestTag)
                    .perform(new MyCallback<RecordSuccessBean>(getContext(), false) {
                        @Override
                        public void onResponse(SimpleResponse<RecordSuccessBean, String> result) {
                            // Guarded so that a load not started by a pull doesn't call
                            // finishRefresh.
                            if (binding.smartRefreshLayout.isRefreshing()) {
                                binding.smartRefreshLayout.finishRefresh(result.isSucceed());
                            }
                            // A successful response whose id is null counts as no record and takes
                            // the placeholder branch.
                            if (result.isSucceed() && result.succeed().getId() != null) {
                                binding.setHasRecord(false);
                                binding.setIsUricHigh(false);
                                detectionRecord = result.succeed();
                                // bindRecordToViews reads detectionRecord, so it must be assigned
                                // first.
                                bindRecordToViews();
                            } else {
                                binding.setIsUricHigh(true);
                                binding.tvValue.setText("请输入");
                                // Today's date in this pattern: for example, the 7th day of month
                                // 3 becomes 03月07日.
                                binding.tvTime.setText(MealPeriodUtils.formatNow("MM月dd日"));
                                // Hiding tvStatus also stops viewUaDetail from sending a detail
                                // request.
                                binding.tvStatus.setVisibility(View.GONE);
                            }
                        }
                    });

            Kalle.post(APIConfig.NetApi.GET_UA_SELECT_DATA_LIST_URL.getApiUrl())
                    .body(new JsonBody("{}"))
                    .tag(requestTag)
                    .perform(new MyCallback<List<DetectionData>>(getContext(), false) {
                        @Override
                        public void onResponse(SimpleResponse<List<DetectionData>, String> result) {
                            if (binding.smartRefreshLayout.isRefreshing()) {
                                binding.smartRefreshLayout.finishRefresh(result.isSucceed());
                            }

                            if (result.isSucceed()) {
                                binding.setHasRecord(false);
                                binding.setIsUricHigh(false);

                                // dataListener receives bar selections, so tapping a bar swaps the
                                // readings shown above the chart.
                                ChartBuilder.drawColoredBarChart(binding.barChart, result.succeed(), dataListener);
                            } else {
                                binding.setIsUricHigh(true);
                                binding.tvValue.setText("请输入");
                                binding.tvTime.setText(MealPeriodUtils.formatNow("MM月dd日"));
                                binding.tvStatus.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            binding.tvValue.setText("请输入");
            binding.setIsUricNormal(false);
            binding.tvTime.setText(MealPeriodUtils.formatNow("MM月dd日"));
            // Without an argument, this ends a running pull-to-refresh even though no request was
            // sent.
            binding.smartRefreshLayout.finishRefresh();
        }
    }


    /**
     * The lambdas read loginService and binding, so this must run after inject and view creation.
     * Observing with getViewLifecycleOwner ends the subscription when the view is destroyed.
     */
    public final void initListeners() {
        // Reload whenever a record refresh message is posted
        LiveDataBus
                .get()
                .with("REFRESH_GLUCOSE_RECORD_MSG", Object.class)
                .observe(getViewLifecycleOwner(), o -> {
                    loadUaData();
                });

        binding.tvValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The placeholder text is greyed out and any other text uses the default colour.
                // The check runs on every change, including values set by the dialog, the chart
                // and loadUaData.
                if (s.toString().equals("请输入")) {
                    binding.tvValue.setTextColor(Color.parseColor("#DDDDDD"));
                } else {
                    binding.tvValue.setTextColor(getResources().getColor(R.color.base_text_default));
                }
            }
        });
        binding.ivRecordUric.setOnClickListener(view -> {
            // Only verified users can open the input dialog; for anyone else the tap does nothing.
            if (loginService.isVerified()) {
                showInputDialog();
            }
        });

        binding.tvHint.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/Home/UaData")
                    .navigation();
        });

        // Without a value the input dialog opens; otherwise the detail of the shown record is requested
        binding.viewUaDetail.setOnClickListener(view -> {
            // The placeholder text in tvValue marks the state where no value is shown.
            if (binding.tvValue.getText().toString().equals("请输入")) {
                if (loginService.isVerified()) {
                    showInputDialog();
                }
            } else {
                // The detail request needs the shown record's id, which is set only once a record
                // with an id has loaded.
                if (binding.tvStatus.getVisibility() == View.VISIBLE) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", shownRecordId);
                    // The body is a one-field JSON object such as {"id":"42"}. this is the
                    // fragment, since the lambda doesn't rebind it.
                    Kalle.post(APIConfig.NetApi.GET_UA_DETAIL_URL.getApiUrl())
                            .body(new JsonBody(JSON.toJSONString(params)))
                            .tag(requestTag)
                            .perform(new UaRecordCallback(this, getContext()));
                }
            }
        });
    }

    public final void initView() {
        // Only pull-to-refresh is used, and each pull reloads both requests.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadUaData();
        });
        // Fades from transparent to opaque over 1000 ms and restarts endlessly, which makes the
        // view blink.
        blinkAnimation = new AlphaAnimation(0f, 1.0f);
        blinkAnimation.setDuration(1000);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.RESTART);
    }


    /**
     * Clears the shown value and blinks ivPointer while the dialog is open. The value callback
     * moves the blink to viewLeftCourse, and closing the dialog reloads from the server.
     */
    public final void showInputDialog() {
        binding.tvValue.setText("请输入");
        binding.setHasRecord(true);
        binding.ivPointer.setVisibility(View.VISIBLE);
        // blinkAnimation must already exist here, so initView must have run.
        binding.ivPointer.setAnimation(blinkAnimation);
        UaKeyBordDialog uaKeyBordDialog = new UaKeyBordDialog(getActivity(), binding.tvTime, R.style.Dialog_NoBg, value -> {
            binding.tvValue.setText(value);
            binding.ivPointer.clearAnimation();
            binding.ivPointer.setVisibility(View.GONE);
            binding.viewLeftCourse.setAnimation(blinkAnimation);
            binding.viewLeftCourse.setVisibility(View.VISIBLE);
        });
        uaKeyBordDialog.setDismissCallback(() -> {
            // Reloading on dismiss replaces whatever the dialog wrote into tvValue with server
            // data, or with the placeholder when no record exists.
            loadUaData();
            binding.setHasRecord(false);
            binding.ivPointer.clearAnimation();
            binding.ivPointer.setVisibility(View.GONE);
            binding.viewLeftCourse.clearAnimation();
            binding.viewLeftCourse.setVisibility(View.GONE);
        });
        uaKeyBordDialog.show(getChildFragmentManager(), "");
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must precede initListeners and loadUaData because both read loginService, which it
        // sets.
        ARouter.getInstance()
                .inject(this);
        initView();
        initListeners();
        loadUaData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Swaps the value, status and time views between a selected bar and the latest record, and
     * keeps shownRecordId in step.
     */
    public ChartBuilder.ChartSelectListener dataListener = new ChartBuilder.ChartSelectListener() {
        @Override
        public void onNothingSelected() {
            // With no latest record loaded, the views keep the last selected bar's values.
            if (detectionRecord != null) {
                bindRecordToViews();
            }
        }

        @Override
        public void onDataSelected(DetectionData detectionData, int position) {
            shownRecordId = detectionData.getId();
            // Appending "" turns the value into a string whatever its numeric type.
            binding.tvValue.setText(detectionData.getResult().getUa().getVal() + "");
            binding.tvStatus.setText(detectionData.getResult().getUa().getStandardName());
            // Drops the year and seconds from the server timestamp, keeping month, day, hour and
            // minute.
            binding.tvTime.setText(DateUtils.convertDateFormat(detectionData.getDetectionTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
        }
    };

    /**
     * Requires a non-null detectionRecord; both callers ensure this. It reads getDetectionTimeStr,
     * while chart bars read getDetectionTime.
     */
    public final void bindRecordToViews() {
        shownRecordId = detectionRecord.getId();
        binding.tvValue.setText(detectionRecord.getResult().getUa().getVal() + "");
        binding.tvStatus.setText(detectionRecord.getResult().getUa().getStandardName());
        binding.tvTime.setText(DateUtils.convertDateFormat(detectionRecord.getDetectionTimeStr(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
    }
}
