/*
 * Handles the response to a delete on the reply page, where deleteComment chooses whether the
 * whole comment or one reply was deleted. Deleting the comment posts DELETE_COMMENT and finishes
 * the activity. Deleting a reply posts REPLY_DELETE, removes the row at position, decrements
 * totalCount and refreshes the title.
 */
package app.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.OperationType;
import com.example.main.ui.activity.find.ReplyActivity;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class ReplyDeleteCallback extends MyCallback<String> {
    public final ReplyActivity activity;
    public final boolean deleteComment;
    /**
     * Adapter index of the reply, fixed at construction, so it must still point at the same row
     * when the response arrives.
     */
    public final int position;

    public ReplyDeleteCallback(ReplyActivity activity, Context context, boolean probe,
                               boolean deleteComment, int position) {
        super(context, probe);
        this.activity = activity;
        this.deleteComment = deleteComment;
        this.position = position;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            if (deleteComment) {
                ReplyActivity.postOperation(activity, OperationType.DELETE_COMMENT);
                activity.finish();
            } else {
                ReplyActivity.postOperation(activity,OperationType.REPLY_DELETE);
                ReplyActivity.getCommentAdapter(activity).removeAt(position);
                // totalCount drops after the row is removed and before updateTitle, so the title
                // shows the reduced count.
                activity.totalCount--;
                ReplyActivity.updateTitle(activity);
            }
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
