// Stand-in server (see StandInServer): everything it knows, in memory: users (each with a free-form record and
// per-user collections for the area endpoints), tokens, WeChat bindings, the last SMS code per phone, dictionaries.
package com.dradatro.care.server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {
    public static final class User {
        /** The user's record as the app reads it (id, accountId, phone, nickname, userName, image, ...). */
        public final JSONObject info = new JSONObject(true);
        /** Per-user collections for the area endpoints, by name. */
        public final Map<String, List<JSONObject>> lists = new ConcurrentHashMap<>();

        public List<JSONObject> list(String name) {
            return lists.computeIfAbsent(name, key -> new ArrayList<>());
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> usersByOpenId = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final Map<String, List<JSONObject>> dicts = new ConcurrentHashMap<>();
    /** Who has recorded each health indicator ("与您一起记录" counts them; HealthRoutes). */
    public final Map<Integer, Set<User>> recorders = new ConcurrentHashMap<>();
    /** Devices the server knows (DeviceRoutes), by serial number or, for BP meters, by MAC. */
    public final Map<String, JSONObject> devices = new ConcurrentHashMap<>();

    /** A new id, unique in this store. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Makes a 6-digit SMS code for this phone and keeps it as its last one. */
    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        lastCodes.put(phone, code);
        System.out.println("stand-in server: SMS code for " + phone + " is " + code);
        return code;
    }

    /** The last code sent to this phone (what the user would read in the SMS), or null. */
    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** True when the code is the phone's last one; a code is good once. */
    public boolean useCode(String phone, String code) {
        return code != null && lastCodes.remove(phone, code);
    }

    public User userOfPhone(String phone) {
        return usersByPhone.computeIfAbsent(phone, key -> {
            User user = new User();
            user.info.put("id", newId());
            user.info.put("accountId", newId());
            user.info.put("phone", phone);
            user.info.put("completeInfo", 0);
            return user;
        });
    }

    public User userOfOpenId(String openId) {
        return openId == null ? null : usersByOpenId.get(openId);
    }

    public void bindOpenId(String openId, User user) {
        usersByOpenId.put(openId, user);
    }

    /** A new token for this user. */
    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    public User userOfToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    /** Adds an entry to the dictionary named code (GET_DICT_TYPE_URL answers from these). */
    public void putDict(String code, int dictKey, String dictValue) {
        List<JSONObject> entries = dicts.computeIfAbsent(code, key -> new ArrayList<>());
        JSONObject entry = new JSONObject(true);
        entry.put("id", newId());
        entry.put("code", code);
        entry.put("dictKey", dictKey);
        entry.put("dictValue", dictValue);
        entry.put("sort", entries.size());
        entry.put("isDeleted", 0);
        synchronized (entries) {
            entries.add(entry);
        }
    }

    public List<JSONObject> dict(String code) {
        List<JSONObject> entries = new ArrayList<>(dicts.getOrDefault(code, new ArrayList<>()));
        entries.sort(Comparator.comparingInt(entry -> entry.getIntValue("sort")));
        return entries;
    }
}
