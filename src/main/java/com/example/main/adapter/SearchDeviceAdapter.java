/*
 * Shows scanned FastBle devices in the same device row layout. Every row gets the same product
 * image and fixed model name, the device MAC address as its description, and the bind label
 * hidden. The no-argument constructor reaches the list constructor with null.
 */
package com.example.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.data.BleDevice;
import com.example.main.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchDeviceAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {
   @Override
   public void convert(BaseViewHolder holder, BleDevice item) {
      holder.setImageResource(R.id.iv_pic, R.mipmap.ic_blood_pressure_product);
      holder.setText(R.id.tv_device_name, "诺凡BA-803");
      // The MAC address is the only value taken from the device, so it is what tells the rows
      // apart.
      holder.setText(R.id.tv_desc, "Mac:" + item.getMac());
      holder.setGone(R.id.tv_bind, true);
   }

   public SearchDeviceAdapter(List<BleDevice> data) {
      super(R.layout.main_item_device_pressure, data);
   }

   // default-argument bridge: bit 0 of mask set means the list was omitted
   public SearchDeviceAdapter(List list, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : list);
   }

   /**
    * Mask 1 makes the bridge forward null in place of the list.
    */
   public SearchDeviceAdapter() {
      this(null, 1, null);
   }
}
