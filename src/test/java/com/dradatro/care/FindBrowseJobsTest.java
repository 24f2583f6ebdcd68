/*
 * Runs the Find tab's browsing jobs against a local test server started for each test. Each test
 * opens MainActivity, switches to a Find page and taps through its adapters and the activities
 * they start, checking what the server's data makes them show. setUp points APIConfig.BaseUrl at
 * the server and fills a cleared MMKV store with the privacy flag, a token and the user's info, so
 * screens start signed in. Follow-up activities are built from the intent the last screen started
 * (nextStarted), and waitFor polls until background loads land.
 */
package com.dradatro.care;

import static com.dradatro.care.SignInTest.nextStarted;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.common.bean.UserInfo;
import com.example.main.R;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.SearchHotBean;
import com.example.main.bean.TopicTreeBean;
import com.example.main.ui.activity.MainActivity;
import com.example.main.ui.activity.find.AnswerDetailActivity;
import com.example.main.ui.activity.find.AnswerRankActivity;
import com.example.main.ui.activity.find.AnswerRulesActivity;
import com.example.main.ui.activity.find.DailyRecommendActivity;
import com.example.main.ui.activity.find.DocDetailActivity;
import com.example.main.ui.activity.find.InfoDetailActivity;
import com.example.main.ui.activity.find.RankActivity;
import com.example.main.ui.activity.find.SearchActivity;
import com.example.main.ui.activity.find.TopicalKnowledgeActivity;
import com.example.main.ui.fragment.FindFragment;
import com.example.main.ui.fragment.find.FindCircleFragment;
import com.example.main.ui.fragment.find.FindCommunityFragment;
import com.example.main.ui.fragment.find.FindSeeFragment;
import com.example.network.api.APIConfig;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.cache.CacheStore;

/**
 * The Find tab's browsing jobs (topics, banner, daily picks, ranks, quiz, search) from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FindBrowseJobsTest {

    /**
     * Each test instance gets its own server, started in setUp and stopped in tearDown.
     */
    StandInServer server = new StandInServer();
    MMKV kv;
    Store.User me;

    @Before
    public void setUp() throws Exception {
        // BaseUrl is set before any activity exists, so every request reaches this server.
        APIConfig.BaseUrl = server.start();
        kv = CacheStore.getInstance().getMmkv();
        // Cleared so that nothing cached by an earlier test, tokens included, reaches this one.
        kv.clearAll();
        kv.encode("READ_PRIVACY", true);
        me = server.store().userOfPhone("13800000011");
        // The nickname is set before the token and the cached user_info are made from this user,
        // so both carry it.
        me.info.put("nickname", "糖友小蓝");
        kv.encode("token", server.store().login(me));
        kv.encode("user_info", me.info.toJavaObject(UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The Find tab of the main screen, opened as a user opens it. */
    static FindFragment findTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is switched by clicking its button, as a user would; the idle lets the fragment
        // transaction run.
        main.tabs[MainActivity.TAB_FIND].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment manager can hold other tabs' fragments as well, so only a resumed
        // FindFragment counts.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof FindFragment && page.isResumed()) return (FindFragment) page;
        }
        throw new AssertionError("no Find tab");
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(FindFragment find, int tab) {
        find.binding.tabLayout.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Pages are looked up by the tag "f" plus their item id, as FragmentStateAdapter tags
        // them; if the idle above has not created the page, this returns null.
        return (T) find.getChildFragmentManager().findFragmentByTag("f" + find.pagerAdapter.getItemId(tab));
    }

    static void settle() throws InterruptedException {
        // Gives background requests 300 ms, then runs what they posted; used where there is no
        // visible state to wait for.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing this text under root (a popup's row, a tab). */
    static boolean tapText(View root, String text) {
        // The search is depth-first and the first match wins; isShown skips hidden views with the
        // same text, and the text must match exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            root.performClick();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Row `position` of the list as its adapter binds it (for lists the flat layouts leave no height). */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder is created and bound outside the list, so its views can be read even
        // though the list laid out no rows; it is never attached.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The topic knowledge page just opened, once its tabs are in and their listener (attached 100 ms later) is on. */
    static TopicalKnowledgeActivity topicPage() throws InterruptedException {
        TopicalKnowledgeActivity topic = Robolectric.buildActivity(TopicalKnowledgeActivity.class, nextStarted()).setup().get();
        waitFor(() -> topic.mBinding.tabLayout.getTabCount() > 0);
        // idleFor moves the looper clock past the 100 ms delay instead of sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return topic;
    }

    static String firstTitle(TopicalKnowledgeActivity topic) {
        // Callers wait for data first, because get(0) on an empty list throws.
        return ((MessageInformationBean) topic.adapter.getData().get(0)).getTitle();
    }

    @Test
    public void browseShowsTopicsBannerDailyPicksAndTopicTree() throws Exception {
        FindSeeFragment see = page(findTab(), 1);
        waitFor(() -> see.topicTreeAdapter.getData().size() > 0 && see.dayRecommendAdapter.getData().size() > 0
                && see.topicTypeAdapter.getData().size() > 0 && see.bannerAdapter.getRealCount() > 0);
        assertEquals("糖尿病基础", see.topicTypeAdapter.getItem(0).getName());
        assertEquals(2, see.dayRecommendAdapter.getData().size());
        assertEquals(9, see.bannerAdapter.getRealCount());
        // Child 0 of rvTopicTree is the first topic's row, and rv_item is its nested article list.
        RecyclerView articles = see.binding.rvTopicTree.getChildAt(0).findViewById(R.id.rv_item);
        assertEquals(2, articles.getChildCount());

        // Tapping daily pick 0 must start InfoDetailActivity.
        see.dayRecommendAdapter.getOnItemClickListener().onItemClick(see.dayRecommendAdapter, see.binding.rvDayRecommend, 0);
        assertTrue(nextStarted().getComponent().getClassName().endsWith("InfoDetailActivity"));
        BaseQuickAdapter<?, ?> treeArticles = (BaseQuickAdapter<?, ?>) articles.getAdapter();
        treeArticles.getOnItemClickListener().onItemClick(treeArticles, articles, 1);
        // Tapping article 1 of that nested list must pass that article's id as docId.
        assertEquals(((MessageInformationBean) treeArticles.getItem(1)).getId(), nextStarted().getStringExtra("docId"));

        see.binding.tvDayMore.performClick();
        DailyRecommendActivity daily = Robolectric.buildActivity(DailyRecommendActivity.class, nextStarted()).setup().get();
        waitFor(() -> daily.adapter.getData().size() == 2);
        // A new View given the id iv_star is passed because the child-click listener is reached by
        // view id; it acts on item 0.
        View star = new View(daily);
        star.setId(R.id.iv_star);
        daily.adapter.getOnItemChildClickListener().onItemChildClick(daily.adapter, star, 0);
        // settle lets the star request reach the server before the list is reopened.
        settle();
        see.binding.tvDayMore.performClick();
        DailyRecommendActivity again = Robolectric.buildActivity(DailyRecommendActivity.class, nextStarted()).setup().get();
        waitFor(() -> again.adapter.getData().size() == 2);
        assertEquals(1, again.adapter.getItem(0).getSbeLikeNum());
        assertEquals(0, again.adapter.getItem(0).getLikeStatus());

        // tv_more of topic row 1 opens that topic's knowledge page with tab 1 already selected.
        see.topicTreeAdapter.getOnItemChildClickListener().onItemChildClick(see.topicTreeAdapter,
                see.binding.rvTopicTree.getChildAt(1).findViewById(R.id.tv_more), 1);
        TopicalKnowledgeActivity tree = topicPage();
        waitFor(() -> tree.adapter.getData().size() > 0);
        assertEquals(1, tree.mBinding.tabLayout.getSelectedTabPosition());
        assertEquals("主食怎么吃更稳糖", firstTitle(tree));
    }

    @Test
    public void topicGridShowsEightTopicsAndExpandsToAllThenCollapses() throws Exception {
        FindSeeFragment see = page(findTab(), 1);
        waitFor(() -> see.topicTypeAdapter.getData().size() > 0);
        // Only eight of the nine topic types show at first, and the more row is visible.
        assertEquals(8, see.topicTypeAdapter.getData().size());
        assertEquals(View.VISIBLE, see.binding.rlTopicMore.getVisibility());
        // Expanding appends the ninth type; a second click collapses the list to eight, while
        // topicTypes keeps all nine.
        see.binding.rlTopicMore.performClick();
        assertEquals(9, see.topicTypeAdapter.getData().size());
        assertEquals("妊娠期控糖", see.topicTypeAdapter.getItem(8).getName());
        see.binding.rlTopicMore.performClick();
        assertEquals(8, see.topicTypeAdapter.getData().size());
        assertEquals(9, see.topicTypes.size());
    }

    @Test
    public void topicKnowledgeListsByDefaultAndByHeat() throws Exception {
        FindSeeFragment see = page(findTab(), 1);
        waitFor(() -> see.topicTypeAdapter.getData().size() > 0);
        // Tapping topic 0 opens its knowledge page on tab 0.
        see.topicTypeAdapter.getOnItemClickListener().onItemClick(see.topicTypeAdapter, see.binding.rvTopic, 0);
        TopicalKnowledgeActivity topic = topicPage();
        waitFor(() -> topic.adapter.getData().size() == 2);
        assertEquals(0, topic.mBinding.tabLayout.getSelectedTabPosition());
        assertEquals("糖化血红蛋白说明了什么", firstTitle(topic));

        // Opening article 1 and waiting for its title records one view, and settle lets that reach
        // the server; sorting by heat then puts that article first with a browse count of 1.
        topic.adapter.getOnItemClickListener().onItemClick(topic.adapter, topic.mBinding.recyclerView, 1);
        InfoDetailActivity read = Robolectric.buildActivity(InfoDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> read.binding.tvTitle.getText().length() > 0);
        settle();

        topic.mBinding.sortButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sort choices are found by their text under the activity's window.
        assertTrue(tapText(topic.getWindow().getDecorView(), "按热度"));
        waitFor(() -> "认识血糖：空腹与餐后".equals(firstTitle(topic)));
        assertEquals("按热度", topic.mBinding.sortText.getText().toString());
        assertEquals(1, ((MessageInformationBean) topic.adapter.getData().get(0)).getBrowseNum());

        topic.mBinding.sortButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tapText(topic.getWindow().getDecorView(), "按默认"));
        // Back in default order, the original first title returns.
        waitFor(() -> "糖化血红蛋白说明了什么".equals(firstTitle(topic)));
    }

    @Test
    public void myCommunityListsMyPostsAndCollectionsAndOpensTheLeaderboards() throws Exception {
        // The post is published with the signed-in user's token, so it shows on that user's own
        // community page.
        FindJobsTest.publish("记录一下今天的午餐：糙米饭和清蒸鱼");
        FindCommunityFragment community = page(findTab(), 3);
        waitFor(() -> community.adapter.getData().size() == 1);
        assertEquals("糖友小蓝", community.binding.tvName.getText().toString());
        assertEquals("记录一下今天的午餐：糙米饭和清蒸鱼", community.adapter.getItem(0).getMessageContent());

        // The post is opened and collected; settle lets the collect reach the server before the
        // page finishes.
        community.adapter.getOnItemClickListener().onItemClick(community.adapter, community.binding.listView, 0);
        DocDetailActivity detail = Robolectric.buildActivity(DocDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> detail.viewDataBinding.tvContent.getText().length() > 0);
        detail.viewDataBinding.ivCollect.performClick();
        settle();
        detail.finish();

        // Tab 1 switches the list from posts to collections, where the collected post now appears;
        // showPosts turning false marks the switch.
        community.binding.tabLayout.getTabAt(1).select();
        waitFor(() -> !community.showPosts && community.adapter.getData().size() == 1);
        assertEquals("记录一下今天的午餐：糙米饭和清蒸鱼", community.adapter.getItem(0).getMessageContent());

        community.binding.tvLeaderBoard.performClick();
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, nextStarted()).setup().get();
        waitFor(() -> rank.tabAdapter != null && rank.tabAdapter.getData().size() == 3 && rank.rankAdapter != null);
        // The own-rank row is hidden on the first ranking and shown after tab 1 loads with this
        // user in it.
        assertEquals(View.GONE, rank.binding.layoutMyself.getVisibility());
        rank.tabAdapter.getOnItemClickListener().onItemClick(rank.tabAdapter, rank.binding.rvTab, 1);
        // The own row's count reads 发帖1, matching the single post published above.
        waitFor(() -> rank.rankAdapter.getData().size() == 2 && "发帖1".equals(rank.binding.tvMyRightAnswer.getText().toString()));
        // the official account's vote and quiz posts put it first
        assertEquals("糖友小蓝", rank.rankAdapter.getItem(1).getNickName());
        assertEquals(View.VISIBLE, rank.binding.layoutMyself.getVisibility());
        assertEquals("糖友小蓝", rank.binding.tvMyNickname.getText().toString());
        assertEquals(View.VISIBLE, rank.binding.ivMyRank.getVisibility());
        // Tapping this user's row must pass their accountId to the next screen.
        rank.rankAdapter.getOnItemClickListener().onItemClick(rank.rankAdapter, rank.binding.rvRank, 1);
        assertEquals(me.info.getString("accountId"), nextStarted().getStringExtra("accountId"));
    }

    @Test
    public void dailyQuizAnsweredFromTheFeedShowsStreakRankAndPastQuestions() throws Exception {
        FindFragment find = findTab();
        FindCircleFragment circle = page(find, 2);
        waitFor(() -> circle.msgInfoListAdapter != null && circle.msgInfoListAdapter.getData().size() > 0);
        // quiz keeps the last row with topicType 30; if there is none it stays -1, and row() then
        // fails.
        int quiz = -1;
        for (int i = 0; i < circle.msgInfoListAdapter.getData().size(); i++) {
            if (circle.msgInfoListAdapter.getItem(i).getTopicType() == 30) quiz = i;
        }
        View quizRow = row(circle.viewBinding.listView, quiz);
        assertEquals("每日一答", ((TextView) quizRow.findViewById(R.id.tv_topic)).getText().toString());
        // A new View with the id tv_topic is passed because the child-click listener is reached by
        // view id.
        View topicLabel = new View(circle.getContext());
        topicLabel.setId(R.id.tv_topic);
        circle.msgInfoListAdapter.getOnItemChildClickListener().onItemChildClick(circle.msgInfoListAdapter, topicLabel, quiz);
        AnswerDetailActivity answer = Robolectric.buildActivity(AnswerDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> answer.answerAdapter != null && answer.questAdapter.getData().size() == 2 && answer.binding.tvRank.getText().length() > 0);
        assertEquals("本月排名 暂无", answer.binding.tvRank.getText().toString());
        assertEquals(View.VISIBLE, answer.binding.btnSubmit.getVisibility());

        // Submitting with nothing picked must leave the selection empty.
        answer.binding.btnSubmit.performClick();
        assertTrue(answer.answerAdapter.getSelectedPositions().isEmpty());
        // today's question takes two answers (A and C): a third pick drops the oldest
        for (int i : new int[]{0, 1, 2, 0}) {
            answer.answerAdapter.getOnItemClickListener().onItemClick(answer.answerAdapter, answer.binding.rvAnswers, i);
        }
        assertEquals(java.util.Arrays.asList("2", "0"), answer.answerAdapter.getSelectedPositions());
        // Submitting 2 and 0 marks today, ranks this user first, hides the button and counts one
        // right answer.
        answer.binding.btnSubmit.performClick();
        waitFor(() -> answer.binding.day1.isSelected() && "本月排名 1".equals(answer.binding.tvRank.getText().toString()));
        waitFor(() -> answer.binding.btnSubmit.getVisibility() == View.GONE);
        assertEquals("答对题数 1", answer.binding.tvRightCount.getText().toString());
        assertEquals(View.VISIBLE, answer.rightAnswerView.getVisibility());

        answer.binding.rulesEntry.performClick();
        // The rules page is only built, to check that it opens.
        Robolectric.buildActivity(AnswerRulesActivity.class, nextStarted()).setup();
        answer.binding.rankEntry.performClick();
        AnswerRankActivity rank = Robolectric.buildActivity(AnswerRankActivity.class, nextStarted()).setup().get();
        waitFor(() -> rank.adapter.getData().size() == 2);
        // Row 0 is this user, marked with （我）, and row 1 shows one right answer.
        assertEquals("糖友小蓝（我）", ((TextView) rank.binding.recyclerList.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("答对1题", ((TextView) rank.binding.recyclerList.getChildAt(1).findViewById(R.id.tv_right_num)).getText().toString());
        rank.binding.tvLastMonth.performClick();
        // Last month's ranking holds a single row.
        waitFor(() -> rank.adapter.getData().size() == 1);

        // one's own avatar leads to one's own community page on the Find tab
        View avatar = rank.binding.recyclerList.getChildAt(0).findViewById(R.id.iv_header);
        rank.adapter.getOnItemChildClickListener().onItemChildClick(rank.adapter, avatar, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Tab 3 is the community page, and MainActivity must be the activity that was started.
        assertEquals(3, find.binding.tabLayout.getSelectedTabPosition());
        assertTrue(nextStarted().getComponent().getClassName().endsWith("MainActivity"));
    }

    @Test
    public void searchPostsAndUsersHighlightsKeepsHistoryAndClearsIt() throws Exception {
        // Publishes as a second user by swapping the stored token and then restoring it, so the
        // post's author differs from the searcher.
        Store.User author = server.store().userOfPhone("13800000012");
        author.info.put("nickname", "早餐达人");
        String mine = kv.decodeString("token");
        kv.encode("token", server.store().login(author));
        FindJobsTest.publish("分享一个稳糖早餐：燕麦加鸡蛋和青菜");
        kv.encode("token", mine);

        findTab().binding.ivSearch.performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
        search.viewDataBinding.etSearch.setText("早餐");
        // The keyword is typed first; clicking the tab runs the search.
        search.viewDataBinding.tabPost.performClick();
        waitFor(() -> search.postContentAdapter.getData().size() == 1);
        assertEquals(search.postContentAdapter, search.viewDataBinding.rvResult.getAdapter());
        CharSequence title = ((TextView) row(search.viewDataBinding.rvResult, 0).findViewById(R.id.tv_title)).getText();
        ForegroundColorSpan[] marks = ((Spanned) title).getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        // There is exactly one highlight span, and it covers exactly the keyword.
        assertEquals("早餐", title.subSequence(((Spanned) title).getSpanStart(marks[0]), ((Spanned) title).getSpanEnd(marks[0])).toString());

        search.viewDataBinding.etSearch.setText("火锅");
        search.viewDataBinding.tabPost.performClick();
        // A keyword with no match shows the empty layout and empties the post list.
        waitFor(() -> search.viewDataBinding.layoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, search.postContentAdapter.getData().size());

        search.viewDataBinding.etSearch.setText("早餐");
        search.viewDataBinding.tabUser.performClick();
        waitFor(() -> search.userAdapter.getData().size() == 1);
        // The author is found through the keyword in their nickname and is shown as not yet
        // followed.
        assertEquals("+ 关注", ((TextView) row(search.viewDataBinding.rvResult, 0).findViewById(R.id.tv_fav)).getText().toString());
        search.userAdapter.getOnItemClickListener().onItemClick(search.userAdapter, search.viewDataBinding.rvResult, 0);
        assertTrue(nextStarted().getComponent().getClassName().endsWith("UserPostListActivity"));
        search.finish();

        // Built without an intent, as a fresh visit; both keyword lists hold two entries led by
        // 早餐, the word searched last.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitFor(() -> again.hotKeywordTagAdapter.getData().size() == 2 && again.hotKeywordAdapter.getData().size() == 2);
        assertEquals(View.VISIBLE, again.viewDataBinding.layoutHistory.getVisibility());
        assertEquals("早餐", ((SearchHotBean) again.hotKeywordTagAdapter.getData().get(0)).getKeyWord());
        assertEquals("早餐", ((SearchHotBean) again.hotKeywordAdapter.getData().get(0)).getKeyWord());
        again.viewDataBinding.btnClearHistory.performClick();
        waitFor(() -> again.viewDataBinding.layoutHistory.getVisibility() == View.GONE);
        // Clearing hides the history and empties the server's stored history for this user.
        assertTrue(me.list("searchHistory").isEmpty());
    }

    @Test
    public void searchedTopicOpensItsKnowledgePage() throws Exception {
        findTab().binding.ivSearch.performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
        search.viewDataBinding.etSearch.setText("控糖");
        search.viewDataBinding.tabArticle.performClick();
        waitFor(() -> search.articleAdapter.getData().size() == 2);
        // The article tab lists topic trees matching 控糖; the first one opens its knowledge page on
        // tab 1 with one article.
        assertEquals("饮食控糖", ((TopicTreeBean) search.articleAdapter.getData().get(0)).getName());
        search.articleAdapter.getOnItemClickListener().onItemClick(search.articleAdapter, search.viewDataBinding.rvTopic, 0);
        TopicalKnowledgeActivity topic = topicPage();
        waitFor(() -> topic.adapter.getData().size() == 1);
        assertEquals(1, topic.mBinding.tabLayout.getSelectedTabPosition());
        assertEquals("主食怎么吃更稳糖", firstTitle(topic));
    }

    // ---- the circle feed's cache

    @Test
    public void theCircleFeedShowsItsCachedPostsOnTheNextStart() throws Exception {
        FindCircleFragment circle = page(findTab(), 2);
        waitFor(() -> circle.msgInfoListAdapter != null && circle.msgInfoListAdapter.getData().size() > 0);
        java.util.List<String> shown = new java.util.ArrayList<>();
        // The ids are kept in display order, to compare after the restart.
        for (MessageInformationBean post : circle.msgInfoListAdapter.getData()) shown.add(post.getId());

        // the server has nothing new: an empty feed
        com.alibaba.fastjson.JSONObject none = new com.alibaba.fastjson.JSONObject();
        none.put("records", new java.util.ArrayList<>());
        // From here the feed route answers with no records, so anything shown next must come from
        // the cache.
        server.route(APIConfig.NetApi.MESSAGE_INFO_LIST_URL, true, call -> none);
        FindCircleFragment again = page(findTab(), 2);
        waitFor(() -> again.msgInfoListAdapter != null && again.msgInfoListAdapter.getData().size() == shown.size());
        for (int i = 0; i < shown.size(); i++) assertEquals(shown.get(i), again.msgInfoListAdapter.getItem(i).getId());
    }
}
