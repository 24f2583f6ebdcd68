/*
 * Callback contract with three notifications: completion, a connected Bluetooth device, and raw
 * bytes received from a device.
 */
package ble.sdk;

import android.bluetooth.BluetoothDevice;

/**
 * ble
 */
public interface BleConnectListener {

    void complete();

    void onDeviceConnected(BluetoothDevice bluetoothDevice);

    void onDataReceived(BluetoothDevice bluetoothDevice, byte[] bytes);
}
