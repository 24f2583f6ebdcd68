/*
 * Sends Find and Mine requests (posting, the circle and topic feeds, the blacklist, daily sign-in
 * points, the quiz) to a StandInServer. They go as fastjson-serialised beans or maps through Kalle
 * with JsonConverter and AuthorizationInterceptor. Result keeps the response, and post waits up to
 * 10 s for it while idling the main looper; feed adds fixed paging to a feed query. Each test
 * signs in with loginAs, which stores a token the server issued, and the blacklist test switches
 * users partway through.
 */
package com.example.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.dradatro.care.server.StandInServer;
import com.example.common.http.AuthorizationInterceptor;
import com.example.common.http.JsonConverter;
import com.example.main.bean.IntegralBean;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.MessageRankBean;
import com.example.main.bean.MsgInfoListBean.RecordsBean.OptionContentBean.OptionsBean;
import com.example.main.bean.OptionUploadBean;
import com.example.main.bean.PostBean;
import com.example.main.bean.PostListBean;
import com.example.main.bean.SignBean;
import com.example.network.api.APIConfig;
import com.tencent.mmkv.MMKV;
import com.example.network.api.APIConfig.NetApi;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.CacheStore;

/** Find and Mine jobs as their screens send them (beans, JsonConverter, the token interceptor) to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FindMineJobsTest {
    /**
     * A new server for each test instance, started in setUp and stopped in tearDown.
     */
    private final StandInServer server = new StandInServer();

    static class Result<S> extends Callback<S, String> {
        SimpleResponse<S, String> response;
        boolean ended;

        @Override public void onStart() { }
        @Override public void onResponse(SimpleResponse<S, String> response) { this.response = response; }
        /**
         * An exception becomes an AssertionError instead of being dropped, so a broken request
         * fails the test rather than returning a null response.
         */
        @Override public void onException(Exception e) { throw new AssertionError(e); }
        @Override public void onCancel() { }
        @Override public void onEnd() { ended = true; }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV is initialised before any token is written through CacheStore.
        MMKV.initialize(app);
        APIConfig.BaseUrl = server.start();
        Kalle.setConfig(KalleConfig.newBuilder().converter(new JsonConverter(app, false)).addInterceptor(new AuthorizationInterceptor()).build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void loginAs(String phone) {
        CacheStore.getInstance().getMmkv().encode("token", server.store().login(server.store().userOfPhone(phone)));
    }

    /**
     * A null body is sent as an empty JSON object. The response's type follows the Result passed
     * in, whose empty anonymous subclass keeps its type argument for reflection; a timeout fails
     * with "no answer in time".
     */
    private <S> SimpleResponse<S, String> post(NetApi api, Object body, Result<S> result) throws InterruptedException {
        Kalle.post(api.getApiUrl()).body(new JsonBody(JSON.toJSONString(body == null ? new HashMap<>() : body))).perform(result);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!result.ended && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer in time", result.ended);
        return result.response;
    }

    /**
     * Adds messageType 3 and asks for page 1 of 10 records; it writes into the caller's map.
     */
    private PostListBean feed(Map<String, Object> query) throws InterruptedException {
        query.put("messageType", 3);
        query.put("size", 10);
        query.put("current", 1);
        return post(NetApi.MESSAGE_INFO_LIST_URL, query, new Result<PostListBean>() { }).succeed();
    }

    @Test
    public void aPublishedPostShowsInTheCircleFeedAndOnItsTopicPageAndABlacklistedUserCannotPost() throws Exception {
        loginAs("13800000001");
        PostBean bean = new PostBean();
        bean.setTopicType("21");
        bean.setMessageContent("今天空腹血糖六点一，继续加油");
        bean.setImage("https://img.example/p1.png");
        // The post goes up as the PostBean itself, serialised by fastjson.
        assertTrue(post(NetApi.ADD_POST_URL, bean, new Result<String>() { }).isSucceed());

        Map<String, Object> circle = new HashMap<>();
        // In the circle feed the new post is expected at index 0; the topic query on "21" must
        // return exactly this one post.
        circle.put("postType", 1);
        assertEquals("今天空腹血糖六点一，继续加油", feed(circle).getRecords().get(0).getMessageContent());
        Map<String, Object> topic = new HashMap<>();
        topic.put("topicType", "21");
        assertEquals(1, feed(topic).getRecords().size());

        // The blacklist flag is set in the store before signing in as that user; the blacklist
        // call then returns a non-empty map and posting is refused with the server's message.
        server.store().userOfPhone("13800000002").info.put("blacklisted", true);
        loginAs("13800000002");
        assertFalse(post(NetApi.BLACK_LIST_URL, null, new Result<Map>() { }).succeed().isEmpty());
        SimpleResponse<String, String> refused = post(NetApi.ADD_POST_URL, bean, new Result<String>() { });
        assertEquals("您被加入黑名单，暂时无法发帖和评论哦~", refused.failed());
    }

    @Test
    public void signingInAddsPointsOnceADay() throws Exception {
        loginAs("13800000003");
        // The first sign-in of the day gives 1 point and a sign task with action "1".
        assertTrue(post(NetApi.GET_SIGN_URL, null, new Result<Integer>() { }).isSucceed());
        assertEquals(1, post(NetApi.POST_MY_INTEGRAL_URL, null, new Result<IntegralBean>() { }).succeed().getNowIntegral());
        assertEquals("1", post(NetApi.POST_SIGN_TASK_URL, null, new Result<SignBean>() { }).succeed().getAction());

        // A second sign-in the same day is refused with the server's text, and the points stay at
        // 1.
        assertEquals("今日已签到", post(NetApi.GET_SIGN_URL, null, new Result<Integer>() { }).failed());
        assertEquals(1, post(NetApi.POST_MY_INTEGRAL_URL, null, new Result<IntegralBean>() { }).succeed().getNowIntegral());
    }

    @Test
    public void aQuizAnswerIsScoredAgainstTheRightOptionsAndFeedsStreakAndRank() throws Exception {
        loginAs("13800000004");
        // The answer is built by checking exactly the options marked right, so the submission
        // scores as correct.
        MessageInformationBean question = post(NetApi.GET_ANS_DETAILS_URL, null, new Result<MessageInformationBean>() { }).succeed();
        List<OptionUploadBean> options = new ArrayList<>();
        for (OptionsBean option : question.getOptionContent().getOptions()) {
            OptionUploadBean upload = new OptionUploadBean();
            upload.setOptionKey(option.getOptionKey());
            upload.setIsCheck(option.getIsRight());
            options.add(upload);
        }
        Map<String, Object> content = new HashMap<>();
        content.put("options", options);
        Map<String, Object> answer = new HashMap<>();
        answer.put("id", question.getId());
        answer.put("optionContent", content);
        answer.put("takeUpTime", 12);

        // An accepted answer starts a streak of 1 day and puts this user first in the month
        // ranking for topicType 30; submitting the same answer again is refused.
        assertTrue(post(NetApi.POST_OPTION_SUBMIT_URL, answer, new Result<Boolean>() { }).succeed());
        assertEquals(1, (int) post(NetApi.LX_DAYS_URL, null, new Result<Integer>() { }).succeed());
        Map<String, Object> month = new HashMap<>();
        month.put("month", 1);
        month.put("topicType", 30);
        assertEquals(1, post(NetApi.MESSAGE_INFO_RANK_URL, month, new Result<MessageRankBean>() { }).succeed().getMyself().getRank());
        assertEquals("您已经参与过了", post(NetApi.POST_OPTION_SUBMIT_URL, answer, new Result<Boolean>() { }).failed());
    }
}
