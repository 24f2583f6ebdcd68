/*
 * Sheet callback for the standard code dialog. When the sheet reports STATE_DRAGGING, it sets the
 * behavior back to STATE_COLLAPSED, so a user drag does not carry the sheet to another state.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.StandardCodeDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class StandardCodeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * This is the behavior told to collapse, and it is the only thing stored.
     */
    public final BottomSheetBehavior behavior;

    public StandardCodeSheetCallback(StandardCodeDialog bpBoardDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Every state other than dragging is left alone.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Slide offsets are not used.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
