/*
 * Talks to a scale over the abf0 service, dispatching frames in parseResponse by their first byte.
 * A 0x12 settings frame sets the divisor in multiplier and is answered by sendSettings. 0x10
 * measurement frames are divided by that divisor and broadcast, and a weight-plus-height frame
 * also triggers sendHeightRequest. 0x14 acknowledges the settings. Weight frames that arrive
 * before any 0x12 frame are dropped because multiplier is still 0.
 */
package device.protocol.weight;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataWeight;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import app.ble.core.util.ByteUtils;
import ble.sdk.util.TimeUtils;

import java.util.UUID;

public class WeightProtocol extends AbstractBleDevice {
    public SNDevice snDevice;
    public final static String TAG = WeightProtocol.class.getSimpleName();

    public WeightProtocol(BleConnectionManager host, @NonNull SNDevice device) {
        super(host);
        snDevice = device;
    }

    @Override
    public DeviceDetectionData parseData(byte[] data) {
        return null;
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{
                UUID.fromString("0000abf0-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{
                UUID.fromString("0000abf1-0000-1000-8000-00805f9b34fb")
        };
    }

    /**
     * Divisor for raw weights: 100 or 10 from the last 0x12 frame, and 0 until one arrives.
     */
    public int multiplier;

    @Override
    public DeviceDetectionData parseResponse(UUID uuid, byte[] buffer) {
        String data = ByteUtils.toHex(buffer);
        LogUtils.debug(TAG, "parseData:----data-----= " + data);
        byte protocolType = buffer[0];
        switch (protocolType) {

            case (byte) 0x10://体重数据

                // The length declared in byte 1, decoded by ByteUtils.frameLength, must equal the
                // received length.
                int len = ByteUtils.frameLength(buffer[1]);
                if (len != buffer.length) {
                    return null;
                }
                DeviceDetectionData result = new DeviceDetectionData();
                SnDataWeight weightData = new SnDataWeight();
                result.setSnDataWeight(weightData);
                result.setCreateTime(TimeUtils.now());

                weightData.setTestTime(TimeUtils.now());
                weightData.setMac(snDevice.getMac());

                // 0x00 means weight only and 0x04 means weight plus height; anything else is
                // logged as a failed measurement.
                byte specification = buffer[5];//00 体重 04 身高
                if (specification == 0x00) {
                    if (multiplier == 0) {
                        return null;
                    }
                    // Big-endian raw weight: 0x1A 0x2C is 6700, giving 67.0 with a divisor of 100
                    // or 670.0 with 10.
                    int weight = ((buffer[3] & 0xFF) << 8) + (buffer[4] & 0xFF);
                    LogUtils.debug(TAG, "  体重：" + (weight * 1.0 / multiplier));
                    weightData.setWeight((weight * 1.0 / multiplier) + "");
                    SnDeviceReceiver.sendDetectionData(owner.getContext(),snDevice,result);
                    return null;
                }
                if (specification == 0x04) {
                    if (multiplier == 0) {
                        return null;
                    }
                    int weight = ((buffer[3] & 0xFF) << 8) + (buffer[4] & 0xFF);
                    LogUtils.debug(TAG, "  体重：" + weight * 1.0 / multiplier);
                    weightData.setWeight((weight * 1.0 / multiplier) + "");

                    // Height is in tenths, so 1755 gives 175.5.
                    int height = ((buffer[11] & 0xFF) << 8) + (buffer[12] & 0xFF);
                    LogUtils.debug(TAG, "身高：" + height / 10.0);
                    weightData.setHeight((height / 10.0) + "");
                    SnDeviceReceiver.sendDetectionData(owner.getContext(),snDevice,result);

                    sendHeightRequest(buffer[2]);

                    return null;
                }
                LogUtils.debug(TAG, "测量失败");

                return null;
            case (byte) 0x12://体重秤设置
                // A settings frame must declare 0x0F in byte 1 and be exactly 15 bytes.
                if (buffer[1] != 0x0F) {
                    return null;
                }
                if (buffer.length != 15) {
                    return null;
                }
                byte user = buffer[2];
                byte functionByte6 = buffer[10];
                // bit0 决定重量数值的除数
                boolean fatKg = (functionByte6 >> 0 & 1) != 0;
                multiplier = fatKg ? 100 : 10;
                sendSettings(user);
                return null;
            case 0x14://体重秤设置应答
                // len and user are reused from the earlier cases, which share the switch's scope.
                len = ByteUtils.frameLength(buffer[1]);
                if (buffer.length != len) {
                    return null;
                }
                user = buffer[2];
                // The acknowledgment is only logged; 1 means success.
                byte ack = buffer[5];
                if (ack == 1) {
                    LogUtils.debug(TAG, "体重秤参数设置成功 " + data);
                } else {
                    LogUtils.debug(TAG, "体重秤参数设置失败 " + data);
                }
                break;
            default:
                break;
        }
        return null;
    }


    /**
     * Sends nothing on connect; the settings reply goes out only once a 0x12 frame arrives.
     */
    @Override
    public void onAfterConnect() {
    }

    /**
     * 发送设置命令
     */
    public final void sendSettings(byte user) {
        // Type 0x13, length 9, the echoed user byte, 0x08, four zero bytes, and a checksum over
        // the first 8 bytes.
        byte[] cmd = new byte[9];
        cmd[0] = 0x13;
        cmd[1] = 0x09;
        cmd[2] = user;
        cmd[3] = 0x08;
        cmd[4] = 0x00;
        cmd[5] = 0x00;
        cmd[6] = 0x00;
        cmd[7] = 0x00;
        cmd[8] = ByteUtils.checksum(cmd, 0, 8);
        sendCommand(cmd);
    }


    public final void sendHeightRequest(byte user) {
        // Type 0x1F, length 5, the echoed user byte, 0x10, and a checksum over the first 4 bytes.
        byte[] cmd = new byte[5];
        cmd[0] = 0x1F;
        cmd[1] = 0x05;
        cmd[2] = user;
        cmd[3] = 0x10;
        cmd[4] = ByteUtils.checksum(cmd, 0, 4);
        sendCommand(cmd);
    }

    /**
     * The argument is cast to a byte array without a check and written to the abf2 characteristic.
     */
    public void sendCommand(Object data) {
        UUID uuid = UUID.fromString("0000abf2-0000-1000-8000-00805f9b34fb");
        byte[] command = (byte[]) data;
        writeData(uuid, command);
        LogUtils.debug(TAG, "发送指令 " + ByteUtils.toHex(command));
    }
}
