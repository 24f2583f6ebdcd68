/*
 * Builds a GlucoseMeterDriver for one connection manager and device. newInstance only wraps the
 * constructor, and each create() call returns a new driver with the owner and device given here.
 */
package app.device.glucose;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class GlucoseMeterFactory extends BleDeviceCallback.Factory {

    public GlucoseMeterFactory(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner, device);
    }

    public static GlucoseMeterFactory newInstance(@NonNull BleConnectionManager owner,
                                                  @NonNull SNDevice device) {
        return new GlucoseMeterFactory(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new GlucoseMeterDriver(owner, device);
    }
}
