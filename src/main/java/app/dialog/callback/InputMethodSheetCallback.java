package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.InputMethodDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * @Description InputMethodSheetCallback 滑动事件
 */
public class InputMethodSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public InputMethodSheetCallback(InputMethodDialog inputMethodDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Whenever the sheet enters the dragging state it is set back to collapsed, so swiping
        // cannot hide or expand the input method sheet.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
