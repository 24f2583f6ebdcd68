package app.ui.mine.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.databinding.MainAcUserLorveZoBinding;
import com.example.main.ui.activity.mine.LorveZoActivity;

import com.yanzhenjie.kalle.simple.SimpleResponse;

public class LorveZoReportCallback extends MyCallback<String> {

    public final LorveZoActivity activity;

    public LorveZoReportCallback(
            LorveZoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        // When isSucceed() holds, the report label is switched to "查看报告". Any other response leaves the
        // label unchanged.
        if (response.isSucceed()) {
            ((MainAcUserLorveZoBinding) LorveZoActivity.getBinding(activity)).reportButton.setText("查看报告");
        }
    }

}
