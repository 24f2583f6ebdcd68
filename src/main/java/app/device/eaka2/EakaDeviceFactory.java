/*
 * Builds EakaDevice instances for a given connection manager and SNDevice; both are kept by the
 * superclass for create().
 */
package app.device.eaka2;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class EakaDeviceFactory extends BleDeviceCallback.Factory {
    public EakaDeviceFactory(@NonNull BleConnectionManager cm, @NonNull SNDevice snDevice) {
        super(cm, snDevice);
    }

    public static EakaDeviceFactory of(@NonNull BleConnectionManager cm, @NonNull SNDevice device) {
        return new EakaDeviceFactory(cm, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        // Each call returns a new device, so parser state is never shared between instances.
        return new EakaDevice(owner, device);
    }
}
