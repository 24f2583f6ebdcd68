/*
 * Decodes pulse oximeter notifications from one BLE service and one notify characteristic and
 * broadcasts each accepted reading through SnDeviceReceiver with the application context. Only
 * frames whose hex form starts with FFFE and whose bytes 4 and 5 match fixed values are decoded.
 * Everything else is ignored, and parseResponse always returns null.
 */
package app.device.oximeter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataSpo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import app.ble.core.util.ByteUtils;
import ble.sdk.MulticriteriaSdkManager;

import java.util.UUID;

/**
 * 血氧仪
 */
public class SpoBleDevice extends AbstractBleDevice {

    public final static String TAG = SpoBleDevice.class.getSimpleName();

    public SpoBleDevice(BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner);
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
        if (dataString.startsWith("FFFE")) {
            // Bytes 4 and 5 are read before any length check, and the reads below go up to index
            // 10, so a matching frame must hold at least 11 bytes.
            boolean test = ByteUtils.toUnsignedInt(data[4]) == 0x23 && ByteUtils.toUnsignedInt(data[5]) == 0x95;
            if (test) {
                Log.d(TAG, "send data:" + dataString);
                DeviceDetectionData dd = new DeviceDetectionData();
                SnDataSpo dataSpo = new SnDataSpo();
                dd.setSnDataSpo(dataSpo);
                // Low 7 bits of data[7], plus bit 3 of data[6] as bit 7: data[7]=0x48 and data[6]=0x00
                // give 72.
                int pulse = (data[7] & 0x7F) | ((data[6] & 0x08) << 4);
                // spo2 and the temperature bytes are signed, so raw values of 0x80 and above turn
                // negative and fail the range checks below.
                int spo2 = data[8] ;
                int temperature1 = data[9] ;
                int temperature2 = data[10] ;
                // A value outside its range leaves that field unset, but the record is still
                // broadcast.
                if (pulse >= 1 && pulse <= 250){
                    dataSpo.setPulseRate(pulse + "");
                }
                if (spo2 >= 1 && spo2 <= 100){
                    dataSpo.setSpo2Result(spo2 + "");
                }
                if (temperature1 >= 1 && temperature1 <= 50){
                    // Joins two bytes as whole and fractional parts: 36 and 5 give "36.5".
                    dataSpo.setTemperature(temperature1 + "." + temperature2);
                }
                SnDeviceReceiver.sendDetectionData(MulticriteriaSdkManager.getApplication(), device, dd);
            }
        }
        return null;
    }

}
