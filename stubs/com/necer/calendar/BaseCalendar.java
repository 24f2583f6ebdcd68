// Stand-in for NCalendar's com.necer.calendar.BaseCalendar: a calendar showing one page of days (a page is the
// run of dates pageOf gives), with a date interval outside which days are disabled, a check mode, the checked
// dates, and the change/disabled-click listeners. Day cells come from the CalendarAdapter and are rebound on
// every change.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnClickDisableDateListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub is a LinearLayout that holds a single page of day cells, so there is no swiping
 * between pages and no PAGE or CLICK_PAGE change is ever reported; NCalendar's BaseCalendar is a
 * ViewPager whose pages change with a swipe.
 */
public abstract class BaseCalendar extends LinearLayout {
    private CalendarAdapter calendarAdapter;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private LocalDate startDate = new LocalDate(1901, 2, 1);
    private LocalDate endDate = new LocalDate(2099, 12, 31);
    private LocalDate pageDate = new LocalDate();
    private final List<LocalDate> checkedDates = new ArrayList<>();
    private final List<View> cells = new ArrayList<>();
    private List<LocalDate> pageDates = new ArrayList<>();
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnClickDisableDateListener onClickDisableDateListener;
    private boolean initialized;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The dates of the page that holds this date. */
    protected abstract List<LocalDate> pageOf(LocalDate date);

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        this.calendarAdapter = calendarAdapter;
        removeAllViews();
        cells.clear();
        showPage(pageDate, DateChangeBehavior.INITIALIZE);
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        checkedDates.clear();
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) checkedDates.add(clamp(pageDate));
        notifyCalendar();
    }

    public void setDateInterval(String startFormatDate, String endFormatDate) {
        startDate = new LocalDate(startFormatDate);
        endDate = new LocalDate(endFormatDate);
        LocalDate initial = clamp(new LocalDate());
        checkedDates.clear();
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) checkedDates.add(initial);
        showPage(initial, DateChangeBehavior.INITIALIZE);
    }

    public void setDateInterval(String startFormatDate, String endFormatDate, String defaultSelectFormatDate) {
        startDate = new LocalDate(startFormatDate);
        endDate = new LocalDate(endFormatDate);
        LocalDate initial = clamp(new LocalDate(defaultSelectFormatDate));
        checkedDates.clear();
        checkedDates.add(initial);
        showPage(initial, DateChangeBehavior.INITIALIZE);
    }

    /** Shows the page of this date and checks it. */
    public void jumpDate(String formatDate) {
        LocalDate date = clamp(new LocalDate(formatDate));
        if (checkModel != CheckModel.MULTIPLE) checkedDates.clear();
        if (!checkedDates.contains(date)) checkedDates.add(date);
        showPage(date, DateChangeBehavior.API);
    }

    /** Rebinds every day cell (after the data the adapter reads has changed). */
    public void notifyCalendar() {
        if (calendarAdapter == null) return;
        LocalDate today = new LocalDate();
        for (int i = 0; i < cells.size(); i++) {
            View cell = cells.get(i);
            LocalDate date = pageDates.get(i);
            cell.setVisibility(View.VISIBLE);
            if (!isAvailable(date)) {
                calendarAdapter.onBindDisableDateView(cell, date);
            } else if (date.equals(today)) {
                calendarAdapter.onBindToadyView(cell, date, checkedDates);
            } else if (isOfPage(date)) {
                calendarAdapter.onBindCurrentMonthOrWeekView(cell, date, checkedDates);
            } else {
                calendarAdapter.onBindLastOrNextMonthView(cell, date, checkedDates);
            }
        }
    }

    public List<LocalDate> getTotalCheckedDateList() {
        return new ArrayList<>(checkedDates);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
        if (initialized) dispatchChange(DateChangeBehavior.INITIALIZE);
    }

    public void setOnClickDisableDateListener(OnClickDisableDateListener onClickDisableDateListener) {
        this.onClickDisableDateListener = onClickDisableDateListener;
    }

    /** True when the date is a day of this page's own period (every day of a week page). */
    protected boolean isOfPage(LocalDate date) {
        return true;
    }

    private boolean isAvailable(LocalDate date) {
        return !date.isBefore(startDate) && !date.isAfter(endDate);
    }

    private LocalDate clamp(LocalDate date) {
        return date.isBefore(startDate) ? startDate : date.isAfter(endDate) ? endDate : date;
    }

    private void onCellClick(LocalDate date) {
        if (!isAvailable(date)) {
            if (onClickDisableDateListener != null) onClickDisableDateListener.onClickDisableDate(date);
            return;
        }
        if (checkModel == CheckModel.MULTIPLE) {
            if (!checkedDates.remove(date)) checkedDates.add(date);
        } else {
            checkedDates.clear();
            checkedDates.add(date);
        }
        showPage(date, DateChangeBehavior.CLICK);
    }

    private void showPage(LocalDate date, DateChangeBehavior behavior) {
        pageDate = date;
        pageDates = pageOf(date);
        if (calendarAdapter == null) return;
        if (cells.size() != pageDates.size()) {
            removeAllViews();
            cells.clear();
            for (int i = 0; i < pageDates.size(); i++) {
                View cell = calendarAdapter.getCalendarItemView(getContext());
                final int index = i;
                cell.setOnClickListener(v -> onCellClick(pageDates.get(index)));
                addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                cells.add(cell);
            }
        }
        notifyCalendar();
        initialized = true;
        dispatchChange(behavior);
    }

    private void dispatchChange(DateChangeBehavior behavior) {
        if (onCalendarChangedListener == null) return;
        LocalDate checked = checkedDates.isEmpty() ? null : checkedDates.get(checkedDates.size() - 1);
        onCalendarChangedListener.onCalendarChange(this, pageDate.getYear(), pageDate.getMonthOfYear(), checked, behavior);
    }
}
