/*
 * highlightText colours every occurrence of a keyword in the given colour; formatCarbText builds a
 * diet item's carbohydrate label.
 */
package app.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Text helpers: a keyword coloured in search results; a diet item's carbohydrate per portion.
 */
public class TextHighlighter {

    public static CharSequence highlightText(String text, String keyword, String color) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        // parseColor throws on unknown colour text, but only when a keyword is given.
        int colorValue = Color.parseColor(color);
        // The search resumes after each match, so matches never overlap: "aaa" with "aa" colours
        // only the first two letters.
        for (int start = text.indexOf(keyword); start >= 0; start = text.indexOf(keyword, start + keyword.length())) {
            spannable.setSpan(new ForegroundColorSpan(colorValue), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** "每100克含碳水25.9克": the carbohydrate of unitNum units; 0 units read as none. */
    public static String formatCarbText(double carbohydrate, int unitNum, String unit) {
        // A negative unit count prints as 0 and a null unit as nothing; the amount goes through
        // RoundingUtils.round2.
        return "每" + Math.max(unitNum, 0) + (unit == null ? "" : unit) + "含碳水" + RoundingUtils.round2(carbohydrate) + "克";
    }
}
