/*
 * Reloads LorveZoActivity after a request succeeds. It reaches the activity through the outer
 * field of an EventHandler instead of holding a reference to the activity itself.
 */
package app.ui.mine.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.mine.LorveZoActivity;
import com.example.main.ui.activity.mine.LorveZoActivity.EventHandler;

import com.yanzhenjie.kalle.simple.SimpleResponse;

public class LorveZoReloadInnerCallback extends MyCallback<String> {

    /**
     * Only holder.outer is read, and only at the time the response arrives.
     */
    public final EventHandler holder;

    public LorveZoReloadInnerCallback(
            EventHandler holder, Context context) {
        super(context);
        this.holder = holder;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        // Reloads only when isSucceed() is true. Other responses are ignored with no feedback.
        if (response.isSucceed()) {
            LorveZoActivity.reloadData(holder.outer);
        }
    }

}
