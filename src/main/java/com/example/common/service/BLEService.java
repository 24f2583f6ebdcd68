/*
 * Runs the scale's Bluetooth session while a client is bound. Binding stores the name filter and
 * starts a scan. The scan callbacks connect to the first match. A successful connection hands the
 * GATT to the parser, which calls back to subscribe characteristics and to write the time command.
 * Each notified chunk goes through PacketAssembler and the parser, and live readings go out
 * through postStatus. The device field is the shared state: it is set on connect and cleared on
 * disconnect or unbind.
 */
package com.example.common.service;

import android.app.Service;
import android.content.Intent;
import android.bluetooth.BluetoothGatt;
import android.os.Binder;
import android.os.IBinder;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.example.common.protocol.ANXBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ble.core.util.ByteUtils;
import app.ble.scale.PacketAssembler;
import app.ble.scale.ScaleDataParser;
import app.bus.LiveDataBus;

/**
 * Bound by the kitchen scale and the body-fat scale dialog: scans for the scale named in the
 * "BLE_DEVICE_NAME" extra, connects, subscribes to its notify characteristics, sets its clock, and
 * feeds the frames to ScaleDataParser. Progress goes out on the bus as BLE_STATUS_MSG
 * {DeviceStatus, Data}: 0 Bluetooth off, 2 no scale found or disconnected, 3 connecting,
 * 4 connected / weighing (Data = an unstable reading or none), 5 a stable reading (Data = ANXBean).
 */
public class BLEService extends Service {

    /**
     * Lets a bound client reach this same instance, for example to call startScan again.
     */
    public class LocalBinder extends Binder {
        public BLEService getService() {
            return BLEService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final ScaleDataParser parser = new ScaleDataParser();
    /**
     * Taken from the bind intent and reused by every later startScan as the scan's name filter.
     */
    private String deviceName;
    /**
     * The connected scale, or null while none is connected; onUnbind disconnects it only when it
     * is set.
     */
    private BleDevice device;

    @Override
    public IBinder onBind(Intent intent) {
        // Must be read before startScan, which builds its scan rule from this name.
        deviceName = intent.getStringExtra("BLE_DEVICE_NAME");
        startScan();
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Stops a scan that is still running, so a client that has left does not trigger a
        // connect.
        BleManager.getInstance().cancelScan();
        if (device != null) {
            BleManager.getInstance().disconnect(device);
            device = null;
        }
        return super.onUnbind(intent);
    }

    /** Looks for the scale again (also the dialog's reconnect button). */
    public void startScan() {
        // With Bluetooth off, status 0 is posted and nothing more happens until startScan is
        // called again.
        if (!BleManager.getInstance().isBlueEnable()) {
            postStatus(0, null);
            return;
        }
        // Matches by the stored name and gives up after 10 000 ms; the rule is rebuilt on every
        // call.
        BleManager.getInstance().initScanRule(new BleScanRuleConfig.Builder()
                .setDeviceName(true, deviceName)
                .setScanTimeOut(10000L)
                .build());
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // A scan that fails to start reports status 2, the same as finding no scale.
                postStatus(success ? 3 : 2, null);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // the first scale found is the one: the scan ends and onScanFinished connects to it
                BleManager.getInstance().cancelScan();
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Null or empty results report status 2; otherwise only the first device is used.
                if (scanResultList == null || scanResultList.isEmpty()) {
                    postStatus(2, null);
                } else {
                    connect(scanResultList.get(0));
                }
            }
        });
    }

    private void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                // Status 3 is posted again here, after the scan already posted it on starting.
                postStatus(3, null);
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                postStatus(2, null);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Stored first, so that onUnbind can disconnect this device.
                device = bleDevice;
                postStatus(4, null);
                // The parser picks characteristics from the discovered GATT. Its first callback
                // subscribes to one for notifications. Its second writes the parser's time
                // command, converted from hex to bytes, and takes no action on the write's success
                // or failure.
                parser.onServicesDiscovered(bleDevice, gatt,
                        (serviceUuid, characteristicUuid) -> subscribe(bleDevice, serviceUuid, characteristicUuid),
                        (serviceUuid, characteristicUuid) -> BleManager.getInstance().write(bleDevice, serviceUuid,
                                characteristicUuid, ByteUtils.hexToBytes(parser.buildTimeCommand()), new BleWriteCallback() {
                                    @Override
                                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                    }

                                    @Override
                                    public void onWriteFailure(BleException exception) {
                                    }
                                }));
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Cleared on any disconnect, active or not, so a later onUnbind does not
                // disconnect again.
                device = null;
                postStatus(2, null);
            }
        });
    }

    /**
     * Each notified chunk is given to PacketAssembler, and every packet it calls back with is
     * parsed.
     */
    private void subscribe(BleDevice bleDevice, String serviceUuid, String characteristicUuid) {
        BleManager.getInstance().notify(bleDevice, serviceUuid, characteristicUuid, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
            }

            @Override
            public void onNotifyFailure(BleException exception) {
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                PacketAssembler.assemble(data, packet -> {
                    Object result = parser.parse(packet);
                    // Only live ANXBean readings go out; history readings and any other parse
                    // result are dropped. A stable reading posts 5 with the bean, and an unstable
                    // one posts 4 with the bean.
                    if (result instanceof ANXBean && !((ANXBean) result).isHistoryData()) {
                        ANXBean bean = (ANXBean) result;
                        postStatus(bean.isStableData() ? 5 : 4, bean);
                    }
                });
            }
        });
    }

    /**
     * Builds a new map on every call, with keys DeviceStatus and Data, where Data is null except
     * for readings, and sets it on the BLE_STATUS_MSG channel.
     */
    private void postStatus(int status, ANXBean data) {
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceStatus", status);
        map.put("Data", data);
        LiveDataBus.get().with("BLE_STATUS_MSG", Map.class).setValue(map);
    }
}
