/*
 * Feeds hand-built frames straight into three drivers' parseResponse and checks the readings they
 * return: a glucose meter's SN-framed record, an oximeter frame and a blood-pressure frame. Only
 * the meter frame is built by snFrame, so that test can corrupt its checksum afterwards. Drivers
 * and calls both get null as their first argument, so no connection is involved.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ble.core.util.ByteUtils;
import app.device.meter.MeterDevice;
import app.device.spo2.SpO2Parser;

/** Device frames as the drivers parse them (devices.md P3, P10, P17). */
@RunWith(RobolectricTestRunner.class)
public class DriverFramesTest {

    private static byte[] hex(String s) {
        return ByteUtils.hexToBytes(s);
    }

    /** An SN frame: 53 4E, length (counting itself), body, low byte of the sum from the length on. */
    private static byte[] snFrame(String body) {
        byte[] b = hex(body);
        byte[] withLen = new byte[b.length + 1];
        // The length counts itself: the meter body below is 17 bytes, so this byte is 18 (0x12);
        // the cast keeps only 8 bits.
        withLen[0] = (byte) (b.length + 1);
        System.arraycopy(b, 0, withLen, 1, b.length);
        // The checksum covers the length byte and the body but not the 53 4E header; masking keeps
        // its low byte, so toHex writes exactly one byte.
        return hex("534E" + ByteUtils.toHexString(withLen) + ByteUtils.toHex(ByteUtils.checksum(withLen, 0, withLen.length) & 0xFF));
    }

    @Test
    public void meterLiveRecordGivesGlucoseAndBadChecksumIsDropped() {
        MeterDevice meter = new MeterDevice(null, new SNDevice(SNDevice.DEVICE_ANWEN_AIR, "AA:BB:CC:DD:EE:01"));
        // 04, record: 2024-03-05 08:07:09, 0x0038 = 5.6, -, 0x016D = 36.5, -, -, unit 0 (mmol/L)
        byte[] frame = snFrame("001204" + "180305080709" + "0038" + "00" + "016D" + "0000" + "00");
        DeviceDetectionData data = meter.parseResponse(null, frame);
        assertNotNull(data);
        assertEquals(5.6f, data.getSnDataEaka().getGlucose(), 0.001);
        assertEquals("mmol/L", data.getSnDataEaka().getGlucoseUnit().getDesc());
        // Time byte 0x18 is 24, which must come back as the year 2024.
        assertEquals("2024-03-05 08:07:09", data.getSnDataEaka().getTestTime());

        // The raised last byte no longer matches the sum, and the same meter must then return null
        // instead of a reading.
        frame[frame.length - 1]++;
        assertNull(meter.parseResponse(null, frame));
    }

    @Test
    public void spo2FrameGivesPulseAndSaturation() {
        SpO2Parser parser = new SpO2Parser(null, new SNDevice(SNDevice.DEVICE_SPO, "AA:BB:CC:DD:EE:02"));
        // 0x48 is 72 and 0x62 is 98, so the fourth byte is expected as pulse and the fifth as
        // saturation, both as decimal strings.
        DeviceDetectionData data = parser.parseResponse(null, hex("EB01004862"));
        assertEquals("72", data.getSnDataSpo().getPulseRate());
        assertEquals("98", data.getSnDataSpo().getSpo2Result());
        // The frame cut after three bytes carries no reading and must give null.
        assertNull(parser.parseResponse(null, hex("EB0100")));
    }

    @Test
    public void urionBloodPressureFrameAndItsRepeat() {
        app.device.bp2.BpDevice bp = new app.device.bp2.BpDevice(null, new SNDevice(SNDevice.DEVICE_BLOOD_PRESSURE_URION, "AA:BB:CC:DD:EE:03"));
        // After FD FD FC, the bytes 0x78, 0x50 and 0x48 are 120, 80 and 72.
        DeviceDetectionData data = bp.parseResponse(null, hex("FDFDFC7850480D0A"));
        assertEquals(120, data.getSnDataBp().getBloodMeasureHigh());
        assertEquals(80, data.getSnDataBp().getBloodMeasureLow());
        assertEquals(72, data.getSnDataBp().getCheckHeartRate());
        // The identical frame sent again gives null, so the driver remembers what it last
        // delivered; the changed frame below is delivered.
        assertNull(bp.parseResponse(null, hex("FDFDFC7850480D0A")));
        assertTrue(bp.parseResponse(null, hex("FDFDFC7951480D0A")) != null);
    }
}
