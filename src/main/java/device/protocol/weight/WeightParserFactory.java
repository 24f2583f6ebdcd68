/*
 * Gives the connection layer a WeightParser. The constructor and the static create store the
 * manager and device in the base Factory, and the no-argument create builds a new parser from them
 * on each call.
 */
package device.protocol.weight;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class WeightParserFactory extends BleDeviceCallback.Factory {

    public WeightParserFactory(BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner, device);
    }

    public static WeightParserFactory create(
            @NonNull BleConnectionManager owner, @NonNull SNDevice device) {

        return new WeightParserFactory(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new WeightParser(owner, device);
    }
}
