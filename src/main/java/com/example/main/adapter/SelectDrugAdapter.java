/*
 * Shows the drugs a user has picked, one row each with name, specification, amount and a delete
 * button. Tapping delete opens a TipsDialog, hosted by the FragmentManager given at construction,
 * that asks for confirmation. Only on confirm is the item's current index passed to the
 * OnDrugDeleteListener. The adapter never removes the item itself; that is left to the listener.
 */
package com.example.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.drug.DrugProject;
import com.example.main.bean.drug.DrugUploadBean;
import com.example.main.views.TipsDialog;

import java.util.List;

import app.chart.render.NumberFormatUtil;

public final class SelectDrugAdapter extends BaseQuickAdapter<DrugUploadBean, BaseViewHolder> {
    /**
     * Set through setOnDeleteClickListener; while it is null, confirming a delete does nothing
     * further.
     */
    public OnDrugDeleteListener onDeleteClickListener;
    public final FragmentManager fragmentManager;

    public SelectDrugAdapter(FragmentManager fragmentManager, List<DrugUploadBean> datas) {
        super(R.layout.main_item_select_drug, datas);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void convert(BaseViewHolder holder, final DrugUploadBean item) {
        // When the bean has no DrugProject, no text is set and no delete click listener is
        // attached for this row.
        DrugProject data = item.getDrugProject();
        if (data != null) {
            if (!TextUtils.isEmpty(data.getDrugName())) {
                holder.setText(R.id.main_drug_name, data.getDrugName());
            } else {
                holder.setText(R.id.main_drug_name, "");
            }

            if (TextUtils.isEmpty(data.getDrugSpec())) {
                holder.setText(R.id.tv_num_unit, "");
            } else {
                holder.setText(R.id.tv_num_unit, data.getDrugSpec());
            }

            // A negative amount leaves the cell blank; zero or more shows NumberFormatUtil's
            // formatted number, then a space, then the drug's unit.
            if (item.getDrugNum() >= 0) {
                holder.setText(R.id.tv_add_drug_num, NumberFormatUtil.formatDecimal(item.getDrugNum()) + " " + data.getDrugUnit());
            } else {
                holder.setText(R.id.tv_add_drug_num, "");
            }

            ((ImageView) holder.getView(R.id.iv_right_btn)).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    TipsDialog dialog = new TipsDialog(R.style.DialogNoAni, "确定要删除吗？", "取消", "确定", new TipsDialog.ConfirmListener() {
                        @Override
                        public final void onConfirm() {
                            // The index is looked up when the user confirms, not when the row was
                            // bound, so it matches the list at that moment; indexOf compares with
                            // equals, so it returns the first equal item, or -1 if the item is no
                            // longer in the list.
                            int position = SelectDrugAdapter.this.getData().indexOf(item);
                            SelectDrugAdapter.OnDrugDeleteListener listener = SelectDrugAdapter.this.getOnDeleteClickListener();
                            if (listener != null) {
                                listener.onDelete(position);
                            }

                        }
                    });
                    dialog.show(SelectDrugAdapter.this.fragmentManager, "");
                }
            });
        }

    }

    public final SelectDrugAdapter.OnDrugDeleteListener getOnDeleteClickListener() {
        return this.onDeleteClickListener;
    }

    public final void setOnDeleteClickListener(SelectDrugAdapter.OnDrugDeleteListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDrugDeleteListener {
        void onDelete(int position);
    }
}
