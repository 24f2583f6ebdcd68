// Stand-in for Kalle's connect.http.ConnectInterceptor (com.yanzhenjie.kalle:kalle, not served): the last step,
// the transfer over HttpURLConnection, with Kalle's exceptions for each way it can fail.
package com.yanzhenjie.kalle.connect.http;

import com.yanzhenjie.kalle.Headers;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestBody;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.ResponseBody;
import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.exception.ConnectException;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ReadException;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

public class ConnectInterceptor implements Interceptor {
    private final KalleConfig mConfig;

    public ConnectInterceptor(KalleConfig config) {
        mConfig = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!mConfig.getNetwork().isAvailable()) {
            throw new NetworkError("The network is not available, please check the network.");
        }
        URL url;
        try {
            url = new URL(request.url());
        } catch (MalformedURLException e) {
            throw new URLError(e.getMessage(), e);
        }
        HttpURLConnection connection;
        RequestBody body = request.body();
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(mConfig.getConnectTimeout());
            connection.setReadTimeout(mConfig.getReadTimeout());
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod(request.method());
            for (Map.Entry<String, List<String>> entry : request.headers().entrySet()) {
                if (body != null && Headers.KEY_CONTENT_TYPE.equalsIgnoreCase(entry.getKey())) continue;
                for (String value : entry.getValue()) connection.addRequestProperty(entry.getKey(), value);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty(Headers.KEY_CONTENT_TYPE, body.contentType());
                long length = body.contentLength();
                if (length >= 0) connection.setFixedLengthStreamingMode(length);
                else connection.setChunkedStreamingMode(0);
            }
            connection.connect();
        } catch (UnknownHostException e) {
            throw new HostError(e.getMessage(), e);
        } catch (SocketTimeoutException e) {
            throw new ConnectTimeoutError(e.getMessage(), e);
        } catch (IOException e) {
            throw new ConnectException(e.getMessage(), e);
        }
        try {
            if (body != null) {
                try (OutputStream out = connection.getOutputStream()) {
                    body.writeTo(out);
                }
            }
        } catch (IOException e) {
            connection.disconnect();
            throw new WriteException(e.getMessage(), e);
        }
        try {
            int code = connection.getResponseCode();
            Headers headers = new Headers();
            headers.add(connection.getHeaderFields());
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
                }
            }
            return Response.newBuilder().code(code).headers(headers)
                    .body(new ResponseBody(bytes.toByteArray(), charsetOf(connection.getContentType()))).build();
        } catch (SocketTimeoutException e) {
            throw new ReadTimeoutError(e.getMessage(), e);
        } catch (IOException e) {
            throw new ReadException(e.getMessage(), e);
        } finally {
            connection.disconnect();
        }
    }

    private static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.regionMatches(true, 0, "charset=", 0, 8)) {
                    try {
                        return Charset.forName(part.substring(8).trim());
                    } catch (RuntimeException ignored) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
