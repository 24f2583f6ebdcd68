// Stand-in for Kalle's simple.SimpleUrlRequest (com.yanzhenjie.kalle:kalle, not served): a request without a
// body (GET) whose answer goes through a Converter to a Callback.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.UrlRequest;

public class SimpleUrlRequest extends UrlRequest {
    private final Converter mConverter;

    private SimpleUrlRequest(Api api) {
        super(api);
        mConverter = api.mConverter;
    }

    /** The converter set on this request; null means the one in KalleConfig. */
    public Converter converter() {
        return mConverter;
    }

    public static class Api extends UrlRequest.Api<Api> {
        private Converter mConverter;

        public Api(String url, String method) {
            super(url, method);
        }

        public Api converter(Converter converter) {
            mConverter = converter;
            return this;
        }

        public <S, F> Canceller perform(Callback<S, F> callback) {
            return Work.submit(new SimpleUrlRequest(this), mConverter, callback);
        }
    }
}
