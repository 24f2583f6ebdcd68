package app.ble.core.base;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A classic device's link as its driver sees it: write sends bytes to the device, getOutput is what the
 * device sends back, close ends the link.
 */
public class ByteWriter {
    private final InputStream output;
    private final OutputStream input;
    private final Closeable link;

    public ByteWriter(InputStream output, OutputStream input, Closeable link) {
        this.output = output;
        this.input = input;
        this.link = link;
    }

    /** False when the link is gone. */
    public boolean write(byte[] bytes) {
        if (bytes == null) {
            return false;
        }
        try {
            input.write(bytes);
            input.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public InputStream getOutput() {
        return output;
    }

    public void close() {
        try {
            link.close();
        } catch (IOException ignored) {
        }
    }
}
