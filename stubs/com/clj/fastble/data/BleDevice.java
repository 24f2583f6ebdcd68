// Stand-in for FastBle (com.clj.fastble, not served): a scanned or connected BLE device.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;

    public BleDevice(BluetoothDevice device) {
        this(device, 0, null);
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() { return device; }
    public String getName() { return device != null ? device.getName() : null; }
    public String getMac() { return device != null ? device.getAddress() : null; }
    /**
     * With no device this gives "nullnull"; FastBle returns an empty string.
     */
    public String getKey() { return getName() + getMac(); }
    public int getRssi() { return rssi; }
    public byte[] getScanRecord() { return scanRecord; }
}
