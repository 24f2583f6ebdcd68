// Stand-in for Kalle's exception.WriteException (com.yanzhenjie.kalle:kalle, not served).
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

public class WriteException extends IOException {
    public WriteException(String message) {
        super(message);
    }

    public WriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
