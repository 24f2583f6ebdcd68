/*
 * Talks to a Bluetooth glucose and uric-acid meter over one service, whose single characteristic
 * both sends notifications and takes hex-encoded commands. After connecting it asks for the serial
 * number. The serial reply stores it and starts a clock sync, and the meter's answer to that sync
 * is reported as a time-set state. Incoming notification bytes go one at a time into the frame
 * parser, and each decoded frame is dispatched on its command byte in parseData. Live results are
 * returned to the caller, while history records, which arrive in pages, are each broadcast through
 * SnDeviceReceiver with a running sequence number and the expected total.
 */
package device.glucose;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataEaka;
import com.dortano.multicriteriasdk.entity.DataSources;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import app.ble.core.util.ByteUtils;
import protocol.frame.FrameParser;
import ble.sdk.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙血糖/尿酸仪：解析实时测量结果与历史记录
 */

public class GlucoseDevice extends AbstractBleDevice {

    /**
     * Supplies the machine code for the first command and the MAC stamped on every result.
     */
    public SNDevice snDevice;
    /**
     * Built with this device as its argument and fed one byte at a time by parseResponse; a
     * non-null return from feed is taken as a decoded frame.
     */
    public FrameParser parser;

    public GlucoseDevice(BleConnectionManager manager, @NonNull SNDevice snDevice) {
        super(manager);
        this.snDevice = snDevice;
        parser = new FrameParser(this);
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")};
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
    public void onAfterConnect() {
        // Command 07 asks for the serial number. Its reply, case 7 in parseData, stores the serial
        // and then calls syncTime, so connection setup is this one write followed by a chain
        // driven by replies.
        writeCommand(buildFrame(snDevice.getMachineCode(), "07", "0000"));
    }

    public void syncTime(long time) {
        // Command 06 carries the formatted time; the meter's reply lands in case 6 and is reported
        // as STATE_TIME_SET_SUCCESS.
        writeCommand(buildFrame(device.getMachineCode(), "06", TimeUtils.formatTime(time)));
    }

    public void writeCommand(Object cmd) {
        // Commands are built as hex text and converted to bytes here, then written to the same
        // ffb2 characteristic that getNotifyCharacteristics subscribes to.
        writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.hexToBytes(cmd.toString()));
    }

    @Override
    public DeviceDetectionData parseResponse(UUID c, byte[] value) {
        // One notification may finish more than one frame; each later non-null result overwrites
        // the earlier one, so only the last frame completed in this chunk is returned.
        DeviceDetectionData data = null;
        for (byte item : value) {
            DeviceDetectionData result = parser.feed(item);
            if (result != null) {
                data = result;
            }
        }
        return data;
    }

    @Override
    public boolean isLogIgnored() {
        return true;
    }

    @Override
    public DeviceDetectionData parseData(byte[] responseBytes) {
        // Stays null for every command except 4, so only live measurements are returned; the other
        // replies act through broadcasts or follow-up writes.
        DeviceDetectionData responseData = null;
        // responseBytes[3] 为命令字
        switch (responseBytes[3]) {
            case 4:
                //获取测量结果
                responseData = new DeviceDetectionData();
                SnDataEaka snDataEaka = new SnDataEaka();
                snDataEaka.setMac(snDevice.getMac());
                // Bytes 4 to 9 are years since 2000, month, day, hour, minute and second, each
                // read unsigned.
                String testTime = TimeUtils.formatDateTime((responseBytes[4] & 0xff) + 2000,
                        responseBytes[5] & 0xff,
                        responseBytes[6] & 0xff,
                        responseBytes[7] & 0xff,
                        responseBytes[8] & 0xff, responseBytes[9] & 0xff);
                // Byte 12 selects the sample kind and bytes 13-14 hold the value, decoded by
                // bytesToFloat10; a code other than 0 or 1 leaves the sample type and value unset.
                byte code = responseBytes[12];
                float result = FrameParser.bytesToFloat10(responseBytes[13] & 0xff, responseBytes[14] & 0xff);

                snDataEaka.setTestTime(testTime);
                snDataEaka.setSn(device.getSn());
                responseData.setCreateTime(TimeUtils.now());

                if (code == 0) { // 血糖
                    snDataEaka.setSampleType(new SampleType("0001"));
                    snDataEaka.setGlucose(result);
                } else if (code == 1) {//尿酸
                    snDataEaka.setSampleType(new SampleType("0005"));
                    // The uric-acid reading is stored at ten times the decoded value, the same
                    // scaling parseRecord applies to history.
                    snDataEaka.setUaResult(result * 10);
                }
                responseData.setSnDataEaka(snDataEaka);
                return responseData;
            case 5:
                //获取历史数据
                int curSn = responseBytes[6] & 0xff;
                int totalSn = responseBytes[7] & 0xff;
                // When the page index and the page count are both zero, the meter has no stored
                // records.
                if (curSn == 0 && totalSn == 0) {
                    //无数据
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device,
                            new DeviceDetectionState(DeviceDetectionState.State.STATE_NO_HISTORY_DATA));
                } else {
                    parseRecords(responseBytes);
                }
                break;
            case 6:
                //设置时间
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device,
                        new DeviceDetectionState(DeviceDetectionState.State.STATE_TIME_SET_SUCCESS));
                break;
            case 7:
                //获取SN
                byte[] snBytes = new byte[12];
                // Bytes 4-15 are twelve ASCII characters of the serial number, trimmed of padding
                // and stored on the device that stamps later records.
                System.arraycopy(responseBytes, 4, snBytes, 0, 12);
                device.setSn(ByteUtils.bytesToAscii(snBytes).trim());
                // Sets the meter clock as soon as the serial is known, which completes the chain
                // started in onAfterConnect.
                syncTime(System.currentTimeMillis());
                break;
            // Byte 7 carries the result of clearing history: 1 means success, 0 means failure, and
            // any other value reports nothing.
            case 8:
                //清空历史数据
                if (responseBytes[7] == 1) {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device,
                            new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                } else if (responseBytes[7] == 0) {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device,
                            new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_FAIL));
                }
                break;
            // Commands 10, 11, 2 and 3 carry no payload that is read; each one only maps to a
            // detection-state broadcast.
            case 10:
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_START_TEST));
                break;
            case 11:
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_SHUTDOWN));
                break;
            case 2:
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_DEVICE_ERROR));
                break;
            case 3:
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_BLOOD_SPARKLING));
                break;
            default:
                break;
        }
        return responseData;
    }

    /**
     * Bytes 5 to 8 hold the sample kind, this page's index, the page count and the number of
     * records on this page, and 11-byte records follow from offset 9. Full pages hold five
     * records, so the total is computed only on the last page. With three pages and two records on
     * the last, num = (3 - 1) * 5 + 2 = 12; earlier pages pass 0.
     */
    public final void parseRecords(byte[] responseBytes) {
        if (responseBytes.length < 9) {
            return;
        }
        byte sample = responseBytes[5];
        int curSn = responseBytes[6] & 0xff;
        int totalSn = responseBytes[7] & 0xff;
        int realSn = responseBytes[8] & 0xff;

        int num = 0;
        if (curSn == totalSn) {
            num = (totalSn - 1) * 5 + realSn;
        }

        List<byte[]> list = new ArrayList<>();
        int index = 9;
        // Stops after realSn records or when fewer than 11 bytes remain, so a short frame yields
        // fewer records instead of a copy past the end of the array.
        for (int i = 0; i < realSn && index + 11 <= responseBytes.length; i++) {
            byte[] recordBytes = new byte[11];
            System.arraycopy(responseBytes, index, recordBytes, 0, 11);
            list.add(recordBytes);
            index += 11;
        }

        for (byte[] bytes : list) {
            // Incremented before each record, so the first record is numbered 1.
            sequence++;
            parseRecord(bytes, sample, num);
        }
    }

    /**
     * Running record number across history pages. parseRecord resets it to 0 once it reaches the
     * total, so the next history download starts again at 1.
     */
    public int sequence = 0;

    public final void parseRecord(byte[] bytes, byte sample, int num) {
        DeviceDetectionData result = new DeviceDetectionData();
        SnDataEaka snDataEaka = new SnDataEaka();
        snDataEaka.setSn(device.getSn());
        snDataEaka.setMac(snDevice.getMac());

        // When num is 0 (any page but the last), the reset below never fires, so the numbering
        // keeps climbing across pages until a record on the last page reaches the total.
        DataSources dataSources = new DataSources(DataSources.HISTORY, sequence, num);
        snDataEaka.setDataSources(dataSources);
        if (sequence == num) {
            sequence = 0;
        }
        int year = (bytes[0] & 0xff) + 2000;
        int month = bytes[1] & 0xff;
        int day = bytes[2] & 0xff;
        int hour = bytes[3] & 0xff;
        int minute = bytes[4] & 0xff;
        int second = bytes[5] & 0xff;
        byte[] valueByte = new byte[2];
        System.arraycopy(bytes, 6, valueByte, 0, 2);
        float value;
        // 0xFF 0xFF (-1 as signed bytes) marks a reading above range and 0x00 0x00 a reading below
        // range; both store value 0 with the HI or Lo flag set.
        if (valueByte[0] == -1 && valueByte[1] == -1) {
            snDataEaka.setHI(true);
            value = 0;
        } else if (valueByte[0] == 0 && valueByte[1] == 0) {
            snDataEaka.setLo(true);
            value = 0;
        } else {
            value = FrameParser.bytesToFloat10((int) valueByte[0] & 0xFF, (int) valueByte[1] & 0xFF);
        }
        snDataEaka.setTestTime(TimeUtils.formatDateTime(year, month, day, hour, minute, second));
        // Sample 0 reads its unit flag from record byte 10 and the other kinds read it from byte
        // 9. Flag 1 selects unit 55; any other value selects 00 for glucose or 11 for uric acid. A
        // sample kind outside 0-3 leaves type, value and unit unset.
        if (sample == 0) {
            //血糖
            snDataEaka.setSampleType(new SampleType("0001"));
            snDataEaka.setGlucose(value);
            if (bytes[10] == 1) {
                snDataEaka.setGlucoseUnit(new Unit("55"));
            } else {
                snDataEaka.setGlucoseUnit(new Unit("00"));
            }
        } else if (sample == 1) {
            //血糖
            snDataEaka.setSampleType(new SampleType("0002"));
            snDataEaka.setGlucose(value);
            if (bytes[9] == 1) {
                snDataEaka.setGlucoseUnit(new Unit("55"));
            } else {
                snDataEaka.setGlucoseUnit(new Unit("00"));
            }
        } else if (sample == 2) {
            //尿酸
            snDataEaka.setUaResult(value * 10);
            snDataEaka.setSampleType(new SampleType("0005"));
            if (bytes[9] == 1) {
                snDataEaka.setUaResultUnit(new Unit("55"));
            } else {
                snDataEaka.setUaResultUnit(new Unit("11"));
            }
        } else if (sample == 3) {
            //尿酸
            snDataEaka.setUaResult(value * 10);
            snDataEaka.setSampleType(new SampleType("0006"));
            if (bytes[9] == 1) {
                snDataEaka.setUaResultUnit(new Unit("55"));
            } else {
                snDataEaka.setUaResultUnit(new Unit("11"));
            }
        }
        result.setSnDataEaka(snDataEaka);
        result.setCreateTime(TimeUtils.now());

        // Each history record is broadcast on its own rather than returned, which is why the
        // history branch of parseData returns null.
        SnDeviceReceiver.sendDetectionData(owner.getContext(), device, result);
    }
}
