/*
 * A bottom sheet with its own numeric keypad for entering a glucose value, plus a remark, date,
 * time and meal-period pickers, which posts the record as JSON. onViewCreated calls setupKeyboard,
 * which links uploadBean to detectionResult and glucose once, fills defaults and wires every
 * control, so later edits to glucose and uploadBean go straight into the body serialized on save.
 * The period picker reports back through a direct callback, while day and time picks arrive as
 * LiveDataBus messages that rewrite one half of detectionTime. showFeedbackCard closes the sheet,
 * opens a feedback card for the saved record and posts a refresh message.
 */
package com.example.main.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.DateUtils;
import app.util.MealPeriodUtils;
import app.bus.LiveDataBus;
import app.dialog.callback.DetectionSaveCallback;
import app.dialog.callback.KeyBordRemarkCallback;
import app.dialog.callback.KeyBordSheetCallback;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

public class KeyBordDialog extends BottomSheetDialogFragment {
    /**
     * The typed entry lives here; the EditText only mirrors it after each key, so every check
     * works on this builder.
     */
    public final StringBuilder inputBuilder = new StringBuilder();
    /**
     * Each of the ten buttons appends its own label, so the labels must be digits for the range
     * check to parse.
     */
    public final int[] btnIds = new int[]{R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04,
            R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09};
    /**
     * Null when the no-argument constructor is used; it is still passed to the request converter
     * and the save callback.
     */
    public final Context context;
    public RecordDataUploadBean uploadBean = new RecordDataUploadBean();
    public DetectionData.ResultBean detectionResult = new DetectionData.ResultBean();
    public DetectionData.ResultBean.GlucoseBean glucose = new DetectionData.ResultBean.GlucoseBean();

    public KeyBordDialog() {
        this.context = null;
    }

    public KeyBordDialog(Context context, int dialogId) {
        this.context = context;
        // dialogId is a style resource applied through setStyle.
        this.setStyle(DialogFragment.STYLE_NORMAL, dialogId);
    }



    public final void setupKeyboard(View view) {
        EditText editText = view.findViewById(R.id.et_num);
        // Blocks the system keyboard so only the on-screen keypad edits the field, while focus
        // keeps it active.
        editText.setShowSoftInputOnFocus(false);
        editText.requestFocus();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every rewrite through setText moves the caret, so it is put back after the last
                // character.
                editText.setSelection(s.toString().length());
            }
        });

        // Fixed values of 1 and an empty remark are sent unless the remark dialog changes the
        // remark.
        uploadBean.setDetectionIndicatorsId(1);
        uploadBean.setDetectionChannel(1);
        uploadBean.setDetectionWay(1);
        uploadBean.setRemark("");
        // These links are made once; glucose and detectionResult are then mutated in place and
        // reach the JSON body through uploadBean.
        uploadBean.setResult(detectionResult);
        detectionResult.setGlucose(glucose);


        // 时间
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        Date currentDate = new Date();
        String formattedDateTime = simpleDateFormat.format(currentDate);
        // Stored as "yyyy-MM-dd HH:mm:ss"; the pickers and observers split on the single space to
        // get the date and time halves, so this shape must be kept.
        uploadBean.setDetectionTime(formattedDateTime);

        // 输入数字
        for (int id : btnIds) {
            // 找到引用
            Button button = view.findViewById(id);
            // 设置按钮点击事件
            button.setOnClickListener(v -> {
                // Appends first, then undoes the key if the whole entry leaves 0 to 33.3: "33"
                // then "4" gives 334 and is cut back, "33." then "5" gives 33.5 and is cut, "33."
                // then "3" stays.
                inputBuilder.append(button.getText());

                //判断范围
                if (inputBuilder.length() > 0 && (Double.parseDouble(inputBuilder.toString()) < 0 || Double.parseDouble(inputBuilder.toString()) > 33.3)) {
                    //校验失败，删除最后一个数字
                    inputBuilder.deleteCharAt(inputBuilder.length() - 1);
                }

                // Keeps one digit after the dot: "12.3" then "4" splits into "12" and "34", the
                // second part has length 2, so the last character is removed.
                if (inputBuilder.length() > 0 && inputBuilder.indexOf(".") > 0 && inputBuilder.toString().split("\\.").length > 1 && inputBuilder.toString().split("\\.")[1].length() > 1) {
                    //小数点后只允许一位
                    inputBuilder.deleteCharAt(inputBuilder.length() - 1);
                }
                editText.setText(inputBuilder.toString());
            });

        }

        // 点击小数点 只允许一个
        View buttonDot = view.findViewById(R.id.buttonDot);
        buttonDot.setOnClickListener(v -> {
            // A second dot is ignored so the entry stays parseable.
            if (inputBuilder.indexOf(".") >= 0) {
                return;
            }
            inputBuilder.append(".");
            editText.setText(inputBuilder.toString());
        });

        // 点击删除
        View buttonCross = view.findViewById(R.id.buttonCross);
        // On an empty entry nothing is removed, but the field is still rewritten.
        buttonCross.setOnClickListener(v -> {
            if (inputBuilder.length() > 0) {
                inputBuilder.deleteCharAt(inputBuilder.length() - 1); // 删除最后一个字符
            }
            editText.setText(inputBuilder.toString());
        });

        // 取消
        View btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(v -> {
            dismiss();
        });

        // 保存
        View btnSave = view.findViewById(R.id.btn_save);
        btnSave.setOnClickListener(v -> {
            // Rejects an empty entry and a lone dot, the two states the keypad allows that
            // parseDouble cannot read; "5." passes and parses as 5.0.
            if (TextUtils.isEmpty(inputBuilder.toString()) || ".".contentEquals(inputBuilder)) {
                ToastUtil.show("您输入的血糖值为空~");
                return;
            }

            // The code is preset from the current meal period during setup, so this stops the save
            // only when that code or a later pick is not positive.
            if (glucose.getTimeCode() <= 0) {
                ToastUtil.show("请先选择录入数据时段~");
                return;
            }

            glucose.setUnit("mmol/L");

            glucose.setVal(Double.parseDouble(inputBuilder.toString()));


            // Serializes uploadBean with its nested result and glucose; the response goes through
            // CodeJsonConverter to DetectionSaveCallback, which receives this dialog.
            SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
            request.body(new JsonBody(JSON.toJSONString(uploadBean)));
            request.converter(new CodeJsonConverter(context));
            request.perform(new DetectionSaveCallback(this, context));

        });

        // 备注
        TextView remarkView = view.findViewById(R.id.tv_remark);
        TextView addOrModifyRemarkView = view.findViewById(R.id.tv_add_or_modify_remark);
        addOrModifyRemarkView.setOnClickListener(v -> {
            // Opens a separate input dialog prefilled with the current remark;
            // KeyBordRemarkCallback receives both text views to update.
            InputTextMsgDialog inputMsgDialog = new InputTextMsgDialog(getContext(), R.style.Dialog);
            inputMsgDialog.setmOnTextSendListener(new KeyBordRemarkCallback(this, remarkView, addOrModifyRemarkView));
            inputMsgDialog.setInputText(uploadBean.getRemark());
            inputMsgDialog.show();
        });

        // 时间
        // 日期
        TextView dayView = view.findViewById(R.id.tv_day);
        // 时间
        TextView timeView = view.findViewById(R.id.tv_time);
        // 时段
        TextView glucoseView = view.findViewById(R.id.tv_glucose);

        dayView.setText(DateUtils.formatNow("MM月dd日"));
        timeView.setText(DateUtils.formatNow("HH:mm"));
        // currentMealPeriod gives the label at index 0 and a numeric code at index 1; the code
        // must parse as an integer or setup throws.
        glucoseView.setText(MealPeriodUtils.currentMealPeriod()[0]);
        glucose.setTimeCode(Integer.parseInt(MealPeriodUtils.currentMealPeriod()[1]));


        // 点击切换
        view.findViewById(R.id.ll_day).setOnClickListener(v -> {
            CalendarDialog calendarDialog = new CalendarDialog(false, R.style.Dialog);
            if (!TextUtils.isEmpty(uploadBean.getDetectionTime())) {
                // Preselects the stored date half, the part before the space.
                calendarDialog.setSelectedDate(uploadBean.getDetectionTime().split(" ")[0]);
            }

            calendarDialog.show(getParentFragmentManager(), "");
        });

        view.findViewById(R.id.ll_time).setOnClickListener(v -> {

            CalendarDialog calendarDialog = new CalendarDialog(false, R.style.Dialog);
            calendarDialog.setSelectedDate(uploadBean.getDetectionTime().split(" ")[0]);
            calendarDialog.show(getParentFragmentManager(), "");
        });

        view.findViewById(R.id.ll_glucose).setOnClickListener(v -> {
            // The picker returns a label and a code; both the shown text and glucose are updated
            // so the next save carries the new period.
            StandardCodeDialog standardCodeDialog = new StandardCodeDialog(getContext(), R.style.Dialog, (s, i) -> {
                glucoseView.setText(s);
                glucose.setTimeCode(i);

            });

            standardCodeDialog.setSelectedCode(glucose.getTimeCode());
            standardCodeDialog.show(getChildFragmentManager(), "");
        });

        timeView.setOnClickListener(v -> {
            // 只取时和分
            String[] timeParts = new String[2];
            // Relies on timeView holding "HH:mm"; text without a colon makes splitTime[1] throw.
            String[] splitTime = timeView.getText().toString().split(":");
            timeParts[0] = splitTime[0];
            timeParts[1] = splitTime[1];
            new TimeDialog(null, timeParts, R.style.Dialog).show(getParentFragmentManager(), "");
        });

        // Bound to this fragment's lifecycle; the message supplies the date half, which is joined
        // to the stored time half, shown in both views and stored back.
        LiveDataBus.get().with("KEY_BORD_DAY_PICK_MSG", String.class).observe(this, s -> {
            s = s + " " + uploadBean.getDetectionTime().split(" ")[1];
            dayView.setText(DateUtils.convertDateFormat(s, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            timeView.setText(DateUtils.convertDateFormat(s, "yyyy-MM-dd HH:mm:ss", "HH:mm"));

            uploadBean.setDetectionTime(s);
        });

        LiveDataBus.get().with("KEY_BORD_TIME_PICK_MSG", String.class).observe(this, s -> {
            // The message supplies the time half; it must complete the full pattern, or
            // convertDateFormat cannot parse the joined string.
            s = uploadBean.getDetectionTime().split(" ")[0] + " " + s;
            dayView.setText(DateUtils.convertDateFormat(s, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            timeView.setText(DateUtils.convertDateFormat(s, "yyyy-MM-dd HH:mm:ss", "HH:mm"));

            uploadBean.setDetectionTime(s);

        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Back presses and taps outside the sheet can close it.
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
        // Restored by the system, the dialog has lost its host's context: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_key_bord, container, true);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onStart() {
        super.onStart();

        // 将 BottomSheet 的折叠高度设为视图高度
        final View view = getView();
        // Posted so it runs after layout, when the measured height is known; the parent is the
        // sheet container whose CoordinatorLayout params carry the BottomSheetBehavior.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            // A peek height equal to the content height shows the whole keypad in the collapsed
            // state.
            behavior.setPeekHeight(view.getMeasuredHeight());

            behavior.addBottomSheetCallback(new KeyBordSheetCallback(this, behavior));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupKeyboard(view);

    }


    /**
     * Static entry that forwards a saved record to showFeedbackCard.
     */
    public static void handleRecordSuccess(KeyBordDialog dialog, RecordSuccessBean bean) {
        dialog.showFeedbackCard(bean);
    }

    /**
     * Static access to the context the dialog was built with, which may be null.
     */
    public static Context getDialogContext(KeyBordDialog dialog) {
        return dialog.context;
    }

    public final void showFeedbackCard(RecordSuccessBean bean) {
        // Closes the sheet first; the card is then shown through the parent fragment manager.
        dismiss();

        // The label is the standard name with one word replaced, a slash, then the period name;
        // the value is converted to text for the card.
        FeedbackCardDialog feedbackCardDialog = new FeedbackCardDialog(1, bean.getId(), String.valueOf(bean.getResult().getGlucose().getVal()), bean.getResult().getGlucose().getUnit(), -1, -1, bean.getRemark(), bean.getResult().getGlucose().getStandardName().replace("严重", "偏") + "/" + bean.getResult().getGlucose().getTimeCodeName(), bean.getResult().getGlucose().getStandardCode(), bean.getFeedbackContent(), true, true);
        feedbackCardDialog.show(getParentFragmentManager(), "");

        // Posts TRUE on the refresh channel after each successful record.
        LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).setValue(Boolean.TRUE);
    }
}
