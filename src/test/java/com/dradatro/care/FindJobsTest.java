package com.dradatro.care;

import static com.dradatro.care.SignInTest.nextStarted;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.common.bean.UserInfo;
import com.example.main.R;
import com.example.main.ui.activity.find.DocDetailActivity;
import com.example.main.ui.activity.find.PostActivity;
import com.example.main.ui.activity.find.SearchActivity;
import com.example.main.ui.fragment.find.FindCircleFragment;
import com.example.main.ui.fragment.find.FindFavFragment;
import com.example.network.api.APIConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.cache.CacheStore;

/**
 * The Find tab's jobs through the program's own screens, adapters and callbacks against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    StandInServer server = new StandInServer();
    MMKV kv;
    Store.User me;

    @Before
    public void setUp() throws Exception {
        // The server must be started before any screen exists, because every request builds its
        // URL from this base.
        APIConfig.BaseUrl = server.start();
        kv = CacheStore.getInstance().getMmkv();
        // Clearing the whole MMKV store keeps a token, profile or cached feed left by one test out
        // of the next.
        kv.clearAll();
        me = server.store().userOfPhone("13800000009");
        me.info.put("nickname", "糖友小红");
        kv.encode("token", server.store().login(me));
        // Both the token and the profile are written, so screens that read the cached UserInfo see
        // the same user that the server knows.
        kv.encode("user_info", me.info.toJavaObject(UserInfo.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Hosts a fragment in a bare FragmentActivity under android.R.id.content. commitNow attaches
     * it at once, and idling the main looper runs the work its lifecycle posted, so the caller
     * gets a fragment that has already started loading.
     */
    static <T extends Fragment> T show(T page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * The 300 ms sleep gives off-main-thread requests time to answer. Idling the main looper then
     * runs the callbacks they posted back, so views reflect the result.
     */
    static void settle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publishPostWithTopicAndPictureShowsInCircleFeed() throws Exception {
        // The route call comes first, and the activity is then built from the intent nextStarted()
        // returns, so these two steps must stay in this order.
        ARouter.getInstance().build("/Home/Post").navigation();
        PostActivity post = Robolectric.buildActivity(PostActivity.class, nextStarted()).setup().get();
        // The topic list loads asynchronously, and a topic tap made before it arrives would have
        // no item to hit.
        waitFor(() -> post.topicAdapter.getData().size() > 0);

        // Four characters fail the length check before the topic check is reached. The longer text
        // below passes it and is then refused for lacking a topic.
        post.binding.contentEditText.setText("今天血糖");
        post.binding.actionText.performClick();
        assertEquals("发帖不能少于10个字哦~", ShadowToast.getTextOfLatestToast());
        post.binding.contentEditText.setText("今天空腹血糖五点六，控糖打卡第一天");
        post.binding.actionText.performClick();
        assertEquals("为您的帖子选个话题吧~", ShadowToast.getTextOfLatestToast());

        // Calling the adapter's listener with position 0 picks the first topic without a laid-out
        // list.
        post.topicAdapter.getOnItemClickListener().onItemClick(post.topicAdapter, post.binding.commentList, 0);
        File picture = File.createTempFile("meal", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setWidth(1080);
        media.setHeight(1920);
        // The 1080×1920 size set on the LocalMedia is what the feed's image URL carries later.
        post.uploadImage(picture.getPath(), media);
        // One upload is taken as done once the adapter holds two entries.
        waitFor(() -> post.pictureAdapter.getData().size() == 2);
        post.binding.actionText.performClick();
        waitFor(post::isFinishing);
        assertEquals("发帖成功~", ShadowToast.getTextOfLatestToast());

        FindCircleFragment circle = circleFeed();
        assertEquals("今天空腹血糖五点六，控糖打卡第一天", circle.msgInfoListAdapter.getItem(0).getMessageContent());
        // The stored image URL carries the media's size as query parameters, height 1920 and then
        // width 1080.
        assertTrue(circle.msgInfoListAdapter.getItem(0).getImage().endsWith("?picH=1920&picW=1080"));
    }

    /**
     * Shows a fresh circle feed and waits until its adapter exists and holds at least one row.
     * Callers read getItem(0) right away.
     */
    static FindCircleFragment circleFeed() throws InterruptedException {
        FindCircleFragment circle = show(FindCircleFragment.newInstance(3, "诺友圈"));
        waitFor(() -> circle.msgInfoListAdapter != null && circle.msgInfoListAdapter.getData().size() > 0);
        return circle;
    }

    static void publish(String text) throws InterruptedException {
        ARouter.getInstance().build("/Home/Post").navigation();
        PostActivity post = Robolectric.buildActivity(PostActivity.class, nextStarted()).setup().get();
        waitFor(() -> post.topicAdapter.getData().size() > 0);
        send(post, text);
    }

    /** The post screen's text, its first topic, and 发布. */
    static void send(PostActivity post, String text) throws InterruptedException {
        post.binding.contentEditText.setText(text);
        post.topicAdapter.getOnItemClickListener().onItemClick(post.topicAdapter, post.binding.commentList, 0);
        post.binding.actionText.performClick();
        waitFor(post::isFinishing);
    }

    @Test
    public void openPostFromFeedLikeAndCollectChangeCounts() throws Exception {
        publish("今天晚饭后散步三十分钟，血糖平稳");
        FindCircleFragment circle = circleFeed();
        // Taps the newest row. The DocDetailActivity built on the next line takes the intent that
        // this tap started.
        circle.msgInfoListAdapter.getOnItemClickListener().onItemClick(circle.msgInfoListAdapter, circle.viewBinding.listView, 0);
        DocDetailActivity detail = Robolectric.buildActivity(DocDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> detail.viewDataBinding.tvContent.getText().length() > 0);

        detail.viewDataBinding.likeButton.performClick();
        settle();
        detail.viewDataBinding.ivCollect.performClick();
        settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.main_add_favorite_success), ShadowToast.getTextOfLatestToast());

        detail.finish();
        FindCircleFragment again = circleFeed();
        // a later start shows the cached feed first; a pull fetches it anew
        again.viewBinding.refreshLayout.autoRefresh();
        // The like is counted as 1, while the like and collect status fields are compared with 0,
        // the values the refreshed row carries after both taps.
        waitFor(() -> again.msgInfoListAdapter.getItem(0).getSbeLikeNum() == 1);
        assertEquals(0, again.msgInfoListAdapter.getItem(0).getLikeStatus());
        assertEquals(0, again.msgInfoListAdapter.getItem(0).getCollectStatus());
    }

    @Test
    public void followAuthorFromFeedShowsTheirPostsInFollowingFeed() throws Exception {
        Store.User author = server.store().userOfPhone("13800000010");
        author.info.put("nickname", "控糖达人");
        // Only the token is swapped, so the post is published under the author's account while the
        // cached profile stays the test user's. The token is restored before the feed loads.
        String mine = kv.decodeString("token");
        kv.encode("token", server.store().login(author));
        publish("分享一个稳糖早餐：燕麦加鸡蛋和青菜");
        kv.encode("token", mine);

        FindCircleFragment circle = circleFeed();
        // A bare View with id tv_fav makes the adapter's child-click listener take its follow
        // branch without a laid-out row.
        android.view.View follow = new android.view.View(circle.getContext());
        follow.setId(R.id.tv_fav);
        circle.msgInfoListAdapter.getOnItemChildClickListener().onItemChildClick(circle.msgInfoListAdapter, follow, 0);
        waitFor(() -> circle.msgInfoListAdapter.getItem(0).getConcernStatus() == 0);

        FindFavFragment following = show(FindFavFragment.newInstance(1, "关注"));
        waitFor(() -> following.msgInfoAdapter.getData().size() > 0);
        assertEquals("分享一个稳糖早餐：燕麦加鸡蛋和青菜", following.msgInfoAdapter.getItem(0).getMessageContent());
        assertEquals(author.info.getString("accountId"), following.msgInfoAdapter.getItem(0).getAccountId());
    }

    @Test
    public void searchArticlesByKeyword() throws Exception {
        ARouter.getInstance().build("/Home/FindSearch").navigation();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
        search.viewDataBinding.etSearch.setText("血糖");
        // Sending IME_ACTION_SEARCH through onEditorAction triggers the activity's editor-action
        // handling, as pressing search on the keyboard would.
        search.viewDataBinding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.articleContentAdapter.getData().size() > 0);
        for (Object article : search.articleContentAdapter.getData()) {
            com.example.main.bean.MessageInformationBean found = (com.example.main.bean.MessageInformationBean) article;
            // The title and the content are joined, so a match in either one passes.
            assertTrue((found.getTitle() + found.getMessageContent()).contains("血糖"));
        }
    }
    /** The row of a laid-out feed list that shows this post text. */
    static android.view.View shownRow(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView content = list.getChildAt(i).findViewById(R.id.tv_content);
            if (content != null && content.isShown() && text.equals(content.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void followingFeedShowsTheFollowedUsersPost() throws Exception {
        Store.User author = server.store().userOfPhone("13800000010");
        String mine = kv.decodeString("token");
        kv.encode("token", server.store().login(author));
        publish("分享一个稳糖早餐：燕麦加鸡蛋和青菜");
        kv.encode("token", mine);
        // This flag is set before the Find tab is built, so the tab is built with it already in
        // place.
        kv.encode("READ_PRIVACY", true);

        FindCircleFragment circle = FindBrowseJobsTest.page(FindBrowseJobsTest.findTab(), 2);
        waitFor(() -> shownRow(circle.viewBinding.listView, "分享一个稳糖早餐：燕麦加鸡蛋和青菜") != null);
        // The lookup repeats the search; the wait above ensures a row is there to dereference.
        android.widget.TextView follow = shownRow(circle.viewBinding.listView, "分享一个稳糖早餐：燕麦加鸡蛋和青菜").findViewById(R.id.tv_fav);
        follow.performClick();
        // The row is looked up again on each poll, because the list may rebind its children after
        // the follow request.
        waitFor(() -> "已关注".equals(((android.widget.TextView) shownRow(circle.viewBinding.listView,
                "分享一个稳糖早餐：燕麦加鸡蛋和青菜").findViewById(R.id.tv_fav)).getText().toString()));

        // The following tab is checked through a visible row rather than through adapter data, so
        // the post must actually be laid out on screen.
        FindFavFragment following = FindBrowseJobsTest.page(FindBrowseJobsTest.findTab(), 0);
        waitFor(() -> shownRow(following.binding.listView, "分享一个稳糖早餐：燕麦加鸡蛋和青菜") != null);
    }
}
