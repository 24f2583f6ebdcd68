// Stand-in for Kalle's JsonBody (com.yanzhenjie.kalle:kalle, not served): a JSON text sent as the body.
package com.yanzhenjie.kalle;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class JsonBody implements RequestBody {
    private final byte[] mBytes;

    public JsonBody(String body) {
        mBytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public long contentLength() {
        return mBytes.length;
    }

    @Override
    public String contentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public void writeTo(OutputStream writer) throws IOException {
        writer.write(mBytes);
    }

    @Override
    public String toString() {
        return new String(mBytes, StandardCharsets.UTF_8);
    }
}
