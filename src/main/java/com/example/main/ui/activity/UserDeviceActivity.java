/*
 * Lists the user's devices in three groups built from one server response, and drives a Bluetooth
 * glucose meter connection from the bound list. The first group holds bound devices using BLE or
 * GPRS, which can connect. The second holds bound devices using non-intelligent or classic
 * Bluetooth protocols, which can only be unbound. The third holds history entries, which can be
 * rebound. loadUserDevices rebuilds all three lists on every resume and after each successful
 * bind, unbind or clear call. Tapping connect stores an SDK device in pendingDevice and calls
 * SinoDeviceTask, whose listener tracks the one held device in connectedDevice. Each measurement
 * goes to handleDetectionData, which uploads live readings at once and gathers offline readings
 * into one delayed batch.
 */
package com.example.main.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.UserDeviceAdapter;
import com.example.main.adapter.UserHisDeviceAdapter;
import com.example.main.adapter.UserNotUploadDeviceAdapter;
import com.example.main.bean.RecordDataUploadBean;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.bean.UserDeviceBean;
import com.example.main.databinding.MainAcUserDeviceBinding;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.helper.AppInitHelper;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import ble.sdk.DeviceStateListener;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * Registered with ARouter under this path, so other pages open it by path, the same way the add
 * button below opens /Home/AddDevice.
 */
@Route(path = "/Home/UserDeviceList")
public class UserDeviceActivity extends MvvmBaseActivity<MainAcUserDeviceBinding, MvmBaseViewModel> {
    //已绑定设备适配器
    public UserDeviceAdapter userDeviceAdapter;
    //历史绑定设备适配器
    public UserHisDeviceAdapter userHisDeviceAdapter;
    //未上传数据适配器
    public UserNotUploadDeviceAdapter userNotUploadDeviceAdapter;
    /**
     * Despite its name, this flag holds edit mode. The edit button toggles it and pushes it to
     * both the binding and the bound-device adapter. Each successful reload resets it to false.
     */
    public boolean selectAll;
    //历史设备集合
    public List<UserDeviceBean> hisDevices = new ArrayList<>();
    //已绑定设备集合
    public List<UserDeviceBean> connectableDevices = new ArrayList<>();
    //未上传数据记录集合
    public List<UserDeviceBean> notUploadDevices = new ArrayList<>();
    //血糖仪器当前连接设备
    public SNDevice connectedDevice;
    //血糖当前待连接设备
    public SNDevice pendingDevice;
    //待上传血糖测量结果集合
    public List<RecordDataUploadBean> pendingRecords;
    //延迟工具
    public CountDownTimer countDownTimer;

    @Override
    public void initData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        // No view model is used; all page state lives in the public fields and the data binding.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_user_device;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Fills any ARouter-injectable fields from the extras of the routing intent.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        // The toolbar is registered as the immersion title bar, so the status bar styling and dark
        // mode handling are applied around it.
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        // The adapters are built here in onCreate, which runs before onResume. That order
        // guarantees they exist when the first loadUserDevices response arrives and calls setList
        // on them.
        initViews();
        initClickListeners();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The held device is disconnected before ble.sdk.MulticriteriaSdkManager.finishAll() runs on leaving the page.
        if (connectedDevice != null) {
            List<SNDevice> connectedList = new ArrayList<>();
            connectedList.add(connectedDevice);
            ble.sdk.MulticriteriaSdkManager.connectDevices(connectedList);
        }
        // finishAll runs on every destroy, whether or not a device was held.
        ble.sdk.MulticriteriaSdkManager.finishAll();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what lets it re-invoke SinoDeviceTask,
        // through @AfterPermissionGranted(22), once every requested permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 初始化绑定列表列
     */
    public final void initViews() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Back navigation only finishes the page; the SDK cleanup happens in onDestroy.
        viewDataBinding.toolbar.setNavigationOnClickListener(view -> finish());

        userDeviceAdapter = new UserDeviceAdapter(R.layout.main_item_user_device);
        // Only child views registered here reach the child click listener. The listener tests the
        // three ids in turn, and since they differ, one click runs one branch.
        userDeviceAdapter.addChildClickViewIds(R.id.tv_connect, R.id.tv_unbind, R.id.cb);
        userDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_connect) {
                // Connecting needs both Bluetooth support and Bluetooth turned on. It is also
                // refused while connectedDevice is set, so at most one meter is held at a time.
                if (!com.clj.fastble.BleManager.getInstance().isSupportBle() || !com.clj.fastble.BleManager.getInstance().isBlueEnable()) {
                    ToastUtils.show("您的设备不支持蓝牙，或者蓝牙功能未打开~");
                    return;
                }
                if (connectedDevice != null) {
                    ToastUtils.show("当前您已经连接到一台设备~");
                    return;
                }
                UserDeviceBean bean = userDeviceAdapter.getData().get(position);
                // The serial prefix picks the SDK product type. A serial starting "2L" gives 25,
                // one starting "3Q" gives 26, and any other prefix leaves 0, which falls through
                // to the unsupported-protocol toast.
                int productType = 0;
                if (bean.getDeviceSn().startsWith("2L")) {
                    productType = 25;
                }
                if (bean.getDeviceSn().startsWith("3Q")) {
                    productType = 26;
                }
                if (productType > 0) {
                    // pendingDevice must be set before SinoDeviceTask runs, because that method
                    // reads it. It may run later, through the permission callback, after this
                    // click handler has returned.
                    pendingDevice = (new SNDevice(productType, app.ble.scale.HexUtils.formatMacAddress(bean.getDevice().getMac())));
                    SinoDeviceTask();
                } else {
                    ToastUtils.show("当前设备协议不支持，请期待~");
                }
            }
            if (view.getId() == R.id.tv_unbind) {
                TipsDialog tipsDialog = new TipsDialog(this, R.style.DialogNoAni, "确定要解绑当前设备？", "取消", "确定", () -> {
                    // The position captured at click time is used when the dialog is confirmed, so
                    // the serial comes from whatever row sits at that index then.
                    unbindDevice(userDeviceAdapter.getData().get(position).getDeviceSn());
                });
                tipsDialog.show(getSupportFragmentManager(), "");
            }
            if (view.getId() == R.id.cb) {
                UserDeviceBean bean = userDeviceAdapter.getData().get(position);
                bean.setChecked(!bean.isChecked());
                userDeviceAdapter.notifyItemChanged(position);
                // The checked rows are recounted after each toggle. With 3 rows and 2 checked,
                // check-all stays unselected and the button reads 解绑(2); checking the third
                // selects check-all and shows 解绑(3).
                int selectedCount = 0;
                for (UserDeviceBean element : userDeviceAdapter.getData()) {
                    if (element.isChecked()) {
                        selectedCount += 1;
                    }
                }
                viewDataBinding.ivCheckAll.setSelected(selectedCount == userDeviceAdapter.getData().size());
                viewDataBinding.tvBatchUnbind.setText("解绑(" + selectedCount + ")");
            }
        });
        viewDataBinding.rvDevice.setAdapter(userDeviceAdapter);

        userNotUploadDeviceAdapter = new UserNotUploadDeviceAdapter(R.layout.main_item_user_device_his);
        userNotUploadDeviceAdapter.addChildClickViewIds(R.id.tv_unbind);
        // Rows in this list only register the unbind view, so every child click here means unbind.
        // It is confirmed through the same dialog as a bound row.
        userNotUploadDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TipsDialog tipsDialog = new TipsDialog(this, R.style.DialogNoAni, "确定要解绑当前设备？", "取消", "确定", () -> {
                unbindDevice(userNotUploadDeviceAdapter.getData().get(position).getDeviceSn());
            });
            tipsDialog.show(getSupportFragmentManager(), "");
        });

        userHisDeviceAdapter = new UserHisDeviceAdapter(R.layout.main_item_user_device_his);
        userHisDeviceAdapter.addChildClickViewIds(R.id.tv_unbind);
        userHisDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // In history rows the tv_unbind view triggers bindDevice directly, without a dialog.
            // On success the reload moves the entry back into the bound groups.
            bindDevice(userHisDeviceAdapter.getData().get(position).getDeviceSn());
        });
    }

    /**
     * 页面点击事件
     */
    public final void initClickListeners() {
        //绑定设备
        viewDataBinding.btnAddDevice.setOnClickListener(view -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/AddDevice").navigation());

        //清空历史数据
        viewDataBinding.tvClearHis.setOnClickListener(view -> {
            TipsDialog tipsDialog = new TipsDialog(this, R.style.DialogNoAni, "确认清空历史绑定记录？", "我再想想", "确认", () -> {
                // Clearing sends no body, and a successful call reloads the whole page.
                batchDeleteDevices();
            });
            tipsDialog.show(getSupportFragmentManager(), "");
        });

        viewDataBinding.tvEdit.setOnClickListener(view -> {
            // Toggling updates the binding and the adapter together. notifyDataSetChanged then
            // redraws every row in the new mode.
            selectAll = !selectAll;
            viewDataBinding.setEditMode(selectAll);
            userDeviceAdapter.setEditMode(selectAll);
            userDeviceAdapter.notifyDataSetChanged();
        });

        // The text label forwards to the icon's click, so both share one toggle path.
        viewDataBinding.tvCheckAll.setOnClickListener(view -> viewDataBinding.ivCheckAll.performClick());

        //反选
        viewDataBinding.ivCheckAll.setOnClickListener(view -> {
            // The icon's state is flipped first, then copied to every row. The counter shows the
            // full row count when selected and 0 when not.
            viewDataBinding.ivCheckAll.setSelected(!viewDataBinding.ivCheckAll.isSelected());
            for (UserDeviceBean element : userDeviceAdapter.getData()) {
                element.setChecked(viewDataBinding.ivCheckAll.isSelected());
            }
            userDeviceAdapter.notifyDataSetChanged();
            if (viewDataBinding.ivCheckAll.isSelected()) {
                viewDataBinding.tvBatchUnbind.setText("解绑(" + userDeviceAdapter.getData().size() + ")");
            } else {
                viewDataBinding.tvBatchUnbind.setText("解绑(" + 0 + ")");
            }
        });

        //批量解绑
        viewDataBinding.tvBatchUnbind.setOnClickListener(view -> {
            List<UserDeviceBean> unbindList = new ArrayList<>();
            for (UserDeviceBean element : userDeviceAdapter.getData()) {
                if (element.isChecked()) {
                    unbindList.add(element);
                }
            }
            // The empty check also keeps the substring(1) below valid, because the joined string
            // always starts with a comma when at least one serial is present.
            if (unbindList.size() <= 0) {
                ToastUtils.show("请至少选择一个设备~");
                return;
            }
            TipsDialog tipsDialog = new TipsDialog(this, R.style.DialogNoAni, "确认解绑当前选中的" + unbindList.size() + "台设备？", "我再想想", "确认", () -> {
                String deviceSn = "";
                for (UserDeviceBean bean : unbindList) {
                    // Serials are joined with a leading comma that is then dropped. Rows A1 and B2
                    // give ",A1,B2", which becomes "A1,B2".
                    deviceSn += "," + bean.getDeviceSn();
                }
                batchUnbindDevices(deviceSn.substring(1));
            });
            tipsDialog.show(getSupportFragmentManager(), "");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume shows devices added on the add-device page as soon as the user
        // returns.
        loadUserDevices();
    }

    /**
     * 读取用户绑定设备
     */
    public final void loadUserDevices() {
        Map<String, String> map = new HashMap<>();
        // The request body is an empty map, which is sent as the JSON {}.
        SimpleBodyRequest.Api builder = (SimpleBodyRequest.Api) Kalle.post(APIConfig.NetApi.USER_DEVICE_LIST_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(map)));
        builder.perform(new MyCallback<List<UserDeviceBean>>(this) {
            @Override
            public void onException(Exception e) {
                super.onException(e);
            }

            @Override
            public void onResponse(SimpleResponse<List<UserDeviceBean>, String> response) {
                if (response.isSucceed()) {
                    // A successful load resets edit mode, the check-all icon and the unbind
                    // counter, because the rows and their checked flags are replaced.
                    selectAll = false;
                    userDeviceAdapter.setEditMode(selectAll);
                    viewDataBinding.setEditMode(selectAll);
                    viewDataBinding.ivCheckAll.setSelected(selectAll);
                    viewDataBinding.tvBatchUnbind.setText("解绑(" + 0 + ")");
                    hisDevices.clear();
                    connectableDevices.clear();
                    notUploadDevices.clear();
                    // Items with status 1 are sorted by product protocol: ble or gprs go to the
                    // connectable list, and non_intelligent or classical_bt go to the second list.
                    // Status-1 items with any other protocol are not shown. Every item with
                    // another status goes to history.
                    for (UserDeviceBean item : response.succeed()) {
                        //上传过绑定状态
                        if (item.getStatus() == 1) {
                            if (item.getDevice().getProduct().getProductProtocol().equals("ble") || item.getDevice().getProduct().getProductProtocol().equals("gprs")) {
                                connectableDevices.add(item);
                            } else if (item.getDevice().getProduct().getProductProtocol().equals("non_intelligent") || item.getDevice().getProduct().getProductProtocol().equals("classical_bt")) {
                                notUploadDevices.add(item);
                            }
                        } else {
                            hisDevices.add(item);
                        }
                    }
                    // Only the bound list gets an empty placeholder; the other two sections are
                    // hidden entirely when empty.
                    userDeviceAdapter.setEmptyView(R.layout.main_layout_empty_device);
                    userDeviceAdapter.setList(connectableDevices);
                    if (notUploadDevices.size() > 0) {
                        viewDataBinding.tvNotUploadTitle.setVisibility(View.VISIBLE);
                        viewDataBinding.rvNotUploadDevice.setVisibility(View.VISIBLE);
                        // The second and third RecyclerViews get their adapters only when a load
                        // first finds items for them.
                        viewDataBinding.rvNotUploadDevice.setAdapter(userNotUploadDeviceAdapter);
                        userNotUploadDeviceAdapter.setList(notUploadDevices);
                    } else {
                        viewDataBinding.tvNotUploadTitle.setVisibility(View.GONE);
                        viewDataBinding.rvNotUploadDevice.setVisibility(View.GONE);
                    }
                    if (hisDevices.size() > 0) {
                        viewDataBinding.tvHisTitle.setVisibility(View.VISIBLE);
                        viewDataBinding.tvClearHis.setVisibility(View.VISIBLE);
                        viewDataBinding.rvHisDevice.setVisibility(View.VISIBLE);
                        viewDataBinding.rvHisDevice.setAdapter(userHisDeviceAdapter);
                        userHisDeviceAdapter.setList(hisDevices);
                    } else {
                        viewDataBinding.tvHisTitle.setVisibility(View.GONE);
                        viewDataBinding.tvClearHis.setVisibility(View.GONE);
                        viewDataBinding.rvHisDevice.setVisibility(View.GONE);
                    }
                } else {
                    // On failure the previous lists and edit state stay as they were, and only the
                    // server message is shown.
                    ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * 清空历史绑定记录
     */
    public final void batchDeleteDevices() {
        SimpleBodyRequest.Api builder = (SimpleBodyRequest.Api) Kalle.post(APIConfig.NetApi.BATCH_DEL_USER_DEVICE.getApiUrl());
        builder.perform(new MyCallback<String>(UserDeviceActivity.this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    ToastUtils.show("设备清空成功~");
                    // The server is the source of truth: after any successful change the page
                    // reloads rather than editing the lists locally.
                    loadUserDevices();
                } else {
                    ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * 批量解绑设备
     */
    public final void batchUnbindDevices(String deviceSn) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceSn", deviceSn);
        SimpleBodyRequest.Api builder = (SimpleBodyRequest.Api) Kalle.post(APIConfig.NetApi.BATCH_UNBIND_DEVICE_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(map)));
        builder.perform(new MyCallback<String>(UserDeviceActivity.this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    loadUserDevices();
                } else {
                    ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * 单设备重新绑定
     */
    public final void bindDevice(String deviceSn) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceSn", deviceSn);
        SimpleBodyRequest.Api builder = (SimpleBodyRequest.Api) Kalle.post(APIConfig.NetApi.BIND_DEVICE_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(map)));
        builder.perform(new MyCallback<String>(UserDeviceActivity.this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    ToastUtils.show("设备绑定成功~");
                    loadUserDevices();
                } else {
                    ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * 解绑设备
     */
    public final void unbindDevice(String deviceSn) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceSn", deviceSn);
        SimpleBodyRequest.Api builder = (SimpleBodyRequest.Api) Kalle.post(APIConfig.NetApi.UNBIND_DEVICE_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(map)));
        builder.perform(new MyCallback<String>(UserDeviceActivity.this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    loadUserDevices();
                } else {
                    ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * 血糖测量
     */
    @AfterPermissionGranted(22)
    public void SinoDeviceTask() {
        //判断电话状态权限与位置权限是否开启
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // The loading indicator shown here is hidden by the first connection state callback,
            // whatever that state is.
            showLoading();
            List<SNDevice> list = new ArrayList<>();
            list.add(pendingDevice);
            // The SDK is given a one-element list holding pendingDevice. All connection, detection
            // and data callbacks for that device arrive through this listener.
            ble.sdk.MulticriteriaSdkManager.startConnect(list, new DeviceStateListener() {
                @Override
                public void onConnectStateChanged(SNDevice snDevice, BoothDeviceConnectState boothDeviceConnectState) {
                    hideLoading();
                    Logger.i(boothDeviceConnectState.toString());
                    if (connectedDevice == null) {
                        // A device is recorded as held only when none is held yet and the state
                        // code is 2 with the description 已连接. Its row is matched by comparing the
                        // formatted SDK MAC with the bean's MAC, and only the first match is
                        // marked.
                        if (boothDeviceConnectState.getmState() == 2 && boothDeviceConnectState.getDesc().equals("已连接")) {
                            connectedDevice = snDevice;
                            for (UserDeviceBean bean : userDeviceAdapter.getData()) {
                                if (app.ble.scale.HexUtils.formatMacAddress(snDevice.getMac()).equals(bean.getDevice().getMac())) {
                                    bean.setConnected(true);
                                    break;
                                }
                            }
                            userDeviceAdapter.notifyDataSetChanged();
                            // connectDevice is called 3 s after connecting, on a background thread so
                            // the callback thread is not blocked. If the sleep is interrupted, the
                            // call is skipped.
                            new Thread(() -> {
                                try {
                                    Thread.sleep(3000);
                                    ble.sdk.MulticriteriaSdkManager.connectDevice(snDevice);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        }
                    }
                    // State 0 clears connectedDevice whichever device reported it and unmarks the
                    // first matching row. That allows the next connect tap to proceed.
                    if (boothDeviceConnectState.getmState() == 0) {
                        connectedDevice = null;
                        for (UserDeviceBean bean : userDeviceAdapter.getData()) {
                            if (app.ble.scale.HexUtils.formatMacAddress(snDevice.getMac()).equals(bean.getDevice().getMac())) {
                                bean.setConnected(false);
                                break;
                            }
                        }
                        userDeviceAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onDetectionStateChanged(SNDevice snDevice, DeviceDetectionState deviceDetectionState) {
                    Logger.i(deviceDetectionState.toString());
                    // Each detection state change is shown to the user as the SDK's status
                    // description.
                    ToastUtils.show(deviceDetectionState.getStatus().statusDes);
                }

                @Override
                public void onDetectionData(SNDevice snDevice, DeviceDetectionData deviceDetectionData) {
                    Logger.i(deviceDetectionData.toString());
                    // The reading's data source decides the path. Value 3 starts or extends a
                    // batch, with the loading indicator shown. Value 2 is uploaded immediately. A
                    // null source, or any other value, is only logged.
                    if (deviceDetectionData.getSnDataEaka().getDataSources() != null) {
                        //离线数据
                        if (deviceDetectionData.getSnDataEaka().getDataSources().getValue() == 3) {
                            showLoading();
                            handleDetectionData(deviceDetectionData, true);
                        }
                    }
                    if (deviceDetectionData.getSnDataEaka().getDataSources() != null) {
                        //在线数据
                        if (deviceDetectionData.getSnDataEaka().getDataSources().getValue() == 2) {
                            handleDetectionData(deviceDetectionData, false);
                        }
                    }
                }
            });
        } else {
            EasyPermissions.requestPermissions(this, "请求蓝牙连接权限", 22, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    /**
     * 处理血糖仪检测数据
     */
    public final void handleDetectionData(DeviceDetectionData deviceDetectionData, boolean batch) {
        // Batch readings are debounced. The timer is created on the first record and restarted
        // after each record is added, so the batch is posted 3 s after the last record. For
        // example, records at 0 s, 1 s and 2 s are sent together at about 5 s. The 1 s ticks do
        // nothing.
        if (batch) {
            if (this.countDownTimer == null) {
                this.countDownTimer = new CountDownTimer(3000, 1000) {
                    public void onTick(long l) {
                    }

                    public void onFinish() {
                        SimpleBodyRequest.Api builder = (SimpleBodyRequest.Api) Kalle.post(APIConfig.NetApi.BATCH_ADD_DETECTION_DATA_URL.getApiUrl());
                        builder.body(new JsonBody(JSON.toJSONString(pendingRecords)));
                        builder.perform(new MyCallback<String>(UserDeviceActivity.this, false) {
                            @Override
                            public void onResponse(SimpleResponse<String, String> response) {
                                UserDeviceActivity.this.hideLoading();
                                if (response.isSucceed()) {
                                    ToastUtils.show("历史记录同步成功~");
                                } else {
                                    ToastUtils.show(response.failed());
                                }
                                // Clearing both fields after the response lets the next offline
                                // reading start a new timer and a new list, whether or not the
                                // upload succeeded.
                                countDownTimer = null;
                                pendingRecords = null;
                            }
                        });
                    }
                };
                this.countDownTimer.start();
            } else {
                // An existing timer is stopped here, then restarted below once the new record has
                // been added.
                this.countDownTimer.cancel();
            }
            // The list is created lazily and stays null between batches, because the upload
            // callback nulls it.
            if (pendingRecords == null) {
                pendingRecords = new ArrayList<>();
            }
            RecordDataUploadBean recordUploadBean = new RecordDataUploadBean();
            RecordDataUploadBean.Result result = new RecordDataUploadBean.Result();
            RecordDataUploadBean.Result.Glucose glucose = new RecordDataUploadBean.Result.Glucose();
            recordUploadBean.setDetectionIndicatorsId(1);
            recordUploadBean.setDetectionChannel(1);
            // Batch and live records are built the same way except for this detection way: 0 for
            // batch records, 1 for live ones.
            recordUploadBean.setDetectionWay(0);
            recordUploadBean.setDetectionTime(deviceDetectionData.getSnDataEaka().getTestTime());
            recordUploadBean.setResult(result);
            result.setGlucose(glucose);
            glucose.setUnit(deviceDetectionData.getSnDataEaka().getGlucoseUnit().getDesc());
            // The reading is turned into text with String.valueOf and then parsed as a BigDecimal.
            // The double that is uploaded is therefore the value that text shows.
            glucose.setVal(new BigDecimal(String.valueOf(deviceDetectionData.getSnDataEaka().getGlucose())).doubleValue());
            pendingRecords.add(recordUploadBean);
            // Restarting after every addition pushes the upload deadline 3 s past the newest
            // record.
            this.countDownTimer.cancel();
            this.countDownTimer.start();
        } else {
            RecordDataUploadBean recordUploadBean = new RecordDataUploadBean();
            RecordDataUploadBean.Result result = new RecordDataUploadBean.Result();
            RecordDataUploadBean.Result.Glucose glucose = new RecordDataUploadBean.Result.Glucose();
            recordUploadBean.setDetectionIndicatorsId(1);
            recordUploadBean.setDetectionChannel(1);
            recordUploadBean.setDetectionWay(1);
            recordUploadBean.setDetectionTime(deviceDetectionData.getSnDataEaka().getTestTime());
            recordUploadBean.setResult(result);
            result.setGlucose(glucose);
            glucose.setUnit(deviceDetectionData.getSnDataEaka().getGlucoseUnit().getDesc());
            glucose.setVal(new BigDecimal(String.valueOf(deviceDetectionData.getSnDataEaka().getGlucose())).doubleValue());
            // A live reading is posted as a single record, with no batching and no timer.
            SimpleBodyRequest.Api builder = (SimpleBodyRequest.Api) Kalle.post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
            builder.body(new JsonBody(JSON.toJSONString(recordUploadBean)));
            builder.perform(new MyCallback<RecordSuccessBean>(UserDeviceActivity.this) {
                @Override
                public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
                    // On success a true value is posted on the REFRESH_GLUCOSE_RECORD_MSG bus key,
                    // so observers of glucose records can reload. A failure only shows the server
                    // message.
                    if (response.isSucceed()) {
                        ToastUtils.show("血糖检测数据上传成功~");
                        //通知历史记录更新
                        app.bus.LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).setValue(true);
                    } else {
                        ToastUtils.show(response.failed());
                    }
                }
            });
        }
    }
}
