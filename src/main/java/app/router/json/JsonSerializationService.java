/*
 * Connects ARouter's SerializationService to JsonUtils, so the router's conversions between
 * objects and JSON text go through the app's JSON helper. Each method hands its argument straight
 * to a static JsonUtils call, and the class keeps no state.
 */
package app.router.json;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

import base.common.util.json.JsonUtils;

/**
 * JSON序列化服务
 * 在路由表中注册
 */
@Route(path = "/video/json")
public class JsonSerializationService implements SerializationService {
    /**
     * Nothing to set up, because every conversion is delegated to static JsonUtils methods.
     */
    @Override
    public void init(Context context) {}

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JsonUtils.toObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtils.toJson(instance);
    }

    /**
     * Takes a reflective Type rather than a Class, so generic target types keep their type
     * arguments during parsing.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JsonUtils.toObjectOfType(input, clazz);
    }
}
