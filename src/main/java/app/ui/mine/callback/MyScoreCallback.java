package app.ui.mine.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.mine.MyScoreActivity;

import k.z.a.a0.j_2;

/**
 * Typed on Object because the body is never read. Only c() decides whether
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
    public void onResponse(j_2<Object, String> response) {
        if (response.c()) {
            MyScoreActivity.reloadData(activity);
        }
    }

}
