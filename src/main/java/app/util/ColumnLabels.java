/*
 * Turns a zero-based index into letters like spreadsheet columns.
 */
package app.util;

/**
 * Option labels: 0 is "A", 1 is "B", ... 25 is "Z", 26 is "AA".
 */
public class ColumnLabels {

    public static String toLabel(int index) {
        StringBuilder label = new StringBuilder();
        // For index 26, n is 27, which gives 'A'; n then becomes 1, giving a second 'A', so the
        // result is "AA". A negative index gives "".
        for (int n = index + 1; n > 0; n = (n - 1) / 26) {
            label.insert(0, (char) ('A' + (n - 1) % 26));
        }
        return label.toString();
    }
}
