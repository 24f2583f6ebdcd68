// Stand-in for Kalle's exception.HostError (com.yanzhenjie.kalle:kalle, not served).
package com.yanzhenjie.kalle.exception;

public class HostError extends ConnectException {
    public HostError(String message) {
        super(message);
    }

    public HostError(String message, Throwable cause) {
        super(message, cause);
    }
}
