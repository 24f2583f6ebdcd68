/*
 * Encodes the response from the builder, which it keeps by reference. The BaseResponse goes in
 * length-delimited field 1 when it is set. The user id high, user id low and challenge answer
 * follow as varints 2, 3 and 4, and are written even when they are 0.
 */
package protocol.message.proto;

import app.ble.proto.base.ProtoMessage;
import protocol.runtime.core.ProtoWire;

/**
 * AirSync InitResponse: 1 BaseResponse, 2 user id high, 3 user id low, 4 challenge answer.
 */
public final class InitResponseMessage extends ProtoMessage {
    private final Builder b;

    private InitResponseMessage(Builder b) {
        this.b = b;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] toByteArray() {
        // Masking with 0xFFFFFFFFL treats each int as unsigned 32-bit, so -1 encodes as 4294967295
        // in five varint bytes instead of ten.
        return new ProtoWire().bytes(1, b.baseResponse != null ? b.baseResponse.toByteArray() : null)
                .varint(2, b.idHigh & 0xFFFFFFFFL).varint(3, b.idLow & 0xFFFFFFFFL)
                .varint(4, b.challengeAnswer & 0xFFFFFFFFL).toByteArray();
    }

    public static final class Builder {
        private BaseResponse baseResponse;
        private int idHigh;
        private int idLow;
        private int challengeAnswer;

        public Builder setBaseResponse(BaseResponse baseResponse) {
            this.baseResponse = baseResponse;
            return this;
        }

        /**
         * Builds the given builder at once, so changes made to that builder afterwards do not
         * reach this message.
         */
        public Builder setBaseResponse(BaseResponse.Builder builder) {
            return setBaseResponse(builder.build());
        }

        public Builder setIdHigh(int idHigh) {
            this.idHigh = idHigh;
            return this;
        }

        public Builder setIdLow(int idLow) {
            this.idLow = idLow;
            return this;
        }

        public Builder setChallengeAnswer(int challengeAnswer) {
            this.challengeAnswer = challengeAnswer;
            return this;
        }

        public InitResponseMessage build() {
            return new InitResponseMessage(this);
        }
    }
}
