// Stand-in for Kalle's RequestBody (com.yanzhenjie.kalle:kalle, not served): what a body request sends.
package com.yanzhenjie.kalle;

import java.io.IOException;
import java.io.OutputStream;

public interface RequestBody {
    long contentLength();

    String contentType();

    void writeTo(OutputStream writer) throws IOException;
}
