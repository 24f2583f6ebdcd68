package com.example.main.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.base.activity.MvvmBaseActivity;
import app.util.AddressLoader;
import app.helper.AppInitHelper;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.bean.AddressBean;
import com.example.main.databinding.MainAcMyAddressEditBinding;
import com.example.main.net.callback.AddAddressCallback;
import com.example.main.widget.PickerHelper;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;

/**
 * Callers can pass an existing address under the extra key "AddressBean" to edit it; without that
 * extra the screen starts empty and saves a new address.
 */
@Route(path = "/Home/EditMyAddress")
public class MyAddressEditActivity extends MvvmBaseActivity<MainAcMyAddressEditBinding, MvmBaseViewModel> {

    /**
     * Filled by ARouter.inject in onCreate. Null means a new address; non-null means editing, and
     * its id is copied into the saved data.
     */
    @Autowired(name = "AddressBean")
    public AddressBean addressBean;
    /**
     * Dash-joined codes, in the same level order as the area text. Set only from the edited
     * address or a picker choice, so it stays null for a new address until the picker is used.
     */
    public String areaCode;
    public OptionsPickerView areaPicker;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_address_edit;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    public final void initView() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewDataBinding.toolbar.setNavigationOnClickListener(view -> finish());

        // Empty city or county parts are skipped, so the area text has one, two or three
        // dash-separated parts. The picker and save both split on "-" and read the parts by
        // position.
        if (addressBean != null) {
            viewDataBinding.nameInput.setText(addressBean.getName());
            viewDataBinding.phoneInput.setText(addressBean.getTel());
            String s = "";
            if (!TextUtils.isEmpty(addressBean.getCity())) {
                s += ("-" + addressBean.getCity());
            }
            if (!TextUtils.isEmpty(addressBean.getCounty())) {
                s += ("-" + addressBean.getCounty());
            }
            viewDataBinding.areaText.setText(addressBean.getProvince() + s);
            viewDataBinding.addressDetailInput.setText(addressBean.getAddressDetail());
            viewDataBinding.defaultSwitch.setOpened(addressBean.getIsDefault() == 1);
            areaCode = addressBean.getAreaCode();
        }

    }

    public final void initData() {

    }

    /**
     * 地址选择器
     */
    public final void showAreaPicker() {
        // If area data is not loaded yet, the click does nothing.
        AddressLoader.AddressHolder options = AddressLoader.getAddressData();
        if (options == null) return;
        // Preselects the picker by matching the current text parts against titles. Any level with
        // no match stays at index 0.
        String str = viewDataBinding.areaText.getText().toString();
        String[] split = str.split("-");
        int province = 0, city = 0, cou = 0;
        // The labelled break stops at the first full province-city-county match. A partial match
        // keeps the indices it has reached.
        if(split.length >= 3){
            Loop:
            for (int i = 0; i < options.getProvinces().size(); i++) {
                if(options.getProvinces().get(i).getTitle().equals(split[0])){
                    province = i;
                    for (int j = 0; j < options.getCities().get(i).size(); j++) {
                        if(options.getCities().get(i).get(j).getTitle().equals(split[1])){
                            city = j;
                            for (int k = 0; k < options.getDistricts().get(i).get(j).size(); k++) {
                                if(options.getDistricts().get(i).get(j).get(k).getTitle().equals(split[2])){
                                    cou = k;
                                    break Loop;
                                }
                            }
                        }
                    }
                }
            }
        }else {
            if(split.length >= 2){
                Loop:
                for (int i = 0; i < options.getProvinces().size(); i++) {
                    if(options.getProvinces().get(i).getTitle().equals(split[0])){
                        province = i;
                        for (int j = 0; j < options.getCities().get(i).size(); j++) {
                            if(options.getCities().get(i).get(j).getTitle().equals(split[1])){
                                city = j;
                                break Loop;
                            }
                        }
                    }
                }
            } else {
                // Also covers empty text: "".split("-") yields one empty part, which matches no
                // title, so province stays 0.
                for (int i = 0; i < options.getProvinces().size(); i++) {
                    if(options.getProvinces().get(i).getTitle().equals(split[0])){
                        province = i;
                        break;
                    }
                }
            }
        }

        // Rebuilds the text and code in the same "-" order that initView writes, so the next open
        // of the picker can match it again.
        areaPicker = PickerHelper.createOptionsPicker(this,
            "请选择", new String[]{"", "", ""},
            options.getProvinces(), options.getCities(), options.getDistricts(),
            (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String tx = "";
                String code = "";
                if (options.getProvinces().size() > 0) {
                    tx = options.getProvinces().get(options1).getTitle();
                    code = options.getProvinces().get(options1).getCode();
                }

                // A level whose title is empty adds nothing to either the text or the code.
                if (options.getCities().size() > 0 && !TextUtils.isEmpty(options.getCities().get(options1).get(option2).getTitle())) {
                    tx += "-" + options.getCities().get(options1).get(option2).getTitle();
                    code += "-" + options.getCities().get(options1).get(option2).getCode();
                }

                if (options.getDistricts().size() > 0 && !TextUtils.isEmpty(options.getDistricts().get(options1).get(option2).get(options3).getTitle())) {
                    tx += "-" + options.getDistricts().get(options1).get(option2).get(options3).getTitle();
                    code += "-" + options.getDistricts().get(options1).get(option2).get(options3).getCode();
                }

                viewDataBinding.areaText.setText(tx);
                areaCode = code;
            },
            (op1, op2, op3) -> {

            },
            v -> {
                areaPicker.dismiss();
            }, v -> {
                areaPicker.dismiss();
                areaPicker.returnData();
            });
        // Defaults are 0, 0, 0 when nothing above matched.
        areaPicker.setSelectOptions(province, city, cou);//设置默认选中的三级项目

    }

    public final void setListeners() {
        viewDataBinding.areaSelector.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(viewDataBinding.getRoot());
            showAreaPicker();
        });

        // Checks run in order: name, phone, area, detail. The first failure shows its message and
        // stops the save.
        viewDataBinding.saveButton.setOnClickListener(v -> {
            String name = viewDataBinding.nameInput.getText().toString().trim();
            String tel = viewDataBinding.phoneInput.getText().toString().trim();
            String area = viewDataBinding.areaText.getText().toString().trim();
            String detail = viewDataBinding.addressDetailInput.getText().toString().trim();

            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("收货人需要录入~");
                return;
            }

            // Only the length is checked: exactly 11 characters after trimming. The characters
            // themselves are not checked.
            if (TextUtils.isEmpty(tel) || tel.length() != 11) {
                ToastUtils.show("请输入正确的手机号~");
                return;
            }

            if (TextUtils.isEmpty(area)) {
                ToastUtils.show("请选择城市~");
                return;
            }

            if (TextUtils.isEmpty(detail)) {
                ToastUtils.show("请输入详细地址~");
                return;
            }

            AddressBean data = new AddressBean();
            data.setName(name);
            data.setTel(tel);
            // Area parts map to levels by position. Missing levels are sent as "". For example,
            // "A-B" gives province "A", city "B" and county "".
            String[] arr = area.split("-");
            data.setProvince(arr[0]);
            data.setCity(arr.length >= 2 ? arr[1] : "");
            data.setCounty(arr.length >= 3 ? arr[2] : "");
            data.setAreaCode(areaCode);
            data.setAddressDetail(detail);
            data.setIsDefault(viewDataBinding.defaultSwitch.isOpened() ? 1 : 0);
            // The same URL is used for adding and editing; only the presence of the id differs.
            if (addressBean != null) {
                data.setId(addressBean.getId());
            }

            String json = JSON.toJSONString(data);
            Kalle
                .post(APIConfig.NetApi.ADD_ADDRESS_URL.getApiUrl())
                .body(new JsonBody(json))
                .perform(new AddAddressCallback(this, this));

        });
    }

    @Override
    public void observeData() {

    }

    /**
     * 初始化屏幕适配方案
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375f);
        // Must run before initView, which reads addressBean to prefill the fields.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(viewDataBinding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        initView();
        setListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
