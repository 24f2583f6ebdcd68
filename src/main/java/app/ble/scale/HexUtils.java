/*
 * Small helpers for the scale code: one switches a MAC address between colon and plain forms, the
 * other reads a hex token as an int.
 */
package app.ble.scale;

import android.text.TextUtils;

/**
 * 体脂秤辅助工具
 */
public class HexUtils {

    /**
     * 获取标准的Mac地址
     *
     * @param macAddress 不带冒号或带冒号的Mac地址
     */
    public static String formatMacAddress(String macAddress) {
        if (TextUtils.isEmpty(macAddress)) {
            return null;
        }

        // A colon form is returned with every colon removed, so input like "AA:BB:CC:DD:EE:FF"
        // comes back as "AABBCCDDEEFF".
        if (macAddress.contains(":")) {
            return macAddress.replace(":", "");
        }

        // A plain form needs at least 12 characters, or substring throws; "AABBCCDDEEFF" becomes
        // "AA:BB:CC:DD:EE:FF", and characters past the twelfth are dropped.
        String[] stringArr = new String[6];
        for (int i = 0; i <= 5; i++) {
            stringArr[i] = macAddress.substring(2 * i, 2 * i + 2);
        }

        String macStandard = stringArr[0];
        for (int i = 1; i < stringArr.length; i++) {
            macStandard += (":" + stringArr[i]);
        }

        return macStandard;
    }

    public static final int parseHex(String str){
        // Throws NumberFormatException for empty or non-hex text; "0C" gives 12.
        return Integer.parseInt(str,16);
    }
}
