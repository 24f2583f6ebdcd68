/*
 * Shows a month calendar in a bottom-sheet dialog fragment, with arrows to page between months and
 * a header showing the current month. Tapping a day dismisses the sheet and then takes one of two
 * paths: with showTime set, it opens a TimeDialog seeded with that day; otherwise it formats the
 * day as a padded year-month-day string, calls any DateSelectedListener and posts the string to
 * LiveDataBus. selectedDate and readOnly must be set before the view is created, because
 * initCalendar reads them from onViewCreated. Of these fields, only showTime is written to the
 * saved state.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.example.main.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Date;

import app.bus.LiveDataBus;
import app.dialog.callback.CalendarSheetCallback;

public class CalendarDialog extends BottomSheetDialogFragment {

    /**
     * Expected as "year-month[-day]" separated by '-'; empty means the header starts at the
     * current month.
     */
    public String selectedDate = "";
    public boolean readOnly = false;
    public boolean showTime;
    public DateSelectedListener timeSelectedListener;
    public CalendarDialog() {
    }

    /**
     * style is a theme resource applied with STYLE_NORMAL; showTime chooses the TimeDialog path on
     * a day tap.
     */
    public CalendarDialog(boolean showTime, int style) {
        setStyle(DialogFragment.STYLE_NORMAL, style);
        this.showTime = showTime;
    }

    /**
     * Wires the calendar, the arrows and the cancel view found in the inflated layout; a day tap
     * always dismisses this sheet first.
     */
    public final void initCalendar(View v) {
        CustomCalendar cal = (CustomCalendar) v.findViewById(R.id.cal);

        cal.setSelectDayMonthYear(selectedDate);

        cal.setOnClickListener(new CustomCalendar.OnDateClickListener() {
            @Override
            public void onDayClick(int day, String text) {

            }

            @Override
            public void onDateClick(int year, int month, int day) {

                // The sheet is dismissed before either branch, so the TimeDialog is shown through
                // the parent fragment manager rather than this one.
                dismiss();
                if (showTime) {
                    TimeDialog timeDialog = new TimeDialog(new int[]{year, month, day}, null, R.style.Dialog);
                    timeDialog.show(getParentFragmentManager(), "");
                } else {
                    // Month and day are zero-padded to two digits, so month 3 and day 7 with year
                    // y give "y-03-07"; the listener still receives the unpadded ints.
                    String m = month + "";
                    if (month < 10) {
                        m = "0" + m;
                    }
                    String d = day + "";
                    if (day < 10) {
                        d = "0" + d;
                    }
                    String date = year + "-" + m + "-" + d;
                    if (timeSelectedListener != null) {
                        timeSelectedListener.onDateSelected(year, month, day);
                    }
                    LiveDataBus.get().with("KEY_BORD_DAY_PICK_MSG", String.class).setValue(date);
                }
            }
        });

        ImageView next = v.findViewById(R.id.iv_next_month);
        View cancel = v.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(v1 -> dismiss());

        TextView timeView = v.findViewById(R.id.tv_time);
        ImageView pre = v.findViewById(R.id.iv_pre_month);
        pre.setOnClickListener(v1 -> {
            // changeMonth returns the new header text; when it is empty the header keeps its
            // previous text.
            String pre1 = cal.changeMonth(-1);
            if (!TextUtils.isEmpty(pre1))
                timeView.setText(pre1);
            // The next arrow is shown with its light icon whenever cal.isLastMonth() is true after
            // paging, and with the normal icon otherwise.
            if (cal.isLastMonth()) {
                next.setImageResource(R.mipmap.ic_right_triangle_light);
            } else {
                next.setImageResource(R.mipmap.ic_right_triangle);
            }
        });

        // This finds the same iv_next_month view that is held in next.
        v.findViewById(R.id.iv_next_month).setOnClickListener(v1 -> {
            String next1 = cal.changeMonth(1);
            if (!TextUtils.isEmpty(next1))
                timeView.setText(next1);
            if (cal.isLastMonth()) {
                next.setImageResource(R.mipmap.ic_right_triangle_light);
            } else {
                next.setImageResource(R.mipmap.ic_right_triangle);
            }
        });
        if (TextUtils.isEmpty(selectedDate)) {
            timeView.setText(cal.formatMonth(new Date()));
        } else {
            // Needs at least a year and a month part; only those two are shown, with the month
            // padded, so "y-3-15" becomes "y-03".
            String[] split = selectedDate.split("-");
            String text = split[0] + "-";
            if (split[1].length() < 2) {
                text += "0" + split[1];
            } else {
                text += split[1];
            }
            timeView.setText(text);
        }

        // Read-only mode greys out both arrows and stops them from taking clicks.
        if (readOnly) {
            pre.setImageResource(R.mipmap.ic_left_triangle_light);
            next.setImageResource(R.mipmap.ic_right_triangle_light);
            pre.setClickable(false);
            next.setClickable(false);
        }

        // This sets the next arrow's first icon from the month the calendar opens on.
        if (cal.isLastMonth()) {
            next.setImageResource(R.mipmap.ic_right_triangle_light);
        } else {
            next.setImageResource(R.mipmap.ic_right_triangle);
        }
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, showTime is restored, with the current field value as the default.
        if (savedInstanceState != null) {
            showTime = savedInstanceState.getBoolean("showTime", showTime);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("showTime", showTime);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the cal, iv_pre_month, iv_next_month, tv_time and tv_cancel
        // views that initCalendar looks up.
        return inflater.inflate(R.layout.main_dialog_calendar_bord, container, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // find BottomSheetBehavior
        final View view = getView();
        // The work is posted because the sheet container only becomes the view's parent after
        // layout; that parent's CoordinatorLayout params must carry a BottomSheetBehavior, which
        // the cast assumes.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.addBottomSheetCallback(new CalendarSheetCallback(this, bottomSheetBehavior));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCalendar(view);
    }

    public interface DateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    public void setOnTimeSelectedListener(DateSelectedListener listener) {
        timeSelectedListener = listener;
    }
}
