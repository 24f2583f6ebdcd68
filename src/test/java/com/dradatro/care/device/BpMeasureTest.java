package com.dradatro.care.device;

import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.dradatro.care.server.StandInServer;
import com.example.main.ui.activity.health.BPDetectionActivity;
import com.example.network.api.APIConfig;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.cache.CacheStore;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Measuring with a bound ClinkBlood meter on /Home/BPDetection over the radio's stand-in: start, connect,
 * the result frame shows systolic/diastolic/pulse and is saved to the BP records.
 */
@RunWith(RobolectricTestRunner.class)
public class BpMeasureTest {
    static final String MAC = "00:11:22:33:44:77";
    StandInServer server = new StandInServer();
    /**
     * Virtual clock shared by the io and new-thread schedulers. Nothing scheduled on them runs
     * until advanceTimeBy or triggerActions is called.
     */
    TestScheduler time = new TestScheduler();
    /**
     * Kept as a field so tearDown can destroy the screen even when the test fails midway.
     */
    ActivityController<BPDetectionActivity> screen;

    @Before
    public void setUp() throws Exception {
        APIConfig.BaseUrl = server.start();
        MMKV kv = CacheStore.getInstance().getMmkv();
        kv.clearAll();
        kv.encode("token", server.store().login(server.store().userOfPhone("13812345678")));
        // Set before the screen is built, so the SDK's timers are created on the test clock
        // instead of real threads.
        RxJavaPlugins.setIoSchedulerHandler(s -> time);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> time);
    }

    @After
    public void tearDown() {
        // leaving the screen ends the SDK's run (its timers, scan and connection)
        if (screen != null) {
            screen.destroy();
        }
        // Restores the real schedulers so later test classes do not inherit this clock.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void startConnectShowResultAndSave() throws Exception {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // Opens the screen directly with the "Mac" extra, as the bind screen would pass it,
        // without going through binding.
        ARouter.getInstance().build("/Home/BPDetection").withString("Mac", MAC).navigation();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(BPDetectionActivity.class, intent).setup();
        // This local shadows the field: the field holds the controller, the local holds the
        // activity.
        BPDetectionActivity screen = this.screen.get();

        screen.binding.startLayout.startButton.performClick();
        // Runs the timer steps due within 10001 ms of virtual time. The scan callbacks read below
        // exist only after this.
        time.advanceTimeBy(10001, TimeUnit.MILLISECONDS);
        BluetoothDevice remote = adapter.getRemoteDevice(MAC);
        shadowOf(remote).setName("ClinkBlood");
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(1, new ScanResult(remote, null, -50, 0));
        }
        time.advanceTimeBy(3000, TimeUnit.MILLISECONDS);
        // By now the connect attempt has created a GATT on the shadow device; index 0 is the first
        // one.
        BluetoothGatt gatt = shadowOf(remote).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000fc00-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000fca1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(notify);
        // The service and notify characteristic are registered before the connection change, so
        // discovery finds them and enabling notifications succeeds.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        shadowOf(remote).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // The looper is idled and the clock triggered in turn, so callbacks posted to the main
        // thread and actions queued on the clock both run before the status text is read.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        time.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("测量中，保持安静...", screen.binding.bpDetectionLayout.statusTitle.getText().toString());

        // 120/80 mmHg, pulse 72
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify,
                new byte[]{0x08, 0x0b, (byte) 0xb8, 0x00, 0x78, 0x50, 0x48, 0x07, 0x0b, (byte) 0xbd});
        // The upload to the server is asynchronous, so the field checks wait until the record
        // exists.
        waitFor(() -> !server.store().userOfPhone("13812345678").list("detections").isEmpty());
        assertEquals("120", screen.binding.bpDetectionLayout.sbpText.getText().toString());
        assertEquals("80", screen.binding.bpDetectionLayout.dbpText.getText().toString());
        assertEquals("72", screen.binding.bpDetectionLayout.pulseText.getText().toString());
        List<JSONObject> records = server.store().userOfPhone("13812345678").list("detections");
        // The record carries indicator id "3", with the systolic value under result.sbp.val.
        assertEquals("3", records.get(0).getString("detectionIndicatorsId"));
        assertEquals(120, records.get(0).getJSONObject("result").getJSONObject("sbp").getIntValue("val"));
    }
}
