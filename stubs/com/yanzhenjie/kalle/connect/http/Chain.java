// Stand-in for Kalle's connect.http.Chain (com.yanzhenjie.kalle:kalle, not served): hands a request to the
// next interceptor.
package com.yanzhenjie.kalle.connect.http;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;

import java.io.IOException;

public interface Chain {
    Request request();

    Response proceed(Request request) throws IOException;
}
