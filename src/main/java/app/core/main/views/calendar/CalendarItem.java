/*
 * Holds one cell of the calendar list, either a month heading or a day, together with its
 * selection state. Fields are public and are also reachable through plain getters and setters. A
 * new cell starts as a day with no selection.
 */
package app.core.main.views.calendar;

import java.util.Date;

/**
 * 日历列表的一格：月份标题（TYPE_MONTH）或某一天（TYPE_DAY，占位格的 text 为空），以及它在所选区间里的状态
 */
public class CalendarItem {
    /**
     * Chosen by the list to decide how the cell is drawn.
     */
    public static final int TYPE_DAY = 0;
    public static final int TYPE_MONTH = 1;

    /**
     * A day's place in the chosen range: outside it, its first day, its last day, or a day between
     * the two.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_START = 1;
    public static final int STATE_END = 2;
    public static final int STATE_IN_RANGE = 3;

    public Date date;
    public String month;
    public int state = STATE_NONE;
    public String text;
    public int type = TYPE_DAY;

    public Date getDate() {
        return date;
    }

    public String getMonth() {
        return month;
    }

    public int getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
