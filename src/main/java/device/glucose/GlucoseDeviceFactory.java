/*
 * Builds GlucoseDevice instances for the BLE connection layer. The static create hands the manager
 * and device to the base Factory, and the overriding create() passes the inherited owner and
 * device to a new GlucoseDevice.
 */
package device.glucose;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class GlucoseDeviceFactory extends BleDeviceCallback.Factory {

    public GlucoseDeviceFactory(@NonNull BleConnectionManager manager, @NonNull SNDevice device) {
        super(manager, device);
    }

    public static GlucoseDeviceFactory create(@NonNull BleConnectionManager manager, @NonNull SNDevice device) {
        return new GlucoseDeviceFactory(manager, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new GlucoseDevice(owner, device);
    }
}
