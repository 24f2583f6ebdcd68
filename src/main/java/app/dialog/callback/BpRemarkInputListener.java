package app.dialog.callback;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.main.views.BpKeyBordDialog;
import com.example.main.views.InputTextMsgDialog;

/**
 * 文本提交监听
 */
public class BpRemarkInputListener implements InputTextMsgDialog.OnTextSubmitListener {
    public BpRemarkInputListener(BpKeyBordDialog bpBoardDialog, TextView viewById) {
       this.dialog=bpBoardDialog;
       this.view=viewById;
    }
    public final BpKeyBordDialog dialog;

    public final TextView view;

    @Override
    public void onTextSubmit(String str) {
        // The text is stored on uploadBean as given; the label is only updated later, in dismiss.
        dialog.uploadBean.setRemark(str);
    }

    @Override
    public void dismiss() {
        // A null or empty remark restores 备注; any other text shows 已备注.
        if (TextUtils.isEmpty(dialog.uploadBean.getRemark())) {
            view.setText("备注");
        }else{
            view.setText("已备注");
        }
    }
};
