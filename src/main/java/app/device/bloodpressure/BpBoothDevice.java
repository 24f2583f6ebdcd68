/*
 * Drives a booth-style blood pressure monitor through a ByteWriter connection instead of a packet
 * parser. Once onWriterReady supplies the writer, it starts a BpCommandTask on its output, reports
 * connect state 2 and writes a fixed command built by hexToBytes. Notifications arrive through
 * onNotify and go to handleNotification, which reports a finished measurement, answers state 1
 * with another fixed command, or only logs. onWriterReady must run before any state 1 notification
 * or onDisconnected, since both use the stored connection.
 */
package app.device.bloodpressure;

import android.content.Context;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataBp;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.base.BleDevice2;
import app.ble.core.base.ByteWriter;
import app.device.bloodpressure.listener.DeviceListener;
import ble.sdk.util.TimeUtils;

public class BpBoothDevice extends BleDevice2 implements
        DeviceListener {
    public final static String TAG = "f";
    public ByteWriter connection;

    public BpBoothDevice(Context context, SNDevice mSnDevice) {
        super(context, mSnDevice);
    }

    /**
     * Does nothing; measurements are handled only through onNotify.
     */
    @Override
    public void parseData(byte[] character) {
    }

    @Override
    public void onNotify(int type, int state, byte[] data) {
        handleNotification(type, state, data);
    }

    @Override
    public void onWriterReady(ByteWriter connection) {
        this.connection = connection;
        new BpCommandTask(this, this.connection.getOutput()).start();

        SnDeviceReceiver.sendConnectState(context, device, new BoothDeviceConnectState(2));
        this.connection.write(hexToBytes("cc80020301010001".getBytes()));
        LogUtils.debug(TAG, "发送连接血压计指令：cc80020301010001");

    }

    @Override
    public Boolean isReady() {
        return true;
    }

    /**
     * State 1 writes a second fixed command and resends connect state 2. State 4 only logs data[0]
     * as unsigned, so data must be non-empty there.
     */
    public final void handleNotification(int type, int state, byte[] data) {
        if (type == 1) {
            if (state == 6) {
                LogUtils.debug(TAG, "测量完成");
                reportMeasurement(data);
            } else if (state == 5 || state == 7) {
                // 不处理
            } else if (state == 1) {
                connection.write(hexToBytes("cc80020304040001".getBytes()));
                LogUtils.debug(TAG, "发送查询电量指令：cc80020304040001");
                SnDeviceReceiver.sendConnectState(context, device, new BoothDeviceConnectState(2));
            } else if (state == 4) {
                LogUtils.debug(TAG, "关机应答" + (data[0] & 0xFF));
            }
        }
    }

    public final void reportMeasurement(byte[] data) {
        // Short payloads are dropped silently, since the decode below reads up to index 12.
        if (data.length < 13) {
            return;
        }

        DeviceDetectionData mDeviceDetectionData = new DeviceDetectionData();
        SnDataBp snDataBp = new SnDataBp();

        /*
         * 根据协议计算收缩压
         * data[7] * 2^8 + data[8]
         */
        // data[7]=0x00 and data[8]=0x78 give 120.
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

        mDeviceDetectionData.setSnDataBp(snDataBp);
        mDeviceDetectionData.setCreateTime(TimeUtils.getCurrentTime());
        // Unlike BpBleDevice, no MAC is set on the record before it is broadcast.
        SnDeviceReceiver.sendDetectionData(context, device, mDeviceDetectionData);
    }

    @Override
    public void onDisconnected() {
        SnDeviceReceiver.sendConnectState(context, device, new BoothDeviceConnectState(0));
        this.connection.close();
    }

    /**
     * Turns ASCII hex text into bytes, two characters per byte: the text "cc80" gives 0xCC, 0x80.
     * Odd-length input prints an error and returns null, and a non-hex pair makes Integer.parseInt
     * throw NumberFormatException.
     */
    public byte[] hexToBytes(byte[] b) {
        int le = b.length;
        if (le % 2 != 0) {
            System.out.println("ERROR: 转化失败  le= " + le + " b:" + b.toString());
            return null;
        }
        byte[] buf = new byte[le / 2];
        for (int i = 0; i < le; i = i + 2) {
            String aa = new String(b, i, 2);
            int ii = Integer.parseInt(aa, 16);
            // The cast keeps the low 8 bits, so "cc" parsed as 204 is stored as the signed byte
            // -52.
            buf[i / 2] = (byte) ii;
        }
        return buf;
    }
}
