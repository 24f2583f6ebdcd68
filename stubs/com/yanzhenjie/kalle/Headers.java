// Stand-in for Kalle's Headers (com.yanzhenjie.kalle:kalle, not served): header names are case-insensitive.
package com.yanzhenjie.kalle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Headers extends TreeMap<String, List<String>> {
    public static final String KEY_CONTENT_TYPE = "Content-Type";

    public Headers() {
        super(String.CASE_INSENSITIVE_ORDER);
    }

    public void add(String key, String value) {
        if (!containsKey(key)) put(key, new ArrayList<>());
        get(key).add(value);
    }

    public void add(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() == null) continue;
            for (String value : entry.getValue()) add(entry.getKey(), value);
        }
    }
}
