package com.example.main.ui.activity.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.dradatro.care.server.StandInServer;
import com.example.common.http.AuthorizationInterceptor;
import com.example.common.http.JsonConverter;
import com.example.network.api.APIConfig;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.connect.BroadcastNetwork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.brirovex.bean.DietSummary;
import app.drug.bean.DrugRecordItem;
import app.drug.bean.DrugSummary;
import app.cache.CacheStore;
import app.util.DateUtils;

/** The history screens of diet and drugs list the records of the range grouped by day. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {
    private final StandInServer server = new StandInServer();
    /**
     * The token is kept because post sends it with the seeding requests as well.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        APIConfig.BaseUrl = server.start();
        Kalle.setConfig(KalleConfig.newBuilder().connectionTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
                .converter(new JsonConverter(app)).addInterceptor(new AuthorizationInterceptor())
                .network(new BroadcastNetwork(app)).build());
        token = server.store().login(server.store().userOfPhone("13800000008"));
        CacheStore.getInstance().getMmkv().encode("token", token);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Seeding bypasses Kalle and the app's request code. A 4xx or 5xx status makes getInputStream
     * throw, and a 2xx body without "success":true fails the assertion.
     */
    private void post(APIConfig.NetApi api, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(api.getApiUrl()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Sino-Auth", token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"success\":true"));
        }
    }

    /**
     * Polls for up to ten seconds, idling the main looper so that callbacks posted there by the
     * network layer run. On timeout it returns quietly, and the group-count assertions then fail.
     */
    private static void awaitList(BaseNodeAdapter adapter) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (adapter.getData().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** The day rows (the adapter's data also holds the expanded records). */
    private static List<Object> groups(BaseNodeAdapter adapter) {
        List<Object> groups = new java.util.ArrayList<>();
        // Both summary types are matched, so one helper serves the diet, drug and sport screens.
        for (Object node : adapter.getData()) if (node instanceof DietSummary || node instanceof DrugSummary) groups.add(node);
        return groups;
    }

    /**
     * A missing day fails the test with the day in the message, instead of returning null.
     */
    private static com.chad.library.adapter.base.entity.node.BaseNode group(List<?> groups, String day) {
        for (Object group : groups) {
            if (group instanceof DietSummary && day.equals(((DietSummary) group).getName())) return (DietSummary) group;
            if (group instanceof DrugSummary && day.equals(((DrugSummary) group).getName())) return (DrugSummary) group;
        }
        throw new AssertionError("no group " + day);
    }

    @Test
    public void dietHistoryGroupsMealsByDayWithTheDaysEnergy() throws Exception {
        // Only the date part is kept; seeded times append their own clock time to it.
        String today = DateUtils.dateBeforeDays(0).split(" ")[0];
        String yesterday = DateUtils.dateBeforeDays(1).split(" ")[0];
        // Yesterday gets one breakfast of 116. Today gets 72.5 and 200.25 in two meals, which is
        // 272.75 in all.
        post(APIConfig.NetApi.GET_DIET_ADD_DIET_RECORD_URL, "{\"dietType\":1,\"dietTime\":\"" + yesterday + " 08:00:00\",\"energyIntake\":116,\"detailList\":[{\"id\":\"1\",\"dietProjectName\":\"米饭\",\"dietRecordNum\":116,\"dietRecordEnergy\":100,\"dietUnit\":\"克\"}]}");
        post(APIConfig.NetApi.GET_DIET_ADD_DIET_RECORD_URL, "{\"dietType\":1,\"dietTime\":\"" + today + " 08:00:00\",\"energyIntake\":72.5,\"detailList\":[{\"id\":\"2\",\"dietProjectName\":\"鸡蛋\",\"dietRecordNum\":72.5,\"dietRecordEnergy\":1,\"dietUnit\":\"个\"}]}");
        post(APIConfig.NetApi.GET_DIET_ADD_DIET_RECORD_URL, "{\"dietType\":3,\"dietTime\":\"" + today + " 12:00:00\",\"energyIntake\":200.25,\"detailList\":[{\"id\":\"1\",\"dietProjectName\":\"米饭\",\"dietRecordNum\":200.25,\"dietRecordEnergy\":172.6,\"dietUnit\":\"克\"}]}");

        DietAllDataActivity screen = Robolectric.buildActivity(DietAllDataActivity.class).setup().get();
        awaitList(screen.dietRecordAdapter);

        List<?> groups = groups(screen.dietRecordAdapter);
        assertEquals(2, groups.size());
        DietSummary todays = (DietSummary) group(groups, today);
        assertEquals(272.75, todays.getEnergy(), 0);
        // Today's two meals are its two child records.
        assertEquals(2, todays.getChildNode().size());
        assertEquals(116.0, ((DietSummary) group(groups, yesterday)).getEnergy(), 0);
    }

    @Test
    public void drugHistoryGroupsRecordsByDayFirstAndLastMarked() throws Exception {
        String today = DateUtils.dateBeforeDays(0).split(" ")[0];
        String before = DateUtils.dateBeforeDays(3).split(" ")[0];
        // This first drug is never recorded, so the name check below shows each record resolves
        // its own drugId.
        server.diet.addDrug("二甲双胍", 1, "0.5g", "片");
        String drug = server.diet.addDrug("阿卡波糖", 1, "50mg", "片").getString("id");
        // Two doses are logged for today at 08:00 and 19:00. The record three days back below
        // carries only a record-level time.
        post(APIConfig.NetApi.SAVE_DRUG_RECORD_URL, "{\"dataSource\":1,\"drugTime\":\"" + today + " 08:00:00\",\"list\":[{\"drugId\":\"" + drug + "\",\"drugNum\":1,\"drugTime\":\"" + today + " 08:00:00\"},{\"drugId\":\"" + drug + "\",\"drugNum\":2,\"drugTime\":\"" + today + " 19:00:00\"}]}");
        post(APIConfig.NetApi.SAVE_DRUG_RECORD_URL, "{\"dataSource\":1,\"drugTime\":\"" + before + " 08:00:00\",\"list\":[{\"drugId\":\"" + drug + "\",\"drugNum\":1}]}");

        DRAllDataActivity screen = Robolectric.buildActivity(DRAllDataActivity.class).setup().get();
        awaitList(screen.drugRecordAdapter);

        List<?> groups = groups(screen.drugRecordAdapter);
        assertEquals(2, groups.size());
        DrugSummary latest = (DrugSummary) group(groups, today);
        assertEquals(2, latest.getChildNode().size());
        DrugRecordItem morning = (DrugRecordItem) latest.getChildNode().get(0);
        assertEquals("阿卡波糖", morning.getRecord().getList().get(0).getDrugName());
        // The first record of the day is selected and not editable, and the one after it is
        // editable.
        assertTrue(morning.isSelected() && !morning.isEditable());
        assertTrue(((DrugRecordItem) latest.getChildNode().get(1)).isEditable());
        assertEquals(1, group(groups, before).getChildNode().size());
    }

    @Test
    public void sportHistoryGroupsSportsByDayWithTheDaysEnergy() throws Exception {
        String today = DateUtils.dateBeforeDays(0).split(" ")[0];
        String before = DateUtils.dateBeforeDays(2).split(" ")[0];
        // The walking project id ties all three records to one catalog sport.
        String walk = server.diet.addSport("快走", "分钟", 30, 120).getString("id");
        // Today's two walks give 240 + 60.5 = 300.5, and two days back gives 120.
        post(APIConfig.NetApi.ADD_SPORT_RECORD_URL, "{\"list\":[{\"sportProjectId\":\"" + walk + "\",\"consumeEnergy\":240,\"sportRecordEnergy\":\"60\",\"sportTime\":\"" + today + " 07:00:00\"},"
                + "{\"sportProjectId\":\"" + walk + "\",\"consumeEnergy\":60.5,\"sportRecordEnergy\":\"15\",\"sportTime\":\"" + today + " 19:00:00\"},"
                + "{\"sportProjectId\":\"" + walk + "\",\"consumeEnergy\":120,\"sportRecordEnergy\":\"30\",\"sportTime\":\"" + before + " 07:00:00\"}]}");

        SportAllDataActivity screen = Robolectric.buildActivity(SportAllDataActivity.class).setup().get();
        // The sport screen has no adapter field, so the adapter is taken from its list view.
        BaseNodeAdapter adapter = (BaseNodeAdapter) screen.binding.listView.getAdapter();
        awaitList(adapter);

        List<?> groups = groups(adapter);
        assertEquals(2, groups.size());
        // Sport day rows are DietSummary nodes too, so the diet summary's energy total is
        // asserted.
        DietSummary todays = (DietSummary) group(groups, today);
        assertEquals(300.5, todays.getEnergy(), 0);
        assertEquals(2, todays.getChildNode().size());
        assertEquals(120.0, ((DietSummary) group(groups, before)).getEnergy(), 0);
    }
}
