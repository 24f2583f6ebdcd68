/*
 * Keeps the other-data record bottom sheet from being dragged: when a drag starts, the callback
 * sets the sheet back to collapsed. Slide offsets are ignored.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.OtherDataRecordDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class OtherDataRecordSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public OtherDataRecordSheetCallback(OtherDataRecordDialog dialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the drag state is intercepted. Expanded, settling and hidden states are left
        // unchanged.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
