/*
 * Parses the device's bytes with ProtoWire and keeps only field 2, copied into a ProtoBytes;
 * fields 1 and 3 are parsed and dropped.
 */
package protocol.message.proto;

import java.util.Map;

import protocol.runtime.core.ProtoBytes;
import protocol.runtime.core.ProtoParseException;
import protocol.runtime.core.ProtoWire;

/**
 * AirSync SendDataRequest from the device: 1 BaseRequest, 2 data, 3 data type.
 */
public final class SendDataRequestMessage {
    private final ProtoBytes data;

    private SendDataRequestMessage(ProtoBytes data) {
        this.data = data;
    }

    public static SendDataRequestMessage parseFrom(byte[] bytes) throws ProtoParseException {
        Map<Integer, Object> fields = ProtoWire.parse(bytes);
        Object data = fields.get(2);
        // A missing field 2, or one that came as a varint, yields ProtoBytes.EMPTY, so getData
        // never returns null.
        return new SendDataRequestMessage(data instanceof byte[] ? ProtoBytes.copyFrom((byte[]) data) : ProtoBytes.EMPTY);
    }

    public ProtoBytes getData() {
        return data;
    }
}
