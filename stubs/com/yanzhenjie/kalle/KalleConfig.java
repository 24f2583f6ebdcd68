// Stand-in for Kalle's KalleConfig (com.yanzhenjie.kalle:kalle, not served): the global settings.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.Network;
import com.yanzhenjie.kalle.simple.Converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class KalleConfig {
    private final int mConnectTimeout;
    private final int mReadTimeout;
    private final Converter mConverter;
    private final List<Interceptor> mInterceptors;
    private final Network mNetwork;

    private KalleConfig(Builder builder) {
        mConnectTimeout = builder.mConnectTimeout;
        mReadTimeout = builder.mReadTimeout;
        mConverter = builder.mConverter == null ? Converter.DEFAULT : builder.mConverter;
        mInterceptors = Collections.unmodifiableList(new ArrayList<>(builder.mInterceptors));
        mNetwork = builder.mNetwork == null ? Network.DEFAULT : builder.mNetwork;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public int getReadTimeout() {
        return mReadTimeout;
    }

    public Converter getConverter() {
        return mConverter;
    }

    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    public Network getNetwork() {
        return mNetwork;
    }

    public static final class Builder {
        private int mConnectTimeout = 10000;
        private int mReadTimeout = 10000;
        private Converter mConverter;
        private final List<Interceptor> mInterceptors = new ArrayList<>();
        private Network mNetwork;

        private Builder() {
        }

        public Builder connectionTimeout(int timeout, TimeUnit timeUnit) {
            mConnectTimeout = (int) Math.min(timeUnit.toMillis(timeout), Integer.MAX_VALUE);
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit timeUnit) {
            mReadTimeout = (int) Math.min(timeUnit.toMillis(timeout), Integer.MAX_VALUE);
            return this;
        }

        public Builder converter(Converter converter) {
            mConverter = converter;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            mInterceptors.add(interceptor);
            return this;
        }

        public Builder network(Network network) {
            mNetwork = network;
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
