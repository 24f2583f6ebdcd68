/*
 * Joins raw BLE notification chunks into whole frames of space-separated hex text and hands each
 * frame to a listener, plus two zero-padding helpers. The code treats the token pair "53 4e" as a
 * frame start and a chunk shorter than 20 bytes as a frame end. The one static buffer holds a
 * partial frame between calls and is shared by every caller.
 */
package app.ble.scale;

import support.hex.HexFormatter;

public class PacketAssembler {

    /**
     * Holds hex tokens, each followed by a space, for a frame still being built; it is empty when
     * no frame is pending.
     */
    public static StringBuffer buffer = new StringBuffer();

    public static void assemble(byte[] packet, PacketListener listener) {
        String packetStr = HexFormatter.toHexString(packet, true);
        // Only a pending frame takes these branches; a first chunk skips straight to the append
        // below.
        if (buffer.length() > 0) {
            if (packetStr.contains("53 4e")) {//已经在组包
                // The marker is mid-chunk: the text before it closes the pending frame, and the
                // marker onward starts a new one that waits for more chunks even if short.
                if (packetStr.indexOf("53 4e")>0) {
                    buffer.append(packetStr.substring(0,packetStr.indexOf("53 4e")));
                    if (listener != null) {
                        listener.onPacket(buffer.toString().trim());
                    }
                    buffer.setLength(0);
                    buffer.append(packetStr.substring(packetStr.indexOf("53 4e")) + " ");
                    return;
                }else{
                    // The marker is at the very start: the pending frame is emitted as is, then
                    // this chunk falls through and starts a new frame.
                    if (listener != null) {
                        listener.onPacket(buffer.toString().trim());
                    }
                    buffer.setLength(0);
                }

            } else if (packet.length<20){//拼接结束
                buffer.append(packetStr);
                if (listener != null) {
                    listener.onPacket(buffer.toString().trim());
                }
                buffer.setLength(0);
                return;
            }
        }

        // A chunk appended on its own emits at once when its text is under 60 characters, about 20
        // tokens of "xx "; an 11-byte chunk gives 33 characters and is emitted, while a full
        // 20-byte chunk gives 60 and stays buffered.
        buffer.append(packetStr + " ");
        if (buffer.length() < 60) {
            if (listener != null) {
                listener.onPacket(buffer.toString().trim());
            }
            buffer.setLength(0);
        }
    }

    public interface PacketListener {
        void onPacket(String packet);
    }

    /**
     * 补零
     *
     * @param c:补零目标数字
     * @param length:位数
     */
    public static String padNumber(int c, int length) {
        // Builds a pattern such as "%02d", so padNumber(5, 2) gives "05"; wider numbers are not
        // cut.
        String format = "%0" + length + "d";
        return String.format(format, c);
    }

    /***
     * String补零
     */
    public static String padLeft(String str, int length) {
        int len = str.length();
        // Prepends zeros until the length is reached, so padLeft("7e8", 4) gives "07e8"; longer
        // input is returned unchanged.
        while (len < length) {
            str = "0" + str;
            len = str.length();
        }
        return str;
    }
}
