/*
 * Sets UnitChangeDialog's bottom sheet back to STATE_COLLAPSED as soon as a drag starts. Slide
 * offsets are not used.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.UnitChangeDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class UnitChangeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The behavior that receives the collapse request. It must be the one reporting these states.
     */
    public final BottomSheetBehavior sheetBehavior;

    public UnitChangeSheetCallback(UnitChangeDialog dialog, BottomSheetBehavior sheetBehavior) {
        this.sheetBehavior = sheetBehavior;
    }
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if(newState== BottomSheetBehavior.STATE_DRAGGING){
            //拖动时收起
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * This is left empty because the collapse happens on the drag-start state change, not per
     * slide frame.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
