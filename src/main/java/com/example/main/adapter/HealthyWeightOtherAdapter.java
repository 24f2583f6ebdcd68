/*
 * Binds one body-composition indicator per row: its value, a label made of the name plus any unit,
 * and a level label colored by the level set that its standard name belongs to. Rows are treated
 * as three columns, and the third row of each group hides its divider.
 */
package com.example.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.chart.render.BodyCompositionHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.DetectionData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HealthyWeightOtherAdapter
        extends BaseQuickAdapter<DetectionData.ResultBean.WeightResult, BaseViewHolder> {

    public HealthyWeightOtherAdapter() {
        this(null);
    }

    public HealthyWeightOtherAdapter(List<DetectionData.ResultBean.WeightResult> list) {
        super(R.layout.main_item_weight_other_info, list);
    }

    @Override
    public void convert(
            @NotNull BaseViewHolder holder,
            @NotNull DetectionData.ResultBean.WeightResult item) {
        // Renames the bean itself, so it keeps "BMR" after binding and every later check in this
        // method sees the new name.
        if (Intrinsics.areEqual(item.getIndicatorName(), "能量代谢")) {
            item.setIndicatorName("BMR");
        }
        if (Intrinsics.areEqual(item.getIndicatorName(), "身体类型")) {
            ((TextView) holder.getView(R.id.tv_val)).setText("—");
        } else {
            // A zero value shows as "0", where String.valueOf would give "0.0".
            if (item.getVal() == 0.0) {
                ((TextView) holder.getView(R.id.tv_val)).setText("0");
            } else {
                ((TextView) holder.getView(R.id.tv_val)).setText(String.valueOf(item.getVal()));
            }
        }

        // These two indicator names hide the level label.
        boolean goneLevel = Intrinsics.areEqual(item.getIndicatorName(), "标准体重") ||
                Intrinsics.areEqual(item.getIndicatorName(), "去脂体重");

        holder.setGone(R.id.tv_level, goneLevel);
        ((TextView) holder.getView(R.id.tv_unit)).setText(
                TextUtils.isEmpty(item.getUnit()) ? item.getIndicatorName() :
                        item.getIndicatorName() + "（" + item.getUnit() + "）");
        TextView level = (TextView) holder.getView(R.id.tv_level);
        level.setText(item.getStandardName());
        // Low labels take the low color. Normal labels, and the body-type indicator whatever its
        // label, take the default color. Any other label takes the high color.
        if (BodyCompositionHelper.INSTANCE.getLowLevelLabels().contains(item.getStandardName())) {
            level.setTextColor(getContext().getResources().getColor(R.color.main_weight_level_low));
        } else if (BodyCompositionHelper.INSTANCE.getNormalLevelLabels().contains(item.getStandardName())
                || Intrinsics.areEqual(item.getIndicatorName(), "身体类型")) {
            level.setTextColor(getContext().getResources().getColor(R.color.base_text_default));
        } else {
            level.setTextColor(getContext().getResources().getColor(R.color.main_weight_level_high));
        }
        // Positions 2, 5, 8 and so on hide the divider; for position 2, (2+1)%3 == 0.
        holder.getView(R.id.div).setVisibility((holder.getLayoutPosition() + 1) % 3 == 0 ? View.GONE : View.VISIBLE);
    }

}
