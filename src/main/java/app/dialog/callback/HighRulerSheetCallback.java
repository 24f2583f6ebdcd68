package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.HighRulerBordDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class HighRulerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public HighRulerSheetCallback(HighRulerBordDialog bpBoardDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // A drag is immediately overridden with the collapsed state, so the ruler sheet cannot be
        // swiped away or resized.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
