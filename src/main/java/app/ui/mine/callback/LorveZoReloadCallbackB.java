package app.ui.mine.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.mine.LorveZoActivity;

import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Reloads the health document screen through LorveZoActivity.reloadData, but only when isSucceed() is
 * true on the response. Other responses are dropped silently.
 */
public class LorveZoReloadCallbackB extends MyCallback<String> {

    public final LorveZoActivity activity;

    public LorveZoReloadCallbackB(
            LorveZoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            LorveZoActivity.reloadData(activity);
        }
    }

}
