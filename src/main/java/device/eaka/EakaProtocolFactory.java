/*
 * Supplies EakaProtocol instances to the BLE layer: the static create wraps the constructor, and
 * each call to create() builds a new EakaProtocol from the owner and device held by the base
 * Factory.
 */
package device.eaka;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class EakaProtocolFactory extends BleDeviceCallback.Factory {

    public EakaProtocolFactory(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner, device);
    }

    public static EakaProtocolFactory create(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        return new EakaProtocolFactory(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new EakaProtocol(owner, device);
    }
}
