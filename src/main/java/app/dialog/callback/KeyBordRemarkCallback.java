/*
 * Writes a submitted remark onto KeyBordDialog's uploadBean and shows it right away in remarkView,
 * relabelling actionView with main_modify. Closing the input dialog changes nothing.
 */
package app.dialog.callback;

import android.view.View;
import android.widget.TextView;

import com.example.main.R;
import com.example.main.views.InputTextMsgDialog;
import com.example.main.views.KeyBordDialog;

public class KeyBordRemarkCallback implements InputTextMsgDialog.OnTextSubmitListener {
    public final KeyBordDialog dialog;

    public final TextView remarkView;
    public final TextView actionView;

    public KeyBordRemarkCallback(KeyBordDialog dialog, TextView remarkView, TextView actionView) {
        this.dialog = dialog;
        this.remarkView = remarkView;
        this.actionView = actionView;
    }

    @Override
    public void onTextSubmit(String inputStr) {
        // Input is not checked, so submitting "" still makes remarkView visible with blank text
        // and relabels actionView.
        dialog.uploadBean.setRemark(inputStr);
        remarkView.setVisibility(View.VISIBLE);
        actionView.setText(R.string.main_modify);
        remarkView.setText(inputStr);
    }

    @Override
    public void dismiss() {

    }
}
