/*
 * Keeps a reference to its builder instead of copying the fields, so setters called on the same
 * builder after build change what this message encodes. Encoding writes the BasePush and the data
 * as length-delimited fields 1 and 2 when they are non-null. It then adds the data type's number
 * as varint field 3 when a type is set.
 */
package protocol.message.proto;

import app.ble.proto.base.ProtoMessage;
import protocol.runtime.core.ProtoBytes;
import protocol.runtime.core.ProtoWire;

/**
 * AirSync data push to the device: 1 BasePush, 2 data, 3 data type.
 */
public final class DataPushMessage extends ProtoMessage {
    private final Builder b;

    private DataPushMessage(Builder b) {
        this.b = b;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] toByteArray() {
        ProtoWire w = new ProtoWire().bytes(1, b.basePush != null ? b.basePush.toByteArray() : null)
                .bytes(2, b.data != null ? b.data.toByteArray() : null);
        // EDDT_wxWristBand adds the bytes 18 01; EDDT_wxDeviceHtmlChatView adds 18 91 4E, because
        // 10001 takes two varint bytes.
        return b.type != null ? w.varint(3, b.type.getNumber()).toByteArray() : w.toByteArray();
    }

    public static final class Builder {
        private BasePush basePush;
        private ProtoBytes data;
        private DeviceDataType type;

        public Builder setBasePush(BasePush basePush) {
            this.basePush = basePush;
            return this;
        }

        public Builder setData(ProtoBytes data) {
            this.data = data;
            return this;
        }

        public Builder setType(DeviceDataType type) {
            this.type = type;
            return this;
        }

        public DataPushMessage build() {
            return new DataPushMessage(this);
        }
    }
}
