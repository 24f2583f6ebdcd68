/*
 * Collects a dose amount, an optional remark and an optional record time for one drug in a bottom
 * sheet, then hands them to the host as an upload bean. The host calls bind before the view exists
 * so initViews can read the drug's unit, spec and name; bind also resets the amount to "0" and
 * clears the remark. A built-in keypad edits the input buffer, which is copied into amountEdit
 * after each key. The done button validates amountEdit, builds the bean with remark and recordTime
 * and calls the listener. The remark editor is given an AddDrugRemarkListener bound to this
 * dialog, and times arrive on the LiveDataBus.
 */
package com.example.main.views;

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

import com.example.main.R;
import com.example.main.bean.drug.DrugProject;
import com.example.main.bean.drug.DrugUploadBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.bus.LiveDataBus;
import app.util.DateUtils;
import app.dialog.callback.AddDrugRemarkListener;
import app.dialog.callback.AddDrugSheetCallback;
import app.util.toast.ToastUtil;

/**
 * 用药添加详情弹层
 */
public class AddDrugDialog extends BottomSheetDialogFragment {

    public EditText amountEdit;

    public final int[] digitButtonIds = new int[]{
            R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04, R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09
    };

    /**
     * The keypad buffer is never empty: it starts at "0" and the delete key refills it with "0".
     * The lambdas read this field on each press, so the new builder made in bind takes effect
     * without rewiring the buttons.
     */
    public StringBuilder input = new StringBuilder("0");

    public DrugProject drug;

    public String remark = "";
    public TextView remarkView;
    public String recordTime;

    /**
     * These static accessors let code that only holds the dialog read or replace the remark and
     * reach its label; setRemark returns the value it stored.
     */
    public static String getRemark(AddDrugDialog dialog) {
        return dialog.remark;
    }

    public static String setRemark(AddDrugDialog dialog, String remark) {
        dialog.remark = remark;
        return remark;
    }

    public static TextView getRemarkView(AddDrugDialog dialog) {
        return dialog.remarkView;
    }

    /**
     * 初始化视图
     * @param view 视图
     */
    public final void initViews(View view){
        amountEdit = view.findViewById(R.id.et_take_num);
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves the cursor to the end after each setText from the keypad.
                amountEdit.setSelection(s.length());
            }
        });
        // The soft keyboard is suppressed, so the keypad is the only way the amount changes.
        amountEdit.setShowSoftInputOnFocus(false);
        amountEdit.requestFocus();

        for (int id : digitButtonIds) {
            Button button = view.findViewById(id);
            button.setOnClickListener(v -> {
                // The buffer is limited to four characters, dot included.
                if(input.length() >= 4){
                    return;
                }
                // A lone "0" is replaced rather than extended, so 0 then 5 gives "5". "0." keeps
                // its zero and becomes "0.5".
                if (input.toString().equals("0")){
                    input.deleteCharAt(input.length() - 1);
                }
                input.append(button.getText());

                // Allows one decimal digit. "2.5" plus 3 becomes "2.53", whose part after the dot
                // has two digits, so the 3 is dropped again.
                if(input.length() > 0 && input.indexOf(".") > 0){
                    if (input.toString().split("\\.").length > 1 && input.toString().split("\\.")[1].length() > 1){
                        input.deleteCharAt(input.length() - 1);
                    }
                }
                amountEdit.setText(input.toString());
            });
        }

        //小数点
        view.findViewById(R.id.buttonDot).setOnClickListener(v -> {
            // A dot is refused once four characters are used or a dot is already present. So "999"
            // can take a dot, but "999." then accepts no more digits.
            if (input.length() >= 4){
                return;
            }

            if (input.indexOf(".") >= 0){
                return;
            }

            this.input.append(".");
            amountEdit.setText(input.toString());
        });

        //删除
        view.findViewById(R.id.buttonCross).setOnClickListener(v -> {
            if(input.length() > 0){
                input.deleteCharAt(input.length() - 1);
            }

            // Deleting the last character leaves "0" rather than an empty field.
            if (input.length() == 0){
                input.append("0");
            }
            amountEdit.setText(input.toString());
        });

        view.findViewById(R.id.btn_close).setOnClickListener(v -> this.dismiss());

        ((TextView)view.findViewById(R.id.tv_take_num)).setText(drug.getDrugUnit());
        TextView drugSpec = view.findViewById(R.id.tv_drug_g);
        // An empty spec hides its label instead of showing a blank.
        if(TextUtils.isEmpty(drug.getDrugSpec())){
            drugSpec.setVisibility(View.GONE);
        }else {
            drugSpec.setText(drug.getDrugSpec());
        }
        ((TextView) view.findViewById(R.id.tv_drug_name)).setText(drug.getDrugName());

        //选择重新记录时间弹窗
        final TextView reRecordView = view.findViewById(R.id.tv_re_record);
        reRecordView.setOnClickListener(v -> {
            new CalendarDialog(true, R.style.Dialog)
                    .show(getChildFragmentManager(),"");
        });

        //接收弹窗选择的时间
        final TextView recordTimeView = view.findViewById(R.id.tv_record_time);
        // Observed with this fragment as lifecycle owner, and the string is parsed as yyyy-MM-dd
        // HH:mm:ss. Its date goes to the re-record label as MM月dd日 and its time to the record-time
        // label, which becomes visible. Until a value arrives, recordTime stays null and is passed
        // on as null.
        LiveDataBus.get().with("KEY_BORD_TIME_MSG", String.class)
                .observe(this, str -> {
                    recordTimeView.setVisibility(View.VISIBLE);

                    reRecordView.setText(DateUtils.convertDateFormat(str, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
                    recordTimeView.setText(DateUtils.convertDateFormat(str, "yyyy-MM-dd HH:mm:ss", "HH:mm"));

                    recordTime = str;
                });

        view.findViewById(R.id.tv_done).setOnClickListener(v -> {
            String strNum = amountEdit.getText().toString();
            // The amount is read from amountEdit, not from the buffer. "0" and "0." both parse to
            // zero and get the same prompt as an empty field.
            if ("".equals(strNum)) {
                ToastUtil.show("请填写用药数量");
                return;
            }

            double num = Double.parseDouble(strNum);
            if (num == 0){
                ToastUtil.show("请填写用药数量");
                return;
            }

            // After a valid amount the sheet closes whether or not a listener is set.
            DrugUploadBean drugUploadBean = DrugUploadBean.changeToUploadBean(drug, num, remark, recordTime);
            if (listener != null){
                listener.onSubmit(drugUploadBean);
            }
            this.dismiss();
        });

        remarkView = view.findViewById(R.id.tv_remark);
        remarkView.setOnClickListener(v -> {
            // The remark editor opens pre-filled with the current remark.
            InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(requireContext(), R.style.Dialog);
            inputTextMsgDialog.setmOnTextSendListener(new AddDrugRemarkListener(this));
            inputTextMsgDialog.setInputText(remark);
            inputTextMsgDialog.show();
        });
    }

    public OnDrugSubmitListener listener;

    public void setOnDrugSubmitListener(OnDrugSubmitListener listener){
        this.listener = listener;
    }

    /**
     * Call this before the view is created, since initViews dereferences drug. The null tests let
     * bind also reset a sheet whose views already exist.
     */
    public void bind(DrugProject drug){
        this.drug = drug;

        input = new StringBuilder("0");
        if (amountEdit != null){
            amountEdit.setText(input.toString());
        }

        remark = "";
        if(remarkView != null){
            remarkView.setText("备注");
        }
    }

    public AddDrugDialog() {
    }

    public AddDrugDialog(int style) {
        setStyle(DialogFragment.STYLE_NORMAL, style);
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
        // Restored by the system, the dialog has lost its host's drug, time and listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_add_drug_detail, container, true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onStart(){
        super.onStart();
        View view = getView();
        // Runs after layout so the measured height is known. Making it the peek height lets the
        // collapsed sheet show everything, and AddDrugSheetCallback is registered on that
        // behavior.
        view.post(() -> {
            View parent = (View)view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();

            BottomSheetBehavior<? extends ViewGroup> behavior = (BottomSheetBehavior<? extends ViewGroup>) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            behavior.addBottomSheetCallback(new AddDrugSheetCallback(this, behavior));
        });
    }

    public interface OnDrugSubmitListener{
        /**
         * 用药数量提交
         * @param drug 对象
         */
        void onSubmit(DrugUploadBean drug);
    }
}
