/*
 * Lists the user's devices with product picture, name, "SN:" serial number and a connection label
 * coloured by state. When editable is true, each row also shows a checkbox whose selected state
 * mirrors the item's checked flag.
 */
package com.example.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.UserDeviceBean;

import app.shared.base.image.ImageLoader;

public class UserDeviceAdapter extends BaseQuickAdapter<UserDeviceBean, BaseViewHolder> {

    /**
     * setEditable only stores the flag; rows change on their next bind, so the adapter has to be
     * refreshed after toggling.
     */
    public boolean editable;

    public UserDeviceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void convert(BaseViewHolder helper, UserDeviceBean item) {
        // The picture is reached through getDevice().getProduct(), so a bean missing either one
        // throws a NullPointerException here.
        ImageLoader.load((ImageView) helper.getView(R.id.iv_device), item.getDevice().getProduct().getProductPictures());
        helper.setText(R.id.tv_device, item.getProductName());
        helper.setText(R.id.tv_sn, "SN:" + item.getDeviceSn());
        helper.setText(R.id.tv_connect, item.isConnected() ? "已连接" : "未连接");
        helper.setTextColor(R.id.tv_connect, item.isConnected() ? getContext().getResources().getColor(R.color.base_theme) : getContext().getResources().getColor(R.color.base_future_subtitle));
        helper.setGone(R.id.cb, !editable);
        if (editable) {
            // The checkbox look is driven by setSelected, not a checked state; outside edit mode
            // the view is hidden and its state left untouched.
            helper.getView(R.id.cb).setSelected(item.isChecked());
        }

    }
}
