/*
 * Runs the health tab's recording jobs under Robolectric as a signed-in user. It covers the tab's
 * server-driven menu and its reordering, and recording glucose, blood pressure, uric acid and
 * weight through keypads and rulers. It also covers back-recording on an earlier day and closing
 * dialogs when the screen turns. Each test starts a server, points APIConfig.BaseUrl at it and
 * signs in; screens are driven by clicks and synthesized touches, then checked against both the
 * views and the user's lists on the server. The static helpers idle, child, page and press are
 * also used by GlucoseJobsTest. healthTab stores the latest host controller in the static
 * tabScreen, which the turn checks act on.
 */
package com.dradatro.care;

import static com.dradatro.care.SignInTest.nextStarted;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.main.R;
import com.example.main.ui.fragment.health.HealthyBloodFragment1;
import com.example.main.ui.fragment.health.HealthyBPFragment;
import com.example.main.ui.fragment.health.HealthyFragment;
import com.example.main.ui.fragment.health.HealthyWeightFragment;
import com.example.main.ui.fragment.health.HealthyUAFragment;
import com.example.main.adapter.DragBaseAdapter;
import com.example.main.views.BpKeyBordDialog;
import com.example.main.views.FeedbackCardDialog;
import com.github.mikephil.charting.highlight.Highlight;
import com.example.main.views.DataEditKeyBordDialog;
import com.example.main.ui.activity.health.UaAllDataActivity;
import com.example.main.ui.activity.health.BPAllDataActivity;
import com.example.main.ui.activity.health.ImproveActivity;
import com.example.main.views.pop.TableManagerPop;
import androidx.recyclerview.widget.RecyclerView;
import com.example.main.views.KeyBordDialog1;
import com.example.main.views.CalendarDialog;
import com.example.main.views.TimeDialog;
import java.util.Calendar;
import java.util.List;
import com.example.main.views.HighRulerBordDialog;
import com.example.main.views.RulerBordDialog;
import com.example.main.views.DietRecordDetailDialog;
import com.example.main.ui.fragment.health.HealthyDietFragment;
import com.example.main.views.WeightRulerBordDialog;
import com.example.main.views.UaKeyBordDialog;
import com.example.network.api.APIConfig;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.cache.CacheStore;

/**
 * The health tab's jobs as a signed-in user runs them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthJobsTest {

    /**
     * A new server for each test instance, started in setUp and stopped in tearDown.
     */
    StandInServer server = new StandInServer();
    /**
     * The app's MMKV store from CacheStore; a test writes preferences into it, such as
     * RECORD_METHOD_KEY, before building the tab that reads them.
     */
    MMKV kv;
    Store.User user;

    @Before
    public void setUp() throws Exception {
        // Set before sign-in, so every API call of the test goes to this server.
        APIConfig.BaseUrl = server.start();
        user = SignInTest.signedIn(server, "13800000003");
        kv = CacheStore.getInstance().getMmkv();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sleeps 200 ms so that work off the main thread can post its results, then runs every task
     * queued on Robolectric's main looper. Both steps are needed, because idling the looper alone
     * does not wait for that work.
     */
    static void idle() throws InterruptedException {
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen of the health tab made last. */
    static ActivityController<FragmentActivity> tabScreen;

    /**
     * Each call builds a new host activity and replaces tabScreen, so a later turn acts on the tab
     * made last.
     */
    static HealthyFragment healthTab() throws InterruptedException {
        HealthyFragment health = (HealthyFragment) ARouter.getInstance().build("/Main/Healthy").navigation();
        tabScreen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = tabScreen.get();
        // commitNow attaches the fragment at once, so its binding exists when the wait below reads
        // the tab layout.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, health).commitNow();
        // Tabs come from the server's menu, so the tab is returned only once at least one exists.
        waitFor(() -> health.binding.tabLayout.getTabCount() > 0);
        return health;
    }

    /**
     * Retries through waitFor until an added fragment of the type is in the parent's child
     * manager. The loop keeps the last match rather than the first, which page relies on to take a
     * page made last.
     */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded()) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static <T extends Fragment> T page(HealthyFragment health, Class<T> type) throws InterruptedException {
        // the tab makes its pages anew when its menu arrives: take one of the pages made last
        idle();
        // Child lookup on the tab itself: the pages are fragments in the tab's child manager.
        return child(health, type);
    }

    /**
     * Clicks each id in the order given, so a key sequence such as button01, button03, button00
     * types 130.
     */
    static void press(View root, int... ids) {
        for (int id : ids) root.findViewById(id).performClick();
    }

    @Test
    public void healthTabShowsTheServersMenuInOrder() throws Exception {
        HealthyFragment health = healthTab();
        String[] names = {"血糖记录", "饮食记录", "运动记录", "尿酸记录", "血压记录", "用药记录", "体重记录"};
        // Both the number of tabs and each title must match the server's menu order.
        assertEquals(names.length, health.binding.tabLayout.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], health.binding.tabLayout.getTabAt(i).getText().toString());
        }
    }

    @Test
    @Config(qualifiers = "h780dp") // a phone's height: the popup shows all seven rows
    public void reorderedTabsAreSavedAndServedInTheirNewOrder() throws Exception {
        HealthyFragment health = healthTab();
        // ivMore opens the TableManagerPop kept in health.popupView; idle lets it lay out its
        // rows.
        health.binding.ivMore.performClick();
        idle();
        TableManagerPop pop = (TableManagerPop) health.popupView;
        RecyclerView rows = pop.findViewById(R.id.rv_list);
        // Waiting for position 6 makes sure all seven rows are bound before any is dragged.
        waitFor(() -> rows.findViewHolderForAdapterPosition(6) != null);
        DragBaseAdapter adapter = (DragBaseAdapter) rows.getAdapter();
        // drag 体重记录 (last) to the top, as the popup's item-touch helper reports a drag
        RecyclerView.ViewHolder weight = rows.findViewHolderForAdapterPosition(6);
        // Calls the draggable module's start, move and end hooks directly, in that order, as the
        // touch helper would. Moving position 6 onto 0 puts 体重记录 first and shifts the others down
        // by one.
        adapter.getDraggableModule().onItemDragStart(weight);
        adapter.getDraggableModule().onItemDragMoving(weight, rows.findViewHolderForAdapterPosition(0));
        adapter.getDraggableModule().onItemDragEnd(weight);
        // switch 用药记录 (now 7th) off
        rows.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.sw).performClick();
        // tv_done applies the new order together with the switch that hid 用药记录, which the shift
        // had moved to position 6.
        pop.findViewById(R.id.tv_done).performClick();

        String[] shown = {"体重记录", "血糖记录", "饮食记录", "运动记录", "尿酸记录", "血压记录"};
        waitFor(() -> health.binding.tabLayout.getTabCount() == shown.length);
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], health.binding.tabLayout.getTabAt(i).getText().toString());
        }
        // The server keeps all seven menu entries, the hidden one included, while the tab shows
        // six.
        waitFor(() -> user.list("menus").size() == 7);
        // A fresh tab reads the menu the server now serves, so 体重记录 at the top shows that the
        // saved order came back.
        HealthyFragment again = healthTab();
        waitFor(() -> again.binding.tabLayout.getTabCount() == shown.length);
        assertEquals("体重记录", again.binding.tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void recordGlucoseByKeypadShowsItAsLatest() throws Exception {
        HealthyFragment health = healthTab();
        HealthyBloodFragment1 glucose = page(health, HealthyBloodFragment1.class);
        idle();
        glucose.binding.btnAddRecord.performClick();
        KeyBordDialog1 keypad = child(glucose, KeyBordDialog1.class);
        idle();
        View pad = GlucoseJobsTest.sheet(keypad);

        // 保存 with nothing typed is refused by toast and the keypad stays open.
        press(pad, R.id.btn_save);
        assertEquals("您输入的血糖值为空~", ShadowToast.getTextOfLatestToast());

        press(pad, R.id.button03, R.id.button04);
        // After 3 and 4 the value field shows only "3"; one buttonCross later, 1, 6, dot and 5
        // give 16.5.
        assertEquals("3", glucose.binding.tvGlucoseValue.getText().toString());
        press(pad, R.id.buttonCross, R.id.button01, R.id.button06, R.id.buttonDot, R.id.button05, R.id.btn_save);
        // Either sign of the save is enough to move on; the value field is awaited next.
        waitFor(() -> !user.list("detections").isEmpty() || !keypad.isAdded());
        idle();
        waitFor(() -> glucose.binding.tvGlucoseValue.getText().toString().equals("16.5"));
        // over every period's goal: high, in the theme colour, and a point in the period's chart
        assertEquals("偏高", glucose.binding.tvStandard.getText().toString());
        // The 偏高 label takes the base_theme colour from resources.
        assertEquals(glucose.getResources().getColor(R.color.base_theme), glucose.binding.tvStandard.getCurrentTextColor());
        waitFor(() -> glucose.binding.lineChart.getData() != null);
        // The line chart's maximum is the single 16.5 reading.
        assertEquals(16.5f, glucose.binding.lineChart.getData().getYMax(), 0.001f);
    }

    @Test
    public void recordDialogsCloseWhenTheScreenTurns() throws Exception {
        HealthyBloodFragment1 glucose = page(healthTab(), HealthyBloodFragment1.class);
        idle();
        glucose.binding.btnAddRecord.performClick();
        child(glucose, KeyBordDialog1.class);
        SignInTest.turned(tabScreen, KeyBordDialog1.class);

        // With RECORD_METHOD_KEY set to 2, btnAddRecord opens a RulerBordDialog instead of the
        // keypad, found as a child of the health tab rather than of the page.
        kv.encode("RECORD_METHOD_KEY", 2);
        HealthyFragment health = healthTab();
        glucose = page(health, HealthyBloodFragment1.class);
        idle();
        glucose.binding.btnAddRecord.performClick();
        child(health, RulerBordDialog.class);
        SignInTest.turned(tabScreen, RulerBordDialog.class);

        health = healthTab();
        // Page indexes follow the server's menu order: 4 is 血压记录, 3 is 尿酸记录 and 1 is 饮食记录.
        health.binding.vpHomeContent.setCurrentItem(4);
        HealthyBPFragment bp = page(health, HealthyBPFragment.class);
        idle();
        bp.binding.addButton.performClick();
        child(bp, BpKeyBordDialog.class);
        SignInTest.turned(tabScreen, BpKeyBordDialog.class);

        health = healthTab();
        health.binding.vpHomeContent.setCurrentItem(3);
        HealthyUAFragment ua = page(health, HealthyUAFragment.class);
        idle();
        ua.binding.ivRecordUric.performClick();
        child(ua, UaKeyBordDialog.class);
        SignInTest.turned(tabScreen, UaKeyBordDialog.class);

        // Seeds one of today's meals before the diet tab loads, so the meal list has a row to tap.
        user.list("dietRecords").add(JSONObject.parseObject("{\"id\":\"d1\",\"dietType\":1,\"dietTime\":\""
                + app.util.DateUtils.dateBeforeDays(0) + " 08:00:00\",\"detailList\":[{\"id\":\"x1\",\"dietProjectName\":\"米饭\",\"dietRecordNum\":100,\"dietRecordEnergy\":116,\"dietUnit\":\"克\",\"dietUnitNum\":100,\"carbonEnergy\":25.9}]}"));
        health = healthTab();
        health.binding.vpHomeContent.setCurrentItem(1);
        HealthyDietFragment diet = page(health, HealthyDietFragment.class);
        // The diet list holds a RecyclerView per meal; both levels must be bound before the first
        // food is tapped to open DietRecordDetailDialog.
        RecyclerView[] meal = new RecyclerView[1];
        waitFor(() -> {
            RecyclerView.ViewHolder row = diet.binding.dietList.findViewHolderForAdapterPosition(0);
            meal[0] = row == null ? null : row.itemView.findViewById(R.id.rv_diet_item);
            return meal[0] != null && meal[0].findViewHolderForAdapterPosition(0) != null;
        });
        meal[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        child(diet, DietRecordDetailDialog.class);
        SignInTest.turned(tabScreen, DietRecordDetailDialog.class);

        // handEntry returns the WeightRulerBordDialog it opened on a fresh weight tab, and the
        // turn is checked against that dialog.
        WeightJobsTest.handEntry(WeightJobsTest.weightTab());
        SignInTest.turned(tabScreen, WeightRulerBordDialog.class);

        // the height ruler a weight save asks for, over its weight ruler
        WeightRulerBordDialog ruler = WeightJobsTest.handEntry(WeightJobsTest.weightTab());
        WeightJobsTest.rule(ruler, 0);
        child(ruler, HighRulerBordDialog.class);
        // Both dialog classes are given, because the height ruler sits in the weight ruler's child
        // manager over it.
        SignInTest.turned(tabScreen, HighRulerBordDialog.class, WeightRulerBordDialog.class);
    }

    @Test
    public void recordBloodPressureShowsItOnTheCard() throws Exception {
        HealthyFragment health = healthTab();
        health.binding.vpHomeContent.setCurrentItem(4);
        HealthyBPFragment bp = page(health, HealthyBPFragment.class);
        idle();
        bp.binding.addButton.performClick();
        BpKeyBordDialog keypad = child(bp, BpKeyBordDialog.class);
        idle();
        View pad = GlucoseJobsTest.sheet(keypad);

        press(pad, R.id.btn_save);
        // An empty systolic value is refused first.
        assertEquals("您输入的收缩压值为空~", ShadowToast.getTextOfLatestToast());
        press(pad, R.id.button03, R.id.button05, R.id.button00, R.id.btn_save);
        // 350 is outside 60~300 and is refused without saving.
        assertEquals("请录入收缩压值在60~300范围值内", ShadowToast.getTextOfLatestToast());
        // Three presses of buttonCross clear the three digits of 350; then 130 goes to systolic
        // and, after R.id.right, 85 to diastolic.
        press(pad, R.id.buttonCross, R.id.buttonCross, R.id.buttonCross, R.id.button01, R.id.button03, R.id.button00,
                R.id.right, R.id.button08, R.id.button05, R.id.btn_save);
        waitFor(() -> !user.list("detections").isEmpty());
        waitFor(() -> bp.binding.sbpText.getText().toString().equals("130"));
        assertEquals("85", bp.binding.dbpText.getText().toString());
        // the chart: the day's systolic and diastolic lines
        waitFor(() -> bp.binding.bpChart.getData() != null && bp.binding.bpChart.getData().getEntryCount() == 2);
        // The maximum and minimum are the systolic 130 and the diastolic 85.
        assertEquals(130f, bp.binding.bpChart.getData().getYMax(), 0.001f);
        assertEquals(85f, bp.binding.bpChart.getData().getYMin(), 0.001f);
        // and in the BP history
        bp.binding.bpDataEntry.performClick();
        // bpDataEntry starts BPAllDataActivity, built here from the started intent.
        BPAllDataActivity history = Robolectric.buildActivity(BPAllDataActivity.class, nextStarted()).setup().get();
        RecyclerView[] day = new RecyclerView[1];
        // History rows are days, each with an inner RecyclerView of readings; both levels must be
        // bound before the first reading is read.
        waitFor(() -> {
            RecyclerView.ViewHolder row = history.binding.listView.findViewHolderForAdapterPosition(0);
            day[0] = row == null ? null : row.itemView.findViewById(R.id.rv_item);
            return day[0] != null && day[0].findViewHolderForAdapterPosition(0) != null;
        });
        View reading = day[0].findViewHolderForAdapterPosition(0).itemView;
        assertEquals("130", ((TextView) reading.findViewById(R.id.tv_sbp_num)).getText().toString());
        assertEquals("85", ((TextView) reading.findViewById(R.id.tv_dbp_num)).getText().toString());
    }

    @Test
    public void recordUricAcidShowsItOnTheCard() throws Exception {
        HealthyFragment health = healthTab();
        health.binding.vpHomeContent.setCurrentItem(3);
        HealthyUAFragment ua = page(health, HealthyUAFragment.class);
        idle();
        ua.binding.ivRecordUric.performClick();
        UaKeyBordDialog keypad = child(ua, UaKeyBordDialog.class);
        idle();
        View pad = GlucoseJobsTest.sheet(keypad);

        // nothing typed, then a dot alone (parsing it threw): both refused as empty
        press(pad, R.id.btn_save);
        assertEquals("您输入的尿酸值为空~", ShadowToast.getTextOfLatestToast());
        // The toast is reset so the second, identical refusal is known to come from the dot alone.
        ShadowToast.reset();
        press(pad, R.id.buttonDot, R.id.btn_save);
        assertEquals("您输入的尿酸值为空~", ShadowToast.getTextOfLatestToast());
        // One buttonCross removes the dot; 150 is then below the 181.0 floor and is refused.
        press(pad, R.id.buttonCross, R.id.button01, R.id.button05, R.id.button00, R.id.btn_save);
        assertEquals("请录入尿酸值在181.0~1181.0范围值内", ShadowToast.getTextOfLatestToast());
        // Three buttonCross presses clear 150, leaving 450 as the value saved.
        press(pad, R.id.buttonCross, R.id.buttonCross, R.id.buttonCross, R.id.button04, R.id.button05, R.id.button00, R.id.btn_save);
        waitFor(() -> !user.list("detections").isEmpty());
        waitFor(() -> ua.binding.tvValue.getText().toString().equals("450.0"));
        assertEquals("偏高", ua.binding.tvStatus.getText().toString());
        // its bar in the chart, coloured high (over the men's 428)
        waitFor(() -> ua.binding.barChart.getData() != null && ua.binding.barChart.getData().getDataSetCount() == 2
                && ua.binding.barChart.getData().getDataSetByIndex(1).getEntryCount() > 0);
        // Data set 1 holds the reading bars; with one reading, its entry 0 is 450.
        assertEquals(450f, ua.binding.barChart.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.001f);
        assertEquals(Color.parseColor("#FC5951"), ua.binding.barChart.getData().getDataSetByIndex(1).getColor(0));

        // its history lists it; a tap edits it there
        ua.binding.tvHint.performClick();
        // tvHint starts UaAllDataActivity.
        UaAllDataActivity history = Robolectric.buildActivity(UaAllDataActivity.class, nextStarted()).setup().get();
        RecyclerView[] day = new RecyclerView[1];
        waitFor(() -> {
            RecyclerView.ViewHolder row = history.binding.listView.findViewHolderForAdapterPosition(0);
            day[0] = row == null ? null : row.itemView.findViewById(R.id.rv_item);
            return day[0] != null && day[0].findViewHolderForAdapterPosition(0) != null;
        });
        TextView shown = day[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_num);
        // The history shows 450 without the decimal the page shows.
        assertEquals("450", shown.getText().toString());
        day[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        // The history's edit keypad is a DataEditKeyBordDialog on the activity, saved through
        // btn_save_ua rather than btn_save.
        DataEditKeyBordDialog edit = GlucoseJobsTest.shown(history, DataEditKeyBordDialog.class);
        idle();
        View editPad = GlucoseJobsTest.sheet(edit);
        press(editPad, R.id.button03, R.id.button08, R.id.button00, R.id.btn_save_ua);
        // The edit changes the same detection to 380, and the count stays at one.
        waitFor(() -> user.list("detections").get(0).getJSONObject("result").getJSONObject("ua").getDoubleValue("val") == 380);
        assertEquals(1, user.list("detections").size());
    }

    @Test
    public void uricAcidCardOpensTheReadingOfTheSelectedBar() throws Exception {
        HealthyFragment health = healthTab();
        health.binding.vpHomeContent.setCurrentItem(3);
        HealthyUAFragment ua = page(health, HealthyUAFragment.class);
        idle();
        // Records 450 and then 380, waiting for each keypad to close before opening the next.
        for (int[] digits : new int[][]{{R.id.button04, R.id.button05, R.id.button00}, {R.id.button03, R.id.button08, R.id.button00}}) {
            ua.binding.ivRecordUric.performClick();
            UaKeyBordDialog keypad = child(ua, UaKeyBordDialog.class);
            idle();
            press(GlucoseJobsTest.sheet(keypad), digits);
            press(GlucoseJobsTest.sheet(keypad), R.id.btn_save);
            waitFor(() -> !keypad.isAdded());
        }
        // The latest reading, 380, is shown once both bars exist.
        waitFor(() -> ua.binding.tvValue.getText().toString().equals("380.0")
                && ua.binding.barChart.getData() != null && ua.binding.barChart.getData().getDataSetByIndex(1).getEntryCount() == 2);
        // the earlier reading's bar, then a tap on the value shown
        float earlier = ua.binding.barChart.getData().getDataSetByIndex(1).getEntryForIndex(0).getY() == 450f ? 0 : 1;
        // Highlight(x, 1, 0) selects that x in data set 1; passing true calls the chart's
        // selection listener, which shows the value of that reading.
        ua.binding.barChart.highlightValue(new Highlight(earlier, 1, 0), true);
        assertEquals("450.0", ua.binding.tvValue.getText().toString());
        // The fragments listed now, earlier save cards included, are remembered, so the wait below
        // only accepts a card that appears after the tap.
        List<Fragment> shown = ua.getChildFragmentManager().getFragments();
        ua.binding.viewUaDetail.performClick();
        // The new card's num field must hold 450.0, the selected reading, not the latest one.
        waitFor(() -> ua.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FeedbackCardDialog && !shown.contains(f) && "450.0".equals(((FeedbackCardDialog) f).num)));
    }

    @Test
    public void recordWeightByTheRulerShowsItOnTheCard() throws Exception {
        // Giving the health record a height of 170 before the tab loads keeps the weight save from
        // asking for a height.
        JSONObject doc = new JSONObject();
        doc.put("id", user.info.getString("id"));
        doc.put("height", "170");
        user.info.put("healthDoc", doc);
        HealthyWeightFragment weight = WeightJobsTest.weightTab();
        WeightRulerBordDialog ruler = WeightJobsTest.handEntry(weight);
        idle();
        View sheet = GlucoseJobsTest.sheet(ruler);
        // The weight ruler starts at 60.0.
        assertEquals("60.0", ((TextView) sheet.findViewById(R.id.tv_weight_num)).getText().toString());
        // drag the ruler 55 ticks to the left: 60.0 + 5.5
        WeightJobsTest.drag(sheet.findViewById(R.id.rulerView_weight_num), 55);
        // Each tick is 0.1, so 55 ticks give 65.5.
        assertEquals("65.5", ((TextView) sheet.findViewById(R.id.tv_weight_num)).getText().toString());
        press(sheet, R.id.btn_save);
        // The server must hold the reading before the card's value is awaited.
        waitFor(() -> !user.list("detections").isEmpty());
        waitFor(() -> weight.binding.tvWeightNum.getText().toString().equals("65.5"));
        // and in the trend chart
        waitFor(() -> weight.binding.lineChart.getData() != null);
        // The trend chart's maximum is the single 65.5 reading.
        assertEquals(65.5f, weight.binding.lineChart.getData().getYMax(), 0.001f);
    }

    @Test
    public void heightSexAndBirthdayAreCompletedFromTheWeightRuler() throws Exception {
        HealthyWeightFragment weight = WeightJobsTest.weightTab();
        WeightRulerBordDialog ruler = WeightJobsTest.handEntry(weight);
        idle();
        View sheet = GlucoseJobsTest.sheet(ruler);
        // tv_auto_record, with the record still lacking height, sex and birthday, starts
        // ImproveActivity.
        press(sheet, R.id.tv_auto_record);
        // no height, sex or birthday yet: the profile screen opens
        ImproveActivity improve = Robolectric.buildActivity(ImproveActivity.class, nextStarted()).setup().get();
        assertEquals("160", improve.binding.descriptionText.getText().toString());
        // the height ruler starts at the 160 its label shows: 12 ticks to the left give 172
        WeightJobsTest.drag(improve.binding.rulerView, 12);
        assertEquals("172", improve.binding.descriptionText.getText().toString());
        // firstCheckBox is the choice that makes the saved sexCode "2".
        improve.binding.firstCheckBox.performClick();
        improve.binding.confirmButton.performClick();
        // Confirming saves the record and finishes the screen; the health record is read after
        // that.
        waitFor(improve::isFinishing);
        JSONObject doc = (JSONObject) user.info.get("healthDoc");
        assertEquals("172", doc.getString("height"));
        // The test picks no birthday, so the saved 1990-01-01 is what the screen submits
        // unchanged.
        assertEquals("2", doc.getString("sexCode"));
        assertEquals("1990-01-01", doc.getString("birthday"));
    }

    @Test
    public void heightAskedAtAWeightSaveStartsAtTheHeightItSaves() throws Exception {
        HealthyWeightFragment weight = WeightJobsTest.weightTab();
        WeightRulerBordDialog ruler = WeightJobsTest.handEntry(weight);
        // rule(ruler, 0) is the weight save that, with no height in the record, brings up
        // HighRulerBordDialog inside the ruler.
        WeightJobsTest.rule(ruler, 0);
        // no height in the record yet: the height ruler asks for it, showing the 160 that 保存 sends undragged
        HighRulerBordDialog ask = child(ruler, HighRulerBordDialog.class);
        idle();
        View sheet = GlucoseJobsTest.sheet(ask);
        assertEquals("160", text(sheet, R.id.tv_high_num));
        WeightJobsTest.drag(sheet.findViewById(R.id.rulerView_high_num), 12);
        assertEquals("172", text(sheet, R.id.tv_high_num));
        press(sheet, R.id.btn_save);
        // The height 172 reaches the health record, and the weight reading is saved after it.
        waitFor(() -> user.info.get("healthDoc") != null && "172".equals(((JSONObject) user.info.get("healthDoc")).getString("height")));
        waitFor(() -> !user.list("detections").isEmpty());
    }

    @Test
    public void bpValueTapAfterAnEmptyFirstLoadOpensTheReadingsCard() throws Exception {
        HealthyFragment health = healthTab();
        health.binding.vpHomeContent.setCurrentItem(4);
        HealthyBPFragment bp = page(health, HealthyBPFragment.class);
        // 收缩压 in the systolic field shows that the first load found no reading.
        waitFor(() -> bp.binding.sbpText.getText().toString().equals("收缩压"));
        // valueLayout opens the keypad while there is no reading, and after a save it opens the
        // reading's card.
        bp.binding.valueLayout.performClick();
        BpKeyBordDialog keypad = child(bp, BpKeyBordDialog.class);
        idle();
        View pad = GlucoseJobsTest.sheet(keypad);
        press(pad, R.id.button01, R.id.button03, R.id.button00, R.id.right, R.id.button08, R.id.button05, R.id.btn_save);
        waitFor(() -> bp.binding.sbpText.getText().toString().equals("130"));
        // the card the save shows is closed; a tap on the values opens the reading's card again
        FeedbackCardDialog saved = child(bp, FeedbackCardDialog.class);
        idle();
        press(GlucoseJobsTest.sheet(saved), R.id.iv_close);
        waitFor(() -> !saved.isAdded());
        idle();
        bp.binding.valueLayout.performClick();
        child(bp, FeedbackCardDialog.class);
    }

    @Test
    public void uricAcidPageWithNoReadingsDraws() throws Exception {
        HealthyFragment health = healthTab();
        health.binding.vpHomeContent.setCurrentItem(3);
        HealthyUAFragment ua = page(health, HealthyUAFragment.class);
        // The chart's data object exists even with no readings, so the draw below runs over an
        // empty chart.
        waitFor(() -> ua.binding.barChart.getData() != null);
        View screen = ua.requireActivity().getWindow().getDecorView();
        // Drawing the whole decor view into an ARGB bitmap runs every view's drawing code; the
        // test passes if nothing throws.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void uricAcidChartTappedWithNoReadingsKeepsTheInputPrompt() throws Exception {
        HealthyFragment health = healthTab();
        health.binding.vpHomeContent.setCurrentItem(3);
        HealthyUAFragment ua = page(health, HealthyUAFragment.class);
        waitFor(() -> ua.binding.barChart.getData() != null && ua.binding.tvValue.getText().toString().equals("请输入"));
        // a tap on no bar clears the selection: with no latest reading to show again (that threw)
        View chart = ua.binding.barChart;
        // A down and an up 10 ms apart at the chart's centre, where no bar stands, act as a tap
        // that clears the selection.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, chart.getWidth() / 2f, chart.getHeight() / 2f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, chart.getWidth() / 2f, chart.getHeight() / 2f, 0));
        assertEquals("请输入", ua.binding.tvValue.getText().toString());
    }

    /** Picks the first of this month in the back-record calendar the page shows, then the time offered. */
    static Calendar pickFirstOfMonth(Fragment page) throws InterruptedException {
        // tv_done of the TimeDialog accepts the time offered. The returned calendar keeps today's
        // time with the day set to 1, and callers compare only its date.
        Calendar first = tapFirstOfMonth(page);
        TimeDialog time = child(page, TimeDialog.class);
        idle();
        press(time.getView(), R.id.tv_done);
        idle();
        return first;
    }

    /** Taps the first of this month in the back-record calendar the page shows: the time is offered. */
    static Calendar tapFirstOfMonth(Fragment page) throws InterruptedException {
        CalendarDialog calendar = child(page, CalendarDialog.class);
        idle();
        // the first of this month, in its column of the week row
        Calendar first = Calendar.getInstance();
        // Only the day is changed, so the month and year stay current.
        first.set(Calendar.DAY_OF_MONTH, 1);
        View days = calendar.getView().findViewById(R.id.cal);
        // The tap assumes seven equal columns starting on Sunday, as DAY_OF_WEEK counts from 1 for
        // Sunday. A first falling on Wednesday (4) gives x = 3.5 × width / 7, the middle of the
        // fourth column.
        float x = (first.get(Calendar.DAY_OF_WEEK) - 0.5f) * days.getWidth() / 7f;
        // y is the middle of the second of seven equal bands of the calendar's height.
        float y = 1.5f * days.getHeight() / 7f;
        // A down and then an up 10 ms later at the same point make a tap the calendar view
        // receives as a touch.
        days.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        return first;
    }

    static String text(View pad, int id) {
        return ((TextView) pad.findViewById(id)).getText().toString();
    }

    /** The one reading stored is on the picked day. */
    void assertRecordedOn(Calendar day) throws InterruptedException {
        // Only the first detection is checked; its detectionTime must begin with the picked day as
        // yyyy-MM-dd.
        waitFor(() -> !user.list("detections").isEmpty());
        assertTrue(user.list("detections").get(0).getString("detectionTime")
                .startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime())));
    }

    @Test
    public void glucoseIsBackRecordedOnAnEarlierDay() throws Exception {
        HealthyFragment health = healthTab();
        HealthyBloodFragment1 glucose = page(health, HealthyBloodFragment1.class);
        idle();
        glucose.binding.btnAddRecord.performClick();
        KeyBordDialog1 keypad = child(glucose, KeyBordDialog1.class);
        idle();
        View pad = GlucoseJobsTest.sheet(keypad);
        // the day and time of a back-record show once they are picked
        assertFalse(pad.findViewById(R.id.tv_re_day).isShown());
        // ll_record_re opens the back-record calendar on the glucose keypad; the blood pressure
        // and uric acid keypads use ll_re_record.
        press(pad, R.id.ll_record_re);
        Calendar first = pickFirstOfMonth(glucose);
        assertTrue(pad.findViewById(R.id.tv_re_day).isShown());
        // The picked first is shown as MM月dd日.
        assertEquals(new java.text.SimpleDateFormat("MM月dd日").format(first.getTime()), text(pad, R.id.tv_re_day));
        press(pad, R.id.button06, R.id.buttonDot, R.id.button02, R.id.btn_save);
        assertRecordedOn(first);
    }

    @Test
    public void bloodPressureIsBackRecordedOnAnEarlierDay() throws Exception {
        HealthyFragment health = healthTab();
        health.binding.vpHomeContent.setCurrentItem(4);
        HealthyBPFragment bp = page(health, HealthyBPFragment.class);
        idle();
        bp.binding.addButton.performClick();
        BpKeyBordDialog keypad = child(bp, BpKeyBordDialog.class);
        idle();
        View pad = GlucoseJobsTest.sheet(keypad);
        assertFalse(pad.findViewById(R.id.tv_re_day).isShown());
        press(pad, R.id.ll_re_record);
        Calendar first = pickFirstOfMonth(bp);
        // 补录 gives way to the picked day and time
        assertFalse(pad.findViewById(R.id.ll_re_record).isShown());
        assertTrue(pad.findViewById(R.id.tv_re_day).isShown());
        assertEquals(new java.text.SimpleDateFormat("MM月dd日").format(first.getTime()), text(pad, R.id.tv_re_day));
        // 120 systolic and 80 diastolic, saved on the picked day.
        press(pad, R.id.button01, R.id.button02, R.id.button00, R.id.right, R.id.button08, R.id.button00, R.id.btn_save);
        assertRecordedOn(first);

        // the screen turns while the time of a back-record is offered
        bp.binding.addButton.performClick();
        // tapFirstOfMonth stops before tv_done, so the TimeDialog is still open when turned runs.
        press(GlucoseJobsTest.sheet(child(bp, BpKeyBordDialog.class)), R.id.ll_re_record);
        tapFirstOfMonth(bp);
        child(bp, TimeDialog.class);
        SignInTest.turned(tabScreen, TimeDialog.class);
    }

    @Test
    public void uricAcidIsBackRecordedOnAnEarlierDay() throws Exception {
        HealthyFragment health = healthTab();
        health.binding.vpHomeContent.setCurrentItem(3);
        HealthyUAFragment ua = page(health, HealthyUAFragment.class);
        idle();
        ua.binding.ivRecordUric.performClick();
        UaKeyBordDialog keypad = child(ua, UaKeyBordDialog.class);
        idle();
        View pad = GlucoseJobsTest.sheet(keypad);
        press(pad, R.id.ll_re_record);
        Calendar first = pickFirstOfMonth(ua);
        // As on the blood pressure keypad, ll_re_record gives way to the picked day.
        assertFalse(pad.findViewById(R.id.ll_re_record).isShown());
        assertEquals(new java.text.SimpleDateFormat("MM月dd日").format(first.getTime()), text(pad, R.id.tv_re_day));
        assertTrue(pad.findViewById(R.id.tv_re_day).isShown());
        // 400 lies inside 181.0~1181.0, so it is stored on the picked day.
        press(pad, R.id.button04, R.id.button00, R.id.button00, R.id.btn_save);
        assertRecordedOn(first);
    }
}
