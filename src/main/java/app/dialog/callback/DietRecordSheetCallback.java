/*
 * Blocks manual dragging of the diet-record detail sheet: when a drag starts, the callback sets
 * the sheet back to collapsed. Slide callbacks are ignored.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.DietRecordDetailDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DietRecordSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public DietRecordSheetCallback(DietRecordDetailDialog dialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the start of a drag is checked. The other states are left as the behavior reports
        // them.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
