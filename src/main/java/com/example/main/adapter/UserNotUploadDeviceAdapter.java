/*
 * Shows each device as a product picture, product name and serial number prefixed with "SN:", with
 * no connection state and no action label.
 */
package com.example.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.UserDeviceBean;

import app.shared.base.image.ImageLoader;

public class UserNotUploadDeviceAdapter extends BaseQuickAdapter<UserDeviceBean, BaseViewHolder> {

    public UserNotUploadDeviceAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder helper, UserDeviceBean item) {
        // A bean whose device or product is null throws a NullPointerException here.
        ImageLoader.load((ImageView) helper.getView(R.id.iv_device), item.getDevice().getProduct().getProductPictures());
        helper.setText(R.id.tv_device, item.getProductName());
        helper.setText(R.id.tv_sn, "SN:" + item.getDeviceSn());
    }
}
