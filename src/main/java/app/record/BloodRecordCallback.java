/*
 * Handles the response to saving a blood glucose record. On success it builds a summary from the
 * glucose entry in the result: time slot name, indicator name, value and unit. It shows that
 * summary in an alert dialog with one button that dismisses it. On failure the failure text is
 * toasted.
 */
package app.record;

import android.app.AlertDialog;
import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.ui.activity.RecordBloodActivity;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class BloodRecordCallback extends MyCallback<RecordSuccessBean> {

    public final RecordBloodActivity activity;

    public BloodRecordCallback(RecordBloodActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        if (response.isSucceed()) {
            RecordSuccessBean bean = response.succeed();
            // The result and its glucose entry must be non-null, since they are read without
            // checks. For example, a value of 6.1 with unit mmol/L ends the message with "记录值为：6.1
            // mmol/L".
            String res = "您在" + bean.getResult().getGlucose().getTimeCodeName() + "记录了" +
                    bean.getResult().getGlucose().getIndicatorName() + ", 记录值为：" +
                    bean.getResult().getGlucose().getVal() + " " + bean.getResult().getGlucose().getUnit();
            new AlertDialog.Builder(activity)
                    .setTitle("血糖记录成功！")
                    .setMessage(res)
                    .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
