/*
 * Drives a BLE glucose meter. Notification bytes enter parseResponse and are fed one at a time to
 * a FrameParser, and parseData dispatches framed messages by function code to state broadcasts,
 * live readings or history batches. On connect a time-sync frame is sent and the next 0x07 reply
 * is read as the serial number. A status change sends a function-05 frame, and 0x05 replies are
 * split by parseRecordBatch into 8-byte records that saveRecord broadcasts as glucose data.
 * recordCount and waitingForSn carry state between these calls.
 */
package device.protocol.glucose;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataEaka;
import com.dortano.multicriteriasdk.entity.DataSources;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import app.ble.core.util.ByteUtils;
import ble.sdk.MulticriteriaSdkManager;
import protocol.frame.FrameParser;
import ble.sdk.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class GlucoseMeterProtocol extends AbstractBleDevice {
    public static final String TAG = GlucoseMeterProtocol.class.getSimpleName();
    /**
     * Characteristic that sendCommand writes every outgoing frame to.
     */
    public static final UUID WRITE_UUID = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
    /**
     * Position of the current history record. parseRecordBatch raises it before each saveRecord,
     * so the first record is 1, and saveRecord resets it to 0 once it equals the batch total.
     */
    public int recordCount;
    public FrameParser decoder;
    /**
     * True from connect until the first 0x07 frame; while set, a 0x07 frame is read as the serial
     * number, and afterwards as a time-set success.
     */
    public boolean waitingForSn = false;
    public SNDevice snDevice;

    public GlucoseMeterProtocol(BleConnectionManager owner,
                                @NonNull SNDevice device) {
        super(owner);
        snDevice = device;
        decoder = new FrameParser(this);
    }

    @Override
    public void onAfterConnect() {
        // the meter's first 07 after connecting carries its SN
        waitingForSn = true;
        long ts = System.currentTimeMillis();
        sendTimeSync(ts);
    }

    @Override
    public DeviceDetectionData parseResponse(UUID uuid, byte[] buffer) {
        DeviceDetectionData result = null;
        for (byte b : buffer) {
            DeviceDetectionData ds = decoder.feed(b);
            if (ds != null) {
                result = ds;
            }
        }
        return result;
    }

    /**
     * Sends local time as the data of a function-06 frame: year minus 2000, month, day, hour and
     * minute, each through ByteUtils.twoDigits. Calendar.MONTH is zero-based, so March reads 2 and
     * is sent as 03.
     */
    public void sendTimeSync(long ts) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ts);
        int year = c.get(Calendar.YEAR) - 2000;
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);

        String yearText = ByteUtils.twoDigits(year);
        String monthText = ByteUtils.twoDigits(month);
        String dayText = ByteUtils.twoDigits(day);
        String hourText = ByteUtils.twoDigits(hour);
        String minText = ByteUtils.twoDigits(min);

        String data = yearText + monthText + dayText + hourText + minText;
        String cmd = buildFrame(device.getMachineCode(), "06", data);
        sendCommand(cmd);
    }

    /**
     * Numbers act as command ids: only 1 writes a fixed frame, and any other number writes
     * nothing. Any other object is taken as hex text and written as bytes. The log line runs in
     * every case.
     */
    public void sendCommand(Object command) {
        if (command instanceof Number) {
            int id = Integer.parseInt(command.toString());
            if (id == 1) {
                writeData(WRITE_UUID, ByteUtils.hexToBytes("534e0800040153494e4f46"));
            }
        } else {
            writeData(WRITE_UUID, ByteUtils.hexToBytes(command.toString()));
        }

        LogUtils.debug(TAG, "发送指令 " + command);
    }

    /**
     * A record holds the year offset from 2000, month, day, hour, minute and two glucose bytes, so
     * it needs at least 7 bytes. History records carry recordCount of recordTotal and live ones
     * are tagged LIVE. The result is broadcast, not returned.
     */
    public final void saveRecord(byte[] record, boolean isFlash, int recordTotal) {
        DeviceDetectionData result = new DeviceDetectionData();
        SnDataEaka sgData = new SnDataEaka();
        sgData.setSampleType(new SampleType("0001"));
        sgData.setMac(snDevice.getMac());
        sgData.setSn(device.getSn());
        result.setSnDataEaka(sgData);

        if (isFlash) {
            DataSources us = new DataSources(DataSources.HISTORY, recordCount, recordTotal);
            sgData.setDataSources(us);
        } else {
            DataSources ds = new DataSources(DataSources.LIVE);
            sgData.setDataSources(ds);
        }
        // The reset runs after the DataSources is built, so the last record still reports a
        // position equal to the total. On non-final batches recordTotal is 0 and the counter keeps
        // growing.
        if (recordCount == recordTotal) {
            recordCount = 0;
        }
        int year = (record[0] & 0xFF) + 2000;
        int month = (record[1] & 0xFF);
        int day = (record[2] & 0xFF);
        int hour = (record[3] & 0xFF);
        int min = (record[4] & 0xFF);
        int sys = (record[5] & 0xFF);
        int dia = (record[6] & 0xFF);
        float glucose = FrameParser.bytesToFloat10(sys, dia);
        sgData.setGlucoseUnit(new Unit("00"));
        sgData.setTestTime(TimeUtils.timeOf(year, month, day, hour, min, 0));
        sgData.setGlucose(glucose);

        // Below 1.1 sets Lo, above 33.3 sets HI, and values in between set neither flag.
        if (glucose < 1.1) {
            sgData.setLo(true);
        } else if (glucose > 33.3) {
            sgData.setHI(true);
        }
        result.setCreateTime(TimeUtils.now());

        SnDeviceReceiver.sendDetectionData(owner.getContext(), device, result);
    }

    /**
     * Byte 4 is the batch index, byte 5 the batch count and byte 6 the number of 8-byte records,
     * which start at byte 7. The total is known only on the last batch, as (index - 1) * 5 +
     * count: index 3 of 3 with 2 records gives 12, and earlier batches pass 0.
     */
    public final void parseRecordBatch(byte[] record) {
        if (record == null || record.length < 7) {
            return;
        }
        int index = (record[4] & 0xFF);
        int total = (record[5] & 0xFF);
        int count = (record[6] & 0xFF);
        int recordTotal = 0;
        if (index == total) {
            recordTotal = (index - 1) * 5 + count;
        }
        int offset = 7;
        // Drops the whole frame when the declared count does not fit: a 23-byte frame has room for
        // (23 - 7) / 8 = 2 records.
        if (count > (record.length - offset) / 8) {
            return;
        }
        List<byte[]> data = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            byte[] line = new byte[8];
            System.arraycopy(record, offset, line, 0, line.length);
            data.add(line);
            offset += line.length;
        }
        for (byte[] b : data) {
            recordCount += 1;
            saveRecord(b, true, recordTotal);
        }
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{
                UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
        };
    }

    /**
     * Byte 3 is the function code. Most codes only broadcast a detection state and return null. A
     * 0x02 frame flagged by byte 4 is the only case that returns data; readings and history go out
     * through saveRecord instead.
     */
    @Override
    public DeviceDetectionData parseData(byte[] data) {
        byte functionCode = data[3];
        switch (functionCode) {
            case 0x01:
                //连接成功的反馈
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_CONNECTION_SUCCESS));
                break;
            case 0x02:
                //单独的高低血糖
                DeviceDetectionData result1 = new DeviceDetectionData();
                SnDataEaka sgData1 = new SnDataEaka();
                sgData1.setSampleType(new SampleType("0001"));
                sgData1.setGlucoseUnit(new Unit("00"));
                sgData1.setMac(snDevice.getMac());
                result1.setSnDataEaka(sgData1);
                // When byte 4 is 1, byte 5 picks HI for 1 or Lo for 2; any other byte 5 returns
                // data with neither flag.
                if (data[4] == 0x01) {
                    if (data[5] == 0x01) {
                        sgData1.setHI(true);
                    } else if (data[5] == 0x02) {
                        sgData1.setLo(true);
                    }
                    sgData1.setTestTime(TimeUtils.now());
                    result1.setCreateTime(TimeUtils.now());
                    return result1;
                }
                break;
            case 0x03:
                //产生血滴的指令
                int code = ((data[4] & 0xFF) << 8) + (data[5] & 0xFF);
                DeviceDetectionState drop = new DeviceDetectionState();
                drop.getExtraData().putInt("device_correction_code", code);
                drop.setStatus(DeviceDetectionState.State.STATE_BLOOD_SPARKLING);
                SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), device, drop);
                break;
            case 0x04:
                //单独的血糖值
                int len = 7;
                // A live reading needs 7 bytes after the function code; shorter frames are
                // ignored.
                if (data.length < 4 + len) {
                    break;
                }
                byte[] glucose = new byte[len];
                System.arraycopy(data, 4, glucose, 0, len);
                saveRecord(glucose, false, 0);
                break;
            case 0x05:
                int cb = (data[5] & 0xFF);
                int ct = (data[4] & 0xFF);
                // These are the batch index and count that parseRecordBatch reads; both zero means
                // the meter has no stored records.
                if (cb == 0 && ct == 0) {
                    DeviceDetectionState state = new DeviceDetectionState(DeviceDetectionState.State.STATE_NO_HISTORY_DATA);
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, state);
                } else {
                    parseRecordBatch(data);
                }
                break;
            case 0x06:
                //血糖仪返回时间同步成功的反馈
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_TIME_SET_SUCCESS));
                break;
            case 0x07:
                //血糖仪返回的SN
                if (waitingForSn) {
                    // The flag is cleared before the length check, so a too-short SN frame ends
                    // the wait and leaves the serial number unset.
                    waitingForSn = false;
                    byte[] snData = new byte[12];
                    if (data.length < 4 + snData.length) {
                        break;
                    }
                    System.arraycopy(data, 4, snData, 0, snData.length);
                    String sn = ByteUtils.toText(snData);
                    sn = sn.trim();
                    device.setSn(sn);
                } else {
                    DeviceDetectionState state = new DeviceDetectionState(DeviceDetectionState.State.STATE_TIME_SET_SUCCESS);
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, state);
                }
                break;
            case 0x08:
                //清除血糖仪数据的反馈
                int value = data[5];
                if (value == 0x01) {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                } else if (value == 0) {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_FAIL));
                }
                break;
            case 0x0A:
                //开始测试的时候使用
                int startCode = ((data[4] & 0xFF) << 8) + (data[5] & 0xFF);
                DeviceDetectionState bioDrop = new DeviceDetectionState();
                bioDrop.getExtraData().putInt("device_correction_code", startCode);
                bioDrop.setStatus(DeviceDetectionState.State.STATE_START_TEST);
                SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), device, bioDrop);
                break;
        }
        return null;
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{
                UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    @Override
    public void onStatusChanged(boolean ready) {
        // The ready flag is not consulted. Each status change sends a function-05 frame with data
        // 0000, the same function code whose replies parseData handles as history batches.
        sendCommand(buildFrame(snDevice.getMachineCode(), "05", "0000"));
    }
}
