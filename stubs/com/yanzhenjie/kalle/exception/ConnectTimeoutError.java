// Stand-in for Kalle's exception.ConnectTimeoutError (com.yanzhenjie.kalle:kalle, not served).
package com.yanzhenjie.kalle.exception;

public class ConnectTimeoutError extends ConnectException {
    public ConnectTimeoutError(String message) {
        super(message);
    }

    public ConnectTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
