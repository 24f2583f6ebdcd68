/*
 * Supplies HxJProtocol instances to the BLE layer: the static create wraps the constructor, and
 * each call to create() returns a new HxJProtocol built from the owner and device held by the base
 * Factory.
 */
package device.hxj;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class HxJProtocolFactory extends BleDeviceCallback.Factory {

    public HxJProtocolFactory(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner, device);
    }

    public static HxJProtocolFactory create(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        return new HxJProtocolFactory(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new HxJProtocol(owner, device);
    }
}
