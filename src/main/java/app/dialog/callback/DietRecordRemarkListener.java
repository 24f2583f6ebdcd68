/*
 * Saves text submitted from the input dialog as the diet-record detail dialog's remark. On
 * dismiss, it shows in the given remark view whether a remark is stored.
 */
package app.dialog.callback;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.main.views.DietRecordDetailDialog;
import com.example.main.views.InputTextMsgDialog;

public class DietRecordRemarkListener implements InputTextMsgDialog.OnTextSubmitListener {

    public final DietRecordDetailDialog dialog;
    public final TextView remarkView;

    public DietRecordRemarkListener(DietRecordDetailDialog dialog, TextView remarkView) {
        this.dialog = dialog;
        this.remarkView = remarkView;
    }

    @Override
    public void onTextSubmit(String string) {
        DietRecordDetailDialog.setRemark(dialog, string);
    }

    @Override
    public void dismiss() {
        // Null or empty text gives "备注" (Remark). Anything else gives "已备注" (Remarked), so the
        // label reflects the stored value, not the last text typed.
        if (TextUtils.isEmpty(DietRecordDetailDialog.getRemark(dialog))) {
            remarkView.setText("备注");
        } else {
            remarkView.setText("已备注");
        }
    }
}
