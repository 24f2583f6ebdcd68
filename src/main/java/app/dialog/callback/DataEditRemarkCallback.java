/*
 * Connects InputTextMsgDialog's submit and dismiss events to a DataEditKeyBordDialog record, so
 * the remark label reflects the record and not the typed text.
 */
package app.dialog.callback;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.main.views.DataEditKeyBordDialog;
import com.example.main.views.InputTextMsgDialog;

/**
 * Stores the remark on dialog.recordBean; remarkView's label is set only on dismiss, from that stored
 * value.
 */
public class DataEditRemarkCallback implements InputTextMsgDialog.OnTextSubmitListener {
    public final DataEditKeyBordDialog  dialog;
    public final TextView remarkView;

    public DataEditRemarkCallback(DataEditKeyBordDialog dialog, TextView remarkView) {
        this.dialog = dialog;
        this.remarkView = remarkView;
    }

    @Override
    public void onTextSubmit(String inputStr) {
        dialog.recordBean.setRemark(inputStr);
    }

    @Override
    public void dismiss() {
        // TextUtils.isEmpty treats null and "" alike, so submitting an empty remark resets the
        // label to "备注". Until dismiss runs, the label keeps its earlier state.
        if(TextUtils.isEmpty(dialog.recordBean.getRemark())) {
            remarkView.setText("备注");
        }else {
            remarkView.setText("已备注");
        }
    }
}
