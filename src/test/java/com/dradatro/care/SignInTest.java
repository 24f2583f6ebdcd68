/*
 * Runs the sign-in flows on Robolectric against a StandInServer whose base URL is written into
 * APIConfig before each test, with the MMKV cache cleared so each test starts signed out. The
 * static helpers are shared with other test classes. signedIn seeds the cache the way a finished
 * sign-in leaves it. waitFor pumps the main looper until a condition holds. nextStarted takes the
 * next activity intent the application started. turned re-creates a screen and checks that the
 * given dialogs are gone. Tests cover WeChat sign-in, phone and SMS-code sign-in with logout, a
 * 401 reply, and a gated action while signed out.
 */
package com.dradatro.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.dradatro.care.wxapi.WXEntryActivity;
import com.example.common.bean.UserInfo;
import com.example.common.http.JsonConverter;
import com.example.common.http.MyCallback;
import com.example.main.ui.activity.BindPhoneActivity;
import com.example.main.ui.activity.login.LoginActivity;
import com.example.main.ui.activity.mine.UserInfoActivity;
import com.example.main.ui.fragment.MineFragment;
import com.example.network.api.APIConfig;
import com.tencent.mm.WeChatApp;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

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

import java.util.function.BooleanSupplier;

import app.cache.CacheStore;

/**
 * Sign-in through the program's own start (CareApplication, ARouter, Kalle) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and
     * store.
     */
    StandInServer server = new StandInServer();
    MMKV kv;

    @Before
    public void setUp() throws Exception {
        // start() returns the address assigned to the static BaseUrl, so every request built after
        // this point goes to this test's server.
        APIConfig.BaseUrl = server.start();
        kv = CacheStore.getInstance().getMmkv();
        // Removes the token and user_info that earlier tests or helpers may have left behind.
        kv.clearAll();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A cleared cache holding the sign-in of the user with this phone, as the login screen leaves it. */
    public static Store.User signedIn(StandInServer server, String phone) {
        MMKV kv = CacheStore.getInstance().getMmkv();
        kv.clearAll();
        // The store hands back its user for this phone, and login(user) issues the token the app
        // will send with its requests.
        Store.User user = server.store().userOfPhone(phone);
        kv.encode("token", server.store().login(user));
        // Only the phone is filled in; anything else the screens show must come from the server.
        UserInfo info = new UserInfo();
        info.setPhone(phone);
        kv.encode("user_info", info);
        return user;
    }

    /**
     * Polls for up to 10 s. Each round idles the main looper so posted callbacks run, then sleeps
     * 10 ms so network threads can progress. A condition already true returns at once without
     * idling, and a deadline passed with the condition still false fails with "timed out".
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The screen turns (its activity is re-created) while dialogs show: none of these is still added. */
    @SafeVarargs
    public static <A extends FragmentActivity> A turned(ActivityController<A> host, Class<? extends Fragment>... gone) {
        // recreate tears the activity down and rebuilds it, as a rotation does; the idle lets the
        // restored fragments finish attaching before they are inspected.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNoneAdded(host.get().getSupportFragmentManager(), gone);
        return host.get();
    }

    /**
     * Recurses into each fragment's child manager, so dialogs shown by nested fragments are also
     * caught.
     */
    private static void assertNoneAdded(FragmentManager fragments, Class<?>[] gone) {
        for (Fragment fragment : fragments.getFragments()) {
            for (Class<?> dialog : gone) {
                assertFalse(dialog.getSimpleName() + " still added", dialog.isInstance(fragment));
            }
            assertNoneAdded(fragment.getChildFragmentManager(), gone);
        }
    }

    static Intent nextStarted() throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // peek leaves the intent queued while waiting; get removes it, so the next call sees the
        // following start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The Mine tab's page, as ARouter builds it, in a host screen. */
    static MineFragment minePage() {
        // For a fragment route, navigation returns the fragment instance instead of starting a
        // screen.
        MineFragment mine = (MineFragment) ARouter.getInstance().build("/Mine/Mine").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the page synchronously, so its binding exists when the caller reads
        // it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return mine;
    }

    UserInfo user() {
        // Null while no user_info is stored, which the tests use as "not signed in yet".
        return kv.decodeParcelable("user_info", UserInfo.class);
    }

    @Test
    public void weChatSignInStoresTokenAndUserAndMineShowsNickname() throws Exception {
        Store.User account = server.store().userOfPhone("13800000001");
        account.info.put("nickname", "糖友小明");
        // Links the WeChat account to this user so the WeChat sign-in resolves to the phone
        // 13800000001.
        server.store().bindOpenId(WeChatApp.ACCOUNT, account);
        MineFragment mine = minePage();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();

        login.get().binding.ivWechat.performClick();
        // Plays WeChat's answer to the click, which starts WXEntryActivity; that screen in turn
        // starts an intent that is handed back to the login screen as a new intent.
        WeChatApp.authorize(login.get(), LoginActivity.WX_STATE);
        Robolectric.buildActivity(WXEntryActivity.class, nextStarted()).setup();
        login.newIntent(nextStarted());
        waitFor(() -> user() != null);

        assertFalse(kv.decodeString("token", "").isEmpty());
        assertEquals("13800000001", user().getPhone());
        assertTrue(login.get().isFinishing());
        // The Mine page was built before the sign-in, so this checks that it picks up the new
        // user's nickname.
        assertEquals("糖友小明", mine.binding.tvNickname.getText().toString());
    }

    @Test
    public void phoneAndSmsCodeSignInThenLogOut() throws Exception {
        BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        phone.binding.getCodeButton.performClick();
        // With no phone entered, the click should only toast; the sleep and idle give the toast
        // time to post.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先输入正确的手机号~", ShadowToast.getTextOfLatestToast());

        phone.binding.phoneInput.setText("13800000002");
        phone.binding.getCodeButton.performClick();
        // The server keeps the last code sent to each phone, which the test then types in.
        waitFor(() -> server.store().lastCode("13800000002") != null);
        phone.binding.codeInput.setText(server.store().lastCode("13800000002"));
        phone.binding.bindButton.performClick();
        waitFor(() -> user() != null);
        assertFalse(kv.decodeString("token", "").isEmpty());
        assertEquals("13800000002", user().getPhone());

        ARouter.getInstance().build("/Home/UserInfo").navigation();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, nextStarted()).setup().get();
        info.binding.logoutButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the positive button's handler, which clears the cache and finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(kv.decodeString("token", "").isEmpty());
        assertNull(user());
        assertTrue(info.isFinishing());
    }

    @Test
    public void aRequestAnswered401OpensLoginOnce() throws Exception {
        JsonConverter.Logging = false;
        // Both requests go out with no token; only one LoginActivity start is expected for the
        // pair.
        for (int i = 0; i < 2; i++) {
            Kalle.post(APIConfig.NetApi.GET_USER_INFO_URL.getApiUrl()).perform(new MyCallback<UserInfo>(RuntimeEnvironment.getApplication(), false) {
                @Override
                public void onResponse(SimpleResponse<UserInfo, String> response) {
                }
            });
        }
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After the first start is taken, any second start would have had time to arrive and be
        // queued.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        JsonConverter.Logging = false;
    }

    @Test
    public void gatedActionWhileLoggedOutOpensLogin() throws Exception {
        // The cache is empty here, so the message entry counts as a signed-out action.
        minePage().binding.layoutMsg.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
