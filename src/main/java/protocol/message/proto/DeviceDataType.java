/*
 * Maps each constant to the wire number that DataPushMessage writes as a varint; ordinal and
 * number differ, so only getNumber gives the encoded value.
 */
package protocol.message.proto;

/**
 * AirSync EmDeviceDataType.
 */
public enum DeviceDataType {
    EDDT_manufatureSvr(0), EDDT_wxWristBand(1), EDDT_wxDeviceHtmlChatView(10001);

    private final int number;

    DeviceDataType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
