/*
 * Keeps the keyboard dialog's bottom sheet from being dragged away. Whenever the sheet reports
 * that a drag has begun, it asks the stored behavior to go back to the collapsed state.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.BpKeyBordDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class BpKeyBordSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * This behavior receives the collapse request, and it is the only state the callback keeps.
     */
    public final BottomSheetBehavior behavior;

    public BpKeyBordSheetCallback(BpKeyBordDialog bpBoardDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Settling, expanded, hidden and the other states pass through unchanged.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Slide offsets are ignored, because only the start of a drag matters here.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
