/*
 * Builds a two-level expandable list from GroupItem and ExpandableItem nodes, with one provider
 * registered for each. getItemType maps each node to the view type its provider declares, so the
 * base node adapter can pick which provider binds the row.
 */
package com.example.main.adapter.LorveZo;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.main.adapter.LorveZo.provider.FirstProvider;
import com.example.main.adapter.LorveZo.provider.SecondProvider;

import java.util.List;

import app.lorvezo.bean.ExpandableItem;
import app.lorvezo.bean.GroupItem;

/**
 * Desc: 健康档案页面adapter
 */
public class LorveZoAdapter extends BaseNodeAdapter {

    /**
     * Holds the same SecondProvider instance registered in the constructor, so callers can attach
     * a child-click listener to it.
     */
    public SecondProvider secondProvider;

    public LorveZoAdapter() {
        addNodeProvider(new FirstProvider());
        addNodeProvider(secondProvider = new SecondProvider());
    }

    /**
     * Returns 1 or 2, matching FirstProvider and SecondProvider. Any other node yields -1, and no
     * provider here declares that type.
     */
    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof GroupItem) {
            return 1;
        } else if (node instanceof ExpandableItem) {
            return 2;
        }
        return -1;
    }

    public SecondProvider getSecondProvider() {
        return secondProvider;
    }
}
