/*
 * Binds each feedback record: the user's avatar, time, text and an optional four-column grid of
 * the user's pictures. A reply block with its own picture grid is shown only when a reply message
 * exists. Each grid gets a fresh nested BaseQuickAdapter over the comma-split URL list. Tapping a
 * picture hands that list and the tapped index to the OnPictureClickListener, if one is set.
 */
package com.example.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.FeedBackListBean;

import java.util.Arrays;
import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedBackListBean.RecordsBean, BaseViewHolder> {

    /**
     * Optional; picture taps are dropped while it is null.
     */
    public OnPictureClickListener listener;

    public void setListener(OnPictureClickListener listener) {
        this.listener = listener;
    }

    public interface OnPictureClickListener {
        void onItemClick(List<String> images, int position);
    }

    public FeedbackListAdapter(int layoutResId, List<FeedBackListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FeedBackListBean.RecordsBean item) {
        // The reply block depends only on the reply message; if that is empty, the whole block
        // stays hidden whatever the other reply fields hold. Its title repeats the user's own
        // feedback text.
        if (TextUtils.isEmpty(item.getFeedbackReplyMsg())) {
            helper.setGone(R.id.cl_left, true);
        } else {
            helper.setGone(R.id.cl_left, false);
            helper.setText(R.id.tv_title, item.getUserFeedbackDetails());
            helper.setText(R.id.tv_feedback_time, item.getReplyTime());
            helper.setText(R.id.tv_feedback_content, item.getFeedbackReplyMsg());

            // isEmpty is called directly, so getEmployeePicture must be non-null. An empty string
            // hides the grid.
            if (item.getEmployeePicture().isEmpty()) {
                helper.setGone(R.id.rv_feedback_list, true);
            } else {
                helper.setGone(R.id.rv_feedback_list, false);
                RecyclerView recyclerView = helper.getView(R.id.rv_feedback_list);
                // A new layout manager and adapter are built on every bind, so a recycled row
                // never shows the previous record's pictures.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                // For example, "a.jpg,b.jpg" gives two cells. A trailing comma adds no cell
                // because split drops trailing empty strings.
                String[] picture = item.getEmployeePicture().split(",");

                BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.main_item_feedback_list_pic, Arrays.asList(picture)) {
                    @Override
                    public void convert(BaseViewHolder helper, Object item) {
                        String data = (String) item;
                        Glide.with(getContext()).load(data).into((ImageView) helper.getView(R.id.iv));
                    }
                };
                // The listener receives the nested adapter's data, which is the split URL list,
                // and the index within it.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    if (listener != null) {
                        listener.onItemClick(adapter.getData(), position);
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        }

        Glide.with(getContext()).load(item.getAccountPicture()).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_content, item.getUserFeedbackDetails());

        // The same grid logic applies to the user's own pictures, bound into rv_list;
        // getUserFeedbackPicture must also be non-null.
        if (item.getUserFeedbackPicture().isEmpty()) {
            helper.setGone(R.id.rv_list, true);
        } else {
            helper.setGone(R.id.rv_list, false);
            RecyclerView recyclerView = helper.getView(R.id.rv_list);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            String[] picture = item.getUserFeedbackPicture().split(",");

            BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.main_item_feedback_list_pic, Arrays.asList(picture)) {
                @Override
                public void convert(BaseViewHolder helper, Object item) {
                    String data = (String) item;
                    Glide.with(getContext()).load(data).into((ImageView) helper.getView(R.id.iv));
                }
            };
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (listener != null) {
                    listener.onItemClick(adapter.getData(), position);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }
}
