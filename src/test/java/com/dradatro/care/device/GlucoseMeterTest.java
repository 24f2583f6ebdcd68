/*
 * Tests a bound glucose meter from the my-devices list, with SDK timing on a TestScheduler. setUp
 * ends any SDK run left by another test and binds serial 2L0001 through the add screen while
 * RxJava still uses real schedulers; only then does it install the test clock. meters() opens the
 * list and returns the glucose tab once its single row has loaded and no loading dialog is
 * showing. connect() drives the scan, GATT setup and connection until a caller-supplied condition
 * holds and the screen has written its history request, and send() delivers a frame built by
 * frame() as a notification. One test checks history batching and the live upload; the other
 * checks the edit bar that unbinds the checked meters.
 */
package com.dradatro.care.device;

import static com.dradatro.care.device.AddDeviceTest.open;
import static com.dradatro.care.SignInTest.waitFor;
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
import android.content.pm.PackageManager;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.dradatro.care.server.DeviceRoutes;
import com.dradatro.care.server.StandInServer;
import com.example.base.dialog.LoadingDialog;
import com.example.main.R;
import com.example.main.ui.activity.health.AddDeviceActivity;
import com.example.main.ui.activity.health.Device.MyDeviceActivity;
import com.example.main.ui.fragment.device.DeviceBloodFragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ble.core.util.ByteUtils;
import app.cache.CacheStore;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * My glucose meters (tab 血糖仪 of /Home/MyDeviceList) over the radio's stand-in: a bound 2L meter is
 * connected from its row, its history readings go up in one batch after 3 s of quiet and its live
 * reading at once.
 */
@RunWith(RobolectricTestRunner.class)
public class GlucoseMeterTest {
    /**
     * The same address as the seeded MAC without colons, so the scan result matches the bound
     * device.
     */
    static final String MAC = "AA:BB:CC:DD:EE:01";
    StandInServer server = new StandInServer();
    TestScheduler time = new TestScheduler();
    ActivityController<MyDeviceActivity> screen;

    @Before
    public void setUp() throws Exception {
        // an SDK run another test left open keeps its timers on that test's scheduler
        ble.sdk.MulticriteriaSdkManager.finishAll();
        APIConfig.BaseUrl = server.start();
        MMKV kv = CacheStore.getInstance().getMmkv();
        kv.clearAll();
        kv.encode("token", server.store().login(server.store().userOfPhone("13812345678")));
        DeviceRoutes.putDevice(server.store(), "2L0001", "AABBCCDDEE01", "血糖仪", null, "ble");
        // Binding goes through the real add screen, so the server holds the meter under this user
        // before the list opens.
        AddDeviceActivity add = open("/Home/AddDevice", AddDeviceActivity.class);
        add.viewDataBinding.serialNumberEdit.setText("2L0001");
        add.viewDataBinding.addButton.performClick();
        waitFor(add::isFinishing);
        // Installed only after binding, so the bind request runs on the normal schedulers; from
        // here on, timed SDK work waits on time.
        RxJavaPlugins.setIoSchedulerHandler(s -> time);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> time);
    }

    @After
    public void tearDown() {
        // leaving the screen ends the SDK's run
        if (screen != null) {
            screen.destroy();
        }
        RxJavaPlugins.reset();
        server.stop();
    }

    /** An SN frame of machine code 0012 (type 25): 53 4E, length, body, sum. */
    static byte[] frame(String body) {
        // The machine code 0012 comes first in the body. For body "05", b holds 3 bytes.
        byte[] b = ByteUtils.hexToBytes("0012" + body);
        byte[] withLen = new byte[b.length + 1];
        // The length byte counts itself plus b: for body "05", withLen has 4 bytes and withLen[0]
        // is 4.
        withLen[0] = (byte) (b.length + 1);
        System.arraycopy(b, 0, withLen, 1, b.length);
        // The checksum covers withLen only, not the 534E header, and & 0xFF keeps just its low 8
        // bits.
        return ByteUtils.hexToBytes("534E" + ByteUtils.toHexString(withLen) + ByteUtils.toHex(ByteUtils.checksum(withLen, 0, withLen.length) & 0xFF));
    }

    List<JSONObject> records() {
        // Queries the server on every call, so polling waits see new uploads as they arrive.
        return server.store().userOfPhone("13812345678").list("detections");
    }

    /** My devices (/Home/MyDeviceList) opened, its glucose-meter tab once both of its list loads have answered. */
    DeviceBloodFragment meters() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/Home/MyDeviceList").navigation();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        screen = Robolectric.buildActivity(MyDeviceActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Idling lets the pager attach its first fragment before it is looked up by tag f0.
        shadowOf(Looper.getMainLooper()).idle();
        DeviceBloodFragment meters = (DeviceBloodFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f0");
        // the tab loads its list on first view and again on resume: a late second answer would replace a connected row
        waitFor(() -> meters.deviceAdapter.getData().size() == 1 && ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog instanceof LoadingDialog && dialog.isShowing()));
        return meters;
    }

    /**
     * The meter found by the scan and connected (service ffb0, notifying ffb2) once {@code connected} holds; returns
     * its GATT after the screen has asked for the history.
     */
    static BluetoothGatt connect(BluetoothAdapter adapter, TestScheduler time, BooleanSupplier connected) throws InterruptedException {
        // the connect timer takes the meter as pending, the scan timer finds it, the next connect tick connects
        time.advanceTimeBy(10001, TimeUnit.MILLISECONDS);
        BluetoothDevice remote = adapter.getRemoteDevice(MAC);
        shadowOf(remote).setName("Meter");
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(1, new ScanResult(remote, null, -50, 0));
        }
        time.advanceTimeBy(3000, TimeUnit.MILLISECONDS);
        // The connect tick has created a GATT on the shadow device by now, and its first entry is
        // used.
        BluetoothGatt gatt = shadowOf(remote).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // ffb2 has both notify and write properties: the meter's frames arrive on it and the
        // screen's history request is written to this GATT.
        BluetoothGattCharacteristic ffb2 = new BluetoothGattCharacteristic(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(ffb2);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(ffb2);
        shadowOf(remote).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        time.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        // Each poll also triggers the clock, so timed connection steps keep running until the
        // caller's condition holds.
        waitFor(() -> {
            time.triggerActions();
            return connected.getAsBoolean();
        });
        // 3 s after connecting the screen asks for the history (command 05)
        waitFor(() -> Arrays.equals(ByteUtils.hexToBytes("534E0600120500001D"), shadowOf(gatt).getLatestWrittenBytes()));
        return gatt;
    }

    /** The meter sends one frame of the given body on ffb2. */
    static void send(BluetoothGatt gatt, String body) {
        // The characteristic is taken from the GATT's own service, so send works only after
        // connect has registered ffb0.
        BluetoothGattCharacteristic ffb2 = gatt.getService(UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb"))
                .getCharacteristic(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"));
        // The frame goes straight to the GATT callback as a notification, with no radio in
        // between.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, ffb2, frame(body));
    }

    @Test
    public void connectUploadsHistoryInOneBatchAndTheLiveReadingAtOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The LE feature is switched on together with the adapter before the list opens.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        DeviceBloodFragment meters = meters();
        // The row's tv_connect view starts the connection from the list.
        UserDeviceTest.row(meters.binding.list, 0, R.id.tv_connect).performClick();

        // Connection counts as done when the list's first row reports isConnected.
        BluetoothGatt gatt = connect(adapter, time, () -> meters.deviceAdapter.getData().get(0).isConnected());

        // two history records (6.1 and 7.2 mmol/L), then 3 s of quiet
        send(gatt, "05" + "0200" + "180304080709" + "003D" + "00" + "016D" + "0000" + "00");
        send(gatt, "05" + "0201" + "180305080709" + "0048" + "00" + "016D" + "0000" + "00");
        // Right after the two frames nothing has been uploaded; the history is held until the
        // quiet period passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(records().isEmpty());
        // 3 s of looper time is the quiet gap, after which both records go up in one request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> records().size() == 2);
        waitFor(() -> "历史记录同步成功~".equals(ShadowToast.getTextOfLatestToast()));
        // History records carry detectionWay 0 and the live reading below carries 1.
        assertEquals(0, records().get(0).getIntValue("detectionWay"));
        assertEquals("2024-03-04 08:07:09", records().get(0).getString("detectionTime"));
        assertEquals(7.2, records().get(1).getJSONObject("result").getJSONObject("glucose").getDoubleValue("val"), 0.001);

        // a live reading of 5.6 mmol/L
        send(gatt, "04" + "180306090000" + "0038" + "00" + "016D" + "0000" + "00");
        // The live frame is uploaded without any quiet wait, so the count reaches 3 as soon as
        // that upload returns.
        waitFor(() -> records().size() == 3);
        waitFor(() -> "血糖检测数据上传成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, records().get(2).getIntValue("detectionWay"));
        assertEquals(5.6, records().get(2).getJSONObject("result").getJSONObject("glucose").getDoubleValue("val"), 0.001);
    }

    @Test
    public void editShowsTheBarThatUnbindsTheCheckedMeters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        DeviceBloodFragment meters = meters();
        // The bar is found as the parent of the unbind label, not by an id of its own.
        android.view.View bar = (android.view.View) meters.binding.tvCheckNum.getParent();
        // the 全选 / 解绑 bar shows only while editing
        assertEquals(android.view.View.GONE, bar.getVisibility());
        // Toggling edit changes the bar after a short delay, so 100 ms of looper time is idled
        // before its visibility is checked.
        meters.binding.tvEditToggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(android.view.View.VISIBLE, bar.getVisibility());
        // Select-all over the single row makes the unbind label count 1.
        meters.binding.cbAllClick.performClick();
        assertEquals("解绑(1)", meters.binding.tvCheckNum.getText().toString());
        meters.binding.tvCheckNum.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag(""))
                .getDialog().findViewById(R.id.tv_confirm).performClick();
        // Each poll advances the looper 100 ms so the unbind answer and the bar's hide can run.
        // Both an empty list and a hidden bar are required.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return meters.deviceAdapter.getData().isEmpty() && bar.getVisibility() == android.view.View.GONE;
        });
    }
}
