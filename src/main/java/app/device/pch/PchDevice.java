/*
 * Drives a BLE device that notifies on one characteristic and accepts commands written as hex
 * strings. parseResponse feeds each notification byte by byte into a FrameParser built with this
 * device, and parseData decodes a frame by its function byte at index 3. A serial-number frame
 * triggers a timestamp write, a 0x04 frame becomes a test result, and a version frame pairs the
 * stored serial with the version text. During a file upload, each acknowledgment frame sends the
 * next 128-byte chunk of file, with packetIndex, fileOffset, state and timer shared across those
 * calls; nothing in this class assigns file, timer or totalPackets. After connecting, it sets the
 * MTU and one second later writes a fixed time-sync command.
 */
package app.device.pch;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataPch;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;

import app.ble.core.util.ByteConverter;
import app.ble.core.util.ByteUtils;
import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import protocol.frame.FrameParser;
import ble.sdk.util.TimeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class PchDevice extends AbstractBleDevice {

    public static final String TAG = PchDevice.class.getSimpleName();

    /**
     * Kept alongside the inherited device field; parseResult reads its MAC, and the upload path
     * passes it to sendFileChunk for the machine code.
     */
    public SNDevice snDevice;
    public CountDownTimer timer;
    /**
     * packetIndex is 1-based and goes into each chunk frame as a four-digit hex index;
     * totalPackets appears only in the progress text.
     */
    public int packetIndex = 1, totalPackets;
    /**
     * Byte position in file of the next chunk; it advances by 128 per chunk and returns to 0 on
     * success, failure or stop.
     */
    public int fileOffset = 0;
    /**
     * Compared with hex of incoming frames: resultCode with bytes 11-12 of a 0x04 frame, infoCode
     * exactly with bytes 4-6 of a 0xCF frame, and the three codes below by prefix of those same
     * bytes.
     */
    public String resultCode = "0113";
    public String infoCode = "030201";
    public String upSuccessCode = "0701";
    public String upFailCode = "0702";
    public String stopCode = "07FF";
    public File file;
    /**
     * Created only when packetIndex is 1, then reused for every later acknowledgment of the same
     * upload.
     */
    public DeviceDetectionState state = null;
    public FrameParser parser;

    public PchDevice(BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner);
        this.snDevice = device;
        this.parser = new FrameParser(this);
    }

    @Override
    public DeviceDetectionData parseResponse(UUID characteristic, byte[] value) {
        DeviceDetectionData deviceDetectionData = null;
        for (int i = 0; i < value.length; i++) {
            byte b = value[i];
            DeviceDetectionData temp = parser.feed(b);
            if (temp != null) {
                deviceDetectionData = temp;
            }
        }
        return deviceDetectionData;
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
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
    public DeviceDetectionData parseData(byte[] data) {
        // A frame too short for the chosen branch throws an index exception, which the catch below
        // turns into a null result.
        byte func = data[3];
        DeviceDetectionData deviceDetectionData = null;
        try {
            String code;
            byte[] version;
            switch (func) {
                case (byte) 0xCF:
                    // Bytes 03 02 01 give "030201", the per-chunk acknowledgment; the end codes
                    // are four characters, so they match by prefix and ignore byte 6.
                    code = ByteUtils.toHexString(Arrays.copyOfRange(data, 4, 7));
                    if (infoCode.equals(code)) {
                        Log.d(TAG, "PchDeviceBean:==" + packetIndex + "/" + totalPackets + "包");
                        if (packetIndex == 1) {
                            //信息上传 开始上传
                            state = new DeviceDetectionState(DeviceDetectionState.State.DEVICEINFO_UP);
                        }
                        // The text is set on the shared enum constant, not on state, and uses
                        // packetIndex before it is incremented, e.g. "3/10" while the third of ten
                        // chunks is sent.
                        DeviceDetectionState.State.DEVICEINFO_UP.statusDes = packetIndex + "/" + totalPackets;
                        SnDeviceReceiver.sendDetectionState(owner.getContext(), device, state);
                        // A hex index shorter than four characters is left-padded with zeros, e.g.
                        // "A" becomes "000A"; a longer one leaves offset null.
                        String offset = ByteUtils.intToHex(packetIndex);

                        if (offset.length() != 4) {
                            if (offset.length() < 4) {
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < 4 - offset.length(); i++) {
                                    sb.append("0");
                                }
                                offset = sb.append(offset)
                                        .toString();
                            } else {
                                offset = null;
                            }
                        }
                        // The chunk goes out before both counters advance, so the first
                        // acknowledgment sends bytes 0-127 with index 0001 and leaves fileOffset
                        // at 128.
                        sendFileChunk(snDevice, fileOffset, offset);
                        packetIndex++;
                        fileOffset += 128;
                        // Restarting after each chunk makes the timer measure time since the last
                        // chunk; each end code below cancels it.
                        timer.cancel();
                        timer.start();
                    } else if (code.startsWith(upSuccessCode)) {
                        //信息上传成功
                        SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.DEVICEINFO_UPSUCCESS));
                        // Both counters are reset so the next upload starts again at chunk 1,
                        // offset 0.
                        packetIndex = 1;
                        fileOffset = 0;
                        timer.cancel();
                    } else if (code.startsWith(upFailCode)) {
                        //信息上传失败
                        SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.DEVICEINFO_UPFAIL));
                        packetIndex = 1;
                        fileOffset = 0;
                        timer.cancel();
                    } else if (code.startsWith(stopCode)) {
                        //信息上传停止
                        SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.DEVICEINFO_STOP_UP));
                        packetIndex = 1;
                        fileOffset = 0;
                        timer.cancel();
                    }
                    break;
                case 0x04:
                    // Only a match with resultCode is parsed; any other 0x04 frame yields null.
                    code = ByteUtils.toHexString(Arrays.copyOfRange(data, 11, 13));
                    if (resultCode.equals(code)) {
                        deviceDetectionData = parseResult(data);
                    }
                    break;
                case 0x06:
                    // Function 0x06 is the one sendTimestamp writes; byte 11 of 0x01 or 0x00 sends
                    // success or failure, and any other value sends nothing.
                    byte setCode = data[11];
                    if (setCode == 0x01) {
                        SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_TIME_SET_SUCCESS));
                    } else if (setCode == 0x00) {
                        SnDeviceReceiver.sendDetectionState(owner.getContext(), device, new DeviceDetectionState(DeviceDetectionState.State.STATE_TIME_SET_FAI));
                    }
                    break;
                case 0x07:
                    // 序列号，收到后同步时间
                    byte[] sn = new byte[11];
                    System.arraycopy(data, 4, sn, 0, 11);
                    device.setSn(ByteUtils.toAsciiString(sn).trim());
                    sendTimestamp(System.currentTimeMillis());
                    break;
                case (byte) 0xF9:
                    // Byte 0 is read unsigned as the frame length and everything after the
                    // four-byte header is version text, e.g. length 12 copies 8 bytes from index
                    // 4.
                    int length = data[0] & 0xff;
                    int len = length - 4;
                    version = new byte[len];
                    System.arraycopy(data, 4, version, 0, len);
                    deviceDetectionData = new DeviceDetectionData();
                    SnDataPch snDataPch = new SnDataPch();
                    // The serial comes from the device, where an earlier 0x07 frame stores it.
                    snDataPch.setSn(device.getSn());
                    snDataPch.setVersion(ByteUtils.toAsciiString(version));
                    deviceDetectionData.setSnDataPch(snDataPch);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "PchDeviceBean=== " + e.getMessage());
            return null;
        }
        return deviceDetectionData;
    }

    @Override
    public void onAfterConnect() {
        // The MTU request comes first; the time-sync write waits one second on a new thread and
        // receives the timer's tick value, which sendTimeSync ignores.
        setMtu();
        Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(this::sendTimeSync);
    }

    private void sendTimeSync(Long aLong) {
        writeCommand("534E06002907000036");
    }

    public void sendTimestamp(long timestamp) {
        // The time is encoded by TimeUtils and framed with function "06" and the device's machine
        // code.
        String data = TimeUtils.toTimeHex(timestamp);
        String cmd = buildFrame(device.getMachineCode(), "06", data);
        writeCommand(cmd);
    }

    /**
     * The file is reopened for each chunk, skipped to offset and read for at most 128 bytes, so a
     * 300-byte file goes out as 128, 128 and 44 bytes. The payload is the index followed by the
     * chunk as hex, framed with "CF02"; any exception is logged and nothing is written.
     */
    public final void sendFileChunk(SNDevice device, int offset, String index) {
        try {
            FileInputStream is = new FileInputStream(file);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[128];
            Log.d(TAG, "data=== 跳过字节" + offset);
            is.skip(offset);
            int length = is.read(buffer);
            outputStream.write(buffer, 0, length);
            outputStream.close();
            is.close();
            String data = index + ByteUtils.toHexString(outputStream.toByteArray());
            String cmd = buildFrame(device.getMachineCode(), "CF02", data);
            byte[] sn = ByteUtils.hexToBytes(cmd);
            writePacket(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), sn,false);
        } catch (Exception e) {
            Log.d(TAG, "send data=== " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * command.toString() must be a hex string.
     */
    public void writeCommand(Object command) {
        // Commands go to the same characteristic that notifications come from.
        byte[] sn = ByteUtils.hexToBytes(command.toString());
        writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), sn);
    }


    /**
     * Bytes 4-9 hold the test time, 13-14 the raw value, byte 15 the decimal position in its high
     * nibble and the sample code in its low nibble, and byte 16 the unit code.
     */
    public final DeviceDetectionData parseResult(byte[] data) {
        byte[] byteTestTime = Arrays.copyOfRange(data, 4, 10);
        byte[] byteResultValue = Arrays.copyOfRange(data, 13, 15);
        String resultValueStr = ByteUtils.toHexString(byteResultValue);
        byte[] src = Arrays.copyOfRange(data, 15, 19);
        int position = (src[0] & 0xF0) >> 4;
        int codes = src[0] & 0x0F;
        String binary = ByteUtils.toBinaryString(src[1]);
        // A unit code of 8 selects unit "FF" below; any other value selects "77".
        int unitCode = Integer.parseInt(binary, 2);
        boolean isLo = false;
        boolean isHI = false;
        float value = 0;
        // A raw value of 0000 sets only the Lo flag and FFFF only the HI flag; in both cases the
        // result stays 0.
        if ("0000".equals(resultValueStr)) {
            isLo = true;
        } else if ("FFFF".equals(resultValueStr)) {
            isHI = true;
        } else {
            int b0 = byteResultValue[0] & 0xFF;
            int b1 = byteResultValue[1] & 0xFF;
            // Both bytes are masked to 0-255 before formatValue applies the decimal position and
            // toScaledValue produces the float.
            value = ByteConverter.toScaledValue(FrameParser.formatValue(b0, b1, position));
        }
        DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
        SnDataPch snDataPch = new SnDataPch();
        snDataPch.setMac(snDevice.getMac());
        snDataPch.setTestTime(TimeUtils.parseTestTime(byteTestTime));
        snDataPch.setTestResult(value);
        snDataPch.setLo(isLo);
        snDataPch.setHI(isHI);
        snDataPch.setSn(device.getSn());
        if (unitCode == 8) {
            snDataPch.setUnit(new Unit("FF"));
        } else {
            snDataPch.setUnit(new Unit("77"));
        }


        // The low nibble picks the sample type, with 1 and 2 sharing one code; values 4-15 leave
        // the sample type unset.
        switch (codes) {
            case 0:
                snDataPch.setSampleType(new SampleType("0007"));
                break;
            case 1:
            case 2:
                snDataPch.setSampleType(new SampleType("0008"));
                break;
            case 3:
                snDataPch.setSampleType(new SampleType("0009"));
                break;
        }
        deviceDetectionData.setSnDataPch(snDataPch);
        deviceDetectionData.setCreateTime(TimeUtils.currentTime());
        return deviceDetectionData;
    }
}
