/*
 * Edits or adds one shipping address. When ARouter injects an AddressBean, initView prefills the
 * form from it; otherwise the form starts blank. The region label holds province, city and county
 * joined by "-". Either initView or the three-column picker writes it, and it is split again both
 * to preselect the picker and to build the saved bean. Tapping save checks the fields, builds a
 * fresh AddressBean, copies the injected id if there is one, and posts it as JSON to one endpoint
 * through MyAddressSubmitCallback.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.bean.AddressBean;
import com.example.main.databinding.MainAcMyAddressEditBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import app.util.AddressLoader;
import app.helper.AppInitHelper;
import app.chart.render.PickerDialogs;
import app.ui.mine.callback.MyAddressSubmitCallback;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.bigkoo.pickerview.view.OptionsPickerView;

@Route(path = "/Home/EditMyAddress")
public class MyAddressEditActivity extends MvvmBaseActivity<MainAcMyAddressEditBinding, MvmBaseViewModel> {

    /**
     * Null when adding. When set, the form is prefilled from it and its id is copied into the bean
     * that save sends.
     */
    @Autowired(name = "AddressBean")
    public AddressBean addressBean;
    /**
     * Kept as a field so the picker's own cancel and confirm buttons can dismiss it; a new picker
     * is built on every open.
     */
    public OptionsPickerView cityPicker;
    /**
     * Dash-joined codes that match the label part for part, set by the picker or copied from the
     * injected bean. Save sends it as is, and it is null until one of these runs.
     */
    public String areaCode;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_address_edit;
    }

    @Override
    public int getVariableId() { return 0; }

    @Override
    public void observeData() { }

    @Override
    public MvmBaseViewModel createViewModel() { return null; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Injection must come before initView, which reads addressBean to prefill the form.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        initView();
        bindListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initData() { }

    public final void bindListeners() {
        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first so it does not cover the picker dialog.
                KeyboardUtils.hideSoftInput(binding.getRoot());
                showCityPicker();
            }
        });

        binding.saveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.nameEditText.getText().toString().trim();
                String tel = binding.phoneEditText.getText().toString().trim();
                String province = binding.addressLabelTextView.getText().toString().trim();
                String address = binding.addressEditText.getText().toString().trim();
                // Checks run in order and stop at the first empty or invalid field, showing one
                // toast.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("收货人需要录入~");
                    return;
                }
                // Exactly 11 characters are required after trimming; an entry of 10 or 12
                // characters is rejected with a toast.
                if (TextUtils.isEmpty(tel) || tel.length() != 11) {
                    ToastUtil.show("请输入正确的手机号~");
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    ToastUtil.show("请选择城市~");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show("请输入详细地址~");
                    return;
                }

                AddressBean _addressBean = new AddressBean();
                _addressBean.setName(name);
                _addressBean.setTel(tel);
                // The label splits into at most three parts: "P-C-D" gives province P, city C and
                // county D, "P-C" leaves county empty, and "P" leaves both city and county empty.
                String[] province_arr = province.split("-");
                _addressBean.setProvince(province_arr[0]);
                _addressBean.setCity(province_arr.length >= 2 ? province_arr[1] : "");
                _addressBean.setCounty(province_arr.length >= 3 ? province_arr[2] : "");
                _addressBean.setAreaCode(areaCode);
                _addressBean.setAddressDetail(address);
                // The switch maps to 1 when on and 0 when off, the same encoding initView reads
                // back.
                _addressBean.setIsDefault(binding.switchView.isOpened() ? 1 : 0);
                if (addressBean != null) {
                    _addressBean.setId(addressBean.getId());
                }
                ((SimpleBodyRequest.Api) Kalle.post(APIConfig.NetApi.ADD_ADDRESS_URL.getApiUrl())
                        .body(new JsonBody(JSON.toJSONString(_addressBean))))
                        .perform(new MyAddressSubmitCallback(MyAddressEditActivity.this, MyAddressEditActivity.this));
            }
        });
    }

    public final void showCityPicker() {
        AddressLoader.AddressHolder cityHolder = AddressLoader.getAddressData();
        // Opens nothing when AddressLoader has no data.
        if (cityHolder == null) return;
        // An empty label splits into one empty string, so the last branch runs and option1 stays 0
        // unless some province title is empty.
        String[] province_arr = binding.addressLabelTextView.getText().toString().split("-");
        int option1 = 0;
        int option2 = 0;
        int option3 = 0;

        // Preselect the current address; without a full match the last partial match is kept.
        if (province_arr.length >= 3) {
            // Index i picks the city list and i, j pick the district list, so the three lists must
            // be parallel: cities.get(i) holds the cities of province i.
            search:
            for (int i = 0; i < cityHolder.getProvinces().size(); i++) {
                if (cityHolder.getProvinces().get(i).getTitle().equals(province_arr[0])) {
                    option1 = i;
                    for (int j = 0; j < cityHolder.getCities().get(i).size(); j++) {
                        if (cityHolder.getCities().get(i).get(j).getTitle().equals(province_arr[1])) {
                            option2 = j;
                            for (int k = 0; k < cityHolder.getDistricts().get(i).get(j).size(); k++) {
                                if (cityHolder.getDistricts().get(i).get(j).get(k).getTitle().equals(province_arr[2])) {
                                    option3 = k;
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
        } else if (province_arr.length >= 2) {
            search:
            for (int i = 0; i < cityHolder.getProvinces().size(); i++) {
                if (cityHolder.getProvinces().get(i).getTitle().equals(province_arr[0])) {
                    option1 = i;
                    for (int j = 0; j < cityHolder.getCities().get(i).size(); j++) {
                        if (cityHolder.getCities().get(i).get(j).getTitle().equals(province_arr[1])) {
                            option2 = j;
                            break search;
                        }
                    }
                }
            }
        } else {
            // One-part label: only the province index is looked up.
            for (int i = 0; i < cityHolder.getProvinces().size(); i++) {
                if (cityHolder.getProvinces().get(i).getTitle().equals(province_arr[0])) {
                    option1 = i;
                    break;
                }
            }
        }

        // The picker gets the three parallel lists and empty column labels. Confirm goes through
        // returnData, which calls onOptionsSelect below; cancel only dismisses, so the label and
        // areaCode stay unchanged.
        cityPicker = PickerDialogs.showThreeColumnPicker(MyAddressEditActivity.this, "请选择", new String[]{"", "", ""},
                cityHolder.getProvinces(),
                cityHolder.getCities(),
                cityHolder.getDistricts(),
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int opt1, int opt2, int opt3, View v) {
                        // Builds the label and the code in step. Province P (code 1), city C (code
                        // 2) and a district with an empty title give "P-C" and "1-2". A part is
                        // skipped when its list is empty or its title is empty.
                        String txt = "";
                        String acode = "";
                        if (cityHolder.getProvinces().size() > 0) {
                            txt = cityHolder.getProvinces().get(opt1).getTitle();
                            acode = cityHolder.getProvinces().get(opt1).getCode();
                        }
                        if (cityHolder.getCities().size() > 0 && !TextUtils.isEmpty(cityHolder.getCities().get(opt1).get(opt2).getTitle())) {
                            txt += "-" + cityHolder.getCities().get(opt1).get(opt2).getTitle();
                            acode += "-" + cityHolder.getCities().get(opt1).get(opt2).getCode();
                        }
                        if (cityHolder.getDistricts().size() > 0 && !TextUtils.isEmpty(cityHolder.getDistricts().get(opt1).get(opt2).get(opt3).getTitle())) {
                            txt += "-" + cityHolder.getDistricts().get(opt1).get(opt2).get(opt3).getTitle();
                            acode += "-" + cityHolder.getDistricts().get(opt1).get(opt2).get(opt3).getCode();
                        }
                        binding.addressLabelTextView.setText(txt);
                        // Label and code are set together, so the saved area code matches the
                        // region shown.
                        areaCode = acode;
                    }
                },
                new com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int index1, int index2, int index3) {

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cityPicker.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cityPicker.dismiss();
                        cityPicker.returnData();
                    }
                });
        // Preselection is applied after the dialog is created, using the indexes found above; each
        // index is 0 when nothing matched.
        cityPicker.setSelectOptions(option1, option2, option3);
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (addressBean != null) {
            binding.nameEditText.setText(addressBean.getName());
            binding.phoneEditText.setText(addressBean.getTel());
            String province = "";
            // Rebuilds the label in the "P-C-D" form that save and the picker split, skipping an
            // empty city or county: province P, city C and an empty county give "P-C".
            province += !TextUtils.isEmpty(addressBean.getCity()) ? "-" + addressBean.getCity() : "";
            province += !TextUtils.isEmpty(addressBean.getCounty()) ? "-" + addressBean.getCounty() : "";
            binding.addressLabelTextView.setText(addressBean.getProvince() + province);
            binding.addressEditText.setText(addressBean.getAddressDetail());
            // Only isDefault 1 turns the switch on; any other value leaves it off.
            binding.switchView.setOpened(addressBean.getIsDefault() == 1);
            areaCode = addressBean.getAreaCode();
        }
    }
}
