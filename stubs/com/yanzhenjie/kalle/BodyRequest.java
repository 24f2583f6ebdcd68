// Stand-in for Kalle's BodyRequest (com.yanzhenjie.kalle:kalle, not served): a request with a body, which is
// the body given, else a multipart form when files were added, else the parameters as a url-encoded form.
package com.yanzhenjie.kalle;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BodyRequest extends Request {
    private final RequestBody mBody;

    protected BodyRequest(Api<?> api) {
        super(api);
        if (api.mBody != null) {
            mBody = api.mBody;
        } else if (!api.mFiles.isEmpty()) {
            mBody = new FormBody(api.mParams, api.mFiles);
        } else {
            mBody = new StringBody(api.encodedParams(), "application/x-www-form-urlencoded; charset=utf-8");
        }
    }

    @Override
    public RequestBody body() {
        return mBody;
    }

    @SuppressWarnings("unchecked")
    public static abstract class Api<T extends Api<T>> extends Request.Api<T> {
        private RequestBody mBody;
        private final List<Object[]> mFiles = new ArrayList<>();

        protected Api(String url, String method) {
            super(url, method);
        }

        public T body(RequestBody body) {
            mBody = body;
            return (T) this;
        }

        public T file(String key, File file) {
            mFiles.add(new Object[]{key, file});
            return (T) this;
        }
    }

    private static final class StringBody implements RequestBody {
        private final byte[] mBytes;
        private final String mType;

        StringBody(String text, String type) {
            mBytes = text.getBytes(StandardCharsets.UTF_8);
            mType = type;
        }

        @Override
        public long contentLength() {
            return mBytes.length;
        }

        @Override
        public String contentType() {
            return mType;
        }

        @Override
        public void writeTo(OutputStream writer) throws IOException {
            writer.write(mBytes);
        }
    }

    private static final class FormBody implements RequestBody {
        private final String mBoundary = "kalle" + UUID.randomUUID().toString().replace("-", "");
        private final List<String[]> mParams;
        private final List<Object[]> mFiles;

        FormBody(List<String[]> params, List<Object[]> files) {
            mParams = params;
            mFiles = files;
        }

        @Override
        public long contentLength() {
            // Returns -1 (length unknown) in this stub, unlike Kalle's FormBody, which counts the
            // bytes the form would write and reports that number.
            return -1;
        }

        @Override
        public String contentType() {
            return "multipart/form-data; boundary=" + mBoundary;
        }

        @Override
        public void writeTo(OutputStream writer) throws IOException {
            for (String[] param : mParams) {
                write(writer, "--" + mBoundary + "\r\nContent-Disposition: form-data; name=\"" + param[0]
                        + "\"\r\n\r\n" + (param[1] == null ? "" : param[1]) + "\r\n");
            }
            for (Object[] entry : mFiles) {
                File file = (File) entry[1];
                write(writer, "--" + mBoundary + "\r\nContent-Disposition: form-data; name=\"" + entry[0]
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                Files.copy(file.toPath(), writer);
                write(writer, "\r\n");
            }
            write(writer, "--" + mBoundary + "--\r\n");
        }

        private static void write(OutputStream writer, String text) throws IOException {
            writer.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
