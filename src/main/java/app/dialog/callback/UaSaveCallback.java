/*
 * Handles the reply to saving a UA reading. Success closes UaKeyBordDialog, builds a type 4
 * FeedbackCardDialog from the returned bean's ua result and shows it on the dialog's parent
 * fragment manager. It then posts true on REFRESH_GLUCOSE_RECORD_MSG, and any failure toasts the
 * failure text.
 */
package app.dialog.callback;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.FeedbackCardDialog;
import com.example.main.views.UaKeyBordDialog;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class UaSaveCallback extends MyCallback<RecordSuccessBean> {
    public UaSaveCallback(UaKeyBordDialog uaKeyBordDialog, Context context) {
        super(context);
        this.dialog=uaKeyBordDialog;
    }

    public final UaKeyBordDialog dialog;

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        if (response.isSucceed()) {
            dialog.dismiss();
            // The bean and its getResult().getUa() chain are used without null checks, so success
            // replies must carry a ua result.
            RecordSuccessBean bean = response.succeed();
            // The numeric value is made into text with String.valueOf. The last flag is true for
            // every standard code except 3, so code 3 gives false and code 1 gives true.
            DialogFragment dialog1=new FeedbackCardDialog(4,bean.getId(),String.valueOf(bean.getResult().getUa().getVal()),bean.getResult().getUa().getUnit(),bean.getUserUploadNum(),bean.getNumberOfPeople(),bean.getRemark(),bean.getResult().getUa().getStandardName(),bean.getResult().getUa().getStandardCode(),bean.getFeedbackContent(),false,bean.getResult().getUa().getStandardCode() !=3);
            dialog1.show(dialog.getParentFragmentManager(), "");
            // This posts on the glucose refresh key, the same one the glucose save callbacks use.
            LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG",Boolean.class).setValue(true);
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
