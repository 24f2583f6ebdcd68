/*
 * Provides a bottom sheet where a glucose value is picked on a ruler, a meal-period tab and
 * detection time are chosen, a remark is added, and the result is posted as JSON. setupViews
 * builds one RecordDataUploadBean whose result and glucose beans are shared objects. The tab,
 * ruler, remark and time handlers all mutate that payload, which the save button serialises at
 * click time. Date and time changes come back from the calendar and time pickers through
 * LiveDataBus keys. The host's label and time TextViews arrive through the constructor and are
 * written directly, while showFeedbackDialog closes this sheet and opens the feedback card.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.example.common.http.CodeJsonConverter;
import com.example.main.R;
import com.example.main.bean.DetectionData;
import com.example.main.bean.RecordDataUploadBean;
import com.example.main.bean.RecordSuccessBean;
import com.example.network.api.APIConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.health.HealthConstants;
import app.util.DateUtils;
import app.util.MealPeriodUtils;
import app.bus.LiveDataBus;
import app.dialog.callback.RulerBordDetectionCallback;
import app.dialog.callback.RulerBordRemarkListener;
import app.dialog.callback.RulerBordSheetCallback;
import app.dialog.callback.listener.DismissCallback;
import app.dialog.callback.listener.InputListener;
import app.util.toast.ToastUtil;

/**
 * 尺子录入血糖值的底部弹框
 */
public class RulerBordDialog extends BottomSheetDialogFragment {

    /**
     * Host-supplied context, used by the upload converter and callback; only the argument
     * constructor sets it.
     */
    public Context context;
    public KeyBordDialog1.RecordTypeListener keyListener;
    /**
     * Views owned by the host screen, not by this layout. setupViews writes the selected period
     * and time into them, so the sheet depends on the argument constructor having supplied them.
     */
    public TextView labelText, timeText;
    public DismissCallback dismissListener;
    public InputListener valueListener;

    /**
     * Reading used until the ruler reports its first change; the save button uploads whatever
     * value is held here.
     */
    public float rulerValue = 5.0f;

    /**
     * setupViews links these three objects. Because the beans are shared by reference, later
     * setters on glucoseBean end up in the JSON that the save button sends.
     */
    public RecordDataUploadBean recordData = new RecordDataUploadBean();
    public DetectionData.ResultBean resultBean = new DetectionData.ResultBean();
    public DetectionData.ResultBean.GlucoseBean glucoseBean = new DetectionData.ResultBean.GlucoseBean();

    /**
     * Used by the framework when recreating the fragment; it sets no fields, so every host
     * reference stays null.
     */
    public RulerBordDialog() {
    }

    public RulerBordDialog(Context context, TextView time, TextView labelText, int styleId, InputListener valueListener) {
        this.context = context;
        this.timeText = time;
        this.labelText = labelText;
        // A style takes effect only if set before the dialog is created, so it is applied here in
        // the constructor.
        this.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, styleId);
        this.valueListener = valueListener;
    }

    // 供外部回调类访问
    public static TextView getLabelTextOf(RulerBordDialog dialog) {
        return dialog.labelText;
    }

    public static void showFeedbackOf(RulerBordDialog dialog, RecordSuccessBean bean) {
        dialog.showFeedbackDialog(bean);
    }

    public static Context getContextOf(RulerBordDialog dialog) {
        return dialog.context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its host's views and listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_ruler_bord, container, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        //获取对话框当前的参数值
        View view = getView();
        // The bottom sheet container around this view is read only on the next frame, once the
        // view is attached and the container carries CoordinatorLayout params holding the
        // BottomSheetBehavior. Each onStart registers another RulerBordSheetCallback on that
        // behaviour.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                BottomSheetBehavior.BottomSheetCallback callback = new RulerBordSheetCallback(RulerBordDialog.this, behavior);
                behavior.addBottomSheetCallback(callback);
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The optional host notification runs after the framework's own dismissal handling.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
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

    public final void setupViews(View view) {
        // Fixed indicator, channel and way values go with every upload from this sheet, and the
        // remark starts empty.
        recordData.setDetectionIndicatorsId(1);
        recordData.setDetectionChannel(1);
        recordData.setDetectionWay(1);
        recordData.setRemark("");
        recordData.setResult(resultBean);
        resultBean.setGlucose(glucoseBean);

        // sdf is the upload and bus-message format, and sdf1 is the display format for timeText.
        // Both format the same Date, so the shown and uploaded times agree.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日 HH:mm");
        Date date = new Date();
        timeText.setText(sdf1.format(date));
        recordData.setDetectionTime(sdf.format(date));

        // currentMealPeriod returns a pair. Element [0] is the label text, and element [1] is the
        // one-based tab number as a string.
        labelText.setText(MealPeriodUtils.currentMealPeriod()[0]);

        //餐时段
        TabLayout tabs = view.findViewById(R.id.tabLayout);
        tabs.removeAllTabs();
        HealthConstants.MealPeriod[] values = HealthConstants.MealPeriod.values();
        for (HealthConstants.MealPeriod p : values) {
            tabs.addTab(tabs.newTab().setText(p.getValue()));
        }
        //延迟100毫秒切换选中状态
        tabs.postDelayed(new Runnable() {
            @Override
            public void run() {
                TabLayout.Tab selectedTab = tabs.getTabAt(Integer.parseInt(MealPeriodUtils.currentMealPeriod()[1]) - 1);
                selectedTab.select();
            }
        }, 100);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions are zero-based while time codes start at 1, so the first
                // MealPeriod maps to code 1.
                glucoseBean.setTimeCode(tab.getPosition() + 1);
                labelText.setText(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });

        RulerView rulerBord = view.findViewById(R.id.rulerView_num);
        // Each ruler move updates rulerValue and, if a host InputListener is set, forwards the
        // value to it as text.
        rulerBord.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                rulerValue = value;
                if (valueListener != null) {
                    valueListener.onInput(value + "");
                }
            }
        });

        //关闭
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //确定
        view.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going through the float's string form keeps the shortest decimal. For example,
                // 6.3f becomes "6.3" and then 6.3, whereas widening the float directly would give
                // 6.300000190734863.
                String msg = rulerValue + "";
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.show("您输入的血糖值为空~");
                    return;
                }
                // Blocks the upload until a tab selection has stored a positive time code.
                if (glucoseBean.getTimeCode() <= 0) {
                    ToastUtil.show("请先选择录入数据时段~");
                    return;
                }
                // The unit is fixed, so ruler values are always sent as mmol/L.
                glucoseBean.setUnit("mmol/L");
                glucoseBean.setVal(Double.parseDouble(msg));

                BodyRequest.Api request = Kalle.post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
                // Serialises the whole shared payload at click time, so the latest remark,
                // detection time and period are included.
                request.body(new JsonBody(JSON.toJSONString(recordData)));
                SimpleBodyRequest.Api simpleRequest = (SimpleBodyRequest.Api) request;
                simpleRequest.converter(new CodeJsonConverter(context));
                simpleRequest.perform(new RulerBordDetectionCallback(RulerBordDialog.this, context));
            }
        });

        //添加备注
        TextView textView = view.findViewById(R.id.tv_remark);
        view.findViewById(R.id.ll_remark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the remark editor pre-filled with the current remark.
                // RulerBordRemarkListener receives this sheet and the remark TextView so it can
                // apply the entered text.
                InputTextMsgDialog inputDialog = new InputTextMsgDialog(getContext(), R.style.Dialog);
                inputDialog.setmOnTextSendListener(new RulerBordRemarkListener(RulerBordDialog.this, textView));
                inputDialog.setInputText(recordData.getRemark());
                inputDialog.show();
            }
        });

        //录入时间调整
        LinearLayout bottomNormal = view.findViewById(R.id.ll_bottom_container);
        // The normal bottom bar is swapped for the re-record bar once a full datetime arrives on
        // the bus.
        LinearLayout bottomRecord = view.findViewById(R.id.ll_bottom_container_re_record);
        TextView reDay = view.findViewById(R.id.tv_re_day);
        TextView reTime = view.findViewById(R.id.tv_re_time);
        view.findViewById(R.id.ll_record_re).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar dialogs report their choice back through LiveDataBus messages
                // observed below, not through a return value.
                CalendarDialog dialog = new CalendarDialog(true, R.style.Dialog);
                dialog.show(getParentFragmentManager(), "");
            }
        });
        reDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarDialog dialog = new CalendarDialog(false, R.style.Dialog);
                // Detection time is "yyyy-MM-dd HH:mm:ss", so the part before the space is the
                // date the picker opens on.
                dialog.setSelectedDate(recordData.getDetectionTime().split(" ")[0]);
                dialog.show(getParentFragmentManager(), "");
            }
        });
        reTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] time = new String[2];
                // reTime holds text in HH:mm form, so "07:45" splits into "07" and "45". Text
                // without a colon would leave parts with a single element.
                String[] parts = reTime.getText().toString().split(":");
                time[0] = parts[0];
                time[1] = parts[1];
                TimeDialog dialog = new TimeDialog(null, time, R.style.Dialog);
                dialog.show(getParentFragmentManager(), "");
            }
        });
        //Event bus apply
        LiveDataBus.get().with("KEY_BORD_TIME_MSG", String.class).observe(this, s -> {
            bottomNormal.setVisibility(View.INVISIBLE);
            bottomRecord.setVisibility(View.VISIBLE);
            timeText.setText(DateUtils.convertDateFormat(s, sdf.toPattern(), sdf1.toPattern()));
            reDay.setText(DateUtils.convertDateFormat(s, sdf.toPattern(), "MM月dd日"));
            reTime.setText(DateUtils.convertDateFormat(s, sdf.toPattern(), "HH:mm"));
            recordData.setDetectionTime(s);
            // Only element [1] of the result is used, as the one-based tab number for the period
            // containing the time part.
            String[] arrs = MealPeriodUtils.mealPeriodOfTime(recordData.getDetectionTime().split(" ")[1]);
            tabs.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TabLayout.Tab selectedTab = tabs.getTabAt(Integer.parseInt(arrs[1]) - 1);
                    selectedTab.select();
                }
            }, 100);
        });
        LiveDataBus.get().with("KEY_BORD_DAY_PICK_MSG", String.class).observe(this, s -> {
            // Keeps the current time of day and replaces only the date, so the combined string
            // still fits sdf's pattern for the label conversions.
            String format = s + " " + recordData.getDetectionTime().split(" ")[1];
            timeText.setText(DateUtils.convertDateFormat(format, sdf.toPattern(), sdf1.toPattern()));
            reDay.setText(DateUtils.convertDateFormat(format, sdf.toPattern(), "MM月dd日"));
            reTime.setText(DateUtils.convertDateFormat(format, sdf.toPattern(), "HH:mm"));
            recordData.setDetectionTime(format);
        });
        LiveDataBus.get().with("KEY_BORD_TIME_PICK_MSG", String.class).observe(this, s -> {
            // Keeps the current date and replaces the time, so the message must carry a time in
            // the form sdf expects after the space.
            String format = recordData.getDetectionTime().split(" ")[0] + " " + s;
            timeText.setText(DateUtils.convertDateFormat(format, sdf.toPattern(), sdf1.toPattern()));
            reDay.setText(DateUtils.convertDateFormat(format, sdf.toPattern(), "MM月dd日"));
            reTime.setText(DateUtils.convertDateFormat(format, sdf.toPattern(), "HH:mm"));
            recordData.setDetectionTime(format);
        });

        view.findViewById(R.id.ll_record_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // keyListener is optional; without one the sheet simply closes.
                if (keyListener != null) {
                    keyListener.onRecordType(3);
                }
                dismiss();
            }
        });

        view.findViewById(R.id.ll_record_method).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyListener != null) {
                    keyListener.onRecordType(4);
                }
                dismiss();
            }
        });
    }

    public void setListener(KeyBordDialog1.RecordTypeListener keyDismiss) {
        this.keyListener = keyDismiss;
    }

    public void setDismissListener(DismissCallback dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 展示用户反馈对话框
     */
    public final void showFeedbackDialog(RecordSuccessBean bean) {
        // Closes this sheet first, then shows the feedback card on the same parent fragment
        // manager.
        RulerBordDialog.this.dismiss();
        final FeedbackCardDialog dialog = new FeedbackCardDialog(1, bean.getId(),
                String.valueOf(bean.getResult().getGlucose().getVal()), bean.getResult().getGlucose().getUnit(),
                -1, -1, bean.getRemark(),
                bean.getResult().getGlucose().getStandardName().replace("严重", "偏") + "/" + bean.getResult().getGlucose().getTimeCodeName(),
                bean.getResult().getGlucose().getStandardCode(), bean.getFeedbackContent(), true, true);
        dialog.show(getParentFragmentManager(), "");
        // Posts true on the refresh key so observers of glucose records can reload after a
        // successful save.
        LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).setValue(true);
    }
}
