/*
 * Drives one BLE peripheral through connecting, subscribing and writing on top of the shared
 * BleManager; subclasses supply the service and characteristic UUIDs and parseResponse. connect()
 * stores the device and calls BleManager.connect with this object as the GATT callback.
 * onConnectSuccess keeps the BleDevice, then on a new thread enables notification, then
 * indication, then calls onAfterConnect. Incoming packets pass through parseResponse and
 * notifyData to the ConnectionListener read from the owning BleConnectionManager. The connecting
 * flag blocks a second connect until a disconnect or a failure clears it, and connectState
 * suppresses repeated reports of the same state.
 */
package app.ble.device;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.CallSuper;

import app.ble.core.util.ByteUtils;

import ble.datatype.BleDataType;

import com.clj.fastble.data.BleDevice;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.utils.LogUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;

import java.util.UUID;

public abstract class AbstractBleDevice extends BleGattCallback implements BleDeviceCallback<DeviceDetectionData> {

    /**
     * Uses the base class name, so every subclass logs under the same tag.
     */
    public final String tag = AbstractBleDevice.class.getSimpleName();

    /**
     * Empty until enableNotification or enableIndicate copies the first entry of getServices()
     * here; writeCharacteristic, writePacket and writeData all send to this service, so one of
     * those must have run first.
     */
    public String serviceUuid = "";

    public BleConnectionManager owner;
    public SNDevice device;
    public BleDevice bleDevice;
    /**
     * Last state stored by notifyStateChange; starts at 0, which is also the value onDisConnected
     * and disconnect report, while onConnectSuccess reports 2.
     */
    public BoothDeviceConnectState connectState = new BoothDeviceConnectState(0);
    public ConnectionListener listener;
    /**
     * Set in setupConnection and cleared only by onDisConnected or onConnectFail; while true,
     * connect() returns without doing anything, including after a successful connection.
     */
    public boolean connecting = false;

    /**
     * Owner may be null; then listener stays null and no notify method reaches a listener.
     */
    public AbstractBleDevice(BleConnectionManager manager) {
        owner = manager;
        if(owner != null) {
            listener = owner.getListener();
        }
    }

    @Override
    public void connect(SNDevice device) {
        LogUtils.debug(tag, "connectThenStart: ");
        if(connecting) {
            LogUtils.debug(tag,"connectThenStart: 连接未断开");
            return;
        }

        setDevice(device);
        startConnect();
    }

    public final void startConnect() {
        setupConnection();
    }

    public DeviceDetectionData parseData(byte[] bytes) {
        return null;
    }

    /**
     * Subclasses return true to suppress the per-packet log lines in the notify and indicate
     * handlers.
     */
    public boolean isLogIgnored() {
        return false;
    }

    public void setMtu() {
        // Requests a 512-byte MTU for the connected bleDevice; both callbacks are empty, so the
        // negotiated size is not recorded.
        BleManager.getInstance().setMtu(bleDevice, 512, new BleMtuChangedCallback() {
            @Override
            public void onMtuChanged(int mtu) {
            }

            @Override
            public void onSetMTUFailure(BleException exception) {
            }
        });
    }

    public final void setupConnection() {
        LogUtils.e(tag, "setupConnection: 连接Ble设备：（" + device.getDeviceName() + "：" + device.getMac() + "）");
        // Set before the asynchronous connect, so a connect() call arriving before any GATT
        // callback is rejected.
        connecting = true;
        BleManager.getInstance().connect(device.getMac(), this);
    }

    private void setupAfterConnect(io.reactivex.ObservableEmitter<Object> emitter) throws InterruptedException {
        // Waits 500 ms before subscribing and 300 ms after subscribing, then calls
        // onAfterConnect. This runs on the scheduler set in onConnectSuccess(...), not on the callback thread.
        Thread.sleep(500);
        enableNotification();
        enableIndicate();
        Thread.sleep(300);
        onAfterConnect();
    }

    public void onAfterConnect() {
    }

    /**
     * Overrides must call super, since this is one of only two paths that reset connecting;
     * without it, later connect() calls return early.
     */
    @CallSuper
    @Override
    public void onDisConnected(boolean success, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        LogUtils.e(tag, "onDisConnected Ble设备（" + device.getDeviceName() + "----" + bleDevice.getName() + "：" + bleDevice.getMac() + "）断开连接");
        notifyStateChange(device, new BoothDeviceConnectState(0));
        connecting = false;
    }

    @Override @Deprecated
    public void onStatusChanged(boolean connected) {
    }

    @CallSuper
    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int code) {
        notifyStateChange(device, new BoothDeviceConnectState(2));

        LogUtils.e(tag, "onConnectSuccess Ble设备（" + device.getDeviceName() + "----" + bleDevice.getName() + "：" + bleDevice.getMac() + "）连接成功");
        this.bleDevice = bleDevice;

        // The setup sequence sleeps, so it runs on a fresh thread instead of the GATT callback
        // thread; the emitter never emits or completes, and the subscription is not kept.
        io.reactivex.Observable.create(this::setupAfterConnect)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe();
    }

    /**
     * Clears connecting so that a retry through connect() is accepted; no state change is reported
     * on failure.
     */
    @CallSuper
    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        connecting = false;
    }

    @CallSuper
    @Override
    public void onStartConnect() {

    }

    public void setDevice(SNDevice device) {
        this.device = device;
    }

    /**
     * Re-reads the listener from the owner on each call and caches it in the field, so the notify
     * methods pick up a listener replaced on the manager; returns null when there is no owner.
     */
    public final ConnectionListener getListener() {
        if(owner != null) {
            listener = owner.getListener();
            return listener;
        }
        return null;
    }

    public void notifyStep(SNDevice device, BleStep step) {
        if(getListener() != null) {
            listener.onStep(device, step);
        }
    }

    public void notifyData(SNDevice device, BleDataType bleDataType, Object o) {
        if(getListener() != null) {
            // Null payloads, for example when parseResponse yields null for a packet, are dropped.
            if(o == null) {
                return;
            }
            listener.onData(device, bleDataType, o);
        }
    }

    public void notifyStateChange(SNDevice device, BoothDeviceConnectState newState) {
        // Repeated states are not reported. For example, disconnect() reports 0, and the following
        // onDisConnected also reports 0; when a listener is present, only the first reaches it.
        if (connectState.getmState() == newState.getmState()) {
            return;
        }

        LogUtils.e(tag, "notifyDeviceStateChange （" + device.getDeviceName() + " ："+device.getMac() +"） 连接状态变化：当前状态：" + newState.toString() + "之前状态："+ connectState.toString());
        if(getListener() != null) {
            listener.onConnectState(device, newState);
            // Only 0 and 2 are stored, and only when a listener exists; any other state is
            // forwarded each time without updating connectState.
            if(newState.getmState() == 2 || newState.getmState() == 0) {
                connectState = newState;
            }
        }
    }

    /**
     * On success the listener gets a new BleStep named after step.action, carrying the same
     * rawData and data; write failures produce nothing, and thrown exceptions are only logged.
     */
    public void writeCharacteristic(UUID uuid, byte[] data, int cmd, BleStep step) {
        LogUtils.e(tag, "writeCharacteristic: " + "(" + device.getDeviceName() + "----"+ device.getMac() +"----" + uuid + "：" + ByteUtils.toHexString(data));
        try {
            BleManager.getInstance().write(bleDevice, serviceUuid, uuid.toString(), data, new BleWriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    notifyStep(device, new BleStep("Step " + step.action + " complete", step.rawData, step.data));
                }

                @Override
                public void onWriteFailure(BleException exception) {
                }
            });
        } catch (Exception e) {
            LogUtils.debug(tag, "writeCharacteristic: " + e.getMessage());
        }
    }

    /**
     * Uses the library's extended write with the no-response flag and two fixed extra options;
     * only failures and thrown exceptions are logged.
     */
    public void writePacket(UUID uuid, byte[] data, boolean isWriteNoResponse) {
        try {
            BleManager.getInstance().write(bleDevice, serviceUuid, uuid.toString(), data, isWriteNoResponse, true, 1, new BleWriteCallback() {
                @Override
                public void onWriteFailure(BleException exception) {
                    LogUtils.debug(tag, "onWriteFailure: " + exception.toString());
                }

                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                }

            });
        } catch (Exception e) {
            LogUtils.debug(tag, "writeCharacteristic: " + e.getMessage());
        }
    }

    public void writeData(UUID uuid, byte[] data) {
        try {
            BleManager.getInstance().write(bleDevice, serviceUuid, uuid.toString(), data, new BleWriteCallback() {
                @Override
                public void onWriteFailure(BleException exception) {
                    LogUtils.debug(tag, "onWriteFailure: " + exception.toString());
                }

                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                }
            });
        } catch (Exception e) {
            LogUtils.debug(tag, "writeCharacteristic: " + e.getMessage());
        }
    }

    public void enableIndicate() {
        // Subscribes to indications on the first write characteristic, not a notify one; nothing
        // happens if either UUID array is null or empty.
        UUID[] characteristicUUIDs = getWriteCharacteristics();
        UUID[] services = getServices();
        if(null != characteristicUUIDs && characteristicUUIDs.length != 0 && services != null && services.length != 0) {
            serviceUuid = services[0].toString();
            BleManager.getInstance().indicate(bleDevice, serviceUuid, characteristicUUIDs[0].toString(), new BleIndicateCallback() {
                @Override
                public void onCharacteristicChanged(byte[] bytes) {
                    if(!isLogIgnored()) {
                        LogUtils.e(tag, "Indicate ：收到来自设备（" + device.getDeviceName() + "----"+ bleDevice.getName() + " ："+ bleDevice.getMac() +"）的消息 ：" + ByteUtils.formatBytes(bytes));
                    }
                    // Each packet is parsed with a null UUID and forwarded as BleDataType(1), the
                    // same as the notify path.
                    notifyData(device, new BleDataType(1), parseResponse(null, bytes));
                }

                @Override
                public void onIndicateSuccess() {
                }

                @Override
                public void onIndicateFailure(BleException exception) {
                }
            });
        }
    }

    public void enableNotification() {
        LogUtils.debug(tag, "enableNotification: ");
        // Uses the first notify characteristic under the first service; skipped when either array
        // is null or empty.
        UUID[] uuids = getNotifyCharacteristics();
        UUID[] services = getServices();
        if(uuids != null && uuids.length != 0 && services != null && services.length != 0) {
            serviceUuid = services[0].toString();
            BleManager.getInstance().notify(bleDevice, serviceUuid, uuids[0].toString(), new BleNotifyCallback() {
                @Override
                public void onCharacteristicChanged(byte[] bytes) {
                    if(bleDevice != null && !isLogIgnored()) {
                        LogUtils.e(tag, "Notify ：收到来自设备（" + device.getDeviceName() + "----"+ bleDevice.getName() + " ："+ bleDevice.getMac() +"）的消息 ：" + ByteUtils.formatBytes(bytes));
                    }
                    notifyData(device, new BleDataType(1), parseResponse(null, bytes));
                }

                @Override
                public void onNotifySuccess() {

                }

                @Override
                public void onNotifyFailure(BleException e) {
                    LogUtils.e(tag, "onNotifyFailure ：设备连接错误（" + device.getDeviceName() + "）" + "  exception：" + e.toString());
                }
            });
        }
    }

    @Override
    public void stop() {
        disconnect();
    }

    @Override
    public void disconnect() {
        LogUtils.debug(tag, "disconnect: ");
        // State 0 is reported at once without waiting for onDisConnected; connecting is not
        // cleared here, so connect() stays blocked until that callback arrives.
        BleManager.getInstance().disconnect(bleDevice);
        notifyStateChange(device, new BoothDeviceConnectState(0));
    }

    public String buildFrame(String dbh, String dlx, String fbbh) {
        // 帧头 534E，后接长度、数据和校验和
        StringBuffer sb = new StringBuffer();
        sb.append("534E");
        // Appending "00" adds one byte to the count for the checksum; e.g. dbh "01", dlx "02",
        // fbbh "03" give four bytes.
        String s = dbh + dlx + fbbh + "00";
        String len = ByteUtils.toHex(ByteUtils.hexToBytes(s).length);
        sb.append(len);
        sb.append(dbh);
        sb.append(dlx);
        sb.append(fbbh);

        String preSum = len + dbh + dlx + fbbh;

        byte[] data = ByteUtils.hexToBytes(preSum);
        int sum = 0;
        // Sums the length and field bytes but not the header; Java bytes are signed, so a byte
        // such as 0x90 adds -112. With the example above the sum is 4+1+2+3 = 10.
        for (int i = 0; i < data.length; i++) {
            sum += data[i];
        }

        // Only the last two hex characters are kept when the hex form of the sum is longer than
        // two characters, giving its low byte.
        String lrc = ByteUtils.toHex(sum);
        if (lrc.length() > 2) {
            sb.append(lrc.substring(lrc.length() - 2));
        } else {
            sb.append(lrc);
        }

        return sb.toString().toUpperCase();
    }

}
