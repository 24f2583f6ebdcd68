/*
 * Builds MeterDevice instances from the connection manager and SNDevice kept by the superclass.
 */
package app.device.meter;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;

public class MeterFactory  extends BleDeviceCallback.Factory{
    public MeterFactory(@NonNull BleConnectionManager cm, @NonNull SNDevice device) {
        super(cm, device);
    }

    public static MeterFactory of(@NonNull BleConnectionManager cm, @NonNull SNDevice device) {
        return new MeterFactory(cm, device);
    }


    @Override
    public BleDeviceCallback<DeviceDetectionData> create() {
        // Each call returns a fresh device with its own parser.
        return new MeterDevice(owner, device);
    }
}
