/*
 * Formats each byte as two digits after masking it to 0..255, so -1 gives "ff"; a null or empty
 * array gives an empty string.
 */
package support.hex;

/**
 * Hex text in lower case, optionally one space between bytes: {0x53, 0x4E} gives "53 4e".
 */
public class HexFormatter {

    public static String toHexString(byte[] bytes, boolean spaced) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; bytes != null && i < bytes.length; i++) {
            if (spaced && i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02x", bytes[i] & 0xFF));
        }
        return sb.toString();
    }
}
