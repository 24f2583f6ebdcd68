/*
 * Lists devices from the user's history with product picture, name and "SN:" serial number, and
 * fills each row's tv_unbind view with the bind label "绑定".
 */
package com.example.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.UserDeviceBean;

import app.shared.base.image.ImageLoader;

public class UserHisDeviceAdapter extends BaseQuickAdapter<UserDeviceBean, BaseViewHolder> {

    public UserHisDeviceAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder helper, UserDeviceBean item) {
        // getDevice() and getProduct() must both be non-null, or this line throws a
        // NullPointerException.
        ImageLoader.load((ImageView) helper.getView(R.id.iv_device), item.getDevice().getProduct().getProductPictures());
        helper.setText(R.id.tv_device, item.getProductName());
        helper.setText(R.id.tv_sn, "SN:" + item.getDeviceSn());
        helper.setText(R.id.tv_unbind,"绑定");
    }
}
