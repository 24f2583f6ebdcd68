/*
 * Shows food records as rows with a picture, name, carbohydrate text and calories, plus a
 * right-hand button whose look and action depend on the adapter-wide mode. Tapping that button
 * opens a confirm dialog. Confirming posts either an unfavorite or a delete request, and a
 * successful reply removes the record from the adapter's data and animates the row out.
 * Unfavoriting also posts the record id on a LiveDataBus channel. setMode only stores the value,
 * so rows that are already bound keep their old button until they are rebound.
 */
package com.example.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.Records;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;

import java.util.List;

import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.util.TextHighlighter;
import app.bus.LiveDataBus;

public final class AddFoodAdapter extends BaseQuickAdapter<Records, BaseViewHolder> {
    /*
      模式 1：正常模式 2：（显示花心按钮）收藏模式 3：（显示红色垃圾桶）编辑模式
    */
    public int mode;
    /**
     * Hosts the confirmation dialogs opened from row button clicks.
     */
    public final FragmentManager fragmentManager;

    public AddFoodAdapter(FragmentManager fragmentManager, List<Records> list) {
        super(R.layout.main_item_add_food, list);
        this.fragmentManager = fragmentManager;
        // Mode starts at 1, so a new adapter shows no right-hand button until setMode changes the
        // mode and the rows are rebound.
        this.mode = 1;
    }

    @Override
    public void convert(BaseViewHolder holder, Records item) {
        // The same gray shape is used while loading and on failure, so a null or broken picture
        // URL still leaves a bordered placeholder.
        Glide.with(getContext()).load(item.getDietPictures())
                .placeholder(R.drawable.main_shape_container_gray_border_5)
                .error(R.drawable.main_shape_container_gray_border_5)
                .into(((ImageView) holder.getView(R.id.iv_add_food_pic)));
        holder.setText(R.id.main_food_name, item.getDietName());
        // Carbohydrate, unit count and unit are merged into one display string by the shared
        // highlighter.
        String formatCarbText = TextHighlighter.formatCarbText(item.getCarbohydrate(), item.getDietUnitNum(), item.getDietUnit());
        holder.setText(R.id.tv_add_food_num_g, formatCarbText);
        // Negative calories display as zero, so -5 shows "0千卡". Zero or more prints the value as
        // it is.
        if (item.getCalorie() < 0) {
            holder.setText(R.id.tv_add_food_num, "0千卡");
        } else {
            holder.setText(R.id.tv_add_food_num, item.getCalorie() + "千卡");
        }
        //mode 1：正常模式 2：（显示花心按钮）收藏模式 3：（显示红色垃圾桶）编辑模式

        switch (mode) {
            case 1:
                holder.setGone(R.id.iv_right_btn, true);
                break;
            case 2:
                holder.setGone(R.id.iv_right_btn, false);
                holder.setImageResource(R.id.iv_right_btn, R.mipmap.ic_diet_favorite_select);
                // A new listener is attached on every bind, so a recycled view's button always
                // carries the record it is now showing.
                holder.<ImageView>getView(R.id.iv_right_btn).setOnClickListener(new ActionListener(item));
                break;
            case 3:
                holder.setGone(R.id.iv_right_btn, false);
                holder.setImageResource(R.id.iv_right_btn, R.mipmap.ic_add_food_delete);
                holder.<ImageView>getView(R.id.iv_right_btn).setOnClickListener(new ActionListener(item));
                break;
        }
    }

    /**
     * Keeps the record of the row it was bound to. The action is chosen by reading the outer mode
     * at click time, not at bind time.
     */
    public final class ActionListener implements View.OnClickListener {
        public final Records record;

        public ActionListener(Records item) {
            this.record = item;
        }

        public final Records getRecord() {
            return this.record;
        }

        @Override
        public void onClick(View v) {
            // Mode 1 and any other value do nothing on click.
            switch (mode) {
                case 2:
                    // The lambda runs only when the user confirms; cancelling sends no request.
                    TipsDialog unfavoriteDialog = new TipsDialog(R.style.DialogNoAni, "确定要取消收藏吗？", "取消", "确定", () -> {
                        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.GET_DIET_REMOVE_RECORD_LIST_URL.getApiUrl());
                        builder.param("id", ActionListener.this.getRecord().getId());
                        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(AddFoodAdapter.this.getContext(), false) {
                            @Override
                            public void onResponse(SimpleResponse<String, String> result) {
                                if (null == result) return;
                                if (result.isSucceed()) {
                                    // The index is looked up again when the reply arrives, because
                                    // rows may have moved or been removed while the request was in
                                    // flight. An index of -1 skips the removal, but the toast and
                                    // the broadcast still follow.
                                    int indexOf = AddFoodAdapter.this.getData().indexOf(ActionListener.this.getRecord());
                                    if (indexOf >= 0) {
                                        AddFoodAdapter.this.getData().remove(indexOf);
                                        // Removing from the same list that notifyItemRemoved
                                        // reports keeps the RecyclerView's item count consistent
                                        // with the data.
                                        AddFoodAdapter.this.notifyItemRemoved(indexOf);
                                    }
                                    com.hjq.toast.ToastUtils.show(AddFoodAdapter.this.getContext().getString(R.string.main_remove_favorite_success));
                                    //通知其它页面该记录已取消收藏
                                    LiveDataBus.get().with("DIET_ADD_FAVORITE_MSG", String.class)
                                            .setValue(ActionListener.this.getRecord().getId());
                                } else {
                                    com.hjq.toast.ToastUtils.show(result.failed());
                                }
                            }
                        });
                    });
                    unfavoriteDialog.show(fragmentManager, "");
                    break;
                case 3:
                    TipsDialog deleteDialog = new TipsDialog(R.style.DialogNoAni, "确定要删除吗？", "取消", "确定", () -> {
                        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.GET_DIET_DELETE_CUSTOM_FOOD_URL.getApiUrl());
                        builder.param("id", ActionListener.this.getRecord().getId());
                        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(AddFoodAdapter.this.getContext(), false) {
                            @Override
                            public void onResponse(SimpleResponse<String, String> result) {
                                if (null == result) return;
                                if (result.isSucceed()) {
                                    int indexOf = AddFoodAdapter.this.getData().indexOf(ActionListener.this.getRecord());
                                    if (indexOf >= 0) {
                                        AddFoodAdapter.this.getData().remove(indexOf);
                                        AddFoodAdapter.this.notifyItemRemoved(indexOf);
                                    }
                                    // Unlike unfavoriting, a successful delete posts nothing on
                                    // the bus.
                                    com.hjq.toast.ToastUtils.show("删除成功");
                                } else {
                                    com.hjq.toast.ToastUtils.show(result.failed());
                                }
                            }
                        });
                    });
                    deleteDialog.show(fragmentManager, "");
                    break;
            }
        }
    }

    public final int getMode() {
        return this.mode;
    }

    /**
     * No notify call is made here; the caller must refresh the list for the new mode to appear.
     */
    public final void setMode(int i) {
        this.mode = i;
    }

}
