/*
 * Requests STATE_COLLAPSED on the food detail sheet whenever a drag begins. It does nothing with
 * slide offsets.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.DietFoodDetailDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DietFoodDetailSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The collapse is requested on this behavior, not derived from bottomSheet, so it must be the
     * behavior that reports these states.
     */
    public final BottomSheetBehavior sheetBehavior;

    public DietFoodDetailSheetCallback(DietFoodDetailDialog dialog, BottomSheetBehavior sheetBehavior) {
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
     * The collapse is requested once, at the drag-start state change, so individual slide frames
     * need no handling.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
