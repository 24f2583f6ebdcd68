/*
 * Writes remark text from the input dialog directly into KeyBordDialog1's uploadBean, the same
 * bean that KeyBordDetectionCallback serializes when resending. On dismiss it sets the remark view
 * from that bean.
 */
package app.dialog.callback;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.main.views.InputTextMsgDialog;
import com.example.main.views.KeyBordDialog1;

public class KeyBordRemarkListener implements InputTextMsgDialog.OnTextSubmitListener {

    public final KeyBordDialog1 dialog;
    public final TextView remarkView;

    public KeyBordRemarkListener(KeyBordDialog1 dialog, TextView remarkView) {
        this.dialog = dialog;
        this.remarkView = remarkView;
    }

    @Override
    public void onTextSubmit(String string) {
        dialog.uploadBean.setRemark(string);
    }

    @Override
    public void dismiss() {
        // A null or empty remark in the bean shows "备注" (Remark); any other text shows "已备注"
        // (Remarked).
        if (TextUtils.isEmpty(dialog.uploadBean.getRemark())) {
            remarkView.setText("备注");
        } else {
            remarkView.setText("已备注");
        }
    }
}
