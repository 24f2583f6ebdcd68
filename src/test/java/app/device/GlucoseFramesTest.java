/*
 * Checks three glucose paths built on SN frames: one SN frame carried inside an AirSync packet for
 * eaka, plain SN history records for MeterDevice, and an mg/dL live reading for eaka2. snFrame
 * returns hex text here, so its byte length can be measured and embedded in the outer packet. Each
 * device is given the same SNDevice through setDevice before parsing.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ble.core.util.ByteUtils;
import app.device.meter.MeterDevice;

/** Glucose meters: HI over AirSync (P6), history records (P10), a live reading in mg/dL (P8). */
@RunWith(RobolectricTestRunner.class)
public class GlucoseFramesTest {

    private static String snFrame(String body) {
        byte[] b = ByteUtils.hexToBytes(body);
        byte[] withLen = new byte[b.length + 1];
        withLen[0] = (byte) (b.length + 1);
        System.arraycopy(b, 0, withLen, 1, b.length);
        // Same envelope as DriverFramesTest.snFrame: the 5-byte body 000A020101 gets length byte
        // 6, and the whole frame is 9 bytes.
        return "534E" + ByteUtils.toHexString(withLen) + ByteUtils.toHex(ByteUtils.checksum(withLen, 0, withLen.length) & 0xFF);
    }

    @Test
    public void airSyncHighResultIsReturned() {
        SNDevice device = new SNDevice(SNDevice.DEVICE_EA_12, "AA:BB:CC:DD:EE:21");
        app.device.eaka.EakaDevice eaka = new app.device.eaka.EakaDevice(null, device);
        eaka.setDevice(device); // as connect does
        // SendDataRequest (10002): protobuf field 2 holds the SN frame 02 "HI"
        String sn = snFrame("000A02" + "0101");
        // 0x12 is protobuf field 2 with the length-delimited wire type, followed by a one-byte
        // length (9 here); one byte holds the length only while sn stays under 128 bytes.
        String body = "12" + ByteUtils.toHex(sn.length() / 2) + sn;
        // Eight header bytes (FE01, the 16-bit total, command 0x2712 = 10002, then 0001) are added
        // to the 11-byte body, giving a total of 0013.
        String frame = "FE01" + String.format("%04X", body.length() / 2 + 8) + "2712" + "0001" + body;
        DeviceDetectionData data = eaka.parseResponse(null, ByteUtils.hexToBytes(frame));
        assertTrue(data.getSnDataEaka().HI);
    }

    @Test
    public void historyRecordAndMgDlReading() {
        SNDevice anwen = new SNDevice(SNDevice.DEVICE_ANWEN_AIR, "AA:BB:CC:DD:EE:22");
        MeterDevice meter = new MeterDevice(null, anwen);
        meter.setDevice(anwen);
        // 05: 3 records, index 0, record 2024-03-05 08:07:09 6.1 mmol/L
        DeviceDetectionData history = meter.parseResponse(null, ByteUtils.hexToBytes(
                snFrame("001205" + "0300" + "180305080709" + "003D" + "00" + "016D" + "0000" + "00")));
        // The frame's 03 and 00 are 3 records at index 0; the test expects getIndex to report 1,
        // one above that, and 0x003D (61) to give 6.1.
        assertEquals(6.1f, history.getSnDataEaka().getGlucose(), 0.001);
        assertEquals(3, history.getSnDataEaka().getDataSources().getValue());
        assertEquals(1, history.getSnDataEaka().getDataSources().getIndex());

        SNDevice goldAq = new SNDevice(SNDevice.DEVICE_GOLD_AQ, "AA:BB:CC:DD:EE:23");
        app.device.eaka2.EakaDevice eaka2 = new app.device.eaka2.EakaDevice(null, goldAq);
        eaka2.setDevice(goldAq);
        // 04: time, -, 100 with no decimals, factor 0, unit 01 (mg/dL): 100 / 18 = 5.6 mmol/L
        DeviceDetectionData live = eaka2.parseResponse(null, ByteUtils.hexToBytes(
                snFrame("000904" + "180305080709" + "000000" + "0064" + "00" + "01")));
        // 0x0064 is 100, and 100 / 18 is 5.555…, so with a 0.001 tolerance the driver must round
        // to one decimal.
        assertEquals(5.6f, live.getSnDataEaka().getGlucose(), 0.001);
    }
}
