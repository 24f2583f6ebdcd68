/*
 * Applies the result of a follow or unfollow request to the daily recommendation list. On success,
 * each item in the activity's adapter whose accountId equals the bean's gets concernStatus 1 when
 * following and 0 otherwise, and its row is redrawn. On failure the failure text is toasted.
 */
package app.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.MessageInformationBean;
import com.example.main.ui.activity.find.DailyRecommendActivity;

import java.util.List;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class FollowRecommendCallback extends MyCallback<String> {
    public final DailyRecommendActivity activity;
    public final MessageInformationBean bean;
    public final boolean following;

    public FollowRecommendCallback(DailyRecommendActivity activity, Context context, MessageInformationBean bean,
                                   boolean following) {
        super(context);
        this.activity = activity;
        this.bean = bean;
        this.following = following;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            List<MessageInformationBean> data = activity.adapter.getData();
            // The whole list is scanned rather than one item, because several rows may share an
            // author. Each match is notified separately by its index.
            for (int i = 0; i < data.size(); i++) {
                MessageInformationBean item = data.get(i);
                // Each item's accountId must be non-null, since equals is called on it.
                if (item.getAccountId().equals(bean.getAccountId())) {
                    item.setConcernStatus(following ? 1 : 0);
                    activity.adapter.notifyItemChanged(i);
                }
            }
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
