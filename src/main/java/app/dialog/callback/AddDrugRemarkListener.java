/*
 * Stores the remark typed into the text-input dialog on the add-drug dialog when it is submitted.
 * On dismiss, it relabels that dialog's remark view to show whether a remark is now present.
 */
package app.dialog.callback;

import android.text.TextUtils;

import com.example.main.views.AddDrugDialog;
import com.example.main.views.InputTextMsgDialog;

public class AddDrugRemarkListener implements InputTextMsgDialog.OnTextSubmitListener {

    public final AddDrugDialog dialog;

    public AddDrugRemarkListener(AddDrugDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextSubmit(String string) {
        AddDrugDialog.setRemark(dialog, string);
    }

    @Override
    public void dismiss() {
        // TextUtils.isEmpty treats null and "" the same way. So no remark shows "备注" (Remark), and
        // any other text, even whitespace, shows "已备注" (Remarked).
        if (TextUtils.isEmpty(AddDrugDialog.getRemark(dialog))) {
            AddDrugDialog.getRemarkView(dialog).setText("备注");
        } else {
            AddDrugDialog.getRemarkView(dialog).setText("已备注");
        }
    }
}
