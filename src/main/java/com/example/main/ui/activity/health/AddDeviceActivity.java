/*
 * Binds a device to the account by its serial number, which the user types in or scans with the
 * HMS scan kit. The scan button calls cameraTask, which opens the scanner with request code 65 if
 * the camera permission is held, or otherwise asks for it through EasyPermissions with code 123.
 * Because cameraTask is annotated with @AfterPermissionGranted(123), EasyPermissions calls it
 * again once the permission is granted, which needs the forwarding in onRequestPermissionsResult.
 * The scan result fills the serial field, and the add button normalises that text and posts it.
 * BindDeviceCallback handles the server's reply.
 */
package com.example.main.ui.activity.health;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.EasyJsonConverter;
import com.example.main.R;
import com.example.main.databinding.MainAcAddDeviceBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.health.BindDeviceCallback;
import app.helper.AppInitHelper;
import com.hjq.toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 添加设备
 */
@Route(path = "/Home/AddDevice")
public class AddDeviceActivity extends MvvmBaseActivity<MainAcAddDeviceBinding,MvmBaseViewModel> implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_device;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this,375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initView();
        bindClickListeners();
        loadData();
    }

    /**
     * 权限管理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions invoke the PermissionCallbacks
        // methods and rerun the @AfterPermissionGranted(123) method. Without it, granting the
        // permission would not open the scanner.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void observeData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * 绑定点击事件
     */
    public final void bindClickListeners() {
        //扫描
        viewDataBinding.scanLayout.setOnClickListener(view -> cameraTask());

        //添加设备
        viewDataBinding.addButton.setOnClickListener(view -> {
            // Normalises the serial before sending: " ab12cd " becomes "AB12CD", so typed and
            // scanned values end up in the same form.
            String deviceSn = viewDataBinding.serialNumberEdit.getText().toString().trim().toUpperCase();
            // An empty or whitespace-only entry is rejected after trimming, and no request is
            // made.
            if (TextUtils.isEmpty(deviceSn)) {
                ToastUtils.show("请先输入设备SN号~");
                return;
            }
            Map<String, String> parameterMap = new HashMap<>();
            parameterMap.put("deviceSn", deviceSn);
            // Sends {"deviceSn": value} as JSON. EasyJsonConverter converts the response, and
            // BindDeviceCallback receives this activity both as context and as the second
            // argument.
            Kalle.post(APIConfig.NetApi.BIND_DEVICE_URL.getApiUrl())
                    .body(new JsonBody(JSON.toJSONString(parameterMap)))
                    .converter(new EasyJsonConverter(this))
                    .perform(new BindDeviceCallback(this, this));
        });
    }

    /**
     * 请求相机权限并扫码
     */
    @AfterPermissionGranted(123)
    public void cameraTask() {
        // 65 is the request code that onActivityResult matches to recognise the scanner's result.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            ScanUtil.startScan(this, 65,
                    new HmsScanAnalyzerOptions.Creator().create());
        } else {
            // 123 must match the @AfterPermissionGranted value, so that a grant reruns this
            // method.
            EasyPermissions.requestPermissions(this, "请求照相机权限", 123, Manifest.permission.CAMERA);
        }

    }

    public final void loadData() {

    }

    /**
     * 初始化 Toolbar
     */
    public final void initView() {

        // The cleared title leaves only the back arrow, which finishes the activity.
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * 权限管理
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * 权限管理
     */
    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * 权限管理
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * 权限管理
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    /**
     * 扫描结果转换
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is filled only for request code 65 with a non-null intent that carries a
        // SCAN_RESULT extra. A cancelled scan or an empty result leaves the field unchanged.
        if (requestCode == 65 && data != null && data.getParcelableExtra("SCAN_RESULT") != null) {
            HmsScan scanResult = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
            // The raw scanned text is placed in the field unchanged. Trimming and upper-casing
            // happen only when the add button is tapped.
            viewDataBinding.serialNumberEdit.setText(scanResult.originalValue);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
