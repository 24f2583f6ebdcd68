/*
 * Replaces a single item in FindCircleFragment's list with a fresh copy returned by the server.
 * The match is found by item id. On failure it shows the failure text instead.
 */
package app.ui.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.MessageInformationBean;
import com.example.main.ui.fragment.find.FindCircleFragment;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class FindCircleUpdateItemCallback extends MyCallback<MessageInformationBean> {

    public final FindCircleFragment fragment;
    /**
     * The id of the list item to replace. It is compared against each item's getId().
     */
    public final String itemId;

    public FindCircleUpdateItemCallback(
            FindCircleFragment fragment, Context context, boolean showDialog, String itemId) {
        super(context, showDialog);
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public void onResponse(SimpleResponse<MessageInformationBean, String> response) {
        if (response.isSucceed()) {
            // The adapter's size is read again on each pass. If no item has the id, nothing
            // changes.
            for (int i = 0; i < fragment.msgInfoListAdapter.getData().size(); i++) {
                MessageInformationBean item = fragment.msgInfoListAdapter.getItem(i);
                // itemId is on the left of equals, so an item whose id is null simply fails to
                // match.
                if (itemId.equals(item.getId())) {
                    fragment.msgInfoListAdapter.setData(i, response.succeed());
                    // Only the first match is replaced. For example, if the id is at index 3,
                    // index 3 gets response.succeed() and the loop ends.
                    break;
                }
            }
        } else {
            ToastUtils.show(response.failed());
        }
    }

}
