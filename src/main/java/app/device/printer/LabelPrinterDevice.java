/*
 * Reports a label printer's activity to SnDeviceReceiver. Every received buffer yields an
 * SnDataGPrint record marked successful, sent after a one-second pause. The ByteWriter stored in
 * onWriterReady is the only device link this class holds, and disconnect closes it after
 * reporting.
 */
package app.device.printer;

import android.content.Context;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataGPrint;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.base.BleDevice2;
import app.ble.core.base.ByteWriter;
import app.device.bloodpressure.listener.DeviceListener;
import ble.sdk.util.TimeUtils;
import printer.sdk.label.PrintSession;
import printer.sdk.label.status.PrintStatus;

/**
 * Bridges a label printer to SnDeviceReceiver. Each connection change passes a
 * BoothDeviceConnectState to SnDeviceReceiver.sendConnectState: 2 on onWriterReady, 0 on disconnect.
 */
public class LabelPrinterDevice extends BleDevice2 implements DeviceListener {
    public static final String TAG = "a";

    /**
     * Kept so that disconnect can close it.
     */
    public ByteWriter callback;

    public LabelPrinterDevice(Context context, SNDevice device) {
        super(context, device);
    }

    @Override
    public void disconnect() {
        // callback is set only in onWriterReady, so it may still be null here.
        SnDeviceReceiver.sendConnectState(context, device, new BoothDeviceConnectState(0));
        if (callback != null) {
            callback.close();
        }
    }

    @Override
    public void onWriterReady(ByteWriter callback) {
        this.callback = callback;
        SnDeviceReceiver.sendConnectState(context, device, new BoothDeviceConnectState(2));
    }

    @Override
    public void parseData(byte[] data) {
        try {
            PrintStatus labelStatus = PrintStatus.FAILED;
            PrintSession session = new PrintSession();
            DeviceDetectionData deviceData = new DeviceDetectionData();
            SnDataGPrint print = new SnDataGPrint();
            print.setTestTime(TimeUtils.now());
            print.setMsg(data.length + "");
            // Status is set to true for any buffer; the content of data is not inspected.
            print.setStatus(true);
            print.setMsg("接收打印机数据");
            // Blocks the calling thread for one second. An interrupt lands in the catch below, and
            // then nothing is sent.
            Thread.sleep(1000);
            deviceData.setSnDataGPrint(print);
            deviceData.setCreateTime(TimeUtils.now());
            SnDeviceReceiver.sendDetectionData(context, device, deviceData);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug(TAG, "sendLabel: " + e.toString());
        }
    }

    /**
     * Notifications reaching this method are ignored.
     */
    @Override
    public void onNotify(int seq, int packet, byte[] data) {

    }
}
