/*
 * Formats and parses device times. Several public names are aliases that return exactly what
 * formatTime or getCurrentTime returns. Text times follow PATTERN, and the command form packs six
 * fields into twelve hex digits. parseTestTime turns six raw bytes back into text.
 */
package ble.sdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time text of the device results ("yyyy-MM-dd HH:mm:ss") and the time payload of command 06.
 */
public class TimeUtils {
    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentTime() {
        // A new SimpleDateFormat is made on each call, as instances must not be shared between
        // threads. Locale.US keeps the digits ASCII.
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date());
    }

    public static String currentTime() {
        return getCurrentTime();
    }

    public static String now() {
        return getCurrentTime();
    }

    /** Full year, month 1 to 12: (2024, 3, 5, 8, 7, 9) gives "2024-03-05 08:07:09". */
    public static String formatTime(int year, int month, int day, int hour, int minute, int second) {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }

    public static String formatDateTime(int year, int month, int day, int hour, int minute, int second) {
        return formatTime(year, month, day, hour, minute, second);
    }

    public static String timeOf(int year, int month, int day, int hour, int minute, int second) {
        return formatTime(year, month, day, hour, minute, second);
    }

    public static String toTestTime(int year, int month, int day, int hour, int minute, int second) {
        return formatTime(year, month, day, hour, minute, second);
    }

    public static String toMillis(int year, int month, int day, int hour, int minute, int second) {
        return formatTime(year, month, day, hour, minute, second);
    }

    /** Command 06's payload: year - 2000, month, day, hour, minute, second, one hex byte each. */
    public static String formatTime(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Uses the default time zone. Calendar months start at 0, hence the +1. 5 March 2024,
        // 08:07:09 gives "180305080709", since 24 is 0x18.
        return String.format(Locale.US, "%02X%02X%02X%02X%02X%02X", c.get(Calendar.YEAR) - 2000, c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    public static String encodeTime(long millis) {
        return formatTime(millis);
    }

    public static String toTimeHex(long millis) {
        return formatTime(millis);
    }

    public static String toCommandTime(long millis) {
        return formatTime(millis);
    }

    /** Six bytes: year - 2000, month, day, hour, minute, second. */
    public static String parseTestTime(byte[] b) {
        // Bytes are read unsigned; 18 03 05 08 07 09 gives "2024-03-05 08:07:09".
        return formatTime((b[0] & 0xFF) + 2000, b[1] & 0xFF, b[2] & 0xFF, b[3] & 0xFF, b[4] & 0xFF, b[5] & 0xFF);
    }

    public static long parseDate(String text, String pattern) throws ParseException {
        // Text that does not match the pattern from its start throws ParseException.
        return new SimpleDateFormat(pattern, Locale.US).parse(text).getTime();
    }
}
