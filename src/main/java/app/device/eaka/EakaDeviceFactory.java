package app.device.eaka;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

/**
 * Factory that hands the connection manager a new EakaDevice bound to the owner and SNDevice it
 * was built with. Each create() call gives a fresh parser and a recordIndex of zero.
 */
public class EakaDeviceFactory extends BleDeviceCallback.Factory {

    public EakaDeviceFactory(@NonNull BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner, device);
    }

    /**
     * Static shortcut that does the same as calling the constructor with the same owner and
     * device.
     */
    public static EakaDeviceFactory newInstance(@NonNull BleConnectionManager owner, @NonNull
            SNDevice device) {
        return new EakaDeviceFactory(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new EakaDevice(owner, device);
    }
}
