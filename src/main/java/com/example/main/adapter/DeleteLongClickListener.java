package com.example.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.AllWeightDetectionBean;
import com.example.main.views.TipsDialog;

import org.jetbrains.annotations.NotNull;

/**
 * A long-press on an inner detection row opens a confirmation dialog before deleting. It keeps the
 * outer adapter, the inner adapter, the day bean and the outer holder; the response updates both
 * lists, finding the day's row by its bean.
 */
public final class DeleteLongClickListener implements OnItemLongClickListener {

    @NotNull
    public final HealthyWeightHistoryAdapter weightAdapter;
    @NotNull
    public final HealthyWeightHistoryAdapter.WeightHistoryItemAdapter itemAdapter;
    @NotNull
    public final AllWeightDetectionBean weightBean;
    @NotNull
    public final BaseViewHolder holder;

    @Override
    public final boolean onItemLongClick(@NotNull BaseQuickAdapter<?, ?> adapter,
                                         @NotNull View view,
                                         int position) {
        // The pressed position is captured here and used later, when confirm is tapped.
        new TipsDialog(R.style.DialogNoAni,
                "确定删除这条记录？", "取消", "确定",
                new DeleteConfirmListener(this, position))
                .show(weightAdapter.getFragmentManager(), "");
        // Returning false reports the long-press as not consumed.
        return false;
    }

    public DeleteLongClickListener(
            @NotNull HealthyWeightHistoryAdapter weightAdapter,
            @NotNull HealthyWeightHistoryAdapter.WeightHistoryItemAdapter itemAdapter,
            @NotNull AllWeightDetectionBean weightBean,
            @NotNull BaseViewHolder holder) {
        super();
        this.weightAdapter = weightAdapter;
        this.itemAdapter = itemAdapter;
        this.weightBean = weightBean;
        this.holder = holder;
    }
}
