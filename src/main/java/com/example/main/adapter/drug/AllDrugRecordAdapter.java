/*
 * Lists drug records as a two-level tree: summary nodes bind through DrugFirstProvider as type 1,
 * and record nodes through DrugSecondProvider as type 2. getItemType maps each node's class to the
 * type that picks its provider.
 */
package com.example.main.adapter.drug;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.main.adapter.drug.provider.DrugFirstProvider;
import com.example.main.adapter.drug.provider.DrugSecondProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.drug.bean.DrugRecordItem;
import app.drug.bean.DrugSummary;

public class AllDrugRecordAdapter extends BaseNodeAdapter {
    public AllDrugRecordAdapter() {
        super();
        addNodeProvider(new DrugFirstProvider());
        addNodeProvider(new DrugSecondProvider());
    }


    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);
        if (item instanceof DrugSummary) {
            return 1;
        } else if (item instanceof DrugRecordItem) {
            return 2;
        }
        // Any other node class yields -1, which matches neither registered provider.
        return -1;
    }
}
