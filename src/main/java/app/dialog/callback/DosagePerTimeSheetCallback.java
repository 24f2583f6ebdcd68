/*
 * Prevents the dosage bottom sheet from being dragged: when a drag begins, the callback sets the
 * sheet back to collapsed. Slide offsets are not used.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.DosagePerTimeDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DosagePerTimeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public DosagePerTimeSheetCallback(DosagePerTimeDialog dialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Other state changes, such as expanding from code, are not affected.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
