// Stand-in for Kalle's UrlRequest (com.yanzhenjie.kalle:kalle, not served): a request without a body,
// its parameters go into the query string.
package com.yanzhenjie.kalle;

public class UrlRequest extends Request {
    private final String mFullUrl;

    protected UrlRequest(Api<?> api) {
        super(api);
        String query = api.encodedParams();
        mFullUrl = query.isEmpty() ? api.mUrl : api.mUrl + (api.mUrl.contains("?") ? "&" : "?") + query;
    }

    @Override
    public String url() {
        return mFullUrl;
    }

    @Override
    public RequestBody body() {
        return null;
    }

    public static abstract class Api<T extends Api<T>> extends Request.Api<T> {
        protected Api(String url, String method) {
            super(url, method);
        }
    }
}
