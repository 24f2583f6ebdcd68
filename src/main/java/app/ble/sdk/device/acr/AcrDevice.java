/*
 * Handles a urine microalbumin meter. parseData pushes every received byte into one FrameParser,
 * built with this device, and forwards each non-null DeviceDetectionData it returns to
 * SnDeviceReceiver. parseDeviceData turns one frame into an SnDataACR tagged with the device MAC.
 * Byte 3 picks the frame type, byte 5 picks the reading, and bytes 17–18 hold both a numeric value
 * and a status code.
 */
package app.ble.sdk.device.acr;

import android.content.Context;
import android.util.Log;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataACR;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;

import app.ble.core.base.BleDevice2;
import app.ble.core.base.ByteWriter;
import app.ble.core.util.ByteUtils;
import protocol.frame.FrameParser;

/**
 * 尿微量设备
 */
public class AcrDevice extends BleDevice2 {

    public final static String LOG_TAG = "a";
    public FrameParser frameParser;
    public SNDevice device;

    /**
     * The SNDevice is kept for its MAC and for the receiver callbacks, and the parser is created
     * here so it exists before the first parseData call.
     */
    public AcrDevice(Context context, SNDevice device) {
        super(context, device);
        this.device = device;
        this.frameParser = new FrameParser(this);
    }

    /**
     * The writer is not stored, so this device never writes anything back to the meter.
     */
    @Override
    public void onWriterReady(ByteWriter writer) {

    }

    @Override
    public void parseData(byte[] value) {
        // Bytes go in strictly in order to the same FrameParser instance, and every byte may
        // complete a result. One packet can therefore produce zero, one or several callbacks.
        for (int i = 0; i < value.length; i++) {
            byte aByte = value[i];
            DeviceDetectionData deviceDetectionData = frameParser.feed(aByte);
            //如果是有结果, 回调数据
            if (deviceDetectionData != null) {
                SnDeviceReceiver.sendDetectionData(this.context, this.device, deviceDetectionData);
            }
        }
    }

    /**
     * Always returns a non-null object holding an SnDataACR with the MAC. For any type other than
     * 0x08, or an unknown byte 5, nothing else is set. Type 0x08 needs at least 19 bytes, because
     * indices 17 and 18 are read, or an ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public DeviceDetectionData parseDeviceData(byte[] dd) {
        // 装载数据
        DeviceDetectionData data = new DeviceDetectionData();
        SnDataACR acr = new SnDataACR();
        acr.setMac(device.getMac());
        data.setSnDataACR(acr);

        byte type = dd[3];
        if (type == 0x08) {
            byte result_type = dd[5];
            String resultId = parseAcrValue(dd);

            //字节装载
            byte[] data_content1 = new byte[2];
            System.arraycopy(dd, 17, data_content1, 0, 2);
            String level = ByteUtils.bytesToHex(data_content1);

            switch (result_type) {
                //MALB
                case 0x01:
                    // For MALB, and likewise UCR below, a level of "0000" sets only the low flag
                    // and stores no number.
                    if (level.equals("0000")) {
                        acr.setMalbLow(true);
                    } else {
                        acr.setMalb(resultId);
                    }
                    break;
                //UCR
                case 0x03:
                    if (level.equals("0000")) {
                        acr.setUcrLow(true);
                    } else {
                        acr.setUcr(resultId);
                    }
                    break;
                //ACR
                case 0x05:
                    // The order of checks matters: "FFFF" gives the "----" display text, "8009"
                    // the low flag, "E03B" the high flag, and any other level the numeric string.
                    if (level.equals("FFFF")) {
                        acr.setAcr("----");
                    } else if (level.equals("8009")) {
                        acr.setAcrbLow(true);
                    } else if (level.equals("E03B")) {
                        acr.setAcrbHi(true);
                    } else {
                        acr.setAcr(resultId);
                    }
                    break;
            }
        }
        return data;
    }

    /**
     * Reads bytes 17 and 18 as unsigned values, in that argument order, passes them to
     * FrameParser.bytesToFloat10, and returns Float.toString of the result, so the text always has
     * the form of a float.
     */
    public final String parseAcrValue(byte[] dd) {
        String result = "";
        byte[] data_content0 = new byte[2];
        data_content0[0] = dd[17];
        data_content0[1] = dd[18];
        float resultAlb = FrameParser.bytesToFloat10(data_content0[0] & 0xff, data_content0[1] & 0xff);
        result = Float.toString(resultAlb);
        Log.d(LOG_TAG, "result:" + result);
        return result;
    }
}
