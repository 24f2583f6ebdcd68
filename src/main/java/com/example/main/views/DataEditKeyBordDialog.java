/*
 * Bottom-sheet keypad dialog for entering or editing a blood glucose or uric acid reading,
 * choosing its setup from the indicator id of the record passed in. Key presses build the value in
 * digitBuffer, which is copied into an input field the system keyboard cannot edit; other controls
 * set the meal period, remark, day and time of recordBean. Day and time pickers answer through
 * LiveDataBus channels that this fragment observes. Save and delete post JSON or form requests
 * through Kalle, with callbacks that receive this dialog. initViews runs from onViewCreated
 * because every handler looks up views in the inflated layout.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.example.common.bean.UserInfo;
import com.example.common.http.CodeJsonConverter;
import com.example.main.R;
import com.example.main.bean.DetectionData;
import com.example.main.bean.RecordDataUploadBean;
import com.example.network.api.APIConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.health.HealthConstants.MealPeriod;
import app.util.DateUtils;
import app.util.MealPeriodUtils;
import app.bus.LiveDataBus;
import app.cache.CacheStore;
import app.dialog.callback.DataEditRecordSaveCallback;
import app.dialog.callback.DataEditRemarkCallback;
import app.dialog.callback.DataEditRemarkPanelCallback;
import app.dialog.callback.DataEditSaveCallback;
import app.dialog.callback.DataEditSaveCallback2;
import app.dialog.callback.DataEditSheetCallback;
import app.dialog.callback.GlucoseSaveCallback;
import app.dialog.callback.listener.DismissCallback;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

//添加手记血糖、尿酸使用的键盘
public class DataEditKeyBordDialog extends BottomSheetDialogFragment {

    /**
     * Shows the value being entered; since the system keyboard is suppressed in both setups, it
     * only changes through the keypad handlers and the preloaded record value.
     */
    public EditText inputEdit;
    /**
     * Characters typed since the dialog opened. It starts empty even when an existing value is
     * preloaded into inputEdit, so the first digit key replaces the shown value instead of
     * extending it.
     */
    public StringBuilder digitBuffer = new StringBuilder();
    /**
     * Ids of the ten digit keys; the character appended is each button's own label text, not its
     * position in this array.
     */
    public int[] buttonIds = {
            R.id.button00,
            R.id.button01,
            R.id.button02,
            R.id.button03,
            R.id.button04,
            R.id.button05,
            R.id.button06,
            R.id.button07,
            R.id.button08,
            R.id.button09};

    /**
     * Invoked from onDismiss after the framework has closed the dialog, if the host set it.
     */
    public DismissCallback dismissListener = null;
    /**
     * Request body serialized on save. It holds resultBean, which holds the glucose or uric acid
     * bean, so values set on those nested beans right before serialization end up in the posted
     * JSON.
     */
    public RecordDataUploadBean recordBean = new RecordDataUploadBean();
    /**
     * Record being edited; null means a new glucose entry, which selects the add endpoint. The
     * uric acid setup dereferences it without a check, so that path needs a record.
     */
    public DetectionData detection;
    public String detectionTime;
    /**
     * Initial meal period for glucose: its value labels the period button and its code seeds the
     * glucose bean, so the glucose setup needs it non-null.
     */
    public MealPeriod timeSlot;
    public DetectionData.ResultBean resultBean = new DetectionData.ResultBean();


    /**
     * Fragments need a public no-argument constructor for re-creation. It leaves record, time and
     * period null, and onCreateView returns early in that restored case, so initViews never sees
     * them.
     */
    public DataEditKeyBordDialog() {
    }

    /**
     * style is a theme resource applied with STYLE_NORMAL. Every label conversion and every split
     * on a space or colon below depends on detectionTime keeping its date and time separated by
     * one space.
     */
    public DataEditKeyBordDialog(int style, DetectionData detection, String detectionTime, MealPeriod timeSlot) {
        setStyle(DialogFragment.STYLE_NORMAL, style);
        this.detection = detection;
        this.detectionTime = detectionTime;//传格式yyyy-MM-dd HH:mm:ss
        this.timeSlot = timeSlot;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets the dialog be cancelled, for example with the back key, which ends in onDismiss and
        // the listener.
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
        // Restored by the system, the dialog has lost its record and its host's listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_table_key_bord, container, true);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        final View view = getView();
        // Posted so the code runs after layout, when getMeasuredHeight holds the keypad's real
        // height rather than a value taken before measuring.
        view.post(new Runnable() {
            @Override
            public void run() {
                // The fragment view sits inside the bottom sheet container, whose
                // CoordinatorLayout params carry the BottomSheetBehavior tuned here.
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();


                int peekHeight = view.getMeasuredHeight();

                // Using the full content height as peek height makes the collapsed sheet show the
                // whole keypad: content measured at 900 px peeks at 900 px.
                behavior.setPeekHeight(peekHeight);
                behavior.addBottomSheetCallback(new DataEditSheetCallback(DataEditKeyBordDialog.this, behavior));
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Indicator id "2" selects the uric acid setup; anything else, including a null record, falls
     * to glucose.
     */
    public final void initViews(View view) {
        //1血糖  2-尿酸
        if (detection != null && detection.getDetectionIndicatorsId().equals("2")) {
            initUaViews(view);
        } else {
            initGlucoseViews(view);
        }
    }

    //测试血糖键盘
    public final void initGlucoseViews(View view) {
        // Shared by the period picker, the full-timestamp observer and the save handler, which all
        // read or write its time code.
        DetectionData.ResultBean.GlucoseBean glucoseBean = new DetectionData.ResultBean.GlucoseBean();
        inputEdit = view.findViewById(R.id.edt_num);
        // Keeps the system keyboard from opening on focus, so the custom keys are the only input,
        // while the field still takes focus.
        inputEdit.setShowSoftInputOnFocus(false);
        inputEdit.requestFocus();
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputEdit.setSelection(inputEdit.getText().toString().trim().length());//将光标移至文字末尾
            }
        });

        Button otherBtn = view.findViewById(R.id.btn_other);
        TextView tv_re_remark = view.findViewById(R.id.tv_re_remark);

        TextView tv_re_day = view.findViewById(R.id.tv_re_day);
        TextView tv_re_time = view.findViewById(R.id.tv_re_time);
        LinearLayout ll_del = view.findViewById(R.id.ll_del);

        // Indicator 1 marks glucose; channel and way are fixed at 1, and the remark starts as ""
        // so a record without one is not left unset.
        recordBean.setDetectionIndicatorsId(1);
        recordBean.setDetectionChannel(1);
        recordBean.setDetectionWay(1);
        recordBean.setRemark("");
        recordBean.setResult(resultBean);
        resultBean.setGlucose(glucoseBean);

        // Starts from the host's time; the day, time and full-timestamp observers later overwrite
        // it.
        recordBean.setDetectionTime(detectionTime);
        otherBtn.setText(timeSlot.getValue());
        glucoseBean.setTimeCode(timeSlot.getCode());
        tv_re_day.setText(DateUtils.convertDateFormat(detectionTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
        tv_re_time.setText(DateUtils.convertDateFormat(detectionTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));

        // For an existing glucose record its id is copied, its value and remark are preloaded, and
        // the delete row is shown.
        if (detection != null) {
            recordBean.setId(detection.getId());
            inputEdit.setText(detection.getResult().getGlucose().getVal() + "");
            if (!TextUtils.isEmpty(detection.getRemark())) {
                recordBean.setRemark(detection.getRemark());
                tv_re_remark.setText("已备注");
            }
            ll_del.setVisibility(View.VISIBLE);
        }
        // Asks for confirmation, then posts the record id as "ids" to the delete endpoint; the
        // response goes to DataEditSaveCallback with this dialog. The id is read from detection.
        ll_del.setOnClickListener(v -> {
            TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "是否要删除记录？", "取消", "确定", () -> {
                SimpleBodyRequest.Api postBuilder = Kalle.post(APIConfig.NetApi.DEL_DETECTION_DATE_URL.getApiUrl());
                postBuilder.param("ids", detection.getId());
                postBuilder.perform(new DataEditSaveCallback(this, getContext()));
            });
            tipsDialog.show(getParentFragmentManager(), "");
        });
        // Each loop pass captures its own numberButton, so every listener appends its own label.
        for (int i = 0; i < buttonIds.length; i++) {
            Button numberButton = view.findViewById(buttonIds[i]);
            numberButton.setOnClickListener(v -> {
                digitBuffer.append(numberButton.getText());
                // A key that would push the value above 33.3 is dropped again: "33" plus "4" gives
                // 334, which is removed and leaves "33", while "3" plus "2" gives 32 and stays.
                // Only digits are appended here, so the value is never negative.
                if (digitBuffer.length() > 0 && (Double.parseDouble(digitBuffer.toString()) < 0 || Double.parseDouble(digitBuffer.toString()) > 33.3)) {
                    digitBuffer.deleteCharAt(digitBuffer.length() - 1);
                }
                // Keeps at most one digit after the dot: "5.6" plus "7" splits into "5" and "67",
                // the fraction is too long and the 7 is removed. The check applies only when the
                // dot follows at least one digit, since indexOf must exceed 0.
                if (digitBuffer.length() > 0 && digitBuffer.indexOf(".") > 0 && digitBuffer.toString().split("\\.").length > 1 && digitBuffer.toString().split("\\.")[1].length() > 1) {
                    digitBuffer.deleteCharAt(digitBuffer.length() - 1);
                }
                inputEdit.setText(digitBuffer.toString());

            });
        }

        // A second dot is ignored, so the buffer holds at most one; a dot on an empty buffer gives
        // ".", which save rejects if no digit follows.
        view.findViewById(R.id.buttonDot).setOnClickListener(v -> {
            if (digitBuffer.indexOf(".") >= 0) {
                return;
            }
            digitBuffer.append(".");
            inputEdit.setText(digitBuffer.toString());
        });

        // Removes the last typed character; when nothing is left the field shows "0.0" while the
        // buffer stays empty, so the next digit starts a fresh number.
        view.findViewById(R.id.buttonCross).setOnClickListener(v -> {

            if (digitBuffer.length() > 0) {
                digitBuffer.deleteCharAt(digitBuffer.length() - 1);
                if (digitBuffer.length() > 0) {
                    inputEdit.setText(digitBuffer.toString());
                } else {
                    inputEdit.setText("0.0");
                }
            } else {
                inputEdit.setText("0.0");
            }
        });

        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismiss();
        });
        // Opens the period picker preselected on the current code; the chosen name and code go
        // straight to the button label and the glucose bean.
        view.findViewById(R.id.btn_other).setOnClickListener(v -> {
            StandardCodeDialog standardCodeDialog = new StandardCodeDialog(getContext(), R.style.Dialog, (timeNmae, timeCode) -> {
                otherBtn.setText(timeNmae);
                glucoseBean.setTimeCode(timeCode);
            });
            standardCodeDialog.setSelectedCode(glucoseBean.getTimeCode());
            standardCodeDialog.show(getChildFragmentManager(), "");
        });
        // Validation reads the field, not digitBuffer, so a preloaded value can be saved
        // unchanged. Empty text, a lone dot or a time code of zero or less stops with a toast and
        // sends nothing.
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            if (TextUtils.isEmpty(inputEdit.getText().toString().trim()) || ".".equals(inputEdit.getText().toString().trim())) {
                ToastUtil.show("您输入的血糖值为空~");
                return;
            }
            if (glucoseBean.getTimeCode() <= 0) {
                ToastUtil.show("请先选择录入数据时段~");
                return;
            }
            // Unit and parsed value are written into glucoseBean, which recordBean reaches through
            // resultBean, just before serializing.
            glucoseBean.setUnit("mmol/L");
            glucoseBean.setVal(Double.parseDouble(inputEdit.getText().toString().trim()));
            // A null record posts to the add endpoint and an existing one to the update endpoint;
            // the body is recordBean as JSON, CodeJsonConverter handles the response and
            // GlucoseSaveCallback receives this dialog.
            SimpleBodyRequest.Api postBuidler = Kalle.post((detection == null ? APIConfig.NetApi.ADD_DETECTION_DATA_URL : APIConfig.NetApi.UPDATE_DETECTION_DATA_URL).getApiUrl());
            postBuidler.body(new JsonBody(JSON.toJSONString(recordBean)));
            postBuidler.converter(new CodeJsonConverter(getContext()));
            postBuidler.perform(new GlucoseSaveCallback(this, getContext()));
        });
        // The remark editor opens prefilled with the current remark; DataEditRemarkCallback
        // receives this dialog and the remark label.
        view.findViewById(R.id.ll_re_remark).setOnClickListener(v -> {
            InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.Dialog);
            inputTextMsgDialog.setmOnTextSendListener(new DataEditRemarkCallback(this, tv_re_remark));
            inputTextMsgDialog.setInputText(recordBean.getRemark());
            inputTextMsgDialog.show();
        });
        // The calendar is preselected with the date part before the space; the observer on
        // KEY_BORD_DAY_PICK_MSG below merges a day received on that channel.
        tv_re_day.setOnClickListener(v -> {
            CalendarDialog calendarDialog = new CalendarDialog(false, R.style.Dialog);
            calendarDialog.setSelectedDate(recordBean.getDetectionTime().split(" ")[0]);
            calendarDialog.show(getParentFragmentManager(), "");
        });
        // Splits the "HH:mm" label, e.g. "08:30" into "08" and "30", to preset the time picker;
        // the label must keep its colon or timeParts[1] is missing.
        tv_re_time.setOnClickListener(v -> {
            String[] hourMinute = new String[2];
            String[] timeParts = tv_re_time.getText().toString().split(":");
            hourMinute[0] = timeParts[0];
            hourMinute[1] = timeParts[1];
            TimeDialog timeDialog = new TimeDialog(null, hourMinute, R.style.Dialog);
            timeDialog.show(getParentFragmentManager(), "");
        });
        // Observers are bound to this fragment's lifecycle. This channel carries a full timestamp;
        // the lambda's detectionTime is the message and shadows the field, which keeps its old
        // value, so only recordBean holds the new time.
        LiveDataBus.get().with("KEY_BORD_TIME_MSG", String.class).observe(this, detectionTime -> {
            tv_re_day.setText(DateUtils.convertDateFormat(detectionTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tv_re_time.setText(DateUtils.convertDateFormat(detectionTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            recordBean.setDetectionTime(detectionTime);
            // The time part after the space, e.g. "08:30:00", is mapped to a meal period returned
            // as a name and a numeric code string; the parsed code replaces whatever the user or
            // the constructor chose.
            String[] mealPeriods = MealPeriodUtils.mealPeriodOfTime(recordBean.getDetectionTime().split(" ")[1]);
            otherBtn.setText(mealPeriods[0]);
            glucoseBean.setTimeCode(Integer.parseInt(mealPeriods[1]));
        });
        // A picked day keeps the stored time of day: day D with stored time "08:30:00" becomes "D
        // 08:30:00", and both labels and recordBean follow.
        LiveDataBus.get().with("KEY_BORD_DAY_PICK_MSG", String.class).observe(this, detectionTime -> {
            String detectionTime2 = detectionTime + " " + recordBean.getDetectionTime().split(" ")[1];

            tv_re_day.setText(DateUtils.convertDateFormat(detectionTime2, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tv_re_time.setText(DateUtils.convertDateFormat(detectionTime2, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            recordBean.setDetectionTime(detectionTime2);
        });
        // A picked time keeps the stored date part and replaces what follows the space; unlike the
        // full-timestamp channel it leaves the meal period untouched.
        LiveDataBus.get().with("KEY_BORD_TIME_PICK_MSG", String.class).observe(this, detectionTime -> {
            String detectionTime2 = recordBean.getDetectionTime().split(" ")[0] + " " + detectionTime;

            tv_re_day.setText(DateUtils.convertDateFormat(detectionTime2, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tv_re_time.setText(DateUtils.convertDateFormat(detectionTime2, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            recordBean.setDetectionTime(detectionTime2);

        });
    }

    //测试血尿酸键盘
    public final void initUaViews(View view) {
        // Uric acid value bean, reached through resultBean; only the save handler fills it.
        DetectionData.ResultBean.Ua Ua = new DetectionData.ResultBean.Ua();
        inputEdit = view.findViewById(R.id.edt_num);
        inputEdit.setShowSoftInputOnFocus(false);
        inputEdit.requestFocus();
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputEdit.setSelection(inputEdit.getText().toString().trim().length());//将光标移至文字末尾
            }
        });


        TextView tv_re_remark = view.findViewById(R.id.tv_re_remark);
        TextView tv_unit = view.findViewById(R.id.tv_unit);

        TextView tv_re_day = view.findViewById(R.id.tv_re_day);
        TextView tv_re_time = view.findViewById(R.id.tv_re_time);
        LinearLayout ll_del = view.findViewById(R.id.ll_del);


        // Indicator 2 marks uric acid; channel, way and remark start as in the glucose setup.
        recordBean.setDetectionIndicatorsId(2);
        recordBean.setDetectionChannel(1);
        recordBean.setDetectionWay(1);
        recordBean.setRemark("");
        recordBean.setResult(resultBean);
        resultBean.setUa(Ua);

        recordBean.setDetectionTime(detectionTime);

        // The unit label comes from the stored record, while save always writes "μmol/L".
        tv_unit.setText(detection.getResult().getUa().getUnit());
        tv_re_day.setText(DateUtils.convertDateFormat(detectionTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
        tv_re_time.setText(DateUtils.convertDateFormat(detectionTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));

        recordBean.setId(detection.getId());
        // The stored value is cast to int for display, dropping any fraction: 420.7 is shown as
        // "420".
        inputEdit.setText(((int) detection.getResult().getUa().getVal()) + "");
        if (!TextUtils.isEmpty(detection.getRemark())) {
            recordBean.setRemark(detection.getRemark());
            tv_re_remark.setText("已备注");
        }
        ll_del.setVisibility(View.VISIBLE);

        // Same confirmation and delete request as for glucose, but the response goes to
        // DataEditSaveCallback2.
        ll_del.setOnClickListener(v -> {
            TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "是否要删除记录？", "取消", "确定", () -> {
                SimpleBodyRequest.Api postBuilder = Kalle.post(APIConfig.NetApi.DEL_DETECTION_DATE_URL.getApiUrl());
                postBuilder.param("ids", detection.getId());
                postBuilder.perform(new DataEditSaveCallback2(this, getContext()));
            });
            tipsDialog.show(getParentFragmentManager(), "");
        });


        // No dot handler is attached in this setup, so the keys build whole numbers and the
        // fraction check below finds no dot to act on.
        for (int i = 0; i < buttonIds.length; i++) {
            Button numberButton = view.findViewById(buttonIds[i]);
            numberButton.setOnClickListener(v -> {
                digitBuffer.append(numberButton.getText());
                // A key that would pass 1181 is dropped and the range is toasted: "118" plus "2"
                // gives 1182, so the 2 is removed. Values under 181 are accepted while typing and
                // only refused on save.
                if (digitBuffer.length() > 0 && (Double.parseDouble(digitBuffer.toString()) < 0 || Double.parseDouble(digitBuffer.toString()) > 1181)) {
                    digitBuffer.deleteCharAt(digitBuffer.length() - 1);
                    ToastUtil.show("请录入尿酸值在" + 181 + "~" + 1181 + "范围值内");
                }
                if (digitBuffer.length() > 0 && digitBuffer.indexOf(".") > 0 && digitBuffer.toString().split("\\.").length > 1 && digitBuffer.toString().split("\\.")[1].length() > 1) {
                    digitBuffer.deleteCharAt(digitBuffer.length() - 1);
                }
                inputEdit.setText(digitBuffer.toString());

            });
        }


        view.findViewById(R.id.buttonCross).setOnClickListener(v -> {
            if (digitBuffer.length() > 0) {
                digitBuffer.deleteCharAt(digitBuffer.length() - 1);
                if (digitBuffer.length() > 0) {
                    inputEdit.setText(digitBuffer.toString());
                } else {
                    inputEdit.setText("0.0");
                }
            } else {
                inputEdit.setText("0.0");
            }
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismiss();
        });
        // The glucose save and period buttons are hidden and the uric acid save button shown, so
        // only the handler below saves in this setup.
        view.findViewById(R.id.btn_save).setVisibility(View.GONE);
        view.findViewById(R.id.btn_other).setVisibility(View.GONE);
        view.findViewById(R.id.btn_save_ua).setVisibility(View.VISIBLE);
        // Refuses empty text and values outside 181 to 1181 before posting: 150 is refused, 420
        // passes.
        view.findViewById(R.id.btn_save_ua).setOnClickListener(v -> {
            String ua = inputEdit.getText().toString().trim();
            if (TextUtils.isEmpty(ua)) {
                ToastUtil.show("您输入的尿酸值为空~");
                return;
            }
            // the field shows "0.0" after clearing, so the range check parses it as a decimal
            if (Double.parseDouble(ua) > 1181 || Double.parseDouble(ua) < 181) {
                ToastUtil.show("请录入尿酸值在" + 181 + "~" + 1181 + "范围值内");
                return;
            }
            Ua.setUnit("μmol/L");
            Ua.setVal(Double.parseDouble(inputEdit.getText().toString().trim()));
            // Sex is read from the UserInfo parcelable cached under "user_info" and posted with
            // the value.
            Ua.setSex(CacheStore.getInstance().getMmkv().decodeParcelable("user_info", UserInfo.class).getSex());
            // Always posts to the update endpoint with no response converter set;
            // DataEditRecordSaveCallback receives this dialog.
            SimpleBodyRequest.Api postBuidler = Kalle.post(APIConfig.NetApi.UPDATE_DETECTION_DATA_URL.getApiUrl());
            postBuidler.body(new JsonBody(JSON.toJSONString(recordBean)));
            postBuidler.perform(new DataEditRecordSaveCallback(this, getContext()));
        });
        view.findViewById(R.id.ll_re_remark).setOnClickListener(v -> {
            InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.Dialog);
            // Uses DataEditRemarkPanelCallback rather than the remark callback of the glucose
            // setup.
            inputTextMsgDialog.setmOnTextSendListener(new DataEditRemarkPanelCallback(this, tv_re_remark));
            inputTextMsgDialog.setInputText(recordBean.getRemark());
            inputTextMsgDialog.show();
        });
        tv_re_day.setOnClickListener(v -> {
            CalendarDialog calendarDialog = new CalendarDialog(false, R.style.Dialog);
            calendarDialog.setSelectedDate(recordBean.getDetectionTime().split(" ")[0]);
            calendarDialog.show(getParentFragmentManager(), "");
        });
        tv_re_time.setOnClickListener(v -> {
            String[] hourMinute = new String[2];
            String[] timeParts = tv_re_time.getText().toString().split(":");
            hourMinute[0] = timeParts[0];
            hourMinute[1] = timeParts[1];
            TimeDialog timeDialog = new TimeDialog(null, hourMinute, R.style.Dialog);
            timeDialog.show(getParentFragmentManager(), "");
        });
        // Unlike the glucose observer, this one only moves the time; there is no meal period to
        // recompute.
        LiveDataBus.get().with("KEY_BORD_TIME_MSG", String.class).observe(this, detectionTime -> {
            tv_re_day.setText(DateUtils.convertDateFormat(detectionTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tv_re_time.setText(DateUtils.convertDateFormat(detectionTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            recordBean.setDetectionTime(detectionTime);
        });
        // Day and time picks merge with the stored timestamp exactly as in the glucose setup.
        LiveDataBus.get().with("KEY_BORD_DAY_PICK_MSG", String.class).observe(this, detectionTime -> {
            String detectionTime2 = detectionTime+ " " + recordBean.getDetectionTime().split(" ")[1];

            tv_re_day.setText(DateUtils.convertDateFormat(detectionTime2, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tv_re_time.setText(DateUtils.convertDateFormat(detectionTime2, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            recordBean.setDetectionTime(detectionTime2);
        });
        LiveDataBus.get().with("KEY_BORD_TIME_PICK_MSG", String.class).observe(this, detectionTime -> {
            String detectionTime2 = recordBean.getDetectionTime().split(" ")[0] + " " + detectionTime;

            tv_re_day.setText(DateUtils.convertDateFormat(detectionTime2, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tv_re_time.setText(DateUtils.convertDateFormat(detectionTime2, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            recordBean.setDetectionTime(detectionTime2);
        });
    }
}
