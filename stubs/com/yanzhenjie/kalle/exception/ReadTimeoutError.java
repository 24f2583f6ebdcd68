// Stand-in for Kalle's exception.ReadTimeoutError (com.yanzhenjie.kalle:kalle, not served).
package com.yanzhenjie.kalle.exception;

public class ReadTimeoutError extends ReadException {
    public ReadTimeoutError(String message) {
        super(message);
    }

    public ReadTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
