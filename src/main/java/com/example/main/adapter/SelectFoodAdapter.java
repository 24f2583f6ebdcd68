/*
 * Lists the foods a user has picked, each row with a photo, the diet item's name, its energy in
 * kilocalories and a delete button. Delete opens a confirmation TipsDialog hosted by the
 * constructor's FragmentManager. On confirm, the item's current index is handed to the
 * OnFoodDeleteListener, which has to do the actual removal.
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
import com.example.main.bean.FoodUploadBean;
import com.example.main.views.TipsDialog;

import java.math.BigDecimal;
import java.util.List;

public final class SelectFoodAdapter extends BaseQuickAdapter<FoodUploadBean, BaseViewHolder> {
    public OnFoodDeleteListener onDeleteClickListener;
    public final FragmentManager fragmentManager;

    public SelectFoodAdapter(FragmentManager fragmentManager, List<FoodUploadBean> datas) {
        super(R.layout.main_item_select_food, datas);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void convert(BaseViewHolder holder, final FoodUploadBean item) {
        // The same gray bordered shape serves as placeholder and error image, so an empty or
        // failing photo URL still leaves a framed box.
        Glide.with(getContext()).load(item.getPhotoUrl()).placeholder(R.drawable.main_shape_container_gray_border_5).error(R.drawable.main_shape_container_gray_border_5).into((ImageView) holder.getView(R.id.iv_add_food_pic));
        if (!TextUtils.isEmpty(item.getDietProjectName())) {
            holder.setText(R.id.main_food_name, item.getDietProjectName());
        } else {
            holder.setText(R.id.main_food_name, "");
        }

        // A null record number blanks the cell; otherwise rounding mode 4 (half up) gives two
        // decimals, so 150 shows "150.00千卡" and 3.14159 shows "3.14千卡".
        if (item.getDietRecordNum() != null) {
            double recordNum = (double) item.getDietRecordNum();
            BigDecimal energyB = new BigDecimal(recordNum);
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
                        // Resolved at confirm time, so it reflects the list as it is then; indexOf
                        // matches by equals and gives -1 once the item is gone.
                        int position = SelectFoodAdapter.this.getData().indexOf(item);
                        SelectFoodAdapter.OnFoodDeleteListener listener = SelectFoodAdapter.this.getOnDeleteClickListener();
                        if (listener != null) {
                            // With no listener set, confirming removes nothing.
                            listener.onDelete(position);
                        }

                    }
                });
                dialog.show(SelectFoodAdapter.this.fragmentManager, "");
            }
        });
    }

    public final SelectFoodAdapter.OnFoodDeleteListener getOnDeleteClickListener() {
        return this.onDeleteClickListener;
    }

    public final void setOnDeleteClickListener(SelectFoodAdapter.OnFoodDeleteListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnFoodDeleteListener {
        void onDelete(int position);
    }
}
