/*
 * Decodes result notifications for a device driven through BleDevice2 and broadcasts them.
 * parseData keeps frames whose byte 5 is 0x08 and slices out the sample type, the unit and a
 * nine-byte result block; reportResult turns that block into a DeviceDetectionData sent through
 * SnDeviceReceiver. Every offset is two bytes later than the matching one in
 * PchResultDevice.parseData.
 */
package app.device.pch;

import android.content.Context;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataPch;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;

import app.ble.core.base.BleDevice2;
import app.ble.core.base.ByteWriter;
import app.ble.core.util.ByteUtils;
import protocol.frame.FrameParser;
import ble.sdk.util.TimeUtils;

import java.util.Arrays;

public class PchPacketReceiver extends BleDevice2 {

    public PchPacketReceiver(Context context, SNDevice device) {
        super(context, device);
    }

    @Override
    public void parseData(byte[] data) {
        ByteUtils.toHexString(data);

        // Any other frame type returns without reporting anything.
        byte type = data[5];        // 类型 0x08
        if (type != (byte) 0x08) {
            return;
        }
        String sample = ByteUtils.toHexString(Arrays.copyOfRange(data, 6, 8)); // 样本类型
        // The single unit byte at index 19 becomes two hex characters used directly as the Unit
        // code.
        String unit = ByteUtils.toHexString(Arrays.copyOfRange(data, 19, 20)); // 单位
        byte[] subData = new byte[9];
        System.arraycopy(data, 10, subData, 0, subData.length);    // 检测结果数据
        reportResult(subData, sample, unit);
    }

    @Override
    public void onWriterReady(ByteWriter writer) {

    }

    public final void reportResult(byte[] data, String code, String unitCode) {
        DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
        SnDataPch snDataPch = new SnDataPch();
        snDataPch.setMac(device.getMac());
        deviceDetectionData.setSnDataPch(snDataPch);
        // Each time field is one unsigned byte; the year is counted from 2000 and seconds are
        // fixed at 0.
        int year = (data[0] & 0xFF);
        int month = (data[1] & 0xFF);
        int day = (data[2] & 0xFF);
        int hour = (data[3] & 0xFF);
        int minute = (data[4] & 0xFF);
        snDataPch.setTestTime(TimeUtils.toTestTime(year + 2000, month, day, hour, minute, 0));
        byte[] resultBytes = new byte[2];
        System.arraycopy(data, 5, resultBytes, 0, resultBytes.length);

        int b0 = resultBytes[0] & 0xFF;
        int b1 = resultBytes[1] & 0xFF;
        // Bytes 5-6 of the block are combined unsigned; bytes 7 and 8 of the nine are never read.
        float result = FrameParser.bytesToFloat10(b0, b1);
        snDataPch.setTestResult(result);
        snDataPch.setSampleType(new SampleType(code));
        snDataPch.setUnit(new Unit(unitCode));
        deviceDetectionData.setCreateTime(TimeUtils.currentTime());
        SnDeviceReceiver.sendDetectionData(context, device, deviceDetectionData);
    }
}
