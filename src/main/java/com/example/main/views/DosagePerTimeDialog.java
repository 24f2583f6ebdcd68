/*
 * Lets the user pick a per-dose unit from a grid of dictionary entries and a dose count, then
 * reports both to a DosageListener. setDictionaries must come before the sheet is shown, because
 * initViews builds the grid adapter from that list and indexes it on confirm. The last grid entry
 * is a custom option whose text comes from an input dialog through DosagePerTimeRemarkListener and
 * the static customDosage accessors. The count starts at 1 and changes through the plus and minus
 * buttons in steps of 1, or through InputNumberDialog when the count label is tapped.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.example.main.R;
import com.example.main.bean.drug.Dictionary;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.util.DecimalMath;
import app.adapter.DictionaryGridAdapter;
import app.dialog.callback.DosagePerTimeRemarkListener;
import app.dialog.callback.DosagePerTimeSheetCallback;
import app.chart.render.NumberFormatUtil;

public class DosagePerTimeDialog extends BottomSheetDialogFragment {
    public DictionaryGridAdapter adapter;
    public DosageListener listener;
    public List<Dictionary> dictionaries;
    /**
     * countView shows the dose, subView is the minus button, whose color signals whether it can
     * still decrease, and unitView is exposed through getUnitView.
     */
    public TextView countView, subView, unitView;

    /**
     * Starts at 1; the minus button does nothing once the value is 1 or less.
     */
    public double dosage = 1d;
    /**
     * Text typed for the custom grid entry; empty until the input dialog sets it.
     */
    public String customDosage = "";

    public DosagePerTimeDialog() {
    }

    public DosagePerTimeDialog(int theme) {
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, theme);
    }

    public void setListener(DosageListener listener) {
        this.listener = listener;
    }

    public void setDictionaries(List<Dictionary> dictionaries) {
        this.dictionaries = dictionaries;
    }

    public final void initViews(View root) {
        unitView = root.findViewById(R.id.tv_unit);
        if (dictionaries != null && dictionaries.size() > 0) {
            String unit = "1" + dictionaries.get(0).getDictValue();

        }
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // If the custom item is selected but no custom text was entered, the last dictionary value
        // is sent instead. The sheet closes only when a listener is set, so without one the done
        // button leaves it open.
        root.findViewById(R.id.tv_done).setOnClickListener(v -> {
            String value = "";
            // the last grid item stands for the custom entry
            if (adapter.getSelectedPosition() == dictionaries.size() - 1 && !TextUtils.isEmpty(customDosage)) {
                value = customDosage;
            } else {
                value = dictionaries.get(adapter.getSelectedPosition()).getDictValue();
            }
            if (listener != null) {
                listener.onConfirm(value, dosage);
                dismiss();
            }
        });
        GridView gridView = root.findViewById(R.id.gridView);
        adapter = new DictionaryGridAdapter(getContext(), dictionaries);
        // Tapping the custom item opens a text dialog prefilled with the current custom text.
        adapter.setOnCustomClickListener(() -> {
            InputTextMsgDialog dialog = new InputTextMsgDialog(requireContext(), R.style.Dialog);
            dialog.setHint("请输入");
            dialog.setmOnTextSendListener(new DosagePerTimeRemarkListener(DosagePerTimeDialog.this));
            dialog.setInputText(customDosage);
            dialog.show();
        });
        gridView.setAdapter(adapter);

        root.findViewById(R.id.tv_add).setOnClickListener(v -> {
            // Adds 1 through DecimalMath.add2 (2.5 becomes 3.5) and restores the minus button's
            // normal color.
            dosage = DecimalMath.add2(dosage, 1.0);
            updateCountText();
            subView.setTextColor(getResources().getColor(R.color.base_text_default));
        });
        countView = root.findViewById(R.id.tv_count);
        countView.setOnClickListener(v -> {
            InputNumberDialog dialog = new InputNumberDialog(R.style.Dialog, dosage);
            // A typed value replaces the dose outright and refreshes the label; the minus button's
            // color is left as it was.
            dialog.setListener(d -> {
                dosage = d;
                updateCountText();
            });
            dialog.show(getChildFragmentManager(), "InputNumberDialog");
        });
        subView = root.findViewById(R.id.tv_sub);
        subView.setOnClickListener(v -> {
            // Example: 3 goes to 2 and keeps the normal color; 2 goes to 1 and the minus button
            // turns gray; at 1 a press is ignored.
            if (dosage <= 1) return;
            dosage = DecimalMath.subtract2(dosage, 1.0);
            if (dosage == 1) {
                subView.setTextColor(getResources().getColor(R.color.base_future_subtitle));
            }
            updateCountText();
        });
    }

    public final void updateCountText() {
        // NumberFormatUtil.formatDecimal decides how the double is printed.
        countView.setText(NumberFormatUtil.formatDecimal(dosage));
    }

    public static String getCustomDosage(DosagePerTimeDialog dialog) {
        return dialog.customDosage;
    }

    public static String setCustomDosage(DosagePerTimeDialog dialog, String customDosage) {
        dialog.customDosage = customDosage;
        return customDosage;
    }

    public static TextView getUnitView(DosagePerTimeDialog dialog) {
        return dialog.unitView;
    }

    public static DictionaryGridAdapter getAdapter(DosagePerTimeDialog dialog) {
        return dialog.adapter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its host's listener and dictionaries: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dosage_per_time_dialog, container, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // Runs after layout so the measured height is known; it sets that height as the sheet's
        // peek height and registers DosagePerTimeSheetCallback.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
            bottomSheetBehavior.addBottomSheetCallback(new DosagePerTimeSheetCallback(DosagePerTimeDialog.this, bottomSheetBehavior));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public interface DosageListener {
        void onConfirm(String unit, double count);
    }
}
