// Stand-in for Kalle's simple.Callback (com.yanzhenjie.kalle:kalle, not served): the answer of an asynchronous
// request; every method is called on the main thread.
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class Callback<S, F> {
    /** The type the converter parses a success into: S of the subclass. */
    public Type getSucceed() {
        return typeArgument(0);
    }

    /** The type the converter parses a failure into: F of the subclass. */
    public Type getFailed() {
        return typeArgument(1);
    }

    private Type typeArgument(int index) {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) superclass).getActualTypeArguments();
            if (arguments.length > index) return arguments[index];
        }
        return String.class;
    }

    public abstract void onStart();

    public abstract void onResponse(SimpleResponse<S, F> response);

    public abstract void onException(Exception e);

    public abstract void onCancel();

    public abstract void onEnd();
}
