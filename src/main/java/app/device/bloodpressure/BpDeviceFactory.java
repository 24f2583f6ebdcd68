/*
 * Builds a BpBleDevice from the connection manager and SNDevice held by the
 * BleDeviceCallback.Factory base. Each create() call returns a new instance, and createDevice is a
 * static shorthand for the constructor.
 */
package app.device.bloodpressure;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class BpDeviceFactory extends BleDeviceCallback.Factory  {

    public BpDeviceFactory(@NonNull  BleConnectionManager owner, @NonNull  SNDevice device) {
        super(owner, device);
    }

    public static BpDeviceFactory createDevice(@NonNull BleConnectionManager owner, @NonNull  SNDevice device){
        return new BpDeviceFactory(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new BpBleDevice(this.owner, this.device);
    }
}
