/*
 * Each row shows a topic title above a nested RecyclerView with that topic's information items,
 * each with a rounded image, a title and a read count. Every bind builds a fresh inner adapter
 * over the topic's list. Tapping an inner item navigates through ARouter to "/Home/InfoDetail" and
 * passes the item's id as "docId".
 */
package com.example.main.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.TopicTreeBean;

import app.shared.base.image.ImageLoader;

public class TopicTreeAdapter extends BaseQuickAdapter<TopicTreeBean, BaseViewHolder> {

    public TopicTreeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicTreeBean item) {
        helper.setText(R.id.tv_title, item.getName());

        RecyclerView rvItem = helper.getView(R.id.rv_item);
        // A new inner adapter is made on every bind, so a recycled row never keeps the previous
        // topic's items; the inner convert's item parameter shadows the outer TopicTreeBean.
        BaseQuickAdapter adapter = new BaseQuickAdapter<MessageInformationBean, BaseViewHolder>(R.layout.main_item_see_topic_tree_item, item.getMessageInformationList()) {
            @Override
            public void convert(BaseViewHolder helper, MessageInformationBean item) {
                ImageLoader.loadRounded((ImageView) helper.getView(R.id.iv), item.getImage(), 3, 3, 0);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_read_num, item.getBrowseNum() + "");
            }
        };

        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            // The position is relative to the inner adapter, so the item comes from this topic's
            // own list.
            MessageInformationBean informationBean = (MessageInformationBean) adapter.getItem(position);
            ARouter.getInstance().build("/Home/InfoDetail")
                    .withString("docId", informationBean.getId())
                    .navigation(getContext());

        });

        rvItem.setAdapter(adapter);
    }

}
