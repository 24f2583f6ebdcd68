/*
 * A week calendar from the com.necer library, with only the constructor that layout inflation
 * needs.
 */
package com.example.main.views;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.calendar.WeekCalendar;

/**
 * 用药页的周日历
 */
public class CustomWeekCalendar extends WeekCalendar {

    public CustomWeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
