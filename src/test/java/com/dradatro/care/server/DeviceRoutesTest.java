/*
 * Calls the device endpoints that the device screens use, through Kalle set up with the app's
 * JsonConverter and AuthorizationInterceptor, against a StandInServer. The replies are read as
 * UserDeviceBean and PressureDevice beans. Result is a Kalle callback that keeps the response, and
 * its await pumps the main looper until onEnd; post and meters build on it. The glucose test
 * binds, lists, unbinds, batch-unbinds, rebinds and clears history, then checks that a second
 * account is refused a meter the first one holds. The BP test does the same bind, list and refusal
 * by MAC.
 */
package com.dradatro.care.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.example.common.http.AuthorizationInterceptor;
import com.example.common.http.JsonConverter;
import com.example.main.bean.PressureDevice;
import com.example.main.bean.UserDeviceBean;
import com.example.network.api.APIConfig;
import com.example.network.api.APIConfig.NetApi;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.CacheStore;

/**
 * The device endpoints the device screens call, through Kalle and the app's converter into the screens'
 * beans (the screens themselves need the app's binding mapper, not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRoutesTest {
    private final StandInServer server = new StandInServer();

    /**
     * Only onResponse keeps anything; an exception is dropped here, so await then returns whatever
     * response was stored, possibly null.
     */
    static class Result<S> extends Callback<S, String> {
        SimpleResponse<S, String> response;
        boolean ended;

        @Override public void onStart() { }
        @Override public void onResponse(SimpleResponse<S, String> response) { this.response = response; }
        @Override public void onException(Exception e) { }
        @Override public void onCancel() { }
        @Override public void onEnd() { ended = true; }

        /**
         * Polls for up to 10 s and idles the main looper on each pass, so callbacks posted there
         * run; the 5 ms sleep gives the request thread time to work. A timeout fails with "no
         * answer in time".
         */
        SimpleResponse<S, String> await() throws InterruptedException {
            long deadline = System.currentTimeMillis() + 10_000;
            while (!ended && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertTrue("no answer in time", ended);
            return response;
        }
    }

    @Before
    public void setUp() throws Exception {
        APIConfig.BaseUrl = server.start();
        // MMKV is initialised before CacheStore reads or writes the token.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Kalle.setConfig(KalleConfig.newBuilder().converter(new JsonConverter(RuntimeEnvironment.getApplication(), false))
                .addInterceptor(new AuthorizationInterceptor()).build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Stores a token the server issued for that phone's user; calling it again switches the
     * account for all later requests.
     */
    private void signIn(String phone) {
        CacheStore.getInstance().getMmkv().encode("token", server.store().login(server.store().userOfPhone(phone)));
    }

    /**
     * The body carries one caller-chosen key plus paramType 2. The empty anonymous subclass keeps
     * the type argument in its generic superclass, where reflection can read it.
     */
    private SimpleResponse<String, String> post(NetApi api, String key, Object value) throws InterruptedException {
        Map<String, Object> body = new HashMap<>();
        body.put(key, value);
        body.put("paramType", 2);
        Result<String> result = new Result<String>() { };
        Kalle.post(api.getApiUrl()).body(new JsonBody(JSON.toJSONString(body))).perform(result);
        return result.await();
    }

    /**
     * Posts an empty JSON object; succeed() is null if the call failed.
     */
    private List<UserDeviceBean> meters() throws InterruptedException {
        Result<List<UserDeviceBean>> result = new Result<List<UserDeviceBean>>() { };
        Kalle.post(NetApi.USER_DEVICE_LIST_URL.getApiUrl()).body(new JsonBody("{}")).perform(result);
        return result.await().succeed();
    }

    @Test
    public void glucoseMetersBindUnbindBatchUnbindRebindClearHistoryAndBoundElsewhere() throws Exception {
        DeviceRoutes.putDevice(server.store(), "2L0001", "AABBCCDDEE01", "血糖仪", null, "ble");
        DeviceRoutes.putDevice(server.store(), "3Q0002", "AABBCCDDEE02", "血糖仪", null, "ble");
        DeviceRoutes.putDevice(server.store(), "NI0003", "AABBCCDDEE03", "血糖仪", null, "non_intelligent");
        signIn("13812345678");
        for (String sn : new String[]{"2L0001", "3Q0002", "NI0003"}) {
            assertTrue(post(NetApi.BIND_DEVICE_URL, "deviceSn", sn).isSucceed());
        }
        // An unknown serial fails, but its message must not be the "already bound" one.
        assertFalse(post(NetApi.BIND_DEVICE_URL, "deviceSn", "XX9999").failed().contains("已绑定"));
        List<UserDeviceBean> list = meters();
        assertEquals(3, list.size());
        // The list follows bind order, so index 0 is 2L0001 and index 2 is NI0003.
        assertEquals("AABBCCDDEE01", list.get(0).getDevice().getMac());
        assertEquals("non_intelligent", list.get(2).getDevice().getProduct().getProductProtocol());

        // Batch unbind takes several serials in one comma-separated deviceSn string.
        assertTrue(post(NetApi.BATCH_UNBIND_DEVICE_URL, "deviceSn", "2L0001,3Q0002").isSucceed());
        assertTrue(post(NetApi.UNBIND_DEVICE_URL, "deviceSn", "NI0003").isSucceed());
        assertTrue(post(NetApi.BIND_DEVICE_URL, "deviceSn", "2L0001").isSucceed());
        list = meters();
        // After rebinding, 2L0001 comes first with status 1 and the still-unbound 3Q0002 follows
        // with status 0.
        assertEquals(1, list.get(0).getStatus());
        assertEquals(0, list.get(1).getStatus());

        // The clear-history call needs no serials (the key is filler); it drops every unbound row
        // and leaves only the status-1 meter.
        assertTrue(post(NetApi.BATCH_DEL_USER_DEVICE, "none", "").isSucceed());
        list = meters();
        assertEquals(1, list.size());
        assertEquals("2L0001", list.get(0).getDeviceSn());

        signIn("13900000000");
        // A meter held by another user is refused with a message ending in "|" and the holder's
        // phone. 3Q0002 was unbound above, so the lowercase "3q0002" still binds, which shows
        // serial matching ignores case.
        assertEquals("该设备已绑定|13812345678", post(NetApi.BIND_DEVICE_URL, "deviceSn", "2L0001").failed());
        assertTrue(post(NetApi.BIND_DEVICE_URL, "deviceSn", "3q0002").isSucceed());
    }

    @Test
    public void bpMeterBindListUnbind() throws Exception {
        // The BP meter has no serial and is bound and unbound by its MAC under the key "param".
        DeviceRoutes.putDevice(server.store(), null, "00:11:22:33:44:77", "诺凡BA-803", "智能语音型", "ble");
        signIn("13812345678");
        assertTrue(post(NetApi.USER_BIND_BP_DEVICE_LIST, "param", "00:11:22:33:44:77").isSucceed());

        Result<List<PressureDevice>> result = new Result<List<PressureDevice>>() { };
        Kalle.get(NetApi.GET_USER_BP_DEVICE_LIST.getApiUrl()).perform(result);
        PressureDevice meter = result.await().succeed().get(0);
        assertEquals("00:11:22:33:44:77", meter.getMac());
        assertEquals(1, meter.getStatus());
        // The listed meter must carry a server-assigned, non-empty id.
        assertFalse(meter.getId().isEmpty());

        signIn("13900000000");
        // Checked with endsWith because the refusal's prefix differs from the glucose message.
        assertTrue(post(NetApi.USER_BIND_BP_DEVICE_LIST, "param", "00:11:22:33:44:77").failed().endsWith("已绑定|13812345678"));
        signIn("13812345678");
        assertTrue(post(NetApi.USER_UNBIND_BP_DEVICE_LIST, "param", "00:11:22:33:44:77").isSucceed());
        result = new Result<List<PressureDevice>>() { };
        Kalle.get(NetApi.GET_USER_BP_DEVICE_LIST.getApiUrl()).perform(result);
        // After the owner unbinds it, the GET list comes back empty rather than null.
        assertTrue(result.await().succeed().isEmpty());
    }
}
