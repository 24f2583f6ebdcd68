/*
 * Shows a four-row picker of labor intensity values, fetched from the dictionary endpoint, and
 * returns the chosen row to the caller. onCreate injects the incoming dictValue, sets up the
 * toolbar, binds the row clicks and then starts the fetch. The fetch fills dictBeans and the row
 * labels and marks the row whose label equals dictValue. A row click does nothing until dictBeans
 * is set; after that it marks the row, returns its key and value with result code 110 and closes
 * the screen.
 */
package com.example.main.ui.activity.mine;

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

import java.util.List;

import app.helper.AppInitHelper;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

// 生活方式
@Route(path = "/Home/LifeStyle")
public class LifeStyleActivity extends MvvmBaseActivity<MainAcLifeStyleBinding, MvmBaseViewModel> {
    /**
     * The value the caller passed in under the extra "dictValue", set by the ARouter inject call
     * in onCreate. It is used only to preselect a row and never changes on this screen.
     */
    @Autowired(name = "dictValue")
    public String dictValue;

    /**
     * Stays null until the labor_intensity fetch succeeds, so the click handlers can use the null
     * state to ignore taps before data arrives. Positions 0 to 3 map to rows one to four.
     */
    public List<DictBean> dictBeans;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_life_style;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    public final void loadLaborIntensity() {
        UrlRequest.Api request = Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        // Asks the dictionary-type endpoint only for entries with the code labor_intensity.
        request.param("code", "labor_intensity");
        ((SimpleUrlRequest.Api) request).perform(new MyCallback<List<DictBean>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<DictBean>, String> result) {
                        if (result.isSucceed()) {
                            dictBeans = result.succeed();
                            // The labels come from the first four entries in the order the server
                            // returns them. Row N therefore shows entry N-1, and its click handler
                            // returns that same entry.
                            binding.textOne.setText(dictBeans.get(0).getDictValue());
                            binding.textTwo.setText(dictBeans.get(1).getDictValue());
                            binding.textThree.setText(dictBeans.get(2).getDictValue());
                            binding.textFour.setText(dictBeans.get(3).getDictValue());
                            // Compares the labels with dictValue in row order and selects only the
                            // first match. If nothing matches, the selection made in
                            // bindClickListeners stays, which is the first row when dictValue was
                            // empty.
                            if (binding.textOne.getText().equals(dictValue)) {
                                binding.checkOne.setSelected(true);
                            } else if (binding.textTwo.getText().equals(dictValue)) {
                                binding.checkTwo.setSelected(true);
                            } else if (binding.textThree.getText().equals(dictValue)) {
                                binding.checkThree.setSelected(true);
                            } else if (binding.textFour.getText().equals(dictValue)) {
                                binding.checkFour.setSelected(true);
                            }

                        } else {
                            // On failure dictBeans is left as it was, so row taps stay ignored
                            // while it is still null.
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
    }

    public final void bindClickListeners() {
        // With no incoming value the first row is shown as the default. This runs before the
        // fetch, so it is only a visual default, and nothing is returned until a row is tapped.
        if (TextUtils.isEmpty(dictValue)) {
            binding.checkOne.setSelected(true);
        }
        binding.layoutOne.setOnClickListener(view -> {
            if (dictBeans == null) return;
            binding.checkOne.setSelected(true);
            binding.checkTwo.setSelected(false);
            binding.checkThree.setSelected(false);
            binding.checkFour.setSelected(false);
            Intent intent = new Intent();
            intent.putExtra("dictKey", dictBeans.get(0).getDictKey());
            intent.putExtra("dictValue", dictBeans.get(0).getDictValue());
            // The caller gets the entry's key and value under dictKey and dictValue with result
            // code 110. For example, tapping the second row returns dictBeans.get(1), and the
            // screen closes at once.
            setResult(110, intent);
            finish();
        });
        binding.layoutTwo.setOnClickListener(view -> {
            if (dictBeans == null) return;
            binding.checkOne.setSelected(false);
            binding.checkTwo.setSelected(true);
            binding.checkThree.setSelected(false);
            binding.checkFour.setSelected(false);
            Intent intent = new Intent();
            intent.putExtra("dictKey", dictBeans.get(1).getDictKey());
            intent.putExtra("dictValue", dictBeans.get(1).getDictValue());
            setResult(110, intent);
            finish();
        });
        binding.layoutThree.setOnClickListener(view -> {
            if (dictBeans == null) return;
            binding.checkOne.setSelected(false);
            binding.checkTwo.setSelected(false);
            binding.checkThree.setSelected(true);
            binding.checkFour.setSelected(false);
            Intent intent = new Intent();
            intent.putExtra("dictKey", dictBeans.get(2).getDictKey());
            intent.putExtra("dictValue", dictBeans.get(2).getDictValue());
            setResult(110, intent);
            finish();
        });
        binding.layoutFour.setOnClickListener(view -> {
            if (dictBeans == null) return;
            binding.checkOne.setSelected(false);
            binding.checkTwo.setSelected(false);
            binding.checkThree.setSelected(false);
            binding.checkFour.setSelected(true);
            Intent intent = new Intent();
            intent.putExtra("dictKey", dictBeans.get(3).getDictKey());
            intent.putExtra("dictValue", dictBeans.get(3).getDictValue());
            setResult(110, intent);
            finish();
        });

    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow closes the screen without calling setResult, so the caller receives no
        // chosen value.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Injection must run before bindClickListeners and before the fetch callback, because both
        // read dictValue.
        ARouter.getInstance().inject(this);
        // binding is read right after super.onCreate, so the base class must have created it by
        // then.
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initView();
        //点击事件
        bindClickListeners();
        // The fetch runs last, so while the request is in flight the click handlers already exist
        // but are held back by the dictBeans null check.
        loadLaborIntensity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
