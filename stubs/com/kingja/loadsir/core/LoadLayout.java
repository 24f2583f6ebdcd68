// Stand-in for LoadSir (com.kingja.loadsir): the frame that takes the wrapped view's place and shows one state.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        View successView = callback.getRootView();
        successView.setVisibility(View.INVISIBLE);
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        Callback copy = callback.copy();
        copy.setCallback(null, context, onReloadListener);
        addCallback(copy);
    }

    public void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(Class<? extends Callback> callback) {
        checkCallbackExist(callback);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(callback);
        } else {
            post(() -> showCallbackView(callback));
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        if (transport == null) {
            return;
        }
        checkCallbackExist(callback);
        transport.order(context, callbacks.get(callback).getRootView());
    }

    private void showCallbackView(Class<? extends Callback> status) {
        if (currentCallback != null) {
            if (currentCallback == status) {
                return;
            }
            callbacks.get(currentCallback).onDetach();
        }
        SuccessCallback success = (SuccessCallback) callbacks.get(SuccessCallback.class);
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        if (status == SuccessCallback.class) {
            success.show();
        } else {
            Callback callback = callbacks.get(status);
            if (callback.getSuccessVisible()) {
                success.show();
            } else {
                success.hide();
            }
            View view = callback.getRootView();
            addView(view);
            callback.onAttach(context, view);
        }
        currentCallback = status;
    }

    private void checkCallbackExist(Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", callback.getSimpleName()));
        }
    }
}
