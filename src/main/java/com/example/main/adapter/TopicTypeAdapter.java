/*
 * Binds each topic type as a Glide-loaded image from its img URL plus its name as the title; no
 * placeholder or error image is set, so a failed load leaves the view empty.
 */
package com.example.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.TopicTypeBean;

public class TopicTypeAdapter extends BaseQuickAdapter<TopicTypeBean, BaseViewHolder> {

    public TopicTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicTypeBean item) {
        Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getName());
    }

}
