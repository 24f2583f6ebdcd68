/*
 * Copies an error code and an optional message from the builder and encodes them with ProtoWire.
 * The code is always written as varint field 1, even when it is 0. The message is written as field
 * 2 in UTF-8 bytes only when it is set.
 */
package protocol.message.proto;

import app.ble.proto.base.ProtoMessage;
import protocol.runtime.core.ProtoWire;

/**
 * AirSync BaseResponse: 1 error code (0 success), 2 error message.
 */
public final class BaseResponse extends ProtoMessage {
    private final int errorCode;
    private final String errMsg;

    private BaseResponse(Builder b) {
        errorCode = b.errorCode;
        errMsg = b.errMsg;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] toByteArray() {
        // errorCode widens to long with sign extension, so a negative code such as -1 encodes as a
        // ten-byte varint.
        ProtoWire w = new ProtoWire().varint(1, errorCode);
        return errMsg != null ? w.bytes(2, errMsg.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toByteArray() : w.toByteArray();
    }

    public static final class Builder {
        private int errorCode;
        private String errMsg;

        public Builder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public BaseResponse build() {
            return new BaseResponse(this);
        }
    }
}
