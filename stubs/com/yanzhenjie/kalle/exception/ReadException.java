// Stand-in for Kalle's exception.ReadException (com.yanzhenjie.kalle:kalle, not served).
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

public class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }

    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
