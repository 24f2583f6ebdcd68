package app.health.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.ui.fragment.health.HealthyBPFragment;
import com.example.main.views.FeedbackCardDialog;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Handles the reply to a HealthyBPFragment record request. When response.isSucceed() is true, the returned
 * record is stored on the fragment and a type 2 FeedbackCardDialog is built from it.
 */
public class BpRecordCallback extends MyCallback<RecordSuccessBean> {
    public final HealthyBPFragment fragment;

    public BpRecordCallback(HealthyBPFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        if (response.isSucceed()) {
            // Must run before the dialog is built, because every dialog argument is read back
            // through fragment.record.
            fragment.record = response.succeed();
            new FeedbackCardDialog(
                    2, fragment.record,
                    fragment.record.getId(),
                    fragment.record.getUserUploadNum(),
                    fragment.record.getNumberOfPeople(),
                    fragment.record.getRemark(),
                    fragment.record.getFeedbackContent(),
                    false,
                    false).show(fragment.getChildFragmentManager(), "");
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
