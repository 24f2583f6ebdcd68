/*
 * Binds picked image paths for a picture grid whose items can be dragged to reorder them. An empty
 * string marks the add-picture slot, which shows the add icon with the delete button hidden; any
 * other entry is loaded through Glide and shows the delete button.
 */
package com.example.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;

import com.chad.library.adapter.base.module.DraggableModule;

public class PickPicDragAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements DraggableModule {
    public PickPicDragAdapter(int layoutResId) {
        super(layoutResId);
    }



    @Override
    public void convert(BaseViewHolder helper, String item) {
        if (item.equals("")) {
            helper.setGone(R.id.iv_del, true);
            helper.setImageResource(R.id.iv, R.mipmap.ic_add_pic);
        } else {
            helper.setGone(R.id.iv_del, false);
            Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.iv));
        }

    }


}
