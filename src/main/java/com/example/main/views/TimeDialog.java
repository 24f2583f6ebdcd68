/*
 * Picks an hour and a minute on two wheels in a bottom sheet and publishes the result on a
 * LiveDataBus channel. The host passes an optional three-part date array, an optional hour and
 * minute pair, and a style. Without the pair, the wheels start at the current time. On Done, with
 * no date the time alone goes to KEY_BORD_TIME_PICK_MSG; with a date, the date and time go to
 * KEY_BORD_TIME_MSG. Both texts end in ":00" seconds.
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

import com.contrarywind.view.WheelView;
import com.example.main.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import app.util.MealPeriodUtils;
import app.dialog.callback.TimeSheetCallback;

public class TimeDialog extends BottomSheetDialogFragment {

    /**
     * Three integers joined with dashes in the result. Null switches Done to the time-only
     * channel.
     */
    public int[] date;
    /**
     * Hour and minute as two-digit strings. The wheels update them as they scroll, and Done reads
     * them.
     */
    public String[] selectedTime = new String[2];
    /**
     * Hour and minute strings used to place the wheels. Each must parse as an int within its
     * wheel's range.
     */
    public String[] initialTime;

    public TimeDialog() {
    }

    public TimeDialog(int[] date, String[] initialTime, int style) {
        this.date = date;
        this.initialTime = initialTime;
        setStyle(DialogFragment.STYLE_NORMAL, style);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its host's date and time: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        // With attachToRoot true and a non-null container, the call returns container as this
        // fragment's view.
        View root = inflater.inflate(R.layout.main_dialog_time_bord, container, true);
        return root;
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

        if (initialTime == null) {
            String time = MealPeriodUtils.formatNow("HH:mm");
            // Expects the formatted text to hold hour and minute separated by one colon.
            String[] arr = time.split(":");
            selectedTime[0] = arr[0];
            selectedTime[1] = arr[1];
        } else {
            selectedTime[0] = initialTime[0];
            selectedTime[1] = initialTime[1];
        }

        WheelView hhWv = view.findViewById(R.id.wv_hh);
        hhWv.setCyclic(false);
        hhWv.setItemsVisibleCount(8);
        hhWv.setAlphaGradient(true);
        List<String> dataHH = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Zero padding makes each index match its hour, so item 7 reads "07".
            if (i < 10) {
                dataHH.add("0"+i);
            } else {
                dataHH.add(""+i);
            }
        }
        hhWv.setAdapter(new ArrayWheelAdapter<>(dataHH));
        hhWv.setOnItemSelectedListener(index -> {
            // Each scroll overwrites the stored hour with the text at the new index.
            selectedTime[0] = dataHH.get(index);
        });
        // The index equals the number, so "09" puts the wheel on item 9.
        hhWv.setCurrentItem(Integer.parseInt(selectedTime[0]));

        WheelView mmWv = view.findViewById(R.id.wv_ss);
        mmWv.setCyclic(false);
        mmWv.setItemsVisibleCount(8);
        mmWv.setAlphaGradient(true);
        // Minutes use the same padding, 60 items from "00" to "59".
        List<String> dataSS = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                dataSS.add("0"+i);
            } else {
                dataSS.add(""+i);
            }
        }
        mmWv.setAdapter(new ArrayWheelAdapter<>(dataSS));
        mmWv.setOnItemSelectedListener(index -> {
            selectedTime[1] = dataSS.get(index);
        });
        mmWv.setCurrentItem(Integer.parseInt(selectedTime[1]));

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_done).setOnClickListener(v -> {
            if (date == null) {
                // An hour of 07 and a minute of 30 give "07:30:00"; the seconds are always 00.
                String result = selectedTime[0] + ":" + selectedTime[1] + ":"+"00";
                app.bus.LiveDataBus.get().with("KEY_BORD_TIME_PICK_MSG", String.class).setValue(result);
            } else {
                String temp = date[0] + "";
                String temp2 = date[1] + "";
                String temp3 = date[2] + "";

                // Month and day are padded to two digits, so 3 becomes 03 and 12 stays 12. date[0]
                // is used as given.
                if (date[1] < 10) {
                    temp2 = "0" + date[1];
                }

                if (date[2] < 10) {
                    temp3 = "0" + date[2];
                }
                String result = temp + "-" + temp2 + "-" + temp3 + " "+ selectedTime[0] + ":" + selectedTime[1] + ":"+"00";
                app.bus.LiveDataBus.get().with("KEY_BORD_TIME_MSG", String.class).setValue(result);
            }
            // Runs after publishing in both branches.
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        final View view=getView();
        //监听 View 的高度，在高度确定以后出现
        view.post(() -> {
            //获取父布局
            View parent = (View) view.getParent();
            //通过父布局的 LayoutParams 获取到 BottomSheetBehavior
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            // Only the callback is attached here; the peek height stays at the behavior's default.
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            //为 BottomSheetBehavior 设置回调
            behavior.addBottomSheetCallback(new TimeSheetCallback(TimeDialog.this, behavior));
        });
    }
}
