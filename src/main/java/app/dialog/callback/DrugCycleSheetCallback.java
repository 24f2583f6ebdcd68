/*
 * Bottom-sheet callback for the drug cycle dialog. It turns each drag start into a request for
 * STATE_COLLAPSED, so a user drag cannot move the sheet to another resting state.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.DrugCycleDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class DrugCycleSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * This behavior is the one asked to collapse; it is kept as given.
     */
    public final BottomSheetBehavior behavior;

    public DrugCycleSheetCallback(DrugCycleDialog drugCycleDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // All states other than dragging leave the sheet alone.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Slide offsets play no part.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
