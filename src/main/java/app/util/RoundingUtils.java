/*
 * Rounds by formatting with %.2f or %.1f and parsing the text back. Locale.ROOT keeps a dot as the
 * decimal separator, so Double.parseDouble can read it; for example, 3.14159 becomes 3.14.
 */
package app.util;

import java.util.Locale;

public class RoundingUtils {

    /**
     * 四舍五入，保留2位小数
     */
    public static double round2(double num) {
        return Double.parseDouble(String.format(Locale.ROOT,"%.2f", num));
    }

    /**
     * 四舍五入，保留1位小数
     */
    public static double round1(double num) {
        return Double.parseDouble(String.format(Locale.ROOT,"%.1f", num));
    }

}
