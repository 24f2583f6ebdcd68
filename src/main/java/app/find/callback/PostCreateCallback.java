/*
 * Handles the response to submitting a new post. On success it toasts a message, removes the
 * "POST_BEAN" entry from the MMKV cache and finishes the PostActivity. On failure it toasts the
 * failure text and leaves the activity open.
 */
package app.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.find.PostActivity;

import app.cache.CacheStore;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class PostCreateCallback extends MyCallback<String> {
    public final PostActivity activity;

    public PostCreateCallback(PostActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }


    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            ToastUtils.show("发帖成功~");
            // The entry is removed only on success, so it survives a failed submit.
            CacheStore.getInstance().getMmkv().remove("POST_BEAN");
            activity.finish();
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
