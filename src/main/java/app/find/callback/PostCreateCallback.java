package app.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.find.PostActivity;

import app.cache.CacheStore;
import k.m.a.k_2;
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
            k_2.l("发帖成功~");
            CacheStore.getInstance().getMmkv().remove("POST_BEAN");
            activity.finish();
        } else {
            k_2.l(response.b());
        }
    }
}
