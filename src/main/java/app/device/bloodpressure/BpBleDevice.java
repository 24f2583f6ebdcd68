/*
 * Decodes blood pressure readings from a BLE device that declares one service and one notify
 * characteristic. Each notification is fed into a BpPacketParser, and the parser's packets come
 * back through the listener built in the constructor to handlePacket. A packet of type 1 with
 * state 6 is decoded into systolic, diastolic and pulse values and broadcast through
 * SnDeviceReceiver. Results never travel through parseResponse's return value, which is always
 * null.
 */
package app.device.bloodpressure;

import android.util.Log;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataBp;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import ble.sdk.util.TimeUtils;

import java.util.UUID;

/**
 * 血压计
 */
public class BpBleDevice extends AbstractBleDevice {

    public static final String TAG = BpBleDevice.class.getSimpleName();

    public BpPacketParser parser;
    public SNDevice snDevice;

    public BpBleDevice(BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner);
        snDevice = device;
        if (parser == null) {
            // The listener unpacks each BpPacket into type, state and payload and routes them
            // through dispatchPacket to handlePacket on this instance.
            parser = new BpPacketParser(new BpPacketParser.PacketListener() {
                @Override public void onPacket(BpPacket packet) {
                    dispatchPacket(BpBleDevice.this, packet.getType(), packet.getState(), packet.getData());
                }
            });
        }
    }

    public static void dispatchPacket(BpBleDevice self, int type, int state, byte[] data) {
        self.handlePacket(type, state, data);
    }

    @Override
    public UUID[] getServices() {
        return new UUID[] {
                UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[] {
                UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    /**
     * Hands the notified bytes to the parser with feed, marks it active, then asks it to process
     * them. Null is returned in every case; measurements leave only through reportMeasurement's
     * broadcast.
     */
    @Override
    public DeviceDetectionData parseResponse(UUID characteristicUUID, byte[] data) {

        LogUtils.debug(TAG, "parseData:---bleDeviceTypeEnum------= " + snDevice.toString());
        parser.feed(data);
        parser.setActive(true);
        parser.process();

        return null;
    }

    /**
     * Only type 1 with state 6 leads anywhere; every other combination is dropped without effect.
     */
    public final void handlePacket(int type, int state, byte[] data) {
        if (type == 1) {
            if (state == 6) {
                Log.v(TAG, "测量完成");
                reportMeasurement(data);
            }
        }
    }


    /**
     * Reads indexes up to 12, so data must hold at least 13 bytes. The record is stamped with the
     * current time and this device's MAC before it is sent with the owner's context.
     */
    public final void reportMeasurement(byte[] data) {

        DeviceDetectionData mDeviceDetectionData = new DeviceDetectionData();
        SnDataBp snDataBp = new SnDataBp();

        /*
         * 根据协议计算收缩压
         * data[7] * 2^8 + data[8]
         */
        // Big-endian over two bytes: data[7]=0x00 and data[8]=0x78 give 120.
        int systolic = (data[7] & 0xff) * 256 + (data[8] & 0xff);
        snDataBp.setBloodMeasureHigh(Math.abs(systolic));
        /*
         * 根据协议计算舒张压
         * data[10]
         */
        snDataBp.setBloodMeasureLow(Math.abs(data[10] & 0xff));
        /*
         * 根据协议计算脉率
         * (data[11] << 4) + data[12]
         */
        // data[11]=0x05 and data[12]=0x03 give (5 << 4) + 3 = 83.
        int pulse = ((data[11] & 0xff) << 4) + (data[12] & 0xff);
        snDataBp.setCheckHeartRate(pulse);
        /*
         * 单位
         */
        snDataBp.setUnit(new Unit("88"));
        snDataBp.setTestTime(TimeUtils.getCurrentTime());
        snDataBp.setMac(snDevice.getMac());
        mDeviceDetectionData.setSnDataBp(snDataBp);
        mDeviceDetectionData.setCreateTime(TimeUtils.getCurrentTime());
        SnDeviceReceiver.sendDetectionData(owner.getContext(), snDevice, mDeviceDetectionData);
    }

    @Override
    public void disconnect(){
        LogUtils.debug(TAG, "disconnect: ");
        // The parser is deactivated before the base disconnect runs; the next parseResponse sets
        // it active again.
        this.parser.setActive(false);
        super.disconnect();
    }

}
