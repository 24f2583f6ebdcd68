/*
 * Supplies the connection layer with BpDevice instances. The factory passes its manager and device
 * to the base Factory, and each create call builds a fresh BpDevice from the owner and device held
 * there.
 */
package app.device.bp2;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class BpDeviceFactory extends BleDeviceCallback.Factory {

    public BpDeviceFactory(@NonNull BleConnectionManager manager, @NonNull SNDevice device) {
        super(manager, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new BpDevice(owner, device);
    }

    public static BpDeviceFactory newInstance(@NonNull BleConnectionManager manager, @NonNull SNDevice device) {
        return new BpDeviceFactory(manager, device);
    }
}
