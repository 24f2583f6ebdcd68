/*
 * Shows a bottom sheet where the user picks one of nine HealthConstants.MealPeriod entries, and
 * reports the choice to a listener. The host passes the listener and the sheet style to the
 * constructor, and can mark the current choice with setSelectedCode before the view is bound.
 * Tapping a row passes that period's value and code to the listener and closes the sheet. onStart
 * attaches a StandardCodeSheetCallback to the sheet's behavior after layout.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.example.main.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.health.HealthConstants;
import app.dialog.callback.StandardCodeSheetCallback;

public class StandardCodeDialog extends BottomSheetDialogFragment {

    /**
     * Codes 1 to 9 highlight rows tv1 to tv9. Any other value, including the default 0, highlights
     * no row.
     */
    public int selectedCode;
    /**
     * Receives the chosen period. Row taps check it for null before use.
     */
    public OnCodeSelectedListener listener;

    public StandardCodeDialog() {
        // Used when the framework recreates the sheet; the style is restored by DialogFragment and
        // no listener is set, so only Cancel closes it.
    }

    public StandardCodeDialog(Context context, int style, OnCodeSelectedListener listener) {
        this.listener = listener;
        setStyle(DialogFragment.STYLE_NORMAL, style);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot true and a non-null container, the call returns container, which
        // becomes this fragment's view.
        View root = inflater.inflate(R.layout.main_dialog_standard_code, container, true);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back press and outside taps close the sheet.
        setCancelable(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
    }

    public final void bindViews(View view) {

        // Cancel closes the sheet whether or not a listener is set.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv1).setOnClickListener(v -> {
            // Without a listener, a tap does nothing and the sheet stays open.
            if (listener != null) {
                // Each row is fixed to one period by this wiring: tv1 is MORNING, through tv9
                // which is RANDOM. Reordering the rows in the layout does not change the mapping.
                listener.onCodeSelected(HealthConstants.MealPeriod.MORNING.getValue(), HealthConstants.MealPeriod.MORNING.getCode());
                dismiss();
            }
        });
        view.findViewById(R.id.tv2).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCodeSelected(HealthConstants.MealPeriod.FASTING.getValue(), HealthConstants.MealPeriod.FASTING.getCode());
                dismiss();
            }
        });
        view.findViewById(R.id.tv3).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCodeSelected(HealthConstants.MealPeriod.AFTER_BREAKFAST.getValue(), HealthConstants.MealPeriod.AFTER_BREAKFAST.getCode());
                dismiss();
            }
        });
        view.findViewById(R.id.tv4).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCodeSelected(HealthConstants.MealPeriod.BEFORE_LUNCH.getValue(), HealthConstants.MealPeriod.BEFORE_LUNCH.getCode());
                dismiss();
            }
        });
        view.findViewById(R.id.tv5).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCodeSelected(HealthConstants.MealPeriod.AFTER_LUNCH.getValue(), HealthConstants.MealPeriod.AFTER_LUNCH.getCode());
                dismiss();
            }
        });
        view.findViewById(R.id.tv6).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCodeSelected(HealthConstants.MealPeriod.BEFORE_DINNER.getValue(), HealthConstants.MealPeriod.BEFORE_DINNER.getCode());
                dismiss();
            }
        });
        view.findViewById(R.id.tv7).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCodeSelected(HealthConstants.MealPeriod.AFTER_DINNER.getValue(), HealthConstants.MealPeriod.AFTER_DINNER.getCode());
                dismiss();
            }
        });
        view.findViewById(R.id.tv8).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCodeSelected(HealthConstants.MealPeriod.BEFORE_BED.getValue(), HealthConstants.MealPeriod.BEFORE_BED.getCode());
                dismiss();
            }
        });
        view.findViewById(R.id.tv9).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCodeSelected(HealthConstants.MealPeriod.RANDOM.getValue(), HealthConstants.MealPeriod.RANDOM.getCode());
                dismiss();
            }
        });

        // The highlight is applied only here, at bind time, so calling setSelectedCode after the
        // view exists changes nothing on screen.
        switch (selectedCode) {
            case 1:
                view.findViewById(R.id.tv1).setSelected(true);
                break;
            case 2:
                view.findViewById(R.id.tv2).setSelected(true);
                break;
            case 3:
                view.findViewById(R.id.tv3).setSelected(true);
                break;
            case 4:
                view.findViewById(R.id.tv4).setSelected(true);
                break;
            case 5:
                view.findViewById(R.id.tv5).setSelected(true);
                break;
            case 6:
                view.findViewById(R.id.tv6).setSelected(true);
                break;
            case 7:
                view.findViewById(R.id.tv7).setSelected(true);
                break;
            case 8:
                view.findViewById(R.id.tv8).setSelected(true);
                break;
            case 9:
                view.findViewById(R.id.tv9).setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting waits for layout so the sheet's parent and its behavior are in place.
        final View view=getView();
        //监听 View 的高度，在高度确定以后出现
        view.post(() -> {
            //获取父布局
            View parent = (View) view.getParent();
            //通过父布局的 LayoutParams 获取到 BottomSheetBehavior
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            // Unlike the sport record sheet, this one sets no peek height, so the behavior's
            // default applies.
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            //为 BottomSheetBehavior 设置回调
            behavior.addBottomSheetCallback(new StandardCodeSheetCallback(StandardCodeDialog.this, behavior));
        });
    }

    /**
     * Receives the chosen period's getValue string and getCode number.
     */
    public interface OnCodeSelectedListener {
        void onCodeSelected(String value, int code);
    }


    /**
     * Takes effect only if called before the view is bound.
     */
    public void setSelectedCode(int code) {
        selectedCode = code;
    }
}
