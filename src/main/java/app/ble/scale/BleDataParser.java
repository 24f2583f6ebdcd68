/*
 * Abstract contract for a Bluetooth LE scale protocol: report usable GATT characteristics through
 * callbacks after discovery, and decode one received packet string.
 */
package app.ble.scale;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;

public abstract class BleDataParser {

    public abstract void onServicesDiscovered(final BleDevice bleDevice, final BluetoothGatt gatt,
                                              final NotifyCallback notifyCallback,
                                              final IndicateCallback indicateCallback);

    public abstract Object parse(final String packet);

}
