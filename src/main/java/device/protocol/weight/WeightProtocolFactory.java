/*
 * Gives the connection layer a WeightProtocol. The constructor and static create only hand the
 * manager and device to the base Factory, and the no-argument create builds a new protocol object
 * from them each time it is called.
 */
package device.protocol.weight;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class WeightProtocolFactory extends BleDeviceCallback.Factory{
    public WeightProtocolFactory(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner, device);
    }

    public static WeightProtocolFactory create(
            @NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        return new WeightProtocolFactory(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new WeightProtocol(owner, device);
    }
}
