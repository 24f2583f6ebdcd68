package com.dradatro.care.device;

import static com.dradatro.care.device.AddDeviceTest.open;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatro.care.server.DeviceRoutes;
import com.dradatro.care.server.StandInServer;
import com.example.main.R;
import com.example.main.ui.activity.health.Device.BindDeviceActivity;
import com.example.main.ui.fragment.device.DevicePressureFragment;
import com.example.network.api.APIConfig;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.cache.CacheStore;

/**
 * Finding a BP meter named ClinkBlood on /Home/bindDevice by scanning on the radio's stand-in, binding it,
 * seeing it under my BP meters and unbinding it by long press.
 */
@RunWith(RobolectricTestRunner.class)
public class BindBpMeterTest {
    StandInServer server = new StandInServer();
    MMKV kv;

    @Before
    public void setUp() throws Exception {
        APIConfig.BaseUrl = server.start();
        kv = CacheStore.getInstance().getMmkv();
        kv.clearAll();
        kv.encode("token", server.store().login(server.store().userOfPhone("13812345678")));
        // Seeds a BP device with no serial but with the MAC the scan will report, so the bind can
        // be matched by MAC.
        DeviceRoutes.putDevice(server.store(), null, "00:11:22:33:44:77", "诺凡BA-803", "智能语音型", "ble");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scanFindsClinkBloodBindsListsAndUnbindsByLongPress() throws Exception {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The search needs an enabled adapter. Otherwise no scan callbacks are registered and the
        // loop below delivers nothing.
        shadowOf(adapter).setEnabled(true);
        BindDeviceActivity bind = open("/Home/bindDevice", BindDeviceActivity.class);
        bind.binding.btnSearch.performClick();
        // the label under the animation tells the search, the toolbar keeps its title
        assertEquals("正在搜索设备…", ((android.widget.TextView) bind.findViewById(R.id.tv_search)).getText().toString());
        assertEquals("绑定血压计", ((android.widget.TextView) bind.findViewById(R.id.titleTextView)).getText().toString());
        // Two devices are reported but the one named Scale must be left out, so the expected list
        // size is 1 rather than 2.
        for (String[] seen : new String[][]{{"00:11:22:33:44:77", "ClinkBlood"}, {"00:11:22:33:44:88", "Scale"}}) {
            BluetoothDevice remote = adapter.getRemoteDevice(seen[0]);
            shadowOf(remote).setName(seen[1]);
            // Every callback registered on the shadow LE scanner gets each result, however many
            // scans the screen started.
            for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
                callback.onScanResult(1, new ScanResult(remote, null, -50, 0));
            }
        }
        // Idling 16 s of looper time lets the posted work of the search run before the adapter's
        // data is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(1, bind.searchAdapter.getData().size());
        UserDeviceTest.row(bind.binding.rvDevices, 0, android.view.View.NO_ID);
        bind.binding.rvDevices.findViewHolderForAdapterPosition(0).itemView.performClick();
        // ARouter starts the screen from its interceptor thread, through the main looper
        waitFor(() -> bind.isFinishing() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent detection = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The scanned MAC is handed on under "Mac", the same key BpMeasureTest passes when it
        // opens the detection screen directly.
        assertEquals("00:11:22:33:44:77", detection.getStringExtra("Mac"));

        DevicePressureFragment mine = DevicePressureFragment.newInstance();
        // A plain FragmentActivity hosts the fragment. commitNow attaches it synchronously, so its
        // list load has started before the wait below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        waitFor(() -> !mine.deviceAdapter.getData().isEmpty());
        assertEquals("00:11:22:33:44:77", mine.deviceAdapter.getData().get(0).getMac());
        UserDeviceTest.row(mine.binding.list, 0, android.view.View.NO_ID);
        mine.binding.list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) mine.getChildFragmentManager().findFragmentByTag("")).getDialog()
                .findViewById(R.id.tv_confirm).performClick();
        // The server's bpDevices list is checked first, then the row, since the row changes only
        // after the server answers.
        waitFor(() -> server.store().userOfPhone("13812345678").list("bpDevices").isEmpty());
        // After unbinding, the row stays in the list with status 0 and a null MAC instead of being
        // removed, which is why index 0 is still read.
        waitFor(() -> mine.deviceAdapter.getData().get(0).getStatus() == 0);
        assertTrue(mine.deviceAdapter.getData().get(0).getMac() == null);
    }
}
