/*
 * Builds a fresh SpO2Parser on each create call, from the connection manager and device this
 * factory was constructed with.
 */
package app.device.spo2;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class SpO2TaskFactory extends BleDeviceCallback.Factory {
    public SpO2TaskFactory(@NonNull BleConnectionManager session, @NonNull SNDevice device) {
        super(session, device);
    }

    /**
     * Static shortcut for the constructor.
     */
    public static SpO2TaskFactory newInstance(@NonNull BleConnectionManager session, @NonNull SNDevice device) {
        return new SpO2TaskFactory(session, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        // owner and device are inherited from BleDeviceCallback.Factory.
        return new SpO2Parser(owner, device);
    }
}
