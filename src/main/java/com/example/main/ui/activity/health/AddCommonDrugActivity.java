/*
 * Collects one common-drug entry through a form and posts it to the server. onCreate shows the
 * default period of today to tomorrow, wires the form's pickers and dialogs, and loads two
 * dictionaries: frequencies into frequencyOptions and dose units into unitList. The drug name is
 * either typed or comes back from the AddDrug screen through LiveDataBus. Each picker or dialog
 * writes its choice into a field and into its TextView through setTextAndColor. Saving checks four
 * required fields, sends everything in submitDrug, then announces success on LiveDataBus and
 * closes the screen.
 */
package com.example.main.ui.activity.health;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.drug.Dictionary;
import com.example.main.bean.drug.DrugProject;
import com.example.main.databinding.MainAcAddCommonDrugBinding;
import com.example.main.views.DosagePerTimeDialog;
import com.example.main.views.DrugCycleDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.helper.AppInitHelper;
import app.util.DateUtils;
import app.util.RoundingUtils;
import app.bus.LiveDataBus;
import app.chart.render.NumberFormatUtil;
import app.chart.render.PickerDialogs;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/**
 * 功能：添加常用药
 */
@Route(path = "/Home/AddCommonDrug")
public class AddCommonDrugActivity extends MvvmBaseActivity<MainAcAddCommonDrugBinding, MvmBaseViewModel> {

    /**
     * 药品id
     */
    public String drugId = "";
    /**
     * 用药频率
     */
    public String drugFrequency = "";
    /**
     * 每次药量
     */
    public String singleDose = "";
    /**
     * 用药时间
     */
    public String medicationTime = "";
    /**
     * 周期
     */
    public String cyclePeriod = "";
    /**
     * 开始时间
     */
    public String startDate = DateUtils.formatNow("yyyy-MM-dd");
    /**
     * 结束时间
     */
    public String endDate = DateUtils.formatDateAfterDays(1, "yyyy-MM-dd");
    /**
     * 字典表数据
     */
    public final List<String> frequencyOptions = new ArrayList<>();
    /**
     * Filled with four fixed choices on the first showTimePicker call, whereas frequencyOptions
     * comes from the drug_rate dictionary.
     */
    public final List<String> timeOptions = new ArrayList<>();

    /**
     * Holds whichever picker was opened last; the cancel and confirm buttons read this field when
     * they are clicked.
     */
    public OptionsPickerView pickerView;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_common_drug;
    }

    @Override
    public void initData() {

    }

    /**
     * 获取字典数据
     */
    public final void loadDictionaries() {
        // The two GETs run independently; until each one answers, frequencyOptions stays empty and
        // unitList stays null.
        SimpleUrlRequest.Api builder1 = Kalle.get(APIConfig.NetApi.GET_DICT_DICTIONARY_URL.getApiUrl());
        builder1.param("code", "drug_rate");
        builder1.perform(new MyCallback<List<Dictionary>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<List<Dictionary>, String> response) {
                if (response.isSucceed()) {
                    // Values are appended without clearing, which relies on this running once,
                    // from onCreate.
                    for (Dictionary data: response.succeed()) {
                        frequencyOptions.add(data.getDictValue());
                    }
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });

        SimpleUrlRequest.Api builder2 = Kalle.get(APIConfig.NetApi.GET_DICT_DICTIONARY_URL.getApiUrl());
        builder2.param("code", "drug_unit");
        builder2.perform(new MyCallback<List<Dictionary>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<List<Dictionary>, String> response) {
                if (response.isSucceed()) {
                    // The server list replaces unitList and gets a 自定义 entry appended last, e.g.
                    // two units become three choices.
                    unitList = response.succeed();
                    Dictionary dic = new Dictionary();
                    dic.setDictValue("自定义");
                    unitList.add(dic);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    public final void initListener() {
        // Opens the drug search with addCommonDrug set to true; the picked drug comes back through
        // the LiveDataBus observer below.
        binding.searchEdit.setOnClickListener(v -> ARouter.getInstance().build("/Home/AddDrug").withBoolean("addCommonDrug", true).navigation(this));

        // Bound to this activity's lifecycle; a picked drug sets drugId and the name, with the
        // cursor placed after the last character.
        LiveDataBus
                .get()
                .with("ADD_COMMON_DRUG_NAME_MSG", DrugProject.class)
                .observe(this, object -> {
                    drugId = object.getId();
                    binding.editName.setText(object.getDrugName());
                    binding.editName.setSelection(object.getDrugName().length());
                });

        binding.tvFrequency.setOnClickListener(v -> showFrequencyPicker());

        binding.tvDrugCount.setOnClickListener(v -> {
            DosagePerTimeDialog dialog = new DosagePerTimeDialog(R.style.Dialog);
            // Unit and amount are stored in the same callback as singleDose, so a non-empty
            // singleDose means dosageUnit and dosageAmount are set too.
            dialog.setListener((dosageUnit1, dosageAmount1) -> {
                dosageUnit = dosageUnit1;
                dosageAmount = dosageAmount1;
                singleDose = NumberFormatUtil.formatDecimal(dosageAmount1) + " " + dosageUnit1;
                setTextAndColor(binding.tvDrugCount, singleDose);
            });
            dialog.setDictionaries(unitList);
            dialog.show(getSupportFragmentManager(), "DietDrugDetailDialog");
        });

        binding.tvTime.setOnClickListener(v -> showTimePicker());

        binding.tvDrugPeriod.setOnClickListener(v -> {
            DrugCycleDialog dialog = new DrugCycleDialog(R.style.Dialog);
            // Dates come back as yyyy-MM-dd; the label rewrites both as MM月dd日 and joins them with
            // a dash.
            dialog.setListener((dateFrom,dateTo) -> {
                startDate = dateFrom;
                endDate = dateTo;
                cyclePeriod = DateUtils.convertDateFormat(startDate, "yyyy-MM-dd", "MM月dd日") + "-" + DateUtils.convertDateFormat(endDate, "yyyy-MM-dd", "MM月dd日");
                setTextAndColor(binding.tvDrugPeriod, cyclePeriod);
            });
            // Preselects the current range, which stays today to tomorrow until the user changes
            // it.
            dialog.setSelectedRange(startDate, endDate);
            dialog.show(getSupportFragmentManager(), "drugCycleDialog");
        });

        // Checks run in the order name, frequency, dose, time, and the first empty one shows its
        // toast and stops the save. The period always holds the default range, and the remark may
        // be empty.
        binding.saveButton.setOnClickListener(v -> {
            String drugName = binding.editName.getText().toString();
            if (TextUtils.isEmpty(drugName)) {
                com.hjq.toast.ToastUtils.show("药品名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(drugFrequency)) {
                com.hjq.toast.ToastUtils.show("用药频率不能为空");
                return;
            }
            if (TextUtils.isEmpty(singleDose)) {
                com.hjq.toast.ToastUtils.show("每次药量不能为空");
                return;
            }
            if (TextUtils.isEmpty(medicationTime)) {
                com.hjq.toast.ToastUtils.show("用药时间不能为空");
                return;
            }
            submitDrug(drugName);
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);         //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // Matches the startDate and endDate defaults, so the period field shows today to tomorrow
        // before any choice is made.
        String cyclePeriodStr = DateUtils.formatNow("MM月dd日") + "-" + DateUtils.formatDateAfterDays(1, "MM月dd日");
        cyclePeriod = cyclePeriodStr;
        setTextAndColor(binding.tvDrugPeriod, cyclePeriod);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();

        initView();
        initListener();
        // Called after the listeners are wired, so a picker or dialog opened before the replies
        // arrive finds no options yet.
        loadDictionaries();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * Every chosen value goes through here, so each filled field ends up drawn in
     * base_text_default.
     */
    public final void setTextAndColor(TextView textView, String text) {
        textView.setText(text);
        textView.setTextColor(getResources().getColor(R.color.base_text_default));
    }

    /**
     * 添加常用药
     */
    public final void submitDrug(String drugName) {
        // drugId stays empty if the name was typed rather than picked; drugNum is dosageAmount
        // passed through RoundingUtils.round2, while oneNum keeps the displayed dose string.
        Map<String, Object> params = new HashMap<>();
        params.put("drugCom", dosageUnit);
        params.put("drugFre", drugFrequency);
        params.put("drugId", drugId);
        params.put("drugName", drugName);
        params.put("drugNum", RoundingUtils.round2(dosageAmount));
        params.put("drugTime", medicationTime);
        params.put("drugTimeStr", startDate);
        params.put("drugTimeEnd", endDate);
        params.put("oneNum", singleDose);
        params.put("period", startDate + " 至 " + endDate);
        params.put("remark", binding.remarkEdit.getText().toString());
        SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.SAVE_DRUG_COMMON_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(params)));
        builder.perform(new MyCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                // On success, observers of ADD_COMMON_DRUG_SUCCESS_MSG receive true before this
                // screen closes; on failure the form stays open and shows the server's message.
                if (response.isSucceed()) {
                    com.hjq.toast.ToastUtils.show("添加成功");
                    LiveDataBus
                            .get()
                            .with("ADD_COMMON_DRUG_SUCCESS_MSG", Boolean.class)
                            .setValue(true);
                    AddCommonDrugActivity.this.finish();
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * Set only by the dosage dialog; dosageAmount is 0.0 until then, but saving requires
     * singleDose, which that dialog sets at the same time.
     */
    public String dosageUnit;
    public double dosageAmount;
    public List<Dictionary> unitList;

    /**
     * Builds a new picker on every open, with frequencyOptions as the only filled column.
     */
    public final void showFrequencyPicker() {
        pickerView = PickerDialogs.showThreeColumnPicker(this, "用药频率", new String[]{"", "", ""}, frequencyOptions, null, null, (options1, option2, options3, v) -> {
            // An empty list, e.g. when the drug_rate request failed or has not returned, leaves
            // drugFrequency unchanged.
            if (frequencyOptions.isEmpty()) {
                return;
            }
            drugFrequency = frequencyOptions.get(options1);
            setTextAndColor(binding.tvFrequency, drugFrequency);
        }, (options1, option2, options3) -> {

        }, v -> pickerView.dismiss(), v -> {
            // Confirm closes the picker and then calls returnData, which passes the selected
            // indexes to the select callback above.
            pickerView.dismiss();
            pickerView.returnData();
        });
        // Starts on the previous choice, otherwise on the first item: with options a, b, c and
        // drugFrequency b, the wheel opens at 1; before any choice, indexOf gives -1 and the wheel
        // opens at 0.
        int defIndex = frequencyOptions.indexOf(drugFrequency);
        int i = defIndex == -1 ? 0 : defIndex;
        pickerView.setSelectOptions(i);
    }

    public final void showTimePicker() {
        // The list is final and reused, so it is filled only once; without this check a second
        // open would show eight entries.
        if (timeOptions.size() == 0) {
            timeOptions.add("饭前");
            timeOptions.add("随餐");
            timeOptions.add("饭后");
            timeOptions.add("睡前");
        }

        pickerView = PickerDialogs.showThreeColumnPicker(this, "用药时间", new String[]{"", "", ""}, timeOptions, null, null, (options1, option2, options3, v) -> {
            medicationTime = timeOptions.get(options1);
            setTextAndColor(binding.tvTime, medicationTime);
        }, (options1, option2, options3) -> {

        }, v -> pickerView.dismiss(), v -> {
            pickerView.dismiss();
            pickerView.returnData();
        });
        // Same preselection as the frequency picker, keyed on the stored medicationTime.
        int defIndex = timeOptions.indexOf(medicationTime);
        int i = defIndex == -1 ? 0 : defIndex;
        pickerView.setSelectOptions(i);
    }

}
