/*
 * A sheet callback for the calendar dialog. It answers the start of any user drag by requesting
 * STATE_COLLAPSED, so a drag cannot leave the sheet anywhere else.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.CalendarDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class CalendarSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * This behavior gets the collapse request, and it is the only reference the callback stores.
     */
    public final BottomSheetBehavior behavior;

    public CalendarSheetCallback(CalendarDialog calendarDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only STATE_DRAGGING triggers the reset; every other state change is ignored.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    /**
     * Slide progress is not used.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
