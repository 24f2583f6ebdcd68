/*
 * Shows a bottom sheet where a weight is picked on a ruler and then either recorded as a new
 * measurement or written into an existing record on the server. The host sets weight and, when
 * editing, detectionData before showing the sheet; detectionData being null selects the new-record
 * layout with an auto-record button. Each ruler change is stored in weight, which saveWeight and
 * updateWeight later send together with a bfData string. The save button requests the health
 * document and passes the reply, with this dialog, to HealthInfoCallback. checkHealthInfo fetches
 * the same document and caches it; its result in lorveZo is what showHeightRulerDialog needs, and
 * successful requests raise LiveDataBus events and close the sheet.
 */
package com.example.main.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.bean.LorveZoBean;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.DetectionData;
import com.example.network.api.APIConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.noober.background.view.BLTextView;

import java.util.Map;

import app.util.BmiCalculator;
import app.util.ReportBuilder;
import app.util.RoundingUtils;
import app.bus.LiveDataBus;
import app.cache.CacheStore;
import app.dialog.callback.HealthInfoCallback;
import app.dialog.callback.WeightRulerSheetCallback;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 体重测量
 */

public class WeightRulerBordDialog extends BottomSheetDialogFragment {

    /**
     * Weight shown on screen and sent by saveWeight and updateWeight; it starts at 60 until
     * setWeight or the ruler changes it.
     */
    public float weight = 60;

    public WeightRulerBordDialog() {
    }

    /**
     * Applies the given style resource to the dialog, keeping the normal dialog frame.
     */
    public WeightRulerBordDialog(int theme) {
        setStyle(STYLE_NORMAL, theme);

    }

    /**
     * Values below 1, such as 0 or a negative, are ignored, so the previous weight (60 by default)
     * stays; others are rounded by RoundingUtils.round1 and narrowed to float.
     */
    public void setWeight(double weight) {
        if (weight >= 1) {
            this.weight = (float) RoundingUtils.round1(weight);
        }
    }

    /**
     * Health document from the last successful checkHealthInfo; it stays null until then, and
     * showHeightRulerDialog reads its id.
     */
    public LorveZoBean lorveZo;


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
        // Restored by the system, the dialog has lost the weight and record its host gave it: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_weight_ruler_bord, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        final View view = getView();
        // The parent of the content view is the bottom sheet inside the dialog's
        // CoordinatorLayout, whose behavior is a BottomSheetBehavior; posting runs this once the
        // view is attached to that parent.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.addBottomSheetCallback(new WeightRulerSheetCallback(this, behavior));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public final void initViews(View view) {


        TextView tvWeightNum = view.findViewById(R.id.tv_weight_num);
        // Concatenating with an empty string shows the float form, so the default 60 appears as
        // 60.0.
        tvWeightNum.setText(weight + "");
        RulerView rulerView = view.findViewById(R.id.rulerView_weight_num);
        // Every ruler change overwrites weight, so what is sent later is the value the ruler last
        // reported, not the one given to setWeight.
        rulerView.setOnValueChangeListener(value -> {
            weight = value;
            tvWeightNum.setText(value + "");


        });
        rulerView.setValue(weight, 1, 100, 0.1f);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        BLTextView tvAutoRecord = view.findViewById(R.id.tv_auto_record);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // Must be set through setDetectionData before the view is created, because the mode is
        // chosen only here: non-null edits that record, null records a new one and offers the
        // auto-record button.
        if (detectionData != null) {
            tvAutoRecord.setVisibility(View.GONE);
            tvTitle.setText("修改体重");
        } else {
            tvTitle.setText("手动记录");
            tvAutoRecord.setVisibility(View.VISIBLE);

            view.findViewById(R.id.tv_auto_record).setOnClickListener(v -> checkHealthInfo());

        }

        // The reply to this health-document request goes, with this dialog, to HealthInfoCallback,
        // which takes over from there.
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {

            Kalle.post(APIConfig.NetApi.USER_HEALTH_DOC_URL.getApiUrl())
                    .perform(new HealthInfoCallback(this, getContext()));
        });

    }


    /**
     * Record being edited; null means a new measurement. updateWeight writes into it and needs it
     * to be non-null.
     */
    public DetectionData detectionData;


    /**
     * 获取健康档案
     */


    public final void checkHealthInfo() {

        Kalle.post(APIConfig.NetApi.USER_HEALTH_DOC_URL.getApiUrl())
                .perform(new MyCallback<LorveZoBean>(getContext()) {
                    /**
                     * 检查档案信息（身高、生日、性别）是否不完整
                     */
                    public final boolean isHealthInfoIncomplete(LorveZoBean response) {
                        // Any one of height, birthday or sex being null or empty makes the
                        // document count as incomplete.
                        return TextUtils.isEmpty(response.getHeight()) || TextUtils.isEmpty(response.getBirthday()) || TextUtils.isEmpty(response.getSex());
                    }

                    @Override
                    public void onResponse(SimpleResponse<LorveZoBean, String> result) {
                        if (result.isSucceed()) {
                            lorveZo = result.succeed();
                            // Kept under the key health_info, and in lorveZo, before the
                            // completeness check, so both branches below leave it available.
                            CacheStore.getInstance().getMmkv().encode("health_info", lorveZo);//缓存在线保存的档案
                            if (isHealthInfoIncomplete(result.succeed())) {
                                // Opens the profile completion route, passing the current height,
                                // birthday, sex and document id as extras.
                                ARouter.getInstance().build("/Home/ImproveInfo")
                                        .withString("high", result.succeed().getHeight())
                                        .withString("birthday", result.succeed().getBirthday())
                                        .withString("sex", result.succeed().getSex())
                                        .withString("lorveZoId", result.succeed().getId()).navigation();

                            } else {
                                // A complete document only raises IMPROVE_INFO_SUCCESS; what
                                // happens next is left to observers of that key.
                                LiveDataBus.get().with("IMPROVE_INFO_SUCCESS", Boolean.class).setValue(true);
                            }


                            // The sheet closes after either branch above; on failure it stays open
                            // and only the failure text is shown.
                            dismiss();


                        } else {
                            ToastUtils.show(result.failed());

                        }
                    }
                });


    }


    public final void saveWeight(String bfData) {
        // Builds the body from bfData and the weight as text; for example a weight of 65.5 is
        // passed as the string 65.5.
        Map<String, Object> map = ReportBuilder.buildWeightReport(bfData, String.valueOf(weight));

        BodyRequest.Api request = Kalle.post(APIConfig.NetApi.POST_SAVE_BF_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) request).perform(new MyCallback<DetectionData>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<DetectionData, String> result) {
                if (result.isSucceed()) {
                    ToastUtils.show(R.string.base_save_success);
                    LiveDataBus.get().with("WEIGHT_CHANGE_SUCCESS", Boolean.class).setValue(true);
                    dismiss();
                } else {
                    ToastUtils.show(result.failed());
                }

            }
        });


    }

    public void setDetectionData(DetectionData detectionData) {
        this.detectionData = detectionData;
    }

    public final void updateWeight(String bfData) {
        // Needs detectionData with a result holding weight and bmi; a null at any step throws
        // NullPointerException here.
        detectionData.getResult().getWeight().setVal(weight);
        // BMI is recomputed from bfData and the new weight, and both values are written into the
        // held record before sending, so they remain in it whether or not the server accepts the
        // update.
        double bmi = BmiCalculator.calcBmi(bfData, String.valueOf(weight));
        detectionData.getResult().getBmi().setVal(bmi);
        BodyRequest.Api request = Kalle.post(APIConfig.NetApi.POST_UPDATE_BF_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(detectionData)));
        ((SimpleBodyRequest.Api) request).perform(new MyCallback<LorveZoBean>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<LorveZoBean, String> result) {
                if (result.isSucceed()) {
                    ToastUtils.show(R.string.base_save_success);
                    LiveDataBus.get().with("WEIGHT_CHANGE_SUCCESS", Boolean.class).setValue(true);
                    // Observers of UPDATE_WEIGHT_SUCCESS receive this same edited object,
                    // alongside the WEIGHT_CHANGE_SUCCESS flag.
                    LiveDataBus.get().with("UPDATE_WEIGHT_SUCCESS", DetectionData.class).setValue(detectionData);
                    dismiss();

                } else {
                    ToastUtils.show(result.failed());
                }

            }
        });


    }

    /**
     * lorveZo must be set, i.e. checkHealthInfo must have succeeded, or getId throws
     * NullPointerException. Closing the height dialog also closes this one.
     */
    public final void showHeightRulerDialog() {
        // Shown through this fragment's child fragment manager, so the height dialog is nested
        // inside this one.
        HighRulerBordDialog highRulerBordDialog = new HighRulerBordDialog(R.style.Dialog);
        highRulerBordDialog.setDismissListener(() -> {
            // Also called as the screen goes away after saving its state, where a plain dismiss throws.
            dismissAllowingStateLoss();
        });
        // Passes the current weight on, together with the record id taken from lorveZo.
        highRulerBordDialog.setWeight(weight);
        highRulerBordDialog.setRecordId(lorveZo.getId());
        highRulerBordDialog.show(getChildFragmentManager(), "");

    }


}
