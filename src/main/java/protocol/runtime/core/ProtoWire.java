/*
 * Works in both directions. An instance appends fields to its own buffer through chained varint
 * and bytes calls, and toByteArray returns everything written so far. The static parse walks a
 * message into a map from field number to value. Each key is the field number shifted left three
 * bits, ORed with the wire type. When a field repeats, parse keeps the last value, and it skips
 * fixed 64- and 32-bit fields without storing them.
 */
package protocol.runtime.core;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Protobuf wire encoding for the AirSync messages: varints (wire type 0) and length-delimited fields (2).
 */
public final class ProtoWire {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public ProtoWire varint(int field, long value) {
        // Wire type 0 needs no OR, so field 2 gets the key 0x10.
        writeVarint((long) field << 3);
        writeVarint(value);
        return this;
    }

    public ProtoWire bytes(int field, byte[] value) {
        if (value != null) {
            // Field 1 gets the key 0x0A, followed by the length and then the raw bytes.
            writeVarint(((long) field << 3) | 2);
            writeVarint(value.length);
            out.write(value, 0, value.length);
        }
        return this;
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void writeVarint(long v) {
        // Writes seven bits at a time, lowest group first, and sets the high bit while more groups
        // remain, so 300 becomes AC 02.
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            // The unsigned shift lets negative values end after ten bytes.
            v >>>= 7;
        }
        out.write((int) v);
    }

    /** The fields of a message by number: Long for varints, byte[] for length-delimited; others are skipped. */
    public static Map<Integer, Object> parse(byte[] data) throws ProtoParseException {
        Map<Integer, Object> fields = new HashMap<>();
        int[] pos = {0};
        // An empty array returns an empty map without error.
        while (pos[0] < data.length) {
            long key = readVarint(data, pos);
            int field = (int) (key >>> 3);
            switch ((int) (key & 7)) {
                case 0:
                    fields.put(field, readVarint(data, pos));
                    break;
                case 1:
                    pos[0] += 8;
                    break;
                case 2: {
                    // A length that the int cast turns negative, or one that runs past the end, is
                    // rejected before any copy.
                    int len = (int) readVarint(data, pos);
                    if (len < 0 || pos[0] + len > data.length) {
                        throw new ProtoParseException("truncated field " + field);
                    }
                    byte[] value = new byte[len];
                    System.arraycopy(data, pos[0], value, 0, len);
                    pos[0] += len;
                    fields.put(field, value);
                    break;
                }
                case 5:
                    pos[0] += 4;
                    break;
                default:
                    throw new ProtoParseException("bad wire type in field " + field);
            }
        }
        // The fixed-width skips can move pos past the end, which also ends the loop; this reports
        // that case as truncation.
        if (pos[0] > data.length) {
            throw new ProtoParseException("truncated message");
        }
        return fields;
    }

    private static long readVarint(byte[] data, int[] pos) throws ProtoParseException {
        long v = 0;
        // Reads at most ten bytes, with shifts from 0 to 63 in steps of 7.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new ProtoParseException("truncated varint");
            }
            byte b = data[pos[0]++];
            v |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return v;
            }
        }
        // Reached when all ten bytes have the continuation bit set.
        throw new ProtoParseException("malformed varint");
    }
}
