/*
 * Listens to InputTextMsgDialog for a DataEditKeyBordDialog. The remark lives only on recordBean,
 * and remarkView is a label derived from it, never the remark text itself.
 */
package app.dialog.callback;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.main.views.DataEditKeyBordDialog;
import com.example.main.views.InputTextMsgDialog;

/**
 * Same flow as the other record remark callback: submit writes dialog.recordBean, dismiss reads it
 * back into remarkView.
 */
public class DataEditRemarkPanelCallback implements InputTextMsgDialog.OnTextSubmitListener {
    public final DataEditKeyBordDialog dialog;

    public final TextView remarkView;

    public DataEditRemarkPanelCallback(DataEditKeyBordDialog dialog, TextView remarkView) {
        this.dialog = dialog;
        this.remarkView = remarkView;
    }

    @Override
    public void onTextSubmit(String inputStr) {
        dialog.recordBean.setRemark(inputStr);
    }

    @Override
    public void dismiss() {
        // A null or "" remark both give "备注". Any other value, even whitespace, gives "已备注". The
        // label does not change between submit and dismiss.
        if(TextUtils.isEmpty(dialog.recordBean.getRemark())) {
            remarkView.setText("备注");
        }else {
            remarkView.setText("已备注");
        }
    }
}
