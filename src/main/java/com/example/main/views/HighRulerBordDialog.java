/*
 * Shows a bottom sheet with a ruler for picking a height, which starts at 160 and is shown as a
 * number. Save posts the record id and chosen height as JSON and passes the reply to
 * HeightSaveCallback. saveMeasurement, which triggerSave calls, instead posts a report built from
 * height and weight. On success it toasts, publishes two LiveDataBus flags and dismisses; on
 * failure it toasts the error. Every dismissal notifies the optional dismissListener, and onStart
 * attaches a sheet callback once the sheet's behavior can be reached.
 */
package com.example.main.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.DetectionData;
import com.example.network.api.APIConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;

import app.bus.LiveDataBus;
import app.util.ReportBuilder;
import app.dialog.callback.listener.DismissCallback;
import app.dialog.callback.HighRulerSheetCallback;
import app.dialog.callback.HeightSaveCallback;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 初始化身高尺 对话框
 * */

public class HighRulerBordDialog extends BottomSheetDialogFragment {

    /**
     * May be null; onDismiss checks before calling it.
     */
    public DismissCallback dismissListener;
    /**
     * Default height until the ruler moves, and the value both requests send if the user never
     * drags.
     */
    public int height = 160;
    public float weight;
    public String recordId;


    public HighRulerBordDialog() {
    }

    /**
     * Applies the caller's theme; the no-argument constructor keeps the default bottom-sheet
     * style.
     */
    public HighRulerBordDialog(int styleResId) {
        super();
        setStyle(DialogFragment.STYLE_NORMAL, styleResId);
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setDismissListener(DismissCallback dismissListener) {
        this.dismissListener = dismissListener;
    }

    public final void setupViews(View view) {
        RulerView rulerView = view.findViewById(R.id.rulerView_high_num);
        TextView tvHighNum = view.findViewById(R.id.tv_high_num);
        rulerView.setOnValueChangeListener(selectedValue -> {
            // If the ruler reports a fractional value, the cast drops the fraction, so 172.8
            // becomes 172 in both the field and the label.
            height = (int) selectedValue;
            tvHighNum.setText(String.valueOf(height));
        });
        // the ruler and its number start at the height that 保存 sends undragged
        rulerView.setValue(height, rulerView.minValue, rulerView.maxValue, rulerView.step);
        tvHighNum.setText(String.valueOf(height));

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("id", recordId);
            // Height is sent as a string, for example "172", next to the record id, which may be
            // null if setRecordId was never called.
            map.put("height",String.valueOf(height));
            SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.UPDATE_HEALTH_DOC_URL.getApiUrl())
                    .body(new JsonBody(JSON.toJSONString(map)));
            builder.perform(new HeightSaveCallback(this, getContext(), map));
        });
    }

    public final void saveMeasurement(){
        // weight defaults to 0, so without setWeight the report carries "0.0".
        Map<String, Object> map = ReportBuilder.buildWeightReport(String.valueOf(height), String.valueOf(weight));
       SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.POST_SAVE_BF_URL.getApiUrl());
       builder.body(new JsonBody(JSON.toJSONString(map)));
       builder.perform(new MyCallback<DetectionData>(getContext()) {
           @Override
           public void onResponse(SimpleResponse<DetectionData, String> response) {
               if(response.isSucceed()){
                   ToastUtil.show(R.string.base_save_success);
                   // Observers of these two keys are told the weight changed (true) and that the
                   // profile step is not complete (false).
                   LiveDataBus.get().with("WEIGHT_CHANGE_SUCCESS", Boolean.class).setValue(true);
                   LiveDataBus.get().with("IMPROVE_INFO_SUCCESS", Boolean.class).setValue(false);
                   HighRulerBordDialog.this.dismiss();
               }else {
                   ToastUtil.show(response.failed());
               }
           }
       });
    }

    public  void setWeight(float weight){
        this.weight = weight;
    }

    /**
     * Static entry point that runs the height-and-weight save for an existing dialog.
     */
    public static void triggerSave(HighRulerBordDialog dialog) {
        dialog.saveMeasurement();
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its record id, weight and its host's listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }

        return inflater.inflate(R.layout.main_dialog_high_ruler_bord, container, false);
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including one triggered from onCreateView on restore.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        final View view = getView();
        // Posting defers the lookup until the sheet view sits in the bottom sheet's coordinator
        // container. There, its parent's layout params carry the BottomSheetBehavior, and the
        // casts rely on that structure.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            BottomSheetBehavior<View> behavior = (BottomSheetBehavior<View>) params.getBehavior();
            behavior.addBottomSheetCallback(new HighRulerSheetCallback(this, behavior));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wiring happens here because setupViews needs the inflated ruler, label and buttons.
        setupViews(view);
    }
}
