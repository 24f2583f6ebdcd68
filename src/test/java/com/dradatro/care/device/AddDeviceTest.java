/*
 * Drives the add-device screen end to end against a StandInServer. setUp points APIConfig at the
 * started server, wipes the MMKV cache, seeds two devices and stores a login token for one user.
 * Each test then opens the screen through ARouter and clicks its add button. The typed path first
 * checks the blank-input toast, then binds a padded, lower-case serial. The scan path first binds
 * a device under a second user, then feeds a scan result back so the conflict dialog appears.
 * tearDown stops the server so the next test gets a fresh store.
 */
package com.dradatro.care.device;

import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatro.care.server.DeviceRoutes;
import com.dradatro.care.server.StandInServer;
import com.example.main.R;
import com.example.main.ui.activity.health.AddDeviceActivity;
import com.example.network.api.APIConfig;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import app.cache.CacheStore;

/**
 * Binding a glucose meter on /Home/AddDevice: by typed serial or the scanner's result, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    StandInServer server = new StandInServer();
    MMKV kv;

    @Before
    public void setUp() throws Exception {
        // The server must be started and its base URL set before any screen is built, because
        // requests take APIConfig.BaseUrl.
        APIConfig.BaseUrl = server.start();
        kv = CacheStore.getInstance().getMmkv();
        // Clearing MMKV drops any token or cache left by an earlier test, so the token written
        // below is the only session.
        kv.clearAll();
        DeviceRoutes.putDevice(server.store(), "2L0001", "AABBCCDDEE01", "血糖仪", null, "ble");
        DeviceRoutes.putDevice(server.store(), "3Q0002", "AABBCCDDEE02", "血糖仪", null, "ble");
        kv.encode("token", server.store().login(server.store().userOfPhone("13812345678")));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Navigates by route and waits until Robolectric records the started Intent. ARouter may start
     * it from another thread, hence the wait. It then asserts the Intent targets the expected
     * class, so a route mapped to another screen fails here. Finally it builds the activity from
     * that same Intent through setup(), so its extras reach onCreate.
     */
    static <T extends Activity> T open(String route, Class<T> type) throws InterruptedException {
        ARouter.getInstance().build(route).navigation();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void typedSerialEmptyRefusedThenBinds() throws Exception {
        AddDeviceActivity add = open("/Home/AddDevice", AddDeviceActivity.class);
        // Whitespace-only input must be refused like an empty field: nothing reaches the server
        // and only the toast appears.
        add.viewDataBinding.serialNumberEdit.setText("   ");
        add.viewDataBinding.addButton.performClick();
        // Idling the main looper lets the posted toast show before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先输入设备SN号~", ShadowToast.getTextOfLatestToast());

        // Surrounding spaces and lower case still bind. The later count of one device on the
        // server shows that the serial was accepted.
        add.viewDataBinding.serialNumberEdit.setText(" 2l0001 ");
        add.viewDataBinding.addButton.performClick();
        waitFor(add::isFinishing);
        assertEquals("设备绑定成功~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().userOfPhone("13812345678").list("devices").size());
    }

    @Test
    public void scannedSerialBoundElsewhereShowsMaskedPhone() throws Exception {
        // Binds the device as another user first, so the server reports it as taken when the first
        // user tries.
        kv.encode("token", server.store().login(server.store().userOfPhone("13900000000")));
        AddDeviceActivity other = open("/Home/AddDevice", AddDeviceActivity.class);
        other.viewDataBinding.serialNumberEdit.setText("3Q0002");
        other.viewDataBinding.addButton.performClick();
        waitFor(other::isFinishing);
        // Restoring the first user's token makes the next screen act as that user again.
        kv.encode("token", server.store().login(server.store().userOfPhone("13812345678")));

        AddDeviceActivity add = open("/Home/AddDevice", AddDeviceActivity.class);
        // The scan layout click needs the camera permission, so it is granted before clicking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        add.viewDataBinding.scanLayout.performClick();
        Intent scanned = new Intent().putExtra(ScanUtil.RESULT, new HmsScan(HmsScan.QRCODE_SCAN_TYPE, "3Q0002", "3Q0002"));
        // Delivers a scan result as if the scanner had returned. Its value must land in the edit
        // field unchanged.
        add.onActivityResult(65, Activity.RESULT_OK, scanned);
        assertEquals("3Q0002", add.viewDataBinding.serialNumberEdit.getText().toString());
        add.viewDataBinding.addButton.performClick();
        // The conflict shows as a dialog fragment rather than a toast, so the wait polls until one
        // is attached.
        waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("") != null);
        DialogFragment dialog = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("");
        TextView content = dialog.getDialog().findViewById(R.id.tv_content);
        assertEquals("设备以被139****0000绑定，请联系对方解绑后再来。", content.getText().toString());
    }
}
