/*
 * Runs a blocking read loop on a thread of its own. Each chunk read from the meter's stream is
 * copied, fed to a BpPacketParser and parsed at once. Every complete packet reaches the
 * DeviceListener as type, state and the full packet bytes.
 */
package app.device.bloodpressure;

import app.device.bloodpressure.listener.DeviceListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Reads the classic blood pressure meter's stream on its own thread and passes each packet to the listener.
 */
public class BpCommandTask extends Thread {
    private final DeviceListener listener;
    private final InputStream stream;
    private final BpPacketParser parser;

    public BpCommandTask(DeviceListener listener, InputStream stream) {
        super("bp-command");
        this.listener = listener;
        this.stream = stream;
        // The parser is made active here because process hands out no packets while inactive.
        this.parser = new BpPacketParser(packet -> this.listener.onNotify(packet.getType(), packet.getState(), packet.getData()));
        this.parser.setActive(true);
    }

    @Override
    public void run() {
        byte[] buf = new byte[256];
        try {
            int n;
            // The loop ends when read returns 0 or -1, or throws; the thread then simply finishes.
            while ((n = stream.read(buf)) > 0) {
                parser.feed(Arrays.copyOf(buf, n));
                parser.process();
            }
        } catch (IOException ignored) {
            // the link closed
        }
    }
}
