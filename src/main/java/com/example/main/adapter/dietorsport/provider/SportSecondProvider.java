/*
 * Binds one SportRecordItem row in the sport-record list. It formats the record time as hours and
 * minutes and rebuilds an info block holding the project name, amount, unit and energy, plus an
 * optional remark. It then sets three connector views from the item's selected and editable flags.
 * Every view it touches is set on each bind, so nothing from a recycled holder carries over. Row
 * clicks do nothing here.
 */
package com.example.main.adapter.dietorsport.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.SportRecord;

import app.brirovex.bean.SportRecordItem;
import app.util.DateUtils;

/**
 * Desc:运动记录子列表
 */
public class SportSecondProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_item_all_drug_record;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {

        SportRecordItem sportRecordItemItem = (SportRecordItem) data;
        SportRecord record = sportRecordItemItem.getRecord();
        // Keeps only the clock part of the timestamp. A value whose time is 08:30:15 shows as
        // 08:30.
        String time = DateUtils.convertDateFormat(record.getSportTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        baseViewHolder.setText(R.id.tv_time, time);

        LinearLayout ll_info = baseViewHolder.getView(R.id.ll_info);
        // Holders are reused, so the block is cleared first. Otherwise each rebind would add one
        // more entry.
        ll_info.removeAllViews();

        // Inflated without attaching so the parent can supply layout params. It is added
        // explicitly further down.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_item_all_drug_record_ll_item, ll_info, false);
        TextView tv_drug_name = view.findViewById(R.id.tv_drug_name);
        tv_drug_name.setText(record.getSportProjectName());
        TextView tv_unit = view.findViewById(R.id.tv_unit);
        // The amount, unit, a space and the formatted energy are joined into one string. The
        // energy is cut to a whole number, so 85.9 shows as 85.
        tv_unit.setText(record.getSportRecordEnergy() + record.getSportProject().getSportUnit() + " " + getContext().getString(R.string.main_x_kp_china, (int) record.getConsumeEnergy()));
        TextView tv_remark = view.findViewById(R.id.tv_remark);

        // A null or empty remark hides the remark view. Otherwise the view is shown and filled.
        if (TextUtils.isEmpty(record.getRemark())) {
            tv_remark.setVisibility(View.GONE);
        } else {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(record.getRemark());
        }
        ll_info.addView(view);

        // Selected hides the top connector. Editable hides the bottom connector and shows the line
        // view. The four branches cover every mix of the two flags. setVisible false keeps the
        // view's space, while setGone true removes it from layout.
        if (sportRecordItemItem.isSelected() && sportRecordItemItem.isEditable()) {
            baseViewHolder.setVisible(R.id.v_top_line, false);
            baseViewHolder.setVisible(R.id.v_bottom_line, false);
            baseViewHolder.setGone(R.id.line, false);
        } else if (sportRecordItemItem.isSelected()) {
            baseViewHolder.setVisible(R.id.v_top_line, false);
            baseViewHolder.setVisible(R.id.v_bottom_line, true);
            baseViewHolder.setGone(R.id.line, true);
        } else if (sportRecordItemItem.isEditable()) {
            baseViewHolder.setVisible(R.id.v_top_line, true);
            baseViewHolder.setVisible(R.id.v_bottom_line, false);
            baseViewHolder.setGone(R.id.line, false);
        } else {
            baseViewHolder.setVisible(R.id.v_top_line, true);
            baseViewHolder.setVisible(R.id.v_bottom_line, true);
            baseViewHolder.setGone(R.id.line, true);
        }
    }


    /**
     * Left empty, so tapping a sport entry does nothing.
     */
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {


    }
}
