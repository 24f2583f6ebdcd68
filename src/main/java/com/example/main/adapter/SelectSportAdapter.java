/*
 * Lists the sports a user has picked, each row with a picture, the sport's name, the energy it
 * burns in kilocalories and a delete button. The rows reuse the food item layout and its view ids.
 * Delete goes through the same confirmation TipsDialog, and on confirm the item's current index is
 * passed to the OnSportDeleteListener.
 */
package com.example.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.SportUploadBean;
import com.example.main.views.TipsDialog;

import java.math.BigDecimal;
import java.util.List;

public final class SelectSportAdapter extends BaseQuickAdapter<SportUploadBean, BaseViewHolder> {
    public OnSportDeleteListener onDeleteClickListener;
    public final FragmentManager fragmentManager;

    public SelectSportAdapter(FragmentManager fragmentManager, List<SportUploadBean> datas) {
        // main_item_select_food is shared with SelectFoodAdapter, so its food-named ids hold sport
        // data here; editing that layout changes both lists.
        super(R.layout.main_item_select_food, datas);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void convert(BaseViewHolder holder, final SportUploadBean item) {
        Glide.with(getContext()).load(item.getSportPictures()).placeholder(R.drawable.main_shape_container_gray_border_5).error(R.drawable.main_shape_container_gray_border_5).into((ImageView) holder.getView(R.id.iv_add_food_pic));
        if (!TextUtils.isEmpty(item.getSportProjectName())) {
            holder.setText(R.id.main_food_name, item.getSportProjectName());
        } else {
            holder.setText(R.id.main_food_name, "");
        }

        // Negative energy blanks the cell; zero or more is rounded half up to two decimals, e.g.
        // 85.456 gives "85.46千卡" and 0 gives "0.00千卡".
        if (item.getConsumeEnergy() >= 0) {
            double energy = item.getConsumeEnergy();
            BigDecimal energyB = new BigDecimal(energy);
            BigDecimal energyF = energyB.setScale(2, 4);
            holder.setText(R.id.tv_add_food_num, energyF + "千卡");
        } else {
            holder.setText(R.id.tv_add_food_num, "");
        }

        ((ImageView) holder.getView(R.id.iv_right_btn)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TipsDialog dialog = new TipsDialog(R.style.DialogNoAni, "确定要删除吗？", "取消", "确定", new TipsDialog.ConfirmListener() {
                    @Override
                    public final void onConfirm() {
                        // The index is taken when the user confirms, from the list as it stands
                        // then; it is -1 if the item has already been removed.
                        int position = SelectSportAdapter.this.getData().indexOf(item);
                        OnSportDeleteListener listener = SelectSportAdapter.this.getOnDeleteClickListener();
                        if (listener != null) {
                            listener.onDelete(position);
                        }

                    }
                });
                dialog.show(SelectSportAdapter.this.fragmentManager, "");
            }
        });
    }

    public final OnSportDeleteListener getOnDeleteClickListener() {
        return this.onDeleteClickListener;
    }

    public final void setOnDeleteClickListener(OnSportDeleteListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnSportDeleteListener {
        void onDelete(int position);
    }
}
