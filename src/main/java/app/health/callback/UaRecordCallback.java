/*
 * Handles the reply to a HealthyUAFragment record request. On success the returned record is
 * stored on the fragment, and a type 4 FeedbackCardDialog is built from it and its getUa() result.
 * Otherwise the failure text is shown as a toast.
 */
package app.health.callback;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.ui.fragment.health.HealthyUAFragment;
import com.example.main.views.FeedbackCardDialog;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class UaRecordCallback extends MyCallback<RecordSuccessBean> {
    public final HealthyUAFragment fragment;

    public UaRecordCallback(HealthyUAFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        if (response.isSucceed()) {
            // Stored first, because every dialog argument below is read back through fragment.detectionRecord.
            fragment.detectionRecord = response.succeed();

            DialogFragment dialog;

            // getResult().getUa() must be non-null here. The last argument is true unless the
            // standard code is 3; e.g. code 3 gives false and code 1 gives true, and the code
            // itself is also passed as an earlier argument.
            dialog = new FeedbackCardDialog(4,
                    fragment.detectionRecord.getId(),
                    String.valueOf(fragment.detectionRecord.getResult().getUa().getVal()),
                    fragment.detectionRecord.getResult().getUa().getUnit(),
                    fragment.detectionRecord.getUserUploadNum(),
                    fragment.detectionRecord.getNumberOfPeople(),
                    fragment.detectionRecord.getRemark(),
                    fragment.detectionRecord.getResult().getUa().getStandardName(),
                    fragment.detectionRecord.getResult().getUa().getStandardCode(),
                    fragment.detectionRecord.getFeedbackContent(),
                    false, fragment.detectionRecord.getResult().getUa().getStandardCode() != 3);
            // Shown on the fragment's child FragmentManager with an empty tag.
            dialog.show(fragment.getChildFragmentManager(), "");
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
