/*
 * Form-encodes text as UTF-8 for URLs, so a space becomes '+'. The charset exception becomes
 * unchecked, as UTF-8 is always present.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Text made safe for a URL (dates by pattern: MealPeriodUtils.formatDate).
 */
public class DateUtils2 {

    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
