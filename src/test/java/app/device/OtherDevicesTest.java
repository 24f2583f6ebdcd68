/*
 * Checks more drivers in two ways: the urine-strip and lung-function parsers are called directly
 * and their beans read, while ACR, scale, blood-pressure, label-printer and oximeter results are
 * seen only through a listener registered with ReceiverManager. The listener turns each
 * DeviceDetectionData into a short string chosen by which bean is non-null, so the final list
 * records what arrived and in what order. The main looper is idled once before that list is
 * compared, and ReceiverManager is released at the end.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataHxJ;
import com.dortano.multicriteriasdk.bean.SnDataUrit;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ble.core.ReceiverManager;
import app.ble.core.util.ByteUtils;
import app.ble.device.BleConnectionManager;
import app.ble.sdk.device.acr.AcrDevice;
import app.device.oximeter.SpoBleDevice;
import app.device.urine.UrineStripDriver;
import ble.sdk.DeviceStateListener;
import ble.sdk.MulticriteriaSdkManager;
import device.hxj.HxJProtocol;
import device.protocol.weight.WeightParser;

/** Urine strips (P23), lung function (P25), ACR (P29) and the advertising scale (P26). */
@RunWith(RobolectricTestRunner.class)
public class OtherDevicesTest {

    @Test
    public void urineStripLevelsAndLungFunctionReport() {
        UrineStripDriver urine = new UrineStripDriver(null, new SNDevice(SNDevice.DEVICE_EMP_UI, "AA:BB:CC:DD:EE:31"));
        // word 4 = 0 001 010 000 000 001 (BLD ±, pH 6.5, PRO -, URO -, NIT +), word 5 = 0 000 010 000 000 010 (GLU +1, SG 1.010)
        SnDataUrit strip = urine.parseResponse(null, ByteUtils.hexToBytes("0000000000" + "04" + "000000000000" + "0000" + "1401" + "0402" + "00")).getSnDataUrit();
        assertEquals("±", strip.getBld());
        assertEquals("6.5", strip.getPh());
        assertEquals("+", strip.getNit());
        assertEquals("+1", strip.getGlu());
        assertEquals("1.010", strip.getSg());
        // This frame has 03 instead of 04 at index 5 and lacks the trailing byte, and it is
        // expected to give null.
        assertNull(urine.parseResponse(null, ByteUtils.hexToBytes("000000000003000000000000000014010402")));

        SNDevice spirometer = new SNDevice(SNDevice.DEVICE_HXJ, "AA:BB:CC:DD:EE:32");
        HxJProtocol lung = new HxJProtocol(null, spirometer);
        lung.setDevice(spirometer); // as connect does
        String report = "#db_sk_report_info_b1,1,860000000000001,1,0,100,9,1,d,1,40,170,65,"
                + "6.10,3.20,4.10,5.0,3.5,1.2,2.9,0,d,end";
        // The first 30 characters alone give null; the second piece lacks the #db_sk_report
        // header, so a result from it shows the first piece was kept and joined to it.
        assertNull(lung.parseResponse(null, report.substring(0, 30).getBytes()));
        SnDataHxJ hxj = lung.parseResponse(null, report.substring(30).getBytes()).getSnDataHxJ();
        // Counting the header as field 0, fields 13 to 15 are expected as PEF, FEV1 and FVC, kept
        // as the text sent.
        assertEquals("6.10", hxj.getPefValue());
        assertEquals("3.20", hxj.getFev1Value());
        assertEquals("4.10", hxj.getFvcValue());
    }

    @Test
    public void acrAndScaleResultsReachTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> got = new ArrayList<>();
        // init comes before startReceiving, so the manager is given the application before the
        // listener is registered.
        ReceiverManager.getInstance().init(app);
        ReceiverManager.getInstance().startReceiving(new DeviceStateListener() {
            @Override
            public void onConnectStateChanged(SNDevice device, BoothDeviceConnectState connectState) {
            }

            @Override
            public void onDetectionData(SNDevice device, DeviceDetectionData data) {
                // Beans are tested in this order, and anything with none of the four is taken as a
                // printer result, so getSnDataGPrint must be set there.
                if (data.getSnDataACR() != null) {
                    got.add("ACR " + data.getSnDataACR().getAcr());
                } else if (data.getSnDataWeight() != null) {
                    got.add("kg " + data.getSnDataWeight().getWeight());
                } else if (data.getSnDataSpo() != null) {
                    got.add("SpO2 " + data.getSnDataSpo().getPulseRate() + "/" + data.getSnDataSpo().getSpo2Result());
                } else if (data.getSnDataBp() != null) {
                    got.add("BP " + data.getSnDataBp().getBloodMeasureHigh() + "/" + data.getSnDataBp().getBloodMeasureLow()
                            + " " + data.getSnDataBp().getCheckHeartRate());
                } else {
                    got.add("printer " + data.getSnDataGPrint().getMsg());
                }
            }

            @Override
            public void onDetectionStateChanged(SNDevice snDevice, DeviceDetectionState detectionState) {
            }
        });
        // SN frame 08, kind 05 (ACR), value 0x0123 = 29.1
        byte[] body = ByteUtils.hexToBytes("13" + "000008" + "0005" + "0000000000000000000000" + "0123");
        // As in snFrame, the checksum covers the length byte and the body but not 53 4E.
        String acrFrame = "534E" + ByteUtils.toHexString(body) + ByteUtils.toHex(ByteUtils.checksum(body, 0, body.length) & 0xFF);
        new AcrDevice(app, new SNDevice(SNDevice.DEVICE_PABA, "AA:BB:CC:DD:EE:33")).parseData(ByteUtils.hexToBytes(acrFrame));

        // The context is set before the scale and blood-pressure drivers that take this manager
        // are built.
        BleConnectionManager.getInstance().context = app;
        WeightParser scale = new WeightParser(BleConnectionManager.getInstance(), new SNDevice(SNDevice.DEVICE_BMI, "AA:BB:CC:DD:EE:34"));
        // advertisement: CA 20 at 2, weight 0x1996 = 65.50 kg at 12..13
        scale.parseResponse(null, ByteUtils.hexToBytes("0201" + "CA20" + "0000000000000000" + "1996" + "00000000000000"));
        // blood pressure packet: AA 80, version, length 9, type 1 state 6, sys 0x0078, dia 0x50, pulse (4 << 4) + 8, XOR
        app.device.bloodpressure.BpBleDevice bp = new app.device.bloodpressure.BpBleDevice(BleConnectionManager.getInstance(),
                new SNDevice(SNDevice.DEVICE_BLOOD_PRESSURE_MBB_BLE, "AA:BB:CC:DD:EE:35"));
        byte[] packet = ByteUtils.hexToBytes("AA800209010600007800500408" + "00");
        // The check byte starts at 00 and ends as the XOR of every byte from the version through
        // the pulse; AA 80 are left out.
        for (int i = 2; i < packet.length - 1; i++) {
            packet[packet.length - 1] ^= packet[i];
        }
        bp.parseResponse(null, packet);
        // Raising the check byte breaks the XOR, and the expected list holds only one BP entry, so
        // this packet delivers nothing.
        packet[packet.length - 1]++;
        bp.parseResponse(null, packet);
        // This single byte is expected to arrive with none of the four beans set, landing in the
        // printer branch.
        new app.device.printer.LabelPrinterDevice(app, new SNDevice(SNDevice.DEVICE_GPRINT, "AA:BB:CC:DD:EE:36")).parseData(new byte[]{0x01});
        MulticriteriaSdkManager.application = app;
        SNDevice oximeter = new SNDevice(SNDevice.DEVICE_MEDXING_OXIMETER, "AA:BB:CC:DD:EE:37");
        SpoBleDevice spo = new SpoBleDevice(BleConnectionManager.getInstance(), oximeter);
        spo.setDevice(oximeter);
        // FFFE, 23 95 at 4..5, pulse bit 7 as bit 3 of [6], low bits 02 at [7]: 130; SpO2 0x62 = 98; 36.5
        spo.parseResponse(null, ByteUtils.hexToBytes("FFFE0000239508026224" + "05"));
        // Deliveries still waiting on the main looper run here; the expected list follows the
        // order in which the drivers were called.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ACR 29.1", "kg 65.5", "BP 120/80 72", "printer 接收打印机数据", "SpO2 130/98"), got);
        ReceiverManager.getInstance().release();
    }
}
