// Stand-in server (see StandInServer): one request as a handler sees it.
package com.dradatro.care.server;

import com.alibaba.fastjson.JSONObject;

public final class Call {
    public final String method;
    /** Query, form and JSON-body parameters together. */
    public final JSONObject params;
    public final Store store;
    /** The user the Sino-Auth token names; null without a valid token. */
    public final Store.User user;

    Call(String method, JSONObject params, Store store, Store.User user) {
        this.method = method;
        this.params = params;
        this.store = store;
        this.user = user;
    }

    /** A parameter that must be there and not be empty. */
    public String require(String key, String what) throws ApiError {
        String value = params.getString(key);
        if (value == null || value.trim().isEmpty()) throw new ApiError(400, what + "不能为空");
        return value.trim();
    }
}
