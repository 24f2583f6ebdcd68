/*
 * Renders one drug record row under a summary: the record's time as hours and minutes, one
 * inflated sub-view per drug entry in a linear container, and divider lines chosen from the item's
 * selected and editable flags. Clicking a row does nothing.
 */
package com.example.main.adapter.drug.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.drug.DrugRecord;
import com.example.main.bean.drug.DrugRecordDesc;

import org.jetbrains.annotations.NotNull;

import app.util.DateUtils;
import app.drug.bean.DrugRecordItem;

public class DrugSecondProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_item_all_drug_record;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        DrugRecordItem obj = (DrugRecordItem) item;
        DrugRecord record = obj.getRecord();

        // drugTime is parsed as yyyy-MM-dd HH:mm:ss and reformatted, so a value whose time part is
        // 08:30:00 shows as 08:30.
        String time = DateUtils.convertDateFormat(record.getDrugTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        helper.setText(R.id.tv_time, time);

        LinearLayout ll = helper.getView(R.id.ll_info);
        // A recycled row still holds the previous record's sub-views, so they are cleared before
        // adding new ones.
        ll.removeAllViews();
        for (int i = 0; i < record.getList().size(); i++) {
            DrugRecordDesc data = record.getList().get(i);
            // Inflating with the parent but attachToRoot false gives the view LinearLayout params
            // from its layout without adding it yet; addView happens at the end of the loop.
            View view = LayoutInflater.from(context).inflate(R.layout.main_item_all_drug_record_ll_item, ll, false);
            // Only the first entry keeps its layout's top margin; later entries sit flush below
            // the one before.
            if (i != 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.topMargin = 0;
            }
            TextView tvDrugName = view.findViewById(R.id.tv_drug_name);
            tvDrugName.setText(data.getDrugName());

            TextView tvUnit = view.findViewById(R.id.tv_unit);
            // Spec, a space, then amount and unit with no gap: spec 10mg, count 2 and unit pills
            // give "10mg 2pills".
            tvUnit.setText(data.getDrugProject().getDrugSpec() + " " + data.getDrugNum() + data.getDrugUnit());

            TextView tvRemark = view.findViewById(R.id.tv_remark);
            // A null or empty remark is set GONE so it takes no space.
            if (TextUtils.isEmpty(data.getRemark())) {
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(data.getRemark());
            }
            ll.addView(view);
        }

        // The four branches reduce to: the top line is hidden exactly when selected, the bottom
        // line exactly when editable, and the separator line shows only when editable; setVisible
        // false keeps the space while setGone removes it.
        if (obj.isSelected() && obj.isEditable()) {
            helper.setVisible(R.id.v_top_line, false);
            helper.setVisible(R.id.v_bottom_line, false);
            helper.setGone(R.id.line, false);
        } else if (obj.isSelected()) {
            helper.setVisible(R.id.v_top_line, false);
            helper.setVisible(R.id.v_bottom_line, true);
            helper.setGone(R.id.line, true);
        } else if (obj.isEditable()) {
            helper.setVisible(R.id.v_top_line, true);
            helper.setVisible(R.id.v_bottom_line, false);
            helper.setGone(R.id.line, false);
        } else {
            helper.setVisible(R.id.v_top_line, true);
            helper.setVisible(R.id.v_bottom_line, true);
            helper.setGone(R.id.line, true);
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, @NotNull BaseNode nodeItem, int i) {

    }
}
