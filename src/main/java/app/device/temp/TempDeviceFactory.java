/*
 * Builds TempDevice instances from the connection manager and SNDevice kept by the superclass.
 */
package app.device.temp;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class TempDeviceFactory extends BleDeviceCallback.Factory {
    public TempDeviceFactory(@NonNull BleConnectionManager cm, @NonNull SNDevice device) {
        super(cm, device);
    }

    public static TempDeviceFactory of(@NonNull BleConnectionManager cm, @NonNull SNDevice device) {
        return new TempDeviceFactory(cm, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        // Each call returns a new device.
        return new TempDevice(owner, device);
    }
}
