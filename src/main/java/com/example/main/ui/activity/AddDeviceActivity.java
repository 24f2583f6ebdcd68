/*
 * Screen for binding a device by its serial number, either typed in or filled from a barcode or QR
 * scan. The scan button runs a camera permission check through EasyPermissions and then opens the
 * capture screen. The scanned text is written back into the input field. Tapping bind upper-cases
 * the input and posts it as JSON to the bind-device endpoint, and BindDeviceCallback handles the
 * reply.
 */
package com.example.main.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcAddDeviceBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureActivity;

import app.helper.AppInitHelper;
import app.shared.main.ui.callback.BindDeviceCallback;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * ARouter opens this screen by this path, and onCreate injects route fields through ARouter.
 */
@Route(path = "/Home/AddDevice")
public class AddDeviceActivity extends MvvmBaseActivity<MainAcAddDeviceBinding, MvmBaseViewModel> implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_device;
    }

    @Override
    public int getVariableId() {
        return 0;
    }
    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding field is used right after this call, so the base activity must have created
        // it by then.
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        initToolbar();
        bindEvents();
        initData();
    }
    public final void initData() {

    }

    public final void bindEvents() {
        // The camera is not opened here directly: cameraTask decides whether to launch the scanner
        // or ask for permission first.
        binding.scanButton.setOnClickListener(view -> {
            cameraTask();
        });
        binding.bindButton.setOnClickListener(view -> {
            // The input is trimmed and upper-cased before it is checked or sent, so " ab12 "
            // becomes "AB12". A blank field shows a toast and sends no request.
            final String code = binding.snInput.getText().toString().trim().toUpperCase();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请先输入设备SN号~");
                return;
            }
            Map<String, Object> param = new HashMap<>();
            // The body is the JSON object {"deviceSn": code}. It is posted to the bind-device URL,
            // and BindDeviceCallback receives this activity both as context and as its second
            // argument.
            param.put("deviceSn", code);
            ((SimpleBodyRequest.Api) Kalle.post(APIConfig.NetApi.BIND_DEVICE_URL.getApiUrl()).body(new JsonBody(JSON.toJSONString(param)))).perform(new BindDeviceCallback(this, this));
        });
    }

    public final void initToolbar() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * EasyPermissions calls this method again once the permissions for request code 123 are
     * granted. This code must match the one passed to requestPermissions below, or the scan will
     * not start by itself after the user grants access.
     */
    @AfterPermissionGranted(123)
    public void cameraTask() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(this, CaptureActivity.class);
            // Request code 1 is the value onActivityResult checks to pick up the scan result.
            startActivityForResult(intent, 1);
        } else {
            // Shows the rationale text and asks for the camera permission under request code 123.
            // The grant result then goes through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "请求照相机权限", 123, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void initViewObservable() {

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which dispatches to the callbacks below and to the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A denied permission is not handled here, so the scan button simply does nothing further.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {

    }

    /**
     * No work is needed here because the annotation on cameraTask already restarts the scan when
     * permission is granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (requestCode == 1 && null != data) {
            if (!TextUtils.isEmpty(data.getStringExtra("SCAN_RESULT"))) {
                // Only fills the input field. The user must still tap bind to send the serial
                // number.
                binding.snInput.setText(data.getStringExtra("SCAN_RESULT"));
            }
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}
