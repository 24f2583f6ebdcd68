/*
 * Decodes a second, shorter frame format and hands finished frames to a device object for parsing.
 * feed is fed one byte at a time and keeps its progress in instance fields. It waits for two sync
 * bytes, reads a one-byte length, collects the body into buffer and then checks a final checksum
 * byte. dispatchFrame passes a checked frame to whichever handler the constructor supplied. The
 * static helpers join a high and a low byte into a number, scaled by a power of ten, for callers
 * that decode the frame contents.
 */
package protocol.frame;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;

import app.ble.core.base.BleDevice2;
import app.ble.device.AbstractBleDevice;
import app.ble.core.util.ByteUtils;

import java.text.DecimalFormat;
import java.util.Arrays;

public class FrameParser {

    public enum ParseState {
        SYN_FE, SYN_VR, LEN, PBODY, CHKSUM
    }
    public ParseState state = ParseState.SYN_FE;
    /**
     * Holds the length byte at index 0 and then the body; 200 bytes is more than a signed length
     * byte can announce.
     */
    public byte[] buffer = new byte[200];
    public int bufferPos = 0;

    /**
     * Only one of the two handlers is set, depending on which constructor was used; dispatchFrame
     * tries handler first.
     */
    public AbstractBleDevice handler;
    public BleDevice2 fallbackHandler;

    public FrameParser(AbstractBleDevice handler) {
        this.handler = handler;
    }

    public FrameParser(BleDevice2 fallbackHandler) {
        this.fallbackHandler = fallbackHandler;
    }

    // Frame layout: 'S', 'N', length, body, checksum
    public DeviceDetectionData feed(byte b) {
        switch (state) {
            case SYN_FE:
                if (b != 0x53) return null;
                state = ParseState.SYN_VR;
                return null;

            case SYN_VR:
                if (b != 0x4E) {
                    state = ParseState.SYN_FE;
                    return null;
                }
                state = ParseState.LEN;
                // Clears leftovers from the previous frame before a new one is read.
                Arrays.fill(buffer, (byte) 0);
                return null;

            case LEN:
                // Byte comparison is signed, so length bytes of 0x80 and above are negative and
                // also rejected here.
                if (b < 4) {
                    state = ParseState.SYN_FE;
                    return null;
                }
                bufferPos = 0;
                buffer[bufferPos++] = b;
                state = ParseState.PBODY;
                return null;

            case PBODY:
                // The length byte counts itself, so a length of 5 collects four body bytes after
                // it before moving to CHKSUM.
                buffer[bufferPos++] = b;
                if (bufferPos >= buffer[0]) {
                    state = ParseState.CHKSUM;
                }
                return null;

            case CHKSUM:
                state = ParseState.SYN_FE;
                // The checksum covers the length byte and the body; the state is reset first, so a
                // mismatch just waits for the next frame.
                if (b != ByteUtils.checksum(buffer, 0, bufferPos))
                    return null;
                return dispatchFrame(buffer, bufferPos);
        }
        return null;
    }

    public final DeviceDetectionData dispatchFrame(byte[] frame, int length) {
        // Compares in byte form because frame[0] is a signed byte, so lengths above 127 still
        // match.
        if ((byte) length != frame[0]) {
            return null;
        }
        if (handler != null)
            return handler.parseData(frame);
        if (fallbackHandler != null) {
            return fallbackHandler.parseDeviceData(frame);
        }
        return null;
    }

    /**
     * Example: high 0x01 and low 0x2C give 300, which resolution 2 formats as "3.00" and
     * resolution 1 as "30.0"; any resolution outside 0–3 falls back to one decimal place.
     */
    public static String formatValue(int high, int low, int resolution) {
        int resultValue = Math.round((high << 8) + low);
        String value = "";
        switch (resolution) {
            case 0:
                value = String.valueOf(resultValue);
                break;
            case 1:
                DecimalFormat df1 = new DecimalFormat("0.0");
                value = df1.format((double) resultValue / 10);
                break;
            case 2:
                DecimalFormat df2 = new DecimalFormat("0.00");
                value = df2.format((double) resultValue / 100);
                break;
            case 3:
                DecimalFormat df3 = new DecimalFormat("0.000");
                value = df3.format((double) resultValue / 1000);
                break;
            default:
                DecimalFormat df4 = new DecimalFormat("0.0");
                value = df4.format((double) resultValue / 10);
                break;

        }

        return value;
    }

    public static int bytesToInt(int high, int low) {
        int height = Math.round((high << 8) + low);
        return height;
    }

    /**
     * Example: 0x01 and 0x2C give 300 / 100 = 3.0.
     */
    public static float bytesToFloat100(int high, int low) {
        float height = Math.round((high << 8) + low) / 100f;
        return height;
    }

    /**
     * Example: 0x01 and 0x2C give 300 / 10 = 30.0.
     */
    public static float bytesToFloat10(int high, int low) {
        float height = Math.round((high << 8) + low) / 10f;
        return height;
    }
}
