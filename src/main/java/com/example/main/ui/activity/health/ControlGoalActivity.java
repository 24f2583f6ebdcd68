/*
 * Shows and edits a user's personal blood-glucose target ranges for each diabetes type. onCreate
 * sets up the toolbar and loading view, wires every click handler, then requests the diabetes-type
 * dictionary. The glucose standard is fetched only after the dictionary arrives; it fills the type
 * label, five recommended ranges and, on that first load, five personal ranges. The fields
 * diseaseTypes and glucoseStandard carry results from the network callbacks to the click handlers.
 * Each range exists only as "min-max" text in its TextView: the pickers read it back to preset
 * their wheels, and the save button parses it into the request.
 */
package com.example.main.ui.activity.health;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.DictBean;
import com.example.main.bean.GlucoseStandardBean;
import com.example.main.databinding.MainAcControlGoalBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import app.helper.AppInitHelper;
import app.util.DecimalMath;
import app.callback.health.ControlGoalSaveCallback;
import app.chart.render.PickerDialogs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/**
 * @ClassName: ControlGoalActivity
 * @Description: 控糖目标
 */
@Route(path = "/Home/ControlGoal")
public class ControlGoalActivity extends MvvmBaseActivity<MainAcControlGoalBinding, MvmBaseViewModel> {


    /**
     * Holds whichever picker was opened last. Each click handler replaces it, and the picker
     * callbacks dismiss it or call returnData through this field rather than through a local.
     */
    public OptionsPickerView pickerView;

    /**
     * Set from the dictionary response. The label lookup in fetchGlucoseStandard and the
     * disease-type picker both iterate it, matching entries by dictKey.
     */
    public List<DictBean> diseaseTypes;//疾病类型

    /**
     * Latest standard returned by the server, replaced on every successful fetch. Its disease and
     * age type are what the save request sends and what the disease picker preselects.
     */
    public GlucoseStandardBean glucoseStandard;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_control_goal;
    }

    /**
     * Retry does nothing, so a load that fails is not requested again from the load-state view.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        // No view model is used; every request is made directly from this activity.
        return null;
    }

    /**
     * 获取血糖标准数据
     */
    public final void fetchGlucoseStandard(Map map) {
        // Posts the map as the JSON body. The first load passes null; later calls pass one picker
        // row, such as {diseaseType=1, ageType=2}.
        BodyRequest.Api request = Kalle.post(APIConfig.NetApi.GET_GLUCOSE_STANDARD.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) request).perform(new MyCallback<GlucoseStandardBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<GlucoseStandardBean, String> result) {
                // Switches from the loading view started in initView to the content, whether or
                // not the request succeeded.
                showContent();
                if (result.isSucceed()) {
                    glucoseStandard = result.succeed();
                    // The label comes from the first dictionary entry whose key equals the
                    // returned type. If no entry matches, the label keeps its previous text.
                    for (DictBean dict : diseaseTypes) {
                        if (glucoseStandard.getDiseaseType() == dict.getDictKey()) {
                            // Type 1 is labelled with its age group: ageType 1 is adult and any
                            // other value is 18 or under, matching the two type-1 rows built for
                            // the picker.
                            if (glucoseStandard.getDiseaseType() == 1) {
                                //1型糖尿病
                                if (glucoseStandard.getAgeType() == 1) {
                                    //成人
                                    binding.tvDiseaseType.setText("1型糖尿病(成人)");
                                } else {
                                    //儿童
                                    binding.tvDiseaseType.setText("1型糖尿病(≤18岁)");
                                }
                            } else {
                                binding.tvDiseaseType.setText(dict.getDictValue());
                            }
                            break;
                        }
                    }
                    //推荐目标值
                    binding.tvRecommendValue1.setText(glucoseStandard.getRecommendBeginValue1() + "-" + glucoseStandard.getRecommendEndValue1());
                    binding.tvRecommendValue2.setText(glucoseStandard.getRecommendBeginValue2() + "-" + glucoseStandard.getRecommendEndValue2());
                    binding.tvRecommendValue3.setText(glucoseStandard.getRecommendBeginValue3() + "-" + glucoseStandard.getRecommendEndValue3());
                    binding.tvRecommendValue4.setText(glucoseStandard.getRecommendBeginValue4() + "-" + glucoseStandard.getRecommendEndValue4());
                    binding.tvRecommendValue5.setText(glucoseStandard.getRecommendBeginValue5() + "-" + glucoseStandard.getRecommendEndValue5());
                    //个人目标值
                    if (map == null) {
                        // Personal ranges are written only on the initial load, when the map is
                        // null. After a type change from the picker these fields keep whatever was
                        // already shown, while the recommended ranges above switch to the new
                        // type.
                        binding.tvTargetValue1.setText(glucoseStandard.getBeginValue1() + "-" + glucoseStandard.getEndValue1());
                        binding.tvTargetValue2.setText(glucoseStandard.getBeginValue2() + "-" + glucoseStandard.getEndValue2());
                        binding.tvTargetValue3.setText(glucoseStandard.getBeginValue3() + "-" + glucoseStandard.getEndValue3());
                        binding.tvTargetValue4.setText(glucoseStandard.getBeginValue4() + "-" + glucoseStandard.getEndValue4());
                        binding.tvTargetValue5.setText(glucoseStandard.getBeginValue5() + "-" + glucoseStandard.getEndValue5());
                    }
                } else {
                    // On failure the message is shown and glucoseStandard keeps its previous
                    // value, so a later save still sends the old type.
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }


    public final void initView() {

        binding.toolbar.setTitle("");
        // The toolbar becomes the action bar so the up arrow can be shown; its navigation click
        // closes the activity.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // Registers the root with the load-state wrapper before showLoading, so the loading view
        // covers the page until fetchGlucoseStandard calls showContent.
        setLoadSir(binding.getRoot());
        showLoading();
    }


    /**
     * 加载疾病类型字典
     */
    public final void loadDiseaseTypes() {
        UrlRequest.Api request = Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        // On success the standard is fetched with a null map. That is the only path that fills the
        // personal ranges from the server.
        request.param("code", "diabetes_type");
        ((SimpleUrlRequest.Api) request).perform(new MyCallback<List<DictBean>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> result) {
                if (result.isSucceed()) {
                    diseaseTypes = result.succeed();
                    fetchGlucoseStandard(null);
                } else {
                    // On failure no standard is fetched, so the page stays on its loading view and
                    // glucoseStandard stays null, which makes the save button return at once.
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    public final void bindClickListeners() {
        binding.layoutDiseaseType.setOnClickListener(v -> {
            // dictValue and params are parallel lists. The row index the user picks selects both
            // the label text and the request map.
            List<String> dictValue = new ArrayList();
            List<Map> params = new ArrayList<>();
            for (int i = 0; i < diseaseTypes.size(); i++) {
                DictBean dict = diseaseTypes.get(i);
                // Key 1 produces two rows, child (ageType 2) first and then adult (ageType 1).
                // Keys 2, 3, 5 and 6 give one row each, and any other key gets no row. Example:
                // keys [1, 2, 3] give row 0 child, row 1 adult, then rows 2 and 3 for keys 2 and
                // 3.
                if (dict.getDictKey() == 1) {
                    //如果是1型糖尿病需要处理分出 成人 儿童
                    dictValue.add("1型糖尿病(≤18岁)");
                    dictValue.add("1型糖尿病(成人)");
                    Map param1 = new HashMap();
                    param1.put("diseaseType", 1);
                    param1.put("ageType", 2);
                    params.add(param1);
                    Map param2 = new HashMap();
                    param2.put("diseaseType", 1);
                    param2.put("ageType", 1);
                    params.add(param2);
                }
                if (dict.getDictKey() == 2) {
                    dictValue.add(diseaseTypes.get(i).getDictValue());
                    Map param1 = new HashMap();
                    param1.put("diseaseType", 2);
                    params.add(param1);
                }
                if (dict.getDictKey() == 3) {
                    dictValue.add(diseaseTypes.get(i).getDictValue());
                    Map param1 = new HashMap();
                    param1.put("diseaseType", 3);
                    params.add(param1);
                }
                if (dict.getDictKey() == 5) {
                    dictValue.add(diseaseTypes.get(i).getDictValue());
                    Map param1 = new HashMap();
                    param1.put("diseaseType", 5);
                    params.add(param1);
                }
                if (dict.getDictKey() == 6) {
                    dictValue.add(diseaseTypes.get(i).getDictValue());
                    Map param1 = new HashMap();
                    param1.put("diseaseType", 6);
                    params.add(param1);
                }
            }
            //设置默认选中项
            int index = 0;
            for (int i = 0; i < params.size(); i++) {
                // The picker rows are the rows of params: the saved type's row, and for type 1 the
                // row of its age type (2 child, otherwise adult).
                Map param = params.get(i);
                // The loop keeps the last matching row and falls back to row 0 when
                // glucoseStandard is null or nothing matches. Integer.valueOf is needed because
                // the map values are boxed Integers compared with equals. Example: diseaseType 1
                // with ageType 1 matches row 1 in the list above.
                if (glucoseStandard != null && Integer.valueOf(glucoseStandard.getDiseaseType()).equals(param.get("diseaseType"))
                        && (glucoseStandard.getDiseaseType() != 1
                        || Integer.valueOf(glucoseStandard.getAgeType() == 2 ? 2 : 1).equals(param.get("ageType")))) {
                    index = i;
                }
            }
            pickerView = PickerDialogs.showThreeColumnPicker(this, "选择糖尿病类型",
                    new String[]{"", "", ""}, dictValue, null, null,
                    (options1, option2, options3, v1) -> {
                        // The label is set at once. The fetch that follows overwrites it from the
                        // server's type and refreshes only the recommended ranges, since its map
                        // is not null.
                        binding.tvDiseaseType.setText(dictValue.get(options1));
                        fetchGlucoseStandard(params.get(options1));
                    }, (options1, option2, options3) -> {

                    }, v1 -> pickerView.dismiss(), v12 -> {
                        // This button dismisses first, then calls returnData, which hands the
                        // current wheel position to the select callback above.
                        pickerView.dismiss();
                        pickerView.returnData();
                    });
            pickerView.setSelectOptions(index);
        });
        //   最小值	最大值
        List<String> glucoseValues = new ArrayList<String>();
        // Picker values run from 3.9 up to 35.9, stepped by 0.1 with DecimalMath.add2. Each is
        // stored as its double string, so preset matching depends on the TextView text using the
        // same form, such as 4.0 rather than 4.
        double value = 3.9d;
        while (value <= 35.9) {
            glucoseValues.add(value + "");
            value = DecimalMath.add2(value, 0.1);
        }
        binding.layoutTargetValue1.setOnClickListener(v -> {
            pickerView = PickerDialogs.showLinkedPicker(this, "选择最小值/最大值",
                    new String[]{"", "", ""}, glucoseValues, glucoseValues, (options1, option2, options3, v1) ->
                    {
                        // Both wheels list the same values, so a min at or above the max is
                        // refused with a toast, and the return keeps the picker open. Only a valid
                        // pair is written as min-max and closes the picker. Example: 7.0 with 4.4
                        // is refused; 4.4 with 7.0 is written as 4.4-7.0.
                        if (Double.parseDouble(glucoseValues.get(options1)) >= Double.parseDouble(glucoseValues.get(option2))) {
                            com.hjq.toast.ToastUtils.show("最小值不能大于等于最大值");
                            return;
                        }
                        binding.tvTargetValue1.setText(glucoseValues.get(options1) + "-" + glucoseValues.get(option2));
                        pickerView.dismiss();
                    }, (options1, option2, options3) -> {
                    }, v1 -> pickerView.dismiss(), v12 -> {
                        // Confirm only calls returnData and does not dismiss, so closing is left
                        // to the valid branch of the select callback.
                        pickerView.returnData();
                    });
            // The shown range is split on '-' to preselect both wheels. hour holds the min index
            // and min holds the max index, and either stays 0, which is 3.9, when its text is not
            // found in the list.
            String[] split = binding.tvTargetValue1.getText().toString().split("-");
            //设置选中最小值
            int hour = 0;
            for (int i = 0; i < glucoseValues.size(); i++) {
                if (split[0].equals(glucoseValues.get(i))) {
                    hour = i;
                    break;
                }
            }
            //设置选中最大值
            int min = 0;
            for (int i = 0; i < glucoseValues.size(); i++) {
                if (split[1].equals(glucoseValues.get(i))) {
                    min = i;
                    break;
                }
            }
            pickerView.setSelectOptions(hour, min);

        });
        // Same flow as the first range picker, but it reads and writes tvTargetValue2.
        binding.layoutTargetValue2.setOnClickListener(v -> {
            pickerView = PickerDialogs.showLinkedPicker(this, "选择最小值/最大值",
                    new String[]{"", "", ""}, glucoseValues, glucoseValues, (options1, option2, options3, v1) ->
                    {
                        if (Double.parseDouble(glucoseValues.get(options1)) >= Double.parseDouble(glucoseValues.get(option2))) {
                            com.hjq.toast.ToastUtils.show("最小值不能大于等于最大值");
                            return;
                        }
                        binding.tvTargetValue2.setText(glucoseValues.get(options1) + "-" + glucoseValues.get(option2));
                        pickerView.dismiss();

                    }, (options1, option2, options3) -> {
                    }, v1 -> pickerView.dismiss(), v12 -> {
                        pickerView.returnData();
                    });
            String[] split = binding.tvTargetValue2.getText().toString().split("-");
            //设置选中最小值
            int hour = 0;
            for (int i = 0; i < glucoseValues.size(); i++) {
                if (split[0].equals(glucoseValues.get(i))) {
                    hour = i;
                    break;
                }
            }
            //设置选中最大值
            int min = 0;
            for (int i = 0; i < glucoseValues.size(); i++) {
                if (split[1].equals(glucoseValues.get(i))) {
                    min = i;
                    break;
                }
            }
            pickerView.setSelectOptions(hour, min);

        });
        // Same flow as the first range picker, but it reads and writes tvTargetValue3.
        binding.layoutTargetValue3.setOnClickListener(v -> {
            pickerView = PickerDialogs.showLinkedPicker(this, "选择最小值/最大值",
                    new String[]{"", "", ""}, glucoseValues, glucoseValues, (options1, option2, options3, v1) ->
                    {
                        if (Double.parseDouble(glucoseValues.get(options1)) >= Double.parseDouble(glucoseValues.get(option2))) {
                            com.hjq.toast.ToastUtils.show("最小值不能大于等于最大值");
                            return;
                        }
                        binding.tvTargetValue3.setText(glucoseValues.get(options1) + "-" + glucoseValues.get(option2));
                        pickerView.dismiss();
                    }, (options1, option2, options3) -> {
                    }, v1 -> pickerView.dismiss(), v12 -> {
                        pickerView.returnData();
                    });
            String[] split = binding.tvTargetValue3.getText().toString().split("-");
            //设置选中最小值
            int hour = 0;
            for (int i = 0; i < glucoseValues.size(); i++) {
                if (split[0].equals(glucoseValues.get(i))) {
                    hour = i;
                    break;
                }
            }
            //设置选中最大值
            int min = 0;
            for (int i = 0; i < glucoseValues.size(); i++) {
                if (split[1].equals(glucoseValues.get(i))) {
                    min = i;
                    break;
                }
            }
            pickerView.setSelectOptions(hour, min);

        });
        // Same flow as the first range picker, but it reads and writes tvTargetValue4.
        binding.layoutTargetValue4.setOnClickListener(v -> {
            pickerView = PickerDialogs.showLinkedPicker(this, "选择最小值/最大值",
                    new String[]{"", "", ""}, glucoseValues, glucoseValues, (options1, option2, options3, v1) ->
                    {
                        if (Double.parseDouble(glucoseValues.get(options1)) >= Double.parseDouble(glucoseValues.get(option2))) {
                            com.hjq.toast.ToastUtils.show("最小值不能大于等于最大值");
                            return;
                        }
                        binding.tvTargetValue4.setText(glucoseValues.get(options1) + "-" + glucoseValues.get(option2));
                        pickerView.dismiss();
                    }, (options1, option2, options3) -> {
                    }, v1 -> pickerView.dismiss(), v12 -> {
                        pickerView.returnData();
                    });
            String[] split = binding.tvTargetValue4.getText().toString().split("-");
            //设置选中最小值
            int hour = 0;
            for (int i = 0; i < glucoseValues.size(); i++) {
                if (split[0].equals(glucoseValues.get(i))) {
                    hour = i;
                    break;
                }
            }
            //设置选中最大值
            int min = 0;
            for (int i = 0; i < glucoseValues.size(); i++) {
                if (split[1].equals(glucoseValues.get(i))) {
                    min = i;
                    break;
                }
            }
            pickerView.setSelectOptions(hour, min);
        });
        // Same flow as the first range picker, but it reads and writes tvTargetValue5.
        binding.layoutTargetValue5.setOnClickListener(v -> {
            pickerView = PickerDialogs.showLinkedPicker(this, "选择最小值/最大值",
                    new String[]{"", "", ""}, glucoseValues, glucoseValues, (options1, option2, options3, v1) ->
                    {
                        if (Double.parseDouble(glucoseValues.get(options1)) >= Double.parseDouble(glucoseValues.get(option2))) {
                            com.hjq.toast.ToastUtils.show("最小值不能大于等于最大值");
                            return;
                        }
                        binding.tvTargetValue5.setText(glucoseValues.get(options1) + "-" + glucoseValues.get(option2));
                        pickerView.dismiss();
                    }, (options1, option2, options3) -> {
                    }, v1 -> pickerView.dismiss(), v12 -> {
                        pickerView.returnData();
                    });
            String[] split = binding.tvTargetValue5.getText().toString().split("-");
            //设置选中最小值
            int hour = 0;
            for (int i = 0; i < glucoseValues.size(); i++) {
                if (split[0].equals(glucoseValues.get(i))) {
                    hour = i;
                    break;
                }
            }
            //设置选中最大值
            int min = 0;
            for (int i = 0; i < glucoseValues.size(); i++) {
                if (split[1].equals(glucoseValues.get(i))) {
                    min = i;
                    break;
                }
            }
            pickerView.setSelectOptions(hour, min);
        });
        binding.btnReset.setOnClickListener(v -> {
            // Reset only copies the recommended texts into the personal fields on screen; nothing
            // is sent to the server until save is pressed.
            binding.tvTargetValue1.setText(binding.tvRecommendValue1.getText());
            binding.tvTargetValue2.setText(binding.tvRecommendValue2.getText());
            binding.tvTargetValue3.setText(binding.tvRecommendValue3.getText());
            binding.tvTargetValue4.setText(binding.tvRecommendValue4.getText());
            binding.tvTargetValue5.setText(binding.tvRecommendValue5.getText());
            com.hjq.toast.ToastUtils.show("重置成功~");
        });
        binding.btnSave.setOnClickListener(v -> {
            // Nothing is saved until a standard has loaded, because the disease and age type are
            // taken from it.
            if (glucoseStandard == null) {
                return;
            }
            Map params = new HashMap();
            // The type sent is that of the last fetched standard, which follows the picker choice
            // once its fetch succeeds. ageType is sent only for type 1.
            params.put("diseaseType", glucoseStandard.getDiseaseType());
            if (glucoseStandard.getDiseaseType() == 1) {
                params.put("ageType", glucoseStandard.getAgeType());
            }
            // Each begin and end value is parsed from the two halves of its min-max text, so every
            // field must hold that form with numeric parts.
            params.put("beginValue1", Double.parseDouble(binding.tvTargetValue1.getText().toString().split("-")[0]));
            params.put("beginValue2", Double.parseDouble(binding.tvTargetValue2.getText().toString().split("-")[0]));
            params.put("beginValue3", Double.parseDouble(binding.tvTargetValue3.getText().toString().split("-")[0]));
            params.put("beginValue4", Double.parseDouble(binding.tvTargetValue4.getText().toString().split("-")[0]));
            params.put("beginValue5", Double.parseDouble(binding.tvTargetValue5.getText().toString().split("-")[0]));
            params.put("endValue1", Double.parseDouble(binding.tvTargetValue1.getText().toString().split("-")[1]));
            params.put("endValue2", Double.parseDouble(binding.tvTargetValue2.getText().toString().split("-")[1]));
            params.put("endValue3", Double.parseDouble(binding.tvTargetValue3.getText().toString().split("-")[1]));
            params.put("endValue4", Double.parseDouble(binding.tvTargetValue4.getText().toString().split("-")[1]));
            params.put("endValue5", Double.parseDouble(binding.tvTargetValue5.getText().toString().split("-")[1]));
            // The filled map is posted as JSON, and ControlGoalSaveCallback, given this activity,
            // handles the response.
            BodyRequest.Api request = Kalle.post(APIConfig.NetApi.SAVE_GLUCOSE_STANDARD.getApiUrl());
            request.body(new JsonBody(JSON.toJSONString(params)));
            ((SimpleBodyRequest.Api) request).perform(new ControlGoalSaveCallback(this, this));
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 长度单位为dp
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        // Order matters: initView starts the loading view, the listeners are wired next, and
        // loadDiseaseTypes then starts the request chain that ends in showContent.
        initView();
        bindClickListeners();
        loadDiseaseTypes();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getTitleBarHeight() {
        // Reports no title bar height to the base class; the toolbar's placement is handled
        // through ImmersionBar in onCreate.
        return 0;
    }
}
