// Stand-in for Kalle's exception.NetworkError (com.yanzhenjie.kalle:kalle, not served).
package com.yanzhenjie.kalle.exception;

public class NetworkError extends ConnectException {
    public NetworkError(String message) {
        super(message);
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
