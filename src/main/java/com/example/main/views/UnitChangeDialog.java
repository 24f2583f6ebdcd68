/*
 * Bottom sheet showing a fixed layout with a cancel row that dismisses it. In onStart it waits for
 * layout, then gives the sheet a peek height equal to the content's measured height, so it opens
 * fully, and attaches a UnitChangeSheetCallback to its behavior.
 */
package com.example.main.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.example.main.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialog.callback.UnitChangeSheetCallback;

/**
 * 单位换算说明：常见食物的份量与克数
 */
public class UnitChangeDialog extends BottomSheetDialogFragment {

    /**
     * The no-argument constructor uses the default theme.
     */
    public UnitChangeDialog() {
    }

    public UnitChangeDialog(int themeId) {
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, themeId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_dialog_unit_change, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // post delays the work until after layout, when getMeasuredHeight holds the content's real
        // height.
        view.post(() -> {
            View parent = (View) view.getParent();
            // This cast expects the parent's params to be CoordinatorLayout params holding a
            // BottomSheetBehavior.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            // A peek height equal to the full content height makes the first state show
            // everything.
            behavior.setPeekHeight(view.getMeasuredHeight());
            behavior.addBottomSheetCallback(new UnitChangeSheetCallback(this, behavior));
        });
    }
}
