/*
 * Holds process-wide settings for the component SDK in one instance that is created eagerly.
 * Callers set the flags, error listener and service through the setters, then hand over the
 * Application through init. The setters and init only assign fields, and nothing here checks their
 * order or their values. Other code reads the public fields directly.
 */
package com.example.sdk.core;

import android.app.Application;

import module.base.marker.AppMarker;

/**
 * The settings CommonModuleInit gives the component SDK (debug, share, recheck, login, own toast, the
 * app-side service, an error listener) and its start with the application.
 */
public final class SdkManager {

    public interface ErrorListener {
        void onError(SdkError error);
    }

    /** An error the SDK reports: a code and a message. */
    public static final class SdkError {
        public final int code;
        public final String message;

        public SdkError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        @Override
        public String toString() {
            // Prints the message followed by the code in brackets, so code 3 with message
            // "timeout" gives "timeout(3)"; a null message prints as "null".
            return message + "(" + code + ")";
        }
    }

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final SdkManager INSTANCE = new SdkManager();

    public boolean debug;
    public boolean shareEnabled;
    public boolean recheckEnabled;
    public boolean loginEnabled;
    public boolean useOwnToast;
    /**
     * Null until setErrorListener is called; nothing in this class invokes it.
     */
    public ErrorListener errorListener;
    public AppMarker service;
    public Application application;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public void setRecheckEnabled(boolean recheckEnabled) {
        this.recheckEnabled = recheckEnabled;
    }

    public void setLoginEnabled(boolean loginEnabled) {
        this.loginEnabled = loginEnabled;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setUseOwnToast(boolean useOwnToast) {
        this.useOwnToast = useOwnToast;
    }

    public void setService(AppMarker service) {
        this.service = service;
    }

    /**
     * Only stores the application; a second call replaces the first.
     */
    public void init(Application application) {
        this.application = application;
    }
}
