/*
 * Binds a GroupItem header row and turns its arrow as the group opens or closes. A tap calls the
 * adapter's expandOrCollapse with payload 110. The adapter then rebinds the header through the
 * payload convert overload, which animates the arrow. A full bind goes through the plain convert
 * and sets the arrow angle with no animation. Both paths read the expanded state from the node, so
 * the arrow always follows the data.
 */
package com.example.main.adapter.LorveZo.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;

import java.util.List;

import app.lorvezo.bean.GroupItem;

/**
 * Desc: 健康档案一级列表
 */
public class FirstProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_item_health_doc;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {
        GroupItem groupItem = (GroupItem) data;
        baseViewHolder.setText(R.id.title, groupItem.getLabel());
        // The value from getCount is passed as a drawable resource id. It must name an existing
        // drawable.
        baseViewHolder.setImageResource(R.id.iv_head, groupItem.getCount());

        // Recycled holders may keep an old rotation, so every full bind sets the angle directly.
        rotateIcon(baseViewHolder, data, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // Only payload 110, the value onClick passes, triggers the animation. Any other
            // payload leaves the row as it is.
            if (payload instanceof Integer && (int) payload == 110) {
                // refresh arrow
                rotateIcon(helper, item, true);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // The two true flags ask for an animated change with notification. The 110 is the parent
        // payload that the payload convert above checks for.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    /**
     * Turns the arrow to 90 degrees when the group is expanded and to 270 when it is collapsed.
     * When isRotate is true, the turn runs over 200 ms and slows toward the end. When it is false,
     * the arrow jumps to the angle at once.
     */
    public final void rotateIcon(@NonNull BaseViewHolder helper, @NonNull BaseNode item, boolean isRotate) {
        GroupItem groupItem = (GroupItem) item;
        ImageView imageView = (ImageView) helper.getView(R.id.iv);
        // By the time this is called from a payload rebind, expandOrCollapse has already flipped
        // the state. So this reads the new state.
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
