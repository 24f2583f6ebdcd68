// Stand-in server (see StandInServer): the health tab's endpoints: the tab menu, glucose records with their control
// goals, table and statistics, blood pressure, uric acid, weight and the health record. Every answer is computed
// from what the user stored: a reading's status comes from the saved goal (glucose) or the grading below.
package com.dradatro.care.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.network.api.APIConfig.NetApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers the health tab's handlers on the given server, and each handler builds its answer from
 * lists kept in the caller's Store.User. Readings of all four indicators share one "detections"
 * list, tagged by detectionIndicatorsId. The glucose goal is kept in "glucoseStandard", the tab
 * order in "menus", and the health record inside user.info. Reads go through records, which copies
 * the matching readings while holding that list's lock and sorts them by their detectionTime text,
 * so the newest reading is the last one; between, groups and table all build on that order. save
 * stores a reading, grade stamps status codes and names into each value it carries, and success
 * wraps the reading with this month's count and the size of the store's recorders set for that
 * indicator. Saving a goal regrades every stored glucose reading, because grade reads the goal
 * through standard on each call.
 */
public final class HealthRoutes {
    public static final int GLUCOSE = 1;
    public static final int UA = 2;
    public static final int BP = 3;
    public static final int WEIGHT = 4;
    /** The app's code for "a reading of this meal period is already stored that day"; msg carries its id. */
    public static final int DUPLICATE_PERIOD = 206014;
    /** Meal periods 1-9 (HealthConstants.MealPeriod): name and which of the five goal ranges applies. */
    static final String[] PERIOD_NAMES = {"", "凌晨", "空腹", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡前", "随机"};
    static final int[] GOAL_OF_PERIOD = {0, 1, 2, 3, 2, 3, 2, 3, 4, 5};
    /** Recommended goal ranges 1-5 (凌晨, 空腹/餐前, 餐后, 睡前, 随机), from the app's general ranges. */
    static final double[][] RECOMMENDED = {{0, 0}, {3.9, 7.9}, {3.9, 6.2}, {3.9, 7.9}, {3.9, 7.9}, {3.9, 7.9}};
    static final String[] MENUS = {"10001:血糖记录", "10002:饮食记录", "10003:运动记录", "10004:尿酸记录", "10005:血压记录",
            "10006:用药记录", "10007:体重记录"};

    private HealthRoutes() {
    }

    static void register(StandInServer server) {
        if (server.store().dict("diabetes_type").isEmpty()) {
            String[] types = {"1:1型糖尿病", "2:2型糖尿病", "3:妊娠型糖尿病", "5:糖尿病前期", "6:其他"};
            for (String type : types) {
                server.store().putDict("diabetes_type", Integer.parseInt(type.split(":")[0]), type.split(":")[1]);
            }
        }
        // Tab menu: the user's saved order, else every tab open in the default order.
        server.route(NetApi.APPLETS_MENU_LIST_URL, false, call -> menus(call));
        server.route(NetApi.APPLETS_MENU_SAVE_URL, true, call -> {
            JSONArray list = call.params.getJSONArray("list");
            if (list == null || list.isEmpty()) throw new ApiError(400, "菜单不能为空");
            List<JSONObject> saved = call.user.list("menus");
            synchronized (saved) {
                saved.clear();
                for (int i = 0; i < list.size(); i++) saved.add(list.getJSONObject(i));
                saved.sort((a, b) -> Integer.compare(a.getIntValue("sort"), b.getIntValue("sort")));
            }
            return null;
        });

        // Glucose goals.
        server.route(NetApi.GET_GLUCOSE_STANDARD, true, call -> standard(call.user, call.params));
        server.route(NetApi.SAVE_GLUCOSE_STANDARD, true, call -> {
            JSONObject goal = new JSONObject(true);
            goal.put("diseaseType", call.params.getIntValue("diseaseType"));
            goal.put("ageType", call.params.getIntValue("ageType"));
            for (int i = 1; i <= 5; i++) {
                double begin = call.params.getDoubleValue("beginValue" + i);
                double end = call.params.getDoubleValue("endValue" + i);
                if (begin >= end) throw new ApiError(400, "最小值不能大于等于最大值");
                goal.put("beginValue" + i, begin);
                goal.put("endValue" + i, end);
            }
            List<JSONObject> goals = call.user.list("glucoseStandard");
            synchronized (goals) {
                goals.clear();
                goals.add(goal);
            }
            // The stored readings take the status of the new goal.
            for (JSONObject record : records(call.user, GLUCOSE)) grade(call.user, record);
            return null;
        });

        // Glucose, blood pressure and uric-acid readings.
        server.route(NetApi.ADD_DETECTION_DATA_URL, true, call -> save(call, call.params.getIntValue("detectionIndicatorsId") == 0
                ? GLUCOSE : call.params.getIntValue("detectionIndicatorsId")));
        server.route(NetApi.UPDATE_DETECTION_DATA_URL, true, call -> save(call, call.params.getIntValue("detectionIndicatorsId") == 0
                ? GLUCOSE : call.params.getIntValue("detectionIndicatorsId")));
        server.route(NetApi.BATCH_ADD_DETECTION_DATA_URL, true, call -> {
            JSONArray list = call.params.getJSONArray("list");
            List<Object> saved = new ArrayList<>();
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject body = list.getJSONObject(i);
                body.put("mode", 2);
                saved.add(save(new Call(call.method, body, call.store, call.user), GLUCOSE));
            }
            return saved;
        });
        server.route(NetApi.DEL_DETECTION_DATE_URL, true, call -> {
            int removed = 0;
            for (String id : call.require("ids", "ids").replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                removed += remove(call.user, id.trim()) ? 1 : 0;
            }
            if (removed == 0) throw new ApiError(400, "记录不存在");
            return null;
        });
        server.route(NetApi.BP_SAVE_URL, true, call -> save(call, BP));
        server.route(NetApi.UA_SAVE_URL, true, call -> save(call, UA));
        server.route(NetApi.LATEST_DETECTION_DATA, true, call -> {
            List<JSONObject> list = records(call.user, GLUCOSE);
            // no reading yet: the app shows its placeholder on a failed answer
            if (list.isEmpty()) throw new ApiError(400, "暂无数据");
            return latestBean(call, list.get(list.size() - 1));
        });
        server.route(NetApi.DETAIL_STATISTICS_DATA, true, call -> latestBean(call, find(call.user, call.require("id", "id"))));
        server.route(NetApi.SELECT_DETECTION_DATA_URL, true, call -> table(call));
        server.route(NetApi.SELECT_DETECTION_DATA_LIST_GROUP_URL, true, call -> {
            Map<String, List<JSONObject>> days = new LinkedHashMap<>();
            for (JSONObject record : between(call, call.params.getIntValue("detectionIndicatorsId"))) {
                days.computeIfAbsent(day(record), key -> new ArrayList<>()).add(record);
            }
            return days;
        });
        server.route(NetApi.GET_BP_NEWTEST_DETA_URL, true, call -> newest(call, BP));
        server.route(NetApi.GET_UA_NEWTEST_DETA_URL, true, call -> newest(call, UA));
        server.route(NetApi.GET_BP_DETAIL_URL, true, call -> success(call, find(call.user, call.require("id", "id"))));
        server.route(NetApi.GET_UA_DETAIL_URL, true, call -> success(call, find(call.user, call.require("id", "id"))));
        server.route(NetApi.GET_UA_SELECT_DATA_LIST_URL, true, call -> records(call.user, UA));
        server.route(NetApi.GET_BP_SELECT_DATA_LIST_URL, true, call -> groups(between(call, BP)));

        // Weight.
        server.route(NetApi.POST_SAVE_BF_URL, true, call -> save(call, WEIGHT));
        server.route(NetApi.POST_UPDATE_BF_URL, true, call -> save(call, WEIGHT));
        server.route(NetApi.POST_DELETE_BF_URL, true, call -> {
            for (String id : call.require("ids", "ids").replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                remove(call.user, id.trim());
            }
            return null;
        });
        server.route(NetApi.BF_GET_BY_ID_URL, true, call -> find(call.user, call.require("id", "id")));
        server.route(NetApi.POST_BF_SELECT_DATA_LIST_URL, true, call -> groups(between(call, WEIGHT)));
        server.route(NetApi.USER_HEALTH_DOC_URL, true, call -> healthDoc(call.user));
        server.route(NetApi.UPDATE_HEALTH_DOC_URL, true, call -> {
            JSONObject doc = healthDoc(call.user);
            for (String key : new String[]{"height", "sex", "birthday"}) {
                if (call.params.containsKey(key)) doc.put(key, call.params.getString(key));
            }
            return null;
        });
    }

    static List<JSONObject> menus(Call call) {
        List<JSONObject> saved = call.user == null ? new ArrayList<>() : call.user.list("menus");
        synchronized (saved) {
            if (!saved.isEmpty()) return new ArrayList<>(saved);
        }
        List<JSONObject> menus = new ArrayList<>();
        for (String menu : MENUS) {
            JSONObject item = new JSONObject(true);
            item.put("menuId", menu.split(":")[0]);
            item.put("name", menu.split(":")[1]);
            item.put("isOpen", 1);
            item.put("sort", menus.size());
            menus.add(item);
        }
        return menus;
    }

    /** The saved goal with the recommendation; a {diseaseType, ageType} query answers the recommendation for it. */
    static JSONObject standard(Store.User user, JSONObject query) {
        JSONObject goal = new JSONObject(true);
        List<JSONObject> goals = user.list("glucoseStandard");
        JSONObject saved;
        synchronized (goals) {
            saved = goals.isEmpty() ? null : goals.get(0);
        }
        boolean asked = query != null && query.containsKey("diseaseType");
        goal.put("diseaseType", asked ? query.getIntValue("diseaseType") : saved == null ? 2 : saved.getIntValue("diseaseType"));
        goal.put("ageType", asked ? query.getIntValue("ageType") : saved == null ? 1 : saved.getIntValue("ageType"));
        for (int i = 1; i <= 5; i++) {
            goal.put("recommendBeginValue" + i, RECOMMENDED[i][0]);
            goal.put("recommendEndValue" + i, RECOMMENDED[i][1]);
            goal.put("beginValue" + i, saved == null || asked ? RECOMMENDED[i][0] : saved.getDoubleValue("beginValue" + i));
            goal.put("endValue" + i, saved == null || asked ? RECOMMENDED[i][1] : saved.getDoubleValue("endValue" + i));
        }
        return goal;
    }

    /**
     * Stores a new reading, or replaces the reading with the body's id (update, or mode 3 after a duplicate). A first
     * glucose upload (mode 1, or none) of a period that day already holds is answered 206014 with that reading's id;
     * mode 2 keeps both.
     */
    static Object save(Call call, int indicator) throws ApiError {
        JSONObject body = call.params;
        JSONObject result = body.getJSONObject("result");
        if (result == null) throw new ApiError(400, "检测结果不能为空");
        String time = body.getString("detectionTime");
        if (time == null || time.isEmpty()) time = now();
        String id = body.getString("id");
        int mode = body.getIntValue("mode");
        boolean update = id != null && !id.isEmpty() && find(call.user, id) != null && mode != 2;
        if (indicator == GLUCOSE && !update) {
            JSONObject glucose = result.getJSONObject("glucose");
            if (glucose == null || glucose.get("val") == null) throw new ApiError(400, "血糖值不能为空");
            for (JSONObject other : records(call.user, GLUCOSE)) {
                boolean samePeriod = day(other).equals(time.substring(0, 10))
                        && other.getJSONObject("result").getJSONObject("glucose").getIntValue("timeCode") == glucose.getIntValue("timeCode");
                if (samePeriod && mode < 2) throw new ApiError(DUPLICATE_PERIOD, other.getString("id"));
            }
        }
        JSONObject record = update ? find(call.user, id) : new JSONObject(true);
        if (!update) {
            record.put("id", call.store.newId());
            record.put("createTime", now());
            call.user.list("detections").add(record);
        }
        record.put("detectionIndicatorsId", String.valueOf(indicator));
        record.put("detectionTime", time);
        record.put("detectionWay", body.containsKey("detectionWay") ? body.getIntValue("detectionWay") : 1);
        record.put("detectionChannel", body.containsKey("detectionChannel") ? body.getIntValue("detectionChannel") : 1);
        record.put("deviceSn", body.getString("deviceSn"));
        record.put("remark", body.getString("remark"));
        record.put("result", result);
        if (indicator == UA) result.getJSONObject("ua").put("sex", body.containsKey("sex") ? body.getIntValue("sex") : 1);
        // a weight record also carries its weight as text (the weight trend chart reads it)
        if (indicator == WEIGHT && result.getJSONObject("weight") != null) record.put("weight", result.getJSONObject("weight").getString("val"));
        grade(call.user, record);
        call.store.recorders.computeIfAbsent(indicator, key -> ConcurrentHashMap.newKeySet()).add(call.user);
        return success(call, record);
    }

    /** Puts the status (standardName/standardCode 2 low, 3 normal, 4.. high) and period name into a reading. */
    static void grade(Store.User user, JSONObject record) {
        JSONObject result = record.getJSONObject("result");
        JSONObject glucose = result.getJSONObject("glucose");
        if (glucose != null) {
            int timeCode = glucose.getIntValue("timeCode");
            if (timeCode < 1 || timeCode > 9) timeCode = 9;
            JSONObject goal = standard(user, null);
            int index = GOAL_OF_PERIOD[timeCode];
            double val = glucose.getDoubleValue("val");
            int code = val < goal.getDoubleValue("beginValue" + index) ? 2 : val > goal.getDoubleValue("endValue" + index) ? 4 : 3;
            glucose.put("timeCode", timeCode);
            glucose.put("timeCodeName", PERIOD_NAMES[timeCode]);
            glucose.put("unit", glucose.getString("unit") == null ? "mmol/L" : glucose.getString("unit"));
            put(glucose, code, code == 2 ? "偏低" : code == 4 ? "偏高" : "正常");
        }
        grade(result.getJSONObject("sbp"), "收缩压", new double[]{90, 120, 140, 160, 180});
        grade(result.getJSONObject("dbp"), "舒张压", new double[]{60, 80, 90, 100, 110});
        JSONObject pulse = result.getJSONObject("pulse");
        if (pulse != null) {
            double val = pulse.getDoubleValue("val");
            pulse.put("indicatorName", "脉搏");
            put(pulse, val < 60 ? 2 : val > 100 ? 4 : 3, val < 60 ? "偏低" : val > 100 ? "偏高" : "正常");
        }
        JSONObject ua = result.getJSONObject("ua");
        if (ua != null) {
            // Reference range in μmol/L: men 208-428, women 155-357.
            boolean female = ua.getIntValue("sex") == 2;
            double val = ua.getDoubleValue("val");
            double low = female ? 155 : 208;
            double high = female ? 357 : 428;
            put(ua, val < low ? 2 : val > high ? 4 : 3, val < low ? "偏低" : val > high ? "偏高" : "正常");
        }
    }

    /** Blood-pressure grading (and the value's name): below the first bound low (2), then normal (3), normal-high (4), grades 1-3 (5-7). */
    static void grade(JSONObject value, String indicatorName, double[] bounds) {
        if (value == null) return;
        value.put("indicatorName", indicatorName);
        String[] names = {"偏低", "正常", "正常高值", "轻度偏高", "中度偏高", "重度偏高"};
        double val = value.getDoubleValue("val");
        int step = 0;
        while (step < bounds.length && val >= bounds[step]) step++;
        put(value, step + 2, names[step]);
    }

    static void put(JSONObject value, int code, String name) {
        value.put("standardCode", code);
        value.put("standardName", name);
        value.put("feedbackContent", "本次结果" + name);
    }

    /** The reply to a save or detail: the reading with this month's count and the number of people recording. */
    static JSONObject success(Call call, JSONObject record) throws ApiError {
        Store.User user = call.user;
        if (record == null) throw new ApiError(400, "记录不存在");
        int indicator = record.getIntValue("detectionIndicatorsId");
        JSONObject bean = new JSONObject(true);
        bean.put("id", record.getString("id"));
        bean.put("createTime", record.getString("createTime"));
        bean.put("detectionTimeStr", record.getString("detectionTime"));
        bean.put("remark", record.getString("remark"));
        bean.put("result", record.getJSONObject("result"));
        bean.put("feedbackContent", feedback(record));
        bean.put("userUploadNum", records(user, indicator).stream().filter(r -> day(r).startsWith(now().substring(0, 7))).count());
        bean.put("numberOfPeople", call.store.recorders.getOrDefault(indicator, ConcurrentHashMap.newKeySet()).size());
        return bean;
    }

    static String feedback(JSONObject record) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : record.getJSONObject("result").entrySet()) {
            if (entry.getValue() instanceof JSONObject && ((JSONObject) entry.getValue()).containsKey("feedbackContent")) {
                if (text.length() > 0) text.append("；");
                text.append(((JSONObject) entry.getValue()).getString("feedbackContent"));
            }
        }
        return text.toString();
    }

    /** The newest reading of an indicator as a RecordSuccessBean, or {} (no id) when there is none. */
    static Object newest(Call call, int indicator) throws ApiError {
        List<JSONObject> list = records(call.user, indicator);
        return list.isEmpty() ? new JSONObject() : success(call, list.get(list.size() - 1));
    }

    /** A glucose reading as the dashboard's LatestDetectionBean. */
    static JSONObject latestBean(Call call, JSONObject record) throws ApiError {
        if (record == null) throw new ApiError(400, "记录不存在");
        JSONObject glucose = record.getJSONObject("result").getJSONObject("glucose");
        JSONObject bean = new JSONObject(true);
        bean.put("id", record.getString("id"));
        bean.put("val", glucose.getDoubleValue("val"));
        bean.put("unit", glucose.getString("unit"));
        bean.put("detectionTimeStr", record.getString("detectionTime"));
        bean.put("timeCode", glucose.getIntValue("timeCode"));
        bean.put("timeCodeName", glucose.getString("timeCodeName"));
        bean.put("standardName", glucose.getString("standardName"));
        bean.put("standardCode", glucose.getIntValue("standardCode"));
        bean.put("remark", record.getString("remark"));
        bean.put("feedbackContent", glucose.getString("feedbackContent"));
        bean.put("dataCount", records(call.user, GLUCOSE).stream().filter(r -> day(r).startsWith(day(record).substring(0, 7))).count());
        bean.put("nowOfPeople", call.store.recorders.getOrDefault(GLUCOSE, ConcurrentHashMap.newKeySet()).size());
        return bean;
    }

    /**
     * The glucose table: per day (newest first) its readings (newest first) and newest reading, and per day the rows it
     * needs (the most readings of one period). A result.glucose.timeCode keeps that period only. Over 91 days is refused.
     */
    static JSONObject table(Call call) throws ApiError {
        String begin = call.require("beginTime", "开始时间");
        String end = call.require("endTime", "结束时间");
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            long days = (format.parse(end.substring(0, 10)).getTime() - format.parse(begin.substring(0, 10)).getTime()) / 86_400_000L;
            if (days > 91) throw new ApiError(400, "时间跨度最多支持91天");
        } catch (java.text.ParseException e) {
            throw new ApiError(400, "时间格式错误");
        }
        JSONObject filter = call.params.getJSONObject("result");
        int timeCode = filter == null || filter.getJSONObject("glucose") == null ? 0 : filter.getJSONObject("glucose").getIntValue("timeCode");
        TreeMap<String, List<JSONObject>> days = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JSONObject record : between(call, GLUCOSE)) {
            if (timeCode != 0 && record.getJSONObject("result").getJSONObject("glucose").getIntValue("timeCode") != timeCode) continue;
            days.computeIfAbsent(day(record), key -> new ArrayList<>()).add(0, record);
        }
        JSONObject counts = new JSONObject(true);
        JSONObject dateList = new JSONObject(true);
        for (Map.Entry<String, List<JSONObject>> day : days.entrySet()) {
            int[] perPeriod = new int[10];
            int rows = 0;
            for (JSONObject record : day.getValue()) {
                rows = Math.max(rows, ++perPeriod[record.getJSONObject("result").getJSONObject("glucose").getIntValue("timeCode")]);
            }
            counts.put(day.getKey(), rows);
            JSONObject bucket = new JSONObject(true);
            bucket.put("detectionDataList", day.getValue());
            bucket.put("detectionDataNew", day.getValue().get(0));
            dateList.put(day.getKey(), bucket);
        }
        JSONObject table = new JSONObject(true);
        table.put("timeCodeCountMap", counts);
        table.put("dateList", dateList);
        table.put("yesNum", days.size());
        return table;
    }

    /** Readings grouped by day, newest day first: [{detectData, detectList, latestData}]. */
    static List<JSONObject> groups(List<JSONObject> records) {
        TreeMap<String, List<JSONObject>> days = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JSONObject record : records) days.computeIfAbsent(day(record), key -> new ArrayList<>()).add(0, record);
        List<JSONObject> groups = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> day : days.entrySet()) {
            JSONObject group = new JSONObject(true);
            group.put("detectData", day.getKey());
            // the day's newest reading carries dayNewData (the BP chart plots it)
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject record : day.getValue()) {
                JSONObject copy = new JSONObject(new LinkedHashMap<>(record));
                copy.put("dayNewData", list.isEmpty());
                list.add(copy);
            }
            group.put("detectList", list);
            group.put("latestData", list.get(0));
            groups.add(group);
        }
        return groups;
    }

    /** An indicator's readings in the call's [beginTime, endTime] (all when not given), oldest first. */
    static List<JSONObject> between(Call call, int indicator) {
        String begin = call.params.getString("beginTime");
        String end = call.params.getString("endTime");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject record : records(call.user, indicator)) {
            String time = record.getString("detectionTime");
            if ((begin == null || time.compareTo(begin) >= 0) && (end == null || time.compareTo(end) <= 0)) list.add(record);
        }
        return list;
    }

    static List<JSONObject> records(Store.User user, int indicator) {
        List<JSONObject> all = user.list("detections");
        List<JSONObject> list = new ArrayList<>();
        synchronized (all) {
            for (JSONObject record : all) {
                if (record.getIntValue("detectionIndicatorsId") == indicator) list.add(record);
            }
        }
        list.sort((a, b) -> a.getString("detectionTime").compareTo(b.getString("detectionTime")));
        return list;
    }

    static JSONObject find(Store.User user, String id) {
        List<JSONObject> all = user.list("detections");
        synchronized (all) {
            for (JSONObject record : all) {
                if (record.getString("id").equals(id)) return record;
            }
        }
        return null;
    }

    static boolean remove(Store.User user, String id) {
        List<JSONObject> all = user.list("detections");
        synchronized (all) {
            return all.removeIf(record -> record.getString("id").equals(id));
        }
    }

    static JSONObject healthDoc(Store.User user) {
        synchronized (user.info) {
            JSONObject doc = user.info.getJSONObject("healthDoc");
            if (doc == null) {
                doc = new JSONObject(true);
                doc.put("id", user.info.getString("id"));
                user.info.put("healthDoc", doc);
            }
            return doc;
        }
    }

    static String day(JSONObject record) {
        return record.getString("detectionTime").substring(0, 10);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
