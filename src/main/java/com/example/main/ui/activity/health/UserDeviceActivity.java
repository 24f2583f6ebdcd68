/*
 * Lists the user's devices from the server in three groups, lets the user bind, unbind (single or
 * batch) or clear history, and connects one supported meter over Bluetooth through the
 * multicriteria SDK. loadUserDevices is the hub: onResume and every successful bind, unbind or
 * clear call it, and it also resets the edit and selection state. A connect tap stores
 * pendingDevice, then SinoDeviceTask checks permissions and starts the SDK connection. The SDK
 * listener passes readings to handleDetectionData. Live glucose readings are uploaded one at a
 * time, while history readings are collected in pendingRecords and sent as one batch once no new
 * one has arrived for three seconds.
 */
package com.example.main.ui.activity.health;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.UserDeviceAdapter;
import com.example.main.adapter.UserHisDeviceAdapter;
import com.example.main.adapter.UserNotUploadDeviceAdapter;
import com.example.main.bean.DetectionData;
import com.example.main.bean.RecordDataUploadBean;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.bean.UserDeviceBean;
import com.example.main.databinding.MainAcUserDeviceBinding;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DataSources;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.clj.fastble.BleManager;
import app.bus.LiveDataBus;
import app.helper.AppInitHelper;
import app.ble.scale.HexUtils;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.orhanobut.logger.Logger;
import ble.sdk.DeviceStateListener;
import ble.sdk.MulticriteriaSdkManager;
import app.util.toast.ToastUtil;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@SuppressWarnings({"unchecked"})
@Route(path = "/Home/UserDeviceList")
public class UserDeviceActivity extends MvvmBaseActivity<MainAcUserDeviceBinding, MvmBaseViewModel> {

    // Debounce timer for history uploads, shared with pendingRecords; both are null when no batch
    // is pending and are set back to null by onFinish.
    public CountDownTimer countDownTimer;
    // History records gathered since the last flush; created lazily by handleDetectionData and
    // handed to the batch request in onFinish.
    public List<RecordDataUploadBean> pendingRecords;

    // Rows whose status is not 1; refilled from scratch on each successful load and shown by
    // hisDeviceAdapter.
    public List<UserDeviceBean> inactiveDevices = new ArrayList<>();
    // Status-1 rows with protocol "ble" or "gprs"; this is the backing list of deviceAdapter, the
    // only list with connect and select actions.
    public List<UserDeviceBean> bleDevices = new ArrayList<>();
    // Status-1 rows with protocol "non_intelligent" or "classical_bt", shown by notUploadAdapter.
    // Status-1 rows with any other protocol land in none of the three lists.
    public List<UserDeviceBean> classicDevices = new ArrayList<>();

    public UserDeviceAdapter deviceAdapter;
    public UserHisDeviceAdapter hisDeviceAdapter;
    public UserNotUploadDeviceAdapter notUploadAdapter;
    // True while the main list shows its checkboxes; toggled by actionText and forced back to
    // false after each successful load.
    public boolean editMode;

    // The one device the SDK reported as connected; while it is non-null, further connect taps are
    // refused and later "connected" callbacks are ignored.
    public SNDevice connectedDevice;
    // Device chosen by the last connect tap; SinoDeviceTask reads it, including when
    // EasyPermissions re-runs that method after a grant.
    public SNDevice pendingDevice;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_user_device;
    }

    @Override
    public int getTitleResId() {
        // Returns 0; initView then sets the toolbar title to an empty string.
        return 0;
    }

    public final void clearHistoryDevices() {
        // Posts with no body; on success the lists are reloaded, so the history group disappears
        // when it comes back empty.
        Kalle.post(APIConfig.NetApi.BATCH_DEL_USER_DEVICE.getApiUrl()).perform(new MyCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> responseResult) {
                if (responseResult.isSucceed()) {
                    ToastUtil.show("设备清空成功~");
                    loadUserDevices();
                } else {
                    ToastUtil.show(responseResult.failed());
                }
            }
        });
    }

    // deviceSn may be a comma-joined list of serials built by the checkCountText handler, sent as
    // a single "deviceSn" field.
    public final void batchUnbindDevices(String deviceSn) {
        Map map = new HashMap();
        map.put("deviceSn", deviceSn);
        SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.BATCH_UNBIND_DEVICE_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> responseResult) {
                if (responseResult.isSucceed()) {
                    loadUserDevices();
                } else {
                    ToastUtil.show(responseResult.failed());
                }
            }
        });
    }

    // Binds the serial again; it is reached from the history list, and on success the reload moves
    // the row back to one of the active groups.
    public final void bindDevice(String deviceSn) {
        Map map = new HashMap();
        map.put("deviceSn", deviceSn);
        SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.BIND_DEVICE_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> responseResult) {
                if (responseResult.isSucceed()) {
                    ToastUtil.show("设备绑定成功~");
                    loadUserDevices();
                } else {
                    ToastUtil.show(responseResult.failed());
                }
            }
        });
    }

    // Single unbind used by both the main and the second list; failure only shows the server
    // message, and the lists stay as they are.
    public final void unbindDevice(String deviceSn) {
        Map map = new HashMap();
        map.put("deviceSn", deviceSn);
        SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.UNBIND_DEVICE_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> responseResult) {
                if (responseResult.isSucceed()) {
                    loadUserDevices();
                } else {
                    ToastUtil.show(responseResult.failed());
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // 注入
        ARouter.getInstance().inject(this);
        // The immersion bar takes the toolbar as its title bar, so the toolbar is padded below the
        // status bar.
        ImmersionBar.with(this).titleBar(viewDataBinding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        // initView must run before bindViewEvents and before onResume's load, because both use the
        // adapters it creates.
        initView();
        bindViewEvents();
    }

    public final void initView() {
        //设置标题
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //点击返回图标事件
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // Main list adapter. Its child click handler covers four views: connect, unbind, and the
        // row or its checkbox, which toggles selection.
        deviceAdapter = new UserDeviceAdapter(R.layout.main_item_user_device);
        deviceAdapter.addChildClickViewIds(R.id.tv_connect, R.id.tv_unbind, R.id.cb, R.id.cl_container);
        deviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_connect) {
                // Connecting needs Bluetooth LE support and Bluetooth switched on; otherwise the
                // tap ends here with a toast.
                if (!BleManager.getInstance().isSupportBle() || !BleManager.getInstance().isBlueEnable()) {
                    ToastUtil.show("您的设备不支持蓝牙，或者蓝牙功能未打开~");
                    return;
                }
                if (connectedDevice != null) {
                    ToastUtil.show("当前您已经连接到一台设备~");
                    return;
                }
                UserDeviceBean deviceBean = (UserDeviceBean) adapter.getData().get(position);
                // The protocol type is chosen by serial prefix: "2L" gives 25 and "3Q" gives 26.
                // For example, a serial "3Q0012" yields type 26. Any other prefix leaves 0 and is
                // rejected.
                int snType = 0;
                if (deviceBean.getDeviceSn().startsWith("2L")) {
                    snType = 25;
                }
                if (deviceBean.getDeviceSn().startsWith("3Q")) {
                    snType = 26;
                }
                if (snType > 0) {
                    // The MAC stored on the row is reformatted by HexUtils before it is handed to
                    // the SDK.
                    pendingDevice = new SNDevice(snType, HexUtils.formatMacAddress(deviceBean.getDevice().getMac()));
                    SinoDeviceTask();
                } else {
                    ToastUtil.show("当前设备协议不支持，请期待~");
                }
            }
            if (view.getId() == R.id.tv_unbind) {
                new TipsDialog(R.style.DialogNoAni, "确定要解绑当前设备？", "取消", "确定", () -> {
                    unbindDevice(((UserDeviceBean) adapter.getData().get(position)).getDeviceSn());
                }).show(getSupportFragmentManager(), "");
            }
            if (view.getId() == R.id.cl_container || view.getId() == R.id.cb) {
                UserDeviceBean bean = (UserDeviceBean) adapter.getData().get(position);
                bean.setChecked(!bean.isChecked());
                adapter.notifyItemChanged(position);
                // Recounts every checked row after the toggle. With 3 rows and 2 checked, the
                // label reads "解绑(2)" and select-all is off. Checking the third row turns
                // select-all on.
                int checkCount = 0;
                for (UserDeviceBean userDeviceBean : (List<UserDeviceBean>) adapter.getData()) {
                    if (userDeviceBean.isChecked()) {
                        checkCount += 1;
                    }
                }
                viewDataBinding.selectAllCheck.setSelected(checkCount == adapter.getData().size());
                viewDataBinding.checkCountText.setText("解绑(" + checkCount + ")");
            }
        });
        viewDataBinding.listView.setAdapter(deviceAdapter);

        notUploadAdapter = new UserNotUploadDeviceAdapter(R.layout.main_item_user_device_his);
        notUploadAdapter.addChildClickViewIds(R.id.tv_unbind);
        // The second list's only child click is unbind, so the view id is not checked.
        notUploadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            new TipsDialog(R.style.DialogNoAni, "确定要解绑当前设备？", "取消", "确定", () -> {
                unbindDevice(((UserDeviceBean) adapter.getData().get(position)).getDeviceSn());
            }).show(getSupportFragmentManager(), "");
        });

        hisDeviceAdapter = new UserHisDeviceAdapter(R.layout.main_item_user_device_his);
        hisDeviceAdapter.addChildClickViewIds(R.id.tv_unbind);
        // Tapping the tv_unbind view on a history row calls bindDevice for that serial.
        hisDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            bindDevice(((UserDeviceBean) adapter.getData().get(position)).getDeviceSn());
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A device still marked connected is passed to connectDevices once more before finishAll
        // closes the SDK.
        if (connectedDevice != null) {
            List<SNDevice> snDevices = new ArrayList<>();
            snDevices.add(connectedDevice);
            MulticriteriaSdkManager.connectDevices(snDevices);
        }
        MulticriteriaSdkManager.finishAll();
    }

    /**
     * 申请多个动态权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what lets it call the method annotated with request
        // code 22 once all requested permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // Request code 22 ties this method to the request below, so EasyPermissions re-runs it after a
    // grant. pendingDevice must already be set by then.
    @AfterPermissionGranted(22)
    public void SinoDeviceTask() {
        // Only the two location permissions are checked here, while the request below also asks
        // for READ_PHONE_STATE.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showLoading();
            List<SNDevice> devices = new ArrayList<>();
            devices.add(pendingDevice);
            MulticriteriaSdkManager.startConnect(devices, new DeviceStateListener() {
                @Override
                public void onConnectStateChanged(SNDevice device, BoothDeviceConnectState state) {
                    // Any connection state change hides the spinner shown before startConnect,
                    // whether the state is success or failure.
                    hideLoading();
                    Logger.e(state.toString());
                    // A connection counts only when nothing is connected yet, the state code is 2,
                    // and the description equals the fixed text "已连接". Any other report skips this
                    // block.
                    if (connectedDevice == null && state.getmState() == 2 && state.getDesc().equals("已连接")) {
                        //连接设备成功
                        connectedDevice = device;
                        // Marks the first row whose stored MAC equals the SDK's MAC after
                        // formatting; break stops at the first match.
                        for (UserDeviceBean bean : deviceAdapter.getData()) {
                            if (HexUtils.formatMacAddress(device.getMac()).equals(bean.getDevice().getMac())) {
                                bean.setConnected(true);
                                break;
                            }
                        }
                        deviceAdapter.notifyDataSetChanged();
                        // On a background thread, waits 3 s and then calls connectDevice for the
                        // same device. The sleep never blocks the UI thread.
                        new Thread(() -> {
                            try {
                                Thread.sleep(3000);
                                MulticriteriaSdkManager.connectDevice(device);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }
                    // State code 0 clears connectedDevice whichever device reported it, and
                    // unmarks the matching row, which allows a new connect tap.
                    if (state.getmState() == 0) {
                        connectedDevice = null;
                        for (UserDeviceBean bean : deviceAdapter.getData()) {
                            if (HexUtils.formatMacAddress(device.getMac()).equals(bean.getDevice().getMac())) {
                                bean.setConnected(false);
                                break;
                            }
                        }
                        deviceAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onDetectionStateChanged(SNDevice device, DeviceDetectionState status) {
                    Logger.e(status.toString());
                    // Shows the SDK's own status description as a toast for each detection state
                    // change.
                    ToastUtil.show(status.getStatus().statusDes);
                }

                @Override
                public void onDetectionData(SNDevice device, DeviceDetectionData data) {
                    Logger.e(data.toString());
                    // Readings are split on their data source: HISTORY readings are batched with a
                    // spinner, LIVE readings are uploaded at once. A null source drops the
                    // reading.
                    if (data.getSnDataEaka().getDataSources() != null && data.getSnDataEaka().getDataSources().getValue() == DataSources.HISTORY) {
                        //历史离线数据
                        showLoading();
                        handleDetectionData(data, true);
                    }
                    if (data.getSnDataEaka().getDataSources() != null && data.getSnDataEaka().getDataSources().getValue() == DataSources.LIVE) {
                        //实时检测数据
                        handleDetectionData(data, false);
                    }
                }
            });
        } else {
            EasyPermissions.requestPermissions(this, "请求蓝牙连接权限", 22, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    //处理接收到的血糖检测数据
    public final void handleDetectionData(DeviceDetectionData data, boolean history) {
        if (history) {
            // Creates the 3 s timer for the first record of a batch. For a later record, the
            // existing timer is stopped here and restarted below.
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // Both fields are cleared as soon as the batch is taken, so a history
                        // record arriving before the answer starts a new timer and a new list.
                        List<RecordDataUploadBean> batch = pendingRecords;
                        countDownTimer = null;
                        pendingRecords = null;
                        SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.BATCH_ADD_DETECTION_DATA_URL.getApiUrl());
                        builder.body(new JsonBody(JSON.toJSONString(batch)));
                        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(UserDeviceActivity.this, false) {
                            @Override
                            public void onResponse(SimpleResponse<String, String> responseResult) {
                                hideLoading();
                                if (responseResult.isSucceed()) {
                                    ToastUtil.show("历史记录同步成功~");
                                } else {
                                    ToastUtil.show(responseResult.failed());
                                }
                            }
                        });
                    }
                };
                // Together with the cancel and start at the end of this branch, every history
                // record restarts the full 3 s window. For example, records at 0 s, 1 s and 2 s
                // produce one upload at about 5 s holding all three.
                countDownTimer.start();
            } else {
                countDownTimer.cancel();
            }
            // The list is made only when absent, so records keep adding to the same batch until
            // onFinish takes it.
            if (pendingRecords == null) pendingRecords = new ArrayList<>();
            RecordDataUploadBean recordUploadBean = new RecordDataUploadBean();
            DetectionData.ResultBean resultBean = new DetectionData.ResultBean();
            DetectionData.ResultBean.GlucoseBean glucoseBean = new DetectionData.ResultBean.GlucoseBean();
            recordUploadBean.setDetectionIndicatorsId(1);
            recordUploadBean.setDetectionChannel(1);
            // History records are sent with detectionWay 0; live ones use 1. Indicator id and
            // channel are 1 in both.
            recordUploadBean.setDetectionWay(0);
            recordUploadBean.setDetectionTime(data.getSnDataEaka().getTestTime());//测试时间
            recordUploadBean.setResult(resultBean);
            resultBean.setGlucose(glucoseBean);
            glucoseBean.setUnit(data.getSnDataEaka().getGlucoseUnit().getDesc());
            // Going through the decimal string makes the double match the printed value. A float
            // 5.6f, for example, becomes 5.6 and not its wider binary expansion.
            glucoseBean.setVal(new BigDecimal(String.valueOf(data.getSnDataEaka().getGlucose())).doubleValue());
            pendingRecords.add(recordUploadBean);
            // Restarting after the add means the 3 s count runs from this record, including for
            // the first one, whose timer was already started above.
            countDownTimer.cancel();
            countDownTimer.start();
        } else {
            RecordDataUploadBean recordUploadBean = new RecordDataUploadBean();
            DetectionData.ResultBean resultBean = new DetectionData.ResultBean();
            DetectionData.ResultBean.GlucoseBean glucoseBean = new DetectionData.ResultBean.GlucoseBean();
            recordUploadBean.setDetectionIndicatorsId(1);
            recordUploadBean.setDetectionChannel(1);
            // Live reading: built like a history record but with detectionWay 1, and posted alone
            // without batching.
            recordUploadBean.setDetectionWay(1);
            recordUploadBean.setDetectionTime(data.getSnDataEaka().getTestTime());//测试时间
            recordUploadBean.setResult(resultBean);
            resultBean.setGlucose(glucoseBean);
            glucoseBean.setUnit(data.getSnDataEaka().getGlucoseUnit().getDesc());
            glucoseBean.setVal(new BigDecimal(String.valueOf(data.getSnDataEaka().getGlucose())).doubleValue());
            SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
            builder.body(new JsonBody(JSON.toJSONString(recordUploadBean)));
            ((SimpleBodyRequest.Api) builder).perform(new MyCallback<RecordSuccessBean>(this) {
                @Override
                public void onResponse(SimpleResponse<RecordSuccessBean, String> responseResult) {
                    if (responseResult.isSucceed()) {
                        ToastUtil.show("血糖检测数据上传成功~");
                        // On success, posts true on the "REFRESH_GLUCOSE_RECORD_MSG" bus key so
                        // observers of glucose records reload.
                        LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).setValue(true);
                    } else {
                        ToastUtil.show(responseResult.failed());
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the lists after the add-device screen and after
        // returning from background.
        loadUserDevices();
    }

    public final void loadUserDevices() {
        Map map = new HashMap();
        // Sends an empty JSON object as the body; the server returns all of the user's devices in
        // one list.
        SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.USER_DEVICE_LIST_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<List<UserDeviceBean>>(this) {
            @Override
            public void onException(Exception exception) {
                super.onException(exception);
            }

            @Override
            public void onResponse(SimpleResponse<List<UserDeviceBean>, String> responseResult) {
                if (responseResult.isSucceed()) {
                    // A successful load leaves edit mode and clears the select-all state and the
                    // unbind count. Existing checked flags are replaced along with the rows.
                    editMode = false;
                    deviceAdapter.setEditable(editMode);
                    viewDataBinding.setFinished(editMode);
                    viewDataBinding.selectAllCheck.setSelected(editMode);
                    viewDataBinding.checkCountText.setText("解绑(0)");

                    inactiveDevices.clear();
                    bleDevices.clear();
                    classicDevices.clear();

                    List<UserDeviceBean> deviceBeans = responseResult.succeed();
                    for (UserDeviceBean deviceBean : deviceBeans) {
                        // Rows are routed by status first and then by protocol. For example,
                        // status 1 with "gprs" goes to bleDevices, status 1 with "classical_bt"
                        // goes to classicDevices, and status 0 goes to inactiveDevices whatever
                        // its protocol.
                        if (deviceBean.getStatus() == 1) {
                            if (deviceBean.getDevice().getProduct().getProductProtocol().equals("ble") || deviceBean.getDevice().getProduct().getProductProtocol().equals("gprs")) {
                                bleDevices.add(deviceBean);
                            } else if (deviceBean.getDevice().getProduct().getProductProtocol().equals("non_intelligent") || deviceBean.getDevice().getProduct().getProductProtocol().equals("classical_bt")) {
                                classicDevices.add(deviceBean);
                            }
                        } else {
                            inactiveDevices.add(deviceBean);
                        }
                    }

                    // The main list shows an empty-state layout, while the other two groups, with
                    // their labels, are hidden when empty.
                    deviceAdapter.setEmptyView(R.layout.main_layout_empty_device);
                    deviceAdapter.setList(bleDevices);
                    if (classicDevices.size() > 0) {
                        viewDataBinding.labelTwo.setVisibility(View.VISIBLE);
                        viewDataBinding.listTwoView.setVisibility(View.VISIBLE);
                        viewDataBinding.listTwoView.setAdapter(notUploadAdapter);
                        notUploadAdapter.setList(classicDevices);
                    } else {
                        viewDataBinding.labelTwo.setVisibility(View.GONE);
                        viewDataBinding.listTwoView.setVisibility(View.GONE);
                    }

                    if (inactiveDevices.size() > 0) {
                        viewDataBinding.labelThree.setVisibility(View.VISIBLE);
                        viewDataBinding.labelThirtyThree.setVisibility(View.VISIBLE);
                        viewDataBinding.listThreeView.setVisibility(View.VISIBLE);
                        // The adapter is attached only when the group has rows; the history label
                        // doubles as the clear-all button wired in bindViewEvents.
                        viewDataBinding.listThreeView.setAdapter(hisDeviceAdapter);
                        hisDeviceAdapter.setList(inactiveDevices);
                    } else {
                        viewDataBinding.labelThree.setVisibility(View.GONE);
                        viewDataBinding.labelThirtyThree.setVisibility(View.GONE);
                        viewDataBinding.listThreeView.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.show(responseResult.failed());
                }
            }
        });
    }

    public final void bindViewEvents() {
        viewDataBinding.hintView.setOnClickListener(v -> {
            ARouter.getInstance().build("/Home/AddDevice").navigation();
        });

        viewDataBinding.labelThirtyThree.setOnClickListener(v -> {
            new TipsDialog(R.style.DialogNoAni, "确认清空历史绑定记录？", "我再想想", "确认", () -> {
                clearHistoryDevices();
            }).show(getSupportFragmentManager(), "");
        });

        viewDataBinding.actionText.setOnClickListener(v -> {
            // Only flips checkbox visibility on the main list; checked flags and the count label
            // are left as they are.
            editMode = !editMode;
            viewDataBinding.setFinished(editMode);
            deviceAdapter.setEditable(editMode);
            deviceAdapter.notifyDataSetChanged();
        });

        viewDataBinding.selectAllArea.setOnClickListener(v -> {
            // Toggles select-all and copies the new state to every row, so the count is either the
            // full row count or zero.
            viewDataBinding.selectAllCheck.setSelected(!viewDataBinding.selectAllCheck.isSelected());
            for (UserDeviceBean bean : deviceAdapter.getData()) {
                bean.setChecked(viewDataBinding.selectAllCheck.isSelected());
            }
            deviceAdapter.notifyDataSetChanged();
            if (viewDataBinding.selectAllCheck.isSelected()) {
                viewDataBinding.checkCountText.setText("解绑(" + deviceAdapter.getData().size() + ")");
            } else {
                viewDataBinding.checkCountText.setText("解绑(0)");
            }
        });

        viewDataBinding.checkCountText.setOnClickListener(v -> {
            // Collects checked rows from the main list only; the other two lists have no
            // selection.
            List<UserDeviceBean> devices = new ArrayList<>();
            for (UserDeviceBean bean : deviceAdapter.getData()) {
                if (bean.isChecked()) {
                    devices.add(bean);
                }
            }
            // The guard keeps ids non-empty, so substring(1) below always has a leading comma to
            // drop.
            if (devices.size() <= 0) {
                ToastUtil.show("请至少选择一个设备~");
                return;
            }
            new TipsDialog(R.style.DialogNoAni, "确认解绑当前选中的" + devices.size() + "台设备？", "我再想想", "确认", () -> {
                String ids = "";
                for (UserDeviceBean bean : devices) {
                    // Each serial is prefixed with a comma. Serials A and B give ",A,B", and
                    // substring(1) turns that into "A,B".
                    ids += "," + bean.getDeviceSn();
                }
                batchUnbindDevices(ids.substring(1));
            }).show(getSupportFragmentManager(), "");
        });
    }
}
