/*
 * Implements the scale protocol on top of BleDataParser. Service discovery reports notify-only and
 * writable characteristics through the two callbacks. parse reads one space-separated hex frame:
 * 11 tokens mean a live measurement, 18 tokens a stored record with a timestamp, and 2 tokens a
 * status code that shows a toast. buildTimeCommand produces the time-sync command whose completion
 * later arrives as the "F1 00" status. The last decoded result also stays in the public field
 * bean.
 */
package app.ble.scale;

import static app.ble.scale.HexUtils.parseHex;
import static app.ble.scale.PacketAssembler.padNumber;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.clj.fastble.data.BleDevice;
import com.example.common.protocol.ANXBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.util.DateUtils;
import app.bus.LiveDataBus;
import app.util.toast.ToastUtil;

public class ScaleDataParser extends BleDataParser {

    /**
     * Indexed by the unit byte of a frame, so "03" selects "斤"; a byte above 0A throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] units = {"KG", "LB", "ST", "斤", "g", "lb:oz", "oz", "ml", "ml", "fl:oz", "fl:oz"};
    /**
     * First-token device types accepted for measurement frames; they differ only in how weight is
     * scaled.
     */
    public static String[] scaleTypes = {"CF","CA"};

    @Override
    public void onServicesDiscovered(final BleDevice bleDevice, final BluetoothGatt gatt, final NotifyCallback notifyCallback,
                                     final IndicateCallback indicateCallback) {


        for (BluetoothGattService service : gatt.getServices()) {
            int type = service.getType();
            // Secondary services are skipped entirely.
            if (type == BluetoothGattService.SERVICE_TYPE_PRIMARY) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    // The notify bit must be set and the read bit clear; the first argument passed
                    // is the service UUID, not a device address.
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0
                            && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
                        if (notifyCallback != null) {
                            notifyCallback.onNotify(service.getUuid().toString(),
                                    characteristic.getUuid().toString());
                        }
                    }

                    // Any writable characteristic goes to the indicate callback whatever its
                    // indicate bit, so one characteristic can reach both callbacks.
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                        if (indicateCallback != null) {
                            indicateCallback.onIndicate(service.getUuid().toString(),
                                    characteristic.getUuid().toString());
                        }
                    }
                }


            }
        }
    }

    /**
     * Result of the latest parse call, reset to null at its start; status frames and rejected
     * frames leave it null.
     */
    public ANXBean bean;

    @Override
    public Object parse(String packet) {
        // Uppercasing lets the token comparisons below ("C0", "CF", "F100") match lowercase input.
        String text = packet.toUpperCase();

        String[] arr = text.split(" ");

        bean = null;
        int total = 0x00;
        // XOR checksum over tokens 0 to 9 for both frame sizes: 11 tokens drop only the last, and
        // 18 tokens drop the last eight. In both cases the checksum byte is token 10.
        for (int i = 0; i < arr.length - (arr.length == 18 ? 8 : 1); i++) {
            String mar = arr[i];
            total ^= parseHex(mar);
        }

        // Measurement frames must start with a known device type, while any two-token frame is let
        // through as a status code.
        if (Arrays.asList(scaleTypes).contains(arr[0]) || arr.length == 2) {
            if (arr.length == 11 && total == parseHex(arr[arr.length-1])) {
                //解析
                bean = new ANXBean();
                bean.setDeviceType(arr[0]);//设备类型
                bean.setHeartRate(parseHex(arr[1]));//心率
                // A heart byte of "C0" or "00" counts as a valid reading; any other value marks it
                // not valid.
                bean.setHeartOk(arr[2].equals("C0") ? true : (arr[2].equals("00")?true:false));//心率测试是否正常
                switch (bean.getDeviceType()){
                    case "CF":
                        // Weight is little-endian across tokens 3 and 4: "70 17" gives 0x1770 =
                        // 6000, stored as 60.0 for CF and 6000 for CA.
                        bean.setWeight(parseHex(arr[4] + arr[3])/100.0d);//体重
                        break;
                    case "CA":
                        bean.setWeight(parseHex(arr[4] + arr[3]));//体重
                        break;
                }

                // Impedance is three little-endian bytes: tokens "F4 01 00" give 0x0001F4 = 500.
                bean.setImpedance(parseHex(arr[7] + arr[6] + arr[5]));//阻抗
                bean.setUnit(units[parseHex(arr[8])]);//单位
                bean.setUnitCode(arr[8]);//单位码:00-kg,01-lb,02-st,03-斤
                // Token 9 equal to "00" marks a stable reading; token 10 is the checksum and is
                // not stored.
                bean.setStableData(arr[9].equals("00") ? true : false);//是否是稳定测量的数据
                bean.setHistoryData(false);
                return bean;
            } else if (arr.length == 18 && total == parseHex(arr[arr.length-8])) {
                //解析
                bean = new ANXBean();
                bean.setDeviceType(arr[0]);//设备类型
                bean.setHeartRate(parseHex(arr[1]));//心率
                bean.setHeartOk(arr[2].equals("C0") ? true : (arr[2].equals("00") ? true : false));//心率测试是否正常
                switch (bean.getDeviceType()){
                    case "CF":
                        bean.setWeight(parseHex(arr[4] + arr[3])/100.0d);//体重
                        break;
                    case "CA":
                        bean.setWeight(parseHex(arr[4] + arr[3]));//体重
                        break;
                }
                bean.setImpedance(parseHex(arr[7] + arr[6] + arr[5]));//阻抗
                bean.setUnit(units[parseHex(arr[8])]);//单位
                bean.setUnitCode(arr[8]);//单位码:00-kg,01-lb,02-st,03-斤
                bean.setStableData(arr[9].equals("00") ? true : false);//是否是稳定测量的数据

                // Unlike weight, the year is big-endian over tokens 11 and 12: "01 00" gives 256.
                // Tokens 13 to 17 hold month through second, one byte each.
                int year = parseHex(arr[11] + arr[12]);//年
                int mouth = parseHex(arr[13]);//月
                int day = parseHex(arr[14]);//日
                int hour = parseHex(arr[15]);//时
                int minute = parseHex(arr[16]);//分
                int second = parseHex(arr[17]);//秒



                // Gives "year-MM-dd HH:mm:ss" with every part except the year padded to two
                // digits.
                bean.setTime(year + "-" + padNumber(mouth, 2) + "-" + padNumber(day, 2) + " " + padNumber(hour, 2) + ":" + padNumber(minute, 2) + ":" + padNumber(second, 2));
                bean.setHistoryData(true);
                return bean;
            } else if (arr.length == 2) {
                // The status code is the two tokens joined, such as "F100"; other codes are
                // ignored.
                String cmbIns = arr[0] + arr[1];
                if ("F100".equals(cmbIns)) {
                    ToastUtil.show("体脂秤同步本地时间完成~");
                }

                if ("F200".equals(cmbIns)) {
                    ToastUtil.show("体脂秤历史测量数据同步完成~");
                }

                if ("F300".equals(cmbIns)) {
                    ToastUtil.show("体脂秤蓝牙连接已断开~");
                    Map<String,Object> map = new HashMap<>();
                    // Status 2 is posted on the "BLE_STATUS_MSG" channel so observers learn that
                    // the scale disconnected.
                    map.put("DeviceStatus",2);
                    LiveDataBus.get().with("BLE_STATUS_MSG").setValue(map);
                }
            }
        }


        // Reached for status frames and for frames that fail the length, type or checksum test, so
        // it returns null there.
        return bean;
    }

    /**
     * 组建校准时间指令
     */
    public String buildTimeCommand() {
        String ins = "F1";
        //获取当前时间
        String now = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss");

        String[] command = new String[8];
        command[0] = ins;

        String[] arr = now.split(" ");
        String[] dateArr = arr[0].split("-");
        String[] timeArr = arr[1].split(":");

        // 年、月、日、时分、秒
        String year = PacketAssembler.padLeft(Integer.toHexString(Integer.parseInt(dateArr[0])), 4);
        command[1] = year.substring(0, 2);
        command[2] = year.substring(2, 4);
        // Each remaining field becomes one byte; minute 45 turns into "2d", later uppercased to
        // "2D", and 9 is padded to "09".
        command[3] = PacketAssembler.padLeft(Integer.toHexString(Integer.parseInt(dateArr[1])), 2);
        command[4] = PacketAssembler.padLeft(Integer.toHexString(Integer.parseInt(dateArr[2])), 2);
        command[5] = PacketAssembler.padLeft(Integer.toHexString(Integer.parseInt(timeArr[0])), 2);
        command[6] = PacketAssembler.padLeft(Integer.toHexString(Integer.parseInt(timeArr[1])), 2);
        command[7] = PacketAssembler.padLeft(Integer.toHexString(Integer.parseInt(timeArr[2])), 2);

        StringBuilder builder = new StringBuilder();
        for (String item : command) {
            builder.append(item);
        }

        // Sixteen hex characters with no spaces: "F1" followed by seven time bytes.
        return builder.toString().toUpperCase();
    }
}
