/*
 * Builds a SpoTempBleDevice from the connection manager and SNDevice held by the
 * BleDeviceCallback.Factory base. Every create() call returns a new instance, and the static
 * createDevice only wraps the constructor.
 */
package app.device.oximeter;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class SpoTempDeviceFactory extends BleDeviceCallback.Factory  {

    public SpoTempDeviceFactory(@NonNull  BleConnectionManager owner, @NonNull  SNDevice device) {
        super(owner, device);
    }

    public static SpoTempDeviceFactory createDevice(@NonNull BleConnectionManager owner, @NonNull  SNDevice device){
        return new SpoTempDeviceFactory(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new SpoTempBleDevice(this.owner, this.device);
    }
}
