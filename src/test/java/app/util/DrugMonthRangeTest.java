/*
 * Checks the first and last day of a date's month in the given pattern: a leap February ends on
 * the 29th, a common one on the 28th, and December's end stays in its own year.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The drug calendar asks for the marked days of the shown month: its first to its last day. */
public class DrugMonthRangeTest {

    @Test
    public void monthBoundsFollowTheMonthsLength() {
        assertEquals("2024-02-01", DateUtils.firstDayOfMonth("yyyy-MM-dd", "2024-02-17"));
        assertEquals("2024-02-29", DateUtils.lastDayOfMonth("yyyy-MM-dd", "2024-02-17"));
        assertEquals("2023-02-28", DateUtils.lastDayOfMonth("yyyy-MM-dd", "2023-02-01"));
        assertEquals("2026-12-31", DateUtils.lastDayOfMonth("yyyy-MM-dd", "2026-12-14"));
    }
}
