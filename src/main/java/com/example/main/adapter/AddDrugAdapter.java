/*
 * Binds each drug project to a list row that shows its name and, when one is present, its spec
 * text.
 */
package com.example.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.drug.DrugProject;

import java.util.List;

public final class AddDrugAdapter extends BaseQuickAdapter<DrugProject, BaseViewHolder> {

    public AddDrugAdapter() {
        this(null);
    }

    public AddDrugAdapter(List<DrugProject> list) {
        super(R.layout.main_item_main_add_drug, list);
    }

    @Override
    public void convert(BaseViewHolder holder, DrugProject item) {
        holder.setText(R.id.tv_name, item.getDrugName());
        // A null or empty spec hides the spec view. The else branch must clear that flag again,
        // because a recycled row can arrive still hidden from an earlier item.
        if (TextUtils.isEmpty(item.getDrugSpec())) {
            holder.setGone(R.id.tv_num_unit, true);
        } else {
            holder.setGone(R.id.tv_num_unit, false);
            holder.setText(R.id.tv_num_unit, item.getDrugSpec());
        }
    }
}
