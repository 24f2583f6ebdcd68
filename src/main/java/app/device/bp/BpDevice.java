/*
 * Talks to a blood-pressure device over BLE and turns its notifications into readings. After
 * connecting it writes a fixed four-byte command, and writes it once more five seconds later. Each
 * notification is hex-encoded and appended to a shared text buffer. Once the buffer holds both
 * marker sequences, the three bytes after the first marker become high pressure, low pressure and
 * heart rate in a DeviceDetectionData, and the buffer is emptied.
 */
package app.device.bp;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataBp;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import app.ble.device.BleStep;
import app.ble.core.util.ByteUtils;
import ble.sdk.util.TimeUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class BpDevice extends AbstractBleDevice {
    public static final String TAG = BpDevice.class.getSimpleName();

    public SNDevice snDevice;
    /**
     * Lowercase hex text built up across notifications. It is cleared only when a reading is
     * returned, so a frame split over several packets is joined before it is parsed.
     */
    public StringBuffer buffer = new StringBuffer();

    public BpDevice(BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner);
        this.snDevice = device;
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{UUID.fromString("0000fc00-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{UUID.fromString("0000fca1-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        // No write characteristic is listed here; sendOkCommand passes its own UUID when it
        // writes.
        return null;
    }

    @Override
    public void onAfterConnect() {
        sendOkCommand();
        // Observable.timer emits a single item, so the command is repeated exactly once, on an io
        // thread, five seconds after the first write.
        Observable.timer(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(aLong -> onTimerTick(aLong));
    }

    private void onTimerTick(Long aLong) {
        sendOkCommand();
    }

    @Override
    public DeviceDetectionData parseResponse(UUID characteristic, byte[] response) {
        // Lowercasing is needed because the marker checks below compare against lowercase hex.
        String s = ByteUtils.bytesToHexString(response).toLowerCase();
        LogUtils.debug(TAG, "parseData:----data-----= " + s);
        buffer.append(s);

        String result = buffer.toString();
        // Both markers may sit anywhere in the accumulated text, and they may come from different
        // notifications.
        if (result.contains("080bb8") && result.contains("070bbd")) {
            DeviceDetectionData detectionData = new DeviceDetectionData();
            SnDataBp snDataBp = new SnDataBp();

            int i = result.indexOf("080bb8");
            // Hex characters i to i+7 are skipped (the marker and one more byte), and the next six
            // characters, three bytes, are taken. For example, "080bb800785048" gives "785048",
            // which parses as high 120, low 80, heart rate 72.
            String testResult = result.substring(i + 8, i + 14);

            LogUtils.debug(TAG, "parseData: ---testResult=" + testResult);
            // Masking each byte with 0xff reads it as unsigned 0–255, so values above 127 do not
            // turn negative.
            byte[] bytes = ByteUtils.hexStringToBytes(testResult);
            //高压
            snDataBp.setBloodMeasureHigh(bytes[0] & 0xff);
            //低压
            snDataBp.setBloodMeasureLow(bytes[1] & 0xff);
            //心率
            snDataBp.setCheckHeartRate(bytes[2] & 0xff);
            snDataBp.setUnit(new Unit("88"));
            //测量时间
            snDataBp.setTestTime(TimeUtils.getCurrentTime());
            snDataBp.setMac(snDevice.getMac());

            detectionData.setSnDataBp(snDataBp);
            detectionData.setCreateTime(TimeUtils.getCurrentTime());

            // The buffer is emptied only after a full reading, so the next measurement starts from
            // empty text.
            buffer.setLength(0);
            return detectionData;
        }
        // Null means the data so far is incomplete; the buffer keeps it for the next notification.
        return null;
    }

    public final void sendOkCommand() {
        UUID serviceId = UUID.fromString("0000fca0-0000-1000-8000-00805f9b34fb");
        LogUtils.debug(TAG, "cmd_ok: ");

        byte[] cmd = new byte[4];
        cmd[0] = 0x04;
        cmd[1] = (byte) 0xb0;
        cmd[2] = (byte) 0xa0;
        // last byte is a checksum over the first three
        cmd[3] = ByteUtils.checksum(cmd, 0, 3);
        writeCharacteristic(serviceId, cmd, 20, new BleStep("ok"));
    }


}
