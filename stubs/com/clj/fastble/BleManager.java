// Stand-in for FastBle's BleManager (com.clj.fastble, not served): scan, connect, notify/indicate, write and MTU
// over Android's BluetoothAdapter, BluetoothLeScanner and BluetoothGatt, reporting through FastBle's callbacks.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int PACKET = 20;
    private static BleManager instance;

    private Application context;
    private BluetoothAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private ScanCallback leCallback;
    private final Runnable scanTimeout = this::cancelScan;
    private BleScanCallback scanCallback;
    private final Map<String, BleDevice> scanResults = new LinkedHashMap<>();
    private final Map<String, Connection> connections = new HashMap<>();
    private long connectOverTime = 10000;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void init(Application app) {
        context = app;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager != null ? manager.getAdapter() : null;
    }

    public BleManager enableLog(boolean enable) {
        // Does nothing and returns this; FastBle turns its log output on or off with this flag.
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        // The timeout is ignored here, so notify, indicate, write and MTU requests never time out;
        // FastBle fails such an operation with a timeout exception after this many milliseconds.
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean isSupportBle() {
        return context != null && adapter != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        if (adapter != null) {
            adapter.enable();
        }
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public void scan(BleScanCallback callback) {
        BluetoothLeScanner scanner = isBlueEnable() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null || scanState == BleScanState.STATE_SCANNING) {
            callback.onScanStarted(false);
            return;
        }
        scanCallback = callback;
        scanResults.clear();
        leCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                onFound(result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) {
                    onFound(result);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                cancelScan();
            }
        };
        scanState = BleScanState.STATE_SCANNING;
        scanner.startScan(leCallback);
        callback.onScanStarted(true);
        if (scanRule.getScanTimeOut() > 0) {
            handler.postDelayed(scanTimeout, scanRule.getScanTimeOut());
        }
    }

    private void onFound(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        if (scanState != BleScanState.STATE_SCANNING || device == null || scanResults.containsKey(device.getAddress())
                || !nameMatches(device.getName())) {
            return;
        }
        byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
        BleDevice bleDevice = new BleDevice(device, result.getRssi(), record);
        scanResults.put(device.getAddress(), bleDevice);
        scanCallback.onScanning(bleDevice);
    }

    private boolean nameMatches(String name) {
        String[] names = scanRule.getDeviceNames();
        if (names == null || names.length == 0) {
            return true;
        }
        if (name == null) {
            return false;
        }
        for (String n : names) {
            if (scanRule.isFuzzy() ? name.contains(n) : name.equals(n)) {
                return true;
            }
        }
        return false;
    }

    public void cancelScan() {
        handler.removeCallbacks(scanTimeout);
        if (scanState != BleScanState.STATE_SCANNING) {
            return;
        }
        scanState = BleScanState.STATE_IDLE;
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner != null) {
            scanner.stopScan(leCallback);
        }
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        if (callback != null) {
            callback.onScanFinished(new ArrayList<>(scanResults.values()));
        }
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothDevice device = adapter.getRemoteDevice(mac.toUpperCase());
        return connect(new BleDevice(device), callback);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (!isBlueEnable()) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enabled"));
            return null;
        }
        Connection old = connections.remove(bleDevice.getMac());
        if (old != null) {
            old.close();
        }
        Connection connection = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), connection);
        callback.onStartConnect();
        // Connects without a transport argument; FastBle passes BluetoothDevice.TRANSPORT_LE to
        // connectGatt on Android 6 and later.
        connection.gatt = bleDevice.getDevice().connectGatt(context, scanRule.isAutoConnect(), connection);
        handler.postDelayed(() -> {
            if (!connection.connected && connections.remove(bleDevice.getMac(), connection)) {
                connection.active = true;
                connection.close();
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
            }
        }, connectOverTime);
        return connection.gatt;
    }

    public void disconnect(BleDevice bleDevice) {
        Connection connection = bleDevice != null ? connections.remove(bleDevice.getMac()) : null;
        if (connection != null) {
            connection.active = true;
            connection.close();
        }
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) {
            disconnect(connection.bleDevice);
        }
    }

    public boolean isConnected(BleDevice bleDevice) {
        Connection connection = bleDevice != null ? connections.get(bleDevice.getMac()) : null;
        return connection != null && connection.connected;
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        Connection connection = connectionOf(bleDevice);
        // No range check on mtu here; FastBle rejects a value above 512 or below 23 through
        // onSetMTUFailure before asking the GATT.
        if (connection == null || !connection.gatt.requestMtu(mtu)) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt requestMtu fail"));
            return;
        }
        connection.mtuCallback = callback;
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        Connection connection = connectionOf(bleDevice);
        BleException error = subscribe(connection, serviceUuid, notifyUuid, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (error != null) {
            callback.onNotifyFailure(error);
            return;
        }
        connection.notifyCallbacks.put(UUID.fromString(notifyUuid), callback);
        // Success is reported as soon as the descriptor write is started, and its outcome is never
        // checked; FastBle reports onNotifySuccess only once onDescriptorWrite comes back
        // successful.
        callback.onNotifySuccess();
    }

    public void indicate(BleDevice bleDevice, String serviceUuid, String indicateUuid, BleIndicateCallback callback) {
        Connection connection = connectionOf(bleDevice);
        BleException error = subscribe(connection, serviceUuid, indicateUuid, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        if (error != null) {
            callback.onIndicateFailure(error);
            return;
        }
        connection.indicateCallbacks.put(UUID.fromString(indicateUuid), callback);
        // As with notify, success is reported without waiting for onDescriptorWrite, unlike
        // FastBle.
        callback.onIndicateSuccess();
    }

    private BleException subscribe(Connection connection, String serviceUuid, String characteristicUuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = connection != null ? connection.characteristic(serviceUuid, characteristicUuid) : null;
        if (characteristic == null) {
            return new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify or indicate");
        }
        if (!connection.gatt.setCharacteristicNotification(characteristic, true)) {
            return new BleException(BleException.ERROR_CODE_GATT, "gatt setCharacteristicNotification fail");
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
        if (descriptor != null) {
            descriptor.setValue(value);
            connection.gatt.writeDescriptor(descriptor);
        }
        return null;
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        write(bleDevice, serviceUuid, writeUuid, data, true, true, 0, callback);
    }

    /** split cuts data into 20-byte packets, each written after the previous one is confirmed. */
    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        // sendNextWhenLastSuccess and intervalBetweenTwoPackage are ignored here, so each packet
        // always goes out right after the previous one is confirmed; FastBle waits
        // intervalBetweenTwoPackage milliseconds between packets and, when sendNextWhenLastSuccess
        // is false, does not wait for the confirmation.
        Connection connection = connectionOf(bleDevice);
        BluetoothGattCharacteristic characteristic = connection != null ? connection.characteristic(serviceUuid, writeUuid) : null;
        if (data == null || characteristic == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write"));
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < data.length || packets.isEmpty(); i += split ? PACKET : data.length) {
            packets.add(Arrays.copyOfRange(data, i, split ? Math.min(data.length, i + PACKET) : data.length));
        }
        connection.writes.add(new Write(characteristic, packets, callback));
        if (connection.writes.size() == 1) {
            connection.nextPacket();
        }
    }

    private Connection connectionOf(BleDevice bleDevice) {
        Connection connection = bleDevice != null ? connections.get(bleDevice.getMac()) : null;
        return connection != null && connection.gatt != null ? connection : null;
    }

    private static class Write {
        final BluetoothGattCharacteristic characteristic;
        final List<byte[]> packets;
        final BleWriteCallback callback;
        int sent;

        Write(BluetoothGattCharacteristic characteristic, List<byte[]> packets, BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.packets = packets;
            this.callback = callback;
        }
    }

    /** One device's GATT connection; GATT callbacks are passed to FastBle's callbacks on the main thread. */
    private class Connection extends BluetoothGattCallback {
        final BleDevice bleDevice;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        final Map<UUID, BleIndicateCallback> indicateCallbacks = new HashMap<>();
        final List<Write> writes = new ArrayList<>();
        BleMtuChangedCallback mtuCallback;
        BluetoothGatt gatt;
        boolean connected;
        boolean active;

        Connection(BleDevice bleDevice, BleGattCallback callback) {
            this.bleDevice = bleDevice;
            this.callback = callback;
        }

        BluetoothGattCharacteristic characteristic(String serviceUuid, String characteristicUuid) {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service != null ? service.getCharacteristic(UUID.fromString(characteristicUuid)) : null;
        }

        void close() {
            gatt.disconnect();
            if (!connected) {
                gatt.close();
            }
        }

        void nextPacket() {
            Write write = writes.get(0);
            write.characteristic.setValue(write.packets.get(write.sent));
            if (!gatt.writeCharacteristic(write.characteristic)) {
                writes.remove(0);
                write.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeCharacteristic fail"));
                if (!writes.isEmpty()) {
                    nextPacket();
                }
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt = g;
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    connections.remove(bleDevice.getMac(), this);
                    g.close();
                    if (connected) {
                        connected = false;
                        callback.onDisConnected(active, bleDevice, g, status);
                    } else if (!active) {
                        callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connected = true;
                    callback.onConnectSuccess(bleDevice, g, status);
                } else {
                    close();
                    callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "GATT discover services exception"));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            onCharacteristicChanged(g, characteristic, value != null ? value.clone() : new byte[0]);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            handler.post(() -> {
                BleNotifyCallback notify = notifyCallbacks.get(characteristic.getUuid());
                if (notify != null) {
                    notify.onCharacteristicChanged(value);
                }
                BleIndicateCallback indicate = indicateCallbacks.get(characteristic.getUuid());
                if (indicate != null) {
                    indicate.onCharacteristicChanged(value);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> {
                if (writes.isEmpty()) {
                    return;
                }
                Write write = writes.get(0);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    writes.remove(0);
                    write.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write status " + status));
                } else {
                    write.sent++;
                    write.callback.onWriteSuccess(write.sent, write.packets.size(), write.packets.get(write.sent - 1));
                    if (write.sent == write.packets.size()) {
                        writes.remove(0);
                    }
                }
                if (!writes.isEmpty()) {
                    nextPacket();
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            handler.post(() -> {
                BleMtuChangedCallback mtuChanged = mtuCallback;
                mtuCallback = null;
                if (mtuChanged == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    mtuChanged.onMtuChanged(mtu);
                } else {
                    mtuChanged.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt setMtu fail, status " + status));
                }
            });
        }
    }
}
