/*
 * Scans for Bluetooth LE devices with a fixed name, lists them as they are found, and binds the
 * one the user taps to the account through a POST request. onCreate runs initView, which builds
 * the list adapter, before setListeners, which attaches click handlers to that adapter. The scan
 * callbacks switch the searching, failed and result layouts. A successful bind publishes true on
 * the "BIND_DEVICE_SUCCESS" bus key, routes to "/Home/BPDetection" with the MAC and closes this
 * screen. A failed bind shows a tips dialog instead.
 */
package com.example.main.ui.activity.health.Device;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.clj.fastble.data.BleDevice;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.EasyJsonConverter;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.SearchDeviceAdapter;
import com.example.main.databinding.MainAcBindDeviceBinding;
import com.example.main.views.BindDeviceTipsDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.scan.BleScanRuleConfig;
import app.helper.AppInitHelper;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 蓝牙设备列表
 */
@Route(path = "/Home/bindDevice")
public class BindDeviceActivity extends MvvmBaseActivity<MainAcBindDeviceBinding, MvmBaseViewModel> {

    /**
     * Created in initView and null until then, so nothing may touch it earlier in onCreate.
     */
    public SearchDeviceAdapter searchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_bind_device;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        //屏幕显示
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)//自动设置深色模式
                .init();

        // Order matters: setListeners dereferences searchAdapter, which only initView assigns, so
        // swapping these calls would throw a NullPointerException.
        initView();
        setListeners();
        onViewReady();
    }

    public final void onViewReady() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void setListeners() {
        // Position i indexes the adapter's current list, so the tapped row's device supplies the
        // MAC that bindDevice sends.
        searchAdapter.setOnItemClickListener((adapter, view, i) -> bindDevice(searchAdapter.getItem(i).getMac()));
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBleScan();
            }
        });
        binding.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts the same scan and also hides the tips layout, which the search
                // button leaves as it is.
                startBleScan();
                binding.layoutTips.setVisibility(View.GONE);
            }
        });
    }

    public final void startBleScan() {
        // These timeouts are set on the shared BleManager singleton, so they also apply to later
        // BLE operations elsewhere, not just this scan.
        BleManager.getInstance().setConnectOverTime(10000L);
        BleManager.getInstance().setOperateTimeout(5000);
        // 按名称 "ClinkBlood" 扫描，扫描超时 15 秒
        BleScanRuleConfig.Builder builder = new BleScanRuleConfig.Builder();
        // The false argument is the fuzzy flag, so only devices whose name equals "ClinkBlood" are
        // reported.
        builder.setDeviceName(false, "ClinkBlood");
        builder.setScanTimeOut(15000L);
        BleScanRuleConfig config = builder.build();
        // The rule must be installed before scan, because scan reads the current rule from the
        // manager.
        BleManager.getInstance().initScanRule(config);

        BleManager.getInstance().scan(new BleScanCallback() {

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Devices are appended one by one as they are found, so the list fills while the
                // scan is still running.
                searchAdapter.addData(bleDevice);
            }

            @Override
            public void onScanStarted(boolean success) {
                binding.layoutFailed.setVisibility(View.GONE);
                binding.viewSearching.setVisibility(View.VISIBLE);
                binding.tvSearchStatus.setText("正在搜索设备…");
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // A null or empty result counts as failure: the failed layout shows and the
                // searching view is hidden but keeps its space (INVISIBLE).
                if (scanResultList == null || scanResultList.size() == 0) {
                    binding.layoutFailed.setVisibility(View.VISIBLE);
                    binding.viewSearching.setVisibility(View.INVISIBLE);
                    binding.tvSearchStatus.setText("连接失败");
                } else {
                    binding.tvSearchStatus.setVisibility(View.GONE);
                    binding.viewSearchHint.setVisibility(View.GONE);
                    binding.layoutSearch.setVisibility(View.GONE);
                    // Replaces the live-appended items with the final result list, so the adapter
                    // ends up holding exactly what the scan returned.
                    searchAdapter.setList(scanResultList);
                }
            }
        });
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
        // Starts empty; items arrive only through onScanning and onScanFinished.
        searchAdapter = new SearchDeviceAdapter(new ArrayList());
        binding.rvDevices.setAdapter(searchAdapter);
    }

    /**
     * 绑定设备
     */
    public final void bindDevice(final String mac) {
        // Request body becomes the JSON object {"param": mac}.
        Map<String, String> params = new HashMap<String, String>();
        params.put("param", mac);
        Kalle.post(APIConfig.NetApi.USER_BIND_BP_DEVICE_LIST.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(params)))
                .converter(new EasyJsonConverter(this))
                .perform(new MyCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            com.hjq.toast.ToastUtils.show("设备绑定成功~");
                            // Screens observing this bus key receive true before this activity
                            // finishes.
                            app.bus.LiveDataBus.get()
                                    .with("BIND_DEVICE_SUCCESS", Boolean.class)
                                    .setValue(true);
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/BPDetection")
                                    .withString("Mac", mac).navigation();
                            BindDeviceActivity.this.finish();

                        } else {
                            String title;
                            String msg;
                            // A failure text containing "已绑定" is expected to hold the other
                            // owner's number after a '|'. The regex masks the middle four of
                            // eleven digits, e.g. "已绑定|13812345678" gives "138****5678".
                            if (response.failed().contains("已绑定")) {
                                title = "提示";
                                msg = "设备以被" + response.failed().split("\\|")[1].replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "绑定，请联系对方解绑后再来。";
                            } else {
                                // Any other failure gets a fixed title and message; the response
                                // text is not shown.
                                title = "绑定失败";
                                msg = "请确认仪器是否为三诺设备";
                            }
                            new BindDeviceTipsDialog(R.style.DialogNoAni, title, msg).show(getSupportFragmentManager(), "");
                        }
                    }
                });
    }
}
