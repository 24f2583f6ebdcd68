// Stand-in for the app's server, which can't be had: a small HTTP server on a free loopback port that keeps
// everything in memory and answers in the app's envelope {code, success, msg, data}. Each endpoint is a row in
// the route table (path of APIConfig.NetApi -> handler); area code adds its rows with route(..).
package com.dradatro.care.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.example.network.api.APIConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** What an endpoint does with a call; it returns the envelope's data or throws ApiError. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private static final class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    private final Store store = new Store();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer http;
    /** The diet, sport and drug endpoints, with their catalogues of known foods, sports and drugs. */
    public final DietSportDrugRoutes diet;
    /** Uploaded files and the upload endpoint. */
    public final Uploads uploads;

    public StandInServer() {
        StartRoutes.register(this);
        HealthRoutes.register(this);
        DeviceRoutes.register(this);
        diet = DietSportDrugRoutes.register(this);
        uploads = Uploads.register(this);
        FindRoutes.register(this);
        MineRoutes.register(this);
    }

    /** Adds (or replaces) the endpoint at this NetApi path. */
    public StandInServer route(APIConfig.NetApi api, boolean needsToken, Handler handler) {
        routes.put(api.Url, new Route(needsToken, handler));
        return this;
    }

    public Store store() {
        return store;
    }

    /** Starts on a free loopback port; returns the base URL to put into APIConfig.BaseUrl. */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Map<String, Object> envelope = new LinkedHashMap<>();
        if (uploads.serve(exchange)) return;
        try {
            Route route = routes.get(exchange.getRequestURI().getPath().substring(1));
            if (route == null) throw new ApiError(404, "接口不存在: " + exchange.getRequestURI().getPath());
            Call call = new Call(exchange.getRequestMethod(), readParams(exchange), store,
                    store.userOfToken(exchange.getRequestHeaders().getFirst("Sino-Auth")));
            if (route.needsToken && call.user == null) {
                status = 401;
                throw new ApiError(401, "请先登录");
            }
            envelope.put("code", 200);
            envelope.put("success", true);
            envelope.put("msg", "操作成功");
            envelope.put("data", route.handler.handle(call));
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("success", false);
            envelope.put("msg", e.getMessage());
            envelope.put("data", null);
        } catch (RuntimeException e) {
            status = 500;
            envelope.put("code", 500);
            envelope.put("success", false);
            envelope.put("msg", String.valueOf(e));
            envelope.put("data", null);
        }
        byte[] bytes = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The parameters of a call: the query string, then a url-encoded form or the keys of a JSON object. */
    private static JSONObject readParams(HttpExchange exchange) throws IOException {
        JSONObject params = new JSONObject(true);
        putEncoded(params, exchange.getRequestURI().getRawQuery());
        String body;
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            body = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
            raw = bytes.toByteArray();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            Uploads.readParts(type, raw, params);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            putEncoded(params, body);
        } else if (body.startsWith("{")) {
            params.putAll(JSON.parseObject(body));
        } else if (body.startsWith("[")) {
            params.put("list", JSON.parseArray(body));
        }
        return params;
    }

    private static void putEncoded(JSONObject params, String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }
}
