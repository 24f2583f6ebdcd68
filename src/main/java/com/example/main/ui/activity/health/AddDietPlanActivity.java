package com.example.main.ui.activity.health;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.DietPlan;
import com.example.main.databinding.MainDietAddDietPlanBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import app.bus.LiveDataBus;
import app.helper.AppInitHelper;
import app.util.BmiCalculator;
import app.util.RoundingUtils;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Describe:  添加饮食计划
 */
@Route(path = "/Home/AddDietPlan")
public class AddDietPlanActivity extends MvvmBaseActivity<MainDietAddDietPlanBinding, MvmBaseViewModel> {
    /**
     * Filled from the "high" extra and parsed with Integer.parseInt for the recommendation and the
     * new-plan request. A missing extra stays null until setupPlanViews sets it for a stored plan.
     */
    @Autowired(name = "high")
    public String height;
    @Autowired(name = "weight")
    public String weight;
    @Autowired(name = "lifeStyle")
    public int lifeStyle;

    /**
     * Used as the input text when no stored intake exists. showRecommendedIntake or
     * showRecommendedRange overwrite it, so 2350 only survives when no BMI band or lifestyle
     * matches.
     */
    public int calorieTarget = 2350;
    public double bmi;//bmi计算的结果
    /**
     * Stays null unless a stored plan with an id was loaded. A non-null value then takes
     * precedence over calorieTarget in the input.
     */
    public Integer energyIntake;
    public DietPlan dietPlan;

    @Override
    public int getLayoutId() {
        return R.layout.main_diet_add_diet_plan;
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

    /**
     * Needs dietPlan to be non-null. An empty id means no plan exists yet, so the intent's height,
     * weight and lifestyle are used.
     */
    public final void setupPlanViews() {
        if (TextUtils.isEmpty(dietPlan.getId())) {
            //无数据、再次设置为初始值
            viewDataBinding.titleTextView.setText(R.string.main_diet_add_diet_finish_info);
        } else {
            //有数据 保存原有信息做修改用
            energyIntake = dietPlan.getEnergyIntake().intValue();
            viewDataBinding.titleTextView.setText(R.string.main_set_diet_budget);

            if (dietPlan.getUserStature() != 0 && dietPlan.getUserWeiht() != 0) {
                height = String.valueOf(dietPlan.getUserStature());
                weight = String.valueOf(dietPlan.getUserWeiht());
                bmi = RoundingUtils.round2(BmiCalculator.calcBmiFromInts(dietPlan.getUserStature(), dietPlan.getUserWeiht()));
            } else {
                // Fallback when the stored stature or weight is 0. With 180, the formulas use 180
                // - 105 = 75 as the base.
                height = "180";
                weight = "71";
                bmi = 21.0;
            }
            //体力强度为0时默认取1
            lifeStyle = dietPlan.getDailyActivStrength() == 0 ? 1 : dietPlan.getDailyActivStrength();
            viewDataBinding.etDietInTake.setText(String.valueOf(dietPlan.getEnergyIntake()));
            viewDataBinding.etDietInTake.setSelection(viewDataBinding.etDietInTake.getText().length());
        }

        // 统一计算推荐值和文本
        bmi = RoundingUtils.round2(BmiCalculator.calcBmi(height, weight));
        recommendByBmi(bmi);
        // recommendByBmi must run first so calorieTarget is current. For example, height 180, BMI
        // 21 and lifestyle 1 give 75 * 30 = 2250.
        String targetText = String.valueOf(energyIntake != null ? energyIntake : calorieTarget);
        viewDataBinding.etDietInTake.setText(targetText);
        viewDataBinding.etDietInTake.setSelection(targetText.length());

        KeyboardUtils.showSoftInput(viewDataBinding.etDietInTake);
    }

    /**
     * Bands are BMI <= 18.5, above 18.5 up to 23.9, and >= 24. A value such as 23.95, or a
     * lifestyle outside 1..4, matches nothing and leaves calorieTarget and the hint unchanged.
     */
    public final void recommendByBmi(double bmi) {
        if (bmi <= 18.5) {
            if (lifeStyle == 4) {
                showRecommendedRange(20, 25);
            } else if (lifeStyle == 1) {
                showRecommendedIntake(35);
            } else if (lifeStyle == 2) {
                showRecommendedIntake(40);
            } else if (lifeStyle == 3) {
                showRecommendedRange(45, 50);
            }
        } else if (bmi > 18.5 && bmi <= 23.9) {
            if (lifeStyle == 4) {
                showRecommendedRange(15, 20);
            } else if (lifeStyle == 1) {
                showRecommendedIntake(30);
            } else if (lifeStyle == 2) {
                showRecommendedIntake(35);
            } else if (lifeStyle == 3) {
                showRecommendedIntake(40);
            }
        } else if (bmi >= 24) {
            if (lifeStyle == 4) {
                showRecommendedIntake(15);
            } else if (lifeStyle == 1) {
                showRecommendedRange(20, 25);
            } else if (lifeStyle == 2) {
                showRecommendedIntake(30);
            } else if (lifeStyle == 3) {
                showRecommendedIntake(35);
            }
        }
    }

    /**
     * 拉取饮食计划
     */
    public final void fetchDietPlan() {
        Map<String, Object> params = new HashMap<>();

        // Posts an empty JSON object. On failure nothing is set, so the hint from initView
        // remains.
        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.POST_DIET_PLAN_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(params)));
        request.perform(new MyCallback<DietPlan>(this) {
            @Override
            public void onResponse(SimpleResponse<DietPlan, String> response) {
                if (response.isSucceed()) {
                    dietPlan = response.succeed();
                    setupPlanViews();
                }
            }
        });
    }

    /**
     * Injection must precede fetchDietPlan because setupPlanViews parses the injected height and
     * weight. The watcher is bound before the fetch so text set from the response enables the
     * finish button.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);
        //首先进行注入操作，否者无法获取数据
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initView();
        bindListeners();
        // 拉取饮食计划
        fetchDietPlan();
    }

    public final void bindListeners() {
        viewDataBinding.etDietInTake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The finish button is enabled only while the input is non-empty.
                viewDataBinding.btnDietPlanFinish.setEnabled(s.length() > 0);
            }
        });

        viewDataBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        viewDataBinding.btnDietPlanFinish.setOnClickListener(view -> {
            String energy = viewDataBinding.etDietInTake.getText().toString();

            if (energy.equals("")) {
                ToastUtils.show("预算值不能为空");
                return;
            }

            // Also rejects forms such as "0.0" and "00".
            if (Double.parseDouble(energy) == 0) {
                ToastUtils.show("预算值不能为0");
                return;
            }

            Map<String, Object> params = new HashMap<>();

            // Editing a stored plan resends its stored values unchanged. Only energyIntake comes
            // from the input, and it is sent as the raw string.
            if (dietPlan != null && !TextUtils.isEmpty(dietPlan.getId())) {

                params.put("userStature", dietPlan.getUserStature());
                params.put("userWeiht", dietPlan.getUserWeiht());
                params.put("dailyActivStrength", dietPlan.getDailyActivStrength());
                params.put("dietPlanCompany", dietPlan.getDietPlanCompany());
                params.put("userBmi", dietPlan.getUserBmi());
                //只改预算
                params.put("energyIntake", energy);

                SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.GET_DIET_UPDATE_DIET_PLAN_URL.getApiUrl());
                request.body(new JsonBody(JSON.toJSONString(params)));
                request.perform(new MyCallback<DietPlan>(AddDietPlanActivity.this) {
                    @Override
                    public void onResponse(SimpleResponse<DietPlan, String> response) {
                        handleSaveResponse(response);
                    }
                });
            } else {

                // New plans send the current height, weight and lifestyle. The BMI is truncated to
                // an int, so 21.98 becomes 21.
                params.put("userStature", Integer.parseInt(height));
                params.put("userWeiht", Integer.parseInt(weight));
                params.put("dailyActivStrength", lifeStyle);
                params.put("dietPlanCompany", "kp");
                params.put("userBmi", (int) bmi);
                params.put("energyIntake", energy);

                SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.GET_DIET_ADD_DIET_PLAN_URL.getApiUrl());
                request.body(new JsonBody(JSON.toJSONString(params)));
                request.perform(new MyCallback<DietPlan>(AddDietPlanActivity.this) {
                    @Override
                    public void onResponse(SimpleResponse<DietPlan, String> response) {
                        handleSaveResponse(response);
                    }
                });
            }
        });
    }

    /**
     * 提交成功后广播通知然后结束本页面
     */
    public final void handleSaveResponse(SimpleResponse<DietPlan, String> response) {
        // On success the saved plan is posted under "REFRESH_OR_ADD_DIET_PLAN" before the page
        // closes. On failure the page stays open and shows the server message.
        if (response.isSucceed()) {
            //传递数据
            LiveDataBus.get().with("REFRESH_OR_ADD_DIET_PLAN", DietPlan.class)
                    .setValue(response.succeed());
            finish();
        } else {
            ToastUtils.show(response.failed());
        }
    }

    /**
     * Height 170 with factor 35 gives (170 - 105) * 35 = 2275.
     */
    public final void showRecommendedIntake(int coe) {
        //最终的推荐摄入量=（身高cm-105）*系数
        calorieTarget = (Integer.parseInt(height) - 105) * coe;
        viewDataBinding.tvRecommend.setText(getString(R.string.main_diet_add_plan_recommend, calorieTarget));
    }

    /**
     * calorieTarget takes the lower bound. Height 160 with factors 20 and 25 shows 1100 to 1375
     * and stores 1100.
     */
    public final void showRecommendedRange(int coe1, int coe2) {
        //最终的推荐摄入量=（身高cm-105）*系数
        int calorieTarget1 = (Integer.parseInt(height) - 105) * coe1;
        int calorieTarget2 = (Integer.parseInt(height) - 105) * coe2;
        calorieTarget = calorieTarget1;
        viewDataBinding.tvRecommend.setText(getString(R.string.main_diet_add_plan_range_recommend, calorieTarget1, calorieTarget2));
    }

    public final void initView() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewDataBinding.etDietInTake.requestFocus();
        //推荐摄入量的初始文本
        viewDataBinding.tvRecommend.setText(getString(R.string.main_diet_add_plan_recommend_text));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
