/*
 * Mutable holder for one parsed packet's type, state and payload, read by BpBleDevice's parser
 * listener; the fields start at 0, 0 and null.
 */
package app.device.bloodpressure;

public class BpPacket {
    public int type = 0;

    public int state = 0;

    public byte[] data = null;

    public void setType(int type) {
        this.type = type;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
    public byte[] getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
