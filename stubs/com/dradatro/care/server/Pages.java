// Stand-in server (see StandInServer): paging and small helpers the area routes share.
package com.dradatro.care.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Pages {
    private Pages() {
    }

    /** One page of rows as the app reads it: {records, total, size, current, pages}; accepts "size" or "Size". */
    static JSONObject page(List<?> rows, JSONObject params) {
        int size = Math.max(1, intOf(params, "size", intOf(params, "Size", 10)));
        int current = Math.max(1, intOf(params, "current", 1));
        int from = Math.min(rows.size(), (current - 1) * size);
        JSONObject page = new JSONObject(true);
        page.put("records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        page.put("total", rows.size());
        page.put("size", size);
        page.put("current", current);
        page.put("pages", (rows.size() + size - 1) / size);
        return page;
    }

    static int intOf(JSONObject params, String key, int fallback) {
        String value = params.getString(key);
        if (value == null || value.trim().isEmpty()) return fallback;
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static boolean contains(String text, String key) {
        return key == null || key.isEmpty() || (text != null && text.contains(key));
    }
}
