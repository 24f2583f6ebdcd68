package app.health.callback;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.ui.fragment.health.HealthyUAFragment;
import com.example.main.views.FeedbackCardDialog;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Same flow as BpRecordCallback, but the card gets type 4 plus the value, unit and standard fields
 * of the result's ua entry.
 */
public class UaRecordCallback extends MyCallback<RecordSuccessBean> {
    public final HealthyUAFragment fragment;

    public UaRecordCallback(HealthyUAFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        if (response.isSucceed()) {
            // Stored first, because every dialog argument below is read back through getRecord.
            HealthyUAFragment.setDetectionRecord(fragment, response.succeed());

            DialogFragment dialog;

            dialog = new FeedbackCardDialog(4,
                    HealthyUAFragment.getRecord(fragment).getId(),
                    String.valueOf(HealthyUAFragment.getRecord(fragment).getResult().getUa().getVal()),
                    HealthyUAFragment.getRecord(fragment).getResult().getUa().getUnit(),
                    HealthyUAFragment.getRecord(fragment).getUserUploadNum(),
                    HealthyUAFragment.getRecord(fragment).getNumberOfPeople(),
                    HealthyUAFragment.getRecord(fragment).getRemark(),
                    HealthyUAFragment.getRecord(fragment).getResult().getUa().getStandardName(),
                    HealthyUAFragment.getRecord(fragment).getResult().getUa().getStandardCode(),
                    HealthyUAFragment.getRecord(fragment).getFeedbackContent(),
                    false, HealthyUAFragment.getRecord(fragment).getResult().getUa().getStandardCode() != 3);
            dialog.show(fragment.getChildFragmentManager(), "");
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
