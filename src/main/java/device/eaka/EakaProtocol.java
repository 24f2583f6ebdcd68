/*
 * Drives a glucose meter over Bluetooth LE. After connecting it asks for the device number, and
 * data passed to parseResponse is fed byte by byte to a FrameParser built with this instance.
 * parseData dispatches complete frames on the command byte at index 3: live and one-off results
 * are returned as DeviceDetectionData, and status frames are broadcast through SnDeviceReceiver.
 * History packages are split into nine-byte records that are broadcast one at a time, with
 * recordIndex carrying the running position across packages. Outgoing commands are hex strings
 * from buildFrame, decoded and written to the ffb2 characteristic.
 */
package device.eaka;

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
import app.ble.core.util.ByteConverter;
import app.ble.core.util.ByteUtils;
import protocol.frame.FrameParser;
import ble.sdk.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EakaProtocol extends AbstractBleDevice {

    /**
     * Device record whose machine code addresses every outgoing frame except the time sync, and
     * whose MAC is copied onto every result.
     */
    public SNDevice snDevice;

    /**
     * The parser is created with this instance here, so it exists before any data reaches
     * parseResponse.
     */
    public EakaProtocol(BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner);
        this.snDevice = device;
        parser = new FrameParser(this);
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        // Only one service is declared; its ffb2 characteristic both notifies and receives the
        // writes made in sendCommand.
        return new UUID[]{UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        // Returns null; commands are written instead through sendCommand to ffb2.
        return null;
    }

    @Override
    public DeviceDetectionData parseResponse(UUID uuid, byte[] value) {
        DeviceDetectionData detectionData = null;
        for (byte b : value) {
            DeviceDetectionData d = parser.feed(b);
            if (d != null) {
                detectionData = d;
            }
        }
        return detectionData;
    }


    /**
     * Shared by every parseResponse call; set once in the constructor.
     */
    public FrameParser parser;

    @Override
    public void onAfterConnect() {
        /**
         * 读取设备编号
         */
        String cmd = buildFrame(snDevice.getMachineCode(), "07", "0000");
        sendCommand(cmd);

    }

    @Override
    public void onStatusChanged(boolean connected) {
        // Sends command 05 with payload 0000 on disconnect and 0001 on connect; only the payload
        // differs.
        if (!connected) {
            String command = buildFrame(snDevice.getMachineCode(), "05", "0000");
            sendCommand(command);
        } else {
            String command = buildFrame(snDevice.getMachineCode(), "05", "0001");
            sendCommand(command);
        }
    }


    @Override
    public DeviceDetectionData parseData(byte[] bluetoothData) {
        // Byte 3 of a complete frame is the command code. Every branch except a successful 0x02
        // result and a valid 0x04 upload ends at return null and reports its outcome only through
        // broadcasts.
        switch (bluetoothData[3]) {
            case 0x0a:
                /**开始测试*/
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_START_TEST));

                break;
            case 0x0b:
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_SHUTDOWN));

                break;
            case 0x02:
                /**测试结果*/

                DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
                SnDataEaka snDataEaka = new SnDataEaka();
                snDataEaka.setGlucoseUnit(new Unit("00"));
                snDataEaka.setMac(snDevice.getMac());
                deviceDetectionData.setSnDataEaka(snDataEaka);
                // A result byte of 0x01 means a result is present. Byte 5 then flags it as above
                // HI (0x01) or below lo (0x02); any other value sets neither flag. No glucose
                // value is read here, only the flags and the current time.
                byte result = bluetoothData[4];
                if (result == 0x01) {
                    byte exception = bluetoothData[5];
                    if (exception == 0x01) {
                        /**表示结果大于HI*/
                        snDataEaka.setHI(true);
                    } else if (exception == 0x02) {
                        /**表示结果低于lo*/
                        snDataEaka.setLo(true);
                    }
                    snDataEaka.setTestTime(TimeUtils.getCurrentTime());
                    deviceDetectionData.setCreateTime(TimeUtils.getCurrentTime());
                    return deviceDetectionData;
                } else {
                    // Any result byte other than 0x01 is broadcast as a device error, and null is
                    // returned.
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_DEVICE_ERROR));
                }

                break;
            case 0x03:
                /**伪血测试*/
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_BLOOD_SPARKLING));
                break;
            case 0x04:
                /**返回主动上传的数据*/
                DeviceDetectionData main = new DeviceDetectionData();
                SnDataEaka e = new SnDataEaka();
                e.setGlucoseUnit(new Unit("00"));
                e.setMac(snDevice.getMac());
                main.setSnDataEaka(e);
                e.setDataSources(new DataSources(DataSources.LIVE));
                // Byte 0 is the payload length, read unsigned. The payload starts at index 4, so a
                // length of 17 needs a frame of at least 21 bytes. Lengths under 17 or truncated
                // frames return null.
                int lenght = bluetoothData[0] & 0xff;
                if (lenght < 17 || bluetoothData.length - 4 < lenght) {
                    return null;
                }
                byte[] data = new byte[lenght];
                System.arraycopy(bluetoothData, 4, data, 0, lenght);
                // Date fields are one unsigned byte each, with the year offset from 2000, so 0x18
                // gives 2024.
                int year = (data[0] & 0xff) + 2000;
                int month = data[1] & 0xff;
                int day = data[2] & 0xff;
                int hour = data[3] & 0xff;
                int minute = data[4] & 0xff;
                int seconds = data[5] & 0xff;
                // The ten bytes from payload index 7 hold the reading: bytes 2 and 3 are the
                // value, byte 4 is a status byte, and byte 5 is the unit flag.
                byte[] byteDatas = new byte[10];
                System.arraycopy(data, 7, byteDatas, 0, 10);
                // The high nibble of status byte 4 goes to formatValue as timerStatus; for 0x21
                // that is 2.
                int timerStatus = (byteDatas[4] & 0Xf0) >> 4;
                String string = ByteUtils.toBinaryString(byteDatas[4]);
                // Characters 4 to 7 of the byte's binary string are read as a base-2 number to
                // pick the sample type. 0 selects 0001, 1 and 2 both select 0002, and any other
                // value leaves the sample type unset.
                int position = Integer.parseInt(string.substring(4, 8), 2);
                if (position == 0) {
                    /**代表是全血血糖值*/
                    e.setSampleType(new SampleType("0001"));
                } else if (position == 1) {
                    /**代表是血浆血糖值*/
                    e.setSampleType(new SampleType("0002"));
                } else if (position == 2) {
                    /**代表是血清血糖值*/
                    e.setSampleType(new SampleType("0002"));
                }
                // formatValue combines the two value bytes with timerStatus into a string, which
                // ByteConverter parses as a float.
                String div = FrameParser.formatValue(byteDatas[2] & 0xff, byteDatas[3] & 0xff, timerStatus);
                float v = ByteConverter.parseFloat(div);
                int g = byteDatas[5] & 0xff;
                // Unit flag 0x01 selects unit 55; any other value keeps 00.
                if (g == 0x01) {
                    e.setGlucoseUnit(new Unit("55"));
                } else {
                    e.setGlucoseUnit(new Unit("00"));
                }
                // A zero reading returns null and discards the object built so far.
                if (v == 0) {
                    return null;
                }
                // The test time comes from the meter's own date fields, while the create time is
                // the phone's current time.
                e.setTestTime(TimeUtils.formatTime(year, month, day, hour, minute, seconds));
                e.setGlucose(v);
                main.setCreateTime(TimeUtils.getCurrentTime());
                return main;
            case 0x05:
                /**返回读取历史数据*/
                int count = bluetoothData[6] & 0xff;
                if (count == 0) {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_NO_HISTORY_DATA));
                } else {
                    parseHistory(bluetoothData);
                }
                break;
            case 0x06:
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_TIME_SET_SUCCESS));
                /**设置时间成功*/
                break;
            case 0x07:
                /**读取设备编码*/
                byte[] snByte = new byte[12];
                /**同步设备时间*/
                syncTime(System.currentTimeMillis());
                // Bytes 4 to 15 hold the serial as text, so the frame must be at least 16 bytes
                // long. The serial is trimmed and then stored on device, not snDevice.
                System.arraycopy(bluetoothData, 4, snByte, 0, 12);
                String sn = ByteUtils.bytesToString(snByte);
                device.setSn(sn.trim());
                break;
            case 0x08:
                /**清除历史数据*/
                int clean = bluetoothData[7];
                if (clean == 0x01) {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_SUCCESS));

                } else if (clean == 0x00) {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_FAIL));

                }
                break;

        }
        return null;
    }

    /**
     * Encodes the given epoch milliseconds with TimeUtils.toCommandTime and sends it as command
     * 06, addressed with device's machine code rather than snDevice's.
     */
    public void syncTime(long systemTime) {
        String currentTime = TimeUtils.toCommandTime(systemTime);
        String timeCommand = buildFrame(device.getMachineCode(), "06", currentTime);
        sendCommand(timeCommand);
    }

    /**
     * Takes any object whose toString is a hex string, logs it, decodes it to bytes and writes it
     * to ffb2.
     */
    public void sendCommand(Object setHistoryPkg) {
        /**发送给蓝牙*/
        LogUtils.d("读历史数据", setHistoryPkg.toString());
        UUID UUID_NOTIFY = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");
        writeData(UUID_NOTIFY, ByteUtils.hexToBytes(setHistoryPkg.toString()));

    }

    /**
     * One-based position of the current history record across all packages of a transfer.
     * parseHistory increments it before each record, and parseRecord resets it to 0 once it equals
     * the total announced by the last package.
     */
    public int recordIndex;

    /**
     * Package layout: byte 5 is the sample type, byte 6 the package index, byte 7 the package
     * count, byte 8 the number of records in this package, then nine bytes per record from index
     * 9. A package shorter than its declared records is dropped whole, leaving recordIndex
     * unchanged.
     */
    public final void parseHistory(byte[] value) {
        if (value.length < 9) {
            return;
        }
        byte type = value[5];
        int pkgindex = value[6] & 0xff;
        int pkgcount = value[7] & 0xff;
        int singlPkg = value[8] & 0xff;
        if (value.length - 9 < singlPkg * 9) {
            return;
        }
        int messageCount = 0;
        // Earlier packages pass a total of 0. For example, with 3 packages and 2 records in the
        // last one, the total is (3-1)*5+2 = 12.
        if (pkgindex == pkgcount) {
            /**说明是最后一包*/
            // total records: five per full package before the last one, plus the last one's
            messageCount = (pkgindex - 1) * 5 + singlPkg;
        }
        List<byte[]> listByte = new ArrayList<>();
        int position = 9;
        for (int i = 0; i < singlPkg; i++) {
            byte[] singleData = new byte[9];
            System.arraycopy(value, position, singleData, 0, 9);
            position = position + 9;
            listByte.add(singleData);
        }
        // The index is incremented before parsing, so the first record of a transfer is 1.
        for (byte[] b : listByte) {
            recordIndex++;
            parseRecord(b, type, messageCount);
        }
    }

    /**
     * Builds one history record and broadcasts it through SnDeviceReceiver instead of returning
     * it. Type 0x00 gives sample type 0001, 0x01 gives 0002, and other values leave it unset.
     */
    public final void parseRecord(byte[] singleData, byte type, int messgeCount) {
        DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
        SnDataEaka dataComplete = new SnDataEaka();
        if (type == 0x00) {
            dataComplete.setSampleType(new SampleType("0001"));
        } else if (type == 0x01) {
            dataComplete.setSampleType(new SampleType("0002"));
        }
        dataComplete.setGlucoseUnit(new Unit("00"));
        dataComplete.setMac(snDevice.getMac());
        deviceDetectionData.setSnDataEaka(dataComplete);
        // DataSources gets the position and total before the reset below. On the last record the
        // two are equal, and recordIndex returns to 0 for the next transfer. On earlier packages
        // the total is 0 and recordIndex, being at least 1, is never reset.
        dataComplete.setDataSources(new DataSources(DataSources.HISTORY, recordIndex, messgeCount));
        if (recordIndex == messgeCount) {
            recordIndex = 0;
        }
        // Record bytes 0 to 4 are the year offset from 2000, month, day, hour and minute; seconds
        // are set to 0.
        int year = 2000 + (singleData[0] & 0xff);
        int month = singleData[1] & 0xff;
        int day = singleData[2] & 0xff;
        int hour = singleData[3] & 0xff;
        int min = singleData[4] & 0xff;

        byte[] byteData = new byte[2];
        System.arraycopy(singleData, 5, byteData, 0, 2);
        // Bytes 5 and 6 of the record are decoded by FrameParser.bytesToFloat10.
        float glucoseWhole = FrameParser.bytesToFloat10(byteData[0] & 0xff, byteData[1] & 0xff);
        // A zero reading is not broadcast, though it has already counted toward recordIndex and
        // may have reset it.
        if (glucoseWhole == 0f) {
            return;
        }
        dataComplete.setTestTime(TimeUtils.formatTime(year, month, day, hour, min, 0));
        dataComplete.setGlucose(glucoseWhole);
        deviceDetectionData.setCreateTime(TimeUtils.getCurrentTime());
        SnDeviceReceiver.sendDetectionData(owner.getContext(), device, deviceDetectionData);
    }

}
