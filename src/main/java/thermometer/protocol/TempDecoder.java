/*
 * Checks one packet's start byte, length and checksum, then maps its command byte to a result
 * code. Only record packets change state: they append parsed records to the records list. decode
 * never clears that list, so records gather across calls until a caller empties it.
 */
package thermometer.protocol;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import thermometer.model.TempRecord;

/**
 * Reads one packet of the thermometer: FE, command, length, payload, checksum (low byte of the sum of
 * command, length and payload). decode gives 1 records received (8 bytes each: year - 2000, month, day,
 * hour, minute, second, temperature in tenths, big-endian), 2 a record packet with a bad checksum or
 * length, 3/4 time set ok/failed, 5/6 delete ok/failed, 7 no data, 8 the device asks to be verified,
 * 9 the device is ready to send; 0 anything else.
 */
public class TempDecoder {
    public final List<TempRecord> records = new ArrayList<>();

    public int decode(byte[] packet, int size) {
        // A packet shorter than start, command, length and checksum, or with a wrong start byte,
        // gives 0 even for a record command.
        if (size < 4 || (packet[0] & 0xFF) != 0xFE) {
            return 0;
        }
        int cmd = packet[1] & 0xFF;
        int len = packet[2] & 0xFF;
        // size, not packet.length, marks the end, so a larger reused buffer works; the checksum
        // must be the byte just before size.
        boolean valid = size == len + 4 && packet[size - 1] == checksum(packet, 1, size - 1);
        switch (cmd) {
            case 0x01:
                // A record packet that is invalid, or whose length is not a multiple of 8, adds no
                // records at all.
                if (!valid || len % 8 != 0) {
                    return 2;
                }
                for (int off = 3; off < 3 + len; off += 8) {
                    // Each field is read unsigned, and the year byte has 2000 added.
                    String date = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", (packet[off] & 0xFF) + 2000,
                            packet[off + 1] & 0xFF, packet[off + 2] & 0xFF, packet[off + 3] & 0xFF, packet[off + 4] & 0xFF,
                            packet[off + 5] & 0xFF);
                    // Two bytes read big-endian in tenths: 01 6D is 365, stored as 36.5.
                    int tenths = ((packet[off + 6] & 0xFF) << 8) | (packet[off + 7] & 0xFF);
                    records.add(new TempRecord(date, tenths / 10f));
                }
                return 1;
            case 0x02:
                // Success needs a valid packet with a one-byte payload of zero; a bad checksum, a
                // wrong length or a non-zero byte all give the failure code.
                return valid && len == 1 && packet[3] == 0 ? 3 : 4;
            case 0x03:
                return valid && len == 1 && packet[3] == 0 ? 5 : 6;
            case 0x04:
                // For these commands an invalid packet falls back to 0, not to a failure code.
                return valid ? 7 : 0;
            case 0x05:
                return valid ? 8 : 0;
            case 0x06:
                return valid ? 9 : 0;
            default:
                return 0;
        }
    }

    static byte checksum(byte[] b, int from, int to) {
        int sum = 0;
        for (int i = from; i < to; i++) {
            // Adds signed bytes; the cast keeps the low eight bits, which are the same as those of
            // an unsigned sum, so 0x81 + 0x01 gives 0x82.
            sum += b[i];
        }
        return (byte) sum;
    }
}
