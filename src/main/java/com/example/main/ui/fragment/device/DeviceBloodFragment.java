/*
 * Shows the user's bound devices in three lists and lets the user bind, unbind, batch-unbind or
 * clear them over HTTP. It also connects one blood-glucose meter through the BLE SDK and uploads
 * its readings. getUserDeviceList is the hub: it runs on view creation, on resume, on retry and
 * after every successful bind, unbind or clear. It rebuilds bleDevices, classicDevices and
 * inactiveDevices from the server reply and pushes them into the three adapters. A connect tap
 * builds selectedDevice and calls connectSelectedDevice, whose listener sets and clears
 * connectedDevice and forwards readings to handleDetectionData, which posts live readings one by
 * one and history readings as a batch.
 */
package com.example.main.ui.fragment.device;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.fragment.MvvmLazyFragment;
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
import com.example.main.databinding.MainFragmentDeviceBloodBinding;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DataSources;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;

import com.orhanobut.logger.Logger;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceBloodFragment extends MvvmLazyFragment<MainFragmentDeviceBloodBinding, MvmBaseViewModel> {
    /**
     * Built from the tapped row's serial prefix and MAC just before connectSelectedDevice reads
     * it.
     */
    public SNDevice selectedDevice;
    /**
     * Set by the first connect callback that reports state 2 with the connected description and
     * cleared on state 0; while it is non-null, further connect taps are refused.
     */
    public SNDevice connectedDevice;
    public UserDeviceAdapter deviceAdapter;
    public UserNotUploadDeviceAdapter notUploadDeviceAdapter;
    public UserHisDeviceAdapter hisDeviceAdapter;
    /**
     * Rebuilt on each successful list reply from rows whose status is not 1; feeds
     * hisDeviceAdapter and the third section.
     */
    public List<UserDeviceBean> inactiveDevices = new ArrayList<>();
    /**
     * Status-1 rows whose protocol is ble or gprs; shown in the main list through deviceAdapter.
     */
    public List<UserDeviceBean> bleDevices = new ArrayList<>();
    /**
     * Status-1 rows whose protocol is non_intelligent or classical_bt; shown in secondList through
     * notUploadDeviceAdapter.
     */
    public List<UserDeviceBean> classicDevices = new ArrayList<>();
    /**
     * Edit mode of the main list; flipped by tvEditToggle and forced back to false by every
     * successful list reply.
     */
    public boolean editable;
    /**
     * Non-null only while a history batch is pending; onFinish sets it back to null.
     */
    public CountDownTimer countDownTimer;
    /**
     * History records gathered since the last batch upload; created on the first record and handed
     * to the upload in onFinish.
     */
    public List<RecordDataUploadBean> recordDataList;

    public static DeviceBloodFragment newInstance() {
        return new DeviceBloodFragment();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_device_blood;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        // Returns null, so the fragment has no view model; every request below is made directly
        // with Kalle.
        return null;
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    public final void clearAllDevices() {
        // Deletes all of the user's bindings with a POST that has no body. On success it toasts
        // and reloads the lists; on failure it toasts the failure message.
        Kalle.post(APIConfig.NetApi.BATCH_DEL_USER_DEVICE.getApiUrl()).perform(new MyCallback<String>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<String, String> j_) {
                if (j_.isSucceed()) {
                    com.hjq.toast.ToastUtils.show("设备清空成功~");
                    getUserDeviceList();
                }else{
                    com.hjq.toast.ToastUtils.show(j_.failed());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The connected device, if any, goes to connectDevices before finishAll runs. finishAll runs
        // even when nothing is connected.
        if (connectedDevice != null) {
            List<SNDevice> snDevices = new ArrayList<>();
            snDevices.add(connectedDevice);
            ble.sdk.MulticriteriaSdkManager.connectDevices(snDevices);
        }
        ble.sdk.MulticriteriaSdkManager.finishAll();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAdapters must run first, because the list reply writes into deviceAdapter and the
        // other adapters, and several click handlers read deviceAdapter.
        initAdapters();
        initListeners();
        getUserDeviceList();
    }

    public final void initListeners() {
        binding.tvHeader.setOnClickListener(view -> {
            // The header opens the add-device screen through its ARouter path.
            ARouter.getInstance().build("/Home/AddDevice").navigation();
        });
        binding.tvThirdSub.setOnClickListener(view -> {
            // clearAllDevices runs only when the confirm button of the dialog is pressed.
            TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "确认清空历史绑定记录？", "我再想想", "确认", () -> clearAllDevices());
            tipsDialog.show(getParentFragmentManager(), "");
        });
        binding.tvEditToggle.setOnClickListener(view -> {
            // setFinished on the binding and setEditable on the adapter both follow the flag, so
            // the header and the rows switch mode together.
            editable = !editable;
            binding.setFinished(editable);
            deviceAdapter.setEditable(editable);
            deviceAdapter.notifyDataSetChanged();
        });
        binding.cbAllClick.setOnClickListener(view -> {
            // Select-all flips its own state and copies it to every row. With four rows, selecting
            // gives "解绑(4)" and clearing gives "解绑(0)".
            binding.cbAll.setSelected(!binding.cbAll.isSelected());
            for (UserDeviceBean datum : deviceAdapter.getData()) {
                datum.setChecked(binding.cbAll.isSelected());
            }
            deviceAdapter.notifyDataSetChanged();
            if (binding.cbAll.isSelected()) {
                binding.tvCheckNum.setText("解绑(" + deviceAdapter.getData().size() + ")");
            } else {
                binding.tvCheckNum.setText("解绑(0)");
            }
        });
        binding.tvCheckNum.setOnClickListener(view -> {
            // Only checked rows are collected. With none checked, a toast is shown and no dialog
            // or request follows.
            List<UserDeviceBean> checkedDevices = new ArrayList<>();
            for (UserDeviceBean datum : deviceAdapter.getData()) {
                if (datum.isChecked()) {
                    checkedDevices.add(datum);
                }
            }
            if (checkedDevices.size() <= 0) {
                com.hjq.toast.ToastUtils.show("请至少选择一个设备~");
                return;
            }
            TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "确认解绑当前选中的" + checkedDevices.size() + "台设备？", "我再想想", "确认", () -> {
                // Each serial is prefixed with a comma and the first comma is cut off. For rows A
                // and B, ",A,B" becomes "A,B".
                String deviceSn = "";
                for (UserDeviceBean checkedDevice : checkedDevices) {
                    deviceSn += "," + checkedDevice.getDeviceSn();
                }
                batchUnbindDevices(deviceSn.substring(1));
            });
            tipsDialog.show(getParentFragmentManager(), "");
        });
    }

    public final void initAdapters() {
        deviceAdapter = new UserDeviceAdapter(R.layout.main_item_user_device);
        deviceAdapter.addChildClickViewIds(R.id.tv_connect, R.id.tv_unbind, R.id.cb, R.id.cl_container);
        deviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_connect) {
                // Stops before any SDK call when BLE is missing or switched off.
                if (!com.clj.fastble.BleManager.getInstance().isSupportBle() || !com.clj.fastble.BleManager.getInstance().isBlueEnable()) {
                    com.hjq.toast.ToastUtils.show("您的设备不支持蓝牙，或者蓝牙功能未打开~");
                    return;
                }

                // Only one meter may be connected at a time.
                if (connectedDevice != null) {
                    com.hjq.toast.ToastUtils.show("当前您已经连接到一台设备~");
                    return;
                }

                UserDeviceBean item = (UserDeviceBean) deviceAdapter.getData().get(position);
                // SDK device type chosen by the serial number prefix
                int devType = 0;
                // A serial starting with "2L" gives type 25 and one starting with "3Q" gives 26.
                // Any other prefix leaves 0, and the tap only shows a toast.
                if (item.getDeviceSn().startsWith("2L")) {
                    devType = 25;
                }
                if (item.getDeviceSn().startsWith("3Q")) {
                    devType = 26;
                }
                if (devType > 0) {
                    // The SDK device takes the row's MAC after it passes through formatMacAddress.
                    selectedDevice = new SNDevice(devType, app.ble.scale.HexUtils.formatMacAddress(item.getDevice().getMac()));
                    connectSelectedDevice();
                } else {
                    com.hjq.toast.ToastUtils.show("当前设备协议不支持，请期待~");
                }
            }
            if (view.getId() == R.id.tv_unbind) {
                // The row's serial is read again from the adapter when the dialog is confirmed,
                // using the position captured at tap time.
                TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "确定要解绑当前设备？", "取消", "确定",
                        () -> unbindDevice(((UserDeviceBean) deviceAdapter.getData().get(position)).getDeviceSn()));
                tipsDialog.show(getParentFragmentManager(), "");
            }
            if (view.getId() == R.id.cl_container || view.getId() == R.id.cb) {
                // A tap on the row or on its checkbox toggles that row, then all rows are
                // recounted so select-all and the counter agree. For example, 2 of 3 checked
                // leaves select-all cleared and shows "解绑(2)".
                UserDeviceBean item = (UserDeviceBean) deviceAdapter.getData().get(position);
                item.setChecked(!item.isChecked());
                deviceAdapter.notifyItemChanged(position);
                int checkNum = 0;
                for (UserDeviceBean datum : deviceAdapter.getData()) {
                    if (datum.isChecked()) {
                        checkNum++;
                    }
                }
                binding.cbAll.setSelected(checkNum == deviceAdapter.getData().size());
                binding.tvCheckNum.setText("解绑(" + checkNum + ")");
            }
        });
        binding.list.setAdapter(deviceAdapter);

        notUploadDeviceAdapter = new UserNotUploadDeviceAdapter(R.layout.main_item_user_device_his);
        // Only tv_unbind is registered, so any child click on this list asks to unbind that row.
        notUploadDeviceAdapter.addChildClickViewIds(R.id.tv_unbind);
        notUploadDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "确定要解绑当前设备？", "取消", "确定",
                    () -> unbindDevice(((UserDeviceBean) notUploadDeviceAdapter.getData().get(position)).getDeviceSn()));
            tipsDialog.show(getParentFragmentManager(), "");
        });

        hisDeviceAdapter = new UserHisDeviceAdapter(R.layout.main_item_user_device_his);
        hisDeviceAdapter.addChildClickViewIds(R.id.tv_unbind);
        hisDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // On history rows, a tv_unbind click calls bindDevice with that row's serial, which
            // reloads the lists on success.
            bindDevice(((UserDeviceBean) hisDeviceAdapter.getData().get(position)).getDeviceSn());
        });

    }

    public final void batchUnbindDevices(String deviceSns) {
        // The body is {"deviceSn":"A,B"}, the comma-joined serials built by the tvCheckNum
        // handler.
        Map map = new HashMap<String, String>();
        map.put("deviceSn", deviceSns);
        BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.BATCH_UNBIND_DEVICE_URL.getApiUrl());
        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<String>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<String, String> j_) {
                // A failed result leaves the lists as they are and passes j_.failed() on.
                if (j_.isSucceed()) {
                    getUserDeviceList();
                } else {
                    com.hjq.toast.ToastUtils.show(j_.failed());
                }
            }
        });
    }

    public final void bindDevice(String deviceSn) {
        // Same body shape as the unbind calls, with one serial; a success toast and a list reload
        // follow.
        Map map = new HashMap<String, String>();
        map.put("deviceSn", deviceSn);
        BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.BIND_DEVICE_URL.getApiUrl());
        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<String>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<String, String> j_) {
                if (j_.isSucceed()) {
                    com.hjq.toast.ToastUtils.show("设备绑定成功~");
                    getUserDeviceList();
                } else {
                    com.hjq.toast.ToastUtils.show(j_.failed());
                }
            }
        });
    }

    public final void getUserDeviceList() {
        // The empty map is sent as the JSON body "{}".
        Map map = new HashMap<String, String>();
        BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.USER_DEVICE_LIST_URL.getApiUrl());
        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<List<UserDeviceBean>>(getContext()) {

            @Override
            public void onException(Exception exception) {
                super.onException(exception);
            }

            @Override
            public void onResponse(SimpleResponse<List<UserDeviceBean>, String> j_) {
                if (j_.isSucceed()) {
                    // Edit mode, select-all and the counter are reset because every row is about
                    // to be replaced.
                    editable = false;
                    deviceAdapter.setEditable(editable);
                    binding.setFinished(editable);
                    binding.cbAll.setSelected(editable);
                    binding.tvCheckNum.setText("解绑(0)");
                    // The lists are cleared before sorting so that repeated refreshes do not
                    // duplicate rows.
                    inactiveDevices.clear();
                    bleDevices.clear();
                    classicDevices.clear();
                    List<UserDeviceBean> bindedDevices = j_.succeed();
                    for (UserDeviceBean bindedDevice : bindedDevices) {
                        // Status 1 plus "gprs" goes to bleDevices; status 0 goes to
                        // inactiveDevices whatever its protocol. A status-1 row with any other
                        // protocol lands in none of the three lists.
                        if (bindedDevice.getStatus() == 1) {
                            if (bindedDevice.getDevice().getProduct().getProductProtocol().equals("ble") || bindedDevice.getDevice().getProduct().getProductProtocol().equals("gprs")) {
                                bleDevices.add(bindedDevice);
                                continue;
                            }
                            if (bindedDevice.getDevice().getProduct().getProductProtocol().equals("non_intelligent") || bindedDevice.getDevice().getProduct().getProductProtocol().equals("classical_bt")) {
                                classicDevices.add(bindedDevice);
                                continue;
                            }
                        } else {
                            inactiveDevices.add(bindedDevice);
                        }
                    }


                    // The main list shows the empty layout when bleDevices is empty.
                    deviceAdapter.setEmptyView(R.layout.main_layout_empty_device);
                    deviceAdapter.setList(bleDevices);
                    // The second and third sections are hidden when their list is empty. Their
                    // adapters are attached only on a non-empty refresh.
                    if (classicDevices.size() > 0) {
                        binding.tvSecond.setVisibility(View.VISIBLE);
                        binding.secondList.setVisibility(View.VISIBLE);
                        binding.secondList.setAdapter(notUploadDeviceAdapter);
                        notUploadDeviceAdapter.setList(classicDevices);
                    } else {
                        binding.tvSecond.setVisibility(View.GONE);
                        binding.secondList.setVisibility(View.GONE);
                    }
                    if (inactiveDevices.size() > 0) {
                        binding.tvThird.setVisibility(View.VISIBLE);
                        binding.tvThirdSub.setVisibility(View.VISIBLE);
                        binding.thirdList.setVisibility(View.VISIBLE);
                        binding.thirdList.setAdapter(hisDeviceAdapter);
                        hisDeviceAdapter.setList(inactiveDevices);
                    } else {
                        binding.tvThird.setVisibility(View.GONE);
                        binding.tvThirdSub.setVisibility(View.GONE);
                        binding.thirdList.setVisibility(View.GONE);
                    }
                } else {
                    com.hjq.toast.ToastUtils.show(j_.failed());
                }
            }
        });
    }

    public final void unbindDevice(String deviceSn) {
        // Unbinds one serial and reloads the lists on success; a failure only shows a toast.
        Map map = new HashMap<String, String>();
        map.put("deviceSn", deviceSn);
        BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.UNBIND_DEVICE_URL.getApiUrl());
        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<String>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<String, String> j_) {
                if (j_.isSucceed()) {
                    getUserDeviceList();
                } else {
                    com.hjq.toast.ToastUtils.show(j_.failed());
                }
            }
        });
    }

    public final void handleDetectionData(DeviceDetectionData deviceDetectionData, boolean isHistory) {
        // Both branches build the same glucose record, with indicator 1 and channel 1, except that
        // detectionWay is 0 for history and 1 for live.
        if (isHistory) {
            // history records are collected and uploaded together 3 s after the last one arrives
            if (countDownTimer == null) {
                // 3000 ms total with a 1000 ms tick; onTick is empty, so only onFinish matters.
                countDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // Both fields are reset as soon as the batch is taken, so the next history
                        // record after that creates a fresh timer and list.
                        List<RecordDataUploadBean> batch = recordDataList;
                        countDownTimer = null;
                        recordDataList = null;
                        // Posts the whole batch as one JSON array.
                        BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.BATCH_ADD_DETECTION_DATA_URL.getApiUrl());
                        requestBuilder.body(new JsonBody(JSON.toJSONString(batch)));
                        ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<String>(getContext(), false) {
                            @Override
                            public void onResponse(SimpleResponse<String, String> j_) {
                                // Ends the loading state that each history record turns on in
                                // onDetectionData.
                                DeviceBloodFragment.this.showContent();
                                if (j_.isSucceed()) {
                                    com.hjq.toast.ToastUtils.show("历史记录同步成功~");
                                } else {
                                    com.hjq.toast.ToastUtils.show(j_.failed());
                                }
                            }
                        });
                    }
                };
                countDownTimer.start();
            } else {
                // An existing timer is stopped here and restarted after the record is added.
                countDownTimer.cancel();
            }
            if (recordDataList == null) {
                recordDataList = new ArrayList<>();
            }
            RecordDataUploadBean recordDataUploadBean = new RecordDataUploadBean();
            DetectionData.ResultBean resultBean = new DetectionData.ResultBean();
            DetectionData.ResultBean.GlucoseBean glucoseBean = new DetectionData.ResultBean.GlucoseBean();

            recordDataUploadBean.setDetectionIndicatorsId(1);
            recordDataUploadBean.setDetectionChannel(1);
            recordDataUploadBean.setDetectionWay(0);
            // The detection time is the test time reported by the meter.
            recordDataUploadBean.setDetectionTime(deviceDetectionData.getSnDataEaka().getTestTime());
            recordDataUploadBean.setResult(resultBean);

            resultBean.setGlucose(glucoseBean);
            glucoseBean.setUnit(deviceDetectionData.getSnDataEaka().getGlucoseUnit().getDesc());
            // The glucose value reaches the double through its string form, so the double keeps
            // the printed digits. A float 5.6f gives 5.6, not 5.599999904632568.
            glucoseBean.setVal(new BigDecimal(String.valueOf(deviceDetectionData.getSnDataEaka().getGlucose())).doubleValue());

            // For records arriving at 0, 1 and 2 s, the timer restarts each time, so one upload of
            // three records happens at 5 s.
            recordDataList.add(recordDataUploadBean);
            countDownTimer.cancel();
            countDownTimer.start();

        } else {
            RecordDataUploadBean recordDataUploadBean = new RecordDataUploadBean();
            DetectionData.ResultBean resultBean = new DetectionData.ResultBean();
            DetectionData.ResultBean.GlucoseBean glucoseBean = new DetectionData.ResultBean.GlucoseBean();

            recordDataUploadBean.setDetectionIndicatorsId(1);
            recordDataUploadBean.setDetectionChannel(1);
            recordDataUploadBean.setDetectionWay(1);
            recordDataUploadBean.setDetectionTime(deviceDetectionData.getSnDataEaka().getTestTime());
            recordDataUploadBean.setResult(resultBean);

            resultBean.setGlucose(glucoseBean);
            glucoseBean.setUnit(deviceDetectionData.getSnDataEaka().getGlucoseUnit().getDesc());
            glucoseBean.setVal(new BigDecimal(String.valueOf(deviceDetectionData.getSnDataEaka().getGlucose())).doubleValue());

            // A live reading is posted on its own, at once, with no batching.
            BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
            requestBuilder.body(new JsonBody(JSON.toJSONString(recordDataUploadBean)));
            ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<RecordSuccessBean>(getContext()) {

                @Override
                public void onResponse(SimpleResponse<RecordSuccessBean, String> j_) {
                    if (j_.isSucceed()) {
                        com.hjq.toast.ToastUtils.show("血糖检测数据上传成功~");
                        // On success, posts true under REFRESH_GLUCOSE_RECORD_MSG on the
                        // LiveDataBus for any observer of that key.
                        app.bus.LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).setValue(true);
                    } else {
                        com.hjq.toast.ToastUtils.show(j_.failed());
                    }
                }
            });
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Reloads the lists each time the fragment resumes, in addition to the load in
        // onViewCreated.
        getUserDeviceList();
    }

    @Override
    public void onRetryBtnClick() {
        // The retry button reloads the device lists.
        getUserDeviceList();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void showFailure(String message) {
        super.showFailure(message);
    }

    public void connectSelectedDevice() {
        // Shows loading, then starts an SDK connection for selectedDevice alone. Its listener
        // handles connect state, detection state and readings.
        showLoading();
        List<SNDevice> deviceList = new ArrayList<SNDevice>();
        deviceList.add(selectedDevice);
        ble.sdk.MulticriteriaSdkManager.startConnect(deviceList,
                new ble.sdk.DeviceStateListener() {
                    @Override
                    public void onConnectStateChanged(SNDevice snDevice, BoothDeviceConnectState boothDeviceConnectState) {
                        // Any state report ends the loading state.
                        DeviceBloodFragment.this.showContent();
                        Logger.i(boothDeviceConnectState.toString());
                        // Only the first report with state 2 and the connected description is
                        // taken while connectedDevice is null, so repeated reports do not re-mark
                        // rows or start another wait thread.
                        if (connectedDevice == null && boothDeviceConnectState.getmState() == 2 && boothDeviceConnectState.getDesc().equals("已连接")) {
                            connectedDevice = snDevice;
                            for (UserDeviceBean datum : deviceAdapter.getData()) {
                                // The SDK MAC is formatted and compared with each row's MAC. Only
                                // the first match is marked.
                                if (app.ble.scale.HexUtils.formatMacAddress(snDevice.getMac()).equals(datum.getDevice().getMac())) {
                                    datum.setConnected(true);
                                    break;
                                }
                            }
                            deviceAdapter.notifyDataSetChanged();
                            // The 3 s wait runs on its own thread so the callback thread is not
                            // blocked. If that thread is interrupted, connectDevice is never called
                            // for this device.
                            new Thread(() -> {
                                try {
                                    Thread.sleep(3000);
                                    ble.sdk.MulticriteriaSdkManager.connectDevice(snDevice);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        }
                        // State 0 clears connectedDevice and unmarks the row, so a new connect tap
                        // is accepted again.
                        if (boothDeviceConnectState.getmState() == 0) {
                            connectedDevice = null;
                            for (UserDeviceBean datum : deviceAdapter.getData()) {
                                if (app.ble.scale.HexUtils.formatMacAddress(snDevice.getMac()).equals(datum.getDevice().getMac())) {
                                    datum.setConnected(false);
                                    break;
                                }
                            }
                            deviceAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onDetectionStateChanged(SNDevice snDevice, DeviceDetectionState deviceDetectionState) {
                        Logger.i(deviceDetectionState.toString());
                        // Each detection state change is shown to the user as a toast.
                        com.hjq.toast.ToastUtils.show(deviceDetectionState.getStatus().statusDes);
                    }

                    @Override
                    public void onDetectionData(SNDevice snDevice, DeviceDetectionData deviceDetectionData) {
                        Logger.i(deviceDetectionData.toString());
                        // HISTORY readings turn on loading and go to the batch path; LIVE readings
                        // are posted at once. A null or any other source is only logged.
                        if (deviceDetectionData.getSnDataEaka().getDataSources() != null && deviceDetectionData.getSnDataEaka().getDataSources().getValue() == DataSources.HISTORY) {
                            DeviceBloodFragment.this.showLoading();
                            handleDetectionData(deviceDetectionData, true);
                        }
                        if (deviceDetectionData.getSnDataEaka().getDataSources() != null && deviceDetectionData.getSnDataEaka().getDataSources().getValue() == DataSources.LIVE) {
                            handleDetectionData(deviceDetectionData, false);
                        }
                    }
                });
    }

}
