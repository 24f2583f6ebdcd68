/*
 * Robolectric tests that feed raw bytes or text to device parsers and drivers and check the values
 * they decode. The snFrame helper wraps a hex body with a fixed prefix, a length byte and a
 * checksum. The first test uses it for both lipid and HbA1c frames, including one frame split
 * across two notifications. The thermometer test passes ASCII text directly. The ferritin test
 * goes through ReceiverManager, so the parsed result reaches a registered listener on the main
 * looper.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import app.ble.core.ReceiverManager;
import app.ble.core.util.ByteUtils;
import app.device.anemia.AnemiaDeviceDriver;
import app.device.cardio.CardioCbekParser;
import app.device.pch.PchResultDevice;
import app.device.temp.TempDevice;
import ble.sdk.DeviceStateListener;

/** Lipids, HbA1c, temperature and ferritin as their drivers report them (devices.md P5, P19, P21, P28). */
@RunWith(RobolectricTestRunner.class)
public class DeviceResultsTest {

    /**
     * Produces the prefix, then the length byte, the body and one checksum byte. The length byte
     * counts itself plus the body: the 30-byte lipid body below gets 31. The checksum covers the
     * length byte and the body but not the prefix, and & 0xFF keeps its low eight bits. The count
     * fits in one byte only while the body stays under 255 bytes.
     */
    private static byte[] snFrame(String body) {
        byte[] b = ByteUtils.hexToBytes(body);
        byte[] withLen = new byte[b.length + 1];
        withLen[0] = (byte) (b.length + 1);
        System.arraycopy(b, 0, withLen, 1, b.length);
        return ByteUtils.hexToBytes("534E" + ByteUtils.toHexString(withLen) + ByteUtils.toHex(ByteUtils.checksum(withLen, 0, withLen.length) & 0xFF));
    }

    @Test
    public void lipidItemsAndHbA1cResult() {
        // Each parser is given a device of its own type, with null for the first constructor
        // argument.
        CardioCbekParser cardio = new CardioCbekParser(null, new SNDevice(SNDevice.DEVICE_CARDIO_CBEK, "AA:BB:CC:DD:EE:11"));
        // 04, header (6 bytes), 2 items: cholesterol (3) 500 with 2 decimals, HDL (4) 120 with 2 decimals
        DeviceDetectionData lipids = cardio.parseResponse(null, snFrame("000004" + "000000000000" + "02"
                + "030001F420000000C000" + "0400007820000000C000"));
        assertEquals("5.00", lipids.getSnDataCardioCbek().getValueChol());
        assertEquals("1.20", lipids.getSnDataCardioCbek().getValueHdlChol());

        PchResultDevice pch = new PchResultDevice(null, new SNDevice(SNDevice.DEVICE_PCH_100_BLE, "AA:BB:CC:DD:EE:12"));
        // 08, sample 0007, -, result 2024-03-05 08:07 value 58 (5.8), -, unit 77 (%)
        DeviceDetectionData hba1c = pch.parseResponse(null, snFrame("006408" + "0007" + "0000" + "1803050807" + "003A" + "0000" + "77"));
        assertEquals(5.8f, hba1c.getSnDataPch().getTestResult(), 0.001);
        assertEquals("%", hba1c.getSnDataPch().getUnit().getDesc());
        assertEquals("2024-03-05 08:07:00", hba1c.getSnDataPch().getTestTime());
        // a notification ending with the start of the next frame: that frame completes in the next one
        byte[] next = snFrame("006408" + "0007" + "0000" + "1803050910" + "0041" + "0000" + "77");
        byte[] frame = snFrame("006408" + "0007" + "0000" + "1803050807" + "003A" + "0000" + "77");
        // copyOf pads the frame with five zero bytes, which arraycopy then overwrites with the
        // first five bytes of next, as if a single notification had carried both.
        byte[] first = java.util.Arrays.copyOf(frame, frame.length + 5);
        System.arraycopy(next, 0, first, frame.length, 5);
        assertEquals(5.8f, pch.parseResponse(null, first).getSnDataPch().getTestResult(), 0.001);
        // Only the rest of next is passed here, so the 6.5 reading (0041, that is 65) can come
        // only from the parser joining these bytes to the five it kept from the previous call.
        assertEquals(6.5f, pch.parseResponse(null, java.util.Arrays.copyOfRange(next, 5, next.length)).getSnDataPch().getTestResult(), 0.001);
    }

    @Test
    public void thermometerTextGivesDegrees() {
        TempDevice temp = new TempDevice(null, new SNDevice(SNDevice.DEVICE_AILIKANG_FOND_THERMOMETER, "AA:BB:CC:DD:EE:13"));
        assertEquals("36.5", temp.parseResponse(null, "DT41365".getBytes()).getSnDataTemp().getTemperature());
        // The same text with one character changed yields null instead of a result.
        assertNull(temp.parseResponse(null, "DT42365".getBytes()));
    }

    @Test
    public void ferritinTextReachesTheListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> got = new ArrayList<>();
        // ReceiverManager is a shared singleton. It is initialised with the test application
        // before listening starts, and released at the end of the test.
        ReceiverManager.getInstance().init(app);
        ReceiverManager.getInstance().startReceiving(new DeviceStateListener() {
            @Override
            public void onConnectStateChanged(SNDevice device, BoothDeviceConnectState connectState) {
            }

            @Override
            public void onDetectionData(SNDevice device, DeviceDetectionData data) {
                // Collects only the ferritin field of each delivered result, in arrival order.
                got.add(data.getSnDataAnemia().getFer());
            }

            @Override
            public void onDetectionStateChanged(SNDevice snDevice, DeviceDetectionState detectionState) {
            }
        });
        AnemiaDeviceDriver driver = new AnemiaDeviceDriver(app, new SNDevice(SNDevice.DEVICE_FER, "AA:BB:CC:DD:EE:14"));
        // The reading arrives in three calls: a single 0x02 byte, then the name and value, then
        // the unit. The assertion expects exactly one result after all of them.
        driver.parseData(new byte[]{0x02});
        // GB18030 encodes these ASCII characters as plain ASCII bytes.
        driver.parseData("FER|125.6| ".getBytes(Charset.forName("GB18030")));
        driver.parseData("ng/ml".getBytes(Charset.forName("GB18030")));
        // Runs the pending main-looper tasks, so a delivery posted there has happened before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("125.6"), got);
        ReceiverManager.getInstance().release();
    }
}
