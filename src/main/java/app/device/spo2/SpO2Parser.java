/*
 * Reads SpO2 and pulse values straight from single notification packets in parseResponse, without
 * a frame decoder. parseData always returns null. The service and notify UUIDs are fixed, and no
 * write characteristic is given.
 */
package app.device.spo2;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataSpo;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;

import java.util.UUID;

public class SpO2Parser extends AbstractBleDevice {
    public SpO2Parser(BleConnectionManager session, @NonNull SNDevice device) {
        super(session);
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    @Override
    public DeviceDetectionData parseData(byte[] data) {
        return null;
    }

    @Override
    public DeviceDetectionData parseResponse(UUID uuid, byte[] recvBuf) {
        // Bytes 0 to 4 are needed. A packet must start with 0xEB 0x01; any other packet returns
        // null.
        if (recvBuf == null || recvBuf.length < 5) return null;
        if (0xEB == (recvBuf[0] & 0xFF) && 0x01 == (recvBuf[1] & 0xFF)) {
            DeviceDetectionData deviceData = new DeviceDetectionData();
            SnDataSpo spo2Result = new SnDataSpo();
            int spo2Value, pulseValue;
            int pluseLow, pulseHigh;
            int spo2Low;
            // Pulse takes its low 7 bits from byte 3 and its bit 7 from bit 1 of byte 2, shifted
            // left by 6. For example, byte 2 = 0x02 and byte 3 = 0x48 give 128 | 72 = 200.
            pluseLow = recvBuf[3] & 0x7F;
            pulseHigh = recvBuf[2] & 0x02;
            pulseValue = pulseHigh << 6 | pluseLow;
            // SpO2 uses only the low 7 bits of byte 4, giving 0 to 127.
            spo2Low = recvBuf[4] & 0x7F;
            spo2Value = spo2Low;
            // An SpO2 of 0 or 127 returns null. Pulse is added only when it is 1 to 254; otherwise
            // the record holds SpO2 alone.
            if (spo2Value > 0 && spo2Value < 127) {
                // 判断是否有效值
                spo2Result.setSpo2Result(String.valueOf(spo2Value));
                if (pulseValue > 0 && pulseValue < 255)
                    spo2Result.setPulseRate(String.valueOf(pulseValue));
                deviceData.setSnDataSpo(spo2Result);
                return deviceData;
            }
        }
        return null;
    }
}
