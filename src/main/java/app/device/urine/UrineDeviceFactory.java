/*
 * Builds a UrineStripDriver for one connection manager and device. newInstance only wraps the
 * constructor, and create() makes a new driver on every call.
 */
package app.device.urine;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class UrineDeviceFactory extends BleDeviceCallback.Factory {

    public UrineDeviceFactory(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner, device);
    }

    public static UrineDeviceFactory newInstance(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        return new UrineDeviceFactory(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new UrineStripDriver(owner, device);
    }

}
