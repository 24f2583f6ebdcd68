/*
 * Reads a weight from one notification. It finds the 0xCA 0x20 header, scales bytes 10 and 11
 * after it with FrameParser.bytesToFloat100, and broadcasts nonzero weights with SnDeviceReceiver.
 */
package device.protocol.weight;

import android.content.Context;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataWeight;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import protocol.frame.FrameParser;
import ble.sdk.util.TimeUtils;

import java.util.UUID;

public class WeightParser extends AbstractBleDevice {
    public static final String TAG = WeightParser.class.getSimpleName();
    public Context context;
    public SNDevice snDevice;

    public WeightParser(BleConnectionManager owner, SNDevice snDevice) {
        super(owner);
        this.context = owner.getContext();
        this.snDevice = snDevice;
    }

    @Override
    public UUID[] getServices() {
        return new UUID[0];
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[0];
    }

    @Override
    public DeviceDetectionData parseResponse(UUID uuid, byte[] data) {
        LogUtils.debug(TAG, "parseData:data.length---" + data.length);

        DeviceDetectionData result = null;
        if (data == null) return null;
        // Buffers of 20 bytes or fewer are dropped.
        if (data.length <= 20) return null;
        int mark = 0;
        // 查找帧头 0xCA 0x20
        for (int i = 0; i < data.length - 1; i++) {
            if ((byte) 0xCA == data[i] && (byte) 0x20 == data[i + 1]) {
                mark = i;
                break;
            }
        }
        // Makes sure mark + 11 is a valid index before the weight bytes are read.
        if (data.length <= mark + 11) {
            return null;
        }
        int weightb = data[mark + 10] & 0xFF;
        int weights = data[mark + 11] & 0xFF;
        float weight = FrameParser.bytesToFloat100(weightb,weights);

        // A zero weight is logged and not broadcast.
        if (weight == 0) {
            LogUtils.debug(TAG, "parseData:重量---0---不返回");
            return null;
        }

        LogUtils.debug(TAG, "parseData:重量---" + weight);
        result = new DeviceDetectionData();
        SnDataWeight snDataWeight = new SnDataWeight();

        snDataWeight.setWeight(weight + "");
        snDataWeight.setTestTime(TimeUtils.now());
        result.setSnDataWeight(snDataWeight);

        /****创建时间*****/
        result.setCreateTime(TimeUtils.now());

        /*****接收-发送数据*****/
        SnDeviceReceiver.sendDetectionData(context, snDevice, result);
        // Always returns null; the reading reaches listeners only through the broadcast above.
        return null;
    }
}
