/*
 * A sheet callback for the data edit keyboard dialog. As soon as the behavior reports a drag, it
 * is told to collapse again, so user drags snap the sheet back.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.DataEditKeyBordDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class DataEditSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The behavior that is sent the collapsed state; the dialog passed in is not stored.
     */
    public final BottomSheetBehavior behavior;

    public DataEditSheetCallback(DataEditKeyBordDialog bpBoardDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // The check runs once per state change, not on every movement.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Offsets are ignored, and nothing reacts to partial slides.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
