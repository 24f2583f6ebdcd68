// Stand-in for Kalle (com.yanzhenjie.kalle:kalle), which no registry serves: the entry point.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.simple.Work;

public final class Kalle {
    private static KalleConfig sConfig;

    private Kalle() {
    }

    public static void setConfig(KalleConfig config) {
        sConfig = config;
    }

    public static KalleConfig getConfig() {
        if (sConfig == null) sConfig = KalleConfig.newBuilder().build();
        return sConfig;
    }

    public static SimpleUrlRequest.Api get(String url) {
        return new SimpleUrlRequest.Api(url, "GET");
    }

    public static SimpleBodyRequest.Api post(String url) {
        return new SimpleBodyRequest.Api(url, "POST");
    }

    /** Cancels every running request that was tagged with this object. */
    public static void cancel(Object tag) {
        Work.cancel(tag);
    }
}
