// Stand-in server (see StandInServer): the Mine and Service tabs' endpoints. Sign-ins, points, growth,
// notices, the health record, shipping addresses, feedback and evaluations are kept per user as sent;
// grades, tasks, goods and the dictionaries these screens read are this server's own content.
package com.dradatro.care.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.network.api.APIConfig.NetApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class MineRoutes {
    static final int TYPE_SYSTEM = 1;
    static final int TYPE_INTERACTION = 2;
    static final int TYPE_POINTS = 3;
    static final String[] TYPE_NAMES = {"", "系统消息", "互动消息", "积分消息"};
    /** Growth needed for grades 0..6. */
    static final int[] GRADE_GROWTH = {0, 50, 150, 400, 1000, 2500, 6000};
    /** Points for the 1st..7th day of a sign-in run. */
    static final int[] SIGN_POINTS = {1, 2, 3, 4, 5, 6, 10};
    /** Fields of the health record the report needs (the required rows). */
    static final String[] REQUIRED = {"userName", "sex", "birthday", "height", "weight", "diabetesType"};
    static final String[] RECORD_FIELDS = {"userName", "sex", "birthday", "address", "height", "weight", "waistline", "diabetesType",
            "dailyTime", "weeklyMeasureBloodSugar", "dailyActiveStrength"};

    private MineRoutes() {
    }

    // ---- shared with the Find routes ----

    static void addPoints(Store.User user, int points, String remark) {
        if (points == 0) return;
        JSONObject entry = new JSONObject(true);
        entry.put("remark", remark);
        entry.put("createTime", Pages.now());
        entry.put("operateType", points > 0 ? 1 : 2);
        entry.put("integral", Math.abs(points)); // the amount; operateType tells gain (1) from spending (2), as the history screen reads it
        user.list("integral").add(0, entry);
        notice(user, TYPE_POINTS, "积分变动", remark + (points > 0 ? "，获得" : "，使用") + Math.abs(points) + "积分");
    }

    static void addGrowth(Store.User user, int growth, String remark) {
        JSONObject entry = new JSONObject(true);
        Calendar now = Calendar.getInstance();
        entry.put("statTime", Pages.now());
        entry.put("week", (now.get(Calendar.DAY_OF_WEEK) + 5) % 7); // 0 = Monday, as the history screen reads it
        entry.put("remark", remark);
        entry.put("growth", growth);
        user.list("growth").add(0, entry);
    }

    static void notice(Store.User user, int type, String title, String content) {
        JSONObject notice = new JSONObject(true);
        notice.put("messageTypeId", type);
        notice.put("pushTime", Pages.now());
        notice.put("noticeTitle", title);
        notice.put("content", content);
        notice.put("read", false);
        user.list("notices").add(0, notice);
    }

    static int points(Store.User user) {
        return user.list("integral").stream().mapToInt(e -> e.getIntValue("operateType") == 1 ? e.getIntValue("integral") : -e.getIntValue("integral")).sum();
    }

    static int growth(Store.User user) {
        return user.list("growth").stream().mapToInt(e -> e.getIntValue("growth")).sum();
    }

    static int grade(int growth) {
        int grade = 0;
        for (int i = 0; i < GRADE_GROWTH.length; i++) if (growth >= GRADE_GROWTH[i]) grade = i;
        return grade;
    }

    static Set<String> signDays(Store.User user) {
        return user.list("signs").stream().map(s -> s.getString("date")).collect(Collectors.toSet());
    }

    /** Days in the run of sign-ins that ends today (or yesterday when today is not signed yet). */
    static int signRun(Store.User user) {
        Set<String> days = signDays(user);
        int start = days.contains(FindRoutes.dayBefore(0)) ? 0 : 1;
        int run = 0;
        while (days.contains(FindRoutes.dayBefore(start + run))) run++;
        return run;
    }

    /** The health record (kept where HealthRoutes keeps it) with its four record lists. */
    static JSONObject healthDoc(Store.User user) {
        JSONObject doc = HealthRoutes.healthDoc(user);
        synchronized (doc) {
            doc.putIfAbsent("userName", user.info.getString("userName"));
            doc.putIfAbsent("phone", user.info.getString("phone"));
            doc.putIfAbsent("sex", ""); // not set yet: no sex rather than none (the record screen reads it)
            for (String list : new String[]{"chronicDisease", "complication", "familyHistory", "allergicHistory"}) {
                if (doc.getJSONArray(list) == null) doc.put(list, new JSONArray());
            }
        }
        return doc;
    }

    static int completion(JSONObject doc) {
        int filled = 0;
        for (String field : RECORD_FIELDS) if (!empty(doc.getString(field))) filled++;
        return filled * 100 / RECORD_FIELDS.length;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONObject row(Object... pairs) {
        JSONObject row = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) row.put((String) pairs[i], pairs[i + 1]);
        return row;
    }

    private static void seedDict(Store store, String code, String... values) {
        if (!store.dict(code).isEmpty()) return;
        for (int i = 0; i < values.length; i++) store.putDict(code, i + 1, values[i]);
    }

    static void register(StandInServer server) {
        Store store = server.store();
        seedDict(store, "feedback_type", "功能异常", "体验建议", "内容问题", "其他");
        seedDict(store, "routine_situation", "规律作息", "经常熬夜", "倒班");
        seedDict(store, "blood_monitor_number", "每周1-2次", "每周3-5次", "每天");
        seedDict(store, "tianmihuzhu", "开启");
        seedDict(store, "fenzong", "开启");
        seedDict(store, "jiankangpinggu", "开启");
        seedDict(store, "therapy_method", "饮食控制", "运动治疗", "口服药物", "注射胰岛素");
        seedDict(store, "slow_disease_type", "高血压", "高血脂", "冠心病", "脑卒中");
        seedDict(store, "complications", "糖尿病肾病", "视网膜病变", "糖尿病足", "周围神经病变");
        seedDict(store, "family_relationships", "父亲", "母亲", "兄弟姐妹", "子女");
        seedDict(store, "familyhistory_illness", "糖尿病", "高血压", "冠心病");
        seedDict(store, "allergic_source", "青霉素", "磺胺类", "头孢类");
        seedDict(store, "motion_frequency", "每周1-2次", "每周3-4次", "每周5次以上");
        seedDict(store, "length_of_exercise", "30分钟以内", "30-60分钟", "60分钟以上");
        seedDict(store, "smoking_status", "从不吸烟", "已戒烟", "吸烟");
        seedDict(store, "number_of_cigarettes", "10支以内", "10-20支", "20支以上");
        seedDict(store, "drinking_status", "从不饮酒", "偶尔饮酒", "经常饮酒");
        seedDict(store, "labor_intensity", "轻体力劳动", "中体力劳动", "重体力劳动", "卧床休息");
        List<JSONObject> goods = new ArrayList<>();
        String[][] goodsSeed = {{"血糖试纸50片", "1", "500", "0", "120"}, {"采血针100支", "2", "200", "9.9", "80"}, {"控糖食谱电子书", "3", "0", "19.9", "45"}};
        for (String[] g : goodsSeed) {
            goods.add(row("id", store.newId(), "name", g[0], "gallery", "[\"https://img.example/goods/" + g[0].hashCode() + ".png\"]",
                    "exchangeMethod", Integer.parseInt(g[1]), "point", Integer.parseInt(g[2]), "price", g[3], "sale", Integer.parseInt(g[4])));
        }

        server.route(NetApi.GET_MSG_SUM_URL, true, call -> (int) call.user.list("notices").stream().filter(n -> !n.getBooleanValue("read")).count());
        server.route(NetApi.GET_SIGN_STATUS_URL, true, call -> {
            if (signDays(call.user).contains(Pages.today())) throw new ApiError(400, "今日已签到");
            return null;
        });
        server.route(NetApi.GET_SIGN_URL, true, call -> {
            if (signDays(call.user).contains(Pages.today())) throw new ApiError(400, "今日已签到");
            int day = signRun(call.user) % 7;
            call.user.list("signs").add(row("date", Pages.today()));
            addPoints(call.user, SIGN_POINTS[day], "每日签到");
            addGrowth(call.user, 5, "每日签到");
            return SIGN_POINTS[day];
        });
        server.route(NetApi.POST_SIGN_TASK_URL, true, call -> {
            int run = signRun(call.user);
            boolean signed = signDays(call.user).contains(Pages.today());
            return row("action", String.valueOf(run == 0 ? 0 : signed ? (run - 1) % 7 + 1 : run % 7));
        });
        server.route(NetApi.GET_GROWTH_GRADE, true, call -> row("nowGrowth", growth(call.user), "gradeValue", grade(growth(call.user))));
        server.route(NetApi.GET_GROWTH_AND_DETAIL_URL, true, call -> {
            JSONArray grades = new JSONArray();
            for (int i = 0; i < GRADE_GROWTH.length; i++) grades.add(row("gradeName", "LV" + i, "gradeValue", i, "bottomGrowth", GRADE_GROWTH[i]));
            return row("gradeList", grades, "growthGradeVO", row("nowGrowth", growth(call.user), "gradeValue", grade(growth(call.user))));
        });
        server.route(NetApi.GET_GROWTH_BENEFIT_LIST_URL, true, call -> {
            List<JSONObject> benefits = new ArrayList<>();
            for (int i = 0; i < GRADE_GROWTH.length; i++) benefits.add(row("gradeValue", i, "benefitDescribe", "签到积分加成" + (i * 10) + "%", "pic", "https://img.example/lv" + i + ".png"));
            return benefits;
        });
        server.route(NetApi.POST_LAST_TIME_GRADE_RECORD_URL, true, call -> {
            // days since the entry that lifted the user to the present grade (newest first in the list)
            List<JSONObject> history = call.user.list("growth");
            int total = growth(call.user), at = 0;
            while (at < history.size() && grade(total - history.get(at).getIntValue("growth")) == grade(total)) total -= history.get(at++).getIntValue("growth");
            if (at == history.size()) return row("intervalDay", 0);
            String last = history.get(at).getString("statTime").substring(0, 10);
            int days = 0;
            while (days < 3650 && !FindRoutes.dayBefore(days).equals(last)) days++;
            return row("intervalDay", days);
        });
        server.route(NetApi.POST_GROWTH_DETAIL_LIST_URL, true, call -> Pages.page(new ArrayList<>(call.user.list("growth")), call.params));
        server.route(NetApi.POST_MY_INTEGRAL_URL, true, call -> row("nowIntegral", points(call.user)));
        server.route(NetApi.POST_SCORE_DETAIL_URL, true, call -> {
            int type = Pages.intOf(call.params, "operateType", 0);
            return Pages.page(call.user.list("integral").stream().filter(e -> type == 0 || e.getIntValue("operateType") == type).collect(Collectors.toList()), call.params);
        });
        server.route(NetApi.POST_MY_TASK_URL, true, call -> {
            String today = Pages.today();
            boolean signed = signDays(call.user).contains(today);
            long reads = call.user.list("reads").stream().filter(r -> today.equals(r.getString("date"))).count();
            long answered = call.user.list("integral").stream().filter(e -> "每日答题答对".equals(e.getString("remark")) && e.getString("createTime").startsWith(today)).count();
            int complete = completion(healthDoc(call.user));
            List<JSONObject> tasks = new ArrayList<>();
            tasks.add(task(1, "每日签到", 1, signed ? 1 : 0, 10, "每天签到领积分"));
            tasks.add(task(1, "阅读文章", 3, (int) Math.min(3, reads), 6, "阅读文章满15秒得积分"));
            tasks.add(task(1, "每日一答", 1, (int) Math.min(1, answered), 2, "答对每日一题得积分"));
            tasks.add(task(2, "完善健康档案", 1, complete == 100 ? 1 : 0, 20, "健康档案完成度达到100%"));
            return tasks;
        });
        server.route(NetApi.GET_TOP_GOODS_URL, true, call -> goods.stream().sorted((a, b) -> b.getIntValue("sale") - a.getIntValue("sale")).limit(3).collect(Collectors.toList()));
        server.route(NetApi.GET_ORDER_TIPS_URL, true, call -> new ArrayList<>(call.user.list("orders")));
        server.route(NetApi.GET_SERVICE_GOODS_URL, false, call -> Pages.page(goods, call.params));

        // messages
        server.route(NetApi.GET_MSG_TYPE_LIST_URL, true, call -> {
            List<JSONObject> types = new ArrayList<>();
            for (int type = 1; type < TYPE_NAMES.length; type++) {
                final int t = type;
                List<JSONObject> of = call.user.list("notices").stream().filter(n -> n.getIntValue("messageTypeId") == t).collect(Collectors.toList());
                types.add(row("messageTypeId", String.valueOf(t), "messageTypeName", TYPE_NAMES[t], "messageTypePicture", "https://img.example/msg" + t + ".png",
                        "content", of.isEmpty() ? "暂无消息" : of.get(0).getString("content"), "updateTime", of.isEmpty() ? null : of.get(0).getString("pushTime"),
                        "unread", (int) of.stream().filter(n -> !n.getBooleanValue("read")).count()));
            }
            return types;
        });
        server.route(NetApi.GET_EXAMINE_MSG_URL, true, call -> {
            int type = Pages.intOf(call.params, "messageTypeId", 0);
            call.user.list("notices").stream().filter(n -> n.getIntValue("messageTypeId") == type).forEach(n -> n.put("read", true));
            return null;
        });
        server.route(NetApi.GET_MSG_NOTICE_LIST_URL, true, call -> {
            int type = Pages.intOf(call.params, "messageTypeId", 0);
            return Pages.page(call.user.list("notices").stream().filter(n -> n.getIntValue("messageTypeId") == type).collect(Collectors.toList()), call.params);
        });

        // health record
        server.route(NetApi.USER_HEALTH_DOC_URL, true, call -> {
            JSONObject doc = healthDoc(call.user);
            doc.put("completeInfo", completion(doc));
            return doc;
        });
        server.route(NetApi.UPDATE_HEALTH_DOC_URL, true, call -> {
            JSONObject doc = healthDoc(call.user);
            for (String key : call.params.keySet()) {
                if (key.equals("id")) continue;
                doc.put(key.equals("weeklyMeasureBloodRravel") ? "weeklyMeasureBloodSugar" : key.equals("diabetesDiagnosisYear") ? "diseaseYear" : key, call.params.get(key));
            }
            if (call.params.containsKey("userName")) call.user.info.put("userName", call.params.getString("userName"));
            // the record names the lifestyle answers as the record screen shows them
            if (call.params.containsKey("ifSmoke")) {
                doc.put("smokeCode", call.params.get("ifSmoke"));
                doc.put("smoke", dictValue(call.store, "smoking_status", call.params.getString("ifSmoke")));
            }
            // and sex, diabetes type, routine, checks per week and strength by name, each with the code sent beside it
            if (call.params.containsKey("sex")) {
                doc.put("sexCode", call.params.getString("sex"));
                doc.put("sex", "1".equals(call.params.getString("sex")) ? "男" : "女");
            }
            for (String[] named : NAMED_FIELDS) {
                if (!call.params.containsKey(named[0])) continue;
                doc.put(named[2], call.params.getString(named[0]));
                doc.put(named[1], dictValue(call.store, named[3], call.params.getString(named[0])));
            }
            if (call.params.containsKey("ifDrink")) doc.put("drink", dictValue(call.store, "drinking_status", call.params.getString("ifDrink")));
            if (call.params.containsKey("ifSportHabit")) doc.put("sportHabit", Pages.intOf(call.params, "ifSportHabit", 0) == 2 ? "无"
                    : dictValue(call.store, "motion_frequency", call.params.getString("sportCountPerWeek")));
            call.user.info.put("completeInfo", completion(doc));
            return null;
        });
        server.route(NetApi.UPDATE_CHRONIC_URL, true, call -> saveRecord(call, "chronicDisease", "hasChronicDisease"));
        server.route(NetApi.UPDATE_COMPLICATION_URL, true, call -> saveRecord(call, "complication", "hasComplication"));
        server.route(NetApi.UPDATE_FAMILY_HISTORY_URL, true, call -> saveRecord(call, "familyHistory", "hasFamilyHistory"));
        server.route(NetApi.UPDATE_ALLERGIC_HISTORY_URL, true, call -> saveRecord(call, "allergicHistory", "hasAllergicHistory"));
        server.route(NetApi.DEL_HEALTH_ISSUE_URL, true, call -> deleteRecord(call, "chronicDisease"));
        server.route(NetApi.DEL_FAMILY_HISTORY_URL, true, call -> deleteRecord(call, "familyHistory"));
        server.route(NetApi.GET_SURVEYS_DATA_URL, true, call -> !call.user.list("evaluations").isEmpty());
        server.route(NetApi.POST_SURVEYS_DATA_URL, true, call -> {
            JSONObject doc = healthDoc(call.user);
            for (String field : REQUIRED) if (empty(doc.getString(field))) throw new ApiError(400, "请先完成以下必填项~");
            call.user.list("evaluations").add(row("id", call.store.newId(), "fxpgId", call.store.newId(), "isCharge", "0", "evaluationType", "1", "status", 1, "evaluationTime", Pages.now()));
            return null;
        });
        server.route(NetApi.TMHZ_DETAIL_URL, true, call -> row("availableCount", Math.max(0, 1 - call.user.list("evaluations").size())));
        server.route(NetApi.EFFECTIVE_LIST_URL, true, call -> {
            Set<String> wanted = new HashSet<>(List.of(String.valueOf(call.params.getString("queryStatus")).split(",")));
            return row("healthEvaluationList", call.user.list("evaluations").stream().filter(e -> wanted.contains(e.getString("status"))).collect(Collectors.toList()));
        });

        // shipping addresses
        server.route(NetApi.ADDRESS_LIST_URL, true, call -> new ArrayList<>(call.user.list("addresses")));
        server.route(NetApi.DEL_ADDRESS_URL, true, call -> {
            String id = call.require("id", "地址");
            if (!call.user.list("addresses").removeIf(a -> id.equals(a.getString("id")))) throw new ApiError(400, "地址不存在");
            return null;
        });
        server.route(NetApi.ADD_ADDRESS_URL, true, call -> {
            call.require("name", "收货人");
            String tel = call.require("tel", "手机号");
            call.require("province", "所在地区");
            call.require("addressDetail", "详细地址");
            if (!tel.matches("\\d{11}")) throw new ApiError(400, "请输入正确的手机号~");
            List<JSONObject> list = call.user.list("addresses");
            String id = call.params.getString("id");
            JSONObject address = empty(id) ? null : list.stream().filter(a -> id.equals(a.getString("id"))).findFirst().orElse(null);
            if (!empty(id) && address == null) throw new ApiError(400, "地址不存在");
            if (address == null) {
                address = row("id", call.store.newId());
                list.add(address);
            }
            for (String key : new String[]{"name", "tel", "province", "city", "county", "areaCode", "addressDetail"}) address.put(key, call.params.getString(key));
            int isDefault = Pages.intOf(call.params, "isDefault", 0);
            if (isDefault == 1) list.forEach(a -> a.put("isDefault", 0));
            address.put("isDefault", isDefault == 1 || list.size() == 1 ? 1 : 0);
            return address.getString("id");
        });

        // feedback
        server.route(NetApi.GET_FEEDBACK_LIST_URL, true, call -> Pages.page(new ArrayList<>(call.user.list("feedback")), call.params));
        server.route(NetApi.GET_FEEDBACK_SUBMIT_URL, true, call -> {
            String details = call.require("userFeedbackDetails", "反馈内容");
            if (details.length() < 10) throw new ApiError(400, "反馈内容不能小于10个字符~");
            call.user.list("feedback").add(0, row("id", call.store.newId(), "userFeedbackDetails", details,
                    "userFeedbackPicture", call.params.getString("userFeedbackPicture"), "userFeedbackTell", call.params.getString("userFeedbackTell"),
                    "feedbackType", call.params.getString("feedbackType"), "createTime", Pages.now(), "accountPicture", call.user.info.getString("image")));
            notice(call.user, TYPE_SYSTEM, "反馈已收到", "感谢您的反馈，我们会尽快处理");
            return null;
        });
    }

    private static JSONObject task(int type, String name, int limit, int done, int points, String describe) {
        return row("id", type + name, "taskType", type, "name", name, "limiterAll", limit, "completionLimiter", done,
                "maxIntegralNum", points, "describe", describe, "taskStatus", done >= limit ? 1 : 0);
    }

    /** The field of each record list whose value "9527" marks the answer "none" (the record screen skips it). */
    private static final java.util.Map<String, String> NONE_MARK = java.util.Map.of("chronicDisease", "slowDiseaseType",
            "complication", "complicationCode", "familyHistory", "relation", "allergicHistory", "drugType");

    /** Fields sent as a dictionary key: {key sent, field holding the name, field keeping the code, dictionary}. */
    private static final String[][] NAMED_FIELDS = {{"diabetesType", "diabetesType", "diabetesTypeCode", "diabetes_type"},
            {"dailyTime", "dailyTime", "dailyTimeCode", "routine_situation"},
            {"weeklyMeasureBloodRravel", "weeklyMeasureBloodSugar", "weeklyMeasureBloodSugarCode", "blood_monitor_number"},
            {"dailyActiveStrength", "dailyActiveStrength", "dailyStrengthCode", "labor_intensity"}};

    static String dictValue(Store store, String code, String key) {
        return store.dict(code).stream().filter(d -> d.getString("dictKey").equals(key)).map(d -> d.getString("dictValue")).findFirst().orElse(null);
    }

    /** Chronic diseases and family members are records of their own; complications and allergies are the chosen set. */
    private static Object saveRecord(Call call, String list, String flag) {
        JSONObject doc = healthDoc(call.user);
        JSONArray records = doc.getJSONArray(list);
        String mark = NONE_MARK.get(list);
        boolean has = Pages.intOf(call.params, flag, 1) == 1;
        doc.put(flag, has ? 1 : 2);
        records.removeIf(r -> "9527".equals(((JSONObject) r).getString(mark)));
        if (!has) {
            records.clear();
            records.add(row("id", call.store.newId(), mark, "9527"));
            return null;
        }
        if (list.equals("complication") || list.equals("allergicHistory")) {
            records.clear();
            String codes = call.params.getString(list.equals("complication") ? "complicationCode" : "drugType");
            for (String code : codes == null ? new String[0] : codes.split(",")) {
                if (code.isEmpty()) continue;
                records.add(list.equals("complication")
                        ? row("id", call.store.newId(), "complicationCode", Integer.parseInt(code), "code", code, "complicationName", dictValue(call.store, "complications", code))
                        : row("id", call.store.newId(), "drugType", code, "allergicName", dictValue(call.store, "allergic_source", code)));
            }
            return null;
        }
        JSONObject record = new JSONObject(true);
        record.putAll(call.params);
        String id = call.params.getString("id");
        if (empty(id)) {
            record.put("id", call.store.newId());
            record.put("createTime", Pages.now());
        } else {
            records.removeIf(r -> id.equals(((JSONObject) r).getString("id")));
        }
        if (list.equals("chronicDisease")) {
            record.put("chronicDisease", dictValue(call.store, "slow_disease_type", record.getString("slowDiseaseType")));
        } else {
            record.put("relationName", dictValue(call.store, "family_relationships", record.getString("relation")));
            JSONArray diseases = new JSONArray();
            List<String> names = new ArrayList<>();
            for (String code : String.valueOf(record.getString("familyDisease")).split(",")) {
                if (!code.matches("\\d+")) continue;
                names.add(dictValue(call.store, "familyhistory_illness", code));
                diseases.add(row("complicationCode", Integer.parseInt(code), "complicationName", names.get(names.size() - 1)));
            }
            record.put("complicationList", diseases);
            // the diseases by name (the record screen shows them); their codes stay in complicationList and familyDiseaseCode
            record.put("familyDiseaseCode", record.getString("familyDisease"));
            record.put("familyDisease", String.join("、", names));
        }
        records.add(record);
        return null;
    }

    private static Object deleteRecord(Call call, String list) throws ApiError {
        JSONObject doc = healthDoc(call.user);
        String id = call.require("id", "记录");
        if (!doc.getJSONArray(list).removeIf(r -> id.equals(((JSONObject) r).getString("id")))) throw new ApiError(400, "记录不存在");
        return null;
    }
}
