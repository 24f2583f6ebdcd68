/*
 * Reads a comma-separated text protocol from a device on the ffe0 service. Incoming chunks are
 * decoded and appended to mBuffer until the text forms either a seven-field handshake starting
 * with #db_sk_b1_ip or a report of at least 23 fields starting with #db_sk_report_info_b1. Each of
 * these is parsed into mEntity, answered with a text reply written to ffe1, and then cleared from
 * the buffer. Only the report yields a DeviceDetectionData.
 */
package device.hxj;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataHxJ;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import app.ble.device.BleStep;
import ble.sdk.util.TimeUtils;

import java.util.UUID;

public class HxJProtocol extends AbstractBleDevice {
    public static final String TAG = HxJProtocol.class.getSimpleName();
    /**
     * Accumulates text across notifications until a message is recognized; cleared after each
     * handled message and whenever its start matches neither prefix.
     */
    public StringBuffer mBuffer = new StringBuffer();
    /**
     * Replaced with a new object for each recognized message; both build methods read it, so they
     * run only after it is filled.
     */
    public SnDataHxJ mEntity;
    public String mSeparator = ",";

    public HxJProtocol(BleConnectionManager owner, @NonNull SNDevice device) {
        super(owner);
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    @Override
    public DeviceDetectionData parseResponse(UUID uuid, byte[] value) {
        // Decodes with the platform default charset.
        String data = new String(value);
        LogUtils.d(TAG, "parseData:----data-----= " + data);
        mBuffer.append(data);
        String dealData = mBuffer.toString();
        LogUtils.d(TAG, "parseData:----dealData-----= " + dealData);
        String reportReply;
        // String.split drops trailing empty fields, so the handshake must split into exactly seven
        // fields; a buffer with any other count is kept.
        if (dealData.startsWith("#db_sk_b1_ip") && dealData.split(mSeparator).length == 7) {
            String[] dataI = dealData.split(",");
            mEntity = new SnDataHxJ();
            mEntity.setType(dataI[1]);
            mEntity.setImei(dataI[2]);
            mEntity.setProtocolVersion(dataI[3]);
            mEntity.setChanneling(dataI[4]);
            mEntity.setLength(dataI[5]);
            reportReply = buildConfirmCommand();
            sendReply(reportReply);
            mBuffer.setLength(0);
            return null;
        } else if (dealData.startsWith("#db_sk_report_info_b1") && dealData.split(mSeparator).length >= 23) {
            DeviceDetectionData d = new DeviceDetectionData();
            String[] dataI = dealData.split(",");
            mEntity = new SnDataHxJ();
            mEntity.setType(dataI[1]);
            mEntity.setImei(dataI[2]);
            mEntity.setProtocolVersion(dataI[3]);
            mEntity.setChanneling(dataI[4]);
            mEntity.setLength(dataI[5]);
            mEntity.setSum(dataI[6]);
            mEntity.setNum(dataI[7]);
            mEntity.setData(dataI[8]);
            mEntity.setGender(dataI[9]);
            mEntity.setAge(dataI[10]);
            mEntity.setHeight(dataI[11]);
            mEntity.setWeight(dataI[12]);
            mEntity.setPefValue(dataI[13]);
            mEntity.setFev1Value(dataI[14]);
            mEntity.setFvcValue(dataI[15]);
            mEntity.setMef75Value(dataI[16]);
            mEntity.setMef50Value(dataI[17]);
            mEntity.setMef25Value(dataI[18]);
            mEntity.setMmefValue(dataI[19]);
            mEntity.setReserve(dataI[20]);
            mEntity.setData(dataI[21]);
            reportReply = buildReportCommand();
            sendReply(reportReply);
            d.setSnDataHxJ(mEntity);
            mBuffer.setLength(0);
            return d;
        } else if (!dealData.startsWith("#db_sk_b1_ip") && !dealData.startsWith("#db_sk_report_info")) {
            mBuffer.setLength(0);
        }
        return null;
    }

    /**
     * Ignores null or empty replies. Otherwise it writes the reply's default-charset bytes to
     * ffe1, the characteristic also used for notifications, passing 20 and a BleStep labelled ok.
     */
    public final void sendReply(String reply) {
        if (TextUtils.isEmpty(reply)) {
            return;
        }
        UUID characteristic = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
        writeCharacteristic(characteristic, reply.getBytes(), 20, new BleStep("ok"));
    }

    /**
     * Echoes the handshake's type, IMEI, protocol version, channel and length, fills the remaining
     * fields from mEntity getters or fixed values, adds the current time and ends with 0,da.
     */
    public final String buildConfirmCommand() {
        LogUtils.d(TAG, "confirmCmd: ");
        return "#db_sk_b1_ip" + mSeparator + mEntity.getType() + mSeparator + mEntity.getImei() + mSeparator + mEntity.getProtocolVersion() + mSeparator + mEntity.getChanneling() + mSeparator + mEntity.getLength() + mSeparator + "1" + mSeparator + mEntity.getPefValue() + mSeparator + mEntity.getFev1Value() + mSeparator + mEntity.getFvcValue() + mSeparator + "0" + mSeparator + "0" + mSeparator + "0" + mSeparator + mEntity.getGender() + mSeparator + mEntity.getAge() + mSeparator + mEntity.getHeight() + mSeparator + mEntity.getWeight() + mSeparator + "0" + mSeparator + TimeUtils.getCurrentTime() + mSeparator + "0,da";

    }

    /**
     * Echoes the first four header fields of the report, followed by fixed values and ending with
     * 0,da.
     */
    public final String buildReportCommand() {
        LogUtils.d(TAG, "dealDataCmd: ");
        return "#db_sk_report_info_b1" + mSeparator + mEntity.getType() + mSeparator + mEntity.getImei() + mSeparator + mEntity.getProtocolVersion() + mSeparator + mEntity.getChanneling() + mSeparator + "11" + mSeparator + "1" + mSeparator + "0" + mSeparator + "0" + mSeparator + "0" + mSeparator + "0,da";


    }
}
