package app.ble.core.util;

import android.text.TextUtils;

/**
 * Number text of device results: empty checks and parsing that tolerates "<", ">" and units.
 */
public class ByteConverter {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim());
    }

    /** The first decimal number in the text, or 0 when there is none: ">10.36" gives 10.36. */
    public static float parseNumber(String text) {
        if (isEmpty(text)) {
            return 0f;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text);
        return m.find() ? Float.parseFloat(m.group()) : 0f;
    }

    public static float parseFloat(String text) {
        return parseNumber(text);
    }

    public static float toFloat(String text) {
        return parseNumber(text);
    }

    /** A value already scaled to its decimals, as text: "5.81" gives 5.81. */
    public static float toScaledValue(String text) {
        return parseNumber(text);
    }
}
