/*
 * Drives a blood-glucose meter over BLE. Each notification byte goes to
 * CommandType.parserReceivedBytes; a packet it returns may ask for an acknowledgement or a time
 * command to be written back. The packet's data payload is fed byte by byte into a FrameParser
 * built with this device. parseData branches on the command byte at index 3, broadcasting states
 * through SnDeviceReceiver and building glucose results. History frames are cut into 8-byte
 * records, each sent as a HISTORY result carrying a running recordIndex, which resets when it
 * reaches the expected total.
 */
package app.device.eaka;

import android.util.Log;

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
import ble.glucose.protocol.ParsedPacket;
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
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class EakaDevice extends AbstractBleDevice {

    public static final String TAG = EakaDevice.class.getSimpleName();

    /**
     * All outgoing commands are written to this characteristic by sendCommand.
     */
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString
            ("0000fec7-0000-1000-8000-00805f9b34fb");
    /**
     * Built in the constructor with this device, and fed the decoded data bytes from
     * parseResponse.
     */
    public FrameParser packetAssembler;


    public SNDevice snDevice;
    /**
     * Running count of history records emitted so far. handleHistory increments it, and emitRecord
     * sets it back to 0 once it equals the expected total.
     */
    public int recordIndex;

    public EakaDevice(BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner);
        packetAssembler = new FrameParser(this);

        this.snDevice = device;
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return new UUID[]{UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[0];
    }

    @Override
    public DeviceDetectionData parseResponse(UUID characteristic, byte[] response) {
        Log.d(TAG, "send data:" + ByteUtils.bytesToHex(response));
        DeviceDetectionData result = null;

        // Bytes are handed over one at a time; parserReceivedBytes returns null until a packet is
        // complete.
        for (int i = 0; i < response.length; i++) {
            ParsedPacket parsedPacket = CommandType.parserReceivedBytes(response[i]);
            if (parsedPacket != null) {
                // An acknowledgement takes precedence; a time command is handled only when no ack
                // is present.
                if (!ByteConverter.isEmpty(parsedPacket.getAckCommand())) {
                    sendCommand(parsedPacket.getAckCommand());
                } else if (!ByteConverter.isEmpty(parsedPacket.getTimeCommand())) {
                    sendCommand(parsedPacket.getTimeCommand());
                    // 500 ms after the time command, a full time sync is written with the phone's
                    // current clock, on an io thread.
                    Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(aLong -> onDelayedSync(aLong));
                }
                if (!ByteConverter.isEmpty(parsedPacket.getDataCommand())) {
                    byte[] bytes = ByteUtils.hexToBytes(parsedPacket.getDataCommand());
                    // Only the last non-null frame fed in this notification is returned; earlier
                    // ones are replaced.
                    for (int j = 0; j < bytes.length; j++) {
                        DeviceDetectionData fed = packetAssembler.feed(bytes[j]);
                        if (fed != null) {
                            result = fed;
                        }
                    }
                }
            }
        }
        return result;
    }

    private void onDelayedSync(Long aLong) {
        sendTimeSync(System.currentTimeMillis());
    }

    public void sendTimeSync(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        // Calendar.MONTH is zero-based, hence the +1 on the next line. The year is sent as its
        // offset from 2000.
        int yearTens = c.get(Calendar.YEAR) - 2000;
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        String replace = ByteUtils.intToHex(yearTens) + ByteUtils.intToHex(month) + ByteUtils.intToHex(day)
                + ByteUtils.intToHex(hour) + ByteUtils.intToHex(minute);
        // The five hex fields become the payload of a frame with type "06". pushDataToMC wraps
        // that frame, and the result is written as hex.
        byte[] bytes = ByteUtils.hexToBytes(buildFrame(device.getMachineCode(), "06", replace));
        byte[] command = ResponseCommand.pushDataToMC(bytes);
        sendCommand(ByteUtils.bytesToHex(command));
    }

    /**
     * command.toString() must yield a hex string, because it is converted back to bytes before
     * writing.
     */
    public void sendCommand(Object command) {
        writeData(CHARACTERISTIC_UUID, ByteUtils.hexToBytes(command.toString()));
        LogUtils.debug(TAG, "发送指令 " + command);
    }

    @Override
    public DeviceDetectionData parseData(byte[] data) {
        // Reads data[3], data[4] and data[5] without a length check in most cases, so frames are
        // expected to be at least six bytes long. Only the 0x04 case checks the length.
        switch (data[3]) {
            case (byte) 0x02: {
                int p_state = data[4] & 0xff;
                // Only p_state 1 builds a result. data[5] of 1 sets HI and 2 sets Lo; no glucose
                // value is set here. Any other p_state returns null.
                if (p_state == 1) {
                    DeviceDetectionData detectionData = new DeviceDetectionData();
                    SnDataEaka snDataEaka = new SnDataEaka();
                    snDataEaka.setSampleType(new SampleType("0001"));
                    snDataEaka.setGlucoseUnit(new Unit("00"));
                    snDataEaka.setMac(device.getMac());
                    detectionData.setSnDataEaka(snDataEaka);
                    if (data[5] == 1) {
                        snDataEaka.setHI(true);
                    } else if (data[5] == 2) {
                        snDataEaka.setLo(true);
                    }
                    snDataEaka.setTestTime(TimeUtils.getCurrentTime());
                    detectionData.setCreateTime(TimeUtils.getCurrentTime());
                    return detectionData;
                }
            }
            break;

            case (byte) 0x03: {
                // Big-endian 16-bit value from data[4] and data[5]. For example, 0x01 and 0x2C
                // give 256 + 44 = 300.
                int correctionCode = (((data[4]) & 0xff) << 8) + (((data[5]) & 0xff));
                DeviceDetectionState what = new DeviceDetectionState();
                what.getExtraData().putInt("device_correction_code", correctionCode);
                what.setStatus(DeviceDetectionState.State.STATE_BLOOD_SPARKLING);
                SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), device, what);
            }
            break;

            case (byte) 0x05: {
                int countLo = data[5] & 0xff;
                int countHi = data[4] & 0xff;
                // data[4] and data[5] are read as a count here, but handleHistory reads bytes 4, 5
                // and 6 as record index, frame index and record count.
                if (countLo == 0 && countHi == 0) {
                    DeviceDetectionState what = new DeviceDetectionState(DeviceDetectionState.State.STATE_NO_HISTORY_DATA);
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, what);
                } else {
                    handleHistory(data);
                }
            }
            break;
            case (byte) 0x04: {
                DeviceDetectionData detectionData = new DeviceDetectionData();
                SnDataEaka snDataEaka = new SnDataEaka();
                snDataEaka.setSampleType(new SampleType("0001"));
                snDataEaka.setGlucoseUnit(new Unit("00"));
                snDataEaka.setMac(device.getMac());
                detectionData.setSnDataEaka(snDataEaka);
                byte[] bytesValue = new byte[12];
                // Needs 16 bytes: 4 header bytes plus 12 payload bytes. A shorter frame breaks out
                // and returns null.
                if (data.length < 4 + bytesValue.length) {
                    break;
                }
                System.arraycopy(data, 4, bytesValue, 0, bytesValue.length);
                int year = (bytesValue[0] & 0xff) + 2000;
                int mon = bytesValue[1] & 0xff;
                int day = bytesValue[2] & 0xff;
                int h = bytesValue[3] & 0xff;
                int m = bytesValue[4] & 0xff;
                int s = bytesValue[5] & 0xff;
                Date testData = new Date(year, mon - 1, day, h, m, s);
                float glucoseData = FrameParser.bytesToFloat10(bytesValue[6] & 0xff,
                        bytesValue[7] & 0xff);
                // The test time is formatted with seconds fixed at 0, even though s is read above.
                snDataEaka.setTestTime(TimeUtils.formatTime(year, mon, day, h, m, 0));
                snDataEaka.setGlucose(glucoseData);
                // Readings below 1.1 are flagged Lo and readings above 33.3 are flagged HI. Values
                // in between carry no flag.
                if (glucoseData < 1.1) {
                    snDataEaka.setLo(true);
                } else if (glucoseData > 33.3) {
                    snDataEaka.setHI(true);
                }
                detectionData.setCreateTime(TimeUtils.getCurrentTime());
                // This result is both broadcast and returned to the caller.
                SnDeviceReceiver.sendDetectionData(MulticriteriaSdkManager.getApplication(), device,
                        detectionData);
                return detectionData;
            }

            case (byte) 0x07: {
                DeviceDetectionState what = new DeviceDetectionState(DeviceDetectionState.State.STATE_TIME_SET_SUCCESS);
                SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), device, what);
            }
            break;

            case (byte) 0x08: {
                // data[5] of 1 reports success and 0 reports failure; any other value sends no
                // state.
                if (data[5] == 1) {
                    DeviceDetectionState what = new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_SUCCESS);
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, what);
                } else if (data[5] == 0) {
                    DeviceDetectionState what = new DeviceDetectionState(DeviceDetectionState.State.STATE_CLEAN_HISTORY_DATA_FAIL);
                    SnDeviceReceiver.sendDetectionState(owner.getContext(), device, what);
                }
            }
            break;
            case (byte) 0x0A: {
                int correctionCode = (((data[4]) & 0xff) << 8) + (((data[5]) & 0xff));
                DeviceDetectionState what = new DeviceDetectionState();
                what.getExtraData().putInt("device_correction_code", correctionCode);
                what.setStatus(DeviceDetectionState.State.STATE_START_TEST);
                SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), device, what);
            }
            break;

            case (byte) 0x0B: {
                DeviceDetectionState what = new DeviceDetectionState(DeviceDetectionState.State.STATE_SHUTDOWN);
                SnDeviceReceiver.sendDetectionState(MulticriteriaSdkManager.getApplication(), device, what);
            }
            break;
        }

        return null;

    }

    public final void handleHistory(byte[] bValue) {
        // Fewer than seven bytes means there is no header to read, so nothing is emitted.
        if (bValue == null || bValue.length < 7) {
            return;
        }
        int recIndex = bValue[4] & 0xff;
        int frameIndex = bValue[5] & 0xff;
        int recCount = bValue[6] & 0xff;
        int mIndex = 0;
        // The expected total is set only when the record and frame indexes match. For example,
        // recIndex 3, frameIndex 3 and recCount 2 give (3−1)×5+2 = 12. Otherwise mIndex stays 0.
        if (recIndex == frameIndex) {
            mIndex = recIndex - 1;
            mIndex = mIndex * 5 + recCount;
        }
        List<byte[]> listRev = new ArrayList<>();
        int i = 0;
        int cur = 7;
        // Reads recCount 8-byte records starting at offset 7, stopping early if the array runs
        // out. For example, a 23-byte frame with recCount 3 yields only two records.
        while (i < recCount && cur + 8 <= bValue.length) {
            byte[] bytesValue = new byte[8];
            System.arraycopy(bValue, cur, bytesValue, 0, bytesValue.length);
            cur = cur + 8;
            listRev.add(bytesValue);
            i++;
        }
        for (byte[] byteValues : listRev) {
            // The counter is incremented before each emit, so the first record of a run carries 1.
            recordIndex++;
            emitRecord(byteValues, true, mIndex);
        }
    }

    /**
     * Turns one 8-byte record into a glucose result and broadcasts it; nothing is returned.
     * fromRecord selects a HISTORY or LIVE data source, and recIndex is the expected total from
     * handleHistory.
     */
    public final void emitRecord(byte[] byteValue, boolean fromRecord, int recIndex) {
        DeviceDetectionData detectionData = new DeviceDetectionData();
        SnDataEaka snDataEaka = new SnDataEaka();
        snDataEaka.setSampleType(new SampleType("0001"));
        snDataEaka.setGlucoseUnit(new Unit("00"));
        snDataEaka.setMac(snDevice.getMac());
        detectionData.setSnDataEaka(snDataEaka);
        //结果顺序标志
        if (fromRecord) {
            snDataEaka.setDataSources(new DataSources(DataSources.HISTORY, this.recordIndex, recIndex));
        } else {
            snDataEaka.setDataSources(new DataSources(DataSources.LIVE));
        }
        // The running count resets once it reaches the total. With a total of 0 it never resets
        // here, because the counter is at least 1 after handleHistory increments it.
        if (this.recordIndex == recIndex) {
            this.recordIndex = 0;
        }
        // The layout is year offset, month, day, hour and minute, then two glucose bytes at 5 and
        // 6. Byte 7 is not read.
        int year = (byteValue[0] & 0xff) + 2000;
        int mon = byteValue[1] & 0xff;
        int day = byteValue[2] & 0xff;
        int h = byteValue[3] & 0xff;
        int m = byteValue[4] & 0xff;

        float glucoseData = FrameParser.bytesToFloat10(byteValue[5] & 0xff,
                byteValue[6] & 0xff);

        snDataEaka.setTestTime(TimeUtils.formatTime(year, mon, day, h, m, 0));
        snDataEaka.setGlucose(glucoseData);
        if (glucoseData < 1.1) {
            snDataEaka.setLo(true);

        } else if (glucoseData > 33.3) {
            snDataEaka.setHI(true);

        }

        detectionData.setCreateTime(TimeUtils.getCurrentTime());

        SnDeviceReceiver.sendDetectionData(owner.getContext(), device, detectionData);
    }

    @Override
    public void onStatusChanged(boolean connected) {
        // On every status change, whether connected is true or false, a frame of type "05" with
        // payload "0000" is wrapped by pushDataToMC and written.
        String replace = ByteUtils.bytesToHex
                (ResponseCommand.pushDataToMC(ByteUtils.hexToBytes(buildFrame(device.getMachineCode(),
                        "05", "0000"))));
        sendCommand(replace);
    }
}
