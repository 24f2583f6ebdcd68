/*
 * Shows diet records in two modes. In edit mode rows are grouped by meal type: a row starts a
 * group when the row before it has another type. Only that head row shows the meal name and the
 * calorie total for the type, which is computed through lastDietType. Outside edit mode those
 * header views are hidden. Each row holds a nested list whose child adapter is built once per
 * record and cached, and it picks the small or big picture layout from editMode whenever it is
 * asked for an item type. Tapping a detail opens a dialog whose change callback is forwarded to
 * modifyListener.
 */
package com.example.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.DetailListBean;
import com.example.main.bean.DietRecord;
import com.example.main.views.DietRecordDetailDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.chart.render.MealTypeHelper;

public final class HealthyDietAdapter extends BaseQuickAdapter<DietRecord, BaseViewHolder> {
    /**
     * Used to show the detail dialog from a row's item click.
     */
    public final FragmentManager childFragmentManager;
    /**
     * Child adapters per record in insertion order, filled on a record's first bind.
     */
    public final Map<DietRecord, HealthyDietItemAdapter> itemAdapters;

    /**
     * Meal type that sumDietNumOfType totals; set on each group head in convert and reset to 0 by
     * setEditMode and setList.
     */
    public int lastDietType;

    /**
     * Read both by the outer rows and by each child adapter's type delegate; change it through
     * setEditMode so that the rows rebind.
     */
    public boolean editMode;

    public interface OnModifyListener{
        void onModify();
    }

    /**
     * Called when a detail dialog reports a change; may be null.
     */
    public OnModifyListener modifyListener;

    public HealthyDietAdapter(FragmentManager childFragmentManager, List<DietRecord> list) {
        super(R.layout.main_item_diet_item, list);
        this.childFragmentManager = childFragmentManager;
        this.itemAdapters = new LinkedHashMap<>();
    }

    public final OnModifyListener getOnModifyListener() {
        return this.modifyListener;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    /**
     * Resets lastDietType and rebinds every row so headers, totals and layouts follow the new
     * mode.
     */
    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
        lastDietType = 0;
        notifyDataSetChanged();
    }

    public final void setOnModifyListener(OnModifyListener onModifyListener) {
        this.modifyListener = onModifyListener;
    }

    /**
     * Adapter for one record's detail items; it keeps the record so the big layout can show the
     * record's meal name.
     */
    public final class HealthyDietItemAdapter extends BaseDelegateMultiAdapter<DetailListBean, BaseViewHolder> {
        public final DietRecord record;

        public HealthyDietItemAdapter(DietRecord record, List<DetailListBean> list) {
            super(list);
            this.record = record;
            // edit mode uses the small picture layout (2), otherwise the big one (1)
            this.setMultiTypeDelegate(new com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<DetailListBean>(){

                // Returns the same type for every position, taken from the outer adapter's
                // editMode at the moment of the call.
                @Override
                public int getItemType(List<? extends DetailListBean> list, int position) {
                    return isEditMode() ? 2 : 1;
                }
            });

            // Both types are registered on the delegate set above, so either value it returns maps
            // to a layout.
            com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<?> itemTypeDelegate = this.getMultiTypeDelegate();
            if(itemTypeDelegate != null) {
                itemTypeDelegate.addItemType(2, R.layout.main_item_diet_small_pic_item);
            }
            if(null == itemTypeDelegate) {
                return;
            }
            itemTypeDelegate.addItemType(1, R.layout.main_item_diet_big_pic_item);
        }

        /**
         * Binds the food name for both layouts first, then the fields of whichever layout the
         * holder's view type selects.
         */
        @Override
        public void convert(BaseViewHolder baseViewHolder, DetailListBean item) {
            if (TextUtils.isEmpty(item.getDietProjectName())) {
                baseViewHolder.setGone(R.id.main_food_name, true);
            } else {
                baseViewHolder.setGone(R.id.main_food_name, false);
                baseViewHolder.setText(R.id.main_food_name, "#" + item.getDietProjectName());
            }

            int itemViewType = baseViewHolder.getItemViewType();
            // View type 1 is the big-picture layout and 2 the small one, matching the registration
            // in the constructor.
            if (itemViewType != 1) {
                if (itemViewType == 2) {
                    if (TextUtils.isEmpty(item.getRemark())) {
                        baseViewHolder.setGone(R.id.tv_remark, true);
                    } else {
                        baseViewHolder.setText(R.id.tv_remark, item.getRemark());
                        baseViewHolder.setGone(R.id.tv_remark, false);
                    }
                    // Energy and calories are truncated to whole numbers and left blank when null
                    // or when they truncate to 0 or less, so 0.6 shows nothing.
                    if (item.getDietRecordEnergy() != null && (int) item.getDietRecordEnergy().doubleValue() > 0) {
                        baseViewHolder.setText(R.id.tv_num_g, (int) item.getDietRecordEnergy().doubleValue() + " " + item.getDietUnit());
                    } else {
                        baseViewHolder.setText(R.id.tv_num_g, "");
                    }

                    if (item.getDietRecordNum() != null && (int) item.getDietRecordNum().doubleValue() > 0) {
                        baseViewHolder.setText(R.id.tv_num, (int) item.getDietRecordNum().doubleValue() + " 千卡");
                    } else {
                        baseViewHolder.setText(R.id.tv_num, "");
                    }

                    // set image
                    Glide.with(getContext())
                            .load(item.getPhotoUrl())
                            .placeholder(R.drawable.main_shape_container_gray_border_5)
                            .error(R.drawable.main_shape_container_gray_border_5)
                            .into((ImageView) baseViewHolder.getView(R.id.iv_small_pic));
                }
            } else {


                if (TextUtils.isEmpty(item.getRemark())) {
                    baseViewHolder.setGone(R.id.tv_remark, true);
                } else {
                    baseViewHolder.setText(R.id.tv_remark, item.getRemark());
                    baseViewHolder.setGone(R.id.tv_remark, false);
                }

                // The meal tag comes from the enclosing record's type, so every detail of one
                // record shows the same tag.
                String dietTypeName = MealTypeHelper.INSTANCE.getMealName(record.getDietType());
                String typeStr = "#" + dietTypeName;
                baseViewHolder.setText(R.id.tv_eat_time, typeStr);

                // Rewrites the name bound above; when the name is empty the view is already
                // hidden, and its text is cleared too.
                if (TextUtils.isEmpty(item.getDietProjectName())) {
                    baseViewHolder.setText(R.id.main_food_name, "");
                } else {
                    baseViewHolder.setText(R.id.main_food_name, "#" + item.getDietProjectName());
                }

                if (item.getDietRecordNum() != null && (int) item.getDietRecordNum().doubleValue() > 0) {
                    baseViewHolder.setText(R.id.tv_num_kp, (int) item.getDietRecordNum().doubleValue() + " 千卡");
                } else {
                    baseViewHolder.setText(R.id.tv_num_kp, "");
                }

                // tapping the picture opens the image preview
                ImageView imageView = baseViewHolder.getView(R.id.iv_big_pic);
                // The click does nothing when the item has no photo URL, so only items with a
                // photo open the preview.
                imageView.setOnClickListener((v) -> {
                    if (TextUtils.isEmpty(item.getPhotoUrl())) {
                        return;
                    }
                    cc.shinichi.library.ImagePreview builder = cc.shinichi.library.ImagePreview.getInstance();
                    builder.setContext(getContext());
                    builder.setImage(item.getPhotoUrl());
                    builder.start();
                });

                Glide.with(getContext())
                        .load(item.getPhotoUrl())
                        .placeholder(R.drawable.main_shape_container_gray_border_5)
                        .error(R.drawable.main_shape_container_gray_border_5)
                        .into((ImageView) baseViewHolder.getView(R.id.iv_big_pic));
            }
        }
    }

    /**
     * Binds one record row; a record with a null or empty detail list returns before any view is
     * touched.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, DietRecord item) {
        if((item.getDetailList() == null) || item.getDetailList().isEmpty()) return;

        if(this.editMode) {
            // Name and divider start visible; updateSameTypeVisibility then hides them based on
            // the neighbouring rows.
            baseViewHolder.setGone(R.id.tv_name, false);
            baseViewHolder.setGone(R.id.div, false);
            String dietTypeName = MealTypeHelper.INSTANCE.getMealName(item.getDietType());

            baseViewHolder.setText(R.id.tv_name, dietTypeName);
            updateSameTypeVisibility(item, baseViewHolder);

            double totalCalories;
            // The head row of each group sums the total and later rows of the group get 0. The
            // head is found from the previous row, whatever order rows bind in.
            int position = baseViewHolder.getBindingAdapterPosition();
            // This runs after updateSameTypeVisibility, so its choice for tv_small_num is the
            // final one for the row. For rows of types 1, 1 and 3, where the type-1 details sum to
            // 310.4, the first row shows 310. The second row hides its total, and the third row
            // starts a new group.
            if (position <= 0 || getData().get(position - 1).getDietType() != item.getDietType()) {
                lastDietType = item.getDietType();
                totalCalories = sumDietNumOfType(0.0);
            } else {
                totalCalories = 0.0;
            }
            int totalInt = (int) totalCalories;
            if (totalInt <= 0) {
                baseViewHolder.setGone(R.id.tv_small_num, true);
            } else {
                baseViewHolder.setText(R.id.tv_small_num, totalInt + " 千卡");
                baseViewHolder.setGone(R.id.tv_small_num, false);
            }
        }else{
            // Outside edit mode no row shows a header, total or divider.
            baseViewHolder.setGone(R.id.tv_name, true);
            baseViewHolder.setGone(R.id.tv_small_num, true);
            baseViewHolder.setGone(R.id.div, true);
        }
        RecyclerView rvDietItem = baseViewHolder.getView(R.id.rv_diet_item);
        HealthyDietItemAdapter healthyDietItemAdapter;
        // The child adapter and its click listener are created only on a record's first bind;
        // later binds attach the cached adapter.
        if (itemAdapters.get(item) == null) {
            healthyDietItemAdapter = new HealthyDietItemAdapter(item, item.getDetailList());

            // The click opens a detail dialog for the tapped detail item together with the parent
            // record's id.
            healthyDietItemAdapter.setOnItemClickListener((adapter, clickedView, position) -> {
                DietRecordDetailDialog detailDialog = new DietRecordDetailDialog(R.style.Dialog);
                detailDialog.setData(healthyDietItemAdapter.getItem(position), item.getId());
                detailDialog.setOnModifyListener(new DietRecordDetailDialog.ModifyListener() {
                    @Override
                    public void onModify() {
                        // modifyListener is read when the dialog reports a change, so a listener
                        // set later still receives it.
                        if(modifyListener != null){
                            modifyListener.onModify();
                        }
                    }
                });

                detailDialog.show(childFragmentManager, "DietRecordDetailDialog");
            });

            itemAdapters.put(item, healthyDietItemAdapter);
        }

        rvDietItem.setAdapter(itemAdapters.get(item));
    }

    /**
     * Adds to the starting value the calories of all details in all records of type lastDietType
     * anywhere in the list, skipping null and non-positive numbers; convert passes 0.0.
     */
    public final double sumDietNumOfType(double totalCalories) {
        List<DietRecord> sameTypeList = new ArrayList<>();
        for (DietRecord it : getData()) {
            if (it.getDietType() == lastDietType) {
                sameTypeList.add(it);
            }
        }

        for (DietRecord it : sameTypeList) {
            if (it.getDetailList() != null && !it.getDetailList().isEmpty()) {
                for (DetailListBean detail : it.getDetailList()) {
                    if (detail.getDietRecordNum() != null && Double.compare(detail.getDietRecordNum(), 0) > 0) {
                        totalCalories += detail.getDietRecordNum();
                    }
                }
            }
        }
        return totalCalories;
    }


    /**
     * Hides the divider when the next row has the same meal type, and hides the name and total
     * when the previous row does; at either end of the list the missing neighbour leaves those
     * views unchanged.
     */
    public final void updateSameTypeVisibility(DietRecord item, BaseViewHolder baseViewHolder) {
        int position = baseViewHolder.getBindingAdapterPosition();
        int nextPosition = position + 1;
        if (nextPosition < getData().size()) {
            if (getData().get(nextPosition).getDietType() == item.getDietType()) {
                baseViewHolder.setGone(R.id.div, true);
            } else {
                baseViewHolder.setGone(R.id.div, false);
            }
        }
        int prevPosition = position - 1;
        if (prevPosition >= 0) {
            if (getData().get(prevPosition).getDietType() == item.getDietType()) {
                baseViewHolder.setGone(R.id.tv_name, true);
                baseViewHolder.setGone(R.id.tv_small_num, true);
            } else {
                baseViewHolder.setGone(R.id.tv_name, false);
                // This only makes the total visible; the total step in convert then hides it when
                // it truncates to 0.
                baseViewHolder.setGone(R.id.tv_small_num, false);
            }
        }
    }

    /**
     * Clears lastDietType before the new data is bound.
     */
    @Override
    public void setList(Collection<? extends DietRecord> data) {
        lastDietType = 0;
        super.setList(data);
    }
}
