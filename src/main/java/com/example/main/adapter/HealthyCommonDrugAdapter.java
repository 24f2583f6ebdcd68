/*
 * Binds each common drug to a row showing its name and a start to end time range. A remark line
 * joins the frequency, the formatted dose with its unit, and the time with full-width commas. The
 * row's button hands the drug's id to the listener held in onUseDrugListener.
 */
package com.example.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.CommonDrug;
import com.noober.background.view.BLTextView;

import java.util.List;

import app.chart.render.NumberFormatUtil;

public final class HealthyCommonDrugAdapter extends BaseQuickAdapter<CommonDrug, BaseViewHolder> {

    public OnUseDrugListener onUseDrugListener;

    public HealthyCommonDrugAdapter(List<CommonDrug> list) {
        super(R.layout.main_item_add_common_drug, list);
    }

    public HealthyCommonDrugAdapter() {
        this(null);
    }

    @Override
    public void convert(BaseViewHolder holder, CommonDrug item) {
        holder.setText(R.id.tv_name, item.getDrugName());
        String time = item.getDrugTimeStr()+" - "+item.getDrugTimeEnd();
        holder.setText(R.id.tv_time, time);
        String remarks = item.getDrugFre() + "，"
                + NumberFormatUtil.formatDecimal(item.getDrugNum()) + item.getDrugCom() + "，"
                + item.getDrugTime();
        holder.setText(R.id.tv_remark, remarks);

        BLTextView useDrugBtn = holder.getView(R.id.tv_use_drug);
        // The listener is read when the button is clicked, so one set after binding still applies;
        // with none set the click does nothing.
        useDrugBtn.setOnClickListener(v -> {
            if (onUseDrugListener != null) {
                onUseDrugListener.onUseDrug(item.getId());
            }
        });
    }

    public final OnUseDrugListener getOnUseDrugListener() {
        return this.onUseDrugListener;
    }

    public final void setOnUseDrugListener(OnUseDrugListener onUseDrugListener) {
        this.onUseDrugListener = onUseDrugListener;
    }

    /**
     * Callback for the use button; it receives the id of the drug on the clicked row.
     */
    public interface OnUseDrugListener {
        void onUseDrug(String drugId);
    }

}
