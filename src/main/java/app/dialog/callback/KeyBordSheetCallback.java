package app.dialog.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.main.views.KeyBordDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 弹窗的滑动监听
 */
public class KeyBordSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public KeyBordSheetCallback(KeyBordDialog keyBordDialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // A drag is met with an immediate reset to collapsed, so the keyboard sheet stays where it
        // is.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
};
