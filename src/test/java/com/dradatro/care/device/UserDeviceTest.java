/*
 * Drives UserDeviceActivity against a StandInServer in which setUp binds three glucose meters, two
 * BLE and one non_intelligent, by opening AddDeviceActivity once per serial number. The first test
 * walks the screen's adapters through unbinding one meter, batch unbinding, rebinding from history
 * and clearing history, then checks the server's own device rows. The second test replaces
 * RxJava's io and new-thread schedulers with a TestScheduler and turns on a shadowed Bluetooth LE
 * adapter. It then feeds one history record over a GATT connection and checks that the server
 * stores exactly one detection. The row and confirm helpers lay out a list and press a dialog's
 * confirm button for both tests.
 */
package com.dradatro.care.device;

import static com.dradatro.care.device.AddDeviceTest.open;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatro.care.server.DeviceRoutes;
import com.dradatro.care.server.StandInServer;
import com.example.main.R;
import com.example.main.ui.activity.health.AddDeviceActivity;
import com.example.main.ui.activity.health.UserDeviceActivity;
import com.example.network.api.APIConfig;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.cache.CacheStore;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * My glucose meters on /Home/UserDeviceList against the stand-in server: the three lists, unbind, batch
 * unbind (none selected refused), rebind from history and clearing the history; a connected meter's
 * history goes up once.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDeviceTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh server;
     * setUp starts it and tearDown stops it.
     */
    StandInServer server = new StandInServer();
    MMKV kv;

    @Before
    public void setUp() throws Exception {
        // Set before any screen opens, so every request the app builds during the test goes to
        // this server.
        APIConfig.BaseUrl = server.start();
        kv = CacheStore.getInstance().getMmkv();
        // Wipes what an earlier test cached in the same store, so no token or screen state carries
        // over.
        kv.clearAll();
        // The app's requests read their token from this key, as HttpJobsTest's header test shows,
        // so every screen below acts as this user.
        kv.encode("token", server.store().login(server.store().userOfPhone("13812345678")));
        // putDevice only adds the meters to the server's catalogue; the loop below binds them to
        // the user.
        DeviceRoutes.putDevice(server.store(), "2L0001", "AABBCCDDEE01", "血糖仪", null, "ble");
        DeviceRoutes.putDevice(server.store(), "3Q0002", "AABBCCDDEE02", "血糖仪", null, "ble");
        DeviceRoutes.putDevice(server.store(), "NI0003", "AABBCCDDEE03", "血糖仪", null, "non_intelligent");
        // Each bind goes through the real add screen, and waitFor holds until that screen
        // finishes, so the binds happen one after another in this order.
        for (String sn : new String[]{"2L0001", "3Q0002", "NI0003"}) {
            AddDeviceActivity add = open("/Home/AddDevice", AddDeviceActivity.class);
            add.viewDataBinding.serialNumberEdit.setText(sn);
            add.viewDataBinding.addButton.performClick();
            waitFor(add::isFinishing);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Measuring and laying out at a fixed 1080x1920 makes the RecyclerView create its view
     * holders; an unlaid list has no holder for the position, and the lookup then throws a
     * NullPointerException.
     */
    static View row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Idling first lets the pending dialog transaction commit; only then can the DialogFragment be
     * found under the tag the screen shows it with.
     */
    static void confirm(UserDeviceActivity screen) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tips = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("");
        tips.getDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Reads the user's device rows straight from the server's store, so the assertions see what
     * the server kept rather than what the screen shows.
     */
    List<JSONObject> rows() {
        return server.store().userOfPhone("13812345678").list("devices");
    }

    @Test
    public void listsUnbindBatchUnbindRebindAndClearHistory() throws Exception {
        UserDeviceActivity screen = open("/Home/UserDeviceList", UserDeviceActivity.class);
        // Only the two BLE meters land in deviceAdapter; the non_intelligent one is shown apart,
        // in notUploadAdapter and listTwoView.
        waitFor(() -> screen.deviceAdapter.getData().size() == 2);
        assertEquals("NI0003", screen.notUploadAdapter.getData().get(0).getDeviceSn());
        assertEquals(View.VISIBLE, screen.viewDataBinding.listTwoView.getVisibility());
        assertEquals(View.GONE, screen.viewDataBinding.listThreeView.getVisibility());

        // Unbinding NI0003 moves it to history and empties its list, which is why listTwoView is
        // then hidden.
        row(screen.viewDataBinding.listTwoView, 0, R.id.tv_unbind).performClick();
        confirm(screen);
        waitFor(() -> screen.hisDeviceAdapter.getData().size() == 1);
        assertEquals(View.GONE, screen.viewDataBinding.listTwoView.getVisibility());

        // actionText switches the screen into selection mode; pressing the count button with
        // nothing selected only shows a toast.
        screen.viewDataBinding.actionText.performClick();
        screen.viewDataBinding.checkCountText.performClick();
        assertEquals("请至少选择一个设备~", ShadowToast.getTextOfLatestToast());
        // Select all covers both BLE meters, so the button label shows a count of 2.
        screen.viewDataBinding.selectAllArea.performClick();
        assertEquals("解绑(2)", screen.viewDataBinding.checkCountText.getText().toString());
        screen.viewDataBinding.checkCountText.performClick();
        confirm(screen);
        waitFor(() -> screen.hisDeviceAdapter.getData().size() == 3);
        assertTrue(screen.deviceAdapter.getData().isEmpty());

        // On a history row the same tv_unbind view rebinds the meter, which moves one meter back
        // into deviceAdapter.
        row(screen.viewDataBinding.listThreeView, 0, R.id.tv_unbind).performClick();
        waitFor(() -> screen.deviceAdapter.getData().size() == 1);
        assertEquals("设备绑定成功~", ShadowToast.getTextOfLatestToast());

        // Clearing history removes the two unbound rows on the server and leaves only the rebound
        // meter, so rows() has size 1.
        screen.viewDataBinding.labelThirtyThree.performClick();
        confirm(screen);
        waitFor(() -> screen.viewDataBinding.listThreeView.getVisibility() == View.GONE);
        assertEquals(1, rows().size());
    }

    @Test
    public void aMeterWithOneHistoryReadingUploadsItOnce() throws Exception {
        // Timed RxJava work runs only when the test advances this scheduler, which it hands to
        // GlucoseMeterTest.connect.
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> time);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> time);
        Application app = RuntimeEnvironment.getApplication();
        // The radio, the LE feature and the location permissions are set before the screen opens,
        // so the connect click below runs with all of them in place.
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        UserDeviceActivity screen = open("/Home/UserDeviceList", UserDeviceActivity.class);
        try {
            waitFor(() -> screen.deviceAdapter.getData().size() == 2);
            // Row order is not fixed, so the position of 2L0001 is looked up: if row 0 holds
            // 3Q0002, meter is 1.
            int meter = "2L0001".equals(screen.deviceAdapter.getData().get(0).getDeviceSn()) ? 0 : 1;
            row(screen.viewDataBinding.listView, meter, R.id.tv_connect).performClick();

            // connect returns once the screen's adapter marks that row as connected.
            BluetoothGatt gatt = GlucoseMeterTest.connect(adapter, time, () -> screen.deviceAdapter.getData().get(meter).isConnected());

            // one history record (6.1 mmol/L), then 3 s of quiet
            GlucoseMeterTest.send(gatt, "05" + "0200" + "180304080709" + "003D" + "00" + "016D" + "0000" + "00");
            // The list is taken before the upload, and the final size check reads this same list.
            List<JSONObject> records = server.store().userOfPhone("13812345678").list("detections");
            // The main looper is idled half a second at a time until the sync-success toast
            // appears.
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return "历史记录同步成功~".equals(ShadowToast.getTextOfLatestToast());
            });
            // After the toast the test waits a further real 500 ms and 3 s of looper time, so a
            // second upload would have had time to land; a size of 1 proves the history went up
            // only once.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(1, records.size());
        } finally {
            // Runs even when an assertion fails, so the screen, the SDK's state and RxJava's
            // schedulers do not leak into later tests.
            screen.finish();
            ble.sdk.MulticriteriaSdkManager.finishAll();
            RxJavaPlugins.reset();
        }
    }
}
