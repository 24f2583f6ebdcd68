/*
 * Decodes notification bytes from a BLE meter into a DeviceDetectionData carrying glucose and
 * lipid readings. Each incoming chunk is fed byte by byte into a FrameParser that is built around
 * this object. parseData checks a framed buffer's header and then walks fixed 10-byte items. For
 * each item it turns the two value bytes, the precision nibble and the comparison flag into text
 * via formatValue, and stores that text on SnDataCardioCbek under the item's type.
 */
package app.device.cardio;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataCardioCbek;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.core.util.ByteUtils;
import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import ble.sdk.util.TimeUtils;
import protocol.frame.FrameParser;

import java.util.UUID;

public class CardioCbekParser extends AbstractBleDevice {
    /**
     * Created once per instance and fed every received byte, so any state it keeps lasts across
     * notifications.
     */
    public FrameParser decoder;

    public CardioCbekParser(BleConnectionManager session, @NonNull SNDevice device) {
        super(session);
        decoder = new FrameParser(this);
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        // No write characteristic is given, so this parser only listens.
        return null;
    }

    /**
     * 解析数据
     */
    @Override
    public DeviceDetectionData parseData(byte[] recv) {
        // These objects are built before the checks below, but a rejected buffer returns null
        // rather than this empty object.
        DeviceDetectionData deviceData = new DeviceDetectionData();
        SnDataCardioCbek sn = new SnDataCardioCbek();
        deviceData.setSnDataCardioCbek(sn);

        // Index 3 is read, hence the 4-byte minimum; only 0x04 or 0x0E there is accepted.
        if (recv == null || recv.length < 4) return null;
        if (recv[3] != 0x04 && recv[3] != 0x0E) return null;

        // Byte 0 gives the frame length, read unsigned as 0 to 255. It must be at least 7 so that
        // frameBytes[6] exists, and it must fit after the 4-byte prefix; for example, a 20-byte
        // recv allows lengths 7 to 16.
        int frameLength = recv[0] & 0xFF;
        if (frameLength < 7 || frameLength > recv.length - 4) return null;
        byte[] frameBytes = new byte[frameLength];
        System.arraycopy(recv, 4, frameBytes, 0, frameBytes.length);
        byte[] setBytes = new byte[6];
        System.arraycopy(frameBytes, 0, setBytes, 0, setBytes.length);

        // 头部帧
        byte programCode = frameBytes[0];
        byte programPara = frameBytes[1];
        byte dataBlockAddr = frameBytes[2];
        byte dataAddr = frameBytes[3];
        byte dataType = frameBytes[4];
        byte dataLeng = frameBytes[5];

        // The seventh frame byte, recv[10], gives the item count, and the items start right after
        // it at recv[11].
        int itemCount = frameBytes[6] & 0xFF;

        byte[] itemBytes = new byte[10];
        for (int i = 0; i < itemCount; i++) {
            // Items are 10 bytes (16 - 6) read from recv, not from frameBytes, so the bound below
            // is recv's length: item 0 spans recv[11..20] and item 1 spans recv[21..30]. A
            // truncated item stops the loop, and the items before it are kept.
            int itemOffset = 11 + i * (16 - 6);
            if (itemOffset + itemBytes.length > recv.length) break;
            System.arraycopy(recv, itemOffset, itemBytes, 0, itemBytes.length);
            int types = ByteUtils.combine(itemBytes[1], itemBytes[0]);
            // Precision is the high nibble of byte 4; for example, 0x20 gives 2.
            int precision = (itemBytes[4] & 0xF0) >> 4;
            int value1 = (itemBytes[2] & 0xFF);
            int value2 = (itemBytes[3] & 0xFF);
            // Test and create times are reset for every item, so the last item's clock reading
            // remains.
            sn.setTestTime(TimeUtils.now());
            // The top two bits of byte 8 pick the flag: 0x40 gives 1 (a '>' prefix), 0x80 gives 2
            // ('<'), 0xC0 gives 3 (plain value) and 0x00 gives 0.
            int measureTimeType = (itemBytes[8] & 0xC0) >> 6;
            deviceData.setCreateTime(TimeUtils.now());
            String value = formatValue(measureTimeType, value1, value2, types, precision);
            switch (types) {
                case 0:
                    // For type 0 only, the texts '>33.3' and '<1.1' become 'H' and 'L'.
                    if (">33.3".equals(value))
                        value = "H";
                    if ("<1.1".equals(value))
                        value = "L";
                    sn.setGlucose(String.valueOf(value));
                    break;
                case 3:
                    sn.setValueChol(String.valueOf(value));
                    break;
                case 4:
                    sn.setValueHdlChol(String.valueOf(value));
                    break;
                case 5:
                    sn.setValueTrig(String.valueOf(value));
                    break;
                case 6:
                    sn.setValueCalcLdl(String.valueOf(value));
                    break;
                case 7:
                    sn.setNonHdlc(String.valueOf(value));
                    break;
                case 8:
                    sn.setValueTcHdl(String.valueOf(value));
                    break;
                case 9:
                    sn.setLdlcHdlc(String.valueOf(value));
                    break;
                // Types with no case here, such as 1 and 2, set no field.
                default:
                    break;
            }
        }
        // Also returned when itemCount is 0, in which case it carries an SnDataCardioCbek with no
        // values.
        return deviceData;
    }

    /**
     * Flags 1 and 2 prefix '>' or '<' to FrameParser's number, and flag 3 gives the number alone.
     * Flag 0 gives '----' only for result types 6 to 9. Every other combination returns null.
     */
    public final String formatValue(int commonFlag, int value1, int value2, int resultFlag, int precision) {
        String value = null;
        switch (commonFlag) {
            case 1:
                value = ">" + FrameParser.formatValue(value1, value2, precision);
                break;
            case 2:
                value = "<" + FrameParser.formatValue(value1, value2, precision);
                break;
            case 3:
                value = FrameParser.formatValue(value1, value2, precision);
                break;
            case 0:
                if (6 <= resultFlag && resultFlag <= 9) {
                    value = "----";
                }
                break;
            default:
                break;
        }
        return value;
    }

    /**
     * 解析数据
     */
    @Override
    public DeviceDetectionData parseResponse(UUID uuid, byte[] recv) {
        // Bytes are fed in order. If several frames finish within one chunk, only the last result
        // is returned; null means no frame finished.
        DeviceDetectionData result = null;
        for (byte packet : recv) {
            DeviceDetectionData deviceData = decoder.feed(packet);
            if (deviceData != null) result = deviceData;
        }
        return result;
    }
}
