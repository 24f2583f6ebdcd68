/*
 * Posts a JSON string to a URL on a ThreadPool worker and reports the outcome through the
 * HttpCallback methods that each subclass supplies. postAsync is the only way in, because post is
 * private. It runs post, which writes the body, reads a 200 response with readStream, parses it
 * into BaseHttpResult, and then calls onSuccess for code 0 or onError otherwise. The callbacks
 * therefore run on the worker thread, not on the caller's thread.
 */
package sdk.upload;

import android.util.Log;

import base.common.util.json.JsonUtils;

import com.dortano.multicriteriasdk.auth.BaseHttpResult;

import app.ble.core.util.ThreadPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;

public abstract class HttpPoster implements HttpCallback {
    public static final String LOG_TAG = "b";

    /**
     * A non-zero code in the response body is passed to onError together with the server's
     * message. A non-200 status, a null parse result or an IOException is reported as 10004
     * instead.
     */
    private void post(String url, String data) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);

            // Ten-second connect and read limits; when one runs out, a SocketTimeoutException is
            // raised, which is an IOException and so lands in the 10004 branch below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/Json; charset=UTF-8");
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            // 不使用缓存
            connection.setUseCaches(false);

            connection.connect();

            OutputStream os = connection.getOutputStream();
            // A null payload is sent as an empty body rather than failing.
            byte[] writeBytes = data != null ? data.getBytes() : "".getBytes();
            os.write(writeBytes);
            os.flush();
            os.close();

            int code = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (code == 200) {
                String jsonStr = readStream(connection.getInputStream());
                BaseHttpResult result = JsonUtils.fromJson(jsonStr, BaseHttpResult.class);
                if (result != null) {
                    if (result.getCode() == 0) {
                        onSuccess(result);
                    } else {
                        onError(result.getCode(), result.getMsg());
                    }
                } else {
                    // The empty-string prefix turns a null reason phrase into the text "null", so
                    // onError never receives a null message from this path.
                    onError(10004, "" + responseMessage);
                }
            } else {
                onError(10004, "" + responseMessage);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            onError(10004, "" + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            onError(10004, "" + e.getMessage());
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, closes both streams, and
     * decodes the bytes with the platform default charset. Any exception is logged under LOG_TAG
     * and null is returned.
     */
    public final String readStream(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.close();
            in.close();
            byte[] data = out.toByteArray();
            return new String(data);
        } catch (Exception e) {
            Log.e(LOG_TAG, e.toString());
            return null;
        }
    }

    /**
     * Returns at once; the request and whichever callback follows run later on the shared
     * executor.
     */
    public void postAsync(final String url, final String data) {
        ThreadPool.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                post(url, data);
            }
        });
    }
}
