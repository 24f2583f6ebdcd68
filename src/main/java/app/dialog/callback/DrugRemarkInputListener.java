/*
 * Handles the remark box of a drug record detail dialog. Submitted text is stored on the dialog
 * through its static setRemark. When the input box closes, the label shows 备注 if no remark is
 * stored and 已备注 otherwise.
 */
package app.dialog.callback;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.main.views.DrugRecordDetailDialog;
import com.example.main.views.InputTextMsgDialog;

/**
 * 文本提交监听
 */
public class DrugRemarkInputListener implements InputTextMsgDialog.OnTextSubmitListener {
    public DrugRemarkInputListener(DrugRecordDetailDialog drugRecordDetailDialog, TextView signView) {
        this.dialog=drugRecordDetailDialog;
        this.view=signView;
    }

    public final DrugRecordDetailDialog dialog;

    public final TextView view;

    @Override
    public void onTextSubmit(String str) {
        // Text is stored as given, so submitting an empty string later makes the label read 备注
        // again.
        DrugRecordDetailDialog.setRemark(dialog,str);
    }

    @Override
    public void dismiss() {
        // TextUtils.isEmpty treats null and "" alike, so a record that never had a remark also
        // shows 备注.
        if (TextUtils.isEmpty(DrugRecordDetailDialog.getRemark(dialog))) {
            view.setText("备注");
        }else{
            view.setText("已备注");
        }
    }
};
