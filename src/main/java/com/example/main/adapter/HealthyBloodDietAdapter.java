/*
 * Binds a list of diet records into grouped rows: each record shows its time and meal name, and
 * the first row of a run of records with the same meal type also shows a calorie total for that
 * type. Each row holds a nested list whose child adapter renders the record's detail items with
 * photo, name, remark, amount and calories. The total goes through the shared selectedDietType
 * field. convert sets that field on a group head before calling sumDietNumOfType, so the two must
 * run in that order, and setList resets it.
 */
package com.example.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.DetailListBean;
import com.example.main.bean.DietRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.DateUtils;

public final class HealthyBloodDietAdapter extends BaseQuickAdapter<DietRecord, BaseViewHolder> {
    /**
     * Meal type that sumDietNumOfType totals; convert sets it on each group head just before
     * summing, and setList resets it to 0.
     */
    public int selectedDietType;
    /**
     * Child adapters keyed by record, kept in insertion order; a record gets its adapter on its
     * first bind and reuses it whenever its row is bound again.
     */
    public final Map<DietRecord, HealthyDietItemAdapter> dietItemAdapters;

    public HealthyBloodDietAdapter(List<DietRecord> list) {
        super(R.layout.main_item_diet_item, list);
        this.dietItemAdapters = new LinkedHashMap<>();
    }

    public HealthyBloodDietAdapter() {
        this(null);
    }

    /**
     * Binds one record row; a record whose detail list is null or empty returns at once and gets
     * no binding.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, DietRecord item) {
        if ((item.getDetailList() == null) || item.getDetailList().isEmpty()) {
            return;
        }
        // The divider starts hidden; updateSameTypeVisibility shows it only when the next row has
        // a different meal type, so the last row of the list keeps it hidden.
        baseViewHolder.setGone(R.id.div, true);
        baseViewHolder.setGone(R.id.tv_time, false);

        // The stored time is reparsed from yyyy-MM-dd HH:mm:ss into a month, day, hour and minute
        // label, dropping year and seconds.
        String formattedTime = DateUtils.convertDateFormat(item.getDietTime(),
                "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
        baseViewHolder.setText(R.id.tv_time, formattedTime);

        String dietTypeName = getMealName(item);

        baseViewHolder.setText(R.id.tv_name, dietTypeName);

        // the total is only computed for the first record of each diet type
        double totalCalories;
        // A row starts a group when it is first in the list or the row before it has another type.
        int headPosition = baseViewHolder.getBindingAdapterPosition();
        // The total covers every record of that type anywhere in the list, not only the adjacent
        // run; two type-1 records with details of 120.5 and 80 give 200.5, shown as 200.
        if (headPosition <= 0 || getData().get(headPosition - 1).getDietType() != item.getDietType()) {
            selectedDietType = item.getDietType();
            totalCalories = sumDietNumOfType(0.0);
        } else {
            totalCalories = 0.0;
        }
        // Truncated, not rounded: a total of 0.9 becomes 0 and the label is hidden.
        int totalInt = (int) totalCalories;
        if (totalInt <= 0) {
            baseViewHolder.setGone(R.id.tv_small_num, true);
        } else {
            baseViewHolder.setText(R.id.tv_small_num, totalInt + " 千卡");
            baseViewHolder.setGone(R.id.tv_small_num, false);
        }

        // Runs after the total step, so its choices based on the neighbouring rows override the
        // visibility set above.
        updateSameTypeVisibility(item, baseViewHolder);

        RecyclerView rvDietItem = baseViewHolder.getView(R.id.rv_diet_item);
        HealthyDietItemAdapter healthyDietItemAdapter = null;
        // Only the first bind of a record builds a child adapter over its detail list; later binds
        // attach the stored one.
        if (dietItemAdapters.get(item) == null) {
            healthyDietItemAdapter = new HealthyDietItemAdapter(item.getDetailList());
            dietItemAdapters.put(item, healthyDietItemAdapter);
        }
        rvDietItem.setAdapter(dietItemAdapters.get(item));
    }

    /**
     * Adds to the given starting value the calories of every detail in every record whose type
     * equals selectedDietType, skipping null and non-positive numbers; callers pass 0.0.
     */
    public final double sumDietNumOfType(double totalCalories) {
        List<DietRecord> sameTypeList = new ArrayList<>();
        for (DietRecord it : getData()) {
            if (it.getDietType() == selectedDietType) {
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
     * Maps meal types 1 to 6 to their display names; any other type gives an empty string.
     */
    public final String getMealName(DietRecord item) {
        String dietTypeName = "";
        switch (item.getDietType()) {
            case 1:
                dietTypeName = "早餐";
                break;
            case 2:
                dietTypeName = "上午加餐";
                break;
            case 3:
                dietTypeName = "午餐";
                break;
            case 4:
                dietTypeName = "下午加餐";
                break;
            case 5:
                dietTypeName = "晚餐";
                break;
            case 6:
                dietTypeName = "晚上加餐";
                break;
            default:
                break;
        }
        return dietTypeName;
    }

    /**
     * Adjusts a row from its neighbours: the divider shows only before a change of meal type, and
     * a row whose previous row has the same type hides its name and total. A missing neighbour at
     * either end of the list leaves those views as convert set them.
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
                // Recomputes with selectedDietType, which convert has just set to this row's type,
                // so the total hides when it truncates to 0.
                baseViewHolder.setGone(R.id.tv_small_num, (int) sumDietNumOfType(0.0) <= 0);
            }
        }
    }

    /**
     * Clears the group type before the new data is bound, so no total is taken from the previous
     * list's type.
     */
    @Override
    public void setList(Collection<? extends DietRecord> data) {
        selectedDietType = 0;
        super.setList(data);
    }


    /**
     * Renders one detail item of a record in the small-picture layout.
     */
    public final class HealthyDietItemAdapter extends BaseQuickAdapter<DetailListBean, BaseViewHolder> {
        public HealthyDietItemAdapter(List<DetailListBean> list) {
            super(R.layout.main_item_diet_small_pic_item, list);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, DetailListBean item) {
            if (TextUtils.isEmpty(item.getDietProjectName())) {
                baseViewHolder.setGone(R.id.main_food_name, true);
            } else {
                baseViewHolder.setGone(R.id.main_food_name, false);
                baseViewHolder.setText(R.id.main_food_name, "#" + item.getDietProjectName());
            }


            if (TextUtils.isEmpty(item.getRemark())) {
                baseViewHolder.setGone(R.id.tv_remark, true);
            } else {
                baseViewHolder.setText(R.id.tv_remark, item.getRemark());
                baseViewHolder.setGone(R.id.tv_remark, false);
            }

            // Energy and calories are truncated to whole numbers and left blank when null or when
            // they truncate to 0 or less, so 0.6 shows nothing.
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
    }

}
