// Stand-in for LoadSir (com.kingja.loadsir): holds the registered state callbacks and wraps targets in a LoadLayout.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir loadSir;
    private Builder builder;

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    private LoadSir() {
        this.builder = new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    /** Wraps an Activity's content or a View (with or without a parent) and shows the default state. */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        Context context;
        ViewGroup parent;
        View oldContent;
        int childIndex;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            context = activity;
            parent = activity.findViewById(android.R.id.content);
            childIndex = 0;
            oldContent = parent.getChildAt(0);
        } else if (target instanceof View) {
            oldContent = (View) target;
            context = oldContent.getContext();
            parent = (ViewGroup) oldContent.getParent();
            childIndex = parent == null ? 0 : parent.indexOfChild(oldContent);
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View");
        }
        return new LoadService(context, parent, oldContent, childIndex, onReloadListener,
                builder.callbacks, builder.defaultCallback);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            getDefault().setBuilder(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
