/*
 * Sheet callback for the drug record detail dialog. Whenever a drag starts, it requests
 * STATE_COLLAPSED from the stored behavior, so the sheet returns to its collapsed position instead
 * of following the drag.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.DrugRecordDetailDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class DrugRecordSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The behavior that receives the collapse request.
     */
    public final BottomSheetBehavior behavior;

    public DrugRecordSheetCallback(DrugRecordDetailDialog drugRecordDetailDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // The reset happens only on entering STATE_DRAGGING; settling and other states pass
        // untouched.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Slide offsets are not used.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
