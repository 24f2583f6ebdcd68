package com.example.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.dradatro.care.server.StandInServer;
import com.example.main.bean.DictBean;
import com.example.network.api.APIConfig;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.connect.BroadcastNetwork;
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
import java.util.concurrent.TimeUnit;

/**
 * Requests go through Kalle configured as CommonModuleInit configures it (timeouts, JsonConverter, logger,
 * network) to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpJobsTest {
    private final StandInServer server = new StandInServer();

    /** Keeps what Kalle delivered, like a screen's callback. */
    static class Result<S> extends Callback<S, String> {
        SimpleResponse<S, String> response;
        Exception exception;
        boolean ended;

        @Override public void onStart() { }
        @Override public void onResponse(SimpleResponse<S, String> response) { this.response = response; }
        @Override public void onException(Exception e) { exception = e; }
        @Override public void onCancel() { }
        @Override public void onEnd() { ended = true; }

        Result<S> await() throws InterruptedException {
            long deadline = System.currentTimeMillis() + 10_000;
            while (!ended && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertTrue("no answer in time", ended);
            assertNull(exception);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        APIConfig.BaseUrl = server.start();
        Kalle.setConfig(KalleConfig.newBuilder()
                .connectionTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .converter(new JsonConverter(app))
                .addInterceptor(new LoggerInterceptor("HttpLog", true))
                .network(new BroadcastNetwork(app))
                .build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Result<Map> codeLogin(String phone, String code) throws InterruptedException {
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("code", code);
        param.put("wxcode", "wx-user-1");
        Result<Map> result = new Result<Map>() { };
        Kalle.post(APIConfig.NetApi.CODE_LOGIN_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(param))).perform(result);
        return result.await();
    }

    @Test
    public void postedJsonReachesTheServerAndItsDataComesBackAsTheCallersType() throws Exception {
        Map<String, Object> param = new HashMap<>();
        param.put("phone", "13800000001");
        Result<String> sent = new Result<String>() { };
        Kalle.post(APIConfig.NetApi.VERIFICATION_CODE_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(param))).perform(sent);
        assertTrue(sent.await().response.isSucceed());

        SimpleResponse<Map, String> login = codeLogin("13800000001", server.store().lastCode("13800000001")).response;

        assertTrue(login.isSucceed());
        String token = (String) login.succeed().get("sino-auth");
        assertEquals("13800000001", server.store().userOfToken(token).info.getString("phone"));
    }

    @Test
    public void aGetParameterSelectsTheListParsedIntoBeans() throws Exception {
        server.store().putDict("labor_intensity", 1, "轻体力");
        server.store().putDict("labor_intensity", 2, "中体力");
        Result<List<DictBean>> result = new Result<List<DictBean>>() { };

        Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl()).param("code", "labor_intensity").perform(result);

        List<DictBean> dict = result.await().response.succeed();
        assertEquals(2, dict.size());
        assertEquals(2, dict.get(1).getDictKey());
        assertEquals("中体力", dict.get(1).getDictValue());
    }

    @Test
    public void aPathThatNeedsATokenAnswers401WithoutOne() throws Exception {
        Result<Map> result = new Result<Map>() { };

        Kalle.post(APIConfig.NetApi.GET_USER_INFO_URL.getApiUrl())
                .converter(new JsonConverter(RuntimeEnvironment.getApplication(), false)).perform(result);

        SimpleResponse<Map, String> response = result.await().response;
        assertFalse(response.isSucceed());
        assertEquals(401, response.code());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.example.common.R.string.http_unknow_error),
                response.failed());
    }

    @Test
    public void aReplyWithCodeOtherThan200ReachesTheCallerAsFailureWithTheServersMessage() throws Exception {
        server.store().sendCode("13800000002");

        SimpleResponse<Map, String> login = codeLogin("13800000002", "wrong").response;

        assertFalse(login.isSucceed());
        assertNull(login.succeed());
        assertEquals("验证码错误", login.failed());
        assertNotNull(server.store().lastCode("13800000002"));
    }
}
