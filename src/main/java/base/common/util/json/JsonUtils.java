/*
 * Wraps one shared Gson instance. fromJson and toObject swallow parse errors, while toObjectOfType
 * lets them through.
 */
package base.common.util.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through Gson.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static String toJsonString(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            // Any runtime failure, such as malformed JSON, gives null rather than an exception.
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T toObject(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static <T> T toObjectOfType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** Re-reads a parsed JSON value (a map, list or primitive) as cls. */
    public static <T> T convert(Object value, Class<T> cls) {
        if (value == null) {
            return null;
        }
        // A value already of type cls is returned as it is. Otherwise it becomes a JSON tree and
        // is read back, so a map with matching keys becomes an object of cls.
        if (cls.isInstance(value)) {
            return cls.cast(value);
        }
        return GSON.fromJson(GSON.toJsonTree(value), cls);
    }
}
