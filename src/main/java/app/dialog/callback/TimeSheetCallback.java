/*
 * Sheet callback for the time dialog. Any drag start is met with a request for STATE_COLLAPSED on
 * the stored behavior, so the sheet snaps back rather than following the user's drag.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.TimeDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class TimeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The behavior that receives the collapse request.
     */
    public final BottomSheetBehavior behavior;

    public TimeSheetCallback(TimeDialog timeDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // The reset fires only when a drag begins; other states are left unchanged.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Slide progress is ignored.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
