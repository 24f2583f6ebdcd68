// Stand-in for Kalle's exception.ConnectException (com.yanzhenjie.kalle:kalle, not served).
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

public class ConnectException extends IOException {
    public ConnectException(String message) {
        super(message);
    }

    public ConnectException(String message, Throwable cause) {
        super(message, cause);
    }
}
