package app.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.find.PostActivity;

import app.cache.CacheStore;
import com.hjq.toast.ToastUtils;
import k.z.a.a0.j_2;

public class PostCreateCallback extends MyCallback<String> {
    public final PostActivity activity;

    public PostCreateCallback(PostActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }


    @Override
    public void onResponse(j_2<String, String> response) {
        // Only here is the stored POST_BEAN entry removed and the page closed. Otherwise both
        // stay.
        if (response.c()) {
            ToastUtils.show("发帖成功~");
            CacheStore.getInstance().getMmkv().remove("POST_BEAN");
            activity.finish();
        } else {
            ToastUtils.show(response.b());
        }
    }
}
