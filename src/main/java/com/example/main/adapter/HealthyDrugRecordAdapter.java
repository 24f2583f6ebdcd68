/*
 * Binds each drug use record to a row: its name, the formatted dose followed by its unit, and the
 * hour and minute of its creation time. The drug spec appears in full-width parentheses when
 * present, and the remark is hidden when null or empty. The creation time is parsed with new
 * formatters on every bind, and a parse failure leaves convert as an unchecked exception through
 * sneakyThrow.
 */
package com.example.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.drug.DrugRecordDesc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.chart.render.NumberFormatUtil;

public final class HealthyDrugRecordAdapter extends BaseQuickAdapter<DrugRecordDesc, BaseViewHolder> {

    public HealthyDrugRecordAdapter(List<DrugRecordDesc> list) {
        super(R.layout.main_item_main_drug_use_record, list);
    }

    public HealthyDrugRecordAdapter() {
        this(null);
    }

    @Override
    public void convert(BaseViewHolder holder, DrugRecordDesc item) {
        holder.setText(R.id.tv_name, item.getDrugName());

        String numAndUnit = NumberFormatUtil.formatDecimal(item.getDrugNum()) + item.getDrugUnit();
        holder.setText(R.id.tv_num_and_unit, numAndUnit);

        // Parsing expects yyyy-MM-dd HH:mm:ss; a time part of 08:05:30 is shown as 08:05.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        Date createTimeDate;
        try {
            createTimeDate = dateFormatter.parse(item.getCreateTime());
        } catch (ParseException e) {
            // rethrown unchanged without declaring the checked exception
            throw sneakyThrow(e);
        }
        SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.CHINESE);
        String createTimeStr = timeFormatter.format(createTimeDate);
        holder.setText(R.id.tv_time, createTimeStr);

        // A null drug project or an empty spec clears the text, so a reused row shows no spec from
        // an earlier item.
        if (item.getDrugProject() != null && !TextUtils.isEmpty(item.getDrugProject().getDrugSpec())) {
            holder.setText(R.id.tv_num_unit, "（" + item.getDrugProject().getDrugSpec() + "）");
        } else {
            holder.setText(R.id.tv_num_unit, "");
        }

        if (item.getRemark() != null && item.getRemark().length() > 0) {
            holder.setGone(R.id.tv_remark, false);
            holder.setText(R.id.tv_remark, item.getRemark());
        } else {
            holder.setGone(R.id.tv_remark, true);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, and the erased cast throws the original
     * exception unchanged; the method never returns, and its return type only lets callers write
     * throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
