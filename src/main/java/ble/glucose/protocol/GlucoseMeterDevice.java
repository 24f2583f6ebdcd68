/*
 * Drives a blood glucose meter. parseData runs each incoming byte through
 * CommandType.parserReceivedBytes, writes back any ack or time reply, and feeds any carried data
 * command, as bytes, into FrameParser. parseDeviceData maps frame type byte 3 either to state
 * broadcasts or to glucose readings. History frames are cut into 8-byte records by
 * parseHistoryBatch and reported one at a time by parseRecord, with recordCount shared between the
 * two to number them. All writes need the writer from onWriterReady.
 */
package ble.glucose.protocol;

import android.content.Context;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataEaka;
import com.dortano.multicriteriasdk.entity.DataSources;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.base.BleDevice2;
import app.ble.core.base.ByteWriter;
import app.ble.core.util.ByteConverter;
import app.ble.core.util.ByteUtils;
import ble.sdk.MulticriteriaSdkManager;
import protocol.frame.CommandType;
import protocol.frame.FrameParser;
import protocol.frame.ResponseCommand;
import ble.sdk.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 血糖仪设备
 */
public class GlucoseMeterDevice extends BleDevice2 {
    public static final UUID SERVICE_UUID = UUID.fromString("e5b152ed-6b46-09e9-4678-665e9a972cbc");
    public String tag = GlucoseMeterDevice.class.getSimpleName();
    /**
     * Null until onWriterReady runs. sendBytes checks for this, but sendCommand does not, so
     * sendCommand called earlier throws a NullPointerException.
     */
    public ByteWriter writer;
    public final FrameParser frameParser;
    /**
     * Running count of history records reported. parseHistoryBatch raises it before each
     * parseRecord, and parseRecord sets it back to 0 once it equals the total carried by the last
     * frame.
     */
    public int recordCount;

    public GlucoseMeterDevice(Context context, SNDevice device) {
        super(context, device);
        frameParser = new FrameParser(this);
    }

    @Override
    public void onWriterReady(ByteWriter writer) {
        this.writer = writer;
    }

    /**
     * Asks the meter for stored results with command "05" and data "0000", framed with the machine
     * code and wrapped by ResponseCommand.pushDataToMC. Replies come back as type 0x05 frames.
     */
    @Override
    public void requestHistory(boolean newMeasure) {
        String machineCode = device.getMachineCode();
        String cmd = buildFrame(machineCode, "05", "0000");
        sendBytes(ResponseCommand.pushDataToMC(ByteUtils.hexToBytes(cmd)));
    }

    @Override
    public void parseData(byte[] bytes) {
        // A ParsedPacket comes back only when the parser has one ready. The ack reply takes
        // priority: if both replies are present, only the ack is written. A time reply is written
        // first, then syncTime sends a fresh "06" frame built from the phone clock.
        for (int i = 0; i < bytes.length; i++) {
            ParsedPacket parsedPacket = CommandType.parserReceivedBytes(bytes[i]);
            if (parsedPacket != null) {
                if (!ByteConverter.isEmpty(parsedPacket.getAckCommand())) {
                    sendCommand(parsedPacket.getAckCommand());
                } else if (!ByteConverter.isEmpty(parsedPacket.getTimeCommand())) {
                    sendCommand(parsedPacket.getTimeCommand());
                    syncTime(System.currentTimeMillis());
                }
                // The data command is handled whether or not a reply was sent. Its hex text is
                // turned into bytes and fed into the shared frameParser, and the values feed
                // returns are not used here.
                if (!ByteConverter.isEmpty(parsedPacket.getDataCommand())) {
                    String dataCommand = parsedPacket.getDataCommand();
                    LogUtils.log(tag,"reqSenddata = " + dataCommand);
                    byte[] commandBytes = ByteUtils.hexToBytes(dataCommand);
                    for (int j = 0; j < commandBytes.length; j++) {
                        this.frameParser.feed(commandBytes[j]);
                    }
                }
            }
        }
    }


    @Override
    public DeviceDetectionData parseDeviceData(byte[] bytes) {
        // Byte 3 selects the frame type. Most types read bytes 4–5, and 0x04 reads up to byte 15.
        // The method returns null except for an abnormal 0x02 result and for 0x04.
        byte type = bytes[3];
        switch (type) {
            //开始测量回调
            case 0x0A:
                // 校码
                int checkcode = (bytes[4] & 0xff) * 256 + (bytes[5] & 0xff);
                DeviceDetectionState startTestDetectionState = new DeviceDetectionState();
                startTestDetectionState.getExtraData().putInt("device_correction_code", checkcode);
                startTestDetectionState.setStatus(DeviceDetectionState.State.STATE_START_TEST);
                SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), this.device, startTestDetectionState);
                break;
            //血滴闪烁
            case 0x03:
                // 校码
                int sparklingCode = (bytes[4] & 0xff) * 256 + (bytes[5] & 0xff);
                DeviceDetectionState bloodSparklingState = new DeviceDetectionState();
                bloodSparklingState.getExtraData().putInt("device_correction_code", sparklingCode);
                bloodSparklingState.setStatus(DeviceDetectionState.State.STATE_BLOOD_SPARKLING);
                SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), this.device, bloodSparklingState);
                break;
            //历史数据返回
            case 0x05:
                // Both bytes zero means the meter holds no records. Otherwise the whole frame goes
                // to parseHistoryBatch, which reads byte 4 as the frame sequence and byte 5 as the
                // last sequence.
                int hiByte = bytes[4] & 0xff;
                int loByte = bytes[5] & 0xff;
                if (loByte == 0 && hiByte == 0) {
                    //无历史数据
                    SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), this.device, new DeviceDetectionState(DeviceDetectionState.State.STATE_NO_HISTORY_DATA));
                } else {
                    parseHistoryBatch(bytes);
                }
                break;

            //对时
            case 0x07:
                DeviceDetectionState no_history_data = new DeviceDetectionState(DeviceDetectionState.State.STATE_TIME_SET_SUCCESS);
                SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), this.device, no_history_data);
                break;
            //清除历史数据标识
            case 0x08:
                // A 1 reports success and a 0 reports failure. Any other value sends no state.
                byte clearResult = bytes[5];
                if (clearResult == 1) {
                    SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), this.device, new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                } else if (clearResult == 0) {
                    SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), this.device, new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_FAIL));
                }
                break;

            //关机标识
            case 0x0B:
                SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), this.device, new DeviceDetectionState(DeviceDetectionState.State.STATE_SHUTDOWN));
                break;
            //有结果
            case 0x02:
                // 装载数据
                DeviceDetectionData data = new DeviceDetectionData();

                SnDataEaka snDataEaka = new SnDataEaka();
                //测试条类型
                SampleType sampleType1 = new SampleType("0001");
                snDataEaka.setSampleType(sampleType1);
                //血糖单位 00
                Unit unit = new Unit("00");
                snDataEaka.setGlucoseUnit(unit);
                snDataEaka.setMac(device.getMac());
                data.setSnDataEaka(snDataEaka);

                // Only a byte 4 of 1 yields data. Byte 5 = 1 sets HI, 2 sets Lo, and anything else
                // sets neither flag, with both times set to now. Any other byte 4 breaks out and
                // returns null. This data is returned to the caller, not broadcast here.
                byte byte_0 = bytes[4];
                int i_0 = byte_0 & 0xff;
                byte byte_1 = bytes[5];
                int i_1 = byte_1 & 0xff;
                //异常
                if (i_0 == 1) {
                    //HI
                    if (i_1 == 1) {
                        snDataEaka.setHI(true);
                    }
                    //Lo
                    else if (i_1 == 2) {
                        snDataEaka.setLo(true);
                    }
                    snDataEaka.setTestTime(TimeUtils.now());
                    data.setCreateTime(TimeUtils.now());
                    return data;
                }
                break;
            //单组测试结果
            case 0x04:
                //装载数据
                DeviceDetectionData data0 = new DeviceDetectionData();

                SnDataEaka eaka = new SnDataEaka();
                //测试条类型
                SampleType sampleType = new SampleType("0001");
                eaka.setSampleType(sampleType);
                //血糖单位 00
                Unit unit_result = new Unit("00");
                eaka.setGlucoseUnit(unit_result);
                eaka.setMac(device.getMac());

                data0.setSnDataEaka(eaka);

                //解析结果
                byte[] result = new byte[12];
                // Needs at least 16 bytes. The 12 bytes from offset 4 hold the year minus 2000,
                // then month, day, hour, minute and second, then the two value bytes.
                System.arraycopy(bytes, 4, result, 0, 12);

                int year = (result[0] & 0xff) + 2000;
                int month = result[1] & 0xff;
                int day = result[2] & 0xff;
                int hour = result[3] & 0xff;
                int minute = result[4] & 0xff;
                int second = result[5] & 0xff;
                Date date = new Date(year, month - 1, day, hour, minute, second);
                float glucoseData = FrameParser.bytesToFloat10(result[6] & 0xff, result[7] & 0xff);

                //设置具体数据
                eaka.setTestTime(TimeUtils.toMillis(year, month, day, hour, minute, 0));
                eaka.setGlucose(glucoseData);
                //setHI(boolean) 和setLO(boolean)提供的是开关, 用户更加细化的判断
                if (glucoseData < 1.1) {
                    //低于SDK最小, 标识LO
                    eaka.setLo(true);
                } else if (glucoseData > 33.3) {
                    //高于SDK最大, 标识HI
                    eaka.setHI(true);
                }

                data0.setCreateTime(TimeUtils.now());
                //回调数据
                SnDeviceReceiver.sendDetectionData(context, this.device, data0);
                return data0;
        }

        return null;
    }

    @Override
    public UUID getServiceUuid() {
        return SERVICE_UUID;
    }

    /**
     * 校准时间发送
     *
     * @param time 毫秒时间戳
     */
    public void syncTime(long time) {
        // Fields come from the local calendar. The year is sent minus 2000 and the zero-based
        // Calendar.MONTH plus 1, and seconds are not sent. The five values are joined in the order
        // year, month, day, hour, minute as command "06". The meter's type 0x07 reply is reported
        // as STATE_TIME_SET_SUCCESS.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        int year = instance.get(Calendar.YEAR) - 2000;
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        String data_content = ByteUtils.HexByteToString(year) + ByteUtils.HexByteToString(month) + ByteUtils.HexByteToString(day) + ByteUtils.HexByteToString(hour) + ByteUtils.HexByteToString(minute);
        String machineCode = device.getMachineCode();
        String cmd = buildFrame(machineCode, "06", data_content);
        sendBytes(ResponseCommand.pushDataToMC(ByteUtils.hexToBytes(cmd)));
    }

    /**
     * Treats the object's toString as hex text and writes it directly, then logs it.
     */
    public void sendCommand(Object object) {
        writer.write(ByteUtils.hexToBytes(object.toString()));
        LogUtils.log(tag, "发送指令：" + object.toString());
    }


    /**
     * 解析一组测试结果
     *
     * @param data      8字节的单条记录
     * @param isHistory 是否是历史结果
     * @param index     历史记录总序号
     */
    public final void parseRecord(byte[] data, boolean isHistory, int index) {
        //装载数据
        DeviceDetectionData data0 = new DeviceDetectionData();

        // Builds the same strip-type and unit settings as the 0x04 case in parseDeviceData, but
        // sends the result instead of returning it.
        SnDataEaka eaka = new SnDataEaka();
        //测试条类型
        SampleType sampleType = new SampleType("0001");
        eaka.setSampleType(sampleType);
        //血糖单位 00
        Unit unit_result = new Unit("00");
        eaka.setGlucoseUnit(unit_result);

        data0.setSnDataEaka(eaka);

        // History records carry the running recordCount and the total index. Live records are only
        // marked LIVE.
        if (isHistory) {
            eaka.setDataSources(new DataSources(DataSources.HISTORY, this.recordCount, index));
        } else {
            eaka.setDataSources(new DataSources(DataSources.LIVE));
        }

        // Example: a last frame with sequence 2, last sequence 2 and 3 records gives index 8. Its
        // records arrive with recordCount 6, 7 and 8, and at 8 the count resets so the next
        // history request starts again at 1. Earlier frames pass index 0, which never matches a
        // count that is already raised.
        if (this.recordCount == index) {
            this.recordCount = 0;
        }

        //解析结果
        int year = (data[0] & 0xff) + 2000;
        // Record layout: bytes 0–4 hold the year minus 2000, month, day, hour and minute, and
        // bytes 5–6 the value. Byte 7 is not read.
        int month = data[1] & 0xff;
        int day = data[2] & 0xff;
        int hour = data[3] & 0xff;
        int minute = data[4] & 0xff;
        float glucoseData = FrameParser.bytesToFloat10(data[5] & 0xff, data[6] & 0xff);

        //设置具体数据
        eaka.setTestTime(TimeUtils.toMillis(year, month, day, hour, minute, 0));
        eaka.setGlucose(glucoseData);
        //setHI(boolean) 和setLO(boolean)提供的是开关, 用户更加细化的判断
        if (glucoseData < 1.1) {
            //低于SDK最小, 标识LO
            eaka.setLo(true);
        } else if (glucoseData > 33.3) {
            //高于SDK最大, 标识HI
            eaka.setHI(true);
        }

        // Each record is broadcast on its own with the application context, and nothing is
        // returned.
        data0.setCreateTime(TimeUtils.now());
        //回调数据
        SnDeviceReceiver.sendDetectionData(MulticriteriaSdkManager.getApplication(), this.device, data0);
    }

    /**
     * Without a writer, the bytes are logged as not sent and dropped, not queued.
     */
    public void sendBytes(byte[] out) {
        if (writer != null) {
            writer.write(out);
            //写入
            LogUtils.log(tag, "发送指令：" + ByteUtils.bytesToHex(out));
        } else {
            LogUtils.log(tag, ByteUtils.bytesToHex(out) + "指令未发送, 经典蓝牙连接未初始化");
        }
    }

    /**
     * 把一组结果拆成8字节一组
     *
     * @param bytes 历史数据帧
     */
    public final void parseHistoryBatch(byte[] bytes) {
        // Frames too short to hold the 7-byte header are ignored.
        if (bytes == null || bytes.length < 7) {
            return;
        }
        int sequence = bytes[4] & 0xff;
        int lastIndex = bytes[5] & 0xff;
        int matchCount = bytes[6] & 0xff;
        int index = 0;
        // Only the last frame, where sequence equals last sequence, gets a total. Full frames are
        // counted as 5 records each, so sequence 3 with 2 records gives (3-1)*5+2 = 12.
        if (sequence == lastIndex) {
            index = (sequence - 1) * 5 + matchCount;
        }
        List<byte[]> dataList = new ArrayList<>();
        int start = 7;
        // Takes up to matchCount 8-byte records from offset 7 and stops at the first one that
        // would run past the end. For example, a 31-byte frame claiming 5 records yields 3, at
        // offsets 7, 15 and 23.
        for (int i = 0; i < matchCount && start + 8 <= bytes.length; i++) {
            byte[] temp = new byte[8];
            System.arraycopy(bytes, start, temp, 0, 8);

            dataList.add(temp);
            start += 8;
        }

        // The count is raised before parseRecord, so each record sees its own 1-based position.
        for (byte[] data : dataList) {
            recordCount++;
            parseRecord(data, true, index);
        }
    }
}
