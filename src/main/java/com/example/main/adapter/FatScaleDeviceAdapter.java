/*
 * Binds each scale device row: the product image via Glide with the scale icon as placeholder and
 * error image, and the product name. It also shows the MAC address, or a fixed label when none is
 * set, and a bind or unbind label chosen by whether the device has an id.
 */
package com.example.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.PressureDevice;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FatScaleDeviceAdapter extends BaseQuickAdapter<PressureDevice, BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, PressureDevice item) {
        Glide.with(getContext()).load(item.getProductPictures()).placeholder(R.mipmap.ic_fat_scale).error(R.mipmap.ic_fat_scale).into((ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_device_name, item.getProductName());
        // A null or empty MAC falls back to the fixed label.
        if (TextUtils.isEmpty(item.getMac())) {
            holder.setText(R.id.tv_desc, "蓝牙秤");
        } else {
            holder.setText(R.id.tv_desc, item.getMac());
        }
        // No id shows the go-bind string; an id shows the unbind label.
        if (TextUtils.isEmpty(item.getId())) {
            holder.setText(R.id.tv_bind, getContext().getString(R.string.main_go_bind));
        } else {
            holder.setText(R.id.tv_bind, "解绑");
        }
    }

    public FatScaleDeviceAdapter(List<PressureDevice> list) {
        super(R.layout.main_item_device_pressure, list);
    }

    /**
     * Bit 0 of mask replaces the list with null, and the no-argument constructor sets that bit.
     */
    public FatScaleDeviceAdapter(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list);
    }

    public FatScaleDeviceAdapter() {
        this(null, 1, null);
    }
}
