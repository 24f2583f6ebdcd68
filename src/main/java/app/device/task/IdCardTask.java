/*
 * Keeps one ID card reader connected over classic Bluetooth and broadcasts each card it reads. run
 * loops every two seconds until disconnect clears running. While a reader socket is connected,
 * each pass reads a card and sends the result. Otherwise the pass waits for the scanner to have
 * seen the device, then starts an asynchronous SPP connection if the device is bonded, or
 * periodically tries to bond it. A successful connect creates the IdCardReader in onConnected; a
 * failed connect, a read error or cancellation goes through closeConnection, which reports state
 * 0.
 */
package app.device.task;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataIdCard;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.BleScanner;
import app.ble.device.ScanManager;
import app.ble.core.util.ReflectUtils;
import app.idcard.reader.IdCardReader;
import bt.classic.core.socket.BluetoothSocketFactory;
import ble.sdk.util.TimeUtils;
import io.reactivex.disposables.CompositeDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;

/**
 * 身份证设备实例
 * 此实例可以用来读取身份证
 */

public class IdCardTask extends ConnectTask {
    public static final String TAG = IdCardTask.class.getSimpleName();
    public String mac;
    public BluetoothSocketFactory bluetooth;
    public IdCardReader reader = null;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cleared only by disconnect; the run loop checks it on each pass.
     */
    public boolean running = true;
    /**
     * Incremented before every pass, so the first pass sees 2. The pairing attempt fires at 5, 9,
     * 13 and so on: once every four passes, about every eight seconds.
     */
    public int retryCount = 1;

    public IdCardTask(Context context, SNDevice device) {
        super(context, device);
        this.mac = device.getMac();
        bluetooth = new BluetoothSocketFactory(context);
    }


    /**
     * Runs when the asynchronous connect emits a socket, and the reader it creates is what run
     * then treats as connected. It reports state 2 after opening, where closeConnection reports 0.
     */
    private void onConnected(BluetoothSocket bluetoothSocket) {
        reader = new IdCardReader(bluetoothSocket);
        reader.setOpen(true);
        LogUtils.debug(TAG, "openIDDevices （" + device.getDesc() + " ：" + device.getMac() + "）----" + "success：" + true);
        SnDeviceReceiver.sendConnectState(context, device, new BoothDeviceConnectState(2));
    }

    private void onConnectError(Throwable throwable) {
        closeConnection();
        LogUtils.debug(TAG, "设备连接失败---" + throwable.toString());

    }

    /**
     * 清理资源
     * 将running设为false结束死循环，关闭打开的资源
     */
    @Override
    public void disconnect() {
        running = false;
        LogUtils.debug(TAG, "disConnect: ");
        closeConnection();
    }


    @Override
    public boolean isRunning() {
        // True only while the loop is active, the task is not cancelled and no socket is
        // connected, so a task holding a live reader does not count as running.
        return running && !cancelled && !isSocketConnected();
    }

    /**
     * 根据出生日期 计算当前年龄
     *
     * @param birthDay 出生日期
     * @return 当前年龄
     */
    public int calcAge(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);

        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Takes the year difference and subtracts one if this year's birthday has not yet come.
        // For birth month and day 5/20, a 30-year difference gives 29 when today is 5/10 and stays
        // 30 when today is 5/20.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    public Date parseDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyyMMdd").parse(date);
    }

    /**
     * Rewrites an eight-digit year-month-day string as the same date with dashes, via parseDate.
     */
    public String formatBirthday(String birthday) throws ParseException {
        Date date = parseDate(birthday);
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 关闭socket连接
     */
    public void closeConnection() {
        // The reader stays assigned after it is closed, so isSocketConnected depends on the
        // reader's own isConnected answer.
        if (reader != null) {
            reader.close();
            reader.setOpen(false);
        }
        // Disposes any pending or active connect subscription.
        disposables.clear();
        SnDeviceReceiver.sendConnectState(context, device, new BoothDeviceConnectState(0));
    }

    /**
     * 判断socket是否连接成功
     */
    public boolean isSocketConnected() {
        return reader != null && reader.isConnected();
    }

    /**
     * 设备是否已配对
     */
    public boolean isBonded() {
        BluetoothAdapter bluetoothAdapter = bluetooth.bluetoothAdapter;
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter
                .getBondedDevices();
        // Matches by MAC address and gives false when nothing is paired.
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                if (mac.equals(device.getAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 读取身份证信息
     */
    public SnDataIdCard readIdCard() {
        SnDataIdCard qcInfo = null;
        // Assumes reader is non-null; run calls this only after checking that.
        if (reader.isConnected()) {
            try {
                int flag = reader.readCard();
                // Fields are filled only when readCard returns 0; any other code yields null.
                if (flag == 0) {
                    LogUtils.e(TAG, "（" + device.getDesc() + " ：" + device.getMac() + "）" + "读取成功");
                    qcInfo = new SnDataIdCard();
                    // Each field is decoded with the Unicode charset, which Java treats as UTF-16.
                    qcInfo.setName(new String(reader.getNameBytes(), "Unicode"));
                    qcInfo.setSex(new String(reader.getSexBytes(), "Unicode")
                            .contains("男") ? 1 : 2);
                    qcInfo.setIdCard(new String(reader.getIdNumberBytes(), "Unicode"));
                    qcInfo.setAddress(new String(reader.getAddressBytes(), "Unicode"));
                    qcInfo.setAge(calcAge(parseDate(new String(reader.getBirthdayBytes(), "Unicode"))));
                    qcInfo.setBirthday(formatBirthday(new String(reader.getBirthdayBytes(), "Unicode")));
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "（" + device.getDesc() + " ：" + device.getMac() + "）" + "readInfo: error=" + e.toString());
                // Any read, decode or date failure drops the connection, so the next pass
                // reconnects.
                closeConnection();
            }
        }
        return qcInfo;
    }

    @Override
    public void run() {
        while (running) {
            try {
                // The sleep comes first, so every pass, including those that continue early, is
                // spaced two seconds apart.
                Thread.sleep(2000);
                retryCount++;
                if (!isBluetoothEnabled()) {
                    LogUtils.debug(TAG, "run: " + " bluetooth is close");
                    continue;
                }
                if (cancelled) {
                    // While the task is cancelled, every pass closes the connection again and
                    // broadcasts state 0.
                    closeConnection();
                    continue;
                }
                if (reader != null && reader.isConnected()) {
                    SnDataIdCard snDataIdCard = readIdCard();
                    if (snDataIdCard != null) {
                        DeviceDetectionData detectionData = new DeviceDetectionData();
                        snDataIdCard.setTestTime(TimeUtils.getCurrentTime());
                        detectionData.setSnDataIdCard(snDataIdCard);
                        detectionData.setCreateTime(TimeUtils.getCurrentTime());
                        SnDeviceReceiver.sendDetectionData(context, device, detectionData);
                    }
                } else {
                    // disconnect may have run during the sleep, so the pass stops here before any
                    // new connection is started.
                    if (!running) return;
                    // Drops the connect attempt from an earlier pass before a new one is made.
                    disposables.clear();

                    if (!ScanManager.getInstance().isFound(device.getMac()))
                        continue;
                    if (BleScanner.getInstance().isScanning()) {
                        // Stops any running BLE scan before the classic connect starts.
                        BleScanner.getInstance().stopScan();
                    }
                    LogUtils.debug(TAG, "run: connect-----" + "（" + device.getDesc() + " ：" + device.getMac() + "）");
                    BluetoothDevice btDevice = bluetooth.bluetoothAdapter
                            .getRemoteDevice(mac);

                    if (isBonded()) {
                        // The connect is asynchronous: the socket arrives in onConnected or the
                        // failure in onConnectError, and a later pass sees the outcome.
                        disposables.add(bluetooth.connect(btDevice, sppUuid)
                                .subscribe(this::onConnected, this::onConnectError));
                    } else {
                        // Only devices with no bond at all are paired; a device that is still
                        // bonding is left alone.
                        if (btDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                            if (retryCount % 4 == 1) {
                                // 未配对时，每4次循环用配对码"0000"尝试配对一次
                                try {
                                    ReflectUtils.setPin(btDevice.getClass(), btDevice, "0000");
                                    ReflectUtils.createBond(btDevice.getClass(), btDevice);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                LogUtils.e(TAG, "run: ----error=" + e.toString());
                // An interruption, such as an executor shutdown, ends the task for good.
                disconnect();
                return;
            }
        }
    }
}
