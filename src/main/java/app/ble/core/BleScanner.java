/*
 * Scans for nearby devices and passes each match to a BleConnectListener, either through classic
 * Bluetooth discovery wrapped as an RxJava stream or through BleManager's BLE scan. startScan
 * picks the path from transType, and both paths filter by a comma-separated name list or an exact
 * MAC address. The scan handles live in shared fields (scanDisposable, classicDiscovery,
 * scanStarted). isScanning reads these fields and cancelScan tears them down, so the one instance
 * from getInstance is meant to own every scan.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.clj.fastble.data.BleDevice;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.github.ivbaranov.rxbluetooth.RxBluetooth;

import io.reactivex.disposables.Disposable;

import ble.sdk.BleConnectListener;

/**
 * @description: SN蓝牙扫描类
 */
public class BleScanner {
    public static final String TAG = "c";

    /**
     * Subscription of the running classic discovery stream. A non-null, undisposed value counts as
     * a classic scan in progress, and cancelScan disposes and clears it.
     */
    public Disposable scanDisposable;
    public RxBluetooth classicDiscovery;
    /**
     * Set once BleManager reports that a BLE scan has started. BLE callbacks are ignored while it
     * is false, and cancelScan resets it so that late callbacks are dropped.
     */
    public boolean scanStarted = false;

    /**
     * Holds the shared instance. setInstance can replace it, and the outer getInstance creates a
     * new one only while none is set.
     */
    public static class InstanceHolder {
        public static BleScanner instance = null;

        public static BleScanner getInstance() {
            return instance;
        }

        public static BleScanner setInstance(BleScanner manager) {
            instance = manager;
            return instance;
        }
    }

    /**
     * Creates the shared instance lazily on the first call and returns the same one afterwards.
     */
    public static BleScanner getInstance() {
        if (InstanceHolder.getInstance() == null) {
            InstanceHolder.setInstance(new BleScanner());
        }
        return InstanceHolder.getInstance();
    }


    public void stopScan() {
        cancelScan();
    }

    /**
     * Creates the RxBluetooth wrapper before any scan, so isScanning and cancelScan have an object
     * to query.
     */
    public void init(Context context) {
        classicDiscovery = new RxBluetooth(context);
    }


    /**
     * Builds a new classicDiscovery on every call. When classicDiscovery.startDiscovery() returns false nothing is subscribed,
     * so the listener never receives complete(). duration is in 100 ms units, so 50 gives 5000 ms.
     */
    public final void startDiscovery(Context context, final String names, final int duration, final String address, @NonNull final BleConnectListener listener) {
        classicDiscovery = new RxBluetooth(context);
        if (!classicDiscovery.startDiscovery()) {
            LogUtils.e(TAG, " startDiscovery error");
            return;
        }
        // Stream steps: filter by address or name, drop repeated MACs, and stop after the time
        // window. Discovery runs on the io scheduler and results are delivered on the main thread.
        // The disposable is stored so that isScanning and cancelScan can see the scan and stop it.
        scanDisposable = classicDiscovery.observeDevices()
                //过滤名称和mac地址
                .filter(new io.reactivex.functions.Predicate<BluetoothDevice>() {
                    @Override
                    public boolean test(BluetoothDevice device) {
                        String blunam = device.getName();
                        //蓝牙记录
                        if (!TextUtils.isEmpty(address)) {
                            return address.equals(device.getAddress());
                        }

                        // With no address set, devices without a name are dropped.
                        if (TextUtils.isEmpty(blunam)) {
                            return false;
                        }
                        // Each comma-separated entry is matched as a case-insensitive substring,
                        // with no trimming. For example, names "BP,glu" accepts a device named
                        // "MyBP-01" because "mybp-01" contains "bp".
                        if (!TextUtils.isEmpty(names)) {
                            String[] deviceName = names.split(",");

                            for (String name : deviceName) {
                                if (blunam.toLowerCase().contains(name.toLowerCase())) {
                                    return true;
                                }
                            }
                        } else {
                            // An empty name list accepts every named device.
                            return true;
                        }

                        return false;
                    }
                })
                //以设备mac地址区分设备
                .distinct(new io.reactivex.functions.Function<BluetoothDevice, String>() {
                    @Override
                    public String apply(BluetoothDevice device) {
                        return device.getAddress();
                    }
                }).take(duration * 100, TimeUnit.MILLISECONDS)
                //指定扫描所在线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //指定回调所在线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //订阅事件操作
                .subscribe(device -> {
                    LogUtils.log("ScanUnBleDevice 扫描到带名称的设备----" + device.getAddress() + " : " + device.getName());
                    // Classic matches go only to onDeviceConnected, because this stream carries
                    // BluetoothDevice objects and has no scan record.
                    listener.onDeviceConnected(device);
                }, throwable -> {
                    LogUtils.debug(TAG, "scanDevice: throwable" + throwable.toString());
                    // The error handler and the completion handler both cancel adapter discovery
                    // and call complete(), so the listener sees an end in either case.
                    classicDiscovery.cancelDiscovery();
                    listener.complete();
                }, () -> {
                    LogUtils.debug(TAG, "ScanUnBleDevice 扫描任务结束");
                    classicDiscovery.cancelDiscovery();
                    listener.complete();
                });
    }

    /**
     * transType true selects BLE scanning through BleManager, and false selects classic discovery.
     */
    public void startScan(Context context, final boolean transType, final String names, final int duration, final String address, @NonNull final BleConnectListener listener) {
        if (transType) {
            startBleScan(context, names, duration, address, listener);
        } else {
            startDiscovery(context, names, duration, address, listener);
        }
    }


    public final void startBleScan(Context context, final String names, final int duration, final String address, @NonNull final BleConnectListener listener) {
        LogUtils.debug(TAG, "Start scanBleDevice: name = " + names);
        // 设置搜索条件
        BleScanRuleConfig.Builder scanRuleBuilder = new BleScanRuleConfig.Builder();
        scanRuleBuilder.setAutoConnect(false);
        // Uses the same 100 ms units as the classic path, so a duration of 50 gives a 5000 ms scan
        // timeout.
        scanRuleBuilder.setScanTimeOut(duration * 100);
        BleScanRuleConfig scanRuleConfig = scanRuleBuilder.build();
        // 初始化sdk中scan的配置
        BleManager.getInstance().initScanRule(scanRuleConfig);
        // 开始扫描
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // The flag is set whatever the success value is.
                scanStarted = true;
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Callbacks that arrive before a scan start is reported, or after cancelScan, are
                // ignored here and in onScanning.
                if (!scanStarted) {
                    return;
                }
                // complete() is called only when the scan found nothing; a scan that found devices
                // finishes without calling it.
                if (scanResultList == null || scanResultList.size() == 0) {
                    listener.complete();
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (!scanStarted) {
                    return;
                }

                boolean containName = false;
                String bleName = bleDevice.getDevice().getName();
                String macAdrress = bleDevice.getDevice().getAddress();
                // Devices without a name are dropped before any name or address check.
                if (TextUtils.isEmpty(bleName)) {
                    return;
                }
                // Here the name list takes precedence over the address, the reverse of the classic
                // path; when names are set, the address is ignored. Entries are trimmed before the
                // case-insensitive substring test, so "BP, glu" matches "Glucose-1".
                if (!TextUtils.isEmpty(names)) {
                    if (TextUtils.isEmpty(bleName)) {
                        containName = false;
                    } else {
                        String[] deviceName = names.split(",");
                        for (String name : deviceName) {
                            if (bleName.toLowerCase().contains(name.trim().toLowerCase())) {
                                containName = true;
                                break;
                            }
                        }
                    }
                } else {
                    // With no names, the address must match exactly; with neither names nor
                    // address, every named device passes.
                    if (!TextUtils.isEmpty(address)) {
                        if (address.equals(macAdrress)) {
                            containName = true;
                        }
                    } else {
                        containName = true;
                    }
                }
                if (containName) {
                    // onDataReceived gets the raw scan record before onDeviceConnected is called
                    // for the same device.
                    listener.onDataReceived(bleDevice.getDevice(), bleDevice.getScanRecord());
                    listener.onDeviceConnected(bleDevice.getDevice());
                }
            }
        });
    }


    /**
     * Returns true if any of three sources is active: the classic subscription, the adapter's
     * discovery flag, or BleManager's scan state.
     */
    public boolean isScanning() {
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            LogUtils.debug(TAG, "isScaning: true");
            return true;
        }

        if (classicDiscovery != null && classicDiscovery.isDiscovering()) {
            LogUtils.debug(TAG, "isScaning: true");
            return true;
        }

        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            LogUtils.debug(TAG, "isScaning: true");
            return true;
        }
        return false;
    }

    /**
     * Stops both paths. The classic stream is disposed, and adapter discovery cancelled, only when
     * a subscription exists. The method then clears scanStarted and cancels any BLE scan in
     * progress.
     */
    public void cancelScan() {
        if (scanDisposable != null) {
            if (!scanDisposable.isDisposed()) {
                scanDisposable.dispose();
            }
            if (classicDiscovery != null && classicDiscovery.isDiscovering()) {
                classicDiscovery.cancelDiscovery();
            }
            scanDisposable = null;
        }
        scanStarted = false;

        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
    }

}
