/*
 * Bottom sheet with two choices and a cancel row; each choice runs select, which reports 1 or 2
 * and closes the sheet. In onStart it finds the BottomSheetBehavior on the fragment view's parent
 * and attaches an InputMethodSheetCallback to it. The listener may be unset, in which case a
 * choice only closes the sheet.
 */
package com.example.main.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.example.main.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialog.callback.InputMethodSheetCallback;

/**
 * Choice of how a glucose value is entered: 1 keypad, 2 ruler. The choice goes to the listener and the sheet
 * closes.
 */
public class InputMethodDialog extends BottomSheetDialogFragment {

    public interface MethodListener {
        void onMethodSelected(int method);
    }

    /**
     * May be null; select then just dismisses.
     */
    public MethodListener listener;

    public InputMethodDialog() {
    }

    public InputMethodDialog(int style) {
        setStyle(DialogFragment.STYLE_NORMAL, style);
    }

    public void setListener(MethodListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_dialog_input_method, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // tv1 reports 1 and tv2 reports 2.
        view.findViewById(R.id.tv1).setOnClickListener(v -> select(1));
        view.findViewById(R.id.tv2).setOnClickListener(v -> select(2));
        // Cancel dismisses without calling the listener.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public final void select(int method) {
        if (listener != null) {
            listener.onMethodSelected(method);
        }
        // Dismisses whether or not a listener was set.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment's view is hosted inside the bottom-sheet container, whose layout params
        // hold the behavior.
        View parent = (View) requireView().getParent();
        // The callback is attached only when the parent's params are CoordinatorLayout params
        // carrying a BottomSheetBehavior; otherwise nothing is attached.
        if (parent.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior) {
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
            behavior.addBottomSheetCallback(new InputMethodSheetCallback(this, behavior));
        }
    }
}
