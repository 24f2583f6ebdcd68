// Stand-in for Kalle's ResponseBody (com.yanzhenjie.kalle:kalle, not served): the bytes the server answered.
package com.yanzhenjie.kalle;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ResponseBody {
    private final byte[] mBytes;
    private final Charset mCharset;

    public ResponseBody(byte[] bytes, Charset charset) {
        mBytes = bytes;
        mCharset = charset == null ? StandardCharsets.UTF_8 : charset;
    }

    public String string() {
        return new String(mBytes, mCharset);
    }
}
