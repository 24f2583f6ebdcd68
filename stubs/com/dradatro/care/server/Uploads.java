// Stand-in server (see StandInServer): uploaded files. A multipart form's file parts are kept in memory; the
// upload endpoint answers with a link under files/ that gives back the bytes uploaded, named as the file was.
package com.dradatro.care.server;

import com.alibaba.fastjson.JSONObject;
import com.example.network.api.APIConfig.NetApi;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Uploads {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    static Uploads register(StandInServer server) {
        Uploads uploads = new Uploads();
        server.route(NetApi.GET_FEEDBACK_FILE_SUBMIT_URL, true, call -> {
            JSONObject file = call.params.getJSONObject("file");
            if (file == null) throw new ApiError(400, "文件不能为空");
            String path = call.store.newId() + "/" + URLEncoder.encode(file.getString("fileName"), StandardCharsets.UTF_8).replace("+", "%20");
            uploads.files.put(path, file.getBytes("bytes"));
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("link", server.baseUrl() + "files/" + path);
            answer.put("originalName", file.getString("fileName"));
            return answer;
        });
        return uploads;
    }

    /** The bytes behind a link this server handed out, or null. */
    public byte[] file(String link) {
        int at = link.indexOf("/files/");
        return at < 0 ? null : files.get(link.substring(at + "/files/".length()));
    }

    /** Answers a GET of files/..; false when the path is no file's. */
    boolean serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().substring(1);
        if (!path.startsWith("files/")) return false;
        byte[] bytes = files.get(path.substring("files/".length()));
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
        return true;
    }

    /** The parts of a multipart form: text parts as parameters, file parts as {fileName, bytes}. */
    static void readParts(String contentType, byte[] body, JSONObject params) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return;
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) return;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null && fileName != null) {
                JSONObject file = new JSONObject(true);
                file.put("fileName", URLDecoder.decode(fileName, StandardCharsets.UTF_8));
                file.put("bytes", content);
                params.put(name, file);
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf("; " + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
