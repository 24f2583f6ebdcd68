/*
 * Draws a 7×7 grid straight onto a Canvas: row 0 holds the week-day names and rows 1 to 6 hold the
 * days of shownMonth. dayAt maps a cell to a day number, and both onDraw and onTouchEvent use it,
 * so what is drawn and what a tap hits always agree. Every method here keeps shownMonth on day 1
 * of its month, and dayAt's column offset depends on that. changeMonth and isLastMonth move
 * between months, both bounded by isAfterCurrentMonth. Selection comes from setSelectDayMonthYear
 * or from a tap through pickDay, and each change calls invalidate to redraw.
 */
package com.example.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month grid of the date sheets (CalendarDialog): a row of week-day names, then the days of the shown month in
 * seven columns from Sunday. Months after the current one can't be shown and days after today can't be picked.
 * A tap on a day selects it and reports it.
 */
public class CustomCalendar extends View {

    public interface OnDateClickListener {
        void onDayClick(int day, String text);

        void onDateClick(int year, int month, int day);
    }

    /**
     * Indexed by column, Sunday first, matching DAY_OF_WEEK - 1 as dayAt uses it.
     */
    public static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /** The month shown (day of month 1). */
    public final Calendar shownMonth = Calendar.getInstance();
    /** The selected day, or null. */
    public Calendar selected;
    /**
     * May be null; pickDay then still selects and redraws but reports nothing.
     */
    public OnDateClickListener dateClickListener;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomCalendar(Context context) {
        this(context, null);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 times density, which is 14dp converted to pixels.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
        selectPaint.setColor(Color.parseColor("#4FD5A2"));
    }

    /**
     * This is an overload taking OnDateClickListener, separate from
     * View.setOnClickListener(View.OnClickListener); only the listener set here is notified by
     * pickDay.
     */
    public void setOnClickListener(OnDateClickListener listener) {
        this.dateClickListener = listener;
    }

    /** Selects a day given as "yyyy-MM-dd" (month and day may have one digit) and shows its month. */
    public void setSelectDayMonthYear(String date) {
        if (date == null || date.isEmpty()) return;
        String[] parts = date.split("-");
        if (parts.length < 3) return;
        selected = Calendar.getInstance();
        // clear() drops the time of day, so the selection sits at midnight, and shownMonth
        // inherits that midnight through setTime below.
        selected.clear();
        // The month is reduced by one because Calendar months start at 0. The day part is cut at
        // the first space, so text such as "yyyy-M-d HH:mm" keeps only d.
        selected.set(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) - 1, Integer.parseInt(parts[2].trim().split(" ")[0]));
        shownMonth.setTime(selected.getTime());
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        invalidate();
    }

    /** Shows the month delta months away; "" when that would pass the current month, else the new "yyyy-MM". */
    public String changeMonth(int delta) {
        // The work is done on a clone so that a refused move leaves shownMonth untouched. From the
        // current month, delta +1 returns "" and nothing redraws, while delta -1 is always
        // accepted.
        Calendar next = (Calendar) shownMonth.clone();
        next.add(Calendar.MONTH, delta);
        if (isAfterCurrentMonth(next)) return "";
        shownMonth.setTime(next.getTime());
        invalidate();
        return formatMonth(shownMonth.getTime());
    }

    /** True while the current month is shown (no later month can be reached). */
    public boolean isLastMonth() {
        Calendar next = (Calendar) shownMonth.clone();
        next.add(Calendar.MONTH, 1);
        return isAfterCurrentMonth(next);
    }

    public String formatMonth(Date date) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
    }

    public static boolean isAfterCurrentMonth(Calendar month) {
        Calendar now = Calendar.getInstance();
        // Months are counted as year*12+month so that year boundaries compare correctly: December
        // of year Y gives Y*12+11 and January of Y+1 gives Y*12+12.
        return month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH) > now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
    }

    /** The day of the shown month at this cell (row 0 is the week-day names), or 0. */
    public final int dayAt(int row, int column) {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7. Because shownMonth is on day 1, this is the
        // column of the month's first day.
        int firstColumn = shownMonth.get(Calendar.DAY_OF_WEEK) - 1;
        // If the month starts on a Wednesday, firstColumn is 3. Row 1 column 3 gives 0+3-3+1 = 1,
        // row 1 column 0 gives -2, and row 2 column 0 gives 7+0-3+1 = 5.
        int day = (row - 1) * 7 + column - firstColumn + 1;
        // getActualMaximum gives 28 to 31 for the shown month, so trailing cells in rows 5 and 6
        // return 0.
        return row < 1 || day < 1 || day > shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH) ? 0 : day;
    }

    /** Picks a day of the shown month; days after today are refused. Returns whether it was taken. */
    public final boolean pickDay(int day) {
        Calendar picked = (Calendar) shownMonth.clone();
        // The clone keeps shownMonth's year, month and time of day; only the day changes.
        picked.set(Calendar.DAY_OF_MONTH, day);
        // This compares full instants, including the time of day shownMonth carries, against the
        // moment of the tap, not just dates.
        if (picked.after(Calendar.getInstance())) return false;
        selected = picked;
        invalidate();
        if (dateClickListener != null) {
            // onDayClick fires before onDateClick. onDateClick receives a 1-based month, converted
            // from Calendar's 0-based one.
            dateClickListener.onDayClick(day, String.valueOf(day));
            dateClickListener.onDateClick(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1, day);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is the width rounded down to a multiple of 7 and ignores the height spec. For
        // example, a width of 1000 gives a height of 994, so the seven rows are nearly square
        // cells.
        setMeasuredDimension(width, width / 7 * 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float rowHeight = getHeight() / 7f;
        Calendar today = Calendar.getInstance();
        for (int row = 0; row < 7; row++) {
            for (int column = 0; column < 7; column++) {
                float x = column * cell + cell / 2;
                // Shifting by half of ascent+descent centres the glyphs vertically on the row's
                // middle rather than sitting them on the baseline.
                float y = row * rowHeight + rowHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
                if (row == 0) {
                    textPaint.setColor(Color.parseColor("#999999"));
                    canvas.drawText(WEEK[column], x, y, textPaint);
                    continue;
                }
                int day = dayAt(row, column);
                if (day == 0) continue;
                Calendar date = (Calendar) shownMonth.clone();
                date.set(Calendar.DAY_OF_MONTH, day);
                // Year plus DAY_OF_YEAR matches the calendar date regardless of the time of day
                // each Calendar holds.
                boolean isSelected = selected != null && selected.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                        && selected.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
                if (isSelected) {
                    // The circle's radius is the smaller cell side divided by 2.4, so it fits
                    // inside the cell with a margin.
                    canvas.drawCircle(x, row * rowHeight + rowHeight / 2, Math.min(cell, rowHeight) / 2.4f, selectPaint);
                }
                // Selected days are drawn white on the circle, days after now in light grey, and
                // all others dark.
                textPaint.setColor(isSelected ? Color.WHITE : date.after(today) ? Color.parseColor("#CCCCCC") : Color.parseColor("#333333"));
                canvas.drawText(String.valueOf(day), x, y, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP acts. The size check avoids dividing by a zero width or height before
        // layout.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            // A tap exactly on the right edge gives column 7, so it is clamped to 6 below. A tap
            // on the bottom edge gives row 7, and dayAt returns 0 there because
            // (6*7)+column-firstColumn+1 is at least 37, past any month's end.
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 7f));
            int day = dayAt(row, Math.min(column, 6));
            if (day > 0) pickDay(day);
            return true;
        }
        // Every event is consumed, including ACTION_DOWN, which is what makes the view receive the
        // later ACTION_UP.
        return true;
    }
}
