package app.ble.proto.base;

/**
 * A protobuf message that can be written to the wire.
 */
public abstract class ProtoMessage {
    public abstract byte[] toByteArray();
}
