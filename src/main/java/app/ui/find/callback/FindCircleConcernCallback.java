/*
 * Updates the follow state shown in FindCircleFragment's list after a follow or unfollow request.
 * On success it marks every list item by the same account with the new state and redraws each
 * changed row. On failure it shows the failure text from the response.
 */
package app.ui.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.MessageInformationBean;
import com.example.main.ui.fragment.find.FindCircleFragment;

import java.util.List;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class FindCircleConcernCallback extends MyCallback<String> {

    public final FindCircleFragment fragment;
    public final MessageInformationBean bean;
    /**
     * The state that was requested. It is written only after the server confirms it.
     */
    public final boolean concerned;

    public FindCircleConcernCallback(
            FindCircleFragment fragment, Context context, MessageInformationBean bean, boolean concerned) {
        super(context);
        this.fragment = fragment;
        this.bean = bean;
        this.concerned = concerned;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            List<MessageInformationBean> data = fragment.msgInfoListAdapter.getData();
            // The loop does not break after a match, because one account can own several items.
            // For example, if rows 2 and 5 share the account and concerned is true, both get
            // status 1 and both rows are redrawn.
            for (int i = 0; i < data.size(); i++) {
                MessageInformationBean item = data.get(i);
                if (item.getAccountId().equals(bean.getAccountId())) {
                    item.setConcernStatus(concerned ? 1 : 0);
                    fragment.msgInfoListAdapter.notifyItemChanged(i);
                }
            }
        } else {
            ToastUtils.show(response.failed());
        }
    }

}
