/*
 * Shows a scrollable list of months as a seven-column grid and lets the user pick a start and end
 * day. buildCalendarItems flattens each month into one full-width header item followed by its
 * days, padded with blank placeholder items so every week fills a Sunday-to-Saturday row. The host
 * calls setDateRange first, so days matching the startDate and endDate fields get start, end and
 * in-range states, then loadCalendar to fill the adapter. Taps go through handleDayClick, which
 * keeps startDay and endDay, repaints the range with markRangeInRange or resetRangeStates and
 * reports a finished range to the DateSelectedListener. MyItemD, added as a decoration, draws the
 * month of the topmost visible item over the list.
 */
package com.example.main.views.calendarlist;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.main.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.core.main.views.calendar.CalendarItem;
import com.orhanobut.logger.Logger;

public class CalendarList extends FrameLayout {

    public static final String TAG = CalendarList.class.getSimpleName() + "_LOG";

    /**
     * Formats and parses full days for setDateRange and for the strings given to the listener;
     * Locale.CHINESE only fixes the digits and separators used here.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
    /**
     * Current selection. buildCalendarItems can set them from the date range, and handleDayClick
     * replaces them; endDay is null while only a start is picked.
     */
    public CalendarItem startDay, endDay;
    public DateSelectedListener dateSelectedListener;
    public RecyclerView recyclerView;
    /**
     * Range from setDateRange, compared with each built day; both are needed before loadCalendar,
     * since comparing a day with null throws.
     */
    public Date startDate, endDate;
    public CalendarAdapter adapter;

    /**
     * Receives the chosen range as two yyyy-MM-dd strings, only once an end day has been picked.
     */
    public interface DateSelectedListener {
        void onDateSelected(String startDate, String endDate);
    }

    public CalendarList(Context context) {
        super(context);
        initView(context);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalendarList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 添加空白日
     *
     * @param sourceList 日期列表
     * @param index      空白数量
     * @param month      月份
     */
    public final void addPlaceholderDays(List<CalendarItem> sourceList, int index, String month) {
        // Each placeholder carries only the month, with no date or text; the empty text is what
        // makes clicks and range marking skip it.
        for (int j = 0; j < index; j++) {
            CalendarItem calendarItem = new CalendarItem();
            calendarItem.setMonth(month);
            sourceList.add(calendarItem);
        }
    }

    /**
     * 重置当前开始到结束的背景样式
     */
    public final void resetRangeStates() {
        // Nothing to clear until both ends exist.
        if (endDay == null || startDay == null) {
            return;
        }
        // Clears every item strictly between the two ends, placeholders included, back to
        // STATE_NONE; the two ends themselves are left for the caller to reset.
        int i = adapter.items.indexOf(startDay) + 1;
        int endIndex = adapter.items.indexOf(endDay);
        while (i < endIndex) {
            adapter.items.get(i).setState(CalendarItem.STATE_NONE);
            i += 1;
        }
    }

    /**
     * 构建日历列表
     *
     * @param startMonth 开始月份 前端传入类型：yyyy-MM
     * @param endMonth   结束月份 前端传入类型：yyyy-MM
     * @return 构建日历列表
     */
    public final List<CalendarItem> buildCalendarItems(String startMonth, String endMonth) {
        List<CalendarItem> mList = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINESE);
            Date startDate = null;
            // An empty or null start means the current month; a start not in yyyy-MM form throws
            // ParseException, which the catch below logs before returning the empty list.
            if (!TextUtils.isEmpty(startMonth)) {
                startDate = monthFormat.parse(startMonth);
            } else {
                startDate = new Date();
            }
            if (startDate == null) {
                startDate = new Date();
            }
            calendar.setTime(startDate);
            Date endDate = null;
            if (!TextUtils.isEmpty(endMonth)) {
                endDate = monthFormat.parse(endMonth);
            } else {
                // With no end, the end is five months after the start, so six months are built,
                // the start month and the five after it.
                calendar.add(Calendar.MONTH, 5);
                endDate = new Date(calendar.getTimeInMillis());
            }
            if (endDate == null) {
                calendar.add(Calendar.MONTH, 5);
                endDate = new Date(calendar.getTimeInMillis());
            }

            Log.d(TAG, "startDate:" + format.format(startDate) + "----------endDate:" + format.format(endDate));
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving both dates
            // at midnight, so the day-by-day comparisons below can be exact.
            endMonth = format.format(endDate);
            endDate = format.parse(endMonth);
            startMonth = format.format(startDate);
            startDate = format.parse(startMonth);
            // One header and one month of days are added per pass while calendar is at or before
            // endDate. A yyyy-MM input parses to day 1, so start and end months are both included.
            // A defaulted start is moved to day 1 of its month as well.
            calendar.setTime(startDate);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Log.d(TAG, "startDateStr:" + startMonth + "---------endDate:" + format.format(endDate));
            Log.d(TAG, "endDateStr:" + endMonth + "---------endDate:" + format.format(endDate));

            Calendar dayCalendar = Calendar.getInstance();
            // Each pass appends one month; calendar stays on day 1, so an end falling on day 1 of
            // its month still includes that month.
            while (calendar.getTimeInMillis() <= endDate.getTime()) {
                CalendarItem month = new CalendarItem();
                month.setDate(calendar.getTime());
                month.setMonth(monthFormat.format(month.getDate()));
                month.setType(CalendarItem.TYPE_MONTH);
                mList.add(month);
                // Day 1, plus one month, minus one day gives the last day, e.g. February 1 becomes
                // March 1 and then February 28 or 29. dayCalendar is then set back to day 1.
                dayCalendar.setTime(calendar.getTime());
                dayCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Date time = calendar.getTime();
                dayCalendar.add(Calendar.MONTH, 1);
                dayCalendar.add(Calendar.DATE, -1);
                Date monthEnd = dayCalendar.getTime();
                dayCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Log.d(TAG, "月份的开始日期:" + format.format(time) + "---------结束日期:" + format.format(monthEnd));
                while (dayCalendar.getTimeInMillis() <= monthEnd.getTime()) {
                    // Leading blanks fill the row from Sunday up to the first day: a month
                    // starting on Wednesday gets 3, on Sunday none, because Sunday has no case.
                    if (dayCalendar.get(Calendar.DATE) == 1) {
                        switch (dayCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY://周一
                                addPlaceholderDays(mList, 1, month.getMonth());
                                break;
                            case Calendar.TUESDAY://周二
                                addPlaceholderDays(mList, 2, month.getMonth());
                                break;
                            case Calendar.WEDNESDAY://周三
                                addPlaceholderDays(mList, 3, month.getMonth());
                                break;
                            case Calendar.THURSDAY://周四
                                addPlaceholderDays(mList, 4, month.getMonth());
                                break;
                            case Calendar.FRIDAY://周五
                                addPlaceholderDays(mList, 5, month.getMonth());
                                break;
                            case Calendar.SATURDAY://周六
                                addPlaceholderDays(mList, 6, month.getMonth());
                                break;
                        }

                    }
                    CalendarItem item = new CalendarItem();
                    Date day = dayCalendar.getTime();
                    item.setDate(day);
                    item.setText(dayCalendar.get(Calendar.DAY_OF_MONTH) + "");
                    item.setMonth(month.getMonth());
                    // Compares with the startDate and endDate fields, not the local variables of
                    // the same name; the first match also sets startDay or endDay, so a preset
                    // range is already selected after loading.
                    if (day.compareTo(this.startDate) == 0) {
                        item.setState(CalendarItem.STATE_START);
                        startDay = item;
                    }
                    if (day.compareTo(this.endDate) == 0) {
                        item.setState(CalendarItem.STATE_END);
                        endDay = item;
                    }
                    // Days strictly between the two ends are in range; with a start equal to the
                    // end, no day is.
                    if (day.before(this.endDate) && day.after(this.startDate)) {
                        item.setState(CalendarItem.STATE_IN_RANGE);
                    }
                    mList.add(item);
                    // After the last day, trailing blanks complete the week: a month ending on
                    // Friday gets 1 and on Sunday 6, while Saturday has no case and gets none.
                    if (dayCalendar.getTimeInMillis() == monthEnd.getTime()) {
                        switch (dayCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY://周日
                                addPlaceholderDays(mList, 6, month.getMonth());
                                break;
                            case Calendar.MONDAY://周一
                                addPlaceholderDays(mList, 5, month.getMonth());
                                break;
                            case Calendar.TUESDAY://周二
                                addPlaceholderDays(mList, 4, month.getMonth());
                                break;
                            case Calendar.WEDNESDAY://周三
                                addPlaceholderDays(mList, 3, month.getMonth());
                                break;
                            case Calendar.THURSDAY://周四
                                addPlaceholderDays(mList, 2, month.getMonth());
                                break;
                            case Calendar.FRIDAY://周五
                                addPlaceholderDays(mList, 1, month.getMonth());
                                break;
                        }
                    }
                    dayCalendar.add(Calendar.DATE, 1);
                }
                // The weekday name is only used in this log line.
                Log.d(TAG, "日期" + format.format(calendar.getTime()) + "----周几" + weekdayToChinese(calendar.get(Calendar.DAY_OF_WEEK) + ""));

                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
            // Any failure, from parsing or from a null startDate or endDate field, is logged and
            // the items built so far are returned.
            Logger.e(e, "Exception");
        }
        return mList;
    }

    /**
     * 星期转中文
     *
     * @param number 星期几
     * @return 星期几的中文
     */
    public final String weekdayToChinese(String number) {
        // Takes Calendar.DAY_OF_WEEK as text, where 1 is Sunday and 7 is Saturday; any other
        // string is returned unchanged.
        if ("1".equals(number)) {
            number = "天";
        } else if ("2".equals(number)) {
            number = "一";
        } else if ("3".equals(number)) {
            number = "二";
        } else if ("4".equals(number)) {
            number = "三";
        } else if ("5".equals(number)) {
            number = "四";
        } else if ("6".equals(number)) {
            number = "五";
        } else if ("7".equals(number)) {
            number = "六";
        }
        return number;
    }

    public final void initView(Context context) {
        // The layout is inflated without attaching and then added, so this FrameLayout holds
        // exactly that root view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.main_drug_item_calendar, this, false);
        this.addView(rootView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        adapter = new CalendarAdapter(context);
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 7);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Month headers span all seven columns, giving them a row of their own; days and
                // placeholders take one column each.
                if (CalendarItem.TYPE_MONTH == adapter.items.get(position).getType()) {
                    return 7;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        MyItemD myItemD = new MyItemD();
        recyclerView.addItemDecoration(myItemD);
        // Clicks on every item type arrive here; handleDayClick filters out headers and blanks.
        adapter.setOnItemClickListener((v, position) -> {
            CalendarItem countItem = adapter.items.get(position);
            handleDayClick(countItem);
        });
    }

    public final void handleDayClick(CalendarItem item) {
        // Headers and placeholders, whose text is empty, are ignored.
        if (item.getType() == CalendarItem.TYPE_MONTH || TextUtils.isEmpty(item.getText())) {
            return;
        }
        // First tap in a fresh state picks the start.
        if (startDay == null) {
            startDay = item;
            startDay.setState(CalendarItem.STATE_START);
        } else if (endDay == null) {
            // Tapping the start again changes nothing; a day earlier than it moves the start
            // there, and a day equal or later becomes the end.
            if (startDay != item) {
                if (item.getDate().getTime() < startDay.getDate().getTime()) {
                    startDay.setState(CalendarItem.STATE_NONE);
                    startDay = item;
                    startDay.setState(CalendarItem.STATE_START);
                } else {
                    endDay = item;
                    endDay.setState(CalendarItem.STATE_END);
                    // The range is painted before the listener runs, so the listener sees the
                    // final states.
                    markRangeInRange();
                    if (null != dateSelectedListener) {
                        dateSelectedListener.onDateSelected(dateFormat.format(startDay.getDate()), dateFormat.format(endDay.getDate()));
                    }
                }
            }
        } else {
            // With both ends set, a tap starts a new selection: the old range, start and end are
            // cleared, and the tapped day becomes the new start.
            resetRangeStates();
            startDay.setState(CalendarItem.STATE_NONE);
            startDay = item;
            startDay.setState(CalendarItem.STATE_START);
            // If the tapped day was the old end, it is now the start and must keep STATE_START, so
            // it is not reset.
            if (startDay != endDay) {
                endDay.setState(CalendarItem.STATE_NONE);
            }
            endDay = null;
        }
        // Every path redraws the whole list, since states can change on many items at once.
        adapter.notifyDataSetChanged();
    }

    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        /**
         * Shared list that CalendarList and MyItemD read and change directly; callers must notify
         * the adapter after changing it.
         */
        public ArrayList<CalendarItem> items = new ArrayList<>();
        public ItemClickListener itemClickListener;

        public CalendarAdapter(Context context) {
            this.context = context;
        }

        public void setOnItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The item's own type is the view type, so onCreateViewHolder needs TYPE_DAY or
            // TYPE_MONTH; items of any other type get no holder.
            return items.get(position).getType();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Headers show the month text; every other holder is a day cell, and its colours are
            // set for every state so reused views never keep an old look.
            if (holder instanceof MonthViewHolder) {
                ((MonthViewHolder) holder).tvMonth.setText(items.get(position).getMonth());
            } else {
                ((DayViewHolder) holder).tvDay.setText(items.get(position).getText());
                CalendarItem item = items.get(position);
                // Start and end use drawables rounded on the left and right, and days in range use
                // the theme colour, so the selection reads as one band.
                if (item.getState() == CalendarItem.STATE_START) {
                    holder.itemView.setBackgroundResource(R.drawable.main_shape_container_red_left_corners_45);
                    ((DayViewHolder) holder).tvDay.setTextColor(Color.WHITE);
                } else if (item.getState() == CalendarItem.STATE_END) {
                    holder.itemView.setBackgroundResource(R.drawable.main_shape_container_red_right_corners_45);
                    ((DayViewHolder) holder).tvDay.setTextColor(Color.WHITE);
                } else if (item.getState() == CalendarItem.STATE_IN_RANGE) {
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.base_theme));
                    ((DayViewHolder) holder).tvDay.setTextColor(Color.WHITE);
                } else {
                    holder.itemView.setBackgroundColor(Color.WHITE);
                    ((DayViewHolder) holder).tvDay.setTextColor(context.getResources().getColor(R.color.base_text_default));
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder firstVH = null;
            if (viewType == CalendarItem.TYPE_DAY) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_drug_item_day, parent, false);
                DayViewHolder holder = new DayViewHolder(view);
                // The position is read at click time, so it stays right after the list shifts.
                holder.itemView.setOnClickListener(v -> {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(v, holder.getLayoutPosition());
                });
                firstVH = holder;
            } else if (viewType == CalendarItem.TYPE_MONTH) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_drug_item_month, parent, false);
                MonthViewHolder holder = new MonthViewHolder(view);
                holder.itemView.setOnClickListener(v -> {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(v, holder.getLayoutPosition());
                });
                firstVH = holder;
            }
            return firstVH;
        }

        public static class MonthViewHolder extends RecyclerView.ViewHolder {
            public TextView tvMonth;

            public MonthViewHolder(@NonNull View itemView) {
                super(itemView);
                this.tvMonth = itemView.findViewById(R.id.tv_month);
            }
        }

        public static class DayViewHolder extends RecyclerView.ViewHolder {
            public TextView tvDay;

            public DayViewHolder(@NonNull View itemView) {
                super(itemView);
                this.tvDay = itemView.findViewById(R.id.tv_day);
            }
        }


        public interface ItemClickListener {
            /**
             * 条目点击事件
             *
             * @param v        点击view
             * @param position 点击位置
             */
            void onItemClick(View v, int position);
        }
    }

    /**
     * 滚动到底部
     */
    public void scrollToBottom() {
        ((GridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    /**
     * 设置日期区域
     *
     * @param start 开始
     * @param end   结束
     */
    public void setDateRange(String start, String end) {
        try {
            // On a parse failure the stack trace is printed; if only the end fails, startDate is
            // already updated and endDate keeps its previous value.
            startDate = dateFormat.parse(start);
            endDate = dateFormat.parse(end);
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 加载日历
     *
     * @param start 开始月份 yyyy-MM
     * @param end   结束月份 yyyy-MM
     */
    public void loadCalendar(String start, String end) {
        // Appends rather than replaces, so a second call adds the months again after the existing
        // ones.
        adapter.items.addAll(buildCalendarItems(start, end));
        adapter.notifyDataSetChanged();
    }

    /**
     * 标记当前开始到结束范围内 的状态为范围内
     */
    public final void markRangeInRange() {
        if (endDay == null || startDay == null) {
            return;
        }
        // Only items with text become in range, so placeholders between the ends stay blank; the
        // ends keep their own states.
        int i = adapter.items.indexOf(startDay) + 1;
        int endIndex = adapter.items.indexOf(endDay);
        while (i < endIndex) {
            CalendarItem item = adapter.items.get(i);
            if (!TextUtils.isEmpty(item.getText())) {
                item.setState(CalendarItem.STATE_IN_RANGE);
            }
            i += 1;
        }
    }

    /**
     * 日期选中回调接口 设置
     *
     * @param dateSelected 日期选中回调
     */
    public void setOnDateSelected(DateSelectedListener dateSelected) {
        this.dateSelectedListener = dateSelected;
    }
}
