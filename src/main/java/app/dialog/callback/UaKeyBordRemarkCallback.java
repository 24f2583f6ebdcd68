/*
 * Keeps UaKeyBordDialog's remark on its uploadBean when it is submitted. The remark is turned into
 * remarkView's label only when the input dialog is dismissed.
 */
package app.dialog.callback;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.main.views.InputTextMsgDialog;
import com.example.main.views.UaKeyBordDialog;

public class UaKeyBordRemarkCallback implements InputTextMsgDialog.OnTextSubmitListener {
    public final UaKeyBordDialog dialog;

    public final TextView remarkView;

    public UaKeyBordRemarkCallback(UaKeyBordDialog dialog, TextView remarkView) {
        this.dialog = dialog;
        this.remarkView = remarkView;
    }

    @Override
    public void onTextSubmit(String inputStr) {
        dialog.uploadBean.setRemark(inputStr);
    }

    @Override
    public void dismiss() {
        // Both null and "" count as empty here, so clearing the remark resets the label to "备注".
        if(TextUtils.isEmpty(dialog.uploadBean.getRemark())) {
            remarkView.setText("备注");
        }else {
            remarkView.setText("已备注");
        }
    }
}
