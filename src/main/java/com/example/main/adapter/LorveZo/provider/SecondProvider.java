/*
 * Binds an ExpandableItem row under a group: its title, subtitle, two views driven by its state
 * and, when present, a nested list of CodeItem name/code rows. A new inner adapter is built on
 * each bind. Taps on nested rows go to the one OnChildClickListener set through
 * setOnChildClickListener. The listener gets the outer row's adapter position and the tapped
 * child's index.
 */
package com.example.main.adapter.LorveZo.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;

import app.lorvezo.bean.CodeItem;
import app.lorvezo.bean.ExpandableItem;

/**
 * Desc: 健康档案二级列表
 */
public class SecondProvider extends BaseNodeProvider {
    /**
     * Null until setOnChildClickListener runs. It is checked when a click happens, so it may be
     * set after rows are bound.
     */
    public OnChildClickListener listener;
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_item_health_doc_sub1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {
        ExpandableItem item = (ExpandableItem) data;
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_content, item.getSubtitle());
        // tv_ic shows while the item is expanded. iv is hidden once the item is checked.
        baseViewHolder.setVisible(R.id.tv_ic, item.isExpanded());
        baseViewHolder.setVisible(R.id.iv, !item.isChecked());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_list);

        // A null list hides the nested list. An empty list still shows it, with no rows.
        if(item.getItems()!=null){
            recyclerView.setVisibility(View.VISIBLE);
            // The raw List cast lets the item's list be handed to an adapter typed on CodeItem.
            BaseQuickAdapter adapter = new BaseQuickAdapter<CodeItem,BaseViewHolder>(R.layout.main_item_health_doc_sub2, (java.util.List) item.getItems()) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, CodeItem codeItem) {
                    baseViewHolder.setText(R.id.tv_title, codeItem.getName());
                    baseViewHolder.setText(R.id.tv_content, codeItem.getCode());
                }
            };
            adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                if (listener!=null){
                    // The parent position is read when the click happens, not stored at bind time.
                    // So it matches the row's current place in the outer list.
                    listener.onChildClick(baseViewHolder.getAbsoluteAdapterPosition(),i);
                }
            });
            recyclerView.setAdapter(adapter);


        }else{
            recyclerView.setVisibility(View.GONE);
        }

    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Left empty, so tapping the row itself does nothing. Only nested rows report clicks.
     */
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {

    }


    /**
     * Callback for taps on nested rows. The first argument is the outer row's position and the
     * second is the index in the nested list.
     */
    public interface OnChildClickListener{
        /**
         *
         * @param p 父位置
         * @param i 子位置
         */
        void onChildClick(int p,int i);
    }
}
