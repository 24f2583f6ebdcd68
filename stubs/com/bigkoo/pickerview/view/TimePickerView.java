// Stand-in for Android-PickerView (com.bigkoo.pickerview): wheels for year, month, day, hour, minute and
// second (those the type shows), kept inside the range, handing the picked Date to its listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar start;
    private final Calendar end;
    /** The value each of the six wheels shows (month counted from 1). */
    private final int[] values = new int[6];
    private final List<List<Integer>> lists = new ArrayList<>();

    public TimePickerView(PickerOptions options) {
        super(options, 6);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            lists.add(new ArrayList<>());
            if (i < wheels.size()) {
                WheelView wheel = wheels.get(i);
                // Wheels are never cyclic here, whatever the options say; the library sets them
                // from PickerOptions.cyclic, which defaults to false.
                wheel.setCyclic(false);
                wheel.setLabel(options.timeLabels[i]);
                wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
                int field = i;
                wheel.setOnItemSelectedListener(index -> {
                    values[field] = lists.get(field).get(index);
                    refresh();
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(currentDate());
                    }
                });
            }
        }
        setDate(options.date);
    }

    /** Shows the given time (now when null), kept inside the range. */
    public void setDate(Calendar date) {
        Calendar shown = date == null ? Calendar.getInstance() : date;
        for (int i = 0; i < 6; i++) {
            values[i] = shown.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        refresh();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(currentDate(), getClickView());
        }
    }

    /** Rebuilds each wheel's values from the ones before it, so the time stays inside the range. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = atStart ? start.get(FIELDS[i]) + (i == 1 ? 1 : 0) : lowest(i);
            int max = atEnd ? end.get(FIELDS[i]) + (i == 1 ? 1 : 0) : highest(i);
            max = Math.min(max, highest(i));
            values[i] = Math.max(min, Math.min(values[i], max));
            List<Integer> list = lists.get(i);
            list.clear();
            for (int v = min; v <= max; v++) {
                list.add(v);
            }
            if (i < wheels.size()) {
                wheels.get(i).setAdapter(new ArrayWheelAdapter<>(list));
                wheels.get(i).setCurrentItem(values[i] - min);
            }
            atStart = atStart && values[i] == min;
            atEnd = atEnd && values[i] == max;
        }
    }

    private int lowest(int i) {
        return i == 1 || i == 2 ? 1 : (i == 0 ? 1 : 0);
    }

    private int highest(int i) {
        switch (i) {
            case 0:
                return 9999;
            case 1:
                return 12;
            case 2:
                Calendar month = at(values[0], values[1] - 1, 1, 0, 0, 0);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private Date currentDate() {
        return at(values[0], values[1] - 1, values[2], values[3], values[4], values[5]).getTime();
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }
}
