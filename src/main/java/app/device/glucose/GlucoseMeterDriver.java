/*
 * Drives a BLE glucose meter from the connect handshake to delivered readings. On connect it
 * requests the serial number with command 07. The 0x07 reply stores that serial on the device and
 * sends a clock sync with command 06. Incoming notifications are fed byte by byte to a FrameParser
 * built with this driver. parseData dispatches a frame on its command byte at index 3, routing it
 * to real-time readings, history batches, state broadcasts or error flags. History records are
 * counted in recordCount across calls, so each one is reported with its position in the batch.
 */
package app.device.glucose;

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
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class GlucoseMeterDriver extends AbstractBleDevice {

    public SNDevice snDevice;
    public FrameParser parser;

    public GlucoseMeterDriver(BleConnectionManager owner, @NonNull SNDevice snDevice) {
        super(owner);
        this.snDevice = snDevice;

        parser = new FrameParser(this);
    }

    @Override
    public void onAfterConnect() {
        String mid = snDevice.getMachineCode();
        String cmd = "07";
        String data = "0000";
        Object command = buildFrame(mid, cmd, data);
        sendCommand(command);
    }

    @Override
    public DeviceDetectionData parseResponse(UUID chr, byte[] value) {
        // Every byte goes through the parser. If one chunk completes more than one frame, only the
        // last result is returned. Null means no frame finished in this chunk.
        DeviceDetectionData results = null;

        for (int i = 0; i < value.length; i++)
        {
            DeviceDetectionData response = parser.feed(value[i]);
            if (response != null) {
                results = response;
            }
        }

        return results;
    }

    /**
     * Encodes the time as YEAR minus 2000, MONTH plus 1 (Calendar counts months from 0), day, hour
     * and minute. Each field goes through ByteUtils.intToHex, and the results are concatenated in
     * that order; seconds are not sent.
     */
    public void sendTimeSync(long timeMillis) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(timeMillis);

        int year = now.get(Calendar.YEAR) - 2000;
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);

        String date = ByteUtils.intToHex(year)
                    + ByteUtils.intToHex(month)
                    + ByteUtils.intToHex(day)
                    + ByteUtils.intToHex(hour)
                    + ByteUtils.intToHex(minute);

        String machineCode = device.getMachineCode();
        String data = date;
        Object command = buildFrame(machineCode, "06", data);

        sendCommand(command);
    }

    /**
     * Writes to the UUID from getNotifyCharacteristics (ffb2), because getWriteCharacteristics
     * returns null. command.toString() must be hex text for ByteUtils.hexToBytes to convert.
     */
    public void sendCommand(Object command) {
        writeData(
                getNotifyCharacteristics()[0],
                ByteUtils.hexToBytes(command.toString()));
    }

    /**
     * Running count of history records reported, kept across parseRecordBatch calls so a batch
     * split over several frames is numbered continuously. It is reset to 0 once it equals the
     * batch total.
     */
    public int recordCount = 0;
    /**
     * Reports one 9-byte history record. Bytes 0-4 are year minus 2000, month, day, hour and
     * minute. Bytes 5-6 are the glucose value decoded by FrameParser.bytesToFloat10, and bytes 7-8
     * are a big-endian temperature in tenths, so 0x01 0x2C gives 300 / 10 = 30.0. Type 0 maps to
     * sample type 0001, type 1 to 0002, and any other type leaves it unset.
     */
    public final void parseRecord(byte [] data,byte type,int dataCount){
        DeviceDetectionData results = new DeviceDetectionData();
        SnDataEaka glucose=new SnDataEaka();
        if(type==0){
            glucose.setSampleType(new SampleType("0001"));
        }else if(type==1){
            glucose.setSampleType(new SampleType("0002"));
        }

        glucose.setGlucoseUnit(new Unit("00"));
        glucose.setMac(snDevice.getMac());
        glucose.setSn(device.getSn());
        results.setSnDataEaka(glucose);
        // The position is taken before the reset below, so the last record of a batch carries
        // recordCount equal to dataCount, e.g. 12 of 12.
        glucose.setDataSources(new DataSources(DataSources.HISTORY, recordCount, dataCount));
        if(recordCount==dataCount){
            recordCount=0;
        }
        int year=	(data[0]&0xff)+2000;
        int month=	data[1]&0xff;
        int day=	data[2]&0xff;
        int hour=	data[3]&0xff;
        int minute=	data[4]&0xff;

        byte[] glucoseData=new byte[2];
        System.arraycopy(data, 5, glucoseData, 0, 2);

        float value=FrameParser.bytesToFloat10(glucoseData[0]&0xff, glucoseData[1]&0xff);

        float temperaturef=(float) ((((data[7]&0xff)<<8)+(data[8]&0xff))/10.0);
        String temperature=(temperaturef+"");
        glucose.setTestTime(TimeUtils.formatTime(year, month, day, hour, minute, 0));
        glucose.setGlucose(value);
        glucose.setTemperature("" + temperature);
        results.setCreateTime(TimeUtils.currentTime());
        SnDeviceReceiver.sendDetectionData(owner.getContext(), device, results);

    }

    /**
     * Splits a history frame into records. Byte 5 is the sample type, bytes 6 and 7 are the
     * remaining and packet counts, and byte 8 is the number of records in this frame. Records
     * follow from offset 9, 9 bytes each.
     */
    public final void parseRecordBatch(byte [] data){
        if (data == null || data.length < 9) {
            return;
        }
        byte type=data[5];
        int remain=data[6]&0xff;
        int packet=data[7]&0xff;
        int len=data[8]&0xff;

        int totlalCount=0;
        int dataCount=0;
        // The batch total is computed only when both counts match. (packet-1)*5+len counts five
        // records for each earlier packet, so packet 3 with len 2 gives 12; otherwise dataCount
        // stays 0.
        if(remain==packet){
            totlalCount=(packet-1)*5+len;
            dataCount=totlalCount;
        }

        List<byte[]> listbytes=new ArrayList<byte[]>();
        int start=9;
        // Stops after len records, or earlier when fewer than 9 bytes remain, so a short frame
        // yields fewer records.
        for(int i=0;i<len && start+9<=data.length;i++){

            byte [] record =   new byte[9];
            System.arraycopy(data, start, record, 0, 9);
            listbytes.add(record);
            start+=9;
        }

        for (byte[] bs : listbytes) {
            recordCount++;
            parseRecord(bs, type, dataCount);
        }
    }

    @Override
    public DeviceDetectionData parseData(byte[] value) {
        DeviceDetectionData results = new DeviceDetectionData();
        SnDataEaka glucose=new SnDataEaka();
        glucose.setSampleType(new SampleType("0001"));
        glucose.setGlucoseUnit(new Unit("00"));
        glucose.setMac(snDevice.getMac());
        results.setSnDataEaka(glucose);
        // Only a real-time reading (0x04) and a range error (0x02 with byte 4 equal to 1) return
        // the result object. Every other command ends at return null, reporting through
        // SnDeviceReceiver if at all.
        switch (value[3]) {

            case 0x0A:// 启动测量
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_START_TEST));
                break;
            case 0x08:// 清除数据

                // Byte 6 gives the clear result: 1 is success, 0 is failure, and any other value
                // sends nothing.
                byte status = value[6];
                if (status == 0x01) {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                } else if (status == 0x00) {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_FAIL));
                }

                break;
            case 0x07: {// 读SN

                // The serial is the 12 bytes from offset 4, trimmed. It is stored on the device so
                // that later readings can copy it into setSn.
                byte[] bytesn = new byte[12];
                System.arraycopy(value, 4, bytesn, 0, 12);
                device.setSn(ByteUtils.bytesToString(bytesn).trim());
                sendTimeSync(System.currentTimeMillis());

                break;
            }

            case 0x04://Real-time Packet
            {
                // The 10 bytes copied from offset 4 hold date and time in bytes 0-4 (as in
                // parseRecord), glucose in 5-6 and temperature in tenths in 8-9. Byte 7 is not
                // read, and index 10 stays 0.
                byte[] realData = new byte[11];
                System.arraycopy(value, 4, realData, 0, 10);
                int year=	(realData[0]&0xff)+2000;
                int month=	realData[1]&0xff;
                int day=	realData[2]&0xff;
                int hour=	realData[3]&0xff;
                int minute=	realData[4]&0xff;

                byte[] glucoseData=new byte[2];
                System.arraycopy(realData, 5, glucoseData, 0, 2);

                float value1=FrameParser.bytesToFloat10(glucoseData[0]&0xff, glucoseData[1]&0xff);
                float temperaturef=(float) ((((realData[8]&0xff)<<8)+(realData[9]&0xff))/10.0);
                String temperature=(temperaturef+"");
                glucose.setTestTime(TimeUtils.formatTime(year, month, day, hour, minute, 0));
                glucose.setTemperature("" + temperature);
                glucose.setGlucose(value1);
                glucose.setSn(device.getSn());
                // Exactly 1.1 or 33.3 sets neither flag, and the value is returned in every case.
                if (value1 < 1.1) {
                    glucose.setLo(true);

                } else if (value1 > 33.3) {
                    glucose.setHI(true);

                }
                results.setCreateTime(TimeUtils.currentTime());
                return results;
            }



            case 0x05://History Packet
            {
                // This is the same byte that parseRecordBatch reads as remaining packets. A value
                // of 0 means there is no history to send.
                int count = value[6] & 0xff;

                if (count == 0) {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_NO_HISTORY_DATA));
                    break;
                }
                parseRecordBatch(value);

                break;
            }



            case 0x03: {
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_BLOOD_SPARKLING));
                break;
            }
            case 0x0B:
                // 关机
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_SHUTDOWN));
                break;

            case 0x02:// 仪器错误
                // Byte 4 equal to 1 marks an out-of-range reading: byte 5 of 1 sets HI and 2 sets
                // Lo. The result carries no glucose value and uses the current time as test time.
                // Any other byte 4 is reported as a device error.
                if (value[4] == 0x01) {
                    if (value[5] == 0x01) {
                        glucose.setHI(true);
                    } else if (value[5] == 0x02) {
                        glucose.setLo(true);
                    }
                    results.setCreateTime(TimeUtils.currentTime());
                    glucose.setTestTime(TimeUtils.currentTime());
                    return results;
                }
                else {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_DEVICE_ERROR));
                }

                break;

            default:
                break;
        }

        return null;
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        // Characteristic ffb2 under service ffb0; sendCommand writes to this same UUID.
        return new UUID[]{UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")};
    }

}
