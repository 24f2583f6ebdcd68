/*
 * Lets the user pick a start and end date on a CalendarList and reports the pair to a
 * CycleListener when done is tapped. setSelectedRange seeds the range before the sheet is shown;
 * every calendar selection then overwrites startDate and endDate, and done passes whatever values
 * they hold, even if none was picked. The dialog is not cancelable, so the cancel and done buttons
 * are the usual ways to close it.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.example.main.R;
import com.example.main.views.calendarlist.CalendarList;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialog.callback.DrugCycleSheetCallback;

public class DrugCycleDialog extends BottomSheetDialogFragment {
    public CycleListener listener;
    /**
     * Passed to loadCalendar; both are empty unless a caller assigns them directly.
     */
    public String initialStart = "", initialEnd = "";
    public String startDate, endDate;
    /**
     * When true, the calendar scrolls to its bottom right after loading.
     */
    public boolean restoreRange;


    public DrugCycleDialog() {
    }

    public DrugCycleDialog(int theme) {
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, theme);
    }

    public void setSelectedRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final void initViews(View root) {
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Done always closes the sheet, whether or not a listener is set.
        root.findViewById(R.id.tv_done).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(startDate, endDate);
            }
            dismiss();
        });
        CalendarList calendarList = root.findViewById(R.id.calendarList);
        // The selected range is set before loadCalendar, and the scroll comes after loading.
        calendarList.setDateRange(startDate, endDate);
        calendarList.loadCalendar(initialStart, initialEnd);
        if (restoreRange) {
            calendarList.scrollToBottom();
        }
        // The lambda's parameters shadow the fields, so "this." is needed to store the new range.
        calendarList.setOnDateSelected((startDate, endDate) -> {
            this.startDate = startDate;
            this.endDate = endDate;
        });
    }

    public void setListener(CycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back key and touches outside the sheet do not close it.
        setCancelable(false);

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
        // Restored by the system, the dialog has lost its host's listener and dates: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_drug_cycle_dialog, container, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // Runs after layout; it sets the measured content height as the peek height and registers
        // DrugCycleSheetCallback.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
            bottomSheetBehavior.addBottomSheetCallback(new DrugCycleSheetCallback(DrugCycleDialog.this, bottomSheetBehavior));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public interface CycleListener {
        void onConfirm(String startDate, String endDate);
    }
}
