/*
 * Stores remark text from the input dialog directly in RulerBordDialog's recordData, the bean that
 * RulerBordDetectionCallback serializes when resending. On dismiss it relabels the remark view
 * from that bean.
 */
package app.dialog.callback;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.main.views.InputTextMsgDialog;
import com.example.main.views.RulerBordDialog;

public class RulerBordRemarkListener implements InputTextMsgDialog.OnTextSubmitListener {

    public final RulerBordDialog dialog;
    public final TextView remarkView;

    public RulerBordRemarkListener(RulerBordDialog dialog, TextView remarkView) {
        this.dialog = dialog;
        this.remarkView = remarkView;
    }

    @Override
    public void onTextSubmit(String string) {
        dialog.recordData.setRemark(string);
    }

    @Override
    public void dismiss() {
        // A null or empty remark in recordData shows "备注" (Remark); any other text shows "已备注"
        // (Remarked).
        if (TextUtils.isEmpty(dialog.recordData.getRemark())) {
            remarkView.setText("备注");
        } else {
            remarkView.setText("已备注");
        }
    }
}
