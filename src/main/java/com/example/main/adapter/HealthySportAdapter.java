/*
 * Binds each SportRecord to a sport row showing its name, amount with unit, energy in
 * kilocalories, and a picture loaded through Glide.
 */
package com.example.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.SportRecord;

import java.math.BigDecimal;
import java.util.List;

public final class HealthySportAdapter
        extends BaseQuickAdapter<SportRecord, BaseViewHolder> {

    public HealthySportAdapter() {
        this(null);
    }

    public HealthySportAdapter(List<SportRecord> list) {
        super(R.layout.main_item_main_sport, list);
    }

    @Override
    public void convert(BaseViewHolder holder, SportRecord item) {
        holder.setText(R.id.tv_sport_name, item.getSportProjectName());
        // Amount and unit are joined with no separator, so 30 and "min" give "30min".
        String numUnit = item.getSportRecordEnergy() + item.getSportRecordCompany();
        holder.setText(R.id.tv_num_unit, numUnit);

        BigDecimal consumeEnergy = new BigDecimal(item.getConsumeEnergy());

        // Rounded half-up to two decimals, so 12.3 shows as "12.30千卡".
        consumeEnergy = consumeEnergy.setScale(2, BigDecimal.ROUND_HALF_UP);
        holder.setText(R.id.tv_num, consumeEnergy + "千卡");

        if (item.getSportProject() != null) {
            Glide.with(getContext())
                    .load(item.getSportProject().getSportPictures())
                    .placeholder(R.drawable.main_shape_container_gray_border_5)
                    .error(R.drawable.main_shape_container_gray_border_5)
                    .into((ImageView) holder.getView(R.id.iv_pic));
        } else {
            // Holders are recycled, so without clearing, a row with no project would keep the
            // previous row's picture.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_pic));
        }
    }
}
