// Stand-in for Kalle's connect.http.AppChain (com.yanzhenjie.kalle:kalle, not served): runs the interceptors
// in order; the last one makes the connection.
package com.yanzhenjie.kalle.connect.http;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;

import java.io.IOException;
import java.util.List;

public class AppChain implements Chain {
    private final List<Interceptor> mInterceptors;
    private final int mIndex;
    private final Request mRequest;

    public AppChain(List<Interceptor> interceptors, int index, Request request) {
        mInterceptors = interceptors;
        mIndex = index;
        mRequest = request;
    }

    @Override
    public Request request() {
        return mRequest;
    }

    @Override
    public Response proceed(Request request) throws IOException {
        return mInterceptors.get(mIndex).intercept(new AppChain(mInterceptors, mIndex + 1, request));
    }
}
