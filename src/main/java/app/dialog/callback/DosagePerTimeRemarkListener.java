/*
 * Turns text from the input dialog into a custom per-dose amount for the dosage dialog. Non-empty
 * text is stored, shown in the unit view, and the adapter's selection is cleared. Empty text only
 * hides the unit view. Dismissing the input dialog does nothing here.
 */
package app.dialog.callback;

import android.text.TextUtils;
import android.view.View;

import com.example.main.views.DosagePerTimeDialog;
import com.example.main.views.InputTextMsgDialog;

public class DosagePerTimeRemarkListener implements InputTextMsgDialog.OnTextSubmitListener {

    public final DosagePerTimeDialog dialog;

    public DosagePerTimeRemarkListener(DosagePerTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextSubmit(String string) {
        if (!TextUtils.isEmpty(string)) {
            DosagePerTimeDialog.setCustomDosage(dialog, string);
            DosagePerTimeDialog.getUnitView(dialog).setText(DosagePerTimeDialog.getCustomDosage(dialog));
            DosagePerTimeDialog.getUnitView(dialog).setVisibility(View.VISIBLE);
            // After this, the unit view shows the custom amount and the list has no selection.
            DosagePerTimeDialog.getAdapter(dialog).clearSelection();
        } else {
            // Empty input keeps the previously stored custom dosage and the adapter selection, and
            // only hides the unit view.
            DosagePerTimeDialog.getUnitView(dialog).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void dismiss() {

    }
}
