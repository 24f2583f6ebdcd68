/*
 * Lets the user pick one labour-intensity level from four options and hands the choice back to the
 * caller. onCreate first injects the previously chosen value, then wires the toolbar and option
 * taps, then requests the labor_intensity dictionary over HTTP. The response fills dictList and
 * the four option labels, and ticks the option whose label equals the injected value. A tap on an
 * option is accepted only once dictList is loaded; it ticks that option, returns the entry's key
 * and value as the result and finishes.
 */
package com.example.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.DictBean;
import com.example.main.databinding.MainAcLifeStyleBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.hjq.toast.ToastUtils;
import app.helper.AppInitHelper;

import java.util.List;

@Route(path = "/Home/LifeStyle")
public class LifeStyleActivity extends MvvmBaseActivity<MainAcLifeStyleBinding, MvmBaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.main_ac_life_style;
    }

    @Override
    public int getViewModelId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }


    @Override
    public void initObserver() {
    }

    public final void loadLaborIntensity() {
        // The GET is asynchronous and the callback runs later, so dictList stays null, and option
        // taps are ignored, until a successful response arrives.
        SimpleUrlRequest.Api request = Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        request.param("code", "labor_intensity");
        ((SimpleUrlRequest.Api) request).enqueue(new MyCallback<List<DictBean>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                        if (response.isSucceed()) {
                            dictList = response.succeed();
                            // The list must hold at least four entries. Options are shown out of
                            // order: option 1 gets entry 3, and options 2 to 4 get entries 0 to 2.
                            // The tap handlers use the same mapping and must change with it.
                            binding.tvOption1.setText(dictList.get(3).getDictValue());
                            binding.tvOption2.setText(dictList.get(0).getDictValue());
                            binding.tvOption3.setText(dictList.get(1).getDictValue());
                            binding.tvOption4.setText(dictList.get(2).getDictValue());
                            // Only the first option whose label equals selectedValue is ticked.
                            // With no match, the ticks already set stay as they are, such as
                            // option 1 when no value was passed.
                            if (binding.tvOption1.getText().equals(selectedValue)) {
                                binding.checkOption1.setSelected(true);
                            } else if (binding.tvOption2.getText().equals(selectedValue)) {
                                binding.checkOption2.setSelected(true);
                            } else if (binding.tvOption3.getText().equals(selectedValue)) {
                                binding.checkOption3.setSelected(true);
                            } else if (binding.tvOption4.getText().equals(selectedValue)) {
                                binding.checkOption4.setSelected(true);
                            }
                        } else {
                            // On failure dictList is never set, so option taps stay ignored.
                            ToastUtils.show(response.failed());
                        }
                    }
                });
    }

    /**
     * Dictionary entries from the successful response; null until then, and the tap handlers
     * return early while it is.
     */
    public List<DictBean> dictList;

    public final void initOptionListeners() {
        //初始化，选中第四个
        if (TextUtils.isEmpty(selectedValue)) {
            binding.checkOption1.setSelected(true);
        }

        // Each handler clears the other three ticks so only one stays selected. It then returns
        // result code 110 with the dictKey and dictValue of the entry its label shows, and
        // finishes.
        binding.layoutOption1.setOnClickListener(v -> {
            if (dictList == null) {
                return;
            }
            binding.checkOption1.setSelected(true);
            binding.checkOption2.setSelected(false);
            binding.checkOption3.setSelected(false);
            binding.checkOption4.setSelected(false);
            Intent intent = new Intent();
            intent.putExtra("dictKey", dictList.get(3).getDictKey());
            intent.putExtra("dictValue", dictList.get(3).getDictValue());
            setResult(110, intent);
            finish();
        });
        binding.layoutOption2.setOnClickListener(v -> {
            if (dictList == null) {
                return;
            }
            binding.checkOption1.setSelected(false);
            binding.checkOption2.setSelected(true);
            binding.checkOption3.setSelected(false);
            binding.checkOption4.setSelected(false);
            Intent intent = new Intent();
            intent.putExtra("dictKey", dictList.get(0).getDictKey());
            intent.putExtra("dictValue", dictList.get(0).getDictValue());
            setResult(110, intent);
            finish();
        });
        binding.layoutOption3.setOnClickListener(v -> {
            if (dictList == null) {
                return;
            }
            binding.checkOption1.setSelected(false);
            binding.checkOption2.setSelected(false);
            binding.checkOption3.setSelected(true);
            binding.checkOption4.setSelected(false);
            Intent intent = new Intent();
            intent.putExtra("dictKey", dictList.get(1).getDictKey());
            intent.putExtra("dictValue", dictList.get(1).getDictValue());
            setResult(110, intent);
            finish();
        });
        binding.layoutOption4.setOnClickListener(v -> {
            if (dictList == null) {
                return;
            }
            binding.checkOption1.setSelected(false);
            binding.checkOption2.setSelected(false);
            binding.checkOption3.setSelected(false);
            binding.checkOption4.setSelected(true);
            Intent intent = new Intent();
            intent.putExtra("dictKey", dictList.get(2).getDictKey());
            intent.putExtra("dictValue", dictList.get(2).getDictValue());
            setResult(110, intent);
            finish();
        });
    }

    public final void initToolbar() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        //启用应用程序图标作为操作的“向上”行为
        getSupportActionBar().setHomeButtonEnabled(true);
        //应用程序图标触发操作
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Filled by ARouter.inject from the dictValue extra, which is the same key the result uses for
     * the chosen value. It stays null when the extra is absent.
     */
    @Autowired(name = "dictValue")
    public String selectedValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppInitHelper.adaptScreen(this, 375.0F);
        // Injection must run before initOptionListeners and the load callback, because both read
        // selectedValue.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        initToolbar();
        initOptionListeners();
        loadLaborIntensity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
