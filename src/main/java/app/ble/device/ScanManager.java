/*
 * Runs periodic Bluetooth scans on an RxJava interval timer and records the addresses found in the
 * latest round. startScan subscribes a 10-second timer whose ticks call doScan. doScan chooses BLE
 * or classic scanning from the phone config, task idleness and the connection manager's pending
 * queue, then starts BleScanner with a ScanListener. The listener records each device and forwards
 * callbacks to the external and regular listeners. restartNeeded and the live timer subscription
 * decide whether startScan may build a new timer; stopScan, an error or completion re-arm it.
 */
package app.ble.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.BleScanner;
import app.ble.core.classic.PhoneConfig;
import app.device.task.TaskManager;

import ble.sdk.BleConnectListener;
import ble.sdk.MulticriteriaSdkManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * @desc: 用来管理扫描，记录扫描到的设备地址，以及选择扫描方式
 */
public class ScanManager {

    /**
     * Maps address to name; it is cleared at the start of each doScan round, so isFound only
     * reflects the current round.
     */
    public HashMap<String, String> foundDevices = new HashMap<>();
    public io.reactivex.Observable<Long> timer;
    public io.reactivex.disposables.Disposable timerSubscription;

    public boolean paused;
    public boolean restartNeeded = true;

    public BleConnectListener listener;
    public BleConnectListener externalListener;

    public static class InstanceHolder {
        public static ScanManager instance;
        public static ScanManager getInstance(){
            return instance;
        }
        public static ScanManager setInstance(ScanManager scanner) {
            instance = scanner;
            return getInstance();
        }
    }

    public void setListener(BleConnectListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the instance lazily on the first call, with no locking.
     */
    public static ScanManager getInstance() {
        if (null == InstanceHolder.getInstance()) {
            InstanceHolder.setInstance(new ScanManager());
        }
        return InstanceHolder.getInstance();
    }

    public boolean isFound(String mac) {
        return foundDevices.containsKey(mac);
    }

    private void markRestart() {
        restartNeeded = true;
    }

    @SuppressLint("LongLogTag")
    public void startScan() {
        // A new timer is built only when restartNeeded is set and no live subscription exists; the
        // first tick comes after 1 ms, then one every 10 s.
        if(restartNeeded) {
            if (timer != null && timerSubscription != null && !timerSubscription.isDisposed()) {
                return;
            }
            timer = io.reactivex.Observable.interval(1, 10000, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
            timerSubscription = timer.subscribe(this::doScan, this::onScanError, this::markRestart);
            restartNeeded = false;
        }
    }

    /**
     * Re-arms restartNeeded, waits 2 s on the thread that delivered the error, then calls
     * startScan to build a fresh timer.
     */
    private void onScanError(Throwable throwable) throws InterruptedException {
        restartNeeded = true;
        Thread.sleep(2000);
        startScan();
    }

    /**
     * 定时执行一次扫描
     * @param aLong 计时次数
     */
    @SuppressLint("LongLogTag")
    public final void doScan(long aLong) {
        if(paused) {
            return;
        }
        boolean needClassicScan = false;

        boolean needScan = PhoneConfig.getInstance().isEnabled() && TaskManager.getInstance().isIdle();

        // Tick cases: needScan true with nothing pending skips the round; needScan true with
        // pending work scans BLE; needScan false with nothing pending scans classic on every tick;
        // needScan false with pending work scans BLE on ticks 0, 3 and 6 and classic on the
        // others.
        if (BleConnectionManager.getInstance().isPendingEmpty() && needScan) {
            // 此时不需要扫描
            return;
        }
        if ((BleConnectionManager.getInstance().isPendingEmpty() || aLong % 3 != 0) && !needScan) {
            needClassicScan = true;
        }

        StringBuilder sb = new StringBuilder();
        for(String key:foundDevices.keySet()) {
            sb.append(" {");
            sb.append(key);
            sb.append("：");
            sb.append(foundDevices.get(key));
            sb.append("}, ");
        }
        LogUtils.e("ScanningForConnectManager", "扫描开始，扫描模式："+ ((!needClassicScan) ? "Ble" : "经典蓝牙") + "上次扫描结果：" + sb.toString());

        foundDevices.clear();
        BleScanner.getInstance().startScan(MulticriteriaSdkManager.getApplication(), !needClassicScan, "", 50, "", new ScanListener());
    }

    private class ScanListener implements BleConnectListener {
        @Override
        public void onDeviceConnected(BluetoothDevice device) {
            // Devices without an address are neither recorded nor forwarded; the external listener
            // is called before the regular one.
            if (device == null || TextUtils.isEmpty(device.getAddress())) {
                return;
            }

            foundDevices.put(device.getAddress(), device.getName());

            if (externalListener != null) {
                externalListener.onDeviceConnected(device);
            }

            if (listener != null) {
                listener.onDeviceConnected(device);
            }
        }

        @Override
        public void onDataReceived(BluetoothDevice device, byte[] data) {
            if (externalListener != null) {
                externalListener.onDataReceived(device, data);
            }

            if (listener != null) {
                listener.onDataReceived(device, data);
            }
        }
        @Override
        public void complete() {
            if (externalListener != null) {
                externalListener.complete();
            }

            if (listener != null) {
                listener.complete();
            }
        }
    }

    public void stopScan() {
        if(BleScanner.getInstance().isScanning()) {
            BleScanner.getInstance().cancelScan();
        }

        // 若rxjava扫描已被启动，则手动停止
        if(timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
        // Re-arms restartNeeded and drops the timer so that the next startScan creates a new one.
        restartNeeded = true;
        timer = null;
        timerSubscription = null;
    }

}
