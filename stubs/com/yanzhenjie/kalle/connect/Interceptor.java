// Stand-in for Kalle's connect.Interceptor (com.yanzhenjie.kalle:kalle, not served): a step every request passes.
package com.yanzhenjie.kalle.connect;

import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.http.Chain;

import java.io.IOException;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;
}
