/*
 * Binds the DietSummary header row shared by the diet and sport record lists, showing the day name
 * and total energy, and turns its arrow on expand or collapse. A tap calls the adapter's
 * expandOrCollapse with payload 110. The adapter rebinds the header through the payload convert,
 * which animates the arrow. A full bind sets the angle with no animation. Both adapters register
 * this provider as view type 1, so their getItemType must return 1 for DietSummary nodes.
 */
package com.example.main.adapter.dietorsport.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;

import java.util.List;

import app.brirovex.bean.DietSummary;

/**
 * Desc: 饮食or运动一级列表
 */
public class DietOrSportFirstProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_item_all_drug_record_data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {
        DietSummary dietSummary = (DietSummary) data;
        baseViewHolder.setText(R.id.tv_day, dietSummary.getName());
        // The int cast drops the fraction before formatting, so an energy of 152.8 shows as 152.
        baseViewHolder.setText(R.id.tv_kp_num, getContext().getString(R.string.main_x_kp_china,(int)dietSummary.getEnergy()));
        // Setting the angle on every full bind keeps recycled holders from showing another row's
        // rotation.
        rotateIcon(baseViewHolder, data, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // Only payload 110, the value passed in onClick, animates the arrow. Any other payload
            // leaves the row as it is.
            if (payload instanceof Integer && (int) payload == 110) {
                // refresh arrow
                rotateIcon(helper, item, true);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Asks for an animated, notified toggle and passes 110 as the payload for this header's
        // rebind.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    /**
     * Turns the arrow to 90 degrees when expanded and 270 when collapsed. It animates over 200 ms
     * with deceleration when isRotate is true, and jumps to the angle otherwise.
     */
    public final void rotateIcon(@NonNull BaseViewHolder helper, @NonNull BaseNode item, boolean isRotate) {
        // Only the expanded flag from BaseExpandNode is read. A node of any other class would fail
        // this cast.
        BaseExpandNode groupItem = (DietSummary) item;
        ImageView imageView = (ImageView) helper.getView(R.id.iv);
        if (groupItem.isExpanded()) {
            //展开
            if (isRotate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(90f)
                        .start();
            } else {
                imageView.setRotation(90f);
            }
        } else {
            //收起
            if (isRotate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(270f)
                        .start();
            } else {
                imageView.setRotation(270f);
            }
        }
    }
}
