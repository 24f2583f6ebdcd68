/*
 * Groups drug record descriptions by day. Each outer row shows a day label and a nested list built
 * from that day's descriptions, and taps on nested items are forwarded to one listener.
 */
package com.example.main.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.drug.AllDrugRecordDataBean;
import com.example.main.bean.drug.DrugRecordDesc;

public class AllDrugRecordDataAdapter extends BaseQuickAdapter<AllDrugRecordDataBean, BaseViewHolder> {

    public OnDrugRecordClickListener listener;

    @Override
    public void convert(BaseViewHolder helper, AllDrugRecordDataBean item) {
        TextView tvDay = helper.getView(R.id.tv_day);
        RecyclerView rvItem = helper.getView(R.id.rv_item);
        tvDay.setText(item.getDay());
        // Tapping the day label rebinds this row, which rebuilds its nested adapter from the
        // item's current record list.
        tvDay.setOnClickListener(v -> notifyItemChanged(getData().indexOf(item)));
        BaseQuickAdapter<DrugRecordDesc, BaseViewHolder> baseQuickAdapter;
        baseQuickAdapter = new BaseQuickAdapter<DrugRecordDesc, BaseViewHolder>(R.layout.main_item_all_drug_record, item.getRecordDescs()) {
            @Override
            public void convert(BaseViewHolder helper, DrugRecordDesc item) {
            }
        };
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The listener is read at click time, so one set later still applies; while it is
            // null, taps are dropped.
            OnDrugRecordClickListener listener = this.listener;
            if (listener != null) {
                listener.onDrugRecordClick((DrugRecordDesc) adapter.getData().get(position));
            }
        });
        rvItem.setAdapter(baseQuickAdapter);
    }


    /**
     * Takes the drug record callback type, so it overloads the base adapter's
     * setOnItemClickListener rather than replacing it.
     */
    public void setOnItemClickListener(OnDrugRecordClickListener listener) {
        this.listener = listener;
    }

    protected AllDrugRecordDataAdapter() {
        super(0);
    }

    public interface OnDrugRecordClickListener {
        void onDrugRecordClick(DrugRecordDesc item);
    }

}
