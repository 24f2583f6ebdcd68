package app.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.find.InfoDetailActivity;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * index is fixed at construction and is the position handed to removeAt.
 */
public class InfoDetailRefreshCallback extends MyCallback<String> {
    public final InfoDetailActivity activity;
    public final int index;

    public InfoDetailRefreshCallback(InfoDetailActivity activity, Context context, boolean probe, int index) {
        super(context, probe);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            // The order is flag, decrement, then refreshHeader, so the header shows the reduced
            // total before removeAt gets index.
            InfoDetailActivity.setNeedRefresh(activity,true);
            InfoDetailActivity.decrementCommentTotal(activity);
            InfoDetailActivity.refreshHeader(activity);
            InfoDetailActivity.getCommentAdapter(activity).removeAt(index);
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
