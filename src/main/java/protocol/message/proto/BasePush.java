/*
 * Encodes to zero bytes because the message has no fields; DataPushMessage still writes it as
 * field 1 with length 0.
 */
package protocol.message.proto;

import app.ble.proto.base.ProtoMessage;

/**
 * AirSync BasePush: no fields.
 */
public final class BasePush extends ProtoMessage {

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }

    public static final class Builder {
        public BasePush build() {
            return new BasePush();
        }
    }
}
