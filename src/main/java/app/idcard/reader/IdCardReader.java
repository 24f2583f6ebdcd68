/*
 * Talks to an ID card reader over a Bluetooth socket, one request and one reply at a time. command
 * builds a framed request, writes it, then reads and checks one framed reply. readCard runs find,
 * select and read in that order, stops at the first failure, and keeps the text bytes. The getters
 * then slice fields from those bytes, so they need a successful readCard first, since text is null
 * before it. open is set by the caller and only affects isConnected.
 */
package app.idcard.reader;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads a resident ID card through a reader on an SPP socket: frames "AA AA AA 96 69", a two-byte length,
 * then the command (or the three status bytes and data) and an XOR check over length and body. A card
 * is found, selected and its text read (256 bytes of UTF-16LE: name 30, sex 2, nation 4, birthday 16,
 * address 70, id number 36). The get...Bytes results carry a byte-order mark, so they decode as "Unicode".
 */
public class IdCardReader {
    private static final byte[] HEAD = {(byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0x96, 0x69};
    private static final byte[] FIND = {0x20, 0x01};
    private static final byte[] SELECT = {0x20, 0x02};
    private static final byte[] READ = {0x30, 0x01};

    private final BluetoothSocket socket;
    private boolean open;
    private byte[] text;

    public IdCardReader(BluetoothSocket socket) {
        this.socket = socket;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isConnected() {
        return open && socket != null && socket.isConnected();
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /** 0 when a card was read; 1 no card, 2 select failed, 3 read failed. */
    public int readCard() throws IOException {
        byte[] status = command(FIND);
        // status[2] is the third status byte; find expects 0x9F here, while select and read expect
        // 0x90.
        if (status == null || (status[2] & 0xFF) != 0x9F) {
            return 1;
        }
        status = command(SELECT);
        if (status == null || (status[2] & 0xFF) != 0x90) {
            return 2;
        }
        status = command(READ);
        // The reply must hold 3 status bytes, 4 length bytes and 256 text bytes before any text is
        // taken.
        if (status == null || (status[2] & 0xFF) != 0x90 || status.length < 3 + 4 + 256) {
            return 3;
        }
        // The text length is big-endian in bytes 3 and 4 (01 00 gives 256). The text starts at
        // byte 7 and is capped at 256 bytes.
        int textLen = ((status[3] & 0xFF) << 8) | (status[4] & 0xFF);
        text = Arrays.copyOfRange(status, 7, 7 + Math.min(256, textLen));
        return 0;
    }

    /** Sends one command; returns the reply body (status bytes then data), or null on a bad reply. */
    private byte[] command(byte[] cmd) throws IOException {
        OutputStream out = socket.getOutputStream();
        byte[] frame = new byte[HEAD.length + 2 + cmd.length + 1];
        System.arraycopy(HEAD, 0, frame, 0, HEAD.length);
        // The length counts the command bytes plus the check byte, so a two-byte command gives 00
        // 03.
        frame[5] = 0;
        frame[6] = (byte) (cmd.length + 1);
        System.arraycopy(cmd, 0, frame, 7, cmd.length);
        // The check XORs everything after the header, from the length bytes to the last command
        // byte; for FIND that is 00^03^20^01 = 0x22.
        frame[frame.length - 1] = xor(frame, 5, frame.length - 1);
        out.write(frame);
        out.flush();

        InputStream in = socket.getInputStream();
        // The reply header and length must arrive in full; readFully throws if the stream ends
        // first.
        byte[] head = readFully(in, HEAD.length + 2);
        if (!Arrays.equals(Arrays.copyOf(head, HEAD.length), HEAD)) {
            return null;
        }
        int len = ((head[5] & 0xFF) << 8) | (head[6] & 0xFF);
        byte[] rest = readFully(in, len);
        // The check covers the two length bytes and every reply byte except the trailing check
        // byte.
        byte[] checked = new byte[2 + len - 1];
        checked[0] = head[5];
        checked[1] = head[6];
        System.arraycopy(rest, 0, checked, 2, len - 1);
        if (xor(checked, 0, checked.length) != rest[len - 1]) {
            return null;
        }
        return Arrays.copyOf(rest, len - 1);
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] buf = new byte[n];
        int off = 0;
        // read may return fewer bytes than asked for, so it repeats until n bytes are in.
        while (off < n) {
            int r = in.read(buf, off, n - off);
            if (r < 0) {
                throw new IOException("reader closed");
            }
            off += r;
        }
        return buf;
    }

    private static byte xor(byte[] b, int from, int to) {
        byte x = 0;
        for (int i = from; i < to; i++) {
            x ^= b[i];
        }
        return x;
    }

    private byte[] field(int from, int len) {
        byte[] raw = Arrays.copyOfRange(text, from, from + len);
        int end = raw.length;
        // Trailing 20 00 pairs, the UTF-16LE space, are stripped, so a padded field ends at its
        // last character.
        while (end >= 2 && raw[end - 2] == 0x20 && raw[end - 1] == 0) {
            end -= 2;
        }
        // FF FE is the UTF-16LE byte-order mark, so decoders reading these bytes as Unicode choose
        // little-endian.
        byte[] out = new byte[end + 2];
        out[0] = (byte) 0xFF;
        out[1] = (byte) 0xFE;
        System.arraycopy(raw, 0, out, 2, end);
        return out;
    }

    private static byte[] unicode(String s) {
        byte[] le = s.getBytes(StandardCharsets.UTF_16LE);
        byte[] out = new byte[le.length + 2];
        out[0] = (byte) 0xFF;
        out[1] = (byte) 0xFE;
        System.arraycopy(le, 0, out, 2, le.length);
        return out;
    }

    public byte[] getNameBytes() {
        return field(0, 30);
    }

    /** The card holds a code ("1" male, "2" female); this gives its text. */
    public byte[] getSexBytes() {
        // In UTF-16LE the digit's low byte comes first, so only text[30] is compared with '1'; any
        // other byte gives the female text.
        return unicode(text[30] == '1' ? "男" : "女");
    }

    public byte[] getBirthdayBytes() {
        // Offset 36 follows name (30 bytes), sex (2) and nation (4).
        return field(36, 16);
    }

    public byte[] getAddressBytes() {
        return field(52, 70);
    }

    public byte[] getIdNumberBytes() {
        return field(122, 36);
    }
}
