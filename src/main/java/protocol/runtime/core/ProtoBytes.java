/*
 * Wraps a byte array that callers cannot change: copyFrom clones its input, toByteArray hands out
 * a fresh clone, and equals and hashCode compare contents rather than identity.
 */
package protocol.runtime.core;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * An immutable bytes field of a protobuf message.
 */
public final class ProtoBytes {
    /**
     * One shared zero-length instance, which the parsers return for missing fields.
     */
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);
    private final byte[] bytes;

    private ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ProtoBytes copyFrom(byte[] bytes) {
        return new ProtoBytes(bytes.clone());
    }

    /**
     * Encodes the text in the named charset; an unknown charset name throws
     * UnsupportedEncodingException.
     */
    public static ProtoBytes copyFrom(String text, String charset) throws UnsupportedEncodingException {
        return new ProtoBytes(text.getBytes(charset));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProtoBytes && Arrays.equals(bytes, ((ProtoBytes) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
