/*
 * Builds an expandable sport-record list. It reuses the DietSummary header provider for day rows,
 * type 1, and binds SportRecordItem nodes with SportSecondProvider as type 2.
 */
package com.example.main.adapter.dietorsport;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.main.adapter.dietorsport.provider.DietOrSportFirstProvider;
import com.example.main.adapter.dietorsport.provider.SportSecondProvider;

import java.util.List;

import app.brirovex.bean.DietSummary;
import app.brirovex.bean.SportRecordItem;

/**
 * Desc: 运动记录列表adapter
 */
public class AllSportRecordAdapter extends BaseNodeAdapter {

    public AllSportRecordAdapter() {
        addNodeProvider(new DietOrSportFirstProvider());
        addNodeProvider(new SportSecondProvider());
    }

    /**
     * Headers are DietSummary nodes here as well, since the shared first provider casts to that
     * class. Other nodes map to -1.
     */
    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof DietSummary) {
            return 1;
        } else if (node instanceof SportRecordItem) {
            return 2;
        }
        return -1;
    }
}
