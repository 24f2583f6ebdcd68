/*
 * Factory that hands the connection manager a new BpDevice bound to the owner and SNDevice it was
 * built with. Each create() call returns a fresh instance with an empty parse buffer.
 */
package app.device.bp;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class BpDeviceFactory extends BleDeviceCallback.Factory {
    public BpDeviceFactory(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner, device);
    }

    /**
     * Static shortcut that does the same as calling the constructor.
     */
    public static BpDeviceFactory newInstance(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        return new BpDeviceFactory(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new BpDevice(owner, device);
    }
}
