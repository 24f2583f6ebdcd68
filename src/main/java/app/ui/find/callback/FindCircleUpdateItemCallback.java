package app.ui.find.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.MessageInformationBean;
import com.example.main.ui.fragment.find.FindCircleFragment;

import com.hjq.toast.ToastUtils;
import k.z.a.a0.j_2;

public class FindCircleUpdateItemCallback extends MyCallback<MessageInformationBean> {

    public final FindCircleFragment fragment;
    public final String itemId;

    public FindCircleUpdateItemCallback(
            FindCircleFragment fragment, Context context, boolean showDialog, String itemId) {
        super(context, showDialog);
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public void onResponse(j_2<MessageInformationBean, String> response) {
        if (response.c()) {
            // Replaces only the first adapter item whose id equals itemId with the response body
            // via i0. If nothing matches, the list is left unchanged.
            for (int i = 0; i < fragment.msgInfoListAdapter.getData().size(); i++) {
                MessageInformationBean item = fragment.msgInfoListAdapter.getItem(i);
                // itemId is the receiver, so an item with a null id just fails the match.
                if (itemId.equals(item.getId())) {
                    fragment.msgInfoListAdapter.setData(i, response.e());
                    break;
                }
            }
        } else {
            ToastUtils.show(response.b());
        }
    }

}
