/*
 * Prevents manual dragging of the ruler-board bottom sheet: when a drag begins, the callback sets
 * the sheet back to collapsed. Slide offsets are unused.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.RulerBordDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class RulerBordSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public RulerBordSheetCallback(RulerBordDialog dialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the drag state is reset. Other states are left as reported.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
