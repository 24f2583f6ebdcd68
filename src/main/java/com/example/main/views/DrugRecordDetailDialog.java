/*
 * Shows one drug-record entry in a bottom sheet and lets the user change its taken amount, add a
 * remark, delete it, or submit the change. The host must call setDrugRecord before the view is
 * created, because bindViews reads drugRecord at once to fill the name, unit, spec and starting
 * amount. An on-screen keypad edits the amountInput buffer, and every change is copied into
 * takeNumEdit, so the buffer and the field hold the same text. Delete and update each open a
 * confirmation TipsDialog, then send a Kalle POST whose callback receives this dialog. onStart
 * sizes the sheet's peek height once layout is done.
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
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.example.main.R;
import com.example.main.bean.drug.DrugRecordDesc;
import com.example.network.api.APIConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;

import app.util.RoundingUtils;
import app.dialog.callback.DrugRecordDeleteCallback;
import app.dialog.callback.DrugRecordEditCallback;
import app.dialog.callback.DrugRecordSheetCallback;
import app.dialog.callback.DrugRemarkInputListener;
import app.chart.render.NumberFormatUtil;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

public class DrugRecordDetailDialog extends BottomSheetDialogFragment {
    /**
     * Must be set before onViewCreated, since bindViews dereferences it without a null check.
     */
    public DrugRecordDesc drugRecord;
    /**
     * Keypad buffer for the amount, created in bindViews from the record's formatted drug number;
     * key handlers assume it is non-null and never empty.
     */
    public StringBuilder amountInput;

    public EditText takeNumEdit;
    public ModifyFinishListener modifyFinishListener;
    /**
     * Sent as the remark in the update request; this class assigns it only through setRemark.
     */
    public String remark;

    public interface ModifyFinishListener {
        void onModifyFinished();
    }

    public DrugRecordDetailDialog() {
    }

    public DrugRecordDetailDialog(int themeId) {
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, themeId);
    }

    /**
     * These static helpers read or write a dialog's fields through a reference passed in;
     * setRemark returns the value it stored.
     */
    public static ModifyFinishListener getModifyFinishListener(DrugRecordDetailDialog dialog) {
        return dialog.modifyFinishListener;
    }

    public static String getRemark(DrugRecordDetailDialog dialog) {
        return dialog.remark;
    }

    public static String setRemark(DrugRecordDetailDialog dialog, String remark) {
        dialog.remark = remark;
        return remark;
    }


    /**
     * Digit keys 0 to 9; each one appends its own button text, so the labels must be the digits
     * themselves.
     */
    public final int[] buttonIds = {
            R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04,
            R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09,
    };

    public final void bindViews(View view) {
        takeNumEdit = view.findViewById(R.id.et_take_num);
        takeNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor after the last character whenever the keypad rewrites the text.
                takeNumEdit.setSelection(s.length());
            }
        });
        // Input comes only from the custom keypad, so the system keyboard stays hidden while the
        // field still takes focus.
        takeNumEdit.setShowSoftInputOnFocus(false);
        takeNumEdit.requestFocus();
        for (int id : buttonIds) {
            Button b = view.findViewById(id);
            b.setOnClickListener(v -> {
                // Caps the amount at four characters, for example "12.5"; further key presses are
                // ignored.
                if (amountInput.length() >= 4) {
                    return;
                }
                // A lone "0" is replaced rather than extended: pressing 7 on "0" gives "7", not
                // "07".
                if (amountInput.toString().equals("0")) {
                    // 默认是0的时候，先删除这个0
                    amountInput.deleteCharAt(amountInput.length() - 1);
                }
                amountInput.append(b.getText());
                // Allows at most one decimal digit: on "1.5", pressing 3 makes "1.53", the part
                // after the dot is "53" (two characters), so the 3 is removed and "1.5" remains.
                if (amountInput.length() > 0 && amountInput.indexOf(".") > 0 &&
                        amountInput.toString().split("\\.").length > 1 && amountInput.toString().split("\\.")[1].length() > 1) {
                    // 超过一位小数就删除最后一个
                   amountInput.deleteCharAt(amountInput.length() - 1);
                }
                takeNumEdit.setText(amountInput.toString());
            });
        }

        // The dot is kept even on "0", so "0" becomes "0."; only digit presses clear the leading
        // zero.
        view.findViewById(R.id.buttonDot).setOnClickListener(v -> {
            if (amountInput.length() >= 4) {
                return;
            }
            // A second dot is refused.
            if (amountInput.indexOf(".") >= 0) {
                return;
            }
            amountInput.append(".");
            takeNumEdit.setText(amountInput.toString());
        });
        // Backspace removes the last character.
        view.findViewById(R.id.buttonCross).setOnClickListener(v -> {
            if (amountInput.length() > 0) {
                amountInput.deleteCharAt(amountInput.length() - 1);
            }
            // An emptied buffer falls back to "0", so the field is never blank after a backspace.
            if (amountInput.length() == 0) {
                amountInput.append("0");
            }
            takeNumEdit.setText(amountInput.toString());
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismiss();
        });

        // The starting buffer is the record's number as formatted by NumberFormatUtil, so the
        // length and decimal rules act on that text.
        String drugNum = NumberFormatUtil.formatDecimal(drugRecord.getDrugNum());
        amountInput = new StringBuilder(drugNum);
        takeNumEdit.setText(drugNum);
        TextView tv_take_num = view.findViewById(R.id.tv_take_num);
        tv_take_num.setText(drugRecord.getDrugUnit());
        TextView tv_drug_spec = view.findViewById(R.id.tv_drug_g);
        // The spec line stays blank when the record has no project or its spec is empty.
        if (drugRecord.getDrugProject() == null || TextUtils.isEmpty(drugRecord.getDrugProject().getDrugSpec())) {
            tv_drug_spec.setText("");
        } else {
            tv_drug_spec.setText(getString(R.string.main_drug_unit, drugRecord.getDrugProject().getDrugSpec()));
        }
        TextView tv_drug_name = view.findViewById(R.id.tv_drug_name);
        tv_drug_name.setText(drugRecord.getDrugName());
        // 删除记录
        TextView btn_delete = view.findViewById(R.id.tv_delete_record);
        btn_delete.setOnClickListener(v -> {
            TipsDialog mTipsDialog = new TipsDialog(R.style.DialogNoAni, "确认删除？", "取消", "确定", () -> {
                if (drugRecord == null) {
                    return;
                }
                // Form parameters carry the entry id as "ids" and the parent record id;
                // DrugRecordDeleteCallback gets this dialog and the context to handle the reply.
                SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.DELETE_DRUG_RECORD_DETAIL_URL.getApiUrl());
                builder.param("ids", drugRecord.getId());
                builder.param("drugRecordId", drugRecord.getRecordId());
                builder.perform(new DrugRecordDeleteCallback(this, getContext()));
            });
            mTipsDialog.show(getChildFragmentManager(), "TipsDialog");
        });
        // 备注
        TextView tv_remark = view.findViewById(R.id.tv_remark);
        tv_remark.setOnClickListener(v -> {
            InputTextMsgDialog remarkDialog = new InputTextMsgDialog(requireContext(), R.style.Dialog);
            remarkDialog.setmOnTextSendListener(new DrugRemarkInputListener(this, tv_remark));
            // Pre-fills the remark editor with the record's saved remark; DrugRemarkInputListener
            // gets this dialog and the label it may update.
            if (drugRecord.getRemark() != null) {
                remarkDialog.setInputText(drugRecord.getRemark());
            }
            remarkDialog.show();
        });
        // The label only shows whether a remark exists, not its text.
        if (TextUtils.isEmpty(drugRecord.getRemark())) {
            tv_remark.setText("备注");
        } else {
            tv_remark.setText("已备注");
        }
        view.findViewById(R.id.tv_done).setOnClickListener(v -> {
            String takeNum = takeNumEdit.getText().toString();
            // Empty text is checked first; keypad edits never leave the field empty, but the
            // record's starting text could be.
            if ("".equals(takeNum)) {
                ToastUtil.show("请填写用药数量");
                return;
            }
            // Text such as "0." or "0.0" parses to zero and is rejected by the zero check with the
            // same toast.
            double amount = Double.parseDouble(takeNum);
            if (amount == 0) {
                ToastUtil.show("请填写用药数量");
                return;
            }
            TipsDialog mTipsDialog = new TipsDialog(R.style.DialogNoAni, "确认修改？", "取消", "确定", () -> {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("id", drugRecord.getId());
                paramsMap.put("remark", remark);
                // The amount is passed through RoundingUtils.round2 before sending; id, remark and
                // drugNum go as a JSON body, unlike the form parameters used by delete.
                paramsMap.put("drugNum", RoundingUtils.round2(amount));
                SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.UPDATE_DRUG_RECORD_DETAIL_URL.getApiUrl());
                builder.body(new JsonBody(JSON.toJSONString(paramsMap)));
                builder.perform(new DrugRecordEditCallback(this, getContext()));
            });
            mTipsDialog.show(getChildFragmentManager(), "");
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets back press and outside taps close the sheet.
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
        // Restored by the system, the dialog has lost its host's record and listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_drug_record_detail, container, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // Posted so the sheet is measured before its height is read; run directly in onStart,
        // getMeasuredHeight could still be zero.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            // Peek height equals the full content height, so the sheet opens fully expanded;
            // DrugRecordSheetCallback receives this dialog and the behavior.
            behavior.setPeekHeight(view.getMeasuredHeight());
            behavior.addBottomSheetCallback(new DrugRecordSheetCallback(this, behavior));

        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

    }

    /**
     * Call before showing the dialog; bindViews reads this record when the view is created.
     */
    public void setDrugRecord(DrugRecordDesc drugRecord) {
        this.drugRecord = drugRecord;
    }

    public void setOnModifyFinishListener(ModifyFinishListener l) {
        this.modifyFinishListener = l;
    }
}
