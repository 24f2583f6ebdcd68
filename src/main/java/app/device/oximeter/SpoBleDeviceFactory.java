/*
 * Builds a SpoBleDevice from the connection manager and SNDevice held by the
 * BleDeviceCallback.Factory base. Every create() call returns a new instance, and the static
 * createDevice only wraps the constructor.
 */
package app.device.oximeter;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class SpoBleDeviceFactory extends BleDeviceCallback.Factory  {

    public SpoBleDeviceFactory(@NonNull  BleConnectionManager owner, @NonNull  SNDevice device) {
        super(owner, device);
    }

    public static SpoBleDeviceFactory createDevice(@NonNull BleConnectionManager owner, @NonNull  SNDevice device){
        return new SpoBleDeviceFactory(owner, device);
    }

    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        return new SpoBleDevice(this.owner, this.device);
    }
}
