/*
 * Lets the user pick a labor-intensity level after height and weight were entered, then forwards
 * all three to /Home/AddDietPlan. onCreate injects high and weight, sets up the toolbar and click
 * listeners, then requests the labor_intensity dictionary, whose first four entries label the four
 * options. An option click checks only its own box and stores that entry's dict key in lifeStyle,
 * which the next button sends as an int extra along with the two strings. A DietPlan posted on
 * REFRESH_OR_ADD_DIET_PLAN closes the screen.
 */
package com.example.main.ui.activity.health;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.DictBean;
import com.example.main.bean.DietPlan;
import com.example.main.databinding.MainDietAddLifeStyleBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import app.bus.LiveDataBus;
import app.helper.AppInitHelper;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

@Route(path = "/Home/AddLifeStyle")
public class AddLifeStyleActivity extends MvvmBaseActivity<MainDietAddLifeStyleBinding, MvmBaseViewModel> {

    @Autowired(name = "high")
    public String high;

    @Autowired(name = "weight")
    public String weight;

    /**
     * Null until the dictionary request succeeds; the option handlers return early while it is
     * null.
     */
    public List<DictBean> dictList;//字典数据

    /**
     * Holds the dict key of the chosen option and stays 0 if the user taps next without picking
     * one.
     */
    public int lifeStyle;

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
        initView();
        setClickListeners();
        loadLaborIntensityDict();
    }

    /**
     * 加载生活方式
     */
    public final void loadLaborIntensityDict() {
        UrlRequest.Api requestBuilder = Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        requestBuilder.param("code", "labor_intensity");
        ((SimpleUrlRequest.Api) requestBuilder).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> t) {
                // Entries 0 to 3 label options 1 to 4 in order, and the click handlers read keys
                // at the same indices, so each label stays paired with the key it sends.
                if (t.isSucceed()) {
                    dictList = t.succeed();
                    binding.tvOption1.setText(dictList.get(0).getDictValue());
                    binding.tvOption2.setText(dictList.get(1).getDictValue());
                    binding.tvOption3.setText(dictList.get(2).getDictValue());
                    binding.tvOption4.setText(dictList.get(3).getDictValue());
                } else {
                    // On failure the failed message is shown as a toast and dictList stays null,
                    // so the options ignore taps.
                    com.hjq.toast.ToastUtils.show(t.failed());
                }
            }
        });
    }

    public final void setClickListeners() {
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // high and weight are passed on unchanged from the previous screen's extras.
        binding.btnLifeStyleNext.setOnClickListener(v -> {
            ARouter.getInstance().build("/Home/AddDietPlan")
                    .withString("high", high)
                    .withString("weight", weight)
                    .withInt("lifeStyle", lifeStyle)
                    .navigation(this);
        });

        binding.llOption1.setOnClickListener(v -> {
            if (dictList == null) return;
            resetSelection();
            binding.cbOption1.setChecked(true);
            // Example: tapping option 1 unchecks all four boxes, checks cbOption1 and sets
            // lifeStyle to the key of entry 0.
            lifeStyle = dictList.get(0).getDictKey();
        });

        binding.llOption2.setOnClickListener(v -> {
            if (dictList == null) return;
            resetSelection();
            binding.cbOption2.setChecked(true);
            lifeStyle = dictList.get(1).getDictKey();
        });

        binding.llOption3.setOnClickListener(v -> {
            if (dictList == null) return;
            resetSelection();
            binding.cbOption3.setChecked(true);
            lifeStyle = dictList.get(2).getDictKey();
        });

        binding.llOption4.setOnClickListener(v -> {
            if (dictList == null) return;
            resetSelection();
            binding.cbOption4.setChecked(true);
            lifeStyle = dictList.get(3).getDictKey();
        });

        LiveDataBus.get().with("REFRESH_OR_ADD_DIET_PLAN", DietPlan.class).observe(this, dietPlan -> {
            finish();
        });
    }

    /**
     * Clearing all four boxes before the caller checks one keeps the selection single; enabling
     * the next button here makes it usable once any option has been chosen.
     */
    public final void resetSelection() {
        binding.cbOption1.setChecked(false);
        binding.cbOption2.setChecked(false);
        binding.cbOption3.setChecked(false);
        binding.cbOption4.setChecked(false);
        binding.btnLifeStyleNext.setEnabled(true);
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
        return R.layout.main_diet_add_life_style;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
