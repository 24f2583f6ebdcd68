package com.example.main.views.calendarlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.main.views.calendar.CalendarItem;

/** The drug cycle (DrugCycleDialog): a range of days picked on the month list, first tap start, second end. */
@RunWith(RobolectricTestRunner.class)
public class CalendarListTest {

    private static CalendarItem day(CalendarList list, String month, int day) {
        for (CalendarItem item : list.adapter.items) {
            if (item.getType() == CalendarItem.TYPE_DAY && month.equals(item.getMonth()) && String.valueOf(day).equals(item.getText())) return item;
        }
        throw new AssertionError("no day " + day);
    }

    @Test
    public void theGivenCycleIsMarkedAndANewOneIsPickedByTwoTaps() {
        CalendarList list = new CalendarList(RuntimeEnvironment.getApplication());
        list.setDateRange("2026-03-05", "2026-03-09");
        list.loadCalendar("2026-03", "2026-04");
        assertEquals(CalendarItem.STATE_START, day(list, "2026-03", 5).getState());
        assertEquals(CalendarItem.STATE_IN_RANGE, day(list, "2026-03", 7).getState());
        assertEquals(CalendarItem.STATE_END, day(list, "2026-03", 9).getState());
        assertEquals(CalendarItem.STATE_NONE, day(list, "2026-03", 10).getState());

        List<String> picked = new ArrayList<>();
        list.setOnDateSelected((start, end) -> picked.add(start + "/" + end));
        // With a range shown, a tap starts a new one; an earlier tap moves the start; a later one ends it.
        list.handleDayClick(day(list, "2026-03", 20));
        assertEquals(CalendarItem.STATE_NONE, day(list, "2026-03", 7).getState());
        assertNull(list.endDay);
        list.handleDayClick(day(list, "2026-03", 12));
        assertEquals(CalendarItem.STATE_NONE, day(list, "2026-03", 20).getState());
        list.handleDayClick(day(list, "2026-04", 2));
        assertEquals("[2026-03-12/2026-04-02]", picked.toString());
        assertEquals(CalendarItem.STATE_IN_RANGE, day(list, "2026-03", 31).getState());
        assertEquals(CalendarItem.STATE_END, day(list, "2026-04", 2).getState());
    }
}
