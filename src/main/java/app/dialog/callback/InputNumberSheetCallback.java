package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.InputNumberDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class InputNumberSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public InputNumberSheetCallback(InputNumberDialog inputNumberDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // Dragging is cancelled by setting collapsed immediately, which keeps the number input
            // sheet fixed in place.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
