/*
 * Keeps the add-diet bottom sheet from being dragged by hand: when the sheet reports that a drag
 * has started, the callback sets it back to collapsed. Slide offsets are ignored.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.AddDietDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class AddDietSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public AddDietSheetCallback(AddDietDialog dialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the start of a drag is caught. Settling, expanded and hidden states pass through
        // unchanged.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
