/*
 * Stops the add-sport detail sheet from being dragged: when a drag begins, the callback sets the
 * sheet back to collapsed. Slide offsets are ignored.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.AddSportDetailDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class AddSportSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public AddSportSheetCallback(AddSportDetailDialog dialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // No other state triggers a change, so expanding or hiding through code still works.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
