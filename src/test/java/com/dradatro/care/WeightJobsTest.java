package com.dradatro.care;

import static com.dradatro.care.HealthJobsTest.child;
import static com.dradatro.care.HealthJobsTest.idle;
import static com.dradatro.care.HealthJobsTest.page;
import static com.dradatro.care.HealthJobsTest.press;
import static com.dradatro.care.SignInTest.nextStarted;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.highlight.Highlight;
import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.main.R;
import com.example.main.ui.activity.health.WeightDataDetailActivity;
import com.example.main.ui.activity.health.WeightHistoryActivity;
import com.example.main.ui.fragment.health.HealthyFragment;
import com.example.main.ui.fragment.health.HealthyWeightFragment;
import com.example.main.ui.fragment.weight.WeightOtherFragment;
import com.example.common.service.BLEService;
import com.example.common.service.ScaleJobsTest;
import com.example.main.views.RulerView;
import com.example.main.views.WeightFatScaleDialog;
import com.example.main.views.WeightRulerBordDialog;
import com.example.network.api.APIConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The weight tab's history and body-composition detail, after a weight recorded on the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightJobsTest {

    StandInServer server = new StandInServer();
    Store.User user;

    @Before
    public void setUp() throws Exception {
        APIConfig.BaseUrl = server.start();
        user = SignInTest.signedIn(server, "13800000004");
        JSONObject doc = new JSONObject();
        doc.put("id", user.info.getString("id"));
        doc.put("height", "170");
        user.info.put("healthDoc", doc);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Drags the sheet's ruler by the given ticks (left raises), saves and answers the weight it showed. */
    /** A finger drags the ruler this many ticks to the left (to higher values). */
    static void drag(RulerView ruler, float ticks) {
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 600 - ticks * ruler.tickSpacing, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 600 - ticks * ruler.tickSpacing, 10, 0));
    }

    static String rule(WeightRulerBordDialog ruler, float ticks) throws InterruptedException {
        idle();
        View sheet = GlucoseJobsTest.sheet(ruler);
        drag(sheet.findViewById(R.id.rulerView_weight_num), ticks);
        String shown = ((TextView) sheet.findViewById(R.id.tv_weight_num)).getText().toString();
        press(sheet, R.id.btn_save);
        return shown;
    }

    /** The health tab's weight page (its seventh), as a swipe to it shows it. */
    static HealthyWeightFragment weightTab() throws InterruptedException {
        HealthyFragment health = HealthJobsTest.healthTab();
        health.binding.vpHomeContent.setCurrentItem(6);
        HealthyWeightFragment weight = page(health, HealthyWeightFragment.class);
        idle();
        return weight;
    }

    /** Records 65.5 kg on the weight tab and returns the tab. */
    HealthyWeightFragment recordWeight() throws InterruptedException {
        HealthyWeightFragment weight = weightTab();
        rule(handEntry(weight), 55);
        waitFor(() -> weight.binding.tvWeightNum.getText().toString().equals("65.5"));
        return weight;
    }

    /** The first entry of the history's first day, once it shows this weight. */
    static View entry(WeightHistoryActivity history, String weight) throws InterruptedException {
        View[] entry = new View[1];
        waitFor(() -> {
            RecyclerView.ViewHolder row = history.binding.recyclerView.findViewHolderForAdapterPosition(0);
            RecyclerView day = row == null ? null : row.itemView.findViewById(R.id.rv_item_list);
            RecyclerView.ViewHolder first = day == null ? null : day.findViewHolderForAdapterPosition(0);
            entry[0] = first == null ? null : first.itemView;
            return entry[0] != null && ((TextView) entry[0].findViewById(R.id.tv_weight_num)).getText().toString().equals(weight);
        });
        return entry[0];
    }

    @Test
    public void weightHistoryListsTheRecordAndEditsIt() throws Exception {
        HealthyWeightFragment weight = recordWeight();
        weight.binding.tvHistory.performClick();
        WeightHistoryActivity history = Robolectric.buildActivity(WeightHistoryActivity.class, nextStarted()).setup().get();
        View entry = entry(history, "65.5");
        assertEquals("22.7", ((TextView) entry.findViewById(R.id.tv_bmi_num)).getText().toString());
        // a manual entry opens the ruler on its weight; 10 ticks (and a half) to the right lower it
        entry.performClick();
        assertEquals("64.5", rule(GlucoseJobsTest.shown(history, WeightRulerBordDialog.class), -10.5f));
        waitFor(() -> user.list("detections").get(0).getJSONObject("result").getJSONObject("weight").getFloatValue("val") == 64.5f);
        assertEquals(1, user.list("detections").size());
        assertEquals("22.3", ((TextView) entry(history, "64.5").findViewById(R.id.tv_bmi_num)).getText().toString());
        // a weight recorded on the tab meanwhile shows after a pull to refresh
        rule(handEntry(weight), 0);
        waitFor(() -> user.list("detections").size() == 2);
        history.binding.refreshLayout.autoRefresh();
        entry(history, "64.5");
        waitFor(() -> ((RecyclerView) history.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_item_list)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void deletingADaysOnlyWeightAfterAScrollRemovesThatDay() throws Exception {
        HealthyWeightFragment weight = recordWeight();
        waitFor(() -> user.list("detections").size() == 1);
        JSONObject today = user.list("detections").get(0);
        for (int i = 1; i < 7; i++) {
            JSONObject earlier = new JSONObject(new java.util.LinkedHashMap<>(today));
            earlier.put("id", "earlier" + i);
            earlier.put("detectionTime", app.util.DateUtils.dateBeforeDays(i) + today.getString("detectionTime").substring(10));
            user.list("detections").add(earlier);
        }
        weight.binding.tvHistory.performClick();
        WeightHistoryActivity history = Robolectric.buildActivity(WeightHistoryActivity.class, nextStarted()).setup().get();
        entry(history, "65.5");
        // scrolled down to the earliest day, back up, and down again: the rows' holders change days
        RecyclerView days = history.binding.recyclerView;
        waitFor(() -> days.getAdapter().getItemCount() == 7);
        days.getLayoutParams().height = 300;
        days.requestLayout();
        idle();
        for (int i = 0; i < 40; i++) days.scrollBy(0, 50);
        for (int i = 0; i < 40; i++) days.scrollBy(0, -50);
        days.scrollToPosition(6);
        idle();
        // the only reading of five days ago is deleted: that day leaves, the earliest stays
        RecyclerView day = days.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.rv_item_list);
        day.getChildAt(0).performLongClick();
        press(GlucoseJobsTest.shown(history, com.example.main.views.TipsDialog.class).getView(), R.id.tv_confirm);
        waitFor(() -> user.list("detections").size() == 6);
        waitFor(() -> days.getAdapter().getItemCount() == 6);
        assertEquals(app.util.DateUtils.dateBeforeDays(4), history.historyAdapter.getData().get(4).getDetectData());
        assertEquals(app.util.DateUtils.dateBeforeDays(6), history.historyAdapter.getData().get(5).getDetectData());
    }

    @Test
    public void weightDetailShowsOneTabPerIndicator() throws Exception {
        HealthyWeightFragment weight = recordWeight();
        waitFor(() -> weight.binding.lineChart.getData() != null);
        // a tap on the trend's point opens its detail
        weight.binding.lineChart.highlightValue(new Highlight(0, 0, 0), true);
        WeightDataDetailActivity detail = Robolectric.buildActivity(WeightDataDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> detail.binding.tabLayout.getTabCount() == 2);
        assertEquals("体重", detail.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("BMI", detail.binding.tabLayout.getTabAt(1).getText().toString());
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("f0") != null);
        WeightOtherFragment shown = (WeightOtherFragment) detail.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals("65.5", shown.binding.tvValue.getText().toString());
        assertEquals("kg", shown.binding.tvUnit.getText().toString());
        // the BMI tab shows its value
        detail.binding.tabLayout.getTabAt(1).select();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("f1") != null
                && ((WeightOtherFragment) detail.getSupportFragmentManager().findFragmentByTag("f1")).binding.tvValue.getText().toString().equals("22.7"));
    }

    // ---- the body-fat scale on the weight tab's record button

    /** The record button's scale sheet (no scale found yet); its 手动录入 opens the ruler. */
    static WeightRulerBordDialog handEntry(HealthyWeightFragment weight) throws InterruptedException {
        ScaleJobsTest.radioOn();
        BLEService service = ScaleJobsTest.startService("HeartRate Scale");
        weight.binding.ivRecordWeight.performClick();
        WeightFatScaleDialog scale = GlucoseJobsTest.showing(weight, WeightFatScaleDialog.class);
        idle();
        press(GlucoseJobsTest.sheet(scale), R.id.tv_hand_record);
        WeightRulerBordDialog ruler = GlucoseJobsTest.showing(weight, WeightRulerBordDialog.class);
        // the sheet closed: Android unbinds the service, which ends its scan
        service.onUnbind(null);
        return ruler;
    }

    @Test
    public void aStableWeightFromTheScaleIsSavedAsTheTabsRecord() throws Exception {
        HealthyWeightFragment weight = weightTab();
        ScaleJobsTest.radioOn();
        BLEService service = ScaleJobsTest.startService("HeartRate Scale");
        weight.binding.ivRecordWeight.performClick();
        WeightFatScaleDialog scale = GlucoseJobsTest.showing(weight, WeightFatScaleDialog.class);
        idle();
        ScaleJobsTest.scaleAppears("11:22:33:44:55:03", "HeartRate Scale");
        // 65.50 kg while weighing: shown, not saved
        ScaleJobsTest.frame("CF 00 00 96 19 00 00 00 00 01 41");
        assertEquals("65.5", scale.weightNumView.getText().toString());
        assertTrue(user.list("detections").isEmpty());
        // stable: saved as the tab's record, with the BMI of the record's 170 cm
        ScaleJobsTest.frame("CF 00 00 96 19 00 00 00 00 00 40");
        waitFor(() -> weight.binding.tvWeightNum.getText().toString().equals("65.5"));
        assertEquals("22.7", weight.binding.tvBmiNum.getText().toString());
        assertEquals(1, user.list("detections").size());
        // the sheet closed: Android unbinds the service, which lets the scale go
        service.onUnbind(null);

        // the screen turns while the scale's sheet shows
        weight.binding.ivRecordWeight.performClick();
        GlucoseJobsTest.showing(weight, WeightFatScaleDialog.class);
        SignInTest.turned(HealthJobsTest.tabScreen, WeightFatScaleDialog.class);
    }
}
