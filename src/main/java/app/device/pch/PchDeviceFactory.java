/*
 * Chooses the handler for a device: create returns a PchDevice when the device type is 51 and a
 * PchResultDevice for every other type.
 */
package app.device.pch;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class PchDeviceFactory extends BleDeviceCallback.Factory {
    public PchDeviceFactory(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        // Only type 51 gets the handler with the upload and time-sync logic.
        if (device.getType() == 51) {
            return new PchDevice(owner, device);
        }
        return new PchResultDevice(owner, device);
    }

    /**
     * Wraps the constructor and adds nothing else.
     */
    public static PchDeviceFactory newInstance(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        return new PchDeviceFactory(owner, device);
    }
}
