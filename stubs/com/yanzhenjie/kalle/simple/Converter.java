// Stand-in for Kalle's simple.Converter (com.yanzhenjie.kalle:kalle, not served): turns a Response into the
// caller's succeed or failed value.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;

public interface Converter {
    /** Hands the body text to String callers: succeed on a 2xx status, failed otherwise. */
    Converter DEFAULT = new Converter() {
        @Override
        @SuppressWarnings("unchecked")
        public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) {
            String text = response.body() == null ? null : response.body().string();
            boolean ok = response.code() >= 200 && response.code() < 300;
            SimpleResponse.Builder<S, F> builder = SimpleResponse.<S, F>newBuilder()
                    .code(response.code()).headers(response.headers()).fromCache(fromCache);
            if (ok && succeed == String.class) builder.succeed((S) text);
            if (!ok) builder.failed(failed == String.class ? (F) String.valueOf(text) : null);
            return builder.build();
        }
    };

    <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception;
}
