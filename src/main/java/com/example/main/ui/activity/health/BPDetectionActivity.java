/*
 * Runs one Bluetooth blood-pressure measurement and uploads it. The start button swaps the start
 * panel for the detection panel and calls startConnecting, which registers one SNDevice for the
 * routed mac with MulticriteriaSdkManager. Connection callbacks update the status text, and a data
 * callback goes to showResult, which fills in the readings and calls uploadResult. uploadResult
 * reads the values back from the text views, posts them, shows a feedback dialog and posts
 * REFRESH_BP_RECORD_MSG so the record list reloads. The devices list is shared by startConnecting
 * and releaseDevices, which runs on reset and in onDestroy.
 */
package com.example.main.ui.activity.health;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.DetectionData;
import com.example.main.bean.RecordDataUploadBean;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.databinding.MainAcBpDetecionBinding;
import com.example.main.views.FeedbackCardDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;

import java.util.ArrayList;
import java.util.List;

import app.bus.LiveDataBus;
import app.helper.AppInitHelper;
import app.util.DensityUtil;
import ble.sdk.DeviceStateListener;
import ble.sdk.MulticriteriaSdkManager;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.toast.ToastUtil;

@Route(path = "/Home/BPDetection")
public class BPDetectionActivity extends MvvmBaseActivity<MainAcBpDetecionBinding, MvmBaseViewModel> {
    /**
     * Filled from the "DeviceName" extra during injection in onCreate, then replaced by initView.
     */
    @Autowired(name = "DeviceName")
    public String deviceName;

    /**
     * Filled from the "Mac" extra; startConnecting builds its SNDevice from it, and it stays null
     * if the extra is absent.
     */
    @Autowired(name = "Mac")
    public String mac;

    /**
     * Devices handed to the SDK; startConnecting clears it before adding one, so it holds at most
     * one entry after a connect.
     */
    public List<SNDevice> devices = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.main_ac_bp_detecion;
    }

    /**
     * Last reading from the SDK, set by showResult; uploadResult takes the test time from it, so
     * it must be set before an upload.
     */
    public DeviceDetectionData detectionData;

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    /**
     * Passes any registered devices to connectDevices and then calls finishAll; an empty list
     * skips only the first call.
     */
    public final void releaseDevices() {
        if (devices.size() > 0) {
            MulticriteriaSdkManager.connectDevices(devices);
        }
        MulticriteriaSdkManager.finishAll();
    }

    public final void bindListeners() {
        // Start shows the detection panel and then begins connecting, so the status text set by
        // startConnecting lands on the visible panel.
        binding.startLayout.startButton.setOnClickListener(v -> {
            binding.startLayout.getRoot().setVisibility(View.GONE);
            binding.bpDetectionLayout.getRoot().setVisibility(View.VISIBLE);
            startConnecting();
        });
        // Reset releases the SDK devices, sets the three readings back to "0" and returns to the
        // start panel.
        binding.bpDetectionLayout.resetButton.setOnClickListener(v -> {
            releaseDevices();
            binding.bpDetectionLayout.sbpText.setText("0");
            binding.bpDetectionLayout.dbpText.setText("0");
            binding.bpDetectionLayout.pulseText.setText("0");
            binding.startLayout.getRoot().setVisibility(View.VISIBLE);
            binding.bpDetectionLayout.getRoot().setVisibility(View.GONE);
        });
        // Retry returns to the start panel without releasing devices; the next start clears the
        // list and registers the device again.
        binding.bpDetectionLayout.retryButton.setOnClickListener(v -> {
            binding.startLayout.getRoot().setVisibility(View.VISIBLE);
            binding.bpDetectionLayout.getRoot().setVisibility(View.GONE);
        });
        binding.bpDetectionLayout.closeButton.setOnClickListener(v -> finish());
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // Overrides the injected device name with a fixed one; this runs after injection in
        // onCreate, so the fixed value is the one that stays.
        deviceName = "诺凡血压计BA_803";
        binding.titleTextView.setText("诺凡血压计BA_803");
    }

    public final void onReady() {
    }

    /**
     * Builds the upload from the three result labels, not from detectionData, so each label must
     * hold a plain integer or parseInt throws; only the test time comes from detectionData. Both
     * pressures are sent in mmHg and the pulse in bpm.
     */
    public final void uploadResult() {
        RecordDataUploadBean uploadData = new RecordDataUploadBean();
        DetectionData.ResultBean detectionData = new DetectionData.ResultBean();
        DetectionData.ResultBean.Sbp sbp = new DetectionData.ResultBean.Sbp();
        DetectionData.ResultBean.Dbp dbp = new DetectionData.ResultBean.Dbp();
        DetectionData.ResultBean.Pulse pulse = new DetectionData.ResultBean.Pulse();

        // Indicator id 3 is the same one BPAllDataActivity queries, so a saved record appears in
        // that list.
        uploadData.setDetectionIndicatorsId(3);
        uploadData.setDetectionChannel(1);
        uploadData.setDetectionWay(1);
        uploadData.setRemark("");
        uploadData.setResult(detectionData);
        uploadData.setDetectionTime(this.detectionData.getSnDataBp().getTestTime());
        detectionData.setSbp(sbp);
        detectionData.setDbp(dbp);
        detectionData.setPulse(pulse);

        sbp.setUnit("mmHg");
        sbp.setVal(Integer.parseInt(binding.bpDetectionLayout.sbpText.getText().toString()));

        dbp.setUnit("mmHg");
        dbp.setVal(Integer.parseInt(binding.bpDetectionLayout.dbpText.getText().toString()));

        pulse.setUnit("bpm");
        pulse.setVal(Integer.parseInt(binding.bpDetectionLayout.pulseText.getText().toString()));

        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.BP_SAVE_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(uploadData)));
        request.perform(new MyCallback<RecordSuccessBean>(this) {
                    @Override
                    public void onResponse(SimpleResponse<RecordSuccessBean, String> result) {
                        // On success the returned record fills the feedback dialog, and a message
                        // then goes out so the list screen reloads; on failure only the error is
                        // toasted.
                        if (result.isSucceed()) {
                            FeedbackCardDialog dialog = new FeedbackCardDialog(
                                    2,
                                    result.succeed(),
                                    result.succeed().getId(),
                                    result.succeed().getUserUploadNum(),
                                    result.succeed().getNumberOfPeople(),
                                    result.succeed().getRemark(),
                                    result.succeed().getFeedbackContent(),
                                    false,
                                    false);
                            dialog.show(getSupportFragmentManager(), "");
                            // Posts on the key BPAllDataActivity observes, which triggers its
                            // loadData.
                            LiveDataBus.get()
                                    .with("REFRESH_BP_RECORD_MSG", Boolean.class)
                                    .setValue(true);
                        } else {
                            ToastUtil.show(result.failed());
                        }
                    }
                });
    }

    /**
     * Stores the reading, switches the status to finished, shows systolic, diastolic and pulse
     * values, and uploads straight away, so every data callback leads to one upload.
     */
    public final void showResult(DeviceDetectionData snDataBP) {
        detectionData = snDataBP;
        binding.bpDetectionLayout.statusTitle.setText("测量结束");
        binding.bpDetectionLayout.statusTip.setText("上传后查看测量结果");
        binding.bpDetectionLayout.statusImage.setImageResource(R.mipmap.ic_bp_device_detection_finish);
        ConstraintLayout.LayoutParams loadingParams =
                (ConstraintLayout.LayoutParams) binding.bpDetectionLayout.statusImage.getLayoutParams();
        loadingParams.setMargins(DensityUtil.dp2px(BPDetectionActivity.this, 147),
                DensityUtil.dp2px(BPDetectionActivity.this, 35), 0, 0);
        // Appending "" turns each value into a String, so setText takes it as text.
        binding.bpDetectionLayout.sbpText.setText(snDataBP.getSnDataBp().getBloodMeasureHigh() + "");
        binding.bpDetectionLayout.dbpText.setText(snDataBP.getSnDataBp().getBloodMeasureLow() + "");
        binding.bpDetectionLayout.pulseText.setText(snDataBP.getSnDataBp().getCheckHeartRate() + "");
        binding.bpDetectionLayout.resultLayout.setVisibility(View.VISIBLE);
        uploadResult();
    }

    /**
     * Puts the panel into its connecting state and hides any earlier result before registering the
     * device and listening for callbacks.
     */
    public final void startConnecting() {
        binding.bpDetectionLayout.statusTitle.setText("正在连接设备...");
        binding.bpDetectionLayout.statusTip.setText("请确保手机蓝牙开启，血压仪开机，将血压仪放在手机附近");
        binding.bpDetectionLayout.statusImage.setImageResource(R.mipmap.ic_bp_device_connecting);
        ConstraintLayout.LayoutParams loadingParams =
                (ConstraintLayout.LayoutParams) binding.bpDetectionLayout.statusImage.getLayoutParams();
        loadingParams.setMargins(DensityUtil.dp2px(BPDetectionActivity.this, 106),
                DensityUtil.dp2px(BPDetectionActivity.this, 35),
                0, 0);
        binding.bpDetectionLayout.statusImage.setLayoutParams(loadingParams);
        binding.bpDetectionLayout.resultLayout.setVisibility(View.GONE);
        // Clearing first stops repeated starts from stacking copies of the device in the list.
        devices.clear();
        devices.add(new SNDevice(7, mac));
        MulticriteriaSdkManager.startConnect(devices, new DeviceStateListener() {
            @Override
            public void onDetectionStateChanged(SNDevice snDevice, DeviceDetectionState deviceDetectionState) {
            }

            @Override
            public void onDetectionData(SNDevice device, DeviceDetectionData deviceData) {
                // Each reading from the device goes straight to showResult, which also uploads it.
                showResult(deviceData);
            }

            @Override
            public void onConnectStateChanged(SNDevice device, BoothDeviceConnectState boothDeviceConnectState) {
                // Only state 2 together with the "已连接" (connected) description counts as
                // connected; every other state change shows the failure panel with a retry button.
                // getDesc must not be null here, or equals throws.
                if (boothDeviceConnectState.getmState() == 2 && boothDeviceConnectState.getDesc().equals("已连接")) {
                    binding.bpDetectionLayout.statusTitle.setText("测量中，保持安静...");
                    binding.bpDetectionLayout.statusTip.setText("请用血压仪开始测量血压");
                    binding.bpDetectionLayout.statusImage.setImageResource(R.mipmap.ic_bp_device_detection);
                    ConstraintLayout.LayoutParams loadingParams =
                            (ConstraintLayout.LayoutParams) binding.bpDetectionLayout.statusImage.getLayoutParams();
                    loadingParams.setMargins(DensityUtil.dp2px(BPDetectionActivity.this, 147),
                            DensityUtil.dp2px(BPDetectionActivity.this, 35), 0, 0);
                } else {
                    binding.bpDetectionLayout.statusTitle.setText("测量失败");
                    binding.bpDetectionLayout.statusTip.setText("请遵循正确的测量方法，才能得到正确的血压值");
                    binding.bpDetectionLayout.statusImage.setImageResource(R.mipmap.ic_bp_device_detection_err);
                    ConstraintLayout.LayoutParams loadingParams =
                            (ConstraintLayout.LayoutParams) binding.bpDetectionLayout.statusImage.getLayoutParams();
                    loadingParams.setMargins(DensityUtil.dp2px(BPDetectionActivity.this, 147),
                            DensityUtil.dp2px(BPDetectionActivity.this, 35), 0, 0);
                    // On failure the loading view and any result are hidden, and retry is shown so
                    // the user can go back to the start panel.
                    binding.bpDetectionLayout.loadingView.setVisibility(View.INVISIBLE);
                    binding.bpDetectionLayout.resultLayout.setVisibility(View.GONE);
                    binding.bpDetectionLayout.retryButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Injection must come before initView, which replaces deviceName, and before any connect,
        // which needs mac.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true).init();
        initView();
        bindListeners();
        onReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any devices still registered with the SDK when the screen closes.
        releaseDevices();
    }
}
