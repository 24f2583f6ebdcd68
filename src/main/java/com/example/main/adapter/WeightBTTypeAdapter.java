/*
 * Shows a list of strings in main_item_weight_bt_type rows and marks one row selected by comparing
 * its layout position with selectedPosition.
 */
package com.example.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;

import java.util.List;

public final class WeightBTTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1, the constructor's default, matches no row; setSelectedPosition does not redraw, so the
     * adapter must be notified afterwards.
     */
    public int selectedPosition;

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        View itemView = holder.itemView;
        itemView.setSelected(this.selectedPosition == holder.getLayoutPosition());

        ((TextView) holder.getView(R.id.tv_val)).setText(item);
    }

    public WeightBTTypeAdapter(List<String> datas) {
        super(R.layout.main_item_weight_bt_type, datas);
        this.selectedPosition = -1;
    }

    public WeightBTTypeAdapter() {
        this(null);
    }

}
