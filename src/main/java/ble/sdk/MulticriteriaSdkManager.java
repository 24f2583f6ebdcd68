/*
 * Static entry point that ties the Bluetooth and task subsystems to an Application and routes
 * device lists to them. init must run first: it stores the Application that getString uses and
 * hands it to the receiver, BLE connection, classic Bluetooth, task and scanner singletons.
 * startConnect registers the state listener, splits devices by their SnBoothType description into
 * BLE, classic and other groups, dispatches each group, then starts scanning. connectDevices
 * splits the same way but disconnects or stops each group, and finishAll releases everything.
 */
package ble.sdk;

import android.app.Application;

import androidx.annotation.StringRes;

import com.dortano.multicriteriasdk.auth.AuthStatusListener;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.BleScanner;
import app.ble.core.ReceiverManager;
import app.ble.core.classic.PhoneConfig;
import app.ble.device.BleConnectionManager;
import app.ble.device.ScanManager;
import app.device.task.TaskManager;
import sdk.upload.ResultUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MulticriteriaSdkManager {

    public static final String TAG = "MulticriteriaSDKManager";
    /**
     * Set by init; until then it is null and getString returns an empty string.
     */
    public static Application application;

    /**
     * Shared state map keyed by String; in this class only finishAll touches it, by clearing it.
     */
    public static Map<String, BoothDeviceConnectState> connectStates = new HashMap<>();

    /**
     * 对外暴露的方法
     */
    public static void init(Application application) {
        MulticriteriaSdkManager.application = application;
        ReceiverManager.getInstance().init(application);
        BleConnectionManager.getInstance().init(application);
        PhoneConfig.getInstance().init(application);
        TaskManager.getInstance().setContext(application);
        BleScanner.getInstance().init(application);
    }

    /**
     * 设置权限认证监听器
     */
    public static void setAuthListener(AuthStatusListener authStatusListener) {
        ResultUploader.authenticate(authStatusListener);
    }

    /**
     * Runs init before setAuthListener, so authentication starts only after every singleton has
     * received the Application.
     */
    public static void initWithAuth(Application application, AuthStatusListener authStatusListener) {
        init(application);
        setAuthListener(authStatusListener);
    }

    /**
     * 废弃
     */
    @Deprecated
    public static void connectDevice(SNDevice device) {
        // A null device is ignored. BLE descriptions go to history-data retrieval with false,
        // classic ones go to a direct classic connect, and any other description does nothing.
        if (device == null) return;
        String deviceName = device.getSnBoothType().getDesc();
        if ("低功耗蓝牙".equals(deviceName)) {
            BleConnectionManager.getInstance().getHistoryData(device, false);
        } else if ("经典蓝牙".equals(deviceName)) {
            PhoneConfig.getInstance().connectDevice(device);
        }
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        // Defaults to empty so callers get a non-null string before init; once application is set,
        // formatArgs fill the resource's format placeholders.
        String string = "";
        if (application != null) {
            string = application.getString(resId, formatArgs);
        }
        return string;
    }

    /**
     * 开始连接设备
     */
    public static void startConnect(List<SNDevice> devices, DeviceStateListener bleConnectSendListener) {
        try {
            // 注册状态监听
            if (bleConnectSendListener != null) {
                // The listener is registered even when the device list is null or empty, so a
                // caller can subscribe without connecting anything.
                ReceiverManager.getInstance().startReceiving(bleConnectSendListener);
            }
            if (devices == null || devices.size() == 0) return;
            List<SNDevice> bleDevices = new ArrayList<>();
            List<SNDevice> conventionalDevices = new ArrayList<>();
            List<SNDevice> otherDevices = new ArrayList<>();
            for (int i = 0; i < devices.size(); i++) {
                SNDevice device = devices.get(i);
                String desc = device.getSnBoothType().getDesc();
                // Both BLE descriptions, including the no-connection one, share the BLE path, and
                // any unlisted description is dropped silently. For example, devices described as
                // BLE, classic and an unlisted value give counts 1, 1, 0.
                if ("低功耗蓝牙".equals(desc)
                        || "无需连接的低功耗蓝牙".equals(desc)) {
                    bleDevices.add(device);
                } else if ("经典蓝牙".equals(desc)) {
                    conventionalDevices.add(device);
                } else if ("其他集成".equals(desc)) {
                    otherDevices.add(device);
                }
            }
            LogUtils.e(TAG, "待连接的BLE设备数：" + bleDevices.size()
                    + "\n经典蓝牙设备数：" + conventionalDevices.size()
                    + "\n其它蓝牙设备数：" + otherDevices.size());
            // Each manager receives its list even when it is empty.
            BleConnectionManager.getInstance().connectDevices(bleDevices);
            PhoneConfig.getInstance().connectDevices(conventionalDevices);
            TaskManager.getInstance().startTasks(otherDevices);
            // 开始扫描
            ScanManager.getInstance().setListener(BleConnectionManager.getInstance());
            ScanManager.getInstance().startScan();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.c(TAG, "startConnect: ----error-----" + e.toString());
        }
    }

    /**
     * Despite the name, this disconnects: it groups devices exactly as startConnect does, then
     * disconnects or stops each group, and it touches neither the listener nor scanning.
     */
    public static void connectDevices(List<SNDevice> devices) {
        try {
            if (devices == null || devices.size() == 0) {
                return;
            }
            List<SNDevice> bleDevices = new ArrayList<>();
            List<SNDevice> conventionalDevices = new ArrayList<>();
            List<SNDevice> otherDevices = new ArrayList<>();
            for (int i = 0; i < devices.size(); i++) {
                SNDevice device = devices.get(i);
                String desc = device.getSnBoothType().getDesc();
                if ("低功耗蓝牙".equals(desc)
                        || "无需连接的低功耗蓝牙".equals(desc)) {
                    bleDevices.add(device);
                } else if ("经典蓝牙".equals(desc)) {
                    conventionalDevices.add(device);
                } else if ("其他集成".equals(desc)) {
                    otherDevices.add(device);
                }
            }
            BleConnectionManager.getInstance().disconnectDevices(bleDevices);
            PhoneConfig.getInstance().disconnectDevices(conventionalDevices);
            TaskManager.getInstance().stopDevices(otherDevices);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug(TAG, "startConnect: ----error-----" + e.toString());
        }
    }

    /**
     * Stops state delivery first, then disconnects BLE, releases classic, shuts down tasks, stops
     * both scanners and clears the cached states. An exception in one step skips all later steps,
     * including the clear.
     */
    public static void finishAll() {
        try {
            ReceiverManager.getInstance().release();
            BleConnectionManager.getInstance().disconnectAll();
            PhoneConfig.getInstance().release();
            TaskManager.getInstance().shutdown();
            ScanManager.getInstance().stopScan();
            BleScanner.getInstance().stopScan();
            connectStates.clear();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug(TAG, "finishAll: ----error-----" + e.toString());
        }
    }

    public static Application getApplication() {
        return application;
    }
}
