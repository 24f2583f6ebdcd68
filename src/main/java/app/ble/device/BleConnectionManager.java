/*
 * Manages connections to a configured set of BLE devices and passes their events on to listeners.
 * connectDevices records each device in devicesToConnect, creates a per-MAC adapter and starts a
 * 3-second timer. On each tick the pending devices are copied, any the system already reports as
 * GATT-connected are marked, and one randomly chosen device that a scan has reported is connected.
 * Scan results arrive through the BleConnectListener callbacks: they queue matching pending
 * devices in scannedDevices, or parse advertisement data for devices that need no connection.
 * State, step and data events reach every entry in listeners, including one that rebroadcasts
 * state and detection data through SnDeviceReceiver.
 */
package app.ble.device;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.BleScanner;
import app.ble.core.adapter.BleDeviceAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ble.sdk.BleConnectListener;
import ble.sdk.MulticriteriaSdkManager;
import ble.datatype.BleDataType;
import ble.datatype.BleDataTypeException;

import app.ble.core.util.ByteUtils;

/**
 * @description: ble连接管理类
 */
public class BleConnectionManager implements BleConnectListener {
    public final static String TAG = "a";

    public Context context;
    public BluetoothAdapter bluetoothAdapter;

    public static class InstanceHolder {
        public static BleConnectionManager instance = null;

        public static BleConnectionManager getInstance() {
            return instance;
        }

        public static BleConnectionManager setInstance(BleConnectionManager manager) {
            instance = manager;
            return instance;
        }
    }

    public static BleConnectionManager getInstance() {
        if (InstanceHolder.getInstance() == null) {
            InstanceHolder.setInstance(new BleConnectionManager());
        }
        return InstanceHolder.getInstance();
    }

    /**
     * 获取系统蓝牙适配器
     *
     * @param context
     * @return
     */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        // API 17 and below use the static default adapter; later versions read it from the
        // BluetoothManager system service.
        int sdkInt = Build.VERSION.SDK_INT;
        return sdkInt <= 17 ? BluetoothAdapter.getDefaultAdapter()
                : sdkInt >= 18 ? ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter() : null;
    }

    //设备连接定时器
    public io.reactivex.disposables.Disposable reconnectDisposable = null;
    //设备连接回调
    public ConnectionListener listener = null;
    //设备连接回调列表
    public List<ConnectionListener> listeners;
    //设备连接线程在空闲状态才能连接
    public boolean readyToConnect = true;
    //为true时不进行重连
    public boolean reconnecting = false;

    //扫描到的低功耗蓝牙设备
    public Map<String, SNDevice> scannedDevices = new HashMap<>();
    //待连接低功耗蓝牙设备
    public Map<String, SNDevice> pendingDevices;

    // 需连接的设备列表
    public HashMap<String, SNDevice> devicesToConnect;
    // 设备适配器列表
    public HashMap<String, BleDeviceCallback> adaptersByMac;


    //设备连接定时器
    public io.reactivex.Observable<Long> reconnectTimer;

    /**
     * 获取Context
     *
     * @return
     */
    public Context getContext() {
        return context;
    }

    /**
     * Must run before connectDevices or any adapter lookup, since those maps start out null; init
     * calls it last.
     */
    public void initDeviceMaps() {
        adaptersByMac = new HashMap<>();
        devicesToConnect = new HashMap<>();
    }

    /**
     * 获取适配器
     *
     * @param device
     * @return
     */
    public final BleDeviceCallback getAdapter2(SNDevice device) {
        // Adapters are keyed by MAC, so SNDevice objects with the same MAC share one adapter, and
        // an unknown MAC yields null.
        return adaptersByMac.get(device.getMac());
    }

    /**
     * 插入适配器
     *
     * @param device
     * @param adapter
     */
    public final void putAdapter(SNDevice device, BleDeviceCallback adapter) {
        adaptersByMac.put(device.getMac(), adapter);
    }

    /**
     * 移除适配器
     *
     * @param device
     */
    public final void removeAdapter(SNDevice device) {
        adaptersByMac.remove(device.getMac());
    }

    /**
     * 连接设备
     *
     * @param device
     */
    public final void reconnectDevice(SNDevice device) {
        // Devices of the no-connection type are skipped here; their data arrives through scan
        // records in onDataReceived instead.
        if ("无需连接的低功耗蓝牙".equals(device.getSnBoothType().getDesc())) {
            return;
        }
        BleDeviceCallback adapter = getAdapter2(device);
        if (adapter != null) {
            // Any running scan is cancelled before the adapter is asked to connect.
            if (BleScanner.getInstance().isScanning()) {
                LogUtils.debug(TAG, "reconnectDevice----" + device.toSimpleString() + "  ble蓝牙连接，终止扫描");
                BleScanner.getInstance().cancelScan();
            }
            adapter.connect(device);
        } else {
            LogUtils.e(TAG, "reconnectDevice no adapter error..." + device.toSimpleString());
        }
    }

    /**
     * 移除设备
     *
     * @param device
     */
    public final void removeDevice(SNDevice device) {
        BleDeviceCallback adapter = getAdapter2(device);
        if (adapter != null) {
            adapter.stop();
        } else {
            LogUtils.e(TAG, "removeDevices no adapter error...");
        }
    }

    /**
     * 断开设备连接
     *
     * @param device
     */
    public final void disconnectDevice(SNDevice device) {
        BleDeviceCallback adapter = getAdapter2(device);
        if (adapter != null) {
            LogUtils.debug(TAG, "disconnectDevice ----------=" + device.toSimpleString());
            adapter.disconnect();
        } else {
            LogUtils.e(TAG, "disconnectDevice no adapter error...");
        }
    }

    /**
     * 初始化连接管理类
     *
     * @param app
     */
    public void init(Application app) {
        // The order matters: the adapter is fetched before openBluetooth uses it, and initListener
        // creates the listeners list before registerListener adds to it.
        context = app;
        bluetoothAdapter = getBluetoothAdapter(context);
        initListener();
        com.clj.fastble.BleManager.getInstance().init(app);
        com.clj.fastble.BleManager.getInstance().enableLog(false);
        // 开启蓝牙
        openBluetooth();
        //注册内置的蓝牙数据监听
        registerListener();
        initDeviceMaps();
    }

    public final void initListener() {
        listeners = new ArrayList<>();
        // The single listener returned by getListener forwards each callback to every registered
        // listener, so a caller holding it reaches all of them.
        listener = new ConnectionListener() {
            @Override
            public void onConnectState(SNDevice device, BoothDeviceConnectState boothDeviceConnectState) {
                notifyState(device, boothDeviceConnectState);
            }

            @Override
            public void onStep(SNDevice device, BleStep bleStep) {
                notifyStep(device, bleStep);
            }

            @Override
            public void onData(SNDevice device, BleDataType bleDataType, Object data) {
                notifyData(device, bleDataType, data);
            }
        };
    }

    /**
     * 分发状态
     *
     * @param device
     * @param boothDeviceConnectState
     */
    public final void notifyState(SNDevice device, BoothDeviceConnectState boothDeviceConnectState) {
        // Listeners are called in registration order on the caller's thread; adding to the list
        // during dispatch would throw ConcurrentModificationException.
        for (ConnectionListener l : listeners) {
            l.onConnectState(device, boothDeviceConnectState);
        }
    }

    /**
     * 分发数据
     *
     * @param device
     * @param dataType
     * @param result
     */
    public final void notifyData(SNDevice device, BleDataType dataType, Object result) {
        for (ConnectionListener l : listeners) {
            l.onData(device, dataType, result);
        }
    }

    /**
     * 分发步骤
     *
     * @param step
     */
    public final void notifyStep(SNDevice device, BleStep step) {
        for (ConnectionListener l : listeners) {
            l.onStep(device, step);
        }
    }


    public void registerListener() {
        ConnectionListener connectionListener = new ConnectionListener() {
            @Override
            public void onConnectState(SNDevice device, BoothDeviceConnectState boothDeviceConnectState) {
                SnDeviceReceiver.sendConnectState(contextOf(BleConnectionManager.this), device, boothDeviceConnectState);
            }

            // Steps are not rebroadcast.
            @Override
            public void onStep(SNDevice device, BleStep bleStep) {
            }

            @Override
            public void onData(SNDevice device, BleDataType bleDataType, Object result) {
                // The cast expects every data event to carry DeviceDetectionData; any other object
                // type throws ClassCastException here.
                SnDeviceReceiver.sendDetectionData(contextOf(BleConnectionManager.this), device, (DeviceDetectionData) result);
            }
        };
        if (!listeners.contains(connectionListener)) {
            listeners.add(connectionListener);
        }
    }

    public static Context contextOf(BleConnectionManager manager) {
        return manager.context;
    }

    /**
     * 开始连接Timer计时器
     * (同一时间只能有一个连接线程在执行)
     */
    public final void startConnectTimer() {
        // Starts at most one timer. It returns early when nothing is queued, when readyToConnect
        // is false, or when a live subscription already exists.
        LogUtils.debug(TAG, "connectThread: Ble设备连接启动");
        if (devicesToConnect == null || devicesToConnect.size() == 0) {
            return;
        }
        if (!readyToConnect) {
            return;
        }
        if (reconnectTimer != null && reconnectDisposable != null && !reconnectDisposable.isDisposed()) {
            return;
        }
        // The first tick comes after 1 ms and later ticks every 3000 ms on an io thread. Ticks are
        // handled on a new thread, so reconnect runs off the main thread.
        reconnectTimer = io.reactivex.Observable.interval(1L, 3000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
        reconnectDisposable = reconnectTimer.subscribe(this::onTimerTick, this::onReconnectError, this::onTimerComplete);

        // Cleared after subscribing; completion, an error or stopReconnectTimer sets it back.
        readyToConnect = false;
    }

    private void onTimerTick(Long value) {
        reconnect(value);
    }

    private void onTimerComplete() {
        readyToConnect = true;
        LogUtils.e(TAG, "----connectThread-------------");
    }

    /**
     * After an error the handler waits 2 s on the observer thread, sets readyToConnect again and
     * starts a fresh timer, so reconnect attempts resume.
     */
    private void onReconnectError(Throwable throwable) throws InterruptedException {
        Thread.sleep(2000L);
        readyToConnect = true;
        startConnectTimer();
        LogUtils.e(TAG, "----connectThread---onError----------=" + throwable.toString());
    }

    /**
     * One pass per tick: copy the wanted devices, drop those the system already holds GATT
     * connections to, then connect at most one scanned device.
     */
    public final void reconnect(Long value) {
        if (reconnecting) {
            return;
        }
        //当前蓝牙是否关闭
        if (!isBluetoothEnabled()) {
            LogUtils.debug(TAG, "reConnect: bluetooth is close");
            return;
        }
        // A fresh synchronized copy is made each tick. Scan callbacks read it through
        // pendingDevices, while devicesToConnect itself is left unchanged.
        pendingDevices = Collections.synchronizedMap((HashMap) devicesToConnect.clone());
        if (pendingDevices.size() == 0) {
            LogUtils.debug(TAG, "reConnect: -----没有需要连接的ble设备-----");
            return;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            return;
        }
        //将已经连接的设备从待连接的设备列表中移除
        List<BluetoothDevice> connects = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT);
        LogUtils.debug(TAG, "reConnect----已经连接的ble设备数目为(包括非sdk连接)----" + connects.size());
        Map<String, BoothDeviceConnectState> connectStates = MulticriteriaSdkManager.connectStates;
        for (BluetoothDevice device : connects) {
            SNDevice snDevice = pendingDevices.get(device.getAddress());
            pendingDevices.remove(device.getAddress());
            BoothDeviceConnectState connectState = connectStates.get(device.getAddress());
            //当前状态是已经连接的或不在待连接列表中的不处理
            if (connectState != null && connectState.getmState() == 2 || snDevice == null) {
                continue;
            }
            //设置该设备的连接状态为已经连接
            notifyState(snDevice, new BoothDeviceConnectState(2));
            BoothDeviceConnectState state = new BoothDeviceConnectState(2);
            MulticriteriaSdkManager.connectStates.put(device.getAddress(), state);
        }

        //没有需要连接的设备
        if (pendingDevices.size() == 0) {
            return;
        }
        /* 随机选一个扫描到的蓝牙设备进行连接 */
        if (scannedDevices.size() > 0) {
            LogUtils.e(TAG, "reConnect----待连接Ble设备数：" + pendingDevices.size() + " ----已搜索到ble设备数：" + scannedDevices.size());
            String[] addrs = scannedDevices.keySet().toArray(new String[0]);
            String addr = addrs[new Random().nextInt(addrs.length)];
            SNDevice device = scannedDevices.get(addr);
            if (device != null) {
                reconnectDevice(device);
            }
            //一次尝试后移除
            scannedDevices.remove(addr);
        }
    }

    /**
     * 连接设备
     *
     * @param devices
     */
    public void connectDevices(List<SNDevice> devices) throws BleDataTypeException {
        // Devices are keyed by MAC, so a repeated MAC replaces the earlier entry and its adapter.
        // If createAdapter throws, the current device stays recorded without an adapter and
        // startConnectTimer is not reached.
        if (devices == null || devices.size() == 0) {
            return;
        }
        for (SNDevice device : devices) {
            devicesToConnect.put(device.getMac(), device);
            createAdapter(device);
        }
        startConnectTimer();
    }

    /**
     * 创建设备适配器
     *
     * @param device
     * @throws BleDataTypeException
     */
    public final void createAdapter(SNDevice device) throws BleDataTypeException {
        // When the factory yields a null adapter the map is left unchanged, and later calls for
        // that MAC log a no-adapter error.
        BleDeviceCallback adapter = BleDeviceAdapterFactory.create(this, device).getAdapter();
        if (adapter != null) {
            putAdapter(device, adapter);
        }
    }

    /**
     * 断开蓝牙设备
     *
     * @param devices 待断开设备列表
     */
    public void disconnectDevices(@NonNull List<SNDevice> devices) {
        for (SNDevice device : devices) {
            // Only devices added by connectDevices are affected, and the stored SNDevice is used
            // rather than the caller's instance. The disconnect comes before the adapter is
            // removed, because disconnectDevice needs to look the adapter up.
            SNDevice snDevice = devicesToConnect.get(device.getMac());
            if (snDevice != null) {
                disconnectDevice(snDevice);
                devicesToConnect.remove(device.getMac());
                removeAdapter(snDevice);
            }
        }

        // The timer stops once nothing remains to connect.
        if (devicesToConnect.size() == 0) {
            stopReconnectTimer();
        }
    }

    /**
     * 关闭所有ble连接
     */
    public void disconnectAll() {
        // With nothing queued this returns early, leaving connectStates and BleManager connections
        // as they are.
        if (devicesToConnect.size() == 0) {
            return;
        }
        LogUtils.debug(TAG, "finish: 关闭所有ble连接");
        // Adapters are stopped before their map is cleared, since removeDevice looks each one up
        // by MAC.
        removeAllDevices();
        adaptersByMac.clear();
        MulticriteriaSdkManager.connectStates.clear();
        devicesToConnect.clear();
        stopReconnectTimer();
        com.clj.fastble.BleManager.getInstance().disconnectAllDevice();
    }

    /**
     * 移除所有设备
     */
    public void removeAllDevices() {
        for (String key : devicesToConnect.keySet()) {
            removeDevice(devicesToConnect.get(key));
        }
    }

    /**
     * 暂停重连
     */
    public void stopReconnectTimer() {
        // readyToConnect is reset here, so a later connectDevices can start a new timer.
        if (reconnectDisposable == null) {
            return;
        }
        readyToConnect = true;
        reconnectDisposable.dispose();
        reconnectDisposable = null;
        reconnectTimer = null;
    }

    /**
     * 检测蓝牙是否开启
     *
     * @return
     */
    public final boolean isBluetoothEnabled() {
        return bluetoothAdapter != null ? bluetoothAdapter.isEnabled() : false;
    }

    /**
     * 打开蓝牙
     */
    public final void openBluetooth() {
        LogUtils.debug(TAG, "openBluetooth: ");
        if (!isBluetoothEnabled()) {
            if (bluetoothAdapter != null) {
                // enable() only starts switching the radio on, so isBluetoothEnabled may still
                // return false for a while; with no adapter nothing happens.
                bluetoothAdapter.enable();
            }
        }
    }

    @Override
    public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
        // Reads the current copy once. Before the first timer tick it is null, so scan results are
        // ignored.
        Map<String, SNDevice> pending = pendingDevices;
        if (pending == null) {
            return;
        }
        Set<String> keys = pending.keySet();
        // Iterating the key set of a synchronized map requires holding the map's lock, so the loop
        // runs inside synchronized(pending).
        synchronized (pending) {
            for (String key : keys) {
                SNDevice snDevice = pending.get(key);
                if (TextUtils.isEmpty(bluetoothDevice.getAddress())) {
                    continue;
                }
                if (bluetoothDevice.getAddress().equals(snDevice.getMac())) {
                    LogUtils.e(TAG, "---reConnect--搜索到ble设备加入能搜索到的待连接ble设备列表---=" + bluetoothDevice.toString() + "; " + snDevice.getDesc());
                    // Only plain BLE devices are queued for connection, once per MAC;
                    // no-connection devices are handled in onDataReceived.
                    if ("低功耗蓝牙".equals(snDevice.getSnBoothType().getDesc())) {
                        if (scannedDevices.get(snDevice.getMac()) == null) {
                            LogUtils.e(TAG, "scanDevices.put: " + snDevice.getMac());
                            scannedDevices.put(snDevice.getMac(), snDevice);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDataReceived(BluetoothDevice bluetoothDevice, byte[] scanRecord) {
        Map<String, SNDevice> pending = pendingDevices;
        if (pending == null) {
            return;
        }
        Set<String> keys = pending.keySet();
        synchronized (pending) {
            for (String key : keys) {
                SNDevice snDevice = pending.get(key);
                // Only a pending device with the same MAC counts. If it is of the no-connection
                // type, its scan record is parsed and the loop ends.
                if (!snDevice.getMac().equals(bluetoothDevice.getAddress())) {
                    continue;
                }
                if ("无需连接的低功耗蓝牙".equals(snDevice.getSnBoothType().getDesc())) {
                    Log.i(TAG, "收到不需要连接的ble设备信息" + snDevice.toSimpleString() + ByteUtils.toHexString(scanRecord));
                    parseData(snDevice, scanRecord);
                    break;
                }
            }
        }
    }

    public final void parseData(SNDevice device, byte[] data) {
        BleDeviceCallback adapter = getAdapter2(device);
        if (adapter != null) {
            // The adapter gets null as its first argument, together with the raw advertisement
            // bytes.
            adapter.parseResponse(null, data);
        } else {
            LogUtils.e(TAG, "parseData no adapter error... （" + device.getDesc() + " ：" + device.getMac() + "）");
        }
    }

    @Deprecated
    public void getHistoryData(SNDevice device, boolean flag) {
        BleDeviceCallback adapter = getAdapter2(device);
        if (adapter != null) {
            LogUtils.debug(TAG, "getHistoryData ----------=" + device.toSimpleString());
            adapter.onStatusChanged(flag);
        } else {
            LogUtils.e(TAG, "getHistoryData no adapter error...");
        }
    }

    @Override
    public void complete() {
        // Only logs; connection attempts are driven by the timer, not by scan completion.
        LogUtils.e(TAG, "---reConnect----搜索完成 ，能搜索到的待连接ble设备数目---=" + scannedDevices.size());
    }

    public ConnectionListener getListener() {
        return listener;
    }

    /**
     * True before the first tick, and also when the latest copy ended up empty, for example when
     * every wanted device was already connected.
     */
    public boolean isPendingEmpty() {
        return pendingDevices == null || pendingDevices.size() == 0;
    }
}
