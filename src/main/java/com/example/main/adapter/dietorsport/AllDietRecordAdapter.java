/*
 * Builds an expandable diet-record list. DietSummary nodes become header rows, bound by
 * DietOrSportFirstProvider as type 1. DietRecordItem nodes become entry rows, bound by
 * DietSecondProvider as type 2.
 */
package com.example.main.adapter.dietorsport;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.main.adapter.dietorsport.provider.DietOrSportFirstProvider;
import com.example.main.adapter.dietorsport.provider.DietSecondProvider;

import java.util.List;

import app.brirovex.bean.DietRecordItem;
import app.brirovex.bean.DietSummary;

/**
 * Desc: 饮食记录列表adapter
 */
public class AllDietRecordAdapter extends BaseNodeAdapter {

    public AllDietRecordAdapter() {
        addNodeProvider(new DietOrSportFirstProvider());
        addNodeProvider(new DietSecondProvider());
    }


    /**
     * Any node that is neither type maps to -1, and neither registered provider declares that
     * type.
     */
    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof DietSummary) {
            return 1;
        } else if (node instanceof DietRecordItem) {
            return 2;
        }
        return -1;
    }

}
