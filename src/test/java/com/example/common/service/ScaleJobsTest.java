/*
 * Drives BLEService through Robolectric's Bluetooth shadows and BleManager. radioOn enables the
 * adapter, startService creates the service and registers its binder for bindService, and
 * scaleAppears feeds a scan result, offers a GATT service with one notify characteristic and
 * reports a connection. frame then pushes notification bytes to the GATT callback. These static
 * helpers share app, adapter, gatt and notify and must run in that order; they are public so other
 * tests can reuse them. Results are read from the BLE_STATUS_MSG LiveDataBus channel, or from
 * WeightFatScaleDialog's view and listener.
 */
package com.example.common.service;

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
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.clj.fastble.BleManager;
import com.example.common.protocol.ANXBean;
import com.example.main.R;
import com.example.main.views.WeightFatScaleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import app.ble.core.util.ByteUtils;
import app.bus.LiveDataBus;

/**
 * The scales on the radio's stand-in: BLEService finds the scale by name, connects, subscribes, and the
 * scale's frames reach the kitchen-scale screen and the body-fat scale dialog over BLE_STATUS_MSG.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleJobsTest {
    /**
     * The only service and notify characteristic the fake GATT in scaleAppears offers.
     */
    private static final UUID SERVICE = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");

    /**
     * Static so the public static helpers can share them; gatt and notify stay null until
     * scaleAppears runs, so calling frame before it fails.
     */
    private static Application app;
    private static BluetoothAdapter adapter;
    private static BluetoothGatt gatt;
    private static BluetoothGattCharacteristic notify;

    /** The phone's radio on, with Bluetooth LE (the weight tab's tests take it too). */
    @Before
    public void setUp() {
        radioOn();
    }

    public static void radioOn() {
        app = RuntimeEnvironment.getApplication();
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // BleManager has to be initialised with the application before any scan.
        BleManager.getInstance().init(app);
        // a scan a test before left open is ended
        BleManager.getInstance().cancelScan();
    }

    /** Starts BLEService for the named scale and lets its binder be what bindService hands out. */
    public static BLEService startService(String name) {
        // The service is only created, not bound; registering the binder from onBind(intent) means
        // any bindService for BLEService gets this instance, with the scale name taken from the
        // intent.
        BLEService service = Robolectric.buildService(BLEService.class).create().get();
        Intent intent = new Intent(app, BLEService.class).putExtra("BLE_DEVICE_NAME", name);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BLEService.class), service.onBind(intent));
        return service;
    }

    /** The scale advertises, is connected, and offers its notify characteristic. */
    public static void scaleAppears(String mac, String name) {
        BluetoothDevice remote = adapter.getRemoteDevice(mac);
        shadowOf(remote).setName(name);
        // The callbacks are copied first, so a callback that stops the scan while it is being
        // called does not change the list being walked. The scan result has no scan record, an
        // RSSI of -50 and a timestamp of 0.
        for (ScanCallback callback : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(1, new ScanResult(remote, null, -50, 0));
        }
        // The first GATT opened on the device is the one the service made after the scan result;
        // if it never connected, get(0) throws.
        gatt = shadowOf(remote).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(notify);
        // The service is made discoverable and the notification allowed before the connection is
        // reported, so discovery and subscription find them.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        shadowOf(remote).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle();
    }

    public static void frame(String hex) {
        // Delivers the bytes as a notification on the subscribed characteristic, then runs
        // whatever the service posted to the main looper.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, ByteUtils.hexToBytes(hex));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The kitchen screen itself needs the app's binding mapper (not in the build yet); this is what it reads. */
    @Test
    @SuppressWarnings("unchecked")
    public void kitchenScaleFramesReachTheBusAsReadingsWithWeightAndUnit() {
        startService("Kitchen Scale");
        scaleAppears("11:22:33:44:55:01", "Kitchen Scale");
        // Once connected, the bus value holds DeviceStatus 4; after a frame it is 5 and carries
        // the reading under "Data".
        Map<String, Object> status = (Map<String, Object>) LiveDataBus.get().with("BLE_STATUS_MSG", Map.class).getValue();
        assertEquals(4, status.get("DeviceStatus"));

        // CA frame: 500 g (F4 01), unit 04 "g", stable
        frame("CA 00 00 F4 01 00 00 00 04 00 3B");
        status = (Map<String, Object>) LiveDataBus.get().with("BLE_STATUS_MSG", Map.class).getValue();
        assertEquals(5, status.get("DeviceStatus"));
        ANXBean reading = (ANXBean) status.get("Data");
        // The weight parsed from the frame is 500.0, with unit "g" and unit code "04" kept apart.
        assertEquals(500.0, reading.getWeight(), 0.001);
        assertEquals("g", reading.getUnit());
        assertEquals("04", reading.getUnitCode());
    }

    @Test
    public void bodyFatScaleDialogShowsLiveWeightAndTakesTheStableOne() {
        // A resumed AppCompatActivity hosts the dialog.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The service is registered before the dialog is shown, so any bindService the dialog
        // makes gets this binder.
        startService("HeartRate Scale");
        WeightFatScaleDialog dialog = new WeightFatScaleDialog(R.style.DialogNoAni);
        // A one-element array lets the listener lambda record the bean it was handed.
        ANXBean[] taken = new ANXBean[1];
        dialog.setOnWeightFinishListener(bean -> taken[0] = bean);
        dialog.show(host.getSupportFragmentManager(), "");
        idle();
        scaleAppears("11:22:33:44:55:02", "HeartRate Scale");

        // CF frames: 65.50 kg (96 19), unit 00; first unstable, then stable
        frame("CF 00 00 96 19 00 00 00 00 01 41");
        // The unstable frame updates the live number but must not reach the listener.
        assertEquals("65.5", dialog.weightNumView.getText().toString());
        assertEquals(null, taken[0]);
        frame("CF 00 00 96 19 00 00 00 00 00 40");
        // Only the stable frame calls the listener: weight 65.5, with unit "KG" for unit code 00.
        assertTrue(taken[0].isStableData());
        assertEquals(65.5, taken[0].getWeight(), 0.001);
        assertEquals("KG", taken[0].getUnit());
    }
}
