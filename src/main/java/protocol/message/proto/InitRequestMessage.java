/*
 * Parses the device's bytes with ProtoWire and keeps only field 3, copied into a ProtoBytes; the
 * other fields are parsed and then dropped.
 */
package protocol.message.proto;

import java.util.Map;

import protocol.runtime.core.ProtoBytes;
import protocol.runtime.core.ProtoParseException;
import protocol.runtime.core.ProtoWire;

/**
 * AirSync InitRequest from the device: 1 BaseRequest, 2 response field filter, 3 challenge.
 */
public final class InitRequestMessage {
    private final ProtoBytes challenge;

    private InitRequestMessage(ProtoBytes challenge) {
        this.challenge = challenge;
    }

    public static InitRequestMessage parseFrom(byte[] data) throws ProtoParseException {
        Map<Integer, Object> fields = ProtoWire.parse(data);
        Object challenge = fields.get(3);
        // If field 3 is missing or came as a varint, the challenge is ProtoBytes.EMPTY, so
        // getChallenge never returns null.
        return new InitRequestMessage(challenge instanceof byte[] ? ProtoBytes.copyFrom((byte[]) challenge) : ProtoBytes.EMPTY);
    }

    public ProtoBytes getChallenge() {
        return challenge;
    }
}
