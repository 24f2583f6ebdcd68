/*
 * Bottom-sheet keypad for entering one blood glucose reading in mmol/L and posting it as JSON.
 * setupViews links uploadBean to result and result to glucose once, so later edits to glucose
 * (value, unit, meal-period code) and to uploadBean (time, remark) are what get serialized on
 * save. The digit, dot and delete keys edit inputText and echo it through inputListener. Date,
 * time and meal period change through child dialogs, and their picks arrive on LiveDataBus keys
 * that rewrite detectionTime. The host views and listener come from the five-argument constructor,
 * which must be the one used before the sheet is shown.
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

import app.bus.LiveDataBus;
import app.util.DateUtils;
import app.util.MealPeriodUtils;
import app.dialog.callback.KeyBordDetectionCallback;
import app.dialog.callback.KeyBordDialog1SheetCallback;
import app.dialog.callback.KeyBordRemarkListener;
import app.dialog.callback.KeyBordRemarkSubmitListener;
import app.dialog.callback.listener.DismissCallback;
import app.dialog.callback.listener.InputListener;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

public class KeyBordDialog1 extends BottomSheetDialogFragment {
    /**
     * Host-owned views that this dialog writes into. dateTimeView gets the reading's time as
     * "MM月dd日 HH:mm" and standardView gets the meal-period name. setupViews dereferences both, so
     * they must be non-null before the view is created.
     */
    public TextView dateTimeView;
    public TextView standardView;
    /**
     * The typed reading as text. The digit listeners keep it within 0 to 33.3 with at most one
     * fractional digit, and it is parsed to a double only on save.
     */
    public StringBuilder inputText = new StringBuilder();

    public InputListener inputListener;
    public Context context;
    /**
     * Receives 3 or 4 when the ll_record_data or ll_record_method row is tapped, and the sheet
     * closes right after.
     */
    public RecordTypeListener recordTypeListener;
    public interface RecordTypeListener {
        void onRecordType(int type); // type 表示不同的记录方式
    }

    public DismissCallback dismissCallback;
    /**
     * The request body. setupViews nests result and glucose inside it by reference, so the three
     * objects form one graph that JSON.toJSONString serializes whole on save.
     */
    public RecordDataUploadBean uploadBean = new RecordDataUploadBean();
    public DetectionData.ResultBean result = new DetectionData.ResultBean();
    public DetectionData.ResultBean.GlucoseBean glucose = new DetectionData.ResultBean.GlucoseBean();
    /**
     * Each button's label is what gets appended, not its position here, so the order of this array
     * does not affect the typed value.
     */
    public int[] buttonIds = { // 确保顺序为 0,1,2,...,9
            R.id.button00, R.id.button01, R.id.button02,
            R.id.button03, R.id.button04, R.id.button05,
            R.id.button06, R.id.button07, R.id.button08,
            R.id.button09
    };


    /**
     * Needed for framework re-creation. It leaves the host views and listener null, which is why
     * onCreateView closes a restored instance.
     */
    public KeyBordDialog1() {
    }

    /**
     * context feeds the response converter and callback on save. tvTime and tvTimeCode receive the
     * time and meal-period text, and listener gets every keypad change.
     */
    public KeyBordDialog1(Context context, TextView tvTime, TextView tvTimeCode, int themeResId, InputListener listener) {
        this.context = context;
        this.dateTimeView = tvTime;
        this.standardView = tvTimeCode;
        this.inputListener = listener;

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, themeResId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back press and outside touch may close the sheet, and that still runs onDismiss and the
        // dismissCallback.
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
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its host's views and listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_key_bord1, container, true);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs however the sheet closes, including the close button, the record-type rows and
        // showFeedbackDialog.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final View view = getView();
        // Posted so it runs after the content view sits inside the sheet container. That parent's
        // CoordinatorLayout params carry the BottomSheetBehavior, which is reached only this way.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                behavior.addBottomSheetCallback(new KeyBordDialog1SheetCallback(KeyBordDialog1.this, behavior));
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    /**
     * 初始化界面视图。
     * 包括设置按钮监听器、处理用户输入、上传血糖数据等。
     *
     * @param view 当前对话框的根视图
     */
    public final void setupViews(View view) {
        // 设置上传数据的初始参数
        uploadBean.setDetectionIndicatorsId(1); // 检测指标ID
        uploadBean.setDetectionChannel(1);      // 检测渠道
        uploadBean.setDetectionWay(1);          // 检测方式
        uploadBean.setRemark("");               // 备注
        uploadBean.setResult(result);           // 结果对象
        // Linking by reference means the later setVal, setUnit and setTimeCode calls on glucose
        // need no re-linking before upload.
        result.setGlucose(glucose);             // 血糖对象

        // 初始化时间格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter1 = new SimpleDateFormat("MM月dd日 HH:mm");
        // One Date feeds both formats, so the shown time and the uploaded time agree. The upload
        // form "yyyy-MM-dd HH:mm:ss" is what the later split(" ") calls rely on: index 0 is the
        // date and index 1 is the time.
        Date date = new Date();

        // 显示当前时间（格式化后的）
        dateTimeView.setText(formatter1.format(date));

        // 上传数据使用标准格式时间
        uploadBean.setDetectionTime(formatter.format(date));

        // 为数字键设置监听器
        for (int i = 0; i < buttonIds.length; i++) {
            Button btn = view.findViewById(buttonIds[i]);
            btn.setOnClickListener(v -> {
                // The character is appended first and rolled back if it breaks a rule, so
                // inputListener only sees values that passed both checks. Range example: "33" then
                // "5" gives 335, which is above 33.3, so "5" is removed. "33." then "4" gives
                // 33.4, which is removed too.
                inputText.append(btn.getText()); // 添加按钮上的数字到输入文本

                //超出 0~33.3 范围则撤销本次输入
                if ((inputText.length() > 0) && (Double.parseDouble(inputText.toString()) < 0 || Double.parseDouble(inputText.toString()) > 33.3)) {
                    inputText.deleteCharAt(inputText.length() - 1); // 删除最后一位输入
                }

                //最多保留一位小数
                if ((inputText.length() > 0)
                        && (inputText.indexOf(".") > 0)
                        && (inputText.toString().split("\\.").length > 1)
                        && (inputText.toString().split("\\.")[1].length() > 1)) {
                    // Fraction example: "5.2" then "3" splits into "5" and "23". That is two
                    // fraction digits, so "3" is dropped and "5.2" is reported. "5." splits into
                    // one part and passes the length > 1 test untouched.
                    inputText.deleteCharAt(inputText.length() - 1); // 删除最后一位输入
                }

                if (inputListener != null) {
                    inputListener.onInput(inputText.toString()); // 回调文本变化
                }
            });
        }

        // 为小数点按钮设置监听器
        view.findViewById(R.id.buttonDot).setOnClickListener(v -> {
            // Only one dot is allowed, and no range check runs here. A dot on empty input leaves
            // ".", which save treats as empty.
            if (inputText.indexOf(".") >= 0) { // 如果已经有小数点则忽略
                return;
            }

            inputText.append(".");
            if (inputListener != null) {
                inputListener.onInput(inputText.toString()); // 回调文本变化
            }
        });

        // 为“叉叉”按钮设置监听器（删除最后一位）
        view.findViewById(R.id.buttonCross).setOnClickListener(v -> {
            // Deleting the last character reports "0.0" instead of an empty string, and so does
            // pressing delete on empty input. The listener therefore never gets empty text from
            // this key.
            if (inputText.length() > 0) {
                inputText.deleteCharAt(inputText.length() - 1); // 删除最后一位输入
                if (inputListener != null) {
                    if (inputText.length() <= 0) {
                        inputListener.onInput("0.0");
                        return;
                    }
                    inputListener.onInput(inputText.toString());
                }
            } else {
                if (inputListener != null) {
                    inputListener.onInput("0.0");
                }
            }
        });

        // 为关闭按钮设置监听器
        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismiss(); // 关闭对话框
        });

        // 获取选择餐期按钮，并初始化其显示文字
        Button btnSelectCheckNode = view.findViewById(R.id.btn_other);
        // Index 0 is used as the period name and index 1 is parsed as its code. It is called three
        // times, and the code text must parse as an int or Integer.parseInt throws.
        btnSelectCheckNode.setText(MealPeriodUtils.currentMealPeriod()[0]); // 设置当前餐期名称
        standardView.setText(MealPeriodUtils.currentMealPeriod()[0]);       // 设置另一处显示
        glucose.setTimeCode(Integer.parseInt(MealPeriodUtils.currentMealPeriod()[1])); // 设置餐期代码

        view.findViewById(R.id.btn_other).setOnClickListener(v -> {
            // The picker's callback writes the chosen name to both labels and the code into
            // glucose. setSelectedCode hands it the current code before showing.
            StandardCodeDialog customDialog = new StandardCodeDialog(getContext(), R.style.Dialog, (timeCodeName, timeCode) -> {
                btnSelectCheckNode.setText(timeCodeName); // 更新按钮文字
                standardView.setText(timeCodeName);       // 同步更新显示
                glucose.setTimeCode(timeCode);            // 更新餐期代码
            });
            customDialog.setSelectedCode(glucose.getTimeCode()); // 传递当前餐期代码
            customDialog.show(getChildFragmentManager(), ""); // 显示对话框
        });

        // 保存按钮点击事件处理
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            // 校验输入是否为空（仅有小数点也视为空）
            if (TextUtils.isEmpty(inputText.toString()) || ".".equals(inputText.toString())) {
                ToastUtils.show("您输入的血糖值为空~");
                return;
            }

            // 校验餐期是否已选择
            if (glucose.getTimeCode() <= 0) {
                // A code of 0 or below counts as not chosen. The initial code from
                // MealPeriodUtils, or a later pick, must be positive to get past this check.
                ToastUtils.show("请先选择录入数据时段~");
                return;
            }

            // 设置血糖单位和值
            glucose.setUnit("mmol/L");
            // The empty and lone-dot cases were rejected above, so this parse always has digits. A
            // trailing dot such as "5." parses as 5.0.
            glucose.setVal(Double.parseDouble(inputText.toString()));

            // 发起网络请求上传数据
            BodyRequest.Api request = Kalle.post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
            request.body(new JsonBody(JSON.toJSONString(uploadBean))); // 设置请求体为JSON格式
            // The builder is declared as BodyRequest.Api and cast to SimpleBodyRequest.Api to
            // reach converter() and perform(). CodeJsonConverter and KeyBordDetectionCallback both
            // get the context given to the constructor.
            SimpleBodyRequest.Api simpleRequest = (SimpleBodyRequest.Api) request;
            simpleRequest.converter(new CodeJsonConverter(context)); // 使用自定义转换器
            simpleRequest.perform(new KeyBordDetectionCallback(KeyBordDialog1.this, context)); // 设置回调
        });

        // 备注相关控件初始化
        TextView tvRemark = view.findViewById(R.id.tv_remark);
        TextView tvRemark1 = view.findViewById(R.id.tv_re_remark);

        // 设置备注点击事件
        view.findViewById(R.id.ll_remark).setOnClickListener(v -> {
            // Both remark rows open the same editor, prefilled from uploadBean's remark. They
            // differ only in listener (KeyBordRemarkListener or KeyBordRemarkSubmitListener) and
            // target TextView.
            InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.Dialog);
            inputTextMsgDialog.setmOnTextSendListener(new KeyBordRemarkListener(KeyBordDialog1.this, tvRemark));
            inputTextMsgDialog.setInputText(uploadBean.getRemark()); // 设置初始文本
            inputTextMsgDialog.show(); // 显示对话框
        });

        // 设置重新备注点击事件
        view.findViewById(R.id.ll_re_remark).setOnClickListener(v -> {
            InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.Dialog);
            inputTextMsgDialog.setmOnTextSendListener(new KeyBordRemarkSubmitListener(KeyBordDialog1.this, tvRemark1));
            inputTextMsgDialog.setInputText(uploadBean.getRemark()); // 设置初始文本
            inputTextMsgDialog.show(); // 显示对话框
        });

        // 底部容器控件引用
        LinearLayout llBottom = view.findViewById(R.id.ll_bottom_container);
        // llBottom shows first. The KEY_BORD_TIME_MSG observer swaps in llBottom1 and makes
        // llBottom INVISIBLE, so llBottom still keeps its space in the layout.
        LinearLayout llBottom1 = view.findViewById(R.id.ll_bottom_container_re_record);

        // 时间相关控件初始化
        TextView tvDay = view.findViewById(R.id.tv_re_day);
        TextView tvTime = view.findViewById(R.id.tv_re_time);

        // 重新记录按钮点击事件
        view.findViewById(R.id.ll_record_re).setOnClickListener(v -> {
            // This calendar is built with true and gets no preset date, unlike the tvDay one
            // below. Both are shown in the parent fragment manager.
            CalendarDialog customDialog = new CalendarDialog(true, R.style.Dialog);
            customDialog.show(KeyBordDialog1.this.getParentFragmentManager(), ""); // 显示日历对话框
        });

        // 点击日期相关联动
        tvDay.setOnClickListener(v -> {
            CalendarDialog customDialog = new CalendarDialog(false, R.style.Dialog);
            // Only the text before the space in detectionTime, the date, is preselected.
            customDialog.setSelectedDate(uploadBean.getDetectionTime().split(" ")[0]); // 设置已选日期
            customDialog.show(KeyBordDialog1.this.getParentFragmentManager(), ""); // 显示对话框
        });

        // 点击时间相关联动
        tvTime.setOnClickListener(v -> {
            // Splits the shown "HH:mm" text into hour and minute, so "08:30" becomes {"08", "30"}.
            // tvTime must already hold text with a colon.
            TimeDialog customDialog = new TimeDialog(null, new String[]{tvTime.getText().toString().split(":")[0], tvTime.getText().toString().split(":")[1]}, R.style.Dialog);
            customDialog.show(KeyBordDialog1.this.getParentFragmentManager(), ""); // 显示对话框
        });

        // 监听时间选择事件总线
        LiveDataBus.get().with("KEY_BORD_TIME_MSG", String.class).observe(this, (time) -> {
            // Expects a full "yyyy-MM-dd HH:mm:ss" string and replaces detectionTime whole. Unlike
            // the day-only and time-only messages, it also recomputes the meal period from the
            // time part (index 1 after the space). All three observers use this fragment as
            // lifecycle owner.
            llBottom.setVisibility(View.INVISIBLE);  // 隐藏底部容器
            llBottom1.setVisibility(View.VISIBLE);   // 显示第二底部容器

            // 更新显示的时间文本
            dateTimeView.setText(DateUtils.convertDateFormat(time, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
            tvDay.setText(DateUtils.convertDateFormat(time, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tvTime.setText(DateUtils.convertDateFormat(time, "yyyy-MM-dd HH:mm:ss", "HH:mm"));

            // 设置上传时间为原始格式
            uploadBean.setDetectionTime(time);

            // 根据时间自动匹配餐期
            String[] ary = MealPeriodUtils.mealPeriodOfTime(uploadBean.getDetectionTime().split(" ")[1]);
            btnSelectCheckNode.setText(ary[0]);
            standardView.setText(ary[0]);
            glucose.setTimeCode(Integer.parseInt(ary[1]));
        });

        // 监听日期选择事件总线
        LiveDataBus.get().with("KEY_BORD_DAY_PICK_MSG", String.class).observe(this, (time) -> {
            // Keeps the current time of day: the picked day is joined with index 1 of the old
            // value, for example picked day + " 08:30:00". The payload must be a yyyy-MM-dd date
            // for the conversion patterns to match. The meal period is left as it was.
            String startTime = time + " " + uploadBean.getDetectionTime().split(" ")[1]; // 组合新的日期+原时间

            // 更新显示的时间文本
            dateTimeView.setText(DateUtils.convertDateFormat(startTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
            tvDay.setText(DateUtils.convertDateFormat(startTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tvTime.setText(DateUtils.convertDateFormat(startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));

            // 设置上传时间为组合后的结果
            uploadBean.setDetectionTime(startTime);
        });

        // 监听时间选择事件总线（仅时间部分）
        LiveDataBus.get().with("KEY_BORD_TIME_PICK_MSG", String.class).observe(this, (time) -> {
            // The mirror of the day pick. It keeps index 0, the date, and appends the picked time,
            // which must be HH:mm:ss. The meal period is not recomputed.
            String startTime = uploadBean.getDetectionTime().split(" ")[0] + " " + time; // 组合原日期+新时间

            // 更新显示的时间文本
            dateTimeView.setText(DateUtils.convertDateFormat(startTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
            tvDay.setText(DateUtils.convertDateFormat(startTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tvTime.setText(DateUtils.convertDateFormat(startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));

            // 设置上传时间为组合后的结果
            uploadBean.setDetectionTime(startTime);
        });

        view.findViewById(R.id.ll_record_data).setOnClickListener(v -> {
            // The listener is told before dismiss, and the sheet closes even when no listener is
            // set.
            if (recordTypeListener != null) {
                recordTypeListener.onRecordType(3);
            }
            dismiss();
        });

        view.findViewById(R.id.ll_record_method).setOnClickListener(v -> {
            if (recordTypeListener != null) {
                recordTypeListener.onRecordType(4);
            }
            dismiss();
        });
    }

    public void setRecordTypeListener(RecordTypeListener listener) {
        this.recordTypeListener = listener;
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * Closes this sheet and builds FeedbackCardDialog from successBean. The label is the standard
     * name with every "严重" replaced by "偏", then "/", then the time-code name. The positional -1
     * arguments are passed as given. Afterwards REFRESH_GLUCOSE_RECORD_MSG is set to true.
     */
    public final void showFeedbackDialog(RecordSuccessBean successBean) {
        dismiss();
        FeedbackCardDialog alert = new FeedbackCardDialog(1,
                successBean.getId(),
                String.valueOf(successBean.getResult().getGlucose().getVal()),
                successBean.getResult().getGlucose().getUnit(),
                -1,
                -1,
                successBean.getRemark(),
                successBean.getResult().getGlucose().getStandardName().replace("严重", "偏") + "/"
                        + successBean.getResult().getGlucose().getTimeCodeName(),
                successBean.getResult().getGlucose().getStandardCode(),
                successBean.getFeedbackContent(),
                true, true);
        // The parent manager is used because this fragment is being dismissed, and its child
        // manager goes with it.
        alert.show(getParentFragmentManager(), "");
        //刷新列表
        LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).setValue(true);
    }

}
