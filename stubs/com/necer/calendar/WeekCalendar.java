// Stand-in for NCalendar's com.necer.calendar.WeekCalendar: a calendar whose page is one week, Sunday first
// (the order of com.necer.view.WeekBar).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Weeks here always start on Sunday, unlike NCalendar, whose firstDayOfWeek attribute can make
     * them start on Monday.
     */
    @Override
    protected List<LocalDate> pageOf(LocalDate date) {
        // Joda's days of week run Monday 1 .. Sunday 7; Sunday starts the row.
        LocalDate sunday = date.minusDays(date.getDayOfWeek() % 7);
        List<LocalDate> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) week.add(sunday.plusDays(i));
        return week;
    }
}
