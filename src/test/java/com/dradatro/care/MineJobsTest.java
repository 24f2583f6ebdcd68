package com.dradatro.care;

import static com.dradatro.care.SignInTest.minePage;
import static com.dradatro.care.SignInTest.nextStarted;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.common.bean.UserInfo;
import com.example.main.ui.activity.mine.FeedBackActivity;
import com.example.main.ui.fragment.MineFragment;
import com.example.network.api.APIConfig;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.cache.CacheStore;

/**
 * Jobs of the Mine tab through the program's own screens, signed in against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    StandInServer server = new StandInServer();
    Store.User account;

    @Before
    public void setUp() throws Exception {
        APIConfig.BaseUrl = server.start();
        MMKV kv = CacheStore.getInstance().getMmkv();
        kv.clearAll();
        account = server.store().userOfPhone("13800000003");
        kv.encode("token", server.store().login(account));
        UserInfo info = new UserInfo();
        info.setPhone("13800000003");
        kv.encode("user_info", info);
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
    }

    static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInForTheDayOpensPointsAndASecondSignInIsRefused() throws Exception {
        MineFragment mine = minePage();
        waitFor(() -> mine.binding.tvSign.getText().toString().equals("签到"));
        mine.binding.layoutSign.performClick();
        Intent score = nextStarted();
        assertTrue(score.getComponent().getClassName().endsWith("MyScoreActivity"));
        assertEquals("已签到", mine.binding.tvSign.getText().toString());
        assertEquals(1, account.list("signs").size());

        mine.signIn();
        waitFor(() -> toast("今日已签到"));
        assertEquals(1, account.list("signs").size());
    }

    @Test
    public void feedbackUnderTenCharactersIsRefusedThenSubmittedAndListed() throws Exception {
        minePage().binding.layoutFeedback.performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("FeedBackListActivity"));
        ARouter.getInstance().build("/Home/Feedback").withString("feedbackType", "2").navigation();
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, nextStarted()).setup().get();
        assertEquals("13800000003", form.viewDataBinding.contactEdit.getText().toString());

        form.viewDataBinding.feedbackContentEdit.setText("太短了");
        form.viewDataBinding.submitText.performClick();
        assertTrue(toast("反馈内容不能小于10个字符~"));

        form.viewDataBinding.feedbackContentEdit.setText("血糖记录页面打开很慢，希望改进");
        form.viewDataBinding.submitText.performClick();
        waitFor(form::isFinishing);
        assertTrue(toast("提交反馈成功~"));
        assertEquals("2", account.list("feedback").get(0).getString("feedbackType"));
    }
}
