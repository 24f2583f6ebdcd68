/*
 * Presents a bottom-sheet keypad for a blood pressure record and posts it as JSON to the
 * blood-pressure save endpoint. The record holds systolic and diastolic values typed digit by
 * digit, a pulse chosen from a picker, an optional remark and a detection time. selectedIndex,
 * switched by the left and right areas, picks which of the two input buffers the digit and delete
 * keys edit, and each edit is passed to inputListener. initViews wires the sbp, dbp and pulse
 * objects into uploadBean once, so setting their values later changes what is serialised. Time
 * changes arrive as LiveDataBus messages and rewrite the bean's detection time and three labels.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.example.main.R;
import com.example.main.bean.DetectionData;
import com.example.main.bean.RecordDataUploadBean;
import com.example.network.api.APIConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.bus.LiveDataBus;
import app.util.DateUtils;
import app.dialog.callback.BpKeyBordSheetCallback;
import app.dialog.callback.BpRecordSaveCallback;
import app.dialog.callback.BpRemarkInputListener;
import app.dialog.callback.listener.DismissCallback;
import app.dialog.callback.listener.InputListener;
import app.chart.render.PickerDialogs;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class BpKeyBordDialog extends BottomSheetDialogFragment {
    public DismissCallback listener;

    public OptionsPickerView picker;
    /**
     * Raw typed systolic text, kept as a string so digits can be appended and removed one at a
     * time and parsed only when checked.
     */
    public StringBuilder sbpInput = new StringBuilder();
    public StringBuilder dbpInput = new StringBuilder();
    /**
     * initViews writes to this view directly, so it must be set before the view is created, which
     * only the five-argument constructor does.
     */
    public TextView timeView;
    public InputListener inputListener;
    public int[] digitButtonIds = {R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04, R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09};

    public SelectionCallback callback;
    public Context context;
    public RecordDataUploadBean uploadBean = new RecordDataUploadBean();
    public DetectionData.ResultBean detectionResult = new DetectionData.ResultBean();
    public DetectionData.ResultBean.Sbp sbp = new DetectionData.ResultBean.Sbp();
    public DetectionData.ResultBean.Dbp dbp = new DetectionData.ResultBean.Dbp();
    public DetectionData.ResultBean.Pulse pulse = new DetectionData.ResultBean.Pulse();

    /**
     * 0 routes keys to the systolic buffer and 1 to the diastolic; the digit and delete handlers
     * each test it.
     */
    public int selectedIndex = 0;
    /**
     * The max bounds are checked on every keypress and again on save, the min bounds only on save.
     * A valid value passes through shorter, smaller prefixes while typed: 120 goes through 1 and
     * 12.
     */
    public int sbpMax = 300;
    public int sbpMin = 60;
    public int dbpMax = 160;
    public int dbpMin = 40;

    public BpKeyBordDialog() {
    }

    /**
     * context is kept for the save callback; setStyle runs before the dialog is built, which is
     * when the theme is applied.
     */
    public BpKeyBordDialog(Context context, TextView time, int themeStyle, SelectionCallback callback, InputListener inputListener) {
        this.context = context;
        this.timeView = time;
        this.callback = callback;
        this.inputListener = inputListener;
        setStyle(STYLE_NORMAL, themeStyle);
    }

    /**
     * 初始化控件 此方法必须在view被创建后调用
     */
    public final void initViews(View view) {
        View leftLayout = view.findViewById(R.id.left);
        View rightLayout = view.findViewById(R.id.right);
        leftLayout.setOnClickListener(v -> {
            selectedIndex = 0;
            if (callback != null) {
                callback.onSelect(0);
            }
        });
        rightLayout.setOnClickListener(v -> {
            selectedIndex = 1;
            if (callback != null) {
                callback.onSelect(1);
            }
        });
        // Simulates a tap so systolic starts selected and callback hears onSelect(0) while the
        // view is being set up.
        leftLayout.performClick();
        {
            // Links the shared sbp, dbp and pulse objects into the bean once; later setVal calls
            // on them change the serialised result without linking them again.
            uploadBean.setDetectionIndicatorsId(3);
            uploadBean.setDetectionChannel(1);
            uploadBean.setDetectionWay(1);
            uploadBean.setRemark("");
            uploadBean.setResult(detectionResult);
            detectionResult.setSbp(sbp);
            detectionResult.setDbp(dbp);
            detectionResult.setPulse(pulse);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日 HH:mm");
            Date date = new Date();
            timeView.setText(sdf1.format(date));
            // The bean stores the full "yyyy-MM-dd HH:mm:ss" form, which the day and time
            // observers split on the space, while timeView shows the shorter month-day form.
            uploadBean.setDetectionTime(sdf.format(date));
        }
        for (int i = 0; i < digitButtonIds.length; i++) {
            int finalI = i;
            int id = digitButtonIds[finalI];
            Button button = view.findViewById(id);
            button.setOnClickListener(v -> {
                if (selectedIndex == 0) {
                    // Appends the button's label, then takes it back off if a check below fails,
                    // so a rejected key leaves the buffer as it was.
                    sbpInput.append(button.getText());
                    // Example with sbpMax 300: buffer "30" plus "3" reads 303, over the limit, so
                    // the 3 is removed; "300" is kept.
                    if (sbpInput.length() > 0 && ((Double.parseDouble(sbpInput.toString()) < 0 || (Double.parseDouble(sbpInput.toString()) > sbpMax)))) {
                        sbpInput.deleteCharAt(sbpInput.length() - 1);
                    }
                    // Drops the last character when more than one digit follows a decimal point,
                    // which caps input at one decimal place.
                    if (sbpInput.length() > 0 && sbpInput.indexOf(".") > 0 && sbpInput.toString().split("\\.").length > 1 && sbpInput.toString().split("\\.")[1].length() > 1) {
                        sbpInput.deleteCharAt(sbpInput.length() - 1);
                    }
                    if (inputListener != null) {
                        // The listener gets the buffer after every key, even a rejected one, so
                        // the shown text always matches the buffer.
                        inputListener.onInput(sbpInput.toString());
                    }
                }
                // Not an else-if, but the click handlers only set selectedIndex to 0 or 1, so at
                // most one branch runs.
                if (selectedIndex == 1) {
                    dbpInput.append(button.getText());
                    if (dbpInput.length() > 0 && ((Double.parseDouble(dbpInput.toString()) < 0 || (Double.parseDouble(dbpInput.toString()) > dbpMax)))) {
                        dbpInput.deleteCharAt(dbpInput.length() - 1);
                    }
                    if (dbpInput.length() > 0 && dbpInput.indexOf(".") > 0 && dbpInput.toString().split("\\.").length > 1 && dbpInput.toString().split("\\.")[1].length() > 1) {
                        dbpInput.deleteCharAt(dbpInput.length() - 1);
                    }
                    if (inputListener != null) {
                        inputListener.onInput(dbpInput.toString());
                    }
                }
            });
        }
        // Delete removes the last character of the selected buffer; once the buffer is empty, each
        // press reports an empty string.
        view.findViewById(R.id.buttonCross).setOnClickListener(v -> {
            if (selectedIndex == 0) {
                if (sbpInput.length() > 0) {
                    sbpInput.deleteCharAt(sbpInput.length() - 1);
                    if (inputListener != null) {
                        if (sbpInput.length() > 0) {
                            inputListener.onInput(sbpInput.toString());
                        } else {
                            inputListener.onInput("");
                        }
                    }
                } else {
                    if (inputListener != null) {
                        inputListener.onInput("");
                    }
                }
            }
            if (selectedIndex == 1) {
                if (dbpInput.length() > 0) {
                    dbpInput.deleteCharAt(dbpInput.length() - 1);
                    if (inputListener != null) {
                        if (dbpInput.length() > 0) {
                            inputListener.onInput(dbpInput.toString());
                        } else {
                            inputListener.onInput("");
                        }
                    }
                } else {
                    if (inputListener != null) {
                        inputListener.onInput("");
                    }
                }
            }
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismiss();
        });
        // Pulse starts at 70 bpm on both the button and the bean, so saving without opening the
        // picker sends 70.
        Button otherBtn = view.findViewById(R.id.btn_other);
        otherBtn.setText("脉搏:70次/分");
        pulse.setUnit("bpm");
        pulse.setVal(70);
        view.findViewById(R.id.btn_other).setOnClickListener(v -> {
            List<String> array = new ArrayList<>();
            // Choices 0..199, so an index equals its value. This keeps array.get(options1) and
            // setSelectOptions((int) val) aligned.
            for (int i = 0; i < 200; i++) {
                array.add(String.valueOf(i));
            }
            ViewGroup root = view.findViewById(R.id.fl_container);
            // picker is held in a field because the cancel and confirm lambdas refer to it after
            // this call returns.
            picker = PickerDialogs.showThreeColumnPickerWithUnit(getActivity(), root, "", "次/分",
                    new String[]{"", "", ""}, array,
                    null, null, (options1, options2, options3, v1) -> {
                        // On selection, stores the chosen value in the shared pulse object and
                        // mirrors it on the button.
                        pulse.setVal(Double.parseDouble(array.get(options1)));
                        otherBtn.setText("脉搏:" + array.get(options1) + "次/分");
                    }, (options1, options2, options3) -> {
                    }, (v12) -> {
                        picker.dismiss();
                    }, (v22) -> {
                        // Confirm closes the picker, then calls returnData to hand back the
                        // current selection; cancel only closes it.
                        picker.dismiss();
                        picker.returnData();
                    }
            );
            // Preselects the row for the current pulse, which is 70 the first time.
            picker.setSelectOptions((int) pulse.getVal());
        });
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            // Checks run in order, and the first failure shows a toast and returns, so no request
            // is sent for an empty or out-of-range value. Example: systolic "55" is below sbpMin
            // 60 and the toast reports the 60~300 range.
            if (TextUtils.isEmpty(sbpInput.toString())) {
                ToastUtil.show("您输入的收缩压值为空~");
                return;
            } else if (Integer.parseInt(sbpInput.toString()) > sbpMax || Integer.parseInt(sbpInput.toString()) < sbpMin) {
                ToastUtil.show("请录入收缩压值在" + sbpMin + "~" + sbpMax + "范围值内");
                return;
            }
            if (TextUtils.isEmpty(dbpInput.toString())) {
                ToastUtil.show("您输入的舒张压值为空~");
                return;
            } else if (Integer.parseInt(dbpInput.toString()) > dbpMax || Integer.parseInt(dbpInput.toString()) < dbpMin) {
                ToastUtil.show("请录入舒张压值在" + dbpMin + "~" + dbpMax + "范围值内");
                return;
            }
            // Values go into the shared objects just before serialising, so uploadBean carries
            // them through detectionResult.
            sbp.setUnit("mmHg");
            sbp.setVal(Integer.parseInt(sbpInput.toString()));
            dbp.setUnit("mmHg");
            dbp.setVal(Integer.parseInt(dbpInput.toString()));
            // uploadBean is serialised with fastjson and posted as the body; BpRecordSaveCallback
            // receives this dialog and the stored context to handle the reply.
            SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.BP_SAVE_URL.getApiUrl());
            request.body(new JsonBody(JSON.toJSONString(uploadBean)));
            request.perform(new BpRecordSaveCallback(this, context));
        });
        TextView remarkTv = view.findViewById(R.id.tv_remark);
        view.findViewById(R.id.ll_remark).setOnClickListener(vv -> {
            // The remark editor opens with the bean's current remark; BpRemarkInputListener
            // receives this dialog and the remark label.
            InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.Dialog);
            inputTextMsgDialog.setmOnTextSendListener(new BpRemarkInputListener(this, remarkTv));
            inputTextMsgDialog.setInputText(uploadBean.getRemark());
            inputTextMsgDialog.show();
        });
        LinearLayout datePickerLayout = view.findViewById(R.id.ll_re_record);
        LinearLayout dayLayout = view.findViewById(R.id.ll_pick_day);
        LinearLayout timeLayout = view.findViewById(R.id.ll_pick_time);

        datePickerLayout.setOnClickListener(vv -> {
            CalendarDialog calendarDialog = new CalendarDialog(true, R.style.Dialog);
            calendarDialog.show(getParentFragmentManager(), "");
        });
        TextView reDay = view.findViewById(R.id.tv_re_day);
        TextView reTime = view.findViewById(R.id.tv_re_time);
        reDay.setOnClickListener(vv -> {
            CalendarDialog calendarDialog = new CalendarDialog(false, R.style.Dialog);
            // Preselects the date part of the bean's "yyyy-MM-dd HH:mm:ss" time.
            calendarDialog.setSelectedDate(uploadBean.getDetectionTime().split(" ")[0]);
            calendarDialog.show(getParentFragmentManager(), "");
        });
        reTime.setOnClickListener(vv -> {
            // Takes the hour and minute defaults from the label's "HH:mm" text, which the
            // observers below write; text without a colon has no second part.
            String[] defaultValue = reTime.getText().toString().split(":");
            TimeDialog timeDialog = new TimeDialog(null, new String[]{defaultValue[0], defaultValue[1]}, R.style.Dialog);
            timeDialog.show(getParentFragmentManager(), "");
        });
        // These observers are tied to this fragment's lifecycle, so they stop delivering once it
        // is destroyed. A full "yyyy-MM-dd HH:mm:ss" message replaces the whole time and swaps the
        // single re-record row for the separate day and time rows.
        LiveDataBus.get().with("KEY_BORD_TIME_MSG", String.class).observe(this, it -> {
            datePickerLayout.setVisibility(View.GONE);
            dayLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.VISIBLE);
            timeView.setText(DateUtils.convertDateFormat(it, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
            reDay.setText(DateUtils.convertDateFormat(it, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            reTime.setText(DateUtils.convertDateFormat(it, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            uploadBean.setDetectionTime(it);
        });
        LiveDataBus.get().with("KEY_BORD_DAY_PICK_MSG", String.class).observe(this, it -> {
            // Keeps the current time of day and replaces only the date, so the message must be a
            // "yyyy-MM-dd" date for the joined string to fit the parse pattern.
            String dateStr = it + " " + uploadBean.getDetectionTime().split(" ")[1];
            timeView.setText(DateUtils.convertDateFormat(dateStr, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
            reDay.setText(DateUtils.convertDateFormat(dateStr, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            reTime.setText(DateUtils.convertDateFormat(dateStr, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            uploadBean.setDetectionTime(dateStr);
        });
        LiveDataBus.get().with("KEY_BORD_TIME_PICK_MSG", String.class).observe(this, it -> {
            // Keeps the current date and replaces only the time, so the message must be "HH:mm:ss"
            // for the joined string to fit the parse pattern.
            String dateStr = uploadBean.getDetectionTime().split(" ")[0] + " " + it;
            timeView.setText(DateUtils.convertDateFormat(dateStr, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
            reDay.setText(DateUtils.convertDateFormat(dateStr, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            reTime.setText(DateUtils.convertDateFormat(dateStr, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            uploadBean.setDetectionTime(dateStr);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back-press can still cancel, while onStart turns off cancelling by outside touch.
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
        // Restored by the system, the dialog has lost its host's views and listeners: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_key_bord_bp, container, true);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after the framework's own handling whenever the dialog closes.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            // Makes the bottom-sheet container fill the full height.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View parent = getView();
        // Posted so it runs after layout, when getMeasuredHeight is known; the parent of this
        // fragment's view is the sheet, whose CoordinatorLayout params carry the
        // BottomSheetBehavior.
        parent.post(() -> {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) parent.getParent()).getLayoutParams();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();
            // A peek height equal to the content height lets the collapsed state show the whole
            // keypad.
            bottomSheetBehavior.setPeekHeight(parent.getMeasuredHeight());
            bottomSheetBehavior.addBottomSheetCallback(new BpKeyBordSheetCallback(this, bottomSheetBehavior));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void setDismissListener(DismissCallback listener) {
        // Replaces any earlier listener; onDismiss reads the field each time the dialog closes.
        this.listener = listener;
    }

    public interface SelectionCallback {
        /**
         * Receives 0 when the left (systolic) area is tapped and 1 for the right (diastolic).
         */
        void onSelect(int index);
    }
}
