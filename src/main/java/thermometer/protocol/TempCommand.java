/*
 * Builds the command packets sent to the thermometer. Every command except syncTime has an empty
 * payload. All of them go through frame, which adds the FE start byte, the length and a checksum
 * computed by TempDecoder.checksum, so packets in both directions use the same sum.
 */
package thermometer.protocol;

import java.util.Calendar;

/**
 * Commands to the thermometer, framed as TempDecoder reads them: FE, command, length, payload, checksum.
 */
public class TempCommand {
    public static final int REQUEST_ALL = 0x81;
    public static final int SYNC_TIME = 0x82;
    public static final int DELETE_DATA = 0x83;
    public static final int CONFIRM_TIME = 0x84;
    public static final int VERIFY = 0x85;

    /** The phone's time: year - 2000, month, day, hour, minute, second. */
    public static byte[] syncTime() {
        Calendar c = Calendar.getInstance();
        // Calendar counts months from zero, so one is added to the month.
        return frame(SYNC_TIME, new byte[]{(byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE),
                (byte) c.get(Calendar.SECOND)});
    }

    public static byte[] requestAll() {
        return frame(REQUEST_ALL, new byte[0]);
    }

    public static byte[] deleteData() {
        return frame(DELETE_DATA, new byte[0]);
    }

    public static byte[] confirmTimeSet() {
        return frame(CONFIRM_TIME, new byte[0]);
    }

    public static byte[] verifyDevice() {
        return frame(VERIFY, new byte[0]);
    }

    static byte[] frame(int cmd, byte[] payload) {
        byte[] out = new byte[payload.length + 4];
        out[0] = (byte) 0xFE;
        out[1] = (byte) cmd;
        // The length is a single byte; the payloads built here are at most six bytes.
        out[2] = (byte) payload.length;
        System.arraycopy(payload, 0, out, 3, payload.length);
        // The checksum covers the command, the length and the payload but not FE, so requestAll
        // gives FE 81 00 81.
        out[out.length - 1] = TempDecoder.checksum(out, 1, out.length - 1);
        return out;
    }
}
