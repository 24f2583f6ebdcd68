/*
 * Drives the glucose screens of the health tab under Robolectric: the day-by-day table of
 * readings, its statistics tab, the control-goal screen, the diet and sport histories and the
 * tab's own keypad. Each test starts a server, points APIConfig.BaseUrl at it and signs a user in.
 * It then clicks real views and checks two things: what the screens show, and what the user's
 * lists on the server now hold. Helpers find fragments and dialogs by type once they are attached,
 * reach table cells through two nested RecyclerViews and press keypad buttons by id. Most lookups
 * retry through waitFor because data arrives asynchronously, and activities started by clicks are
 * built by hand from the intent nextStarted returns.
 */
package com.dradatro.care;

import com.example.main.views.KeyBordDialog1;
import com.example.main.views.FeedbackCardDialog;
import static com.dradatro.care.HealthJobsTest.child;
import static com.dradatro.care.HealthJobsTest.idle;
import static com.dradatro.care.HealthJobsTest.page;
import static com.dradatro.care.HealthJobsTest.press;
import static com.dradatro.care.SignInTest.nextStarted;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.contrarywind.view.WheelView;
import com.example.main.R;
import com.example.main.views.DataEditKeyBordDialog;
import com.example.main.views.TipsDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.main.ui.activity.health.BloodGlucoseActivity;
import com.example.main.ui.activity.health.ControlGoalActivity;
import com.example.main.ui.activity.health.DietAllDataActivity;
import com.example.main.ui.activity.health.SportAllDataActivity;
import com.example.main.views.FeedbackCardDialog;
import com.example.main.views.KeyBordDialog1;
import com.example.main.ui.fragment.BloodGlucoseFragment;
import com.example.main.ui.fragment.BloodStatisticsFragment;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.example.main.ui.fragment.health.HealthyBloodFragment1;
import com.example.main.ui.fragment.health.HealthyFragment;
import com.example.network.api.APIConfig;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/**
 * The glucose screens reached from the glucose tab: the table, the statistics and the control goals.
 */
@RunWith(RobolectricTestRunner.class)
public class GlucoseJobsTest {

    /**
     * A fresh server for each test instance, which JUnit creates per test; setUp starts it and
     * tearDown stops it, so readings saved in one test never reach another.
     */
    StandInServer server = new StandInServer();
    /**
     * The signed-in user's store on that server; its lists, such as "detections", are what the
     * assertions read to learn what the app actually sent.
     */
    Store.User user;

    @Before
    public void setUp() throws Exception {
        // The base URL has to be set before signing in, so that the sign-in call and every later
        // API call go to this server.
        APIConfig.BaseUrl = server.start();
        user = SignInTest.signedIn(server, "13800000003");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Mounts the health tab in a bare FragmentActivity and returns its glucose page. Unlike
     * HealthJobsTest.healthTab it keeps no controller for the host, so the tab made here cannot be
     * turned.
     */
    HealthyBloodFragment1 glucoseTab() throws InterruptedException {
        // ARouter builds the fragment registered under this path; the cast holds only while that
        // route gives a HealthyFragment.
        HealthyFragment health = (HealthyFragment) ARouter.getInstance().build("/Main/Healthy").navigation();
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, health).commitNow();
        // The tabs come from the server's menu, so the page lookup must wait until at least one
        // tab exists.
        waitFor(() -> health.binding.tabLayout.getTabCount() > 0);
        HealthyBloodFragment1 glucose = page(health, HealthyBloodFragment1.class);
        // Runs the page's queued main-thread work so its first load has settled before the caller
        // clicks anything.
        idle();
        return glucose;
    }

    /**
     * Returns a fragment of the given type from the activity's own manager, but only one that
     * already has a view, retrying through waitFor until one appears.
     */
    static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        // A one-element array, because the lambda passed to waitFor can only capture effectively
        // final locals yet must hand its find back out.
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The loop does not stop at the first match, so when several instances are listed,
                // the one latest in the manager's list wins.
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The cell of a period column in the table's row of a day (row 0 is today). */
    static View cell(BloodGlucoseFragment table, int row, int column) throws InterruptedException {
        // Row is the position in the outer list of days and column the position in that day's
        // inner list of periods; cell(table, 0, 1) is today's 空腹 cell, as the tests use it.
        RecyclerView[] days = new RecyclerView[1];
        waitFor(() -> {
            RecyclerView.ViewHolder day = table.binding.rvGlucose.findViewHolderForAdapterPosition(row);
            days[0] = day == null ? null : day.itemView.findViewById(R.id.rv_list_item);
            // Both levels must be bound: an outer row can exist before its inner RecyclerView has
            // laid out the wanted column.
            return days[0] != null && days[0].findViewHolderForAdapterPosition(column) != null;
        });
        return days[0].findViewHolderForAdapterPosition(column).itemView;
    }

    /**
     * Gives the fragment's own view when it made one, otherwise the decor view of its dialog's
     * window, so buttons can be found by id either way; when getView is null the dialog is
     * expected to exist already.
     */
    public static View sheet(androidx.fragment.app.DialogFragment dialog) {
        return dialog.getView() != null ? dialog.getView() : dialog.getDialog().getWindow().getDecorView();
    }

    /**
     * Kept so that SignInTest.turned can act on the table screen's controller.
     */
    ActivityController<BloodGlucoseActivity> tableScreen;

    /**
     * The click on tvBloodTable only asks to start BloodGlucoseActivity; Robolectric does not
     * launch it, so it is built and set up by hand from the intent that click started.
     */
    BloodGlucoseActivity tableScreen() throws InterruptedException {
        glucoseTab().binding.tvBloodTable.performClick();
        tableScreen = Robolectric.buildActivity(BloodGlucoseActivity.class, nextStarted()).setup();
        return tableScreen.get();
    }

    @Test
    public void tableCellIsAddedEditedAndDeleted() throws Exception {
        BloodGlucoseActivity screen = tableScreen();
        BloodGlucoseFragment table = shown(screen, BloodGlucoseFragment.class);
        // Seven rows, one per day, are expected before any cell is tapped;
        // tableRangeOver91DaysIsRefused widens the range to fourteen.
        waitFor(() -> table.adapter.getData().size() == 7);

        // an empty cell of today's 空腹 column: a new reading of that period
        cell(table, 0, 1).performClick();
        // The same dialog type serves empty and filled cells; what it offers depends on the cell
        // tapped.
        DataEditKeyBordDialog keypad = shown(screen, DataEditKeyBordDialog.class);
        idle();
        // a new cell has no reading to delete (删除 → 确定 there threw) and no uric-acid 保存
        assertFalse(sheet(keypad).findViewById(R.id.ll_del).isShown());
        assertFalse(sheet(keypad).findViewById(R.id.btn_save_ua).isShown());
        // a dot alone is no reading (parsing it threw)
        press(sheet(keypad), R.id.buttonDot, R.id.btn_save);
        assertEquals("您输入的血糖值为空~", ShadowToast.getTextOfLatestToast());
        // One buttonCross removes the dot left from the refused try, so the value typed after it
        // is 5.6.
        press(sheet(keypad), R.id.buttonCross, R.id.button05, R.id.buttonDot, R.id.button06, R.id.btn_save);
        // Both the stored reading and the cell text are awaited, because each changes
        // asynchronously after 保存.
        waitFor(() -> user.list("detections").size() == 1);
        waitFor(() -> cellText(table, 0, 1).equals("5.6"));
        // Column 1 is stored with timeCode 2, so the column index and the period code differ.
        assertEquals(2, user.list("detections").get(0).getJSONObject("result").getJSONObject("glucose").getIntValue("timeCode"));
        // 5.6 in the 空腹 column is drawn in #4CC77C; the same check after the edit expects #C0191F.
        assertEquals(Color.parseColor("#4CC77C"), cellColour(table, 0, 1));

        // the filled cell edits that reading
        cell(table, 0, 1).performClick();
        DataEditKeyBordDialog edit = shown(screen, DataEditKeyBordDialog.class);
        idle();
        // The single key 7 yields 7.0, so the value typed replaces the stored 5.6 rather than
        // extending it.
        press(sheet(edit), R.id.button07, R.id.btn_save);
        waitFor(() -> cellText(table, 0, 1).equals("7.0"));
        assertEquals(Color.parseColor("#C0191F"), cellColour(table, 0, 1));
        // Still one detection: editing a filled cell changes its reading instead of adding a
        // second one.
        assertEquals(1, user.list("detections").size());

        // and deletes it after the question
        cell(table, 0, 1).performClick();
        DataEditKeyBordDialog delete = shown(screen, DataEditKeyBordDialog.class);
        idle();
        // Unlike the empty cell, a filled one offers ll_del.
        assertTrue(sheet(delete).findViewById(R.id.ll_del).isShown());
        press(sheet(delete), R.id.ll_del);
        // Deleting goes through a TipsDialog, and only its tv_confirm removes the reading from the
        // server.
        TipsDialog ask = shown(screen, TipsDialog.class);
        idle();
        press(sheet(ask), R.id.tv_confirm);
        waitFor(() -> user.list("detections").isEmpty());
        // A cell whose reading is gone shows empty text, which cellText returns as "".
        waitFor(() -> cellText(table, 0, 1).isEmpty());

        // the screen turns while a cell's keypad shows: it closes
        cell(table, 0, 1).performClick();
        shown(screen, DataEditKeyBordDialog.class);
        // Acts on the controller that tableScreen() stored in the field, which is why that method
        // keeps it.
        SignInTest.turned(tableScreen, DataEditKeyBordDialog.class);
    }

    /**
     * Reads the text colour of the cell's tv_num, which changes with how the reading is graded, as
     * the two colours above show.
     */
    static int cellColour(BloodGlucoseFragment table, int row, int column) throws InterruptedException {
        return ((TextView) cell(table, row, column).findViewById(R.id.tv_num)).getCurrentTextColor();
    }

    /**
     * Wraps InterruptedException in an AssertionError, so the method can sit inside waitFor
     * conditions without a checked exception.
     */
    static String cellText(BloodGlucoseFragment table, int row, int column) {
        try {
            return ((TextView) cell(table, row, column).findViewById(R.id.tv_num)).getText().toString();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void tableRangeOver91DaysIsRefused() throws Exception {
        BloodGlucoseActivity screen = tableScreen();
        BloodGlucoseFragment table = shown(screen, BloodGlucoseFragment.class);
        waitFor(() -> table.adapter.getData().size() == 7);
        // llSelectTime opens the table's range picker; its wheels and tv_done are looked up from
        // the activity's decor view.
        table.binding.llSelectTime.performClick();
        View picker = screen.getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.year)).scrollBy(-1);
        // With the year wheel one step back the span is far over 91 days, so 完成 is refused with a
        // toast and the picker stays open.
        picker.findViewById(R.id.tv_done).performClick();
        assertEquals("时间跨度最多支持91天", ShadowToast.getTextOfLatestToast());
        assertTrue(table.timePicker.isShowing());

        ((WheelView) picker.findViewById(R.id.year)).scrollBy(1);
        ((WheelView) picker.findViewById(R.id.day)).scrollBy(-7);
        // With the year restored, the day wheel seven steps back widens the seven days to
        // fourteen, which the table shows as 14 rows.
        picker.findViewById(R.id.tv_done).performClick();
        waitFor(() -> table.adapter.getData().size() == 14);
    }

    /** Records a value in an empty table cell through its keypad. */
    static void recordInCell(FragmentActivity screen, BloodGlucoseFragment table, int row, int column, int... keys) throws Exception {
        // Each call expects an empty cell, so the keypad opens for a new reading of that period.
        cell(table, row, column).performClick();
        DataEditKeyBordDialog keypad = shown(screen, DataEditKeyBordDialog.class);
        idle();
        press(sheet(keypad), keys);
        press(sheet(keypad), R.id.btn_save);
        // Waiting for the keypad to leave its manager keeps the next recordInCell from finding
        // this closing dialog through shown.
        waitFor(() -> !keypad.isAdded());
    }

    @Test
    public void statisticsCountTheStatusesAndAverageEachPeriod() throws Exception {
        BloodGlucoseActivity screen = tableScreen();
        BloodGlucoseFragment table = shown(screen, BloodGlucoseFragment.class);
        waitFor(() -> table.adapter.getData().size() == 7);
        recordInCell(screen, table, 0, 1, R.id.button05);                   // 空腹 5.0 normal
        recordInCell(screen, table, 1, 1, R.id.button06);                   // 空腹 6.0 normal (yesterday)
        recordInCell(screen, table, 0, 3, R.id.button07);                   // 午餐前 7.0 high
        recordInCell(screen, table, 0, 2, R.id.button03);                   // 早餐后 3.0 low
        // Four readings over two days and three periods feed the statistics checked below.
        assertEquals(4, user.list("detections").size());

        // Tab 1 of the table screen holds the statistics fragment.
        screen.viewDataBinding.tabLayout.getTabAt(1).select();
        BloodStatisticsFragment statistics = shown(screen, BloodStatisticsFragment.class);
        // The counts follow the grades noted above: 5.0 and 6.0 normal, 7.0 high, 3.0 low. Waiting
        // on the normal count lets the statistics load before the other fields are read.
        waitFor(() -> statistics.binding.tvNormalTimes.getText().toString().equals("2次"));
        assertEquals("1次", statistics.binding.tvHighTimes.getText().toString());
        assertEquals("1次", statistics.binding.tvLowTimes.getText().toString());
        // Data set 0 holds one bar per period group. Entry 1 averages the two 空腹 readings, (5.0 +
        // 6.0) / 2 = 5.5; entries 2 and 3 each hold a single reading, and entry 0 stays 0.
        IBarDataSet averages = statistics.binding.barChart.getData().getDataSetByIndex(0);
        assertEquals(5.5f, averages.getEntryForIndex(1).getY(), 0.001f);   // 空腹
        assertEquals(7.0f, averages.getEntryForIndex(2).getY(), 0.001f);   // 餐前
        assertEquals(3.0f, averages.getEntryForIndex(3).getY(), 0.001f);   // 餐后
        assertEquals(0f, averages.getEntryForIndex(0).getY(), 0.001f);     // 凌晨: none
        // the range chart: the 空腹 readings of the last seven days, one point a day
        waitFor(() -> statistics.binding.bloodLineChart.getData() != null);
        // Two points: today's 5.0 and yesterday's 6.0, the only 空腹 readings.
        assertEquals(2, statistics.binding.bloodLineChart.getData().getEntryCount());
    }

    /** Taps this text: the touch reaches the nearest view around it that listens (a popup's row, a list's footer). */
    static void tapText(View root, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            // findViewsWithText matches views whose text contains the string, ignoring case; the
            // list may gain entries across retries, so only its first entry is used.
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // The match is often a plain TextView without a listener, so the loop below climbs parents
        // until one can take the click.
        View tapped = found.get(0);
        while (!tapped.hasOnClickListeners()) tapped = (View) tapped.getParent();
        tapped.performClick();
    }

    /** Picks "min-max" in a goal row's picker and confirms it. */
    static void pickRange(ControlGoalActivity goals, View row, int min, int max) {
        row.performClick();
        // Indexes into the picker's value list, not values: by the list noted in
        // controlGoalIsSavedAndGradesReadings, 21 and 11 are 6.0 and 5.0, while 1 and 16 are 4.0
        // and 5.5.
        goals.pickerView.setSelectOptions(min, max);
        // tv_done sits in the activity's window rather than in the row, so it is found from the
        // decor view.
        goals.getWindow().getDecorView().findViewById(R.id.tv_done).performClick();
    }

    @Test
    public void controlGoalIsSavedAndGradesReadings() throws Exception {
        HealthyBloodFragment1 tab = glucoseTab();
        // ivMore opens a popup in the tab's activity window; its 控糖目标 row starts
        // ControlGoalActivity, built below from the intent that tap started.
        tab.binding.ivMore.performClick();
        tapText(tab.requireActivity().getWindow().getDecorView(), "控糖目标");
        ControlGoalActivity goals = Robolectric.buildActivity(ControlGoalActivity.class, nextStarted()).setup().get();
        // The goal shown before any change is 3.9-6.2, which lets the refused pick be checked to
        // leave it intact.
        waitFor(() -> goals.binding.tvTargetValue2.getText().toString().equals("3.9-6.2"));
        assertEquals("2型糖尿病", goals.binding.tvDiseaseType.getText().toString());

        // 空腹/餐前 goal: 6.0-5.0 is refused, 4.0-5.5 is taken (the list runs 3.9, 4.0, ... in 0.1 steps)
        pickRange(goals, goals.binding.layoutTargetValue2, 21, 11);
        // An inverted range, minimum over maximum, is refused with this toast.
        assertEquals("最小值不能大于等于最大值", ShadowToast.getTextOfLatestToast());
        assertEquals("3.9-6.2", goals.binding.tvTargetValue2.getText().toString());
        pickRange(goals, goals.binding.layoutTargetValue2, 1, 16);
        assertEquals("4.0-5.5", goals.binding.tvTargetValue2.getText().toString());
        goals.binding.btnSave.performClick();
        // Saving finishes the screen, and the toast is read only after that.
        waitFor(goals::isFinishing);
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());

        // a 空腹 5.8 is now high (it was normal under the recommended 3.9-6.2)
        tab.binding.tvBloodTable.performClick();
        // The table is opened anew after the save, so its grading uses the new 4.0-5.5 goal.
        BloodGlucoseActivity screen = Robolectric.buildActivity(BloodGlucoseActivity.class, nextStarted()).setup().get();
        BloodGlucoseFragment table = shown(screen, BloodGlucoseFragment.class);
        waitFor(() -> table.adapter.getData().size() == 7);
        recordInCell(screen, table, 0, 1, R.id.button05, R.id.buttonDot, R.id.button08);
        waitFor(() -> cellText(table, 0, 1).equals("5.8"));
        // #C0191F is the colour the 7.0 reading got in tableCellIsAddedEditedAndDeleted, so 5.8 is
        // now graded like it.
        assertEquals(Color.parseColor("#C0191F"), cellColour(table, 0, 1));
    }

    @Test
    public void dietAndSportHistoryOpenFromTheGlucosePeek() throws Exception {
        // Both seeded records are dated today at 08:00 and are added to the server's lists before
        // the tab loads, so its first load already holds them.
        String today = app.util.DateUtils.dateBeforeDays(0) + " 08:00:00";
        user.list("dietRecords").add(com.alibaba.fastjson.JSON.parseObject("{\"id\":\"d1\",\"dietType\":1,\"dietTime\":\"" + today
                + "\",\"energyIntake\":116,\"detailList\":[{\"id\":\"x1\",\"dietProjectName\":\"米饭\",\"dietRecordNum\":100,\"dietRecordEnergy\":116,\"dietUnit\":\"克\"}]}"));
        user.list("sportRecords").add(com.alibaba.fastjson.JSON.parseObject("{\"id\":\"s1\",\"sportTime\":\"" + today
                + "\",\"sportProjectName\":\"跑步\",\"sportRecordEnergy\":30,\"sportRecordCompany\":\"分钟\",\"consumeEnergy\":200,\"sportProject\":{\"sportUnit\":\"分钟\"}}"));
        HealthyBloodFragment1 tab = glucoseTab();

        // 血糖 ▾, the 饮食 chip, then 查看全部 under the day's meal
        tab.binding.layoutCategory.performClick();
        // layoutCategory opens the category menu; tapping its 饮食 chip switches rvRecords to the
        // day's meals.
        tapText(tab.binding.rvMenu, "饮食");
        tapText(tab.binding.rvRecords, "查看全部");
        // Each 查看全部 starts a history activity, which is built from the started intent and checked
        // to have loaded the seeded record.
        DietAllDataActivity diet = Robolectric.buildActivity(DietAllDataActivity.class, nextStarted()).setup().get();
        waitFor(() -> !diet.dietRecordAdapter.getData().isEmpty());

        // the 运动 chip, then 查看全部 under the day's sports
        tapText(tab.binding.rvMenu, "运动");
        tapText(tab.binding.rvRecords, "查看全部");
        SportAllDataActivity sport = Robolectric.buildActivity(SportAllDataActivity.class, nextStarted()).setup().get();
        // The sport history's list is a RecyclerView, so its load is judged by the adapter's item
        // count.
        waitFor(() -> sport.binding.listView.getAdapter() != null && sport.binding.listView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void valueTapAfterAnEmptyFirstLoadOpensTheReadingsCard() throws Exception {
        HealthyBloodFragment1 tab = glucoseTab();
        // 请输入 in the value field shows that the first load found no reading.
        waitFor(() -> tab.binding.tvGlucoseValue.getText().toString().equals("请输入"));
        tab.binding.layoutValue.performClick();
        // The keypad is a child of the glucose page, not of the activity.
        KeyBordDialog1 keypad = child(tab, KeyBordDialog1.class);
        idle();
        press(sheet(keypad), R.id.button05, R.id.buttonDot, R.id.button06, R.id.btn_save);
        waitFor(() -> tab.binding.tvGlucoseValue.getText().toString().equals("5.6"));
        // the card the save shows is closed; a tap on the value opens the reading's card again
        FeedbackCardDialog saved = child(tab, FeedbackCardDialog.class);
        idle();
        press(sheet(saved), R.id.iv_close);
        waitFor(() -> !saved.isAdded());
        idle();
        tab.binding.layoutValue.performClick();
        child(tab, FeedbackCardDialog.class);
    }

    // ---- a second reading of a period that already holds one

    /** The dialog of this type the tab shows now (one closed before may not be gone yet). */
    static <T extends androidx.fragment.app.DialogFragment> T showing(Fragment tab, Class<T> type) throws InterruptedException {
        // Unlike HealthJobsTest.child, a match must have its dialog showing, so a keypad or card
        // that was dismissed but is still listed in the child manager is passed over.
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                // The unchecked cast to T only serves the getDialog calls; type.isInstance has
                // already checked the class.
                if (type.isInstance(f) && ((T) f).getDialog() != null && ((T) f).getDialog().isShowing()) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Records a value by the glucose tab's keypad (in the period of the present hour); the keypad closes once saved. */
    static KeyBordDialog1 recordByKeypad(HealthyBloodFragment1 tab, int... keys) throws InterruptedException {
        // Calls made within one test share the present hour's period, which is how the
        // replace-or-keep test gets its second reading into an occupied period.
        tab.binding.btnAddRecord.performClick();
        KeyBordDialog1 keypad = showing(tab, KeyBordDialog1.class);
        idle();
        press(sheet(keypad), keys);
        press(sheet(keypad), R.id.btn_save);
        // The keypad is returned rather than awaited, because a save into an occupied period first
        // raises a TipsDialog that the caller must answer.
        return keypad;
    }

    @Test
    public void aSecondReadingOfAPeriodReplacesTheFirstOrIsKeptAsTheUserAnswers() throws Exception {
        // someone recorded on another server before
        StandInServer other = new StandInServer();
        // A second server and user record one reading first, so the card's count below can show
        // that only this server's users are counted.
        APIConfig.BaseUrl = other.start();
        Store.User elsewhere = SignInTest.signedIn(other, "13800000013");
        KeyBordDialog1 before = recordByKeypad(glucoseTab(), R.id.button06);
        waitFor(() -> !before.isAdded());
        assertEquals(1, elsewhere.list("detections").size());
        other.stop();
        // Points the app back at the first server; the return of this second sign-in is not kept,
        // and the assertions below read the user set in setUp.
        APIConfig.BaseUrl = server.baseUrl();
        SignInTest.signedIn(server, "13800000003");

        HealthyBloodFragment1 tab = glucoseTab();
        KeyBordDialog1 first = recordByKeypad(tab, R.id.button05);
        waitFor(() -> !first.isAdded());
        // the card counts the people recording on this server: this user alone
        FeedbackCardDialog card = showing(tab, FeedbackCardDialog.class);
        // tv_tips2 reads 1, so the reading on the other server is not counted.
        waitFor(() -> "1".equals(((TextView) sheet(card).findViewById(R.id.tv_tips2)).getText().toString()));

        // 好的: the new value replaces the period's reading
        KeyBordDialog1 second = recordByKeypad(tab, R.id.button07);
        // Recording into the period that already holds 5.0 raises a TipsDialog, and tv_confirm
        // replaces that reading.
        press(sheet(showing(tab, TipsDialog.class)), R.id.tv_confirm);
        waitFor(() -> !second.isAdded());
        assertEquals(1, user.list("detections").size());
        // The one stored reading now holds 7.0, the new value.
        assertEquals(7.0, user.list("detections").get(0).getJSONObject("result").getJSONObject("glucose").getDoubleValue("val"), 0);

        // 不用了: both are kept
        KeyBordDialog1 third = recordByKeypad(tab, R.id.button08);
        // tv_cancel keeps the earlier reading and adds the new one beside it.
        press(sheet(showing(tab, TipsDialog.class)), R.id.tv_cancel);
        waitFor(() -> !third.isAdded());
        assertEquals(2, user.list("detections").size());
    }
}
