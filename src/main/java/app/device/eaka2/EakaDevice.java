/*
 * Reads a glucose meter over BLE. On connect it asks for the serial with command 07; when the 07
 * reply arrives it stores the serial and sets the meter clock with command 06. Notification bytes
 * are fed one at a time to a FrameParser. parseData handles one frame by the command code at index
 * 3. Codes 04 (live) and 05 (history) yield DeviceDetectionData through the two record parsers,
 * and the other codes become state broadcasts.
 */
package app.device.eaka2;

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
import app.ble.core.util.ByteConverter;
import app.ble.core.util.ByteUtils;
import ble.sdk.util.TimeUtils;
import protocol.frame.FrameParser;

import java.util.UUID;

public class EakaDevice extends AbstractBleDevice {


    /**
     * Supplies the MAC put on every record and the machine code for the serial request on connect;
     * sendTime reads the inherited device field instead.
     */
    public SNDevice snDevice;
    /**
     * Holds partial-frame state between notifications, so each device instance needs its own
     * parser.
     */
    public FrameParser parser;

    /**
     * The SNDevice passed in is kept in snDevice. Other methods also read the inherited device
     * field, for the machine code and the serial.
     */
    public EakaDevice(BleConnectionManager cm, @NonNull SNDevice device) {
        super(cm);
        this.snDevice = device;
        this.parser = new FrameParser(this);
    }
    @Override
    public UUID[] getServices() {
        return new UUID[]{
                UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        // Notifications arrive on ffb2, and writeCommand writes commands to this same UUID;
        // getWriteCharacteristics returns null.
        return new UUID[]{
                UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    /**
     * This single write starts setup: the 07 reply stores the serial and triggers sendTime, whose
     * 06 reply is broadcast as STATE_TIME_SET_SUCCESS.
     */
    @Override
    public void onAfterConnect() {

        //请求设备序列号
        String command = super.buildFrame(snDevice.getMachineCode(), "07", "0000");
        writeCommand(command);
    }

    @Override
    public DeviceDetectionData parseResponse(UUID characteristic, byte[] rawData) {
        DeviceDetectionData res=null;
        // Every byte is fed in order. If several frames complete in one notification, only the
        // last result is returned; an empty array returns null.
        for (int i = 0; i < rawData.length; i++) {
            DeviceDetectionData data = parser.feed(rawData[i]);
            if(data!=null) res=data;
        }
        return res;
    }

    public void sendTime(long millis){
        String command = super.buildFrame(device.getMachineCode(), "06", TimeUtils.encodeTime(millis));
        this.writeCommand(command);
    }

    public void writeCommand(Object command) {
        writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.hexToBytes(command.toString()));
    }

    @Override
    public DeviceDetectionData parseData(byte[] data){
        // Each frame gets a fresh record with sample type 0001, unit 00 and the MAC, but only
        // reading frames return it.
        DeviceDetectionData detectionData = new DeviceDetectionData();
        SnDataEaka snDataEaka = new SnDataEaka();
        snDataEaka.setSampleType(new SampleType("0001"));
        snDataEaka.setGlucoseUnit(new Unit("00"));
        snDataEaka.setMac(snDevice.getMac());
        detectionData.setSnDataEaka(snDataEaka);
        // Codes without a case fall through to return null.
        switch (data[3]) {
            case 0x07:
                // Serial reply: 12 bytes from index 4, so the frame needs at least 16 bytes. The
                // trimmed serial is stored before the clock is sent.
                byte[] bsn = new byte[12];
                System.arraycopy(data, 4, bsn, 0, 12);
                String sn = ByteUtils.bytesToString(bsn).trim();
                this.device.setSn(sn.trim());
                this.sendTime(System.currentTimeMillis());
                break;
            case 0x03:

                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState
                        (DeviceDetectionState.State.STATE_BLOOD_SPARKLING));
                break;
            case 0x04:
                // A null means the length byte is below 17 or the frame holds fewer payload bytes
                // than declared; the whole frame is then dropped.
                if (parseRecordAtOffset4(data, snDataEaka) == null) {
                    return null;
                }
                snDataEaka.setDataSources(new DataSources(DataSources.LIVE));
                detectionData.setCreateTime(TimeUtils.currentTime());
                detectionData.setSnDataEaka(snDataEaka);
                return detectionData;
            case 0x05:
                // History reply: two 16-bit counts from bytes 6-7 and 8-9. Only when both are zero
                // is STATE_NO_HISTORY_DATA broadcast; otherwise the record at index 10 is parsed.
                int receiveSize = FrameParser.bytesToInt(data[6] & 0xff, data[7] & 0xff);
                int historyCount = FrameParser.bytesToInt(data[8] & 0xff, data[9] & 0xff);
                if (receiveSize == 0x00 && historyCount==0x00) {
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState
                            (DeviceDetectionState.State.STATE_NO_HISTORY_DATA));
                    break;
                }else {
                    snDataEaka.setDataSources(new DataSources(DataSources.HISTORY, historyCount, receiveSize));//历史数据
                    if (parseRecordAtOffset10(data, snDataEaka) == null) {
                        return null;
                    }
                    detectionData.setCreateTime(TimeUtils.currentTime());
                    detectionData.setSnDataEaka(snDataEaka);
                    return detectionData;
                }


            case 0x06:
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState
                        (DeviceDetectionState.State
                                .STATE_TIME_SET_SUCCESS));
                break;
            case 0x0B:
                //关机
                SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState
                        (DeviceDetectionState
                                .State
                                .STATE_SHUTDOWN));
                break;
            case 0x08:
                // The clear-history result sits at byte 7; values other than 1 and 0 broadcast
                // nothing.
                byte rscol = data[7];
                if (rscol == 0x01) {
                    //清除历史数据成功
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState
                            (DeviceDetectionState.State
                                    .STATE_CLEAN_HISTORY_DATA_SUCCESS));
                } else if (rscol == 0x00) {
                    //清除历史数据失败
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState
                            (DeviceDetectionState.State
                                    .STATE_CLEAN_HISTORY_DATA_FAIL));
                }
                break;
        }
        return null;
    }

    public final SnDataEaka parseRecordAtOffset4(byte[] datas, SnDataEaka snDataEaka) {
        // Byte 0 is the declared payload length. At least 17 bytes are required because the
        // reading block ends at payload index 16, and that many bytes must follow index 4.
        int length = 0xff & (datas[0]);
        if (length < 17 || datas.length - 4 < length) {
            return null;
        }
        byte[] b = new byte[length];
        System.arraycopy(datas, 4, b, 0, length);

        int year = (b[0] & 0xff) + 2000;
        int month = b[1] & 0xff;
        int day = b[2] & 0xff;
        int hour = b[3] & 0xff;
        int mins = b[4] & 0xff;
        int mSec = b[5] & 0xff;


        //获取血糖值 获取factor、血糖值整数、小数 转换成正确的血糖值

        byte[] bByte = new byte[10];
        // The block starts at payload index 7. Its bytes 2-3 (payload 9-10) are the raw value, and
        // the high nibble of its byte 4 (payload 11) is the factor given to formatValue.
        System.arraycopy(b, 7, bByte, 0, bByte.length);
        int factor = (bByte[4] & 0xF0) >> 4;
        float bitglucose = ByteConverter.toFloat(FrameParser.formatValue(bByte[2] & 0xff, bByte[3]
                & 0xff, factor));
        float glucose = 0.0f;
        // The unit is frame byte 16 (payload byte 12), after the factor byte, as in the other SN-frame meters.
        int unit = b[12] & 0xff;
        // With unit 1 the value is divided by 18 and rounded to one decimal: 100 / 18 = 5.555,
        // times 10 is 55.55, which rounds to 56, giving 5.6. Any other unit byte keeps the value
        // unchanged.
        if (unit == 0x01) {//mg/dl单位转换---
            glucose = (float) (Math.round(bitglucose / 18f * 10)) / 10f;
        } else {
            glucose = bitglucose;
        }
        snDataEaka.setTestTime(TimeUtils.formatTime(year, month, day, hour, mins, mSec));
        snDataEaka.setGlucose(glucose);
        // Uses the serial stored by the 07 reply; a reading parsed before that reply carries
        // whatever the device field held.
        snDataEaka.setSn(device.getSn());
        return snDataEaka;
    }

    /**
     * Same decoding as parseRecordAtOffset4, but read from index 10 with a minimum of 10 payload
     * bytes. The value is in payload bytes 6-7, the factor in the high nibble of payload byte 8,
     * and the unit in payload byte 9.
     */
    public final SnDataEaka parseRecordAtOffset10(byte[] datas, SnDataEaka snDataEaka) {

        int length = 0xff & (datas[0]);
        if (length < 10 || datas.length - 10 < length) {
            return null;
        }
        byte[] b = new byte[length];
        System.arraycopy(datas, 10, b, 0, length);

        int year = (b[0] & 0xff) + 2000;
        int month = b[1] & 0xff;
        int day = b[2] & 0xff;
        int hour = b[3] & 0xff;
        int mins = b[4] & 0xff;
        int mSec = b[5] & 0xff;

        //获取血糖值 获取factor、血糖值整数、小数 转换成正确的血糖值

        byte[] bByte = new byte[3];
        System.arraycopy(b, 6, bByte, 0, bByte.length);
        int factor = (bByte[2] & 0xF0) >> 4;
        float bitglucose = ByteConverter.toFloat(FrameParser.formatValue(bByte[0] & 0xff, bByte[1]
                & 0xff, factor));
        float glucose = 0.0f;
        int unit = b[9] & 0xff;
        if (unit == 0x01) {//mg/dl单位转换---
            glucose = (float) (Math.round(bitglucose / 18f * 10)) / 10f;
        } else {
            glucose = bitglucose;
        }
        snDataEaka.setTestTime(TimeUtils.formatTime(year, month, day, hour, mins, mSec));
        snDataEaka.setGlucose(glucose);
        snDataEaka.setSn(device.getSn());
        return snDataEaka;
    }
}
