/*
 * Reads a urine test strip analyser over BLE characteristic ffe1, writing a fixed command on
 * connect. parseResponse then either recognises a fixed acknowledgement frame and returns it as
 * hex text, or decodes a result frame into eleven test levels. A result frame has byte 5 equal to
 * 0x04 and at least 19 bytes. Bytes 6-18 are read as big-endian 16-bit chars, and chars 3 to 5
 * hold packed 3-bit indices looked up in the level tables.
 */
package app.device.urine;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataUrit;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import app.ble.core.util.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public class UrineStripDriver extends AbstractBleDevice {

    /**
     * Label tables indexed by the decoded 3-bit fields, e.g. ph index 2 gives "6.5". An index past
     * a table's end is possible, since 3 bits reach 7, and levelAt turns it into null.
     */
    public String[] leuLevels = {"-", "±", "+1", "+2", "+3"};
    public String[] nitLevels = {"-", "+"};
    public String[] uroLevels = {"-", "+1", "+2", "+3"};
    public String[] proLevels = {"-", "±", "+1", "+2", "+3", "+4"};
    public String[] phLevels = {"5.0", "6.0", "6.5", "7", "7.5", "8", "8.5"};
    public String[] bldLevels = {"-", "±", "+1", "+2", "+3"};
    public String[] sgLevels = {"1.000", "1.005", "1.010", "1.015", "1.020", "1.025", "1.030"};
    public String[] ketLevels = {"-", "±", "+1", "+2", "+3", "+4"};
    public String[] bilLevels = {"-", "+1", "+2", "+3"};
    public String[] gluLevels = {"-", "±", "+1", "+2", "+3", "+4"};
    public String[] vcLevels = {"-", "±", "+1", "+2", "+3"};


    public UrineStripDriver(BleConnectionManager owner, @NonNull SNDevice snDevice) {
        super(owner);
    }

    @Override
    public void onAfterConnect() {
        byte[] command = ByteUtils.hexToBytes("938e06000813000b2c");
        writeData(
                UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
                command
        );
    }

    @Override
    public DeviceDetectionData parseResponse(UUID chr, byte[] value) {
        String response = ByteUtils.bytesToHex(value);

        // Compared ignoring case, so it matches whether bytesToHex writes upper or lower case. The
        // raw hex is passed on as the response.
        if ("938e0500080b0018".equalsIgnoreCase(response)) {
            DeviceDetectionData results = new DeviceDetectionData();
            SnDataUrit urine = new SnDataUrit();
            urine.setResponse(response);
            results.setSnDataUrit(urine);
            return results;
        }
        else if (value.length >= 19 && value[5] == 0x04) {
            // The 13 bytes make 6 big-endian chars, with the odd last byte dropped, so the loop
            // below visits chars 3, 4 and 5 only.
            CharBuffer cb = ByteBuffer.wrap(Arrays.copyOfRange(value, 6, 19)).asCharBuffer();
            DeviceDetectionData results = new DeviceDetectionData();
            SnDataUrit urine = new SnDataUrit();
            for (int i = 3; i < cb.limit(); i++) {
                char c = cb.charAt(i);
                //1. 二进制
                String binaryString = Integer.toBinaryString(c);
                //2. 保留16位。不足16的应该在左侧补0，而不是右侧
                long bin = Long.parseLong(binaryString);
                // For example, char 0x0005 becomes "101", then the long 101, then
                // "0000000000000101". The digits are read as a decimal long only to zero-pad them.
                binaryString = String.format(Locale.ENGLISH, "%016d", bin);

                // each field is a 3-bit index into its level table
                switch (i) {
                    case 3:
                        // Index 0 of the padded string is bit 15, so substring(2, 5) is bits
                        // 13-11.
                        int leu = Integer.parseInt(binaryString.substring(2, 5), 2);
                        urine.setLeu(levelAt(leuLevels, leu));
                        continue;
                    case 4:
                        // In chars 4 and 5 the fields run from the low end: (13,16) is bits 2-0,
                        // (10,13) bits 5-3, (7,10) bits 8-6, (4,7) bits 11-9 and (1,4) bits 14-12.
                        int nit = Integer.parseInt(binaryString.substring(13, 16), 2);
                        urine.setNit(levelAt(nitLevels, nit));

                        int uro = Integer.parseInt(binaryString.substring(10, 13), 2);
                        urine.setUro(levelAt(uroLevels, uro));

                        int pro = Integer.parseInt(binaryString.substring(7, 10), 2);
                        urine.setPro(levelAt(proLevels, pro));

                        int ph = Integer.parseInt(binaryString.substring(4, 7), 2);
                        urine.setPh(levelAt(phLevels, ph));

                        int bld = Integer.parseInt(binaryString.substring(1, 4), 2);
                        urine.setBld(levelAt(bldLevels, bld));
                        continue;
                    case 5:
                        int sg = Integer.parseInt(binaryString.substring(13, 16), 2);
                        urine.setSg(levelAt(sgLevels, sg));

                        int ket = Integer.parseInt(binaryString.substring(10, 13), 2);
                        urine.setKet(levelAt(ketLevels, ket));

                        int bil = Integer.parseInt(binaryString.substring(7, 10), 2);
                        urine.setBil(levelAt(bilLevels, bil));

                        int glu = Integer.parseInt(binaryString.substring(4, 7), 2);
                        urine.setGlu(levelAt(gluLevels, glu));

                        int vc = Integer.parseInt(binaryString.substring(1, 4), 2);
                        urine.setVc(levelAt(vcLevels, vc));
                        continue;
                }

            }
            results.setSnDataUrit(urine);

            return results;
        }
        return null;
    }

    /**
     * Returns null instead of throwing when the index falls outside the table.
     */
    private static String levelAt(String[] levels, int index) {
        return index >= 0 && index < levels.length ? levels[index] : null;
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        // The same UUID that onAfterConnect writes its command to, under service ffe0.
        return new UUID[]{UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")};
    }

}
