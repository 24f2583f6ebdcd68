package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.BpKeyBordDialog;
import com.example.main.views.FeedbackCardDialog;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class BpRecordSaveCallback extends MyCallback<RecordSuccessBean> {
    public BpRecordSaveCallback(BpKeyBordDialog bpBoardDialog, Context context) {
        super(context);
        this.dialog=bpBoardDialog;
    }

    public final BpKeyBordDialog dialog;

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        if (response.isSucceed()) {
            dialog.dismiss();
            // The card is built from succeed() and shown on the parent fragment manager of this dialog;
            // type 2 and both false flags are fixed here.
            FeedbackCardDialog feedbackCardDialog = new FeedbackCardDialog(2,response.succeed(),response.succeed().getId(),response.succeed().getUserUploadNum(),response.succeed().getNumberOfPeople(),response.succeed().getRemark(),response.succeed().getFeedbackContent(),false,false);
            feedbackCardDialog.show(dialog.getParentFragmentManager(), "");
            // Subscribers to this key receive true once per save where isSucceed() holds.
            LiveDataBus.get().with("REFRESH_BP_RECORD_MSG",Boolean.class).setValue(true);
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
