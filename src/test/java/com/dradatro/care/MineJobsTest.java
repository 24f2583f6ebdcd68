/*
 * Drives the Mine tab's screens under Robolectric against a StandInServer, whose Store is checked
 * alongside the UI. Each test gets its own server: setUp points APIConfig.BaseUrl at it and signs
 * in an account, and tearDown stops it. Tests open a screen by clicking or by ARouter. They then
 * build the started screen from SignInTest.nextStarted's intent and poll with waitFor wherever a
 * result comes back from the server. The static helpers lay out RecyclerViews before touching
 * their rows, answer InputDialogs and pickers, and pass an editor's result back to the health
 * record, because separately built activities do not get results on their own.
 */
package com.dradatro.care;

import com.example.main.ui.activity.mine.LifeStyleActivity;
import static com.dradatro.care.SignInTest.minePage;
import static com.dradatro.care.SignInTest.nextStarted;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.common.bean.UserInfo;
import com.example.main.ui.activity.mine.FeedBackActivity;
import com.example.main.ui.activity.mine.FeedBackListActivity;
import com.example.main.ui.activity.mine.FeedBackTypeActivity;
import com.example.main.ui.activity.mine.LorveZoActivity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import com.example.main.ui.activity.mine.MyScoreActivity;
import com.example.main.ui.activity.mine.MyScoreDetailActivity;
import com.example.main.bean.TaskListBean;
import com.example.main.ui.activity.mine.GrowthDetailActivity;
import com.example.main.ui.activity.mine.MyLevelActivity;
import com.example.main.ui.activity.mine.MsgCenterActivity;
import com.example.main.ui.activity.mine.MsgNoticeActivity;
import com.example.main.ui.activity.mine.UserInfoActivity;
import com.example.main.ui.fragment.ServiceFragment;
import com.example.common.activity.WebActivity;
import com.example.main.ui.activity.mine.MultiplexOptionActivity;
import com.example.common.bean.LorveZoBean;
import androidx.recyclerview.widget.RecyclerView;
import com.example.main.ui.activity.mine.MyAddressActivity;
import com.example.main.ui.activity.mine.MyAddressEditActivity;
import com.example.main.R;
import com.example.main.ui.fragment.MineFragment;
import com.example.network.api.APIConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.cache.CacheStore;

/**
 * Jobs of the Mine tab through the program's own screens, signed in against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own server and its own stored
     * data.
     */
    StandInServer server = new StandInServer();
    /**
     * The signed-in user in the server's Store: list(name) and info hold what the screens sent,
     * such as signs, feedback, addresses and healthDoc.
     */
    Store.User account;

    @Before
    public void setUp() throws Exception {
        // BaseUrl is set to the address server.start returns before the sign-in, so that requests
        // reach this server.
        APIConfig.BaseUrl = server.start();
        account = SignInTest.signedIn(server, "13800000003");
    }

    @After
    public void tearDown() {
        // Stops the server after every test, whether it passed or failed.
        server.stop();
    }

    /**
     * Calling equals on the expected text means a missing toast (null latest text) yields false
     * instead of throwing.
     */
    static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The Mine page once its sign state is answered (it shows 签到 before that, and a late answer would undo a sign-in). */
    MineFragment answeredMinePage() throws InterruptedException {
        // The flag is written in the route handler and read by waitFor, so an atomic value keeps
        // the write visible across threads.
        java.util.concurrent.atomic.AtomicBoolean asked = new java.util.concurrent.atomic.AtomicBoolean();
        // The handler only records that the page asked for its sign status.
        server.route(APIConfig.NetApi.GET_SIGN_STATUS_URL, true, call -> { asked.set(true); return null; });
        MineFragment mine = minePage();
        // Blocks until the Mine page has sent its sign-status request.
        waitFor(asked::get);
        // The pause and the idle let the answer arrive and be applied on the main looper before
        // the caller taps, so a late answer cannot undo the tap.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        return mine;
    }

    @Test
    public void signInForTheDayOpensPointsAndASecondSignInIsRefused() throws Exception {
        MineFragment mine = answeredMinePage();
        // A tap on the sign area both signs in and opens the points screen.
        mine.binding.layoutSign.performClick();
        Intent score = nextStarted();
        assertTrue(score.getComponent().getClassName().endsWith("MyScoreActivity"));
        assertEquals("已签到", mine.binding.tvSign.getText().toString());
        // Exactly one sign is stored for the account after the first tap.
        assertEquals(1, account.list("signs").size());

        // Calling signIn directly sends the same day's sign-in a second time.
        mine.signIn();
        waitFor(() -> toast("今日已签到"));
        // The count stays at 1, so the repeated sign-in is refused and not stored.
        assertEquals(1, account.list("signs").size());
    }

    @Test
    public void feedbackUnderTenCharactersIsRefusedThenSubmittedAndListed() throws Exception {
        minePage().binding.layoutFeedback.performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("FeedBackListActivity"));
        // Opens the form by route with feedbackType 2, which is stored unchanged at the end of the
        // test.
        ARouter.getInstance().build("/Home/Feedback").withString("feedbackType", "2").navigation();
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, nextStarted()).setup().get();
        // The contact field is filled in with the signed-in phone number.
        assertEquals("13800000003", form.viewDataBinding.contactEdit.getText().toString());

        // Three characters are fewer than ten, so the submit is refused with a toast and nothing
        // is sent.
        form.viewDataBinding.feedbackContentEdit.setText("太短了");
        form.viewDataBinding.submitText.performClick();
        assertTrue(toast("反馈内容不能小于10个字符~"));

        form.viewDataBinding.feedbackContentEdit.setText("血糖记录页面打开很慢，希望改进");
        form.viewDataBinding.submitText.performClick();
        // The submit finishes the form only after the server answers, so the test waits for that.
        waitFor(form::isFinishing);
        assertTrue(toast("提交反馈成功~"));
        assertEquals("2", account.list("feedback").get(0).getString("feedbackType"));
    }
    @Test
    public void addAddressWithTheAreaPickerRefusingEmptyFieldsThenEditIt() throws Exception {
        minePage().binding.layoutAddress.performClick();
        // The controller is kept so that the list can be paused and resumed later to show the
        // server's data again.
        ActivityController<MyAddressActivity> shown = Robolectric.buildActivity(MyAddressActivity.class, nextStarted()).setup();
        MyAddressActivity list = shown.get();
        list.binding.addAddressTextView.performClick();
        MyAddressEditActivity add = Robolectric.buildActivity(MyAddressEditActivity.class, nextStarted()).setup().get();
        // The fields are checked in order: receiver, phone, city, then detail. Each refused save
        // names the first field that is missing.
        add.binding.saveTextView.performClick();
        assertTrue(toast("收货人需要录入~"));
        add.binding.nameEditText.setText("王芳");
        // A ten-digit number is refused; the eleven-digit one below passes.
        add.binding.phoneEditText.setText("1380000000");
        add.binding.saveTextView.performClick();
        assertTrue(toast("请输入正确的手机号~"));
        add.binding.phoneEditText.setText("13800000004");
        add.binding.saveTextView.performClick();
        assertTrue(toast("请选择城市~"));
        add.binding.addressLayout.performClick();
        // returnData confirms the area picker with its current selection, without any scrolling.
        add.cityPicker.returnData();
        String area = add.binding.addressLabelTextView.getText().toString();
        // The chosen area reads as three parts joined by '-', and the first part is stored as
        // province.
        assertEquals(3, area.split("-").length);
        add.binding.saveTextView.performClick();
        assertTrue(toast("请输入详细地址~"));
        add.binding.addressEditText.setText("幸福路8号");
        add.binding.saveTextView.performClick();
        waitFor(add::isFinishing);
        assertEquals(area.split("-")[0], account.list("addresses").get(0).getString("province"));
        assertEquals(add.areaCode, account.list("addresses").get(0).getString("areaCode"));

        // The test relies on a pause and resume of the list to load the addresses again.
        shown.pause().resume();
        waitFor(() -> list.addressAdapter.getData().size() == 1);
        // Measuring and laying out the RecyclerView creates its row views, which getChildAt needs.
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 1080, 1920);
        android.view.View row = list.binding.recyclerView.getChildAt(0);
        assertEquals("13800000004", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
        // The edit icon opens the same edit screen, filled in with the saved address.
        row.findViewById(R.id.iv_edit).performClick();
        MyAddressEditActivity edit = Robolectric.buildActivity(MyAddressEditActivity.class, nextStarted()).setup().get();
        assertEquals(area, edit.binding.addressLabelTextView.getText().toString());
        edit.binding.addressEditText.setText("幸福路9号");
        edit.binding.saveTextView.performClick();
        waitFor(edit::isFinishing);
        // Saving an edit replaces the address: the count stays at 1 and only the detail changes.
        assertEquals(1, account.list("addresses").size());
        assertEquals("幸福路9号", account.list("addresses").get(0).getString("addressDetail"));

        shown.pause().resume();
        // Waits for the reloaded data itself, not just a row count, so the delete below acts on
        // the edited row.
        waitFor(() -> list.addressAdapter.getData().size() == 1 && "幸福路9号".equals(list.addressList.get(0).getAddressDetail()));
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_del).performClick();
        waitFor(() -> list.addressAdapter.getData().isEmpty());
        // Deleting from the list also removes the address on the server.
        assertTrue(account.list("addresses").isEmpty());
    }
    /**
     * Taps the row at the given position among the laid-out children. This equals the adapter
     * position only while the list starts at item 0 and the row fits in 1920 px.
     */
    static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).performClick();
    }

    @Test
    public void familyHistoryNeedsARelationThenSavesTheChosenDiseases() throws Exception {
        // Opens the option editor by route with type 4 and an empty LorveZoBean, as the record
        // screen would for family history.
        ARouter.getInstance().build("/Home/HealthEdit").withString("title", "家族史").withInt("type", 4)
                .withParcelable("lorveZoBean", new LorveZoBean()).navigation();
        MultiplexOptionActivity edit = Robolectric.buildActivity(MultiplexOptionActivity.class, nextStarted()).setup().get();
        android.view.View section = edit.viewDataBinding.includeFamilyHistory;
        RecyclerView relations = section.findViewById(R.id.rv2);
        RecyclerView diseases = section.findViewById(R.id.rv3);
        // Waits until the relation and disease options have loaded: four relations and three
        // diseases.
        waitFor(() -> relations.getAdapter().getItemCount() == 4 && diseases.getAdapter().getItemCount() == 3);

        tapRow(section.findViewById(R.id.rv1), 0);
        // With rv1's first row tapped but no relation chosen, the submit is refused.
        edit.viewDataBinding.tvSubmit.performClick();
        assertTrue(toast("请先选择成员关系~"));
        tapRow(relations, 0);
        tapRow(diseases, 0);
        tapRow(diseases, 1);
        edit.viewDataBinding.tvSubmit.performClick();
        waitFor(edit::isFinishing);
        // 4369 is the result code the editor sets on a successful save.
        assertEquals(4369, shadowOf(edit).getResultCode());
        com.alibaba.fastjson.JSONObject saved = account.info.getJSONObject("healthDoc").getJSONArray("familyHistory").getJSONObject(0);
        assertEquals("1", saved.getString("relation"));
        // Rows 0 and 1 give codes joined by a comma ("1,2") and names joined by 、 (糖尿病、高血压).
        assertEquals("1,2", saved.getString("familyDiseaseCode"));
        assertEquals("糖尿病、高血压", saved.getString("familyDisease"));
    }
    @Test
    public void ordersOpenTheWebPageWhoseBridgeGivesTheTokenAndOpensPages() throws Exception {
        minePage().binding.layoutOrders.performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        // The orders entry opens WebActivity on the shop's order list, and the WebView loads that
        // same address.
        assertEquals("https://shop.example/app/page/mall.html#/orderList", web.url);
        assertEquals(web.url, web.webView.getUrl());

        // JsBridge is an inner class of WebActivity, so it is made with the activity instance.
        WebActivity.JsBridge bridge = web.new JsBridge();
        // getData returns JSON whose Sino-Auth value is the token kept in MMKV.
        assertEquals(CacheStore.getInstance().getMmkv().decodeString("token"),
                com.alibaba.fastjson.JSON.parseObject(bridge.getData()).getString("Sino-Auth"));
        // a page of another site that the view goes on to is not handed the token
        web.new PageViewClient().onPageStarted(web.webView, "https://other.example/page.html", null);
        // After a page of another site starts loading, getData no longer carries Sino-Auth.
        assertNull(com.alibaba.fastjson.JSON.parseObject(bridge.getData()).getString("Sino-Auth"));
        // The openNewPage JSON fields url and navBarStatus become the Url and navBarStatus extras
        // of the started screen.
        bridge.action("openNewPage", "{\"url\":\"https://shop.example/goods/1\",\"navBarStatus\":true}");
        // The bridge's work is posted to the main looper, so it has to run before the started
        // intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = nextStarted();
        assertEquals("https://shop.example/goods/1", page.getStringExtra("Url"));
        assertTrue(page.getBooleanExtra("navBarStatus", false));
        // selectAddress opens the address list with isSelect set to true.
        bridge.action("selectAddress", "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = nextStarted();
        assertTrue(pick.getComponent().getClassName().endsWith("MyAddressActivity"));
        assertTrue(pick.getBooleanExtra("isSelect", false));
    }
    @Test
    public void serviceTabListsGoodsAndOpensTheEvaluationItsFlagAllows() throws Exception {
        ServiceFragment service = (ServiceFragment) ARouter.getInstance().build("/Service/Service").navigation();
        // The fragment is hosted in a plain FragmentActivity; commitNow attaches it at once, so
        // its load starts before the wait.
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, service).commitNow();
        waitFor(() -> service.goodsAdapter.getData().size() == 1);
        assertEquals("血糖试纸50片", service.goodsAdapter.getData().get(0).getName());
        // The price row shows the item's points with 积分 after them.
        assertEquals("500积分", rowText(service.binding.rvList, 0, R.id.tv_price));

        // The assessment image opens WebActivity on the evaluation questionnaire address.
        service.binding.ivHealthAssessment.performClick();
        Intent web = nextStarted();
        assertTrue(web.getComponent().getClassName().endsWith("WebActivity"));
        assertEquals("https://h5.health.example/app/page/evaluation.html#/questionnaire/fee", web.getStringExtra("Url"));

        // a shop with a single goods item lists it
        com.alibaba.fastjson.JSONObject one = com.alibaba.fastjson.JSON.parseObject("{\"records\":[{\"id\":\"g1\",\"name\":\"血压计\",\"gallery\":\"[\\\"https://img.example/g1.png\\\"]\","
                + "\"exchangeMethod\":1,\"point\":300,\"sale\":5}],\"total\":1,\"size\":100,\"current\":1,\"pages\":1}");
        // From here on, the goods request is answered with this one-record page (records, total,
        // size, current, pages).
        server.route(APIConfig.NetApi.GET_SERVICE_GOODS_URL, false, call -> one);
        // A new fragment makes a new request, so it gets the routed answer and not the first one.
        ServiceFragment single = (ServiceFragment) ARouter.getInstance().build("/Service/Service").navigation();
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, single).commitNow();
        waitFor(() -> single.goodsAdapter.getData().size() == 1);
        assertEquals("血压计", single.goodsAdapter.getData().get(0).getName());
    }

    /**
     * Answers the InputDialog shown on a screen. The loop keeps the last InputDialog among the
     * fragments, and if there is none, the setText call throws. The button pressed is the second
     * child of the dialog root's third child, which these tests use to confirm the text.
     */
    static void inputDialog(androidx.fragment.app.FragmentActivity screen, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        com.example.main.views.InputDialog dialog = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.example.main.views.InputDialog) dialog = (com.example.main.views.InputDialog) f;
        }
        dialog.editText.setText(text);
        android.view.ViewGroup buttons = (android.view.ViewGroup) ((android.view.ViewGroup) dialog.getView()).getChildAt(2);
        buttons.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editNicknameNameAndAvatarAfterAnUnchangedSaveIsRefused() throws Exception {
        MineFragment mine = minePage();
        mine.binding.ivAvatar.performClick();
        // The controller is kept so that the screen can be turned while the nickname prompt shows.
        ActivityController<UserInfoActivity> host = Robolectric.buildActivity(UserInfoActivity.class, nextStarted()).setup();
        // the screen turns while the nickname prompt shows
        host.get().binding.nicknameItem.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // SignInTest.turned takes the controller and the InputDialog class and returns the
        // activity the rest of the test works on.
        UserInfoActivity info = SignInTest.turned(host, com.example.main.views.InputDialog.class);
        assertEquals("13800000003", info.binding.phoneText.getText().toString());
        // A save with nothing changed is refused with a toast.
        info.binding.saveButton.performClick();
        assertTrue(toast("请先修改一些属性再提交吧~"));

        info.binding.nicknameItem.performClick();
        inputDialog(info, "糖友阿芳");
        info.binding.userNameItem.performClick();
        inputDialog(info, "王芳");
        // The nickname answered through the dialog shows on the screen straight away.
        assertEquals("糖友阿芳", info.binding.nicknameText.getText().toString());

        info.binding.avatarItem.performClick();
        // The avatar row starts a picture picker screen, and the test answers it through the
        // picker's static listener.
        assertTrue(nextStarted().getComponent().getClassName().contains("Picture"));
        java.io.File picture = java.io.File.createTempFile("face", ".jpg");
        // Three known bytes let the test compare the uploaded file byte for byte at the end.
        java.nio.file.Files.write(picture.toPath(), new byte[]{7, 8, 9});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(media));
        // avatarUrl becomes non-null only once the picked file has been uploaded, so the save
        // waits for it.
        waitFor(() -> info.avatarUrl != null);

        info.binding.saveButton.performClick();
        waitFor(info::isFinishing);
        assertTrue(toast("个人信息修改成功~"));
        assertEquals("糖友阿芳", account.info.getString("nickname"));
        assertEquals("王芳", account.info.getString("userName"));
        // The stored image path leads to the bytes that were uploaded.
        org.junit.Assert.assertArrayEquals(new byte[]{7, 8, 9}, server.uploads.file(account.info.getString("image")));
        shadowOf(Looper.getMainLooper()).idle();
        // After the save, the Mine page shows the new nickname once the main looper has run.
        assertEquals("糖友阿芳", mine.binding.tvNickname.getText().toString());
    }

    @Test
    public void messageCentreListsTypesWithUnreadCountsAndOpeningOneMarksItRead() throws Exception {
        MineFragment mine = answeredMinePage();
        // Signing in creates a points notice, and nextStarted takes away the points screen that
        // the sign-in also opened.
        mine.binding.layoutSign.performClick();
        nextStarted();
        // A fresh Mine page loads the unread count, which is 1 from that notice.
        MineFragment again = minePage();
        waitFor(() -> "1".equals(again.binding.tvMsgCount.getText().toString()));

        again.binding.layoutMsg.performClick();
        MsgCenterActivity centre = Robolectric.buildActivity(MsgCenterActivity.class, nextStarted()).setup().get();
        // There are three message types, and the third (index 2) has one unread message.
        waitFor(() -> centre.adapter.getData().size() == 3);
        assertEquals(1, centre.adapter.getData().get(2).getUnread());
        centre.binding.rvList.measure(0, 0);
        centre.binding.rvList.layout(0, 0, 1080, 1920);
        android.view.View row = centre.binding.rvList.getChildAt(2);
        assertEquals("积分消息", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        // Opening a type starts its notice list, titled with that type's name.
        row.findViewById(R.id.cl_container).performClick();

        MsgNoticeActivity notices = Robolectric.buildActivity(MsgNoticeActivity.class, nextStarted()).setup().get();
        assertEquals("积分消息", notices.binding.titleView.getText().toString());
        waitFor(() -> notices.adapter.getData().size() == 1);
        notices.binding.rvList.measure(0, 0);
        notices.binding.rvList.layout(0, 0, 1080, 1920);
        TextView content = notices.binding.rvList.getChildAt(0).findViewById(R.id.tv_content);
        // The notice text begins with the daily sign-in wording.
        assertTrue(content.getText().toString().startsWith("每日签到，获得"));
        // The same centre instance drops the type's unread count to 0, and the server marks the
        // notice read.
        waitFor(() -> centre.adapter.getData().get(2).getUnread() == 0);
        waitFor(() -> account.list("notices").get(0).getBooleanValue("read"));
    }

    @Test
    public void myLevelShowsGrowthFromSigningInAndItsHistoryByDay() throws Exception {
        MineFragment mine = answeredMinePage();
        mine.binding.layoutSign.performClick();
        nextStarted();
        MineFragment again = minePage();
        // One sign-in gives a growth value of 5.
        waitFor(() -> again.binding.tvGrowth.getText().toString().equals("我的成长值 5"));

        again.binding.tvGrowth.performClick();
        MyLevelActivity level = Robolectric.buildActivity(MyLevelActivity.class, nextStarted()).setup().get();
        waitFor(() -> "LV.0".equals(level.binding.tvCurrentGradeName.getText().toString()));
        assertEquals("5", level.binding.tvCoins.getText().toString());
        // With 5 growth the level is LV.0, and the next grade shows LV1 at 50 growth.
        assertEquals("LV1\n50成长值", level.binding.tvNextGradeBenefit.getText().toString());
        androidx.viewpager2.widget.ViewPager2 pager = level.binding.banner.getViewPager2();
        // The banner's ViewPager2 keeps its pages in a RecyclerView as its first child, so the
        // current page's view is looked up there.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        android.view.View page = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
        TextView action = page.findViewById(R.id.tv_contain_btn);
        assertEquals("成长值明细", action.getText().toString());
        action.performClick();

        GrowthDetailActivity history = Robolectric.buildActivity(GrowthDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> history.mAdapter.getData().size() == 1);
        // History groups are keyed by the date plus the weekday name in the Chinese locale, so the
        // expected key is built the same way for today.
        String weekday = new java.text.SimpleDateFormat("yyyy-MM-dd EEEE", java.util.Locale.CHINA).format(new java.util.Date());
        assertEquals(weekday, history.mAdapter.getData().get(0));
        assertEquals("每日签到", history.groupedDetails.get(weekday).get(0).getRemark());
        // The header says 0 days since the last upgrade.
        waitFor(() -> "距上次升级已0天".equals(((TextView) history.mAdapter.getHeaderLayout().findViewById(R.id.tv_day)).getText().toString()));
    }

    /**
     * Lays out the list and reads one TextView of a laid-out row. Position counts laid-out
     * children, as in tapRow.
     */
    static String rowText(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * Selects the tab, then runs the resulting page change on the main looper.
     */
    static void tab(com.google.android.material.tabs.TabLayout tabs, int position) {
        tabs.getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pointsPageSignsInOnItsStripShowsTasksAndGoodsAndTheHistoryFilters() throws Exception {
        minePage().binding.layoutScore.performClick();
        MyScoreActivity score = Robolectric.buildActivity(MyScoreActivity.class, nextStarted()).setup().get();
        // The strip's first day reads 今天 and the three task and goods lists are loaded before any
        // check, so the sign-in below starts from 0 points.
        waitFor(() -> "今天".equals(score.signList.get(0).getSignText()) && score.taskAdapter.getData().size() == 3
                && score.exchangeAdapter.getData().size() == 3);
        assertEquals("0", score.viewDataBinding.scoreNumText.getText().toString());
        assertEquals("去完成", rowText(score.viewDataBinding.taskList, 0, R.id.tv_status));

        score.viewDataBinding.signText.performClick();
        // One sign-in gives 1 point, marks today in the strip and sets the first task's status to
        // 1, which shows 明日继续.
        waitFor(() -> "1".equals(score.viewDataBinding.scoreNumText.getText().toString()) && score.signList.get(0).isSign()
                && ((TaskListBean) score.taskAdapter.getData().get(0)).getTaskStatus() == 1);
        assertEquals("1", score.viewDataBinding.daySignText.getText().toString());
        assertEquals("今日已签到", score.viewDataBinding.signText.getText().toString());
        assertEquals("明日继续", rowText(score.viewDataBinding.taskList, 0, R.id.tv_status));
        // The second tab puts 完善健康档案 first in the task list.
        tab(score.viewDataBinding.tabLayout, 1);
        assertEquals("完善健康档案", ((TaskListBean) score.taskAdapter.getData().get(0)).getName());

        score.viewDataBinding.viewDetailText.performClick();
        MyScoreDetailActivity detail = Robolectric.buildActivity(MyScoreDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> detail.adapter.getData().size() == 1 && "1".equals(detail.binding.scoreText.getText().toString()));
        detail.binding.changeText.performClick();
        // Picking option 2 in the detail filter leaves no rows and sets the label to 使用. Option 1
        // below brings the sign-in record back.
        detail.pickerView.setSelectOptions(2);
        detail.pickerView.returnData();
        waitFor(() -> detail.adapter.getData().isEmpty());
        assertEquals("使用", detail.binding.changeText.getText().toString());
        detail.binding.changeText.performClick();
        detail.pickerView.setSelectOptions(1);
        detail.pickerView.returnData();
        waitFor(() -> detail.adapter.getData().size() == 1);
        assertEquals("每日签到", ((com.example.main.bean.ScoreListBean.RecordsBean) detail.adapter.getData().get(0)).getRemark());
    }

    @Test
    public void theSeventhDayOfASignInRunEarnsTenPoints() throws Exception {
        // Stores signs for each of the six days before today. For example, day 1 is now minus
        // 86,400,000 ms, which is yesterday's date; day 6 is six days back.
        for (int day = 1; day <= 6; day++) {
            com.alibaba.fastjson.JSONObject sign = new com.alibaba.fastjson.JSONObject();
            // The factor 86_400_000L is a long, so day times a day's milliseconds is computed in
            // long.
            sign.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date(System.currentTimeMillis() - day * 86_400_000L)));
            account.list("signs").add(sign);
        }
        ARouter.getInstance().build("/Home/MyScore").navigation();
        MyScoreActivity score = Robolectric.buildActivity(MyScoreActivity.class, nextStarted()).setup().get();
        // With six earlier days, today is the seventh entry of the strip (index 6).
        waitFor(() -> "今天".equals(score.signList.get(6).getSignText()));
        // The run of signed days shown is 6 before today's sign-in.
        assertEquals("6", score.viewDataBinding.daySignText.getText().toString());
        score.viewDataBinding.signText.performClick();
        // Signing in on the seventh day of the run earns 10 points.
        waitFor(() -> "10".equals(score.viewDataBinding.scoreNumText.getText().toString()) && score.signList.get(6).isSign());
    }

    /**
     * Returns the first expandable row with this title in the record's adapter, or null while none
     * has loaded.
     */
    static app.lorvezo.bean.ExpandableItem record(LorveZoActivity record, String title) {
        for (com.chad.library.adapter.base.entity.node.BaseNode node : record.adapter.getData()) {
            if (node instanceof app.lorvezo.bean.ExpandableItem && title.equals(((app.lorvezo.bean.ExpandableItem) node).getTitle())) return (app.lorvezo.bean.ExpandableItem) node;
        }
        return null;
    }

    /** A finger on a row of the health record. */
    static void tapRecordRow(LorveZoActivity record, String title) {
        RecyclerView rows = record.viewDataBinding.listView;
        rows.measure(0, 0);
        // The 10000 px height lays out rows far down the long record, so findViewByPosition finds
        // them.
        rows.layout(0, 0, 1080, 10000);
        // The row's adapter position is looked up from its item, and the tap goes to its
        // ll_content view.
        rows.getLayoutManager().findViewByPosition(record.adapter.getItemPosition(record(record, title))).findViewById(R.id.ll_content).performClick();
    }

    /** Taps a row of the health record and opens the section editor it starts. */
    static MultiplexOptionActivity editSection(LorveZoActivity record, String title) throws InterruptedException {
        tapRecordRow(record, title);
        return Robolectric.buildActivity(MultiplexOptionActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void aFingerOnTheNameRowOpensItsEditorAndSavesTheName() throws Exception {
        LorveZoActivity record = healthRecord();
        // The name row answers through an InputDialog on the record screen itself, not through a
        // separate editor.
        tapRecordRow(record, "姓名");
        inputDialog(record, "王芳");
        waitFor(() -> "王芳".equals(record(record, "姓名").getSubtitle()));
        assertEquals("王芳", account.info.getJSONObject("healthDoc").getString("userName"));
    }

    /**
     * Waits for the editor to finish with 4369, then passes that code to the record screen through
     * the intent it started for a result. The record screen was built on its own, so it gets the
     * result only this way.
     */
    static void saved(LorveZoActivity record, MultiplexOptionActivity edit) throws InterruptedException {
        waitFor(edit::isFinishing);
        assertEquals(4369, shadowOf(edit).getResultCode());
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivityForResult().intent, 4369, null);
    }

    static LorveZoActivity healthRecord() throws InterruptedException {
        minePage().binding.layoutLorveZo.performClick();
        LorveZoActivity record = Robolectric.buildActivity(LorveZoActivity.class, nextStarted()).setup().get();
        // The record is ready once its data is loaded and the smoking row exists.
        waitFor(() -> record.lorveZo != null && record(record, "吸烟情况") != null);
        return record;
    }

    @Test
    public void smokingAndDrinkingSectionsAskForTheirAnswersThenSaveAndCompletionRises() throws Exception {
        LorveZoActivity record = healthRecord();
        // The completion value before the edits, compared after two sections are saved.
        int before = record.viewDataBinding.progressView.getValue();
        MultiplexOptionActivity smoke = editSection(record, "吸烟情况");
        RecyclerView status = smoke.viewDataBinding.includeSmoke.findViewById(R.id.rv1);
        RecyclerView count = smoke.viewDataBinding.includeSmoke.findViewById(R.id.rv2);
        waitFor(() -> status.getAdapter().getItemCount() == 3 && count.getAdapter().getItemCount() == 3);
        // The third status option shows the ll3 part, whose count and age are then required.
        tapRow(status, 2);
        assertEquals(android.view.View.VISIBLE, smoke.viewDataBinding.includeSmoke.findViewById(R.id.ll3).getVisibility());
        smoke.viewDataBinding.tvSubmit.performClick();
        // The daily count is checked before the smoking age.
        assertTrue(toast("请先选择您每天吸烟的数量~"));
        tapRow(count, 1);
        smoke.viewDataBinding.tvSubmit.performClick();
        assertTrue(toast("请先填写您的烟龄~"));
        ((android.widget.EditText) smoke.viewDataBinding.includeSmoke.findViewById(R.id.edt_smoke_age)).setText("12");
        smoke.viewDataBinding.tvSubmit.performClick();
        // The smoking section saves, and the row's subtitle becomes 吸烟.
        saved(record, smoke);
        waitFor(() -> "吸烟".equals(record(record, "吸烟情况").getSubtitle()));

        MultiplexOptionActivity drink = editSection(record, "饮酒情况");
        RecyclerView often = drink.viewDataBinding.includeDrink.findViewById(R.id.rv1);
        waitFor(() -> often.getAdapter().getItemCount() == 3);
        // The second frequency option (偶尔饮酒) requires an amount and an age before the save.
        tapRow(often, 1);
        drink.viewDataBinding.tvSubmit.performClick();
        assertTrue(toast("请先选择您每天的平均饮酒量~"));
        ((android.widget.EditText) drink.viewDataBinding.includeDrink.findViewById(R.id.edt_drink)).setText("2");
        drink.viewDataBinding.tvSubmit.performClick();
        assertTrue(toast("请先填写您的酒龄~"));
        ((android.widget.EditText) drink.viewDataBinding.includeDrink.findViewById(R.id.edt_drink_age)).setText("5");
        drink.viewDataBinding.tvSubmit.performClick();
        saved(record, drink);
        waitFor(() -> "偶尔饮酒".equals(record(record, "饮酒情况").getSubtitle()));
        // Saving two sections raises the completion value.
        assertTrue(record.viewDataBinding.progressView.getValue() > before);
        // The smoking age typed as "12" is stored as the number 12.
        assertEquals(12, account.info.getJSONObject("healthDoc").getIntValue("smokeAge"));
    }

    @Test
    public void aChronicDiseaseIsAddedWithItsYearThenDeletedFromItsRecord() throws Exception {
        LorveZoActivity record = healthRecord();
        MultiplexOptionActivity chronic = editSection(record, "慢病情况");
        android.view.View section = chronic.viewDataBinding.includeChronic;
        RecyclerView types = section.findViewById(R.id.rv2);
        waitFor(() -> types.getAdapter().getItemCount() == 4);
        // With rv1's first row tapped, a type and then a year are required.
        tapRow(section.findViewById(R.id.rv1), 0);
        chronic.viewDataBinding.tvSubmit.performClick();
        assertTrue(toast("请先选择慢病类型~"));
        tapRow(types, 0);
        chronic.viewDataBinding.tvSubmit.performClick();
        assertTrue(toast("请先选择确诊年份~"));
        // The year picker opens, and confirming it without scrolling picks the current year.
        section.findViewById(R.id.ll_year).performClick();
        chronic.findViewById(R.id.tv_done).performClick();
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        assertEquals(year + "年", ((TextView) section.findViewById(R.id.tv_year)).getText().toString());
        chronic.viewDataBinding.tvSubmit.performClick();
        saved(record, chronic);
        // A filled chronic row reads 如下 and lists its diseases as items.
        waitFor(() -> "如下".equals(record(record, "慢病情况").getSubtitle()));
        app.lorvezo.bean.CodeItem disease = (app.lorvezo.bean.CodeItem) record(record, "慢病情况").getItems().get(0);
        assertEquals("高血压", disease.getName());
        // The item's code holds the year of diagnosis, and its name holds the disease.
        assertEquals(year, disease.getCode());

        RecyclerView rows = record.viewDataBinding.listView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 10000);
        android.view.View chronicRow = rows.getLayoutManager().findViewByPosition(record.adapter.getItemPosition(record(record, "慢病情况")));
        // A tap on the first disease inside the chronic row opens an editor for that one disease.
        tapRow(chronicRow.findViewById(R.id.rv_list), 0);
        MultiplexOptionActivity one = Robolectric.buildActivity(MultiplexOptionActivity.class, nextStarted()).setup().get();
        one.viewDataBinding.tvDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(one::isFinishing);
        assertTrue(toast("删除成功~"));
        // As in saved, the delete's result reaches the record only when passed in by hand.
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivityForResult().intent, 4369, null);
        // With no disease left, the row goes back to 请完善 and the server's list is empty.
        waitFor(() -> "请完善".equals(record(record, "慢病情况").getSubtitle()));
        assertTrue(account.info.getJSONObject("healthDoc").getJSONArray("chronicDisease").isEmpty());
    }

    /**
     * Adds a complete address through the edit screen. When byDefault is set, one click on
     * switchView marks the address as the default.
     */
    static void addAddress(MyAddressActivity list, String name, String detail, boolean byDefault) throws InterruptedException {
        list.binding.addAddressTextView.performClick();
        MyAddressEditActivity add = Robolectric.buildActivity(MyAddressEditActivity.class, nextStarted()).setup().get();
        add.binding.nameEditText.setText(name);
        add.binding.phoneEditText.setText("13800000004");
        add.binding.addressLayout.performClick();
        add.cityPicker.returnData();
        add.binding.addressEditText.setText(detail);
        if (byDefault) add.binding.switchView.performClick();
        add.binding.saveTextView.performClick();
        waitFor(add::isFinishing);
    }

    @Test
    public void aNewDefaultAddressTakesTheTagAndAWebPagePicksAnAddress() throws Exception {
        minePage().binding.layoutAddress.performClick();
        ActivityController<MyAddressActivity> shown = Robolectric.buildActivity(MyAddressActivity.class, nextStarted()).setup();
        MyAddressActivity list = shown.get();
        addAddress(list, "王芳", "幸福路8号", false);
        addAddress(list, "李强", "光明街2号", true);
        shown.pause().resume();
        waitFor(() -> list.addressAdapter.getData().size() == 2);
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 1080, 1920);
        // The second address was saved as the default, so only its row shows the default tag.
        assertEquals(android.view.View.GONE, list.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_default).getVisibility());
        assertEquals(android.view.View.VISIBLE, list.binding.recyclerView.getChildAt(1).findViewById(R.id.tv_default).getVisibility());
        // The id of the default address, which the web page must receive below.
        String chosen = list.addressList.get(1).getId();

        minePage().binding.layoutMall.performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        // selectAddress from the mall page opens the address list for picking.
        web.new JsBridge().action("selectAddress", "");
        shadowOf(Looper.getMainLooper()).idle();
        MyAddressActivity pick = Robolectric.buildActivity(MyAddressActivity.class, nextStarted()).setup().get();
        waitFor(() -> pick.addressAdapter.getData().size() == 2);
        pick.binding.recyclerView.measure(0, 0);
        pick.binding.recyclerView.layout(0, 0, 1080, 1920);
        // Tapping a row while picking closes the list.
        pick.binding.recyclerView.getChildAt(1).findViewById(R.id.cl_container).performClick();
        assertTrue(pick.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // The picked address id is handed to the page by evaluating appResetsAddress in the
        // WebView.
        assertEquals("window.appResetsAddress(\"" + chosen + "\")",
                shadowOf((android.webkit.WebView) web.webView.getView()).getLastEvaluatedJavascript());
    }

    /**
     * A fresh temporary directory keeps the file name exactly as given.
     */
    static com.luck.picture.lib.entity.LocalMedia picture(String name, byte... bytes) throws java.io.IOException {
        java.io.File file = new java.io.File(java.nio.file.Files.createTempDirectory("pick").toFile(), name);
        java.nio.file.Files.write(file.toPath(), bytes);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getPath());
        return media;
    }

    @Test
    public void feedbackOfAPickedTypeWithAPictureShowsInTheHistory() throws Exception {
        minePage().binding.layoutFeedback.performClick();
        ActivityController<FeedBackListActivity> shown = Robolectric.buildActivity(FeedBackListActivity.class, nextStarted()).setup();
        FeedBackListActivity history = shown.get();
        history.viewDataBinding.addFeedbackButton.performClick();
        FeedBackTypeActivity types = Robolectric.buildActivity(FeedBackTypeActivity.class, nextStarted()).setup().get();
        waitFor(() -> types.adapter.getData().size() == 4);
        // The second feedback type is chosen; it is stored as "2" and checked below.
        tapRow(types.viewDataBinding.recyclerView, 1);
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, nextStarted()).setup().get();
        form.viewDataBinding.feedbackContentEdit.setText("饮食记录里找不到我常吃的杂粮饭");
        // The counter shows the content's length against 500; the sentence is 15 characters.
        assertEquals("15/500", form.viewDataBinding.countText.getText().toString());

        // Tapping the first slot of the image list starts the picture picker.
        tapRow(form.viewDataBinding.imageList, 0);
        assertTrue(nextStarted().getComponent().getClassName().contains("Picture"));
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.Arrays.asList(picture("rice.jpg", new byte[]{1, 2}), picture("menu.jpg", new byte[]{3, 4})));
        // Two picked pictures make three entries in the list.
        assertEquals(3, form.adapter.getData().size());
        form.viewDataBinding.imageList.measure(0, 0);
        form.viewDataBinding.imageList.layout(0, 0, 1080, 1920);
        // Deleting the entry at position 2 removes menu.jpg: the upload below holds only
        // rice.jpg's bytes, and the history row shows one picture.
        form.viewDataBinding.imageList.getChildAt(2).findViewById(R.id.iv_del).performClick();
        assertEquals(2, form.adapter.getData().size());
        form.viewDataBinding.submitText.performClick();
        waitFor(form::isFinishing);
        assertTrue(toast("提交反馈成功~"));

        com.alibaba.fastjson.JSONObject sent = account.list("feedback").get(0);
        // feedbackType counts from 1 in the feedback_type dictionary. For example, "2" is index 1,
        // whose dictValue is 体验建议.
        assertEquals("体验建议", server.store().dict("feedback_type").get(Integer.parseInt(sent.getString("feedbackType")) - 1).getString("dictValue"));
        org.junit.Assert.assertArrayEquals(new byte[]{1, 2}, server.uploads.file(sent.getString("userFeedbackPicture")));
        shown.pause().resume();
        waitFor(() -> history.feedbackAdapter.getData().size() == 1);
        history.viewDataBinding.recyclerView.measure(0, 0);
        history.viewDataBinding.recyclerView.layout(0, 0, 1080, 1920);
        android.view.View row = history.viewDataBinding.recyclerView.getChildAt(0);
        assertEquals("饮食记录里找不到我常吃的杂粮饭", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    /**
     * Counts the rows laid out in 1920 px, which is fewer than the adapter's count when rows
     * overflow.
     */
    static int rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    @Test
    public void prizesFriendsAndGuaranteeCardsOpenWithTheirPlaceholderRows() throws Exception {
        MineFragment mine = minePage();
        mine.binding.layoutPrize.performClick();
        com.example.main.ui.activity.mine.MyPrizeActivity prizes =
                Robolectric.buildActivity(com.example.main.ui.activity.mine.MyPrizeActivity.class, nextStarted()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tab of the prize screen is 已兑奖.
        assertEquals("已兑奖", prizes.binding.tabs.getTabAt(1).getText().toString());
        tab(prizes.binding.tabs, 1);
        assertEquals(1, prizes.binding.viewPager.getCurrentItem());
        // The second fragment in the manager is taken as the page of the second tab.
        com.example.main.ui.fragment.MyPrizeFragment page = (com.example.main.ui.fragment.MyPrizeFragment) prizes.getSupportFragmentManager().getFragments().get(1);
        assertEquals(10, rows(page.binding.rvPrizes));

        mine.binding.layoutFriends.performClick();
        com.example.main.ui.activity.mine.MyFriendsActivity friends =
                Robolectric.buildActivity(com.example.main.ui.activity.mine.MyFriendsActivity.class, nextStarted()).setup().get();
        assertEquals(5, rows(friends.binding.recyclerView));
        // A tap on a friend row opens the friend editor.
        friends.binding.recyclerView.getChildAt(0).performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("EditFriendActivity"));
        friends.binding.friendApplyLayout.performClick();
        com.example.main.ui.activity.mine.FriendApplyActivity applies =
                Robolectric.buildActivity(com.example.main.ui.activity.mine.FriendApplyActivity.class, nextStarted()).setup().get();
        assertEquals(5, rows(applies.binding.recyclerView));
        friends.binding.addFriendLayout.performClick();
        // The add-friend screen is only built, to check that it starts.
        Robolectric.buildActivity(com.example.main.ui.activity.mine.AddFriendActivity.class, nextStarted()).setup();

        mine.binding.layoutGuaranteeCard.performClick();
        com.example.main.ui.activity.mine.GuaranteeCardActivity card =
                Robolectric.buildActivity(com.example.main.ui.activity.mine.GuaranteeCardActivity.class, nextStarted()).setup().get();
        card.binding.myCardText.performClick();
        com.example.main.ui.activity.mine.MyGuaranteeCardActivity cards =
                Robolectric.buildActivity(com.example.main.ui.activity.mine.MyGuaranteeCardActivity.class, nextStarted()).setup().get();
        assertEquals(5, rows(cards.binding.recyclerView));
    }

    @Test
    public void aPostedVideoPlaysFromItsThumbnailInTheCircleFeedAndTurnsFullScreen() throws Exception {
        account.info.put("nickname", "糖友阿芳");
        // The nickname is also written into the cached user_info, which the post screen can read.
        CacheStore.getInstance().getMmkv().encode("user_info", account.info.toJavaObject(UserInfo.class));
        ARouter.getInstance().build("/Home/Post").navigation();
        com.example.main.ui.activity.find.PostActivity post =
                Robolectric.buildActivity(com.example.main.ui.activity.find.PostActivity.class, nextStarted()).setup().get();
        waitFor(() -> post.topicAdapter.getData().size() > 0);
        post.binding.contentEditText.setText("晚饭后快走二十分钟的视频打卡");
        // The first topic is chosen through the adapter's click listener, without laying out rows.
        post.topicAdapter.getOnItemClickListener().onItemClick(post.topicAdapter, post.binding.commentList, 0);
        // A picked video with its real path, type, size and 20-second length; its four bytes
        // identify the upload later.
        com.luck.picture.lib.entity.LocalMedia video = picture("walk.mp4", new byte[]{0, 0, 0, 24});
        video.setRealPath(video.getPath());
        video.setMimeType("video/mp4");
        video.setWidth(1080);
        video.setHeight(1920);
        video.setDuration(20_000);
        Intent picked = new Intent().putParcelableArrayListExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION,
                new java.util.ArrayList<>(java.util.Collections.singletonList(video)));
        // The pick is handed straight to onActivityResult with request code 188 and RESULT_OK.
        post.onActivityResult(188, android.app.Activity.RESULT_OK, picked);
        // The first picture entry fills in once the video has been uploaded, so posting waits for
        // it.
        waitFor(() -> !post.pictureAdapter.getData().get(0).isEmpty());
        post.binding.actionText.performClick();
        waitFor(post::isFinishing);

        // The circle feed is built on its own, and the adapter is null until the fragment creates
        // it.
        com.example.main.ui.fragment.find.FindCircleFragment circle = com.example.main.ui.fragment.find.FindCircleFragment.newInstance(3, "诺友圈");
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, circle).commitNow();
        waitFor(() -> circle.msgInfoListAdapter != null && !circle.msgInfoListAdapter.getData().isEmpty());
        String link = circle.msgInfoListAdapter.getItem(0).getVideo();
        // The posted item's video link leads to the bytes that were uploaded.
        org.junit.Assert.assertArrayEquals(new byte[]{0, 0, 0, 24}, server.uploads.file(link));
        circle.viewBinding.listView.measure(0, 0);
        circle.viewBinding.listView.layout(0, 0, 1080, 1920);
        // Tapping the first thumbnail starts the player with the link as VideoUrl.
        circle.viewBinding.listView.getChildAt(0).findViewById(R.id.iv_pic_1).performClick();

        Intent play = nextStarted();
        assertEquals(link, play.getStringExtra("VideoUrl"));
        ActivityController<com.example.common.activity.EasyPlayActivity> shown =
                Robolectric.buildActivity(com.example.common.activity.EasyPlayActivity.class, play).setup();
        com.example.common.activity.EasyPlayActivity player = shown.get();
        assertEquals(com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.videoPlayer.getCurrentState());
        shown.pause();
        // Pausing the activity pauses playback, and the resume continues it.
        assertEquals(com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.CURRENT_STATE_PAUSE, player.videoPlayer.getCurrentState());
        shown.resume();
        player.videoPlayer.getFullscreenButton().performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // The first back from full screen returns to portrait without finishing; the second back
        // finishes.
        player.onBackPressed();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertTrue(!player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void complicationsAnsweredNoneShowAsNoneThenTheChosenOnesAreListedAndOneTakenBackIsDropped() throws Exception {
        LorveZoActivity record = healthRecord();
        assertEquals("请完善", record(record, "并发症").getSubtitle());
        MultiplexOptionActivity none = editSection(record, "并发症");
        // The second answer option means there are no complications, which shows as 无.
        tapRow(none.viewDataBinding.includeComplication.findViewById(R.id.rv1), 1);
        none.viewDataBinding.tvSubmit.performClick();
        saved(record, none);
        waitFor(() -> "无".equals(record(record, "并发症").getSubtitle()));

        MultiplexOptionActivity some = editSection(record, "并发症");
        RecyclerView kinds = some.viewDataBinding.includeComplication.findViewById(R.id.rv2);
        waitFor(() -> kinds.getAdapter().getItemCount() == 4);
        tapRow(some.viewDataBinding.includeComplication.findViewById(R.id.rv1), 0);
        // The third kind is 糖尿病足, which is listed under 如下.
        tapRow(kinds, 2);
        some.viewDataBinding.tvSubmit.performClick();
        saved(record, some);
        waitFor(() -> "如下".equals(record(record, "并发症").getSubtitle()));
        assertEquals("糖尿病足", ((app.lorvezo.bean.CodeItem) record(record, "并发症").getItems().get(0)).getName());

        // taken back, it is no longer kept
        MultiplexOptionActivity again = editSection(record, "并发症");
        RecyclerView chosen = again.viewDataBinding.includeComplication.findViewById(R.id.rv2);
        waitFor(() -> chosen.getAdapter().getItemCount() == 4);
        // Tapping the chosen kind again unchecks it, so the save stores an empty list.
        tapRow(chosen, 2);
        again.viewDataBinding.tvSubmit.performClick();
        saved(record, again);
        assertTrue(account.info.getJSONObject("healthDoc").getJSONArray("complication").isEmpty());
    }

    @Test
    public void theEvaluationButtonAsksForTheMissingRequiredRowsFirst() throws Exception {
        LorveZoActivity record = healthRecord();
        // Waits until the button shows 健康评估 before tapping it.
        waitFor(() -> "健康评估".equals(record.viewDataBinding.reportButton.getText().toString()));
        record.viewDataBinding.reportButton.performClick();
        assertTrue(toast("请先完成以下必填项~"));
        shadowOf(Looper.getMainLooper()).idle();
        // The refused tap sends no evaluation, and the button keeps its label.
        assertTrue(account.list("evaluations").isEmpty());
        assertEquals("健康评估", record.viewDataBinding.reportButton.getText().toString());
    }

    // ---- the health record's rows by the server's names

    /** The options of the picker on the record screen, once it shows this many. */
    static com.contrarywind.adapter.WheelAdapter<?> pickerOptions(LorveZoActivity record, int count) throws InterruptedException {
        // A one-element array lets the lambda keep the wheel it found.
        com.contrarywind.view.WheelView[] wheel = new com.contrarywind.view.WheelView[1];
        // The wheel can appear and fill later, so the wait ends only when its adapter holds
        // exactly count items.
        waitFor(() -> (wheel[0] = record.getWindow().getDecorView().findViewById(R.id.options1)) != null
                && wheel[0].getAdapter() != null && wheel[0].getAdapter().getItemsCount() == count);
        return wheel[0].getAdapter();
    }

    /**
     * Sets one wheel, or two when two options are given, then confirms with the done button.
     */
    static void pick(LorveZoActivity record, int... options) {
        if (options.length == 1) record.pickerDialog.setSelectOptions(options[0]);
        else record.pickerDialog.setSelectOptions(options[0], options[1]);
        record.getWindow().getDecorView().findViewById(R.id.tv_done).performClick();
    }

    @Test
    public void sexDiabetesTypeRoutineAndChecksShowByNameAndTheTypesFitTheSex() throws Exception {
        LorveZoActivity record = healthRecord();
        // no sex yet: every type is offered
        tapRecordRow(record, "糖尿病类型");
        // Without a sex, five types are offered, and the third is 妊娠型糖尿病.
        assertEquals("妊娠型糖尿病", pickerOptions(record, 5).getItem(2));
        record.getWindow().getDecorView().findViewById(R.id.tv_cancel).performClick();

        tapRecordRow(record, "性别");
        pick(record, 0);
        waitFor(() -> "男".equals(record(record, "性别").getSubtitle()));
        // a man is not offered 妊娠型糖尿病
        tapRecordRow(record, "糖尿病类型");
        // After 男 is picked, four types are offered and none of them is the pregnancy type.
        com.contrarywind.adapter.WheelAdapter<?> types = pickerOptions(record, 4);
        for (int i = 0; i < 4; i++) assertTrue(!String.valueOf(types.getItem(i)).contains("妊娠"));
        // Second type, first year: the subtitle is 2型糖尿病 followed by a four-digit year and 年.
        pick(record, 1, 0);
        waitFor(() -> record(record, "糖尿病类型").getSubtitle().matches("2型糖尿病\\d{4}年"));

        tapRecordRow(record, "作息情况");
        // Here pickerOptions only waits for the three options.
        pickerOptions(record, 3);
        pick(record, 1);
        waitFor(() -> "经常熬夜".equals(record(record, "作息情况").getSubtitle()));
        tapRecordRow(record, "每周测血糖次数");
        pickerOptions(record, 3);
        pick(record, 2);
        waitFor(() -> "每天".equals(record(record, "每周测血糖次数").getSubtitle()));
        com.alibaba.fastjson.JSONObject doc = account.info.getJSONObject("healthDoc");
        // The first sex option (男) is stored as code "1", and the second diabetes type as "2".
        assertEquals("1", doc.getString("sexCode"));
        assertEquals("2", doc.getString("diabetesTypeCode"));
    }

    @Test
    public void dailyStrengthIsPickedFromTheFourLevelsOfLifeStyle() throws Exception {
        LorveZoActivity record = healthRecord();
        tapRecordRow(record, "日常生活强度");
        LifeStyleActivity life = Robolectric.buildActivity(LifeStyleActivity.class, nextStarted()).setup().get();
        // The four levels are loaded once the fourth text shows 卧床休息.
        waitFor(() -> "卧床休息".equals(life.binding.textFour.getText().toString()));
        assertEquals("轻体力劳动", life.binding.textOne.getText().toString());
        life.binding.layoutTwo.performClick();
        assertTrue(life.isFinishing());
        // The level screen finishes with its choice, and the test passes its result intent back
        // under code 110.
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivityForResult().intent, 110, shadowOf(life).getResultIntent());
        waitFor(() -> "中体力劳动".equals(record(record, "日常生活强度").getSubtitle()));
        // The second level, 中体力劳动, is stored as code "2".
        assertEquals("2", account.info.getJSONObject("healthDoc").getString("dailyStrengthCode"));
    }
}
