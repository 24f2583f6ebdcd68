/*
 * Owns the local broadcast receiver that delivers device events to a DeviceStateListener, and
 * prepares the shared key at init. init stores the context and transforms BleConfig.encryptedKey.
 * startReceiving registers one SnDeviceReceiver on first use and hands the listener to it on every
 * call. release unregisters the receiver and drops it, so the next startReceiving registers a
 * fresh one.
 */
package app.ble.core;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.receiver.DeviceIntentFilter;
import app.ble.core.util.KeyTransformer;

import ble.sdk.DeviceStateListener;

/**
 * 接收器管理类
 */
public class ReceiverManager {
    public final static String TAG = "a";
    public static class InstanceHolder {
        public static ReceiverManager instance = null;

        public static ReceiverManager getInstance() {
            return instance;
        }

        public static ReceiverManager setInstance(ReceiverManager manager) {
            instance = manager;
            return instance;
        }
    }

    public static ReceiverManager getInstance() {
        if (InstanceHolder.getInstance() == null) {
            InstanceHolder.setInstance(new ReceiverManager());
        }
        return InstanceHolder.getInstance();
    }

    public LocalBroadcastManager broadcastManager;
    public SnDeviceReceiver deviceReceiver;
    public Context context;

    public void release() {
        LogUtils.debug(TAG, "finish: ");
        // Unregistering needs both references. The fields are cleared in every case, so
        // startReceiving will register again.
        if (broadcastManager != null && deviceReceiver != null) {
            broadcastManager.unregisterReceiver(deviceReceiver);
            deviceReceiver.clear();
        }
        broadcastManager = null;
        deviceReceiver = null;
    }

    public void init(Context context) {
        this.context = context;
        decryptKeyIfNeeded();
    }


    /**
     * init must run first, because the broadcast manager is obtained from the stored context.
     */
    public void startReceiving(DeviceStateListener listener) {
        if (deviceReceiver == null) {
            broadcastManager = LocalBroadcastManager.getInstance(context);
            deviceReceiver = new SnDeviceReceiver();
            LogUtils.log("registerReceiver 注册reg ");
            broadcastManager.registerReceiver(deviceReceiver, DeviceIntentFilter.create());
        }
        // Every call passes the listener to the same receiver instance; registration happens only
        // when no receiver exists yet.
        deviceReceiver.setListener(listener);
    }

    /**
     * 密钥以“K”开头时进行转换
     */
    public final void decryptKeyIfNeeded() {
        // The transform runs only while the value starts with K. Its result replaces the shared
        // field, so every later reader of BleConfig.encryptedKey sees the transformed value.
        if (BleConfig.encryptedKey.startsWith("K")) {
            BleConfig.encryptedKey = KeyTransformer.transform(BleConfig.encryptedKey, 2);
        }
    }
}
