/*
 * Collects height and weight and passes both on to the lifestyle screen. Two text watchers record
 * whether each field holds text and recompute the next button's enabled state, so the button works
 * only when neither field is empty. Tapping next routes to /Home/AddLifeStyle with the raw text of
 * both fields as string extras. The screen also closes itself when a DietPlan is posted on the
 * REFRESH_OR_ADD_DIET_PLAN bus key.
 */
package com.example.main.ui.activity.health;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.bean.DietPlan;
import com.example.main.databinding.MainDietAddHighAndWeightBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.bus.LiveDataBus;
import app.helper.AppInitHelper;

@Route(path = "/Home/AddHighAndWeight")
public class AddHighAndWeightActivity extends MvvmBaseActivity<MainDietAddHighAndWeightBinding, MvmBaseViewModel> {
    /**
     * Both flags start false and are read together by updateSubmitEnabled, so the button's enabled
     * state is decided only after a field's text changes.
     */
    public boolean highFilled = false;
    public boolean weightFilled = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        // initView calls setSupportActionBar before setClickListeners installs the toolbar's
        // navigation listener, so the listener that finishes the activity is the one set last.
        initView();
        setClickListeners();
        initData();
    }

    public final void setClickListeners() {
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.etMainDietAddDietPlanHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character counts, whitespace included; no number check is made before the
                // value is forwarded.
                highFilled = s.length() > 0;
                updateSubmitEnabled();
            }
        });

        binding.etMainDietAddDietPlanWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                weightFilled = s.length() > 0;
                updateSubmitEnabled();
            }
        });

        // Both values go on as unparsed strings, so the next screen receives exactly what was
        // typed.
        binding.btnDietPlanNext.setOnClickListener(v -> {
            String high = binding.etMainDietAddDietPlanHigh.getText().toString();
            String weight = binding.etMainDietAddDietPlanWeight.getText().toString();
            ARouter.getInstance().build("/Home/AddLifeStyle")
                    .withString("high", high)
                    .withString("weight", weight)
                    .navigation(this);
        });

        // The observer is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed; any DietPlan posted on this key closes the screen.
        LiveDataBus.get().with("REFRESH_OR_ADD_DIET_PLAN", DietPlan.class).observe(this, dietPlan -> {
            finish();
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public final void initData() {

    }

    public final void updateSubmitEnabled() {
        // For example, height "170" with an empty weight gives true && false, so the button stays
        // disabled until a weight is typed.
        boolean enabled = highFilled && weightFilled;
        binding.btnDietPlanNext.setEnabled(enabled);
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_diet_add_high_and_weight;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
