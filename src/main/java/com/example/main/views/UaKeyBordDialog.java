/*
 * Runs a bottom-sheet keypad for entering a uric acid reading and saving it together with its
 * detection time. initViews fills the fixed fields of uploadBean and stamps the current time. It
 * also wires the digit, dot and backspace keys, which edit inputBuffer and echo it to
 * inputListener. Save checks the buffer against minValue and maxValue, fills uaBean and posts
 * uploadBean as JSON, with UaSaveCallback handling the reply. Back-dating goes through
 * CalendarDialog and TimeDialog; their results arrive as LiveDataBus messages that rewrite
 * detectionTime and the shown date texts.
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
import com.example.common.bean.UserInfo;
import com.example.main.R;
import com.example.main.bean.DetectionData;
import com.example.main.bean.RecordDataUploadBean;
import com.example.network.api.APIConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.bus.LiveDataBus;
import app.cache.CacheStore;
import app.dialog.callback.UaKeyBordRemarkCallback;
import app.dialog.callback.UaKeyBordSheetCallback;
import app.dialog.callback.UaSaveCallback;
import app.dialog.callback.listener.DismissCallback;
import app.dialog.callback.listener.InputListener;
import app.util.DateUtils;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

public class UaKeyBordDialog extends BottomSheetDialogFragment {
    public DismissCallback dismissListener;

    public Context context;
    public TextView dateView;

    public InputListener inputListener;
    /**
     * Holds the typed text; it is the only source of the value that save parses.
     */
    public StringBuilder inputBuffer = new StringBuilder();

    public int[] digitButtonIds = {
            R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04,
            R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09
    };

    //用来保存各项数据 对应网络请求参数
    public RecordDataUploadBean uploadBean = new RecordDataUploadBean();
    public DetectionData.ResultBean resultBean = new DetectionData.ResultBean();
    public DetectionData.ResultBean.Ua uaBean = new DetectionData.ResultBean.Ua();

    /**
     * Typing rejects only values above maxValue, and minValue is checked on save, so partial
     * entries such as "1" or "18" are accepted while typing.
     */
    public double maxValue = 1181, minValue = 181;


    public UaKeyBordDialog() {
    }

    /**
     * context is handed to UaSaveCallback when saving; dateView belongs to the host and receives
     * the formatted detection time.
     */
    public UaKeyBordDialog(Context context, TextView textView, int themeStyle, InputListener inputListener) {
        this.context = context;
        this.dateView = textView;

        this.inputListener = inputListener;
        setStyle(STYLE_NORMAL, themeStyle);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its host's date view and listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_uric_key_bord, container, true);
    }

    @Override
    public void onStart() {
        super.onStart();

        View v = getView();
        // Posted so it runs after layout, when the sheet view sits inside the CoordinatorLayout
        // whose layout params carry the BottomSheetBehavior.
        v.post(() -> {
            View parent = (View) v.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.addBottomSheetCallback(new UaKeyBordSheetCallback(this, behavior));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);

    }

    public final void initViews(View view) {

        uploadBean.setDetectionIndicatorsId(2);
        uploadBean.setDetectionChannel(1);
        uploadBean.setDetectionWay(1);
        uploadBean.setDeviceSn("");
        uploadBean.setRemark("");
        uploadBean.setResult(resultBean);
        // Sex comes from the user_info entry cached in MMKV; it is written into uploadBean here
        // and into uaBean on save.
        uploadBean.setSex(CacheStore.getInstance().getMmkv().decodeParcelable("user_info", UserInfo.class).getSex());

        resultBean.setUa(uaBean);


        //设置当前时间
        SimpleDateFormat sdfDatetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This format is for dateView display only and is never parsed back.
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM月dd日 HH:mm");


        // 获取当前系统时间对象
        Date currentDate = new Date();
        String formattedDate = sdfDate.format(currentDate);
        dateView.setText(formattedDate);
        uploadBean.setDetectionTime(sdfDatetime.format(currentDate));


        // 统一设置按钮点击事件
        for (int i = 0; i < digitButtonIds.length; i++) {
            Button button = view.findViewById(digitButtonIds[i]);
            button.setOnClickListener(v -> {
                inputBuffer.append(button.getText());


                // Example with maxValue 1181: buffer "118" plus key "2" gives 1182, which is above
                // the limit, so the digit is removed and the range toast shows, while the listener
                // below still receives "118".
                if (inputBuffer.length() > 0 && Double.parseDouble(inputBuffer.toString()) < 0
                        || inputBuffer.length() > 0 && Double.parseDouble(inputBuffer.toString()) > maxValue) {
                    inputBuffer.deleteCharAt(inputBuffer.length() - 1);

                    ToastUtils.show("请录入尿酸值在" + minValue + "~" + maxValue + "范围值内");

                }


                // Keeps at most one digit after the point: "350.2" plus "5" splits into "350" and
                // "25", the fraction is longer than one digit, so the "5" is dropped.
                if (inputBuffer.length() > 0 &&
                        inputBuffer.indexOf(".") > 0 &&
                        inputBuffer.toString().split("\\.").length > 1 &&
                        inputBuffer.toString().split("\\.")[1].length() > 1) {

                    inputBuffer.deleteCharAt(inputBuffer.length() - 1);
                }


                // Called after every digit press, including rejected ones, so the host mirrors the
                // buffer as it now stands.
                if (inputListener != null) {
                    inputListener.onInput(inputBuffer.toString());
                }
            });
        }

        //设置小数点按钮
        view.findViewById(R.id.buttonDot).setOnClickListener(v -> {
            //如果含有小数点了，则直接不让点
            if (inputBuffer.indexOf(".") >= 0) return;


            // A leading dot is accepted and gives "."; save treats that alone the same as an empty
            // buffer.
            inputBuffer.append(".");

            if (inputListener != null) {
                inputListener.onInput(inputBuffer.toString());
            }
        });

        //退格按钮
        view.findViewById(R.id.buttonCross).setOnClickListener(v -> {
            if (inputBuffer.length() > 0) {

                inputBuffer.deleteCharAt(inputBuffer.length() - 1);
                if (inputListener != null) {
                    // 判断inputBuffer是否为空，如果为0 就直接传“0.0”回去，提示已清空
                    if (inputBuffer.length() <= 0) {
                        inputListener.onInput("0.0");
                    } else {
                        inputListener.onInput(inputBuffer.toString());
                    }
                }

            } else if (inputListener != null) {
                //为空则直接传“0.0”回去，提示已清空
                inputListener.onInput("0.0");
            }
        });


        //关闭弹窗
        view.findViewById(R.id.btn_close).setOnClickListener(view1 -> dismiss());

        //保存
        view.findViewById(R.id.btn_save).setOnClickListener(view1 -> {

            if (TextUtils.isEmpty(inputBuffer.toString()) || ".".equals(inputBuffer.toString())) {
                ToastUtils.show("您输入的尿酸值为空~");
                return;
            }

            // Both bounds are inclusive: 181 and 1181 pass, while 180.9 gets the range toast and
            // nothing is sent.
            if (Double.parseDouble(inputBuffer.toString()) > maxValue || Double.parseDouble(inputBuffer.toString()) < minValue) {
                ToastUtils.show("请录入尿酸值在" + minValue + "~" + maxValue + "范围值内");
            } else {


                uaBean.setUnit("μmol/L");
                uaBean.setVal(Double.parseDouble(inputBuffer.toString()));
                uaBean.setSex(CacheStore.getInstance().getMmkv().decodeParcelable("user_info", UserInfo.class).getSex());


                //网络请求 录入尿酸数据
                BodyRequest.Api builder =
                        Kalle.post(APIConfig.NetApi.UA_SAVE_URL.getApiUrl());
                // fastjson serializes uploadBean as the request body, carrying whatever detection
                // time and remark the other handlers stored.
                builder.body(new JsonBody(JSON.toJSONString(uploadBean)));
                ((SimpleBodyRequest.Api) builder).perform(new UaSaveCallback(this, context));


            }
        });


        //设置备注
        TextView tvRemark = view.findViewById(R.id.tv_remark);
        view.findViewById(R.id.ll_remark).setOnClickListener(view1 -> {
            // The remark editor opens prefilled with the stored remark; UaKeyBordRemarkCallback
            // receives this sheet and tvRemark to take the edited text.
            InputTextMsgDialog dialog = new InputTextMsgDialog(getContext(), R.style.Dialog);
            dialog.setmOnTextSendListener(new UaKeyBordRemarkCallback(this, tvRemark));
            dialog.setInputText(uploadBean.getRemark());
            dialog.show();
        });


        //补记按钮相关
        LinearLayout rl_re_ua = view.findViewById(R.id.ll_re_record);
        LinearLayout ll_pick_day = view.findViewById(R.id.ll_pick_day);
        LinearLayout ll_pick_time = view.findViewById(R.id.ll_pick_time);
        rl_re_ua.setOnClickListener(view1 -> {
            // The chosen value is not returned here; it comes back through the bus observers
            // registered below.
            CalendarDialog dialog = new CalendarDialog(true, R.style.Dialog);
            dialog.show(getParentFragmentManager(), "");

        });

        TextView tv_re_day = view.findViewById(R.id.tv_re_day);
        TextView tv_re_time = view.findViewById(R.id.tv_re_time);
        tv_re_day.setOnClickListener(v -> {
            CalendarDialog dialog = new CalendarDialog(false, R.style.Dialog);
            // Preselects the date part of detectionTime, the text before the space.
            dialog.setSelectedDate(uploadBean.getDetectionTime().split(" ")[0]);
            dialog.show(getParentFragmentManager(), "");

        });
        tv_re_time.setOnClickListener(v -> {
            String[] time = new String[2];
            // Relies on tv_re_time holding "HH:mm", as the observers below set it; text without a
            // colon gives a single part, and parts[1] then throws ArrayIndexOutOfBoundsException.
            String[] parts = tv_re_time.getText().toString().split(":");
            time[0] = parts[0];
            time[1] = parts[1];
            TimeDialog dialog = new TimeDialog(null, time, R.style.Dialog);
            dialog.show(getParentFragmentManager(), "");

        });


        //接收补记时间消息
        LiveDataBus.get().with("KEY_BORD_TIME_MSG", String.class).observe(this, msg -> {

            rl_re_ua.setVisibility(View.GONE);
            ll_pick_day.setVisibility(View.VISIBLE);
            ll_pick_time.setVisibility(View.VISIBLE);
            String detector_time = DateUtils.convertDateFormat(msg, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
            dateView.setText(detector_time);
            tv_re_day.setText(DateUtils.convertDateFormat(msg, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tv_re_time.setText(DateUtils.convertDateFormat(msg, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            uploadBean.setDetectionTime(msg);

        });


        //接收日期选择消息
        LiveDataBus.get().with("KEY_BORD_DAY_PICK_MSG", String.class).observe(this, msg -> {


            // Keeps the current time of day and swaps only the date: msg is the new "yyyy-MM-dd"
            // part, placed before the space.
            String date = msg + " " + uploadBean.getDetectionTime().split(" ")[1];
            String detector_time = DateUtils.convertDateFormat(date, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
            dateView.setText(detector_time);
            tv_re_day.setText(DateUtils.convertDateFormat(date, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tv_re_time.setText(DateUtils.convertDateFormat(date, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            uploadBean.setDetectionTime(date);

        });

        //接收时间选择消息
        LiveDataBus.get().with("KEY_BORD_TIME_PICK_MSG", String.class).observe(this, msg -> {

            String date = uploadBean.getDetectionTime().split(" ")[0];


            // msg becomes the time part after the space, and the joined string is then read with
            // the full "yyyy-MM-dd HH:mm:ss" pattern.
            String data = date + " " + msg;

            String detector_time = DateUtils.convertDateFormat(data, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
            dateView.setText(detector_time);
            tv_re_day.setText(DateUtils.convertDateFormat(data, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
            tv_re_time.setText(DateUtils.convertDateFormat(data, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            uploadBean.setDetectionTime(data);

        });


    }


    public void setDismissCallback(DismissCallback callback) {
        this.dismissListener = callback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back press and outside touch both close this sheet.
        setCancelable(true);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface di) {
        super.onDismiss(di);
        // The host is told only after the fragment's own dismiss handling has run.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
