/*
 * Updates the follow state shown in FindFavFragment's list after a follow or unfollow request
 * succeeds. Every item by the same account gets the new status, and each of those rows is redrawn.
 * A failed response shows its failure text instead.
 */
package app.ui.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.MessageInformationBean;
import com.example.main.ui.fragment.find.FindFavFragment;

import java.util.List;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class FindFavConcernCallback extends MyCallback<String> {

    public final FindFavFragment fragment;
    public final MessageInformationBean bean;
    /**
     * The requested follow state. It is stored as 1 when true and 0 when false.
     */
    public final boolean concerned;

    public FindFavConcernCallback(
            FindFavFragment fragment, Context context, MessageInformationBean bean, boolean concerned) {
        super(context);
        this.fragment = fragment;
        this.bean = bean;
        this.concerned = concerned;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            List<MessageInformationBean> data = fragment.msgInfoAdapter.getData();
            // There is no break here, so all items from the account are updated. For example,
            // three posts by the same account give three calls to notifyItemChanged.
            for (int i = 0; i < data.size(); i++) {
                MessageInformationBean item = data.get(i);
                if (item.getAccountId().equals(bean.getAccountId())) {
                    item.setConcernStatus(concerned ? 1 : 0);
                    fragment.msgInfoAdapter.notifyItemChanged(i);
                }
            }
        } else {
            ToastUtils.show(response.failed());
        }
    }

}
