/*
 * Drives a thermometer through a ByteWriter. Once the writer is ready, a time sync is sent. Each
 * received buffer then goes through a new TempDecoder, whose result code chooses the reply
 * command. Decoded records are reduced to the newest one, the device is told to delete its data,
 * and the reading goes to SnDeviceReceiver only if it was saved within the last two minutes.
 * handlePacket is synchronized, so buffers are processed one at a time per instance.
 */
package app.device.temp2;

import android.content.Context;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.base.BleDevice2;
import app.ble.core.base.ByteWriter;
import ble.sdk.util.TimeUtils;
import thermometer.model.TempRecord;
import thermometer.protocol.TempCommand;
import thermometer.protocol.TempDecoder;

import java.text.ParseException;
import java.util.List;

/**
 * 测温仪
 */
public class TemperatureDevice extends BleDevice2 {
    public static final String TAG = "a";

    public ByteWriter callback;

    public TemperatureDevice(Context context, SNDevice device) {
        super(context, device);
    }

    @Override
    public void onWriterReady(ByteWriter callback) {
        // The time sync is the first command sent on the writer.
        this.callback = callback;
        // 同步时间
        this.callback.write(TempCommand.syncTime());
    }

    @Override
    public void parseData(byte[] data) {
        try {
            // The whole buffer is passed as size. Any exception during handling is printed and the
            // buffer is dropped.
            handlePacket(data, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shrinks the given list in place until one record remains. Each round it compares the first
     * two save dates as strings and removes the earlier one; on equal dates it removes the first.
     * For example, dates A<B<C remove A, then B, and return C. The list must not be empty.
     */
    public final TempRecord pickLatest(List<TempRecord> recordList) {
        while (recordList.size() > 1) {
            TempRecord record1 = recordList.get(0);
            TempRecord record2 = recordList.get(1);
            int result = record1.m_saveDate.compareTo(record2.m_saveDate);
            recordList.remove(result > 0 ? 1 : 0);
        }
        return recordList.get(0);
    }

    /**
     * 处理所有的上传数据
     */
    public synchronized void handlePacket(byte[] packet, int size) {
        // A new decoder for each packet, so no decoder state carries over from one buffer to the
        // next.
        TempDecoder decoder = new TempDecoder();
        switch (decoder.decode(packet, size)) {
            // Case 1 has no break and falls into case 2, so both codes run the same record
            // handling.
            case 1:
                LogUtils.debug(TAG, "接收成功!!!");
            case 2:
                LogUtils.debug(TAG, "接收失败!!!");
                if (decoder.records.isEmpty()) {
                    break;
                }
                for (int index = 0; index < decoder.records.size(); index++) {
                    LogUtils.debug(TAG, decoder.records.get(index).toString() + "\n");
                }
                TempRecord record = pickLatest(decoder.records);
                BaseDetectionData temp = new BaseDetectionData();
                temp.setTestTime(record.m_saveDate);
                temp.setTemperature(String.valueOf(record.m_data));
                DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
                deviceDetectionData.setSnDataTemp(temp);
                decoder.records.clear();
                if (null != callback) {
                    // The delete request goes out before the age check, so old records are removed
                    // from the device even though they are not reported.
                    callback.write(TempCommand.deleteData());
                }
                if (!isRecent(record.m_saveDate)) {
                    LogUtils.debug(TAG, "超过两分钟的历史数据");
                    break;
                }
                SnDeviceReceiver.sendDetectionData(context, device, deviceDetectionData);
                break;
            case 3:
                // 如果是设置的是时间
                LogUtils.debug(TAG, "set time success");
                if (null != callback) {
                    // A successful time set is answered with a confirm command.
                    callback.write(TempCommand.confirmTimeSet());
                }
                break;
            case 4:
                LogUtils.debug(TAG, "set time failed");
                break;
            case 5:
                // 如果是删除的数据
                LogUtils.debug(TAG, "删除成功");
                break;
            case 6:
                LogUtils.debug(TAG, "del data failed");
                break;
            case 7:
                LogUtils.debug(TAG, "no data");
                break;
            case 8:
                LogUtils.debug(TAG, "进行设备校验成功");
                if (null != callback) {
                    // Code 8 is answered with the verify command.
                    callback.write(TempCommand.verifyDevice());
                }
                break;
            case 9:
                LogUtils.debug(TAG, "发送请求所有数据的命令");
                // 申请所有数据
                if (null != callback) {
                    // Code 9 triggers a request for all stored records, whose reply then reaches
                    // case 1 or 2.
                    callback.write(TempCommand.requestAll());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Parses the text with yyyy-MM-dd HH:mm:ss and returns true when it is less than 120000 ms
     * (two minutes) before now. Future times give a negative period and also count as recent. An
     * unparsable string returns false.
     */
    public final Boolean isRecent(String record) {
        // 判断是否为最新结果
        long timeNow = System.currentTimeMillis();
        try {
            long timePeriod = timeNow - TimeUtils.parseDate(record, "yyyy-MM-dd HH:mm:ss");
            return timePeriod < 120000;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}
