/*
 * Swaps RxJava's io and new-thread schedulers for one TestScheduler, so the SDK's connect and scan
 * timers fire only when the test moves time, and drives Robolectric's Bluetooth shadows by hand at
 * each step: scan callbacks, the GATT connection, service discovery and a notification. runSession
 * does one pass and records connection states and readings in events. The test runs it twice with
 * different addresses and calls finishAll between them; tearDown ends the session and resets
 * RxJavaPlugins so later tests get normal schedulers.
 */
package ble.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * A measuring run on the radio's stand-in (Robolectric's Bluetooth shadows under the FastBle stand-in):
 * an oximeter (type 0x11, service ff12, notify ff02) is scanned, connected and subscribed, and its
 * notified bytes reach the screen's listener; after finishAll a second run still delivers.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private static final UUID SERVICE = UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");

    private final TestScheduler time = new TestScheduler();
    /**
     * Both listener callbacks fill this in arrival order: connection states as their ints and
     * readings as "spo2/pulse".
     */
    private final List<Object> events = new ArrayList<>();

    @After
    public void tearDown() {
        // the run ends as a screen ends it, so no timer, scan or connection is left to the next test
        MulticriteriaSdkManager.finishAll();
        RxJavaPlugins.reset();
    }

    @Test
    public void scanConnectSubscribeDeliverThenStopAndRunAgain() throws Exception {
        // The hooks go in before init and startConnect, so any io or new-thread work those
        // schedule lands on time.
        RxJavaPlugins.setIoSchedulerHandler(s -> time);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> time);
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        MulticriteriaSdkManager.init(app);

        runSession(adapter, "00:11:22:33:44:55");
        MulticriteriaSdkManager.finishAll();
        // Cleared so the second run's assertions see only its own events.
        events.clear();
        runSession(adapter, "00:11:22:33:44:66");
    }

    private void runSession(BluetoothAdapter adapter, String mac) throws Exception {
        SNDevice device = new SNDevice(SNDevice.DEVICE_SPO, mac);
        MulticriteriaSdkManager.startConnect(Collections.singletonList(device), new DeviceStateListener() {
            @Override
            public void onConnectStateChanged(SNDevice d, BoothDeviceConnectState state) {
                events.add(state.getmState());
            }

            @Override
            public void onDetectionData(SNDevice d, DeviceDetectionData data) {
                events.add(data.getSnDataSpo().getSpo2Result() + "/" + data.getSnDataSpo().getPulseRate());
            }

            @Override
            public void onDetectionStateChanged(SNDevice d, DeviceDetectionState state) {
            }
        });
        // the connect timer's first tick takes the device as pending; the scan timer's next tick scans
        time.advanceTimeBy(10001, TimeUnit.MILLISECONDS);
        BluetoothDevice remote = adapter.getRemoteDevice(mac);
        shadowOf(remote).setName("SpO2");
        // Every registered scan callback gets the result; the name is set first so the scanned
        // device carries it.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(1, new ScanResult(remote, null, -50, 0));
        }
        // the next connect tick connects to the scanned device
        time.advanceTimeBy(3000, TimeUnit.MILLISECONDS);
        // This is the first GATT made for this device; it exists only if the connect tick has
        // connected.
        BluetoothGatt gatt = shadowOf(remote).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        // Notification is allowed on the shadow so the SDK's subscription to this characteristic
        // can succeed.
        shadowOf(gatt).allowCharacteristicNotification(notify);
        shadowOf(remote).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        // A second idle runs work that was posted while the first one ran.
        shadowOf(Looper.getMainLooper()).idle();
        // subscribing runs on the SDK's worker
        time.triggerActions();

        // These are the same five bytes DriverFramesTest parses into pulse 72 and saturation 98,
        // arriving here as a notification.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, new byte[]{(byte) 0xEB, 0x01, 0x00, 0x48, 0x62});
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        // State value 2 must appear among the events, and the last event must be the reading, with
        // saturation first.
        assertTrue(events.toString(), events.contains(2));
        assertEquals(events.toString(), "98/72", events.get(events.size() - 1));
    }
}
