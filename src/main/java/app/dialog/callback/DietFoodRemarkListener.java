/*
 * Saves text submitted from the input dialog as the diet-food detail dialog's remark. When the
 * input dialog closes, it sets the given remark view to "备注" (Remark) or "已备注" (Remarked).
 */
package app.dialog.callback;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.main.views.DietFoodDetailDialog;
import com.example.main.views.InputTextMsgDialog;

public class DietFoodRemarkListener implements InputTextMsgDialog.OnTextSubmitListener {

    public final DietFoodDetailDialog dialog;
    public final TextView remarkView;

    public DietFoodRemarkListener(DietFoodDetailDialog dialog, TextView remarkView) {
        this.dialog = dialog;
        this.remarkView = remarkView;
    }

    @Override
    public void onTextSubmit(String string) {
        DietFoodDetailDialog.setRemark(dialog, string);
    }

    @Override
    public void dismiss() {
        // A null or empty stored remark counts as no remark. Any other text counts as remarked.
        if (TextUtils.isEmpty(DietFoodDetailDialog.getRemark(dialog))) {
            remarkView.setText("备注");
        } else {
            remarkView.setText("已备注");
        }
    }
}
