/*
 * Shows a centred result card after a blood glucose value is recorded. A caller assigns either
 * bean or latestBean before the view exists. initViews then wires the close, record and ask-doctor
 * buttons and caches the views. It also fires loadDetail for the record's id and calls
 * updateDisplay with the value, unit, remark, feedback, standard name and period. updateDisplay
 * colours the status text, progress bar and thumb by the standard name, loadDetail fills the two
 * count lines asynchronously when the server replies, and onStart sizes the dialog window.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.LatestDetectionBean;
import com.example.main.bean.RecordSuccessBean;
import com.example.network.api.APIConfig;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import app.helper.AppInitHelper;
import app.util.DensityUtil;
import app.util.toast.ToastUtil;

/**
 * 录入成功信息显示（血糖记录域）
 */
public class RecordSuccessDialog extends DialogFragment {

    /**
     * Read only once, in initViews, so it must be assigned before the fragment's view is created;
     * assigning it afterwards changes nothing on screen.
     */
    public RecordSuccessBean bean;
    public LatestDetectionBean latestBean;
    /**
     * Cached by initViews; updateDisplay and the loadDetail callback write into these, so neither
     * may run before initViews has filled them.
     */
    public TextView numTv, unitTv, tipsTv1, tipsTv2, tipsTv3, tipsTv4, timeTv;
    public View red, green, yellow;
    public ProgressBar progressBar;
    public ImageView thumb;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_dialog_record_success, container, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public final void initViews(View view) {
        //close
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //去记录
        view.findViewById(R.id.tv_blood_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the blood glucose screen through its ARouter path, then closes this card.
                ARouter.getInstance().build("/Home/BloodGlucose").navigation();
                dismiss();
            }
        });
        //询问建议
        view.findViewById(R.id.tv_ask_doctor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.show("您点击了 询问医生建议");
                dismiss();
            }
        });
        numTv = view.findViewById(R.id.tv_num);
        unitTv = view.findViewById(R.id.tv_unit);
        tipsTv1 = view.findViewById(R.id.tv_tips1);
        tipsTv2 = view.findViewById(R.id.tv_tips2);
        tipsTv3 = view.findViewById(R.id.tv_tips3);
        tipsTv4 = view.findViewById(R.id.tv_tips4);

        timeTv = view.findViewById(R.id.tv_time);
        red = view.findViewById(R.id.bg_red);
        green = view.findViewById(R.id.bg_green);
        yellow = view.findViewById(R.id.bg_yellow);

        progressBar = view.findViewById(R.id.ProgressBar);
        thumb = view.findViewById(R.id.iv_thumb);
        // The bar's range 0..33 is also the denominator used to place the thumb in updateDisplay,
        // so the two must change together.
        progressBar.setMax(33);

        // If both beans are set, both blocks run: two detail requests race, and the second
        // updateDisplay overwrites the texts written by the first.
        if (bean != null) {
            loadDetail(bean.getId());
            updateDisplay(bean.getResult().getGlucose().getVal(),
                    bean.getResult().getGlucose().getUnit(),
                    bean.getRemark(), bean.getFeedbackContent(),
                    bean.getResult().getGlucose().getStandardName(),
                    bean.getResult().getGlucose().getTimeCodeName());
        }
        if (latestBean != null) {
            loadDetail(latestBean.getId());
            updateDisplay(latestBean.getVal(), latestBean.getUnit(), latestBean.getRemark(),
                    latestBean.getFeedbackContent(), latestBean.getStandardName(), latestBean.getTimeCodeName());
        }
    }

    /**
     * 刷新视图
     *
     * @param value    血糖值
     * @param unit     单位
     * @param remark   备注
     * @param feedback 反馈内容
     * @param state    测试结果的level值
     * @param period   测试结果的时间段
     */
    public final void updateDisplay(double value, String unit, String remark, String feedback, final String state, String period) {
        // Concatenating a double uses Java's default rendering, so a value of 6 shows as "6.0".
        numTv.setText(value + "");
        unitTv.setText(unit);
        tipsTv3.setText(remark);
        tipsTv4.setText(feedback);
        // Any 严重 in the standard name is rewritten to 偏 before the slash and the period name are
        // appended, so the label reads "name/period".
        timeTv.setText(state.replace("严重", "偏") + "/" + period);
        // The three checks are independent substring tests. A name containing more than one marker
        // runs several branches, and the last one's colour, drawable and thumb win. The band views
        // are only ever made visible here, never hidden.
        if (state.contains("低")) {
            timeTv.setTextColor(getResources().getColor(R.color.base_yellow));
            yellow.setVisibility(View.VISIBLE);
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.main_layer_my_progressbar_yellow));
            thumb.setImageResource(R.mipmap.ic_progress_thumb_yellow);
        }
        if (state.contains("正常")) {
            timeTv.setTextColor(getResources().getColor(R.color.base_green));
            green.setVisibility(View.VISIBLE);
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.main_layer_my_progressbar_green));
            thumb.setImageResource(R.mipmap.ic_progress_thumb_green);
        }
        if (state.contains("高")) {
            timeTv.setTextColor(getResources().getColor(R.color.base_theme));
            red.setVisibility(View.VISIBLE);
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.main_layer_my_progressbar_red));
            thumb.setImageResource(R.mipmap.ic_progress_thumb_red);
        }
        // Delayed so the bar has been laid out and getWidth returns its real width rather than 0.
        progressBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                int w = progressBar.getWidth();
                // Example: value 6.6 rounds to 7. With a bar 660 px wide, the thumb's left margin
                // is 35 dp in pixels plus 660 * 7 / 33 = 140 px. A value above 33 fills the bar
                // but keeps pushing the thumb past its end.
                int v = (int) Math.round(value);
                progressBar.setProgress(v);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) thumb.getLayoutParams();
                params.setMargins(DensityUtil.dp2px(getContext(), 35) + (int) (w * (v / 33.0)), 0, 0, 0);
                thumb.setLayoutParams(params);
            }
        }, 100);
    }

    public final void loadDetail(String id) {
        // Fetches statistics for the record id. On a successful response the two counts go into
        // the first two tip lines; on failure those lines keep whatever text the layout gave them.
        UrlRequest.Api request = Kalle.get(APIConfig.NetApi.DETAIL_STATISTICS_DATA.getApiUrl());
        request.param("id", id);
        ((SimpleUrlRequest.Api) request).perform(new MyCallback<LatestDetectionBean>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<LatestDetectionBean, String> response) {
                if (response.isSucceed()) {
                    tipsTv1.setText(response.succeed().getDataCount() + "");
                    tipsTv2.setText(response.succeed().getNowOfPeople() + "");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only once the dialog has been created, so its size and
        // background are applied here rather than in onCreateView.
        AppInitHelper.init(getContext());
        // 居中显示，宽度铺满，背景透明
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
