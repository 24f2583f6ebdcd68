/*
 * Counts from 10000 up are divided by 10000 and shown with one decimal: 12345 gives "1.2万".
 * Smaller and negative counts print unchanged.
 */
package app.util;

/**
 * Counts as the feeds show them: up to 9999 as is, then in 万 with one decimal ("1.2万").
 */
public class CountFormatter {

    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(java.util.Locale.ROOT, "%.1f万", count / 10000f);
    }
}
