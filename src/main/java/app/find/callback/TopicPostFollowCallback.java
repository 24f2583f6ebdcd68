/*
 * Applies the result of a follow or unfollow request to a topic's post list. On success, each item
 * whose accountId equals the bean's gets concernStatus 1 when following and 0 otherwise, and that
 * row is redrawn. On failure the failure text is toasted.
 */
package app.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.MessageInformationBean;
import com.example.main.ui.activity.find.TopicPostActivity;

import java.util.List;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class TopicPostFollowCallback extends MyCallback<String> {
    public final TopicPostActivity activity;
    public final MessageInformationBean bean;
    public final boolean following;

    public TopicPostFollowCallback(TopicPostActivity activity, Context context, MessageInformationBean bean,
                                   boolean following) {
        super(context);
        this.activity = activity;
        this.bean = bean;
        this.following = following;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            // The adapter is fetched again through the static accessor for each notify, so both
            // calls reach whatever adapter the activity holds at that moment.
            List<MessageInformationBean> data = TopicPostActivity.getMsgInfoAdapter(activity).getData();
            for (int i = 0; i < data.size(); i++) {
                MessageInformationBean item = data.get(i);
                // Every item in the list is checked, so each post by the same account is updated,
                // and each item's accountId must be non-null because equals is called on it.
                if (item.getAccountId().equals(bean.getAccountId())) {
                    item.setConcernStatus(following ? 1 : 0);
                    TopicPostActivity.getMsgInfoAdapter(activity).notifyItemChanged(i);
                }
            }
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
