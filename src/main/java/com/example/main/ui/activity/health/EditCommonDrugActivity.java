/*
 * Edits one saved common-drug record and posts the changed record back to the server, or deletes
 * it. onCreate injects the record, and initView copies its fields into activity fields and labels.
 * bindListeners wires a picker or dialog to each field; each one rewrites those fields.
 * loadDictionaries fetches the frequency options and dosage units in the background. Save checks
 * the required fields and sends them all as JSON, then posts a success flag on LiveDataBus and
 * closes. Delete asks for confirmation first and then posts the record id.
 */
package com.example.main.ui.activity.health;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.CommonDrug;
import com.example.main.bean.drug.Dictionary;
import com.example.main.bean.drug.DrugProject;
import com.example.main.databinding.MainAcEditCommonDrugBinding;
import com.example.main.views.DosagePerTimeDialog;
import com.example.main.views.DrugCycleDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.helper.AppInitHelper;
import app.util.DateUtils;
import app.bus.LiveDataBus;
import app.callback.health.CommonDrugDeleteCallback;
import app.chart.render.NumberFormatUtil;
import app.chart.render.PickerDialogs;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Callers must put a CommonDrug in the "commonDrug" extra, because initView reads its fields with
 * no null check.
 */
@Route(path = "/Home/EditCommonDrug")
public class EditCommonDrugActivity extends MvvmBaseActivity<MainAcEditCommonDrugBinding, MvmBaseViewModel> {

    @Autowired(name = "commonDrug")
    public CommonDrug commonDrug;
    /**
     * The frequency and time pickers share this field, and their button lambdas read it when
     * clicked, so they act on whichever picker was shown last.
     */
    public OptionsPickerView pickerView;
    /**
     * Set from the record in initView, and replaced when the drug search page posts a DrugProject
     * back.
     */
    public String drugId = "";
    public String drugFrequency = "";
    public String dosageText = "";
    public String drugTime = "";
    public String cycleText = "";
    /**
     * These defaults, today and tomorrow, are overwritten by initView before any dialog reads
     * them.
     */
    public String startDate = DateUtils.formatNow("yyyy-MM-dd");
    public String endDate = DateUtils.formatDateAfterDays(1, "yyyy-MM-dd");
    /**
     * Filled in the background from the drug_rate dictionary; it stays empty until that response
     * succeeds.
     */
    public final List<String> frequencyOptions = new ArrayList<>();
    /**
     * Filled with four fixed entries the first time showTimePicker runs.
     */
    public final List<String> timeOptions = new ArrayList<>();
    /**
     * Holds the server's drug_unit list plus a trailing custom entry; it is null until that
     * response succeeds.
     */
    public List<Dictionary> unitDictionaries;
    public String drugUnit;
    /**
     * The numeric dose sent as drugNum, kept apart from the display string dosageText.
     */
    public double dosePerTime;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_edit_common_drug;
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void onPageReady() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375f);
        // Must run before initView, which reads commonDrug.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        // initView seeds the fields before any listener can change them. The dictionaries load
        // last and in the background, so a picker opened early sees no frequencies, or null units.
        initView();
        bindListeners();
        loadDictionaries();
    }

    // 显示删除确认弹窗
    public final void showDeleteDialog() {
        // The confirm lambda posts the record id as a form parameter. CommonDrugDeleteCallback
        // gets this activity as both constructor arguments and handles the response.
        TipsDialog deleteDialog = new TipsDialog(R.style.DialogNoAni,
                "确认删除？",
                "取消",
                "确定", () -> {
            BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.DELETE_DRUG_COMMON_URL.getApiUrl());
            requestBuilder.param("id", commonDrug.getId());
            // 发送删除请求
            ((SimpleBodyRequest.Api) requestBuilder).perform(new CommonDrugDeleteCallback(this, EditCommonDrugActivity.this));

        });
        deleteDialog.show(getSupportFragmentManager(), "TipsDialog");
    }

    /**
     * Two independent GETs to one endpoint, told apart by their code; they can finish in either
     * order. A failure only shows a toast and leaves the frequency list empty or the unit list
     * null.
     */
    public final void loadDictionaries() {
        Kalle.get(APIConfig.NetApi.GET_DICT_DICTIONARY_URL.getApiUrl())
                .param("code", "drug_rate")
                .perform(new MyCallback<List<Dictionary>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<List<Dictionary>, String> rp) {
                        if (rp.isSucceed()) {
                            // Only the dictValue text is kept, so the picker shows and saves these
                            // strings.
                            for (Dictionary dictionary : rp.succeed()) {
                                frequencyOptions.add(dictionary.getDictValue());
                            }
                        } else {
                            com.hjq.toast.ToastUtils.show(rp.failed());
                        }
                    }
                });
        Kalle.get(APIConfig.NetApi.GET_DICT_DICTIONARY_URL.getApiUrl())
                .param("code", "drug_unit")
                .perform(new MyCallback<List<Dictionary>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<List<Dictionary>, String> rp) {
                        if (rp.isSucceed()) {
                            unitDictionaries = rp.succeed();
                            // The custom entry carries only a dictValue, so the dosage dialog
                            // lists it after the server units.
                            Dictionary dictionary1 = new Dictionary();
                            dictionary1.setDictValue("自定义");
                            unitDictionaries.add(dictionary1);

                        } else {
                            com.hjq.toast.ToastUtils.show(rp.failed());
                        }
                    }
                });
    }

    public final void bindListeners() {
        // Opens the drug search page in common-drug mode; the chosen drug comes back through the
        // LiveDataBus observer below, not as an activity result.
        binding.medNameImage.setOnClickListener(view ->
                ARouter.getInstance().build("/Home/AddDrug").withBoolean("addCommonDrug", true).navigation(this));

        LiveDataBus
                .get()
                .with("ADD_COMMON_DRUG_NAME_MSG", DrugProject.class)
                .observe(this, name -> {
                    drugId = name.getId();
                    binding.medNameEdit.setText(name.getDrugName());
                    binding.medNameEdit.setSelection(name.getDrugName().length());
                });

        binding.medFrequencyText.setOnClickListener(view -> showFrequencyPicker());

        binding.dosagePerTimeText.setOnClickListener(view -> {
            DosagePerTimeDialog dosagePerTimeDialog = new DosagePerTimeDialog(R.style.Dialog);
            // Unit and dose are stored separately for the request. dosageText joins them, so a
            // dose of 2 in unit "mg" reads as formatDecimal's text for 2, a space, then "mg".
            dosagePerTimeDialog.setListener((unit, dosePerTime) -> {
                drugUnit = unit;
                this.dosePerTime = dosePerTime;
                dosageText = NumberFormatUtil.formatDecimal(dosePerTime) + " " + unit;
                setColoredText(binding.dosagePerTimeText, dosageText);
            });
            // Passes the current unit list, which is still null if the drug_unit request has not
            // succeeded.
            dosagePerTimeDialog.setDictionaries(unitDictionaries);
            dosagePerTimeDialog.show(getSupportFragmentManager(), "DietDrugDetailDialog");
        });

        binding.useMedTimeText.setOnClickListener(view -> showTimePicker());

        binding.medCycleText.setOnClickListener(view -> {
            DrugCycleDialog drugCycleDialog = new DrugCycleDialog(R.style.Dialog);
            // The dates are stored as given and then parsed as yyyy-MM-dd. The label shows each
            // one in MM月dd日 form, with a hyphen between start and end.
            drugCycleDialog.setListener((start, end) -> {
                startDate = start;
                endDate = end;
                cycleText = DateUtils.convertDateFormat(startDate, "yyyy-MM-dd", "MM月dd日") + "-" + DateUtils.convertDateFormat(endDate, "yyyy-MM-dd", "MM月dd日");
                setColoredText(binding.medCycleText, cycleText);
            });
            // Preselects the stored range, so the dialog reopens on the current dates.
            drugCycleDialog.setSelectedRange(startDate, endDate);
            drugCycleDialog.show(getSupportFragmentManager(), "drugCycleDialog");
        });

        binding.deleteButton.setOnClickListener(v -> showDeleteDialog());

        // The checks run in order and stop at the first empty value, with that value's toast.
        // Period and remark are not checked.
        binding.saveButton.setOnClickListener(view -> {
            // 校验
            String drugName = binding.medNameEdit.getText().toString();
            if (TextUtils.isEmpty(drugName)) {
                com.hjq.toast.ToastUtils.show("药品名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(drugFrequency)) {
                com.hjq.toast.ToastUtils.show("用药频率不能为空");
                return;
            }
            if (TextUtils.isEmpty(dosageText)) {
                com.hjq.toast.ToastUtils.show("每次药量不能为空");
                return;
            }
            if (TextUtils.isEmpty(drugTime)) {
                com.hjq.toast.ToastUtils.show("用药时间不能为空");
                return;
            }
            saveDrug(drugName);
        });


    }

    /**
     * Copies each editable field of commonDrug into the activity fields and labels, so saving
     * untouched fields sends the record's own values back.
     */
    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        // Throws straight away if setSupportActionBar left no action bar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        drugId = commonDrug.getDrugId();
        binding.medNameEdit.setText(commonDrug.getDrugName());
        drugFrequency = commonDrug.getDrugFre();
        setColoredText(binding.medFrequencyText, drugFrequency);
        //用药单位与每次剂量
        drugUnit = commonDrug.getDrugCom();
        dosePerTime = commonDrug.getDrugNum();
        // Built the same way as in the dosage dialog listener, so loaded and newly chosen doses
        // look alike.
        dosageText = NumberFormatUtil.formatDecimal(commonDrug.getDrugNum()) + " " + commonDrug.getDrugCom();
        setColoredText(binding.dosagePerTimeText, dosageText);
        //每天用药时间
        drugTime = commonDrug.getDrugTime();
        setColoredText(binding.useMedTimeText, drugTime);
        //开始结束时间
        startDate = commonDrug.getDrugTimeStr();
        endDate = commonDrug.getDrugTimeEnd();
        // Expects both record dates in yyyy-MM-dd, the pattern convertDateFormat is told to parse.
        cycleText = DateUtils.convertDateFormat(startDate, "yyyy-MM-dd", "MM月dd日") + "-" + DateUtils.convertDateFormat(endDate, "yyyy-MM-dd", "MM月dd日");
        setColoredText(binding.medCycleText, cycleText);
        binding.remarkEdit.setText(commonDrug.getRemark());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the whole record from the activity fields, keyed by the original record id. drugNum
     * is the numeric dose and oneNum is its display text. period joins the raw yyyy-MM-dd dates
     * with " 至 ", not the month/day label.
     */
    public final void saveDrug(String drugName) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", commonDrug.getId());
        map.put("drugCom", drugUnit);
        map.put("drugFre", drugFrequency);
        map.put("drugId", drugId);
        map.put("drugName", drugName);
        map.put("drugNum", dosePerTime);
        map.put("drugTime", drugTime);
        map.put("drugTimeStr", startDate);
        map.put("drugTimeEnd", endDate);
        map.put("oneNum", dosageText);
        map.put("period", startDate + " 至 " + endDate);
        map.put("remark", binding.remarkEdit.getText().toString());
        BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.UPDATE_DRUG_COMMON_URL.getApiUrl());
        //上面的所有值移到map中,然后在这里设置
        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> rp) {
                if (rp.isSucceed()) {
                    com.hjq.toast.ToastUtils.show("保存成功");
                    // Posts true on the success key before closing. On failure the server message
                    // is shown and the screen stays open.
                    LiveDataBus.get().with("ADD_COMMON_DRUG_SUCCESS_MSG", Boolean.class).setValue(true);
                    finish();
                } else {
                    com.hjq.toast.ToastUtils.show(rp.failed());
                }
            }
        });

    }

    //设置字体颜色与内容
    public final void setColoredText(TextView textView, String text) {
        textView.setText(text);
        textView.setTextColor(getResources().getColor(R.color.base_text_default));
    }

    //用药频率选择器
    public final void showFrequencyPicker() {
        pickerView = PickerDialogs.showThreeColumnPicker(
                this,
                "用药频率",
                new String[]{"", "", ""},
                frequencyOptions,
                null,
                null,
                (options1, options2, options3, v) -> {
                    // Ignores a pick that falls outside the list, for example when drug_rate has
                    // not loaded and the list is empty.
                    if (options1 < 0 || options1 >= frequencyOptions.size()) {
                        return;
                    }
                    drugFrequency = frequencyOptions.get(options1);
                    setColoredText(binding.medFrequencyText, drugFrequency);
                },
                (options1, options2, options3) -> {

                },
                v -> pickerView.dismiss(),
                v -> {
                    pickerView.dismiss();
                    pickerView.returnData();
                });

        // Preselects the stored frequency. A value not in the list, such as one missing from the
        // dictionary, falls back to row 0.
        int select = frequencyOptions.indexOf(drugFrequency);
        if (select == -1) {
            select = 0;
        }
        pickerView.setSelectOptions(select);

    }

    //用药时间选择器
    public final void showTimePicker() {
        // Adds the options only once, so opening the picker again does not duplicate them.
        if (timeOptions.size() == 0) {
            timeOptions.add("饭前");
            timeOptions.add("随餐");
            timeOptions.add("饭后");
            timeOptions.add("睡前");
        }

        pickerView = PickerDialogs.showThreeColumnPicker(
                this,
                "用药时间",
                new String[]{"", "", ""},
                timeOptions,
                null,
                null,
                (options1, options2, options3, v) -> {
                    // timeOptions always holds its four entries at this point, and the picker
                    // reports a row among them.
                    drugTime = timeOptions.get(options1);
                    setColoredText(binding.useMedTimeText, drugTime);
                },
                (options1, options2, options3) -> {

                },
                v -> pickerView.dismiss(),
                v -> {
                    pickerView.dismiss();
                    pickerView.returnData();
                });
        // Falls back to the first row when the stored time is not one of the four options.
        int select = timeOptions.indexOf(drugTime);
        if (select == -1) {
            select = 0;
        }
        pickerView.setSelectOptions(select);

    }
}
