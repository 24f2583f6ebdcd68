/*
 * Sheet callback for UaKeyBordDialog. Whenever the sheet enters STATE_DRAGGING, it requests
 * STATE_COLLAPSED from the stored behavior, so user drags do not move the sheet to a different
 * resting state.
 */
package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.UaKeyBordDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class UaKeyBordSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The behavior that is sent the collapsed state.
     */
    public final BottomSheetBehavior behavior;

    public UaKeyBordSheetCallback(UaKeyBordDialog uaKeyBordDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // States other than dragging pass through with no change.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    /**
     * Slide offsets play no role here.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
