/*
 * Binds message-center rows: type icon, name, content, time and an unread badge. Taps on the row
 * body and on the read action are passed as positions to listeners set from outside. Either
 * listener may be null, and then its tap does nothing.
 */
package com.example.main.adapter;

import androidx.annotation.Nullable;

import app.shared.base.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.MsgCenterBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class MsgCenterAdapter extends BaseQuickAdapter<MsgCenterBean, BaseViewHolder> {
    public ReadClickListener itemReadListener;
    public ContainerClickListener itemContainerListener;

    public MsgCenterAdapter(int layoutResId, @Nullable List<MsgCenterBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MsgCenterBean item) {
        ImageLoader.load(helper.getView(R.id.iv), item.getMessageTypePicture(), 0);
        helper.setText(R.id.tv_title, item.getMessageTypeName());
        helper.setText(R.id.tv_desc, item.getContent());

        helper.setText(R.id.tv_time, item.getUpdateTime());
        // The badge shows the count only when it is above zero; zero or a negative count hides it.
        if (item.getUnread() > 0) {
            helper.setText(R.id.tv_num, item.getUnread() + "");
            helper.setGone(R.id.tv_num, false);
        } else {
            helper.setGone(R.id.tv_num, true);
        }

        // Click handlers are set again on every bind and read the holder's position at tap time,
        // so they report the current position after inserts or removals, or -1 if the holder is no
        // longer bound.
        helper.getView(R.id.cl_container).setOnClickListener(
                v -> {
                    if (null != itemContainerListener)
                        itemContainerListener.onContainerClick(helper.getAbsoluteAdapterPosition());
                });

        helper.getView(R.id.tv_read).setOnClickListener(
                v -> {
                    // The swipe layout's smoothClose() runs only when a read listener is set, and only after
                    // onReadClick returns.
                    if (null != itemReadListener) {
                        itemReadListener.onReadClick(helper.getAbsoluteAdapterPosition());
                        ((SwipeMenuLayout) helper.getView(R.id.sml_container)).smoothClose();
                    }
                });
    }

    public void setContainerClickListener(final ContainerClickListener listener) {
        this.itemContainerListener = listener;
    }

    public void setReadClickListener(final ReadClickListener listener) {
        this.itemReadListener = listener;
    }

    public interface ContainerClickListener {
        void onContainerClick(int position);
    }

    public interface ReadClickListener {
        void onReadClick(int position);
    }
}
