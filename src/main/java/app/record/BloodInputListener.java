/*
 * Receives text submitted from an InputTextMsgDialog and shows it as the remark on the blood
 * record screen by setting tvRemark in the activity's binding. dismiss does nothing.
 */
package app.record;

import com.example.main.databinding.MainAcRecordBloodBinding;
import com.example.main.ui.activity.RecordBloodActivity;
import com.example.main.views.InputTextMsgDialog;

public class BloodInputListener implements InputTextMsgDialog.OnTextSubmitListener {
    public final RecordBloodActivity activity;

    public BloodInputListener(RecordBloodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextSubmit(String inputText) {
        ((MainAcRecordBloodBinding) RecordBloodActivity.binding(activity)).tvRemark.setText(inputText);
    }

    @Override
    public void dismiss() {

    }
}
