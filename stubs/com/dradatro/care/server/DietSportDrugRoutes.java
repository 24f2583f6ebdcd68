// Stand-in server (see StandInServer): the diet, sport and drug endpoints. Every answer is computed from what was
// stored or sent: records are kept per user and grouped by day, a meal's energy and nutrients are what its foods
// brought in, day totals are sums of the day's records, favourites and custom items are the user's own lists,
// the diet budget is the plan saved. The catalogues of known foods, sports and drugs are filled by whoever runs
// the server (addFood, addSport, addDrug); food recognition answers with the known foods whose names the
// uploaded picture's file name contains.
package com.dradatro.care.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.network.api.APIConfig.NetApi;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class DietSportDrugRoutes {
    private final Store store;
    private final List<JSONObject> foods = Collections.synchronizedList(new ArrayList<>());
    private final List<JSONObject> sports = Collections.synchronizedList(new ArrayList<>());
    private final List<JSONObject> drugs = Collections.synchronizedList(new ArrayList<>());
    /** Who recorded something on a day, by kind ("diet"/"sport") and day, for the "M people with you" count. */
    private final Map<String, Set<Store.User>> recorders = new ConcurrentHashMap<>();

    private DietSportDrugRoutes(Store store) {
        this.store = store;
    }

    /** A known food: calorie, protein, fat and carbohydrate are for unitNum units. */
    public JSONObject addFood(String name, String unit, int unitNum, double calorie, double protein, double fat, double carbohydrate) {
        JSONObject food = new JSONObject(true);
        food.put("id", store.newId());
        food.put("dietName", name);
        food.put("dietUnit", unit);
        food.put("dietUnitNum", unitNum);
        food.put("calorie", calorie);
        food.put("protein", protein);
        food.put("fat", fat);
        food.put("carbohydrate", carbohydrate);
        food.put("status", 2);
        foods.add(food);
        return food;
    }

    /** A known sport: consumeEnergy kcal for unitNum units. */
    public JSONObject addSport(String name, String unit, int unitNum, double consumeEnergy) {
        JSONObject sport = new JSONObject(true);
        sport.put("id", store.newId());
        sport.put("sportProjectName", name);
        sport.put("sportUnit", unit);
        sport.put("sportUnitNum", unitNum);
        sport.put("consumeEnergy", consumeEnergy);
        sport.put("sportTypeId", 1);
        sport.put("status", 2);
        sports.add(sport);
        return sport;
    }

    /** A known drug of the drug_type dictionary entry drugTypeId. */
    public JSONObject addDrug(String name, int drugTypeId, String spec, String unit) {
        JSONObject drug = new JSONObject(true);
        drug.put("id", store.newId());
        drug.put("drugName", name);
        drug.put("drugTypeId", drugTypeId);
        drug.put("drugSpec", spec);
        drug.put("drugUnit", unit);
        drug.put("status", 2);
        drugs.add(drug);
        return drug;
    }

    static DietSportDrugRoutes register(StandInServer server) {
        DietSportDrugRoutes r = new DietSportDrugRoutes(server.store());
        // ---- diet
        server.route(NetApi.GET_DIET_ADD_DIET_RECORD_URL, true, r::addDietRecord);
        server.route(NetApi.GET_DIET_RECORD_LIST_URL, true, call -> byDay(call.user.list("dietRecords"), "dietTime", call));
        server.route(NetApi.GET_DIET_RECORD_COUNT_URL, true, r::dietRecordCount);
        server.route(NetApi.GET_DIET_DIET_RECORD_LIST_URL, true, r::dietFeedback);
        server.route(NetApi.POST_DIET_PLAN_URL, true, call -> call.user.list("dietPlan").isEmpty() ? new JSONObject() : call.user.list("dietPlan").get(0));
        server.route(NetApi.GET_DIET_ADD_DIET_PLAN_URL, true, DietSportDrugRoutes::saveDietPlan);
        server.route(NetApi.GET_DIET_UPDATE_DIET_PLAN_URL, true, DietSportDrugRoutes::saveDietPlan);
        server.route(NetApi.GET_DIET_DIET_PROJECT_LIST_URL, true, call -> page(r.marked(call, r.foods, "diet", "dietName"), call));
        server.route(NetApi.GET_DIET_DIET_COLLECTION_LIST_URL, true, call -> page(asFoods(call.user.list("dietFavourites")), call));
        server.route(NetApi.GET_DIET_ADD_RECORD_LIST_URL, true, call -> addFavourite(call, "dietFavourites", "dietProjectId", r.foods, "dietCustoms"));
        server.route(NetApi.GET_DIET_REMOVE_RECORD_LIST_URL, true, call -> removeFavourite(call, "dietFavourites", "dietProjectId", "id"));
        server.route(NetApi.GET_DIET_DIET_CUS_LIST_URL, true, call -> page(call.user.list("dietCustoms"), call));
        server.route(NetApi.GET_DIET_ADD_CUSTOM_FOOD_URL, true, DietSportDrugRoutes::addCustomFood);
        server.route(NetApi.GET_DIET_DELETE_CUSTOM_FOOD_URL, true, call -> removeById(call.user.list("dietCustoms"), call.require("id", "id")));
        server.route(NetApi.GET_DIET_DELETE_RECORD_LIST_URL, true, call -> changeDietDetail(call, true));
        server.route(NetApi.GET_DIET_REMARK_RECORD_LIST_URL, true, call -> changeDietDetail(call, false));
        server.route(NetApi.GET_DIET_IMAGE_CLASSIFY_NEW_URL, true, r::recognise);
        // ---- sport
        server.route(NetApi.ADD_SPORT_RECORD_URL, true, r::addSportRecords);
        server.route(NetApi.POST_SPORT_RECORD_URL, true, call -> byDay(call.user.list("sportRecords"), "sportTime", call));
        server.route(NetApi.GET_SPORT_APPLETS_URL, true, r::sportFeedback);
        server.route(NetApi.GET_SPORT_PROJECT_LIST_URL, true, call -> page(r.marked(call, r.sports, "sport", "sportProjectName"), call));
        server.route(NetApi.GET_SPORT_COLLECTION_LIST_URL, true, call -> page(call.user.list("sportFavourites"), call));
        server.route(NetApi.GET_SPORT_ADD_COLLECTION_LIST_URL, true, call -> addFavourite(call, "sportFavourites", "sportProjectId", r.sports, "sportCustoms"));
        server.route(NetApi.GET_SPORT_REMOVE_COLLECTION_LIST_URL, true, call -> removeFavourite(call, "sportFavourites", "sportProjectId", "ids"));
        server.route(NetApi.GET_SPORT_CUS_LIST_URL, true, call -> page(call.user.list("sportCustoms"), call));
        server.route(NetApi.POST_SPORT_CUSTOM_URL, true, DietSportDrugRoutes::addCustomSport);
        server.route(NetApi.POST_REMOVE_SPORT_CUSTOM_URL, true, call -> removeById(call.user.list("sportCustoms"), call.require("id", "id")));
        server.route(NetApi.GET_SPORT_REMOVE_RECORD_LIST_URL, true, call -> removeById(call.user.list("sportRecords"), call.require("ids", "ids")));
        server.route(NetApi.GET_SPORT_UPDATE_RECORD_LIST_URL, true, DietSportDrugRoutes::updateSportRecord);
        // ---- drug
        server.route(NetApi.GET_DICT_DICTIONARY_URL, false, call -> call.store.dict(call.require("code", "code")));
        server.route(NetApi.GET_DRUG_PROJECT_LIST_URL, true, r::drugProjects);
        server.route(NetApi.SAVE_DRUG_RECORD_URL, true, r::saveDrugRecord);
        server.route(NetApi.GET_DRUG_RECORD_COUNT_URL, true, DietSportDrugRoutes::drugRecordDays);
        server.route(NetApi.GET_DRUG_RECORD_GROUP_DATE_URL, true, call -> {
            Map<String, Object> days = new LinkedHashMap<>();
            byDay(call.user.list("drugRecords"), "drugTime", call).forEach((day, list) -> days.put(day, JSON.toJSONString(list)));
            return days;
        });
        server.route(NetApi.GET_DRUG_RECORD_GROUP_URL, true, call -> byDay(call.user.list("drugRecords"), "drugTime", call));
        server.route(NetApi.UPDATE_DRUG_RECORD_DETAIL_URL, true, call -> changeDrugDetail(call, false));
        server.route(NetApi.DELETE_DRUG_RECORD_DETAIL_URL, true, call -> changeDrugDetail(call, true));
        server.route(NetApi.GET_COMMON_DRUG_LIST_URL, true, call -> page(call.user.list("drugCommons"), call));
        server.route(NetApi.SAVE_DRUG_COMMON_URL, true, DietSportDrugRoutes::saveCommonDrug);
        server.route(NetApi.UPDATE_DRUG_COMMON_URL, true, DietSportDrugRoutes::saveCommonDrug);
        server.route(NetApi.DELETE_DRUG_COMMON_URL, true, call -> removeById(call.user.list("drugCommons"), call.require("id", "id")));
        server.route(NetApi.ADD_DRUG_RECORD_COMMON_URL, true, r::takeCommonDrug);
        return r;
    }

    // ================= diet

    private Object addDietRecord(Call call) throws ApiError {
        JSONArray details = call.params.getJSONArray("detailList");
        if (details == null || details.isEmpty()) throw new ApiError(400, "您还没有添加食物");
        String time = normTime(call.require("dietTime", "饮食时间"));
        JSONObject record = new JSONObject(true);
        record.put("id", store.newId());
        record.put("dietType", call.params.getIntValue("dietType"));
        record.put("dietTime", time);
        record.put("dataSource", call.params.getIntValue("dataSource"));
        for (String key : new String[]{"energyIntake", "protein", "fat", "carbohydrate"}) {
            record.put(key, round2(call.params.getDoubleValue(key)));
        }
        JSONArray stored = new JSONArray();
        for (int i = 0; i < details.size(); i++) {
            JSONObject detail = new JSONObject(true);
            detail.putAll(details.getJSONObject(i));
            if (detail.getString("dietProjectId") == null) detail.put("dietProjectId", detail.getString("id"));
            detail.put("id", store.newId());
            detail.put("dietRecordId", record.getString("id"));
            detail.put("dietTime", time);
            detail.put("collectionStatus", find(call.user.list("dietFavourites"), "dietProjectId", detail.getString("dietProjectId")) == null ? 0 : 1);
            // the food itself (its values per unit), as a detail's edit rescales from it
            JSONObject project = project(call, foods, "dietCustoms", detail.getString("dietProjectId"));
            detail.put("dietProject", project == null ? null : project.clone());
            stored.add(detail);
        }
        record.put("detailList", stored);
        recorded("diet", day(time), call.user);
        // Foods added to a meal that day already has join that meal: its totals grow by what was sent.
        synchronized (call.user.list("dietRecords")) {
            for (JSONObject meal : call.user.list("dietRecords")) {
                if (meal.getIntValue("dietType") != record.getIntValue("dietType") || !day(meal.getString("dietTime")).equals(day(time))) continue;
                for (String key : new String[]{"energyIntake", "protein", "fat", "carbohydrate"}) {
                    meal.put(key, round2(meal.getDoubleValue(key) + record.getDoubleValue(key)));
                }
                for (int i = 0; i < stored.size(); i++) stored.getJSONObject(i).put("dietRecordId", meal.getString("id"));
                meal.getJSONArray("detailList").addAll(stored);
                return meal;
            }
            call.user.list("dietRecords").add(record);
        }
        return record;
    }

    private Object dietRecordCount(Call call) throws ApiError {
        String day = day(normTime(call.require("countDate", "countDate")));
        JSONObject count = new JSONObject(true);
        count.put("countDate", day);
        count.put("energyIntake", round2(sum(ofDay(call.user.list("dietRecords"), "dietTime", day), "energyIntake")));
        count.put("carbohydrate", round2(sum(ofDay(call.user.list("dietRecords"), "dietTime", day), "carbohydrate")));
        count.put("dietPlan", call.user.list("dietPlan").isEmpty() ? null : call.user.list("dietPlan").get(0));
        return count;
    }

    private Object dietFeedback(Call call) throws ApiError {
        String day = day(normTime(call.require("dietTime", "dietTime")));
        List<JSONObject> records = ofDay(call.user.list("dietRecords"), "dietTime", day);
        double energy = round2(sum(records, "energyIntake"));
        JSONObject feedback = new JSONObject(true);
        feedback.put("dietTime", day);
        feedback.put("energyIntake", energy);
        feedback.put("recordCount", ofMonth(call.user.list("dietRecords"), "dietTime", day).size());
        feedback.put("numberOfPeople", recorders.getOrDefault("diet" + day, Collections.emptySet()).size());
        Double budget = call.user.list("dietPlan").isEmpty() ? null : call.user.list("dietPlan").get(0).getDouble("energyIntake");
        // the feedback weighs the day against the budget: without a diet plan there is none
        if (budget == null) {
            return null;
        }
        feedback.put("feedbackContent", energy > budget ? "今日摄入" + (int) energy + "千卡，超出预算" + (int) (energy - budget) + "千卡"
                : "今日摄入" + (int) energy + "千卡，距预算还有" + (int) (budget - energy) + "千卡");
        return feedback;
    }

    private static Object saveDietPlan(Call call) throws ApiError {
        String energy = call.require("energyIntake", "预算值");
        if (Double.parseDouble(energy) <= 0) throw new ApiError(400, "预算值不能为0");
        List<JSONObject> plans = call.user.list("dietPlan");
        JSONObject plan = plans.isEmpty() ? new JSONObject(true) : plans.get(0);
        if (plans.isEmpty()) {
            plan.put("id", call.store.newId());
            plans.add(plan);
        }
        for (String key : new String[]{"userStature", "userWeiht", "dailyActivStrength", "dietPlanCompany", "userBmi"}) {
            if (call.params.containsKey(key)) plan.put(key, call.params.get(key));
        }
        plan.put("energyIntake", Double.parseDouble(energy));
        return plan;
    }

    private static Object addCustomFood(Call call) throws ApiError {
        JSONObject food = new JSONObject(true);
        food.put("dietName", call.require("dietName", "名称"));
        food.put("dietUnit", call.require("dietUnit", "单位"));
        food.put("dietUnitNum", (int) Double.parseDouble(call.require("dietUnitNum", "数量")));
        food.put("calorie", Double.parseDouble(call.require("calorie", "热量")));
        food.put("dietPictures", call.require("dietPictures", "照片"));
        for (String key : new String[]{"protein", "fat", "carbohydrate"}) food.put(key, call.params.getDoubleValue(key));
        String id = call.store.newId();
        food.put("id", id);
        food.put("dietProjectId", id);
        call.user.list("dietCustoms").add(0, food);
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("id", id);
        return answer;
    }

    /** Deletes one food of a meal, or changes its amount and remark; the meal's totals follow. */
    private static Object changeDietDetail(Call call, boolean delete) throws ApiError {
        JSONObject record = find(call.user.list("dietRecords"), "id", call.require("dietRecordId", "dietRecordId"));
        JSONObject detail = record == null ? null : find(record.getJSONArray("detailList").toJavaList(JSONObject.class), "id", call.require("id", "id"));
        if (detail == null) throw new ApiError(400, "记录不存在");
        JSONArray details = record.getJSONArray("detailList");
        int index = indexOfId(details, detail.getString("id"));
        detail = details.getJSONObject(index);
        // sent value, the detail's field, the meal's total (a detail's carbohydrate eaten is its carbonEnergy)
        String[][] keys = {{"dietRecordNum", "dietRecordNum", "energyIntake"}, {"protein", "protein", "protein"}, {"fat", "fat", "fat"},
                {"carbohydrate", "carbonEnergy", "carbohydrate"}};
        for (String[] key : keys) {
            double before = detail.getDoubleValue(key[1]);
            double after = delete ? 0 : call.params.containsKey(key[0]) ? call.params.getDoubleValue(key[0]) : before;
            record.put(key[2], round2(record.getDoubleValue(key[2]) - before + after));
            if (!delete) detail.put(key[1], after);
        }
        if (delete) {
            details.remove(index);
            if (details.isEmpty()) call.user.list("dietRecords").remove(record);
        } else {
            if (call.params.containsKey("dietRecordEnergy")) detail.put("dietRecordEnergy", call.params.getDoubleValue("dietRecordEnergy"));
            if (call.params.containsKey("remark")) detail.put("remark", call.params.getString("remark"));
        }
        return null;
    }

    /** The known and custom foods whose names the uploaded picture's file name contains. */
    private Object recognise(Call call) throws ApiError {
        String link = call.require("dietPictures", "图片");
        String file = URLDecoder.decode(link.substring(link.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
        List<JSONObject> known = new ArrayList<>(foods);
        known.addAll(call.user.list("dietCustoms"));
        List<JSONObject> guesses = new ArrayList<>();
        for (JSONObject food : known) {
            if (file.contains(food.getString("dietName"))) guesses.add(copyMarked(call, food, "diet"));
        }
        return guesses;
    }

    // ================= sport

    private Object addSportRecords(Call call) throws ApiError {
        JSONArray list = call.params.getJSONArray("list");
        if (list == null || list.isEmpty()) throw new ApiError(400, "您还没有添加运动");
        List<JSONObject> added = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JSONObject sent = list.getJSONObject(i);
            JSONObject record = new JSONObject(true);
            record.putAll(sent);
            record.put("id", store.newId());
            record.put("sportTime", normTime(sent.getString("sportTime")));
            JSONObject project = project(call, sports, "sportCustoms", sent.getString("sportProjectId"));
            // Each record gets its own copy: the answer is JSON text, where a shared object would become a reference.
            record.put("sportProject", project == null ? null : project.clone());
            if (record.getString("sportRecordCompany") == null && project != null) record.put("sportRecordCompany", project.getString("sportUnit"));
            record.put("collectionStatus", find(call.user.list("sportFavourites"), "sportProjectId", sent.getString("sportProjectId")) == null ? 0 : 1);
            added.add(record);
            recorded("sport", day(record.getString("sportTime")), call.user);
        }
        synchronized (call.user.list("sportRecords")) {
            call.user.list("sportRecords").addAll(added);
        }
        return added;
    }

    private Object sportFeedback(Call call) throws ApiError {
        String day = day(normTime(call.require("sportTime", "sportTime")));
        List<JSONObject> records = ofDay(call.user.list("sportRecords"), "sportTime", day);
        double energy = round2(sum(records, "consumeEnergy"));
        JSONObject feedback = new JSONObject(true);
        feedback.put("sportTime", day);
        feedback.put("consumeEnergy", energy);
        feedback.put("recordCount", records.size());
        feedback.put("numberOfPeople", recorders.getOrDefault("sport" + day, Collections.emptySet()).size());
        feedback.put("feedbackContent", "今日运动" + records.size() + "次，消耗" + (int) energy + "千卡");
        return feedback;
    }

    private static Object addCustomSport(Call call) throws ApiError {
        JSONObject sport = new JSONObject(true);
        sport.put("sportProjectName", call.require("sportProjectName", "名称"));
        sport.put("sportUnit", call.require("sportUnit", "单位"));
        sport.put("sportUnitNum", (int) Double.parseDouble(call.require("sportUnitNum", "数量")));
        sport.put("consumeEnergy", Double.parseDouble(call.require("consumeEnergy", "热量")));
        String id = call.store.newId();
        sport.put("id", id);
        sport.put("sportProjectId", id);
        call.user.list("sportCustoms").add(0, sport);
        return null;
    }

    private static Object updateSportRecord(Call call) throws ApiError {
        JSONObject record = find(call.user.list("sportRecords"), "id", call.require("id", "id"));
        if (record == null) throw new ApiError(400, "记录不存在");
        for (String key : new String[]{"sportRecordEnergy", "consumeEnergy", "remark"}) {
            if (call.params.containsKey(key)) record.put(key, call.params.get(key));
        }
        if (call.params.getString("sportTime") != null) record.put("sportTime", normTime(call.params.getString("sportTime")));
        return null;
    }

    // ================= drug

    private Object drugProjects(Call call) {
        String type = call.params.getString("drugTypeId");
        String name = call.params.getString("drugName");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject drug : new ArrayList<>(drugs)) {
            if (type != null && !type.isEmpty() && !type.equals(drug.getString("drugTypeId"))) continue;
            if (name != null && !drug.getString("drugName").contains(name)) continue;
            list.add(drug);
        }
        return page(list, call);
    }

    private Object saveDrugRecord(Call call) throws ApiError {
        JSONArray list = call.params.getJSONArray("list");
        if (list == null || list.isEmpty()) throw new ApiError(400, "您还没有添加用药");
        String now = normTime(call.require("drugTime", "用药时间"));
        // Drugs taken at one time make one record.
        Map<String, JSONObject> byTime = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            JSONObject sent = list.getJSONObject(i);
            if (sent.getDoubleValue("drugNum") <= 0) throw new ApiError(400, "请填写用药数量");
            String time = sent.getString("drugTime") == null ? now : normTime(sent.getString("drugTime"));
            JSONObject record = byTime.computeIfAbsent(time, t -> newDrugRecord(t, call.params.getIntValue("dataSource")));
            JSONObject drug = find(drugs, "id", sent.getString("drugId"));
            JSONObject desc = new JSONObject(true);
            desc.put("id", store.newId());
            desc.put("drugRecordId", record.getString("id"));
            desc.put("drugId", sent.getString("drugId"));
            desc.put("drugName", drug == null ? sent.getString("drugName") : drug.getString("drugName"));
            desc.put("drugUnit", drug == null ? sent.getString("drugUnit") : drug.getString("drugUnit"));
            desc.put("drugNum", sent.getDoubleValue("drugNum"));
            desc.put("drugTime", time);
            desc.put("isSupplement", sent.getIntValue("isSupplement"));
            desc.put("createTime", stamp());
            desc.put("remark", sent.getString("remark"));
            desc.put("drugProject", drug != null ? drug.clone() : new JSONObject(Map.of("drugName", desc.getString("drugName") == null ? "" : desc.getString("drugName"), "drugSpec", "")));
            record.getJSONArray("list").add(desc);
        }
        synchronized (call.user.list("drugRecords")) {
            call.user.list("drugRecords").addAll(byTime.values());
        }
        return null;
    }

    private JSONObject newDrugRecord(String time, int dataSource) {
        JSONObject record = new JSONObject(true);
        record.put("id", store.newId());
        record.put("drugTime", time);
        record.put("dataSource", dataSource);
        record.put("list", new JSONArray());
        return record;
    }

    private static Object drugRecordDays(Call call) throws ApiError {
        List<JSONObject> days = new ArrayList<>();
        byDay(call.user.list("drugRecords"), "drugTime", call).forEach((day, list) -> {
            JSONObject count = new JSONObject(true);
            count.put("date", day);
            count.put("count", list.size());
            days.add(count);
        });
        return days;
    }

    private static Object changeDrugDetail(Call call, boolean delete) throws ApiError {
        String id = call.require(delete ? "ids" : "id", "id");
        for (JSONObject record : new ArrayList<>(call.user.list("drugRecords"))) {
            JSONArray descs = record.getJSONArray("list");
            int index = indexOfId(descs, id);
            if (index < 0) continue;
            if (delete) {
                descs.remove(index);
                if (descs.isEmpty()) call.user.list("drugRecords").remove(record);
            } else {
                JSONObject desc = descs.getJSONObject(index);
                if (call.params.containsKey("drugNum")) {
                    if (call.params.getDoubleValue("drugNum") <= 0) throw new ApiError(400, "请填写用药数量");
                    desc.put("drugNum", call.params.getDoubleValue("drugNum"));
                }
                if (call.params.containsKey("remark")) desc.put("remark", call.params.getString("remark"));
            }
            return null;
        }
        throw new ApiError(400, "记录不存在");
    }

    private static Object saveCommonDrug(Call call) throws ApiError {
        List<JSONObject> commons = call.user.list("drugCommons");
        JSONObject drug = call.params.getString("id") == null ? null : find(commons, "id", call.params.getString("id"));
        if (call.params.getString("id") != null && drug == null) throw new ApiError(400, "常用药不存在");
        call.require("drugName", "药品名称");
        call.require("drugFre", "用药频率");
        call.require("drugNum", "每次药量");
        call.require("drugTime", "用药时间");
        if (drug == null) {
            drug = new JSONObject(true);
            drug.put("id", call.store.newId());
            commons.add(0, drug);
        }
        for (String key : new String[]{"drugCom", "drugFre", "drugId", "drugName", "drugNum", "drugTime", "drugTimeStr", "drugTimeEnd", "oneNum", "period", "remark"}) {
            if (call.params.containsKey(key)) drug.put(key, call.params.get(key));
        }
        return null;
    }

    /** "Take now" from the common list: the common drug's dose becomes a record at this moment. */
    private Object takeCommonDrug(Call call) throws ApiError {
        JSONObject common = find(call.user.list("drugCommons"), "id", call.require("id", "id"));
        if (common == null) throw new ApiError(400, "常用药不存在");
        JSONObject record = newDrugRecord(stamp(), 1);
        JSONObject desc = new JSONObject(true);
        desc.put("id", store.newId());
        desc.put("drugRecordId", record.getString("id"));
        desc.put("drugId", common.getString("drugId"));
        desc.put("drugName", common.getString("drugName"));
        desc.put("drugUnit", common.getString("drugCom"));
        desc.put("drugNum", common.getDoubleValue("drugNum"));
        desc.put("drugTime", record.getString("drugTime"));
        desc.put("remark", common.getString("remark"));
        desc.put("createTime", stamp());
        JSONObject drug = find(drugs, "id", common.getString("drugId"));
        desc.put("drugProject", drug != null ? drug.clone() : new JSONObject(Map.of("drugName", common.getString("drugName"), "drugSpec", "")));
        record.getJSONArray("list").add(desc);
        call.user.list("drugRecords").add(record);
        return null;
    }

    // ================= shared

    /** The catalogue filtered by the name parameter, each with the user's favourite state. */
    private List<JSONObject> marked(Call call, List<JSONObject> catalogue, String kind, String nameKey) {
        String name = call.params.getString(nameKey);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : new ArrayList<>(catalogue)) {
            if (name != null && !item.getString(nameKey).contains(name)) continue;
            list.add(copyMarked(call, item, kind));
        }
        return list;
    }

    private static JSONObject copyMarked(Call call, JSONObject item, String kind) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(item);
        copy.put(kind + "ProjectId", item.getString("id"));
        copy.put("collectionStatus", find(call.user.list(kind + "Favourites"), kind + "ProjectId", item.getString("id")) == null ? 0 : 1);
        return copy;
    }

    /** A favourite of a known or custom item holds the item's own values (per unit), else what was sent. */
    private static Object addFavourite(Call call, String list, String projectKey, List<JSONObject> catalogue, String customs) throws ApiError {
        String projectId = call.params.getString(projectKey);
        if (projectId == null) projectId = call.require("id", "id");
        JSONObject favourite = find(call.user.list(list), projectKey, projectId);
        if (favourite == null) {
            JSONObject project = project(call, catalogue, customs, projectId);
            favourite = new JSONObject(true);
            favourite.putAll(project != null ? project : call.params);
            favourite.put("id", call.store.newId());
            favourite.put(projectKey, projectId);
            favourite.put("collectionStatus", 1);
            call.user.list(list).add(0, favourite);
        }
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("id", favourite.getString("id"));
        answer.put(projectKey, projectId);
        return answer;
    }

    /** Favourite foods as the food list's rows: the row's id is the food's (the app records a row's id as its food). */
    private static List<JSONObject> asFoods(List<JSONObject> favourites) {
        List<JSONObject> rows = new ArrayList<>();
        synchronized (favourites) {
            for (JSONObject favourite : favourites) {
                JSONObject row = new JSONObject(true);
                row.putAll(favourite);
                row.put("id", favourite.getString("dietProjectId"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** Removes the favourite whose id or project id is the given one. */
    private static Object removeFavourite(Call call, String list, String projectKey, String param) throws ApiError {
        String id = call.require(param, "id");
        List<JSONObject> favourites = call.user.list(list);
        synchronized (favourites) {
            favourites.removeIf(f -> id.equals(f.getString("id")) || id.equals(f.getString(projectKey)));
        }
        return null;
    }

    private static Object removeById(List<JSONObject> list, String ids) throws ApiError {
        Set<String> wanted = new HashSet<>(java.util.Arrays.asList(ids.split(",")));
        synchronized (list) {
            if (!list.removeIf(item -> wanted.contains(item.getString("id")))) throw new ApiError(400, "记录不存在");
        }
        return null;
    }

    /** Records between beginTime and endTime, grouped by day (days ascending, each day by time). */
    static Map<String, List<JSONObject>> byDay(List<JSONObject> records, String timeKey, Call call) throws ApiError {
        String begin = normTime(call.require("beginTime", "开始时间"));
        String end = normTime(call.require("endTime", "结束时间"));
        List<JSONObject> inRange = new ArrayList<>();
        synchronized (records) {
            for (JSONObject record : records) {
                String time = record.getString(timeKey);
                if (time.compareTo(begin) >= 0 && time.compareTo(end) <= 0) inRange.add(record);
            }
        }
        inRange.sort(Comparator.comparing(record -> record.getString(timeKey)));
        Map<String, List<JSONObject>> days = new TreeMap<>();
        for (JSONObject record : inRange) days.computeIfAbsent(day(record.getString(timeKey)), d -> new ArrayList<>()).add(record);
        return new LinkedHashMap<>(days);
    }

    private static List<JSONObject> ofDay(List<JSONObject> records, String timeKey, String day) {
        List<JSONObject> list = new ArrayList<>();
        synchronized (records) {
            for (JSONObject record : records) if (day(record.getString(timeKey)).equals(day)) list.add(record);
        }
        return list;
    }

    private static List<JSONObject> ofMonth(List<JSONObject> records, String timeKey, String day) {
        List<JSONObject> list = new ArrayList<>();
        synchronized (records) {
            for (JSONObject record : records) if (record.getString(timeKey).startsWith(day.substring(0, 7))) list.add(record);
        }
        return list;
    }

    private void recorded(String kind, String day, Store.User user) {
        recorders.computeIfAbsent(kind + day, k -> ConcurrentHashMap.newKeySet()).add(user);
    }

    /** One page of the list: {records, current, pages, size, total}. */
    static JSONObject page(List<JSONObject> list, Call call) {
        int current = Math.max(1, call.params.getIntValue("current"));
        int size = call.params.getIntValue("size") > 0 ? call.params.getIntValue("size") : 10;
        List<JSONObject> all = new ArrayList<>(list);
        JSONObject page = new JSONObject(true);
        int from = Math.min(all.size(), (current - 1) * size);
        page.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        page.put("current", current);
        page.put("size", size);
        page.put("total", all.size());
        page.put("pages", (all.size() + size - 1) / size);
        return page;
    }

    /** The known item of this id, or else the user's custom one (null when neither). */
    private static JSONObject project(Call call, List<JSONObject> catalogue, String customs, String id) {
        JSONObject project = find(catalogue, "id", id);
        return project != null ? project : find(call.user.list(customs), "id", id);
    }

    private static JSONObject find(List<JSONObject> list, String key, String value) {
        if (value == null) return null;
        synchronized (list) {
            for (JSONObject item : list) if (value.equals(item.getString(key))) return item;
        }
        return null;
    }

    private static int indexOfId(JSONArray array, String id) {
        for (int i = 0; i < array.size(); i++) if (id.equals(array.getJSONObject(i).getString("id"))) return i;
        return -1;
    }

    private static double sum(List<JSONObject> records, String key) {
        double total = 0;
        for (JSONObject record : records) total += record.getDoubleValue(key);
        return total;
    }

    private static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** "yyyy-M-d[ H:m[:s]]" with any padding, as "yyyy-MM-dd HH:mm:ss". */
    static String normTime(String time) throws ApiError {
        String[] parts = time.trim().split("[ T]+");
        String[] date = parts[0].split("-");
        String[] clock = parts.length > 1 ? parts[1].split(":") : new String[0];
        if (date.length != 3) throw new ApiError(400, "时间格式错误: " + time);
        int[] c = new int[3];
        for (int i = 0; i < Math.min(3, clock.length); i++) c[i] = Integer.parseInt(clock[i]);
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", Integer.parseInt(date[0]), Integer.parseInt(date[1]),
                Integer.parseInt(date[2]), c[0], c[1], c[2]);
    }

    /** This moment, as the server stamps what it stores. */
    private static String stamp() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static String day(String normalizedTime) {
        return normalizedTime.substring(0, 10);
    }
}
