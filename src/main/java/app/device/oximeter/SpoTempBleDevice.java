/*
 * Reports temperature readings and error states from a device on the same service and notify
 * characteristic as SpoBleDevice, sorting each notification by its hex form. One exact frame is
 * ignored. Frames starting FFFE05 send an error detection state with the connection manager's
 * context, and frames starting FFFE06 yield a temperature reading sent with the application
 * context. Other frames are dropped, and null is always returned.
 */
package app.device.oximeter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataSpo;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import app.ble.core.util.ByteUtils;
import ble.sdk.MulticriteriaSdkManager;

import java.util.UUID;

/**
 * 血氧体温
 */
public class SpoTempBleDevice extends AbstractBleDevice {

    public final static String TAG = SpoTempBleDevice.class.getSimpleName();
    /**
     * Kept so parseResponse can reach the manager's context for error reports.
     */
    public BleConnectionManager session;

    public SpoTempBleDevice(BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner);
        this.session = owner;
    }

    @Override
    public UUID[] getServices() {
        return new UUID[] {
                UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb"),
        };
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[] {
                UUID.fromString("0000FFB2-0000-1000-8000-00805f9b34fb"),
        };
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    @Override
    public DeviceDetectionData parseResponse(UUID characteristicUUID, byte[] data) {
        String dataString = ByteUtils.toHexString(data);
        // The exact match is tested first, so that frame never reaches the prefix checks even
        // though it shares the FFFE prefix.
        switch (dataString) {
            case "FFFE04872261":
                return null;
            default:
                if (dataString.startsWith("FFFE05")) {
                    SnDeviceReceiver.sendDetectionState(session.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_DEVICE_ERROR));
                    Log.d(TAG, "error: 测量错误");
                } else if (dataString.startsWith("FFFE06")) {
                    Log.d(TAG, "send result :" + dataString);
                    // Bytes 6 and 7 combine into a short in tenths of a degree, so 365 gives 36.5;
                    // the frame must hold at least 8 bytes.
                    float temperature = ByteUtils.toShort(data[6], data[7]) / 10.0F;
                    DeviceDetectionData dd = new DeviceDetectionData();
                    SnDataSpo dataSpo = new SnDataSpo();
                    dd.setSnDataSpo(dataSpo);
                    dataSpo.setTemperature(temperature + "");
                    SnDeviceReceiver.sendDetectionData(MulticriteriaSdkManager.getApplication(), device, dd);
                }
        }


        return null;
    }

}
