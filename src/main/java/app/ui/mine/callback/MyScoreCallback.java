package app.ui.mine.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.mine.MyScoreActivity;

import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Typed on Object because the body is never read. Only isSucceed() decides whether
 * MyScoreActivity.reloadData runs.
 */
public class MyScoreCallback extends MyCallback<Object> {

    public final MyScoreActivity activity;

    public MyScoreCallback(
            MyScoreActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<Object, String> response) {
        if (response.isSucceed()) {
            MyScoreActivity.reloadData(activity);
        }
    }

}
