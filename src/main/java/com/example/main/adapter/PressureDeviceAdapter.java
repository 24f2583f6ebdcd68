/*
 * Lists blood-pressure devices in main_item_device_pressure rows: the product picture, name,
 * description, and an action label. The bundled product image is shown while the picture loads and
 * when it fails. The no-argument constructor goes through the mask bridge, which passes a null
 * list to the list constructor.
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

public final class PressureDeviceAdapter extends BaseQuickAdapter<PressureDevice, BaseViewHolder> {
  @Override
  public void convert(BaseViewHolder holder, PressureDevice item) {
      Glide.with(this.getContext()).load(item.getProductPictures()).placeholder(R.mipmap.ic_blood_pressure_product).error(R.mipmap.ic_blood_pressure_product).into((ImageView)holder.getView(R.id.iv_pic));
      holder.setText(R.id.tv_device_name, item.getProductName());
      holder.setText(R.id.tv_desc, item.getProductDesc());
      // A null or empty id selects the main_go_bind label; any other id selects main_to_measure.
      if (TextUtils.isEmpty(item.getId())) {
         holder.setText(R.id.tv_bind, this.getContext().getString(R.string.main_go_bind));
      } else {
         holder.setText(R.id.tv_bind, this.getContext().getString(R.string.main_to_measure));
      }

  }

  public PressureDeviceAdapter(List<PressureDevice> data) {
      super(R.layout.main_item_device_pressure, data);
   }

   // default-argument bridge: bit 0 of mask set means the list was omitted
   public PressureDeviceAdapter(List list, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : list);
   }

   /**
    * Mask 1 has bit 0 set, so the bridge ignores its list argument and forwards null.
    */
   public PressureDeviceAdapter() {
      this(null, 1, null);
   }
}
