/*
 * Robolectric tests that drive the post side of the Find tab end to end against a test server.
 * Each test starts the server, points APIConfig.BaseUrl at it, clears the MMKV cache and logs a
 * user in by storing a token and user_info. Screens are opened the way the app opens them, through
 * an ARouter navigation or an adapter click, and then built from the intent nextStarted returns.
 * waitFor and settle hold the test until the server's answers reach the views. The helpers here
 * open the post screen, find a fragment by type, confirm a TipsDialog, open a feed row and write a
 * comment. The static shown field lets a test shut down a detail screen that openFromFeed built.
 */
package com.dradatro.care;

import static com.dradatro.care.FindJobsTest.circleFeed;
import static com.dradatro.care.FindJobsTest.settle;
import static com.dradatro.care.SignInTest.nextStarted;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.common.bean.UserInfo;
import com.example.main.R;
import com.example.main.adapter.AnswerAdapter;
import com.example.main.adapter.DetailCommentListAdapter;
import com.example.main.adapter.VoteAdapter;
import com.example.main.ui.activity.MainActivity;
import com.example.main.ui.activity.find.CommentActivity;
import com.example.main.ui.activity.find.DailyRecommendActivity;
import com.example.main.ui.activity.find.DocDetailActivity;
import com.example.main.ui.activity.find.InfoDetailActivity;
import com.example.main.ui.activity.find.PostActivity;
import com.example.main.ui.activity.find.ReplyActivity;
import com.example.main.ui.activity.find.TopicPostActivity;
import com.example.main.ui.fragment.FindFragment;
import com.example.main.ui.fragment.find.FindCircleFragment;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import app.cache.CacheStore;
import app.find.callback.InfoDetailTimerTask;
import app.util.DensityUtil;

/**
 * The post side of the Find tab: topic page, blacklist, drafts, votes and quizzes, reading points, comments.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPostJobsTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own server, store and
     * users.
     */
    StandInServer server = new StandInServer();
    /**
     * The app's MMKV store. Its token and user_info entries decide which user the screens act for.
     */
    MMKV kv;
    /**
     * The logged-in user. Tests change its info, for example the blacklisted flag, and read its
     * reads and integral lists to see what the server recorded.
     */
    Store.User me;

    @Before
    public void setUp() throws Exception {
        // start returns the base URL, so every API call the screens make goes to this server.
        APIConfig.BaseUrl = server.start();
        kv = CacheStore.getInstance().getMmkv();
        // clearAll removes any draft, flag or token an earlier test may have written to the shared
        // store.
        kv.clearAll();
        me = server.store().userOfPhone("13800000009");
        me.info.put("nickname", "糖友小红");
        // The token and the user_info object together make up the login state; loginAs rewrites
        // both to switch users.
        kv.encode("token", server.store().login(me));
        kv.encode("user_info", me.info.toJavaObject(UserInfo.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Navigates to /Home/Post, builds the activity from the started intent, and waits until the
     * topic list has loaded, because callers click topics by position right afterwards.
     */
    PostActivity openPost() throws InterruptedException {
        ARouter.getInstance().build("/Home/Post").navigation();
        PostActivity post = Robolectric.buildActivity(PostActivity.class, nextStarted()).setup().get();
        waitFor(() -> post.topicAdapter.getData().size() > 0);
        return post;
    }

    /**
     * A detached view that carries only an id. It is passed to item-child click listeners in place
     * of the real row child with that id.
     */
    static View child(android.content.Context context, int id) {
        View view = new View(context);
        view.setId(id);
        return view;
    }

    @Test
    public void topicOfAPostOpensItsTopicPageWithThePost() throws Exception {
        FindJobsTest.publish("今天空腹血糖五点六，控糖打卡第一天");
        FindCircleFragment circle = circleFeed();
        // Taps the topic child of row 0. This starts the topic page, which is built next from
        // nextStarted.
        circle.msgInfoListAdapter.getOnItemChildClickListener().onItemChildClick(circle.msgInfoListAdapter, child(circle.getContext(), R.id.tv_topic), 0);
        TopicPostActivity topic = Robolectric.buildActivity(TopicPostActivity.class, nextStarted()).setup().get();
        // Waits for both the list and the header text, since the assertions that follow read both.
        waitFor(() -> topic.msgInfoAdapter.getData().size() > 0 && topic.binding.tvTips.getText().length() > 0);
        assertEquals("#控糖打卡", topic.binding.tvTips.getText().toString());
        assertEquals("参与 1", topic.binding.tvJoin.getText().toString());
        assertEquals(1, topic.msgInfoAdapter.getData().size());
        assertEquals("今天空腹血糖五点六，控糖打卡第一天", topic.msgInfoAdapter.getItem(0).getMessageContent());
    }

    /**
     * Switches the acting user by rewriting both cache keys; screens built afterwards use the new
     * token.
     */
    void loginAs(Store.User user) {
        kv.encode("token", server.store().login(user));
        kv.encode("user_info", user.info.toJavaObject(UserInfo.class));
    }

    /**
     * A second user, who authors a post or comment that the logged-in user then meets.
     */
    Store.User other() {
        Store.User other = server.store().userOfPhone("13800000010");
        other.info.put("nickname", "控糖达人");
        return other;
    }

    /**
     * Returns the first fragment of the given type in the activity's fragment manager and fails
     * the test if there is none. The tests use it to reach TipsDialog, which is shown as a
     * fragment.
     */
    static <T> T dialog(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Idles the main looper before the click, so the dialog's views exist, and again after it, so
     * whatever the click posted has run. The tests here pass tv_confirm or tv_cancel as button.
     */
    static void confirm(FragmentActivity screen, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        dialog(screen, TipsDialog.class).getDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The controller of the last detail screen openFromFeed built, kept so a test can drive that
     * screen through pause, stop and destroy.
     */
    static ActivityController<DocDetailActivity> shown;

    /** The circle feed's row with this text, opened as a user taps it. */
    static DocDetailActivity openFromFeed(String text) throws InterruptedException {
        FindCircleFragment circle = circleFeed();
        // If several rows carry the text, the loop keeps the last one; if none does, row stays -1.
        int row = -1;
        for (int i = 0; i < circle.msgInfoListAdapter.getData().size(); i++) {
            if (text.equals(circle.msgInfoListAdapter.getItem(i).getMessageContent())) row = i;
        }
        circle.msgInfoListAdapter.getOnItemClickListener().onItemClick(circle.msgInfoListAdapter, circle.viewBinding.listView, row);
        shown = Robolectric.buildActivity(DocDetailActivity.class, nextStarted()).setup();
        DocDetailActivity detail = shown.get();
        // getCommentAdapter is static and can return null until the comment list is set up, so the
        // wait covers it before callers use the adapter.
        waitFor(() -> detail.viewDataBinding.tvContent.getText().length() > 0 && DocDetailActivity.getCommentAdapter(detail) != null);
        return detail;
    }

    /**
     * Taps the input bar to open the comment box, sets the text in the newest dialog exactly as
     * given, and taps done. A text of only spaces therefore reaches the screen's own check. settle
     * then lets the reply reach the screen.
     */
    static void comment(DocDetailActivity detail, String text) throws InterruptedException {
        detail.viewDataBinding.tvCommentInput.performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_comment_message)).setText(text);
        box.findViewById(R.id.tv_done).performClick();
        settle();
    }

    @Test
    public void blacklistedUserIsToldAndCannotPostOrComment() throws Exception {
        // The post is written by the other user so that the feed has a row to open. The flag is
        // put on this user's stored info before logging back in, so it belongs to the user who is
        // logged in when the screens query.
        loginAs(other());
        FindJobsTest.publish("分享一个稳糖早餐：燕麦加鸡蛋和青菜");
        me.info.put("blacklisted", true);
        loginAs(me);

        kv.encode("READ_PRIVACY", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tabs[1] opens the Find tab. Idling lets the fragment switch finish before the view
        // pager's current page is looked up.
        main.tabs[1].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FindFragment find = (FindFragment) main.getSupportFragmentManager().getFragments().get(main.binding.vpHomeContent.getCurrentItem());
        find.binding.tvPost.performClick();
        PostActivity post = Robolectric.buildActivity(PostActivity.class, nextStarted()).setup().get();
        // The notice is a TipsDialog that appears only after the server answers, so the test waits
        // for it before reading its title.
        waitFor(() -> post.getSupportFragmentManager().getFragments().stream().anyMatch(TipsDialog.class::isInstance));
        assertEquals("您被加入黑名单，暂时无法发帖和评论哦~", ((TextView) dialog(post, TipsDialog.class).getDialog().findViewById(R.id.tv_title)).getText().toString());
        // Confirming the notice finishes the post screen, so a blacklisted user never reaches the
        // editor.
        confirm(post, R.id.tv_confirm);
        assertTrue(post.isFinishing());

        DocDetailActivity detail = openFromFeed("分享一个稳糖早餐：燕麦加鸡蛋和青菜");
        // On the detail screen the same refusal arrives as a toast, and the comment list stays
        // empty.
        comment(detail, "我也这样吃");
        assertEquals("您被加入黑名单，暂时无法发帖和评论哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DocDetailActivity.getCommentAdapter(detail).getData().size());
    }

    @Test
    public void draftIsKeptOnLeavingWhenAskedAndDroppedOtherwise() throws Exception {
        PostActivity post = openPost();
        post.binding.contentEditText.setText("晚饭后血糖八点二，明天少吃点主食");
        // Picks topic 1; its label is asserted when the draft comes back.
        post.topicAdapter.getOnItemClickListener().onItemClick(post.topicAdapter, post.binding.commentList, 1);
        // Back asks whether to keep the draft, and tv_confirm keeps both the text and the chosen
        // topic.
        post.onBackPressed();
        confirm(post, R.id.tv_confirm);
        assertTrue(post.isFinishing());

        PostActivity again = openPost();
        assertEquals("晚饭后血糖八点二，明天少吃点主食", again.binding.contentEditText.getText().toString());
        assertEquals("饮食分享", again.binding.countText.getText().toString());
        // This time tv_cancel drops the draft, so the third opening starts with an empty editor.
        again.onBackPressed();
        confirm(again, R.id.tv_cancel);

        assertEquals("", openPost().binding.contentEditText.getText().toString());
    }

    @Test
    public void voteOnAPostShowsEachOptionsShare() throws Exception {
        DocDetailActivity detail = openFromFeed("你每周运动几次？");
        VoteAdapter choices = (VoteAdapter) detail.viewDataBinding.rvOptions.getAdapter();
        // Chooses the option at index 1 before submitting.
        choices.getOnItemClickListener().onItemClick(choices, detail.viewDataBinding.rvOptions, 1);
        detail.viewDataBinding.tvSubmit.performClick();
        // The adapter is read again from the RecyclerView each time, because the check waits on
        // whichever adapter the list holds after the answer.
        waitFor(() -> ((VoteAdapter) detail.viewDataBinding.rvOptions.getAdapter()).showRate);
        VoteAdapter shares = (VoteAdapter) detail.viewDataBinding.rvOptions.getAdapter();
        waitFor(() -> shares.getData().size() == 3);
        assertEquals(1, shares.getItem(1).getIsCheck());
        // With this single vote, the chosen option holds 100 and option 0 holds 0.
        assertEquals(100, shares.getItem(1).getRatio());
        assertEquals(0, shares.getItem(0).getRatio());
        assertEquals(View.GONE, detail.viewDataBinding.tvSubmit.getVisibility());
    }

    @Test
    public void quizOnAPostIsScoredAgainstItsRightOption() throws Exception {
        DocDetailActivity detail = openFromFeed("运动前血糖低于多少应先加餐？");
        AnswerAdapter choices = (AnswerAdapter) detail.viewDataBinding.rvOptions.getAdapter();
        // Index 1 is the second option, which the answer text shows as letter B.
        choices.getOnItemClickListener().onItemClick(choices, detail.viewDataBinding.rvOptions, 1);
        detail.viewDataBinding.tvSubmit.performClick();
        waitFor(() -> ((AnswerAdapter) detail.viewDataBinding.rvOptions.getAdapter()).showAnswer);
        TextView answer = detail.findViewById(R.id.tv_answer);
        waitFor(() -> answer.getText().length() > 0);
        // The string takes the right letter first and the chosen letter second. Both are B, so the
        // quiz data marks option B as right.
        assertEquals(detail.getString(R.string.main_doc_detail_right_answer_and_you, "B", "B"), answer.getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_center)).getText().toString().contains("2"));
    }

    @Test
    public void likeOnThePostScreenShowsTheNewCount() throws Exception {
        FindJobsTest.publish("今天晚饭后散步三十分钟，血糖平稳");
        DocDetailActivity detail = openFromFeed("今天晚饭后散步三十分钟，血糖平稳");
        // The count text ends in the like count: 0 before the tap, then 1 straight after it, with
        // no wait in between.
        assertTrue(detail.viewDataBinding.tvHeadText.getText().toString().endsWith("0点赞"));
        detail.viewDataBinding.likeButton.performClick();
        assertTrue(detail.viewDataBinding.tvHeadText.getText().toString().endsWith("1点赞"));
    }

    @Test
    public void readingAnArticleForAWhileEarnsPointsShownInAHint() throws Exception {
        ARouter.getInstance().build("/Home/DailyRecommend").navigation();
        DailyRecommendActivity daily = Robolectric.buildActivity(DailyRecommendActivity.class, nextStarted()).setup().get();
        waitFor(() -> daily.adapter.getData().size() > 0);
        daily.adapter.getOnItemClickListener().onItemClick(daily.adapter, daily.binding.recyclerView, 0);
        InfoDetailActivity article = Robolectric.buildActivity(InfoDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> article.binding.tvTitle.getText().length() > 0);

        // onScrollChanged is protected on View, so it is called by reflection to report a 200 px
        // scroll without a real layout. Scrolling alone leaves the hint hidden.
        Method scrolled = View.class.getDeclaredMethod("onScrollChanged", int.class, int.class, int.class, int.class);
        scrolled.setAccessible(true);
        scrolled.invoke(article.binding.scrollView, 0, 200, 0, 0);
        assertEquals(View.GONE, article.binding.hintLayout.getVisibility());
        // Runs the reading timer's task at once instead of waiting for it to fire.
        new InfoDetailTimerTask(article).run();
        waitFor(() -> article.binding.hintLayout.getVisibility() == View.VISIBLE);
        assertEquals("阅读完成，获得2积分", article.binding.tvHint.getText().toString());

        // the points of a second article answer after its reader has left (and its timer was cancelled)
        daily.adapter.getOnItemClickListener().onItemClick(daily.adapter, daily.binding.recyclerView, 1);
        // The second article's task runs and its screen is destroyed straight afterwards. The
        // server still records the read, which shows in the user's reads list reaching two.
        ActivityController<InfoDetailActivity> left = Robolectric.buildActivity(InfoDetailActivity.class, nextStarted()).setup();
        waitFor(() -> left.get().binding.tvTitle.getText().length() > 0);
        new InfoDetailTimerTask(left.get()).run();
        left.pause().stop().destroy();
        waitFor(() -> me.list("reads").size() == 2);
        // settle lets whatever the destroyed screen's request still returns be handled before the
        // test ends.
        settle();
    }

    @Test
    public void commentOnAPostAndAnEmptyCommentIsRefused() throws Exception {
        FindJobsTest.publish("今天晚饭后散步三十分钟，血糖平稳");
        DocDetailActivity detail = openFromFeed("今天晚饭后散步三十分钟，血糖平稳");
        // A comment of only spaces counts as empty and is refused with a toast, and no comment is
        // added.
        comment(detail, "   ");
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        comment(detail, "坚持就是胜利");
        waitFor(() -> DocDetailActivity.getCommentAdapter(detail).getData().size() == 1);
        assertEquals("坚持就是胜利", DocDetailActivity.getCommentAdapter(detail).getItem(0).getReviewContent());
        // The header count follows the new comment up to 1.
        assertTrue(detail.viewDataBinding.tvHeadText.getText().toString().contains("1评论"));
    }

    @Test
    public void lightAnothersCommentAndReplyInItsThread() throws Exception {
        // The other user writes the comment. That detail screen is then shut down through shown
        // before the test switches back to this user.
        loginAs(other());
        FindJobsTest.publish("分享一个稳糖早餐：燕麦加鸡蛋和青菜");
        comment(openFromFeed("分享一个稳糖早餐：燕麦加鸡蛋和青菜"), "燕麦要选不加糖的");
        shown.pause().stop().destroy();
        loginAs(me);

        DocDetailActivity detail = openFromFeed("分享一个稳糖早餐：燕麦加鸡蛋和青菜");
        DetailCommentListAdapter comments = DocDetailActivity.getCommentAdapter(detail);
        waitFor(() -> comments.getData().size() == 1);
        // Measuring and laying out the list by hand binds row 0, so getViewByPosition can find its
        // light icon.
        detail.viewDataBinding.rvComments.measure(0, 0);
        detail.viewDataBinding.rvComments.layout(0, 0, 1000, 1000);
        comments.getViewByPosition(0, R.id.iv_light).performClick();
        // The light count is read from the item, which is updated once the server answers, so the
        // test waits for it.
        waitFor(() -> comments.getItem(0).getRepliesLightNum() == 1);
        assertEquals(0, comments.getItem(0).getLightStatus());

        // Tapping ll_comment opens the reply thread for comment 0, built next from nextStarted.
        comments.getOnItemChildClickListener().onItemChildClick(comments, child(detail, R.id.ll_comment), 0);
        ReplyActivity thread = Robolectric.buildActivity(ReplyActivity.class, nextStarted()).setup().get();
        // Both fields are filled only after the thread screen loads, so they are awaited before
        // use.
        waitFor(() -> thread.comment != null && thread.adapter != null);
        assertEquals("1", thread.mBinding.tvLight.getText().toString());
        thread.mBinding.tvReply.performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_comment_message)).setText("谢谢提醒");
        box.findViewById(R.id.tv_done).performClick();
        waitFor(() -> thread.adapter.getData().size() == 1);
        assertEquals("谢谢提醒", thread.adapter.getItem(0).getReviewContent());
        // The reply carries the nickname of the user now logged in, not that of the comment's
        // author.
        assertEquals("糖友小红", thread.adapter.getItem(0).getNickName());
    }

    @Test
    public void deleteOwnCommentAfterConfirming() throws Exception {
        FindJobsTest.publish("今天晚饭后散步三十分钟，血糖平稳");
        DocDetailActivity detail = openFromFeed("今天晚饭后散步三十分钟，血糖平稳");
        comment(detail, "坚持就是胜利");
        DetailCommentListAdapter comments = DocDetailActivity.getCommentAdapter(detail);
        waitFor(() -> comments.getData().size() == 1);
        // tv_delete asks for confirmation in a TipsDialog, and tv_confirm then removes the
        // comment.
        comments.getOnItemChildClickListener().onItemChildClick(comments, child(detail, R.id.tv_delete), 0);
        confirm(detail, R.id.tv_confirm);
        waitFor(() -> comments.getData().isEmpty());

        // The header count follows the list back down to 0.
        assertTrue(detail.viewDataBinding.tvHeadText.getText().toString().contains("0评论"));
    }

    @Test
    public void aRotatedVideoIsPostedWithItsSizeAsShown() throws Exception {
        PostActivity post = openPost();
        File video = File.createTempFile("walk", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // The retriever shadow reports these metadata values for this path; the file itself holds
        // only three bytes.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        LocalMedia media = new LocalMedia();
        media.setMimeType("video/mp4");
        media.setWidth(1920);
        media.setHeight(1080);
        media.setDuration(8000);
        post.uploadVideo(video.getPath(), media);
        // The first picture entry becomes non-empty once the upload has stored its result.
        waitFor(() -> !post.pictureAdapter.getData().get(0).isEmpty());
        // A rotation of 90 swaps the stored 1920 x 1080 into width 1080 and height 1920, the size
        // the video has on screen.
        assertEquals(1080, post.videoWidth);
        assertEquals(1920, post.videoHeight);

        FindJobsTest.send(post, "晚饭后快走二十分钟的视频记录");
        DocDetailActivity detail = openFromFeed("晚饭后快走二十分钟的视频记录");
        assertEquals(View.VISIBLE, detail.viewDataBinding.videoPlayer.getVisibility());
        // The 1080 x 1920 video gets a player 442 dp tall, converted to pixels with DensityUtil.
        assertEquals(DensityUtil.dp2px(detail, 442.0F), detail.viewDataBinding.videoPlayer.getLayoutParams().height);
    }

    @Test
    public void aVideoKeptInTheDraftIsPostedAsAVideo() throws Exception {
        PostActivity post = openPost();
        File video = File.createTempFile("walk", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setMimeType("video/mp4");
        media.setDuration(8000);
        post.uploadVideo(video.getPath(), media);
        waitFor(() -> !post.pictureAdapter.getData().get(0).isEmpty());
        post.binding.contentEditText.setText("晚饭后快走二十分钟的视频记录");
        // Picks topic 0 and keeps the draft with tv_confirm, so the saved draft holds the uploaded
        // video.
        post.topicAdapter.getOnItemClickListener().onItemClick(post.topicAdapter, post.binding.commentList, 0);
        post.onBackPressed();
        confirm(post, R.id.tv_confirm);

        PostActivity again = openPost();
        // actionText sends the restored draft, and the screen finishes once posting is done.
        again.binding.actionText.performClick();
        waitFor(again::isFinishing);
        DocDetailActivity detail = openFromFeed("晚饭后快走二十分钟的视频记录");
        assertEquals(View.VISIBLE, detail.viewDataBinding.videoPlayer.getVisibility());
        // The post comes back as a video, with the single-picture view hidden.
        assertEquals(View.GONE, detail.viewDataBinding.ivSinglePic.getVisibility());
    }

    @Test
    public void aRefusedVideoLeavesThePicturesToBePosted() throws Exception {
        PostActivity post = openPost();
        File picture = File.createTempFile("meal", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia image = new LocalMedia();
        image.setMimeType("image/jpeg");
        image.setWidth(1080);
        image.setHeight(1920);
        post.uploadImage(picture.getPath(), image);
        waitFor(() -> !post.pictureAdapter.getData().get(0).isEmpty());
        LocalMedia video = new LocalMedia();
        video.setMimeType("video/mp4");
        // 30 MB is above the 20 MB limit named in the toast, so the video is refused and the
        // earlier picture remains the post's media.
        video.setSize(30L * 1024 * 1024);
        post.uploadVideo(picture.getPath(), video);
        assertEquals("请勿上传超过20M的视频哦~", ShadowToast.getTextOfLatestToast());

        FindJobsTest.send(post, "今天的晚饭，少油少盐一碗杂粮饭");
        DocDetailActivity detail = openFromFeed("今天的晚饭，少油少盐一碗杂粮饭");
        // The post shows as a single picture, with the video player hidden.
        assertEquals(View.VISIBLE, detail.viewDataBinding.ivSinglePic.getVisibility());
        assertEquals(View.GONE, detail.viewDataBinding.videoPlayer.getVisibility());
    }

    @Test
    public void aLongCommentIsWrittenOnTheFullScreenInput() throws Exception {
        FindJobsTest.publish("今天晚饭后散步三十分钟，血糖平稳");
        DocDetailActivity detail = openFromFeed("今天晚饭后散步三十分钟，血糖平稳");
        detail.viewDataBinding.tvCommentInput.performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_comment_message)).setText("散步");
        // iv_large carries the text typed in the box over to the full-screen CommentActivity.
        box.findViewById(R.id.iv_large).performClick();
        CommentActivity large = Robolectric.buildActivity(CommentActivity.class, nextStarted()).setup().get();
        assertEquals("散步", large.binding.etComment.getText().toString());
        // An empty text is refused there with the same toast as in the box.
        large.binding.etComment.setText("");
        large.binding.tvDone.performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        large.binding.etComment.setText("散步之后记得测一次血糖，看看降了多少");
        large.binding.tvDone.performClick();
        // Done finishes the full-screen input, and the comment then appears in the detail screen's
        // list.
        waitFor(large::isFinishing);
        waitFor(() -> DocDetailActivity.getCommentAdapter(detail).getData().size() == 1);
        assertEquals("散步之后记得测一次血糖，看看降了多少", DocDetailActivity.getCommentAdapter(detail).getItem(0).getReviewContent());
    }
    @Test
    public void articleScrolledToItsEndEarnsItsReadingPoints() throws Exception {
        java.util.concurrent.atomic.AtomicInteger ranked = new java.util.concurrent.atomic.AtomicInteger();
        // ranked counts every call the server receives on the rank update route.
        server.route(APIConfig.NetApi.POST_UPDATE_RANK_URL, true, call -> ranked.incrementAndGet());
        ARouter.getInstance().build("/Home/DailyRecommend").navigation();
        DailyRecommendActivity daily = Robolectric.buildActivity(DailyRecommendActivity.class, nextStarted()).setup().get();
        // The row is tapped as a real child view, which needs the list laid out, so the test waits
        // for a child rather than for data.
        waitFor(() -> daily.binding.recyclerView.getChildCount() > 0);
        daily.binding.recyclerView.getChildAt(0).performClick();
        InfoDetailActivity article = Robolectric.buildActivity(InfoDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> article.binding.tvTitle.getText().length() > 0);
        settle();

        // a finger drags the page up until its end shows
        View page = article.binding.scrollView;
        // One down event, moves upward in 20 px steps each 10 ms later, then up. On a 1000 px page
        // the moves run from y 990 through 970 down to 10, which is 50 moves.
        long t = android.os.SystemClock.uptimeMillis();
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, page.getHeight() - 10, 0));
        for (int y = page.getHeight() - 10; y > 0; y -= 20) {
            page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 10, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 100, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // A positive scrollY shows that the drag moved the page.
        assertTrue(page.getScrollY() > 0);

        // Sleeps 15 s of real time so the screen's own timer can fire, unlike the earlier test,
        // which runs the task directly.
        Thread.sleep(15_000);
        // The rank route must have been hit exactly once, and the hint must be showing.
        waitFor(() -> ranked.get() == 1 && article.binding.hintLayout.getVisibility() == View.VISIBLE);
        // The first entry in the user's integral list is the one the reading earned, identified by
        // its remark.
        assertEquals("阅读文章", me.list("integral").get(0).getString("remark"));
    }
}
