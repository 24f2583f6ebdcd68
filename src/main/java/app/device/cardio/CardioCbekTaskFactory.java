/*
 * Builds a fresh CardioCbekParser on each create call, from the connection manager and device this
 * factory was constructed with, so no parser or FrameParser state is shared between created
 * instances.
 */
package app.device.cardio;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class CardioCbekTaskFactory extends BleDeviceCallback.Factory {
    public CardioCbekTaskFactory(@NonNull BleConnectionManager session, @NonNull SNDevice device) {
        super(session, device);
    }

    /**
     * Static shortcut for the constructor.
     */
    public static CardioCbekTaskFactory newInstance(@NonNull BleConnectionManager session, @NonNull SNDevice device) {
        return new CardioCbekTaskFactory(session, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        // owner and device are inherited from BleDeviceCallback.Factory.
        return new CardioCbekParser(owner, device);
    }
}
