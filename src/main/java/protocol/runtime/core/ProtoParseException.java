/*
 * A checked exception, so callers of ProtoWire.parse and the parseFrom methods must catch it or
 * declare it.
 */
package protocol.runtime.core;

/**
 * Bytes that are not a valid protobuf message.
 */
public class ProtoParseException extends Exception {
    public ProtoParseException(String message) {
        super(message);
    }
}
