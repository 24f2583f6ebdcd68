package app.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.ui.activity.find.DocDetailActivity;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * index is fixed at construction and is the position handed to removeAt.
 */
public class DocDetailRefreshCallback extends MyCallback<String> {
    public final DocDetailActivity activity;
    public final int index;

    public DocDetailRefreshCallback(DocDetailActivity activity, Context context, boolean probe, int index) {
        super(context, probe);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            // The total is decremented before refreshHeadText so the header shows the new count.
            // removeAt runs last.
            DocDetailActivity.setNeedRefresh(activity, true);
            DocDetailActivity.decrementTotalComments(activity);
            DocDetailActivity.refreshHeadText(activity);
            DocDetailActivity.getCommentAdapter(activity).removeAt(index);
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
