// Stand-in for Kalle's simple.SimpleBodyRequest (com.yanzhenjie.kalle:kalle, not served): a request with a body
// (POST) whose answer goes through a Converter to a Callback.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Canceller;

public class SimpleBodyRequest extends BodyRequest {
    private final Converter mConverter;

    private SimpleBodyRequest(Api api) {
        super(api);
        mConverter = api.mConverter;
    }

    /** The converter set on this request; null means the one in KalleConfig. */
    public Converter converter() {
        return mConverter;
    }

    public static class Api extends BodyRequest.Api<Api> {
        private Converter mConverter;

        public Api(String url, String method) {
            super(url, method);
        }

        public Api converter(Converter converter) {
            mConverter = converter;
            return this;
        }

        public <S, F> Canceller perform(Callback<S, F> callback) {
            return Work.submit(new SimpleBodyRequest(this), mConverter, callback);
        }
    }
}
