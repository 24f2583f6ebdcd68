/*
 * Sheet callback for the sport record detail dialog. Each time a drag begins, it asks the stored
 * behavior for STATE_COLLAPSED, so user drags send the sheet back to its collapsed position.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.SportRecordDetailDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class SportRecordSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The behavior that receives the collapse request.
     */
    public final BottomSheetBehavior behavior;

    public SportRecordSheetCallback(SportRecordDetailDialog sportRecordDetailDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the start of a drag is caught; other transitions pass through unchanged.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Slide offsets are ignored.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
