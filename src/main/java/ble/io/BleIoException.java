package ble.io;

import java.io.IOException;

/**
 * A wrapper for IO exceptions.
 */
public final class BleIoException extends IOException {
    /**
     * Keeps the underlying failure as the cause alongside the message.
     */
    public BleIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
