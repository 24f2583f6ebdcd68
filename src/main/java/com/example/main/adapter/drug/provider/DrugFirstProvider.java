/*
 * Renders the expandable summary rows of the drug record list, binding the name text and turning
 * an arrow to match the node's expanded state. A click asks the owning adapter to toggle the node
 * with payload 110, and that payload brings the partial-bind convert back here so only the arrow
 * animates instead of the whole row being rebound.
 */
package com.example.main.adapter.drug.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.drug.bean.DrugSummary;

public class DrugFirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must equal what AllDrugRecordAdapter.getItemType returns for DrugSummary nodes, or
        // summary rows won't be matched to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_item_all_drug_record_data;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        DrugSummary entity = (DrugSummary) item;
        helper.setText(R.id.tv_day, entity.getName());
        // A full bind snaps the arrow without animation, so a recycled view shows the right angle
        // at once.
        rotateArrow(helper, item, false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            // 110 is the payload sent by the click handler to animate only the arrow
            if (payload instanceof Integer && ((int) payload == 110)) {
                rotateArrow(helper, item, true);
            }
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, @NotNull BaseNode data, int position) {
        // The trailing 110 is the payload the payload-taking convert checks for; changing one side
        // without the other leaves the arrow unanimated.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    /**
     * The cast assumes data is a DrugSummary; both angles are absolute, 90 degrees when expanded
     * and 270 when collapsed, whatever the current rotation, and animated turns take 200 ms with
     * deceleration.
     */
    public final void rotateArrow(@NotNull BaseViewHolder helper, @NotNull BaseNode data, boolean animate) {
        BaseExpandNode node = (DrugSummary) data;
        ImageView imageView = helper.getView(R.id.iv);
        if (node.isExpanded()) {
            if (animate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(90f)
                        .start();
            } else {
                imageView.setRotation(90f);
            }
        } else {
            if (animate) {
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
