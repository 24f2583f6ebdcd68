/*
 * Sets WeightFatScaleDialog's bottom sheet to STATE_COLLAPSED at every drag start. Slide offsets
 * are ignored.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.WeightFatScaleDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class WeightFatScaleSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The collapse is requested on this behavior, not derived from bottomSheet, so it must be the
     * behavior these callbacks come from.
     */
    public final BottomSheetBehavior sheetBehavior;

    public WeightFatScaleSheetCallback(WeightFatScaleDialog dialog, BottomSheetBehavior sheetBehavior) {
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
     * Nothing happens per frame, because only the drag-start state change triggers the collapse.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
