/*
 * Builds an immutable response from the builder's values and encodes it with ProtoWire as two
 * length-delimited fields: the nested BaseResponse bytes first, then the session key. The
 * builder's setters return the builder for chaining. build copies the current references, so
 * setting a builder field again after build does not change the message already built.
 */
package protocol.message.proto;

import app.ble.proto.base.ProtoMessage;
import protocol.runtime.core.ProtoBytes;
import protocol.runtime.core.ProtoWire;

/**
 * AirSync AuthResponse: 1 BaseResponse, 2 session key.
 */
public final class AuthResponseMessage extends ProtoMessage {
    private final BaseResponse baseResponse;
    private final ProtoBytes sessionKey;

    private AuthResponseMessage(Builder b) {
        baseResponse = b.baseResponse;
        sessionKey = b.sessionKey;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] toByteArray() {
        // A null field is passed on as null, which ProtoWire.bytes skips, so an unset field is
        // simply absent from the output.
        return new ProtoWire().bytes(1, baseResponse != null ? baseResponse.toByteArray() : null)
                .bytes(2, sessionKey != null ? sessionKey.toByteArray() : null).toByteArray();
    }

    public static final class Builder {
        private BaseResponse baseResponse;
        private ProtoBytes sessionKey;

        public Builder setBaseResponse(BaseResponse baseResponse) {
            this.baseResponse = baseResponse;
            return this;
        }

        public Builder setSessionKey(ProtoBytes sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public AuthResponseMessage build() {
            return new AuthResponseMessage(this);
        }
    }
}
