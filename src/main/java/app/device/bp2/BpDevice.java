/*
 * Reads blood-pressure results from a BLE device. After connecting it writes a handshake frame to
 * characteristic fff2 and sends it again five seconds later. It turns each notification from
 * characteristic fff1 into a DeviceDetectionData record. A notification that repeats the previous
 * one byte for byte is dropped, and only frames wrapped in the fdfdfc header and 0d0a trailer
 * yield a record; every other response gives null.
 */
package app.device.bp2;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataBp;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.Unit;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import app.ble.device.BleStep;
import app.ble.core.util.ByteUtils;
import ble.sdk.util.TimeUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * 血压设备实例
 * 此实例可以用来对血压设备进行读取操作
 */

public class BpDevice extends AbstractBleDevice {

    /**
     * Supplies the MAC stamped on every parsed reading.
     */
    public SNDevice snDevice;

    public BpDevice(BleConnectionManager manager, @NonNull SNDevice device) {
        super(manager);
        this.snDevice = device;
    }

    /**
     * The timer's tick value is ignored; the tick only repeats the handshake.
     */
    private void onTimerTick(Long aLong) {
        sendHandshake();
    }

    @Override
    public void onAfterConnect() {
        sendHandshake();
        // 5秒后再发送一次
        Observable.timer(5L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(this::onTimerTick);
    }

    /**
     * Lower-case hex of the previous response, kept across calls so that an exact repeat is
     * skipped. It is updated for every new response, including ones that are not valid frames.
     */
    public String lastData = "";

    @Override
    public DeviceDetectionData parseResponse(UUID characteristicUUID, @NonNull byte[] response) {

        String dataStr = ByteUtils.toHexString(response).toLowerCase();
        if (dataStr.equals(lastData)) return null;
        lastData = dataStr;
        DeviceDetectionData detectionData = null;
        // 数据帧：fdfdfc + 高压 + 低压 + 心率 + 0d0a
        if (dataStr.startsWith("fdfdfc") && dataStr.endsWith("0d0a")) {
            detectionData = new DeviceDetectionData();

            SnDataBp bpData = new SnDataBp();
            // Example: fdfdfc78504b0d0a strips to 78504b, which gives systolic 120, diastolic 80
            // and heart rate 75. Masking with 0xff keeps each value between 0 and 255.
            dataStr = dataStr.replace("fdfdfc", "").replace("0d0a", "");
            byte[] data = ByteUtils.hexToBytes(dataStr);
            int hightPreeure = data[0] & 0xff;
            int lowPressure = data[1] & 0xff;
            int heartate = data[2] & 0xff;
            bpData.setBloodMeasureHigh(hightPreeure);
            bpData.setBloodMeasureLow(lowPressure);
            bpData.setCheckHeartRate(heartate);
            bpData.setUnit(new Unit("88"));
            bpData.setTestTime(TimeUtils.getCurrentTime());
            bpData.setMac(snDevice.getMac());
            detectionData.setSnDataBp(bpData);
            detectionData.setCreateTime(TimeUtils.getCurrentTime());
        }
        return detectionData;
    }

    public final void sendHandshake() {

        UUID uuid = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
        byte[] data = new byte[]{(byte) 0xfd, (byte) 0xfd, (byte) 0xfa, 0x05, 0x0d, 0x0a, 0};
        // 最后一个字节为校验值
        byte crc = ByteUtils.checksum(data, 0, 7);
        data[6] = crc;
        writeCharacteristic(uuid, data, 20, new BleStep("ok"));
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        // Returns null; sendHandshake names its write characteristic directly.
        return null;
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public void notifyStep(SNDevice device, BleStep step) {
        super.notifyStep(device, step);
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")};
    }
}
