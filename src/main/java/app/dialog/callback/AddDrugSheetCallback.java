/*
 * Keeps the add-drug bottom sheet from being dragged: when a drag starts, the callback sets the
 * sheet back to collapsed. Slide progress is not used.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.AddDrugDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class AddDrugSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public AddDrugSheetCallback(AddDrugDialog dialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the start of a drag triggers the reset. Every other state change is left alone.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
