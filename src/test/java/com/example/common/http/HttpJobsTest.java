/*
 * Sends requests through Kalle as the app's start-up sets it up, under a plain Application. setUp
 * configures timeouts, JsonConverter, LoggerInterceptor, AuthorizationInterceptor and
 * BroadcastNetwork, and points APIConfig.BaseUrl at a fresh StandInServer. Result is a MyCallback
 * that keeps the response; its await pumps the main looper until onEnd or for 10 s. The tests
 * check that posted JSON reaches the server and parses back into the caller's type, that a GET
 * parameter picks a dictionary, and that a failing code carries the server's message. They also
 * check that a stored token authenticates a request and that a missing one gives 401.
 */
package com.example.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.dradatro.care.server.StandInServer;
import com.example.common.bean.UserInfo;
import com.example.main.bean.DictBean;
import com.example.network.api.APIConfig;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.connect.BroadcastNetwork;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.cache.CacheStore;

/**
 * Requests go through Kalle configured as CommonModuleInit configures it (timeouts, JsonConverter, logger,
 * token header, network) to the stand-in server, and come back through MyCallback. The plain Application
 * keeps the rest of the start out; MMKV is initialised as CommonModuleInit does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpJobsTest {
    /**
     * A new server for each test instance, started in setUp and stopped in tearDown.
     */
    private final StandInServer server = new StandInServer();
    private final Application app = RuntimeEnvironment.getApplication();

    /** A screen's callback (no loading dialog) that keeps what it was given. */
    static class Result<S> extends MyCallback<S> {
        SimpleResponse<S, String> response;
        boolean ended;

        Result() {
            super(RuntimeEnvironment.getApplication(), false);
        }

        @Override
        public void onResponse(SimpleResponse<S, String> response) {
            this.response = response;
        }

        @Override
        public void onEnd() {
            // MyCallback's own end handling runs first; ended is set only after it.
            super.onEnd();
            ended = true;
        }

        /**
         * Polls for up to 10 s, idling the main looper so callbacks posted there run; a timeout
         * fails with "no answer in time".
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
        MMKV.initialize(app);
        // Every test starts signed out; the 401 test depends on this.
        CacheStore.getInstance().getMmkv().remove("token");
        Kalle.setConfig(KalleConfig.newBuilder()
                .connectionTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .converter(new JsonConverter(app))
                .addInterceptor(new LoggerInterceptor("HttpLog", true))
                .addInterceptor(new AuthorizationInterceptor())
                .network(new BroadcastNetwork(app))
                .build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Posts phone, code and wxcode and returns the response whether or not the login succeeded.
     */
    private SimpleResponse<Map, String> codeLogin(String phone, String code) throws InterruptedException {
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
        // The server makes up the code here, and lastCode reads it back, so the login below uses a
        // valid code.
        server.store().sendCode("13800000001");

        SimpleResponse<Map, String> login = codeLogin("13800000001", server.store().lastCode("13800000001"));

        assertTrue(login.isSucceed());
        // The reply's data map holds the new token under "sino-auth", and the store maps that
        // token back to the phone's user.
        String token = (String) login.succeed().get("sino-auth");
        assertEquals("13800000001", server.store().userOfToken(token).info.getString("phone"));
    }

    @Test
    public void aGetParameterSelectsTheListParsedIntoBeans() throws Exception {
        Result<List<DictBean>> result = new Result<List<DictBean>>() { };

        Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl()).param("code", "labor_intensity").perform(result);

        List<DictBean> dict = result.await().succeed();
        // The labor_intensity dictionary has 4 entries, and the one at index 1 is checked by
        // value.
        assertEquals(4, dict.size());
        assertEquals("中体力劳动", dict.get(1).getDictValue());
    }

    @Test
    public void aReplyWithCodeOtherThan200ReachesTheCallerAsFailureWithTheServersMessage() throws Exception {
        server.store().sendCode("13800000002");

        // Any code other than the stored one is refused: succeed() is null and failed() holds the
        // server's text.
        SimpleResponse<Map, String> login = codeLogin("13800000002", "wrong");

        assertFalse(login.isSucceed());
        assertNull(login.succeed());
        assertEquals("验证码错误", login.failed());
    }

    @Test
    public void theSinoAuthHeaderCarriesTheStoredToken() throws Exception {
        server.store().sendCode("13800000003");
        String token = (String) codeLogin("13800000003", server.store().lastCode("13800000003")).succeed().get("sino-auth");
        // Storing the token under "token" is what lets AuthorizationInterceptor send it, so the
        // user info that comes back is this phone's.
        CacheStore.getInstance().getMmkv().encode("token", token);
        Result<UserInfo> result = new Result<UserInfo>() { };

        Kalle.post(APIConfig.NetApi.GET_USER_INFO_URL.getApiUrl()).perform(result);

        assertEquals("13800000003", result.await().succeed().getPhone());
    }

    @Test
    public void withoutAStoredTokenAPathThatNeedsOneAnswers401() throws Exception {
        Result<UserInfo> result = new Result<UserInfo>() { };

        // A converter set on the request is used instead of the configured one for this call only.
        Kalle.post(APIConfig.NetApi.GET_USER_INFO_URL.getApiUrl())
                .converter(new JsonConverter(app, false)).perform(result);

        SimpleResponse<UserInfo, String> response = result.await();
        assertFalse(response.isSucceed());
        // The failure text is the app's generic unknown-error string, not server text, and the
        // HTTP code stays readable as 401.
        assertEquals(401, response.code());
        assertEquals(app.getString(com.example.common.R.string.http_unknow_error), response.failed());
    }
}
