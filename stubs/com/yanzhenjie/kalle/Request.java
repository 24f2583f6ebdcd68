// Stand-in for Kalle's Request (com.yanzhenjie.kalle:kalle, not served): a request ready to be sent,
// and Api, the builder methods every request type shares.
package com.yanzhenjie.kalle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public abstract class Request {
    private final String mUrl;
    private final String mMethod;
    private final Headers mHeaders;
    private final Object mTag;

    protected Request(Api<?> api) {
        mUrl = api.mUrl;
        mMethod = api.mMethod;
        mHeaders = api.mHeaders;
        mTag = api.mTag;
    }

    public String url() {
        return mUrl;
    }

    public String method() {
        return mMethod;
    }

    public Headers headers() {
        return mHeaders;
    }

    public Object tag() {
        return mTag;
    }

    /** The body to send; null when the method carries none. */
    public abstract RequestBody body();

    @SuppressWarnings("unchecked")
    public static abstract class Api<T extends Api<T>> {
        protected final String mUrl;
        protected final String mMethod;
        protected final Headers mHeaders = new Headers();
        protected final List<String[]> mParams = new ArrayList<>();
        protected Object mTag;

        protected Api(String url, String method) {
            mUrl = url;
            mMethod = method;
        }

        public T addHeader(String key, String value) {
            mHeaders.add(key, value);
            return (T) this;
        }

        public T param(String key, String value) {
            mParams.add(new String[]{key, value});
            return (T) this;
        }

        public T param(String key, int value) {
            return param(key, String.valueOf(value));
        }

        public T param(String key, long value) {
            return param(key, String.valueOf(value));
        }

        public T param(String key, double value) {
            return param(key, String.valueOf(value));
        }

        public T param(String key, boolean value) {
            return param(key, String.valueOf(value));
        }

        public T param(String key, List<String> values) {
            for (String value : values) param(key, value);
            return (T) this;
        }

        public T tag(Object tag) {
            mTag = tag;
            return (T) this;
        }

        /** The parameters as key=value pairs joined by '&', URL-encoded. */
        protected String encodedParams() {
            StringBuilder builder = new StringBuilder();
            try {
                for (String[] param : mParams) {
                    if (builder.length() > 0) builder.append('&');
                    builder.append(URLEncoder.encode(param[0], "UTF-8")).append('=')
                            .append(URLEncoder.encode(param[1] == null ? "" : param[1], "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
            return builder.toString();
        }
    }
}
