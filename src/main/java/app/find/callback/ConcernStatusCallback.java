/*
 * Handles the response to a follow-status change on a user's post list page. On success it updates
 * the follow label in the activity's binding and stores the new status on activity.userDetail. It
 * then broadcasts the accountId and status over LiveDataBus under "USER_CONCERN_STATUS_MSG". On
 * failure it shows the failure text as a toast.
 */
package app.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.databinding.MainAcUserPostListBinding;
import com.example.main.ui.activity.find.UserPostListActivity;

import java.util.Map;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class ConcernStatusCallback extends MyCallback<String> {
    public final UserPostListActivity activity;
    public final boolean concerned;
    /**
     * The caller's map is reused as the broadcast payload: it is cleared and refilled, so any
     * entries it held before are gone afterwards.
     */
    public final Map params;

    public ConcernStatusCallback(UserPostListActivity activity, Context context, boolean probe, boolean concerned,
                                 Map params) {
        super(context, probe);
        this.activity = activity;
        this.concerned = concerned;
        this.params = params;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            ((MainAcUserPostListBinding) UserPostListActivity.getBindingForInit(activity)).favoriteText
                    .setText(!concerned ? "已关注" : "+ 关注");
            // The status is stored as 1 when concerned is true and as 0 otherwise, the same value
            // that is broadcast below.
            activity.userDetail.setConcernStatus(concerned ? 1 : 0);
            params.clear();
            params.put("accountId", activity.accountId);
            params.put("concernStatus", concerned ? 1 : 0);
            // 通知其他页面该用户的关注状态已变更
            LiveDataBus.get().with("USER_CONCERN_STATUS_MSG", Map.class).setValue(params);
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
