/*
 * Checks mealPeriodOfTime's label and code at period edges: 04:29:59 still gets code 1 while
 * 04:30:00 starts code 2, so a period starts inclusively at its first second, and the day's last
 * second falls in code 8.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The meal period a glucose reading gets from its time (record and table-edit dialogs default to it). */
public class MealPeriodUtilsTest {

    @Test
    public void timeFallsInItsPeriodWithInclusiveBounds() {
        assertArrayEquals(new String[]{"凌晨", "1"}, MealPeriodUtils.mealPeriodOfTime("04:29:59"));
        assertArrayEquals(new String[]{"空腹", "2"}, MealPeriodUtils.mealPeriodOfTime("04:30:00"));
        assertArrayEquals(new String[]{"早餐后", "3"}, MealPeriodUtils.mealPeriodOfTime("10:00:00"));
        assertArrayEquals(new String[]{"晚餐后", "7"}, MealPeriodUtils.mealPeriodOfTime("21:29:59"));
        assertArrayEquals(new String[]{"睡前", "8"}, MealPeriodUtils.mealPeriodOfTime("23:59:59"));
    }

    @Test
    public void unreadableTimeIsRandom() {
        // Without seconds the time is not read as a period, and the fallback pair with code 9
        // comes back.
        assertArrayEquals(new String[]{"随机", "9"}, MealPeriodUtils.mealPeriodOfTime("08:30"));
    }
}
