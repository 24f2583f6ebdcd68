/*
 * Collects incoming bytes and, on each process call, scans them for complete packets that pass the
 * check, then passes each to the listener. feed and process share the pending buffer under the
 * object's lock. Callers feed bytes and then call process; bytes not yet parsed stay pending for
 * the next round. The active flag gates parsing and can be switched from another thread.
 */
package app.device.bloodpressure;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Cuts the blood pressure meter's byte stream into packets: header (AA or CC) 80, version, length L,
 * type, state, L - 2 data bytes, and an XOR check over version through the last data byte. A packet
 * whose check fails is dropped; bytes before a header are skipped.
 */
public class BpPacketParser {

    public interface PacketListener {
        void onPacket(BpPacket packet);
    }

    private final PacketListener listener;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    /**
     * Volatile, so a change made from another thread stops a running process loop at its next
     * round.
     */
    private volatile boolean active;

    public BpPacketParser(PacketListener listener) {
        this.listener = listener;
    }

    public synchronized void feed(byte[] bytes) {
        if (bytes != null) {
            pending.write(bytes, 0, bytes.length);
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Hands every complete packet to the listener while active; an incomplete tail waits for more bytes. */
    public synchronized void process() {
        byte[] buf = pending.toByteArray();
        int pos = 0;
        while (active) {
            // pos stops at the last byte when no header is found, and that byte is kept for the
            // next call, in case it starts a header.
            while (pos + 1 < buf.length && !isHeader(buf[pos], buf[pos + 1])) {
                pos++;
            }
            if (pos + 4 > buf.length) {
                break;
            }
            // Example: a length byte of 5 gives a 10-byte packet, made of the 4 header, version
            // and length bytes, then type, state, 3 data bytes and the check byte.
            int len = buf[pos + 3] & 0xFF;
            int total = 4 + len + 1;
            // A length under 2 cannot hold type and state, so this header is treated as false and
            // the scan moves on by one byte.
            if (len < 2) {
                pos++;
                continue;
            }
            if (pos + total > buf.length) {
                break;
            }
            byte check = 0;
            for (int i = pos + 2; i < pos + total - 1; i++) {
                check ^= buf[i];
            }
            // A mismatch skips only one byte, so a real header inside the rejected bytes can still
            // be found.
            if (check != buf[pos + total - 1]) {
                pos++;
                continue;
            }
            BpPacket packet = new BpPacket();
            packet.setType(buf[pos + 4] & 0xFF);
            packet.setState(buf[pos + 5] & 0xFF);
            packet.setData(Arrays.copyOfRange(buf, pos, pos + total));
            pos += total;
            listener.onPacket(packet);
        }
        pending.reset();
        // Bytes before pos are dropped, and an incomplete packet or unscanned tail is kept. If the
        // parser is inactive, pos stays 0 and everything is kept.
        pending.write(buf, Math.min(pos, buf.length), buf.length - Math.min(pos, buf.length));
    }

    private static boolean isHeader(byte b0, byte b1) {
        return (b0 == (byte) 0xAA || b0 == (byte) 0xCC) && b1 == (byte) 0x80;
    }
}
