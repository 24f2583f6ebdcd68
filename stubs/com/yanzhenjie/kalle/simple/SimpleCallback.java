// Stand-in for Kalle's simple.SimpleCallback (com.yanzhenjie.kalle:kalle, not served): a Callback whose failure
// is a String, with empty defaults for everything but onResponse.
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.Type;

public abstract class SimpleCallback<V> extends Callback<V, String> {
    @Override
    public Type getFailed() {
        return String.class;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onException(Exception e) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnd() {
    }
}
