// Stand-in for Kalle's exception.ParseError (com.yanzhenjie.kalle:kalle, not served).
package com.yanzhenjie.kalle.exception;

public class ParseError extends ReadException {
    public ParseError(String message) {
        super(message);
    }

    public ParseError(String message, Throwable cause) {
        super(message, cause);
    }
}
