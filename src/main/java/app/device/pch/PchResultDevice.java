/*
 * Handles a device that only reports results: parseResponse feeds each notification byte by byte
 * into a FrameParser built with this device, and parseData turns a frame of type 0x08 into a
 * DeviceDetectionData that is returned rather than broadcast. Its only state is the device and the
 * parser, so it writes nothing and frames can arrive in any order.
 */
package app.device.pch;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataPch;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.entity.Unit;

import app.ble.core.util.ByteUtils;
import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import protocol.frame.FrameParser;
import ble.sdk.util.TimeUtils;

import java.util.Arrays;
import java.util.UUID;

public class PchResultDevice extends AbstractBleDevice {
    /**
     * The MAC of each result comes from this device.
     */
    public SNDevice snDevice;
    public FrameParser parser;

    public PchResultDevice(BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner);
        this.snDevice = device;
        this.parser = new FrameParser(this);
    }

    @Override
    public DeviceDetectionData parseResponse(UUID characteristic, byte[] value) {
        // Every byte is fed so the parser stays in step; the last frame completed in this
        // notification is returned.
        if (value == null) return null;
        DeviceDetectionData deviceDetectionData = null;
        for (int i = 0; i < value.length; i++) {
            byte b = value[i];
            DeviceDetectionData temp = parser.feed(b);
            if (temp != null) {
                deviceDetectionData = temp;
            }
        }
        return deviceDetectionData;
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }


    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")};
    }


    @Override
    public DeviceDetectionData parseData(byte[] data) {
        // Any other frame type yields null, so only result frames produce data.
        byte type = data[3];        // 类型 0x08
        if (type != (byte) 0x08) {
            return null;
        }
        // The sample code is bytes 4-5 as four hex characters and the unit is byte 17 as two; the
        // nine-byte block from index 8 holds the time and the result.
        String sample = ByteUtils.toHexString(Arrays.copyOfRange(data, 4, 6)); // 样本类型
        String unit = ByteUtils.toHexString(Arrays.copyOfRange(data, 17, 18)); // 单位
        byte[] subData = new byte[9];
        System.arraycopy(data, 8, subData, 0, subData.length);    // 检测结果数据
        return buildResult(subData, sample, unit);
    }

    public final DeviceDetectionData buildResult(byte[] data, String code, String unitCode) {
        DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
        SnDataPch snDataPch = new SnDataPch();
        snDataPch.setMac(snDevice.getMac());
        deviceDetectionData.setSnDataPch(snDataPch);
        // Five one-byte time fields; the year is counted from 2000 and seconds are fixed at 0.
        int year = (data[0] & 0xFF);
        int month = (data[1] & 0xFF);
        int day = (data[2] & 0xFF);
        int hour = (data[3] & 0xFF);
        int minute = (data[4] & 0xFF);
        snDataPch.setTestTime(TimeUtils.toTestTime(year + 2000, month, day, hour, minute, 0));
        byte[] resultBytes = new byte[2];
        System.arraycopy(data, 5, resultBytes, 0, resultBytes.length);

        // Masking to 0-255 keeps bytes above 0x7F from being read as negative before
        // bytesToFloat10 combines them.
        int b0 = resultBytes[0] & 0xFF;
        int b1 = resultBytes[1] & 0xFF;

        float result = FrameParser.bytesToFloat10(b0, b1);
        snDataPch.setTestResult(result);
        
        snDataPch.setSampleType(new SampleType(code));
        
        snDataPch.setUnit(new Unit(unitCode));
        // The create time is when the frame is decoded, separate from the test time the device
        // reports.
        deviceDetectionData.setCreateTime(TimeUtils.currentTime());

        return deviceDetectionData;
    }
    
    
}
