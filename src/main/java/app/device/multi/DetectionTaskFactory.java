/*
 * Builds a fresh MultiProtocolParser on each create call, so every created instance starts with no
 * bound delegate and its own FrameParser.
 */
package app.device.multi;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class DetectionTaskFactory extends BleDeviceCallback.Factory {
    public DetectionTaskFactory(@NonNull BleConnectionManager manager, @NonNull SNDevice device) {
        super(manager, device);
    }

    /**
     * Static shortcut for the constructor.
     */
    public static DetectionTaskFactory newInstance(@NonNull BleConnectionManager manager, @NonNull SNDevice device) {
        return new DetectionTaskFactory(manager, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        // owner and device are inherited from BleDeviceCallback.Factory.
        return new MultiProtocolParser(owner, device);
    }
}
