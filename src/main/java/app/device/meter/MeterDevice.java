/*
 * Reads a glucose meter over BLE. On connect it sends the clock with command 06, and on every
 * connection status change it writes fixed command 2. Notification bytes are fed to a FrameParser,
 * and parseData handles one frame by its command code at index 3. Codes 02, 04 and non-empty 05
 * yield DeviceDetectionData. Codes 01, 03, empty 05, 06, 08, 0A and 0B become state broadcasts
 * that use the context field's Android context. parseRecordAtOffset decodes the time, value, unit,
 * temperature and range flags.
 */
package app.device.meter;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataEaka;
import com.dortano.multicriteriasdk.entity.DataSources;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;

import app.ble.device.BleConnectionManager;
import app.ble.device.AbstractBleDevice;
import app.ble.core.util.ByteUtils;
import ble.datatype.BleDataTypeException;
import ble.sdk.util.TimeUtils;
import protocol.frame.FrameParser;

import java.util.UUID;

public class MeterDevice extends AbstractBleDevice {


    /**
     * The same manager passed to super; its getContext() supplies the Android context for every
     * state broadcast.
     */
    public BleConnectionManager context;
    public SNDevice snDevice;
    public FrameParser parser;

    public MeterDevice(BleConnectionManager cm, @NonNull SNDevice device) {
        super(cm);
        context = cm;
        this.snDevice = device;
        this.parser = new FrameParser(this);
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{
                UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb"),
        };
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{
                UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"),
        };
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    /**
     * Setup is only the time command; the 06 reply is broadcast as STATE_TIME_SET_SUCCESS.
     */
    @Override
    public void onAfterConnect() {
        this.sendTime(System.currentTimeMillis());
    }

    @Override
    public DeviceDetectionData parseResponse(UUID characteristic, byte[] rawData) {
        //todo:空字节没检查
        DeviceDetectionData res = null;
        // Bytes are fed in order. If several frames complete in one notification, only the last
        // result is returned; an empty array gives null.
        for (int i = 0; i < rawData.length; i++) {
            DeviceDetectionData data = parser.feed(rawData[i]);
            if (data != null) res = data;
        }
        return res;
    }

    /**
     * Builds command 06 with the encoded time and passes it to writeCommand. A
     * runtime exception is printed and not rethrown.
     */
    public void sendTime(long millis) {
        String command = super.buildFrame(device.getMachineCode(), "06", TimeUtils.encodeTime(millis));
        try {
            this.writeCommand(command);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Integers 1, 2 and 4 map to fixed frames and a String is a hex frame, written to ffb2.
     * Any other value writes nothing.
     */
    public void writeCommand(Object cmd) {
        if (cmd instanceof String) {
            writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.hexToBytes((String) cmd));
        } else if (cmd instanceof Number) {
            switch ((Integer) cmd) {
                case 1:
                    writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.hexToBytes("534e0800120153494e4f54"));
                    break;
                case 2:
                    writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.hexToBytes("534E0600120500001D"));
                    break;
                case 4:
                    writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.hexToBytes("534E06001208000020"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public DeviceDetectionData parseData(byte[] data) {
        // The whole frame is logged first, including frames that end up returning null.
        ByteUtils.logBytes(data);
        DeviceDetectionData res = new DeviceDetectionData();
        SnDataEaka snDataEaka = new SnDataEaka();
        snDataEaka.setSampleType(new SampleType("0001"));
        snDataEaka.setGlucoseUnit(new Unit("00"));
        snDataEaka.setMac(snDevice.getMac());
        res.setSnDataEaka(snDataEaka);

        // Only 02 with data[4] == 1, 04 and non-empty 05 return data; every other code returns
        // null.
        switch (data[3]) {
            case 0x01:
                //连接成功
                SnDeviceReceiver.sendDetectionState(context.getContext(), device, new DeviceDetectionState
                        (DeviceDetectionState.State.STATE_CONNECTION_SUCCESS));
                break;
            case 0x02:
                // data[4] == 1 marks a result. data[5] set to 1 sets HI and set to 2 sets Lo. No
                // glucose value is set, and the test time is the phone's current time because no
                // time is read from this frame.
                if (data[4] == 1) {
                    if (data[5] == 0x01) {// Hi
                        snDataEaka.setHI(true);
                    } else if (data[5] == 0x02) {//Lo
                        snDataEaka.setLo(true);
                    }
                    snDataEaka.setTestTime(TimeUtils.currentTime());
                    res.setCreateTime(TimeUtils.currentTime());
                    return res;
                }
                break;
            case 0x03:
                SnDeviceReceiver.sendDetectionState(context.getContext(), device, new DeviceDetectionState
                        (DeviceDetectionState.State.STATE_BLOOD_SPARKLING));
                break;
            case 0x04:
                snDataEaka.setDataSources(new DataSources(DataSources.LIVE));
                // A null means fewer than 14 bytes remain after index 4; the frame is then
                // dropped.
                if (parseRecordAtOffset(data, 0x04, snDataEaka) == null) {
                    return null;
                }
                res.setCreateTime(TimeUtils.currentTime());
                res.setSnDataEaka(snDataEaka);
                return res;

            case 0x05:
                // data[4] is the record count and data[5] the record index, passed as index + 1;
                // for example, index 0 of 3 gives DataSources(HISTORY, 1, 3). The record itself
                // starts at index 6.
                int recCount = data[4] & 0xff;
                if (recCount == 0x00) {//无历史数据
                    SnDeviceReceiver.sendDetectionState(context.getContext(), device, new DeviceDetectionState
                            (DeviceDetectionState.State.STATE_NO_HISTORY_DATA));
                    break;
                } else {
                    int index = data[5] & 0xff;
                    snDataEaka.setDataSources(new DataSources(DataSources.HISTORY, index + 1, recCount));
                    if (parseRecordAtOffset(data, 0x06, snDataEaka) == null) {
                        return null;
                    }
                    res.setCreateTime(TimeUtils.currentTime());
                    res.setSnDataEaka(snDataEaka);
                    return res;
                }
            case 0x06:
                SnDeviceReceiver.sendDetectionState(context.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_TIME_SET_SUCCESS));
                break;
            case 0x08:
                // The result byte's position follows the length byte data[0]: 6 reads data[5] and
                // 7 reads data[6]. Any other length leaves ack at 0, so data[0] itself is tested.
                int ack = 0x00;
                if (data[0] == 0x06) ack = 0x05;
                else if (data[0] == 0x07) ack = 0x06;
                byte rscol = data[ack];
                if (rscol == 0x01) {//清除历史数据成功
                    SnDeviceReceiver.sendDetectionState(context.getContext(), device, new DeviceDetectionState
                            (DeviceDetectionState
                                    .State.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                } else if (rscol == 0x00) {//清除历史数据失败
                    SnDeviceReceiver.sendDetectionState(context.getContext(), device, new DeviceDetectionState
                            (DeviceDetectionState.State
                                    .STATE_CLEAN_HISTORY_DATA_FAIL));
                }
                break;
            case 0x0A:
                SnDeviceReceiver.sendDetectionState(context.getContext(), device, new DeviceDetectionState
                        (DeviceDetectionState.State.STATE_START_TEST));
                break;
            case 0x0B:
                SnDeviceReceiver.sendDetectionState(context.getContext(), device, new DeviceDetectionState
                        (DeviceDetectionState.State.STATE_SHUTDOWN));
                break;
            default:
                break;
        }
        return null;
    }

    public final SnDataEaka parseRecordAtOffset(byte[] datas, int offset, SnDataEaka snDataEaka) {
//        1 ~ 6：测量时间
//        7-8：测量结果
//        10-11：温度（0.1℃）
//        14：显示单位
        byte b[] = new byte[14];
        // Needs 14 bytes from offset; a short frame or a negative offset returns null before this
        // method sets anything.
        if (offset < 0 || datas.length - offset < b.length) {
            return null;
        }
        System.arraycopy(datas, offset, b, 0, b.length);
        int year = (b[0] & 0xff) + 2000, month = b[1] & 0xff, day = b[2] & 0xff, hour = b[3] & 0xff, min = b[4] & 0xff, sec = b[5] & 0xff;
        // The value comes from bytes 6-7 through bytesToFloat10; byte 8 is not read.
        float result = FrameParser.bytesToFloat10(b[6] & 0xff, b[7] & 0xff);

        // Unit byte 13: 1 selects Unit 55 and anything else 00, replacing the 00 set in parseData.
        int unit = b[13] & 0xff;
        if (unit == 0x01) {
            snDataEaka.setGlucoseUnit(new Unit("55"));
        } else {
            snDataEaka.setGlucoseUnit(new Unit("00"));
        }
        // Temperature is big-endian bytes 9-10 in tenths: 0x01 0x6D is 365, stored as the string
        // 36.5.
        int num = ((b[9] & 0xff) << 8) + (b[10] & 0xff);
        float temp = (float) (num / 10.0);
        snDataEaka.setTestTime(TimeUtils.formatTime(year, month, day, hour, min, sec));
        snDataEaka.setTemperature(temp + "");
        snDataEaka.setGlucose(result);
        // The limits apply to the decoded value whatever the unit: below 1.1 sets Lo, above 33.3
        // sets HI, and values at the bounds set neither.
        if (result < 1.1f) {
            snDataEaka.setLo(true);
        } else if (result > 33.3f) {
            snDataEaka.setHI(true);
        }
        return snDataEaka;
    }

    @Override
    public void onStatusChanged(boolean connectStatus) {
        try {
            // Runs on both connect and disconnect because connectStatus is not checked; a
            // RuntimeException from the write is printed and swallowed.
            writeCommand(2);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
