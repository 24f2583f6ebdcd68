/*
 * Shows sport records as rows with a picture, project name, duration text and energy used, plus a
 * right-hand button whose look and action depend on the adapter-wide mode. Tapping the button
 * opens a confirm dialog. Confirming sends either an unfavorite request or a delete request for a
 * custom sport. On success the record is removed from the adapter's data and the row is animated
 * out. Unfavoriting also broadcasts the id it sent on a LiveDataBus channel. setMode only stores
 * the value, so callers must rebind the rows to show the new button.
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
import com.example.main.bean.SportRecordsBean;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;

import java.util.List;

import app.bus.LiveDataBus;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public final class AddSportAdapter extends BaseQuickAdapter<SportRecordsBean, BaseViewHolder> {
    /*
      模式 1：正常模式 2：（显示花心按钮）收藏模式 3：（显示红色垃圾桶）编辑模式
    */
    public int mode;
    /**
     * Hosts the confirmation dialogs opened from row button clicks.
     */
    public final FragmentManager fragmentManager;

    public AddSportAdapter(FragmentManager fragmentManager, List<SportRecordsBean> list) {
        // Reuses the food item layout, so the view ids below carry food names while holding sport
        // fields.
        super(R.layout.main_item_add_food, list);
        this.fragmentManager = fragmentManager;
        // Mode starts at 1, which hides the right-hand button until setMode and a rebind change
        // it.
        this.mode = 1;
    }


    @Override
    public void convert(BaseViewHolder holder, SportRecordsBean item) {
        // The gray shape covers both loading and failure, so a missing picture still shows a
        // bordered placeholder.
        Glide.with(getContext()).load(item.getSportPictures())
                .placeholder(R.drawable.main_shape_container_gray_border_5)
                .error(R.drawable.main_shape_container_gray_border_5)
                .into(((ImageView) holder.getView(R.id.iv_add_food_pic)));
        holder.setText(R.id.main_food_name, item.getSportProjectName());
        /*
            sportUnitNum 运动单位数量
            sportUnit 运动单位
            consumeEnergy 消耗能量
         */
        if (item.getSportUnitNum() <= 0) {
            // A unit count of zero or less shows this fixed text with no unit. Otherwise the count
            // and unit are joined by a space, so 30 and "分钟" give "30 分钟".
            holder.setText(R.id.tv_add_food_num_g, "0分钟");
        } else {
            holder.setText(R.id.tv_add_food_num_g, item.getSportUnitNum() + " " + item.getSportUnit());
        }
        // Energy is printed as it is, with no clamp on negatives, unlike the food adapter's
        // calories.
        holder.setText(R.id.tv_add_food_num, item.getConsumeEnergy() + "千卡");
        //mode 1：正常模式 2：（显示花心按钮）收藏模式 3：（显示红色垃圾桶）编辑模式

        switch (mode) {
            case 1:
                holder.setGone(R.id.iv_right_btn, true);
                break;
            case 2:
                holder.setGone(R.id.iv_right_btn, false);
                holder.setImageResource(R.id.iv_right_btn, R.mipmap.ic_diet_favorite_select);
                // A fresh listener per bind ties the button to this row's current record, not to
                // one left over from a recycled view.
                holder.<ImageView>getView(R.id.iv_right_btn).setOnClickListener(new ActionListener(item));
                break;
            case 3:
                holder.setGone(R.id.iv_right_btn, false);
                holder.setImageResource(R.id.iv_right_btn, R.mipmap.ic_add_food_delete);
                holder.<ImageView>getView(R.id.iv_right_btn).setOnClickListener(new ActionListener(item));
                break;
        }
    }

    public final class ActionListener implements View.OnClickListener {
        public final SportRecordsBean record;

        public ActionListener(SportRecordsBean item) {
            this.record = item;
        }

        public final SportRecordsBean getRecord() {
            return this.record;
        }

        @Override
        public void onClick(View v) {
            // The mode is read at click time. Mode 1 and any other value do nothing.
            switch (mode) {
                case 2:
                    TipsDialog unfavoriteDialog = new TipsDialog(R.style.DialogNoAni, "确定要取消收藏吗？", "取消", "确定", () -> {
                        //优先使用 sportProjectId，为空时使用 id
                        String id;
                        // Only a null sportProjectId falls back to the record id; an empty string
                        // is still sent as is.
                        if (getRecord().getSportProjectId() != null) {
                            id = getRecord().getSportProjectId();
                        } else {
                            id = getRecord().getId();
                        }
                        // Copied into a final local so that the callback broadcasts exactly the id
                        // that was sent.
                        final String favoriteId = id;
                        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.GET_SPORT_REMOVE_COLLECTION_LIST_URL.getApiUrl());
                        // This endpoint takes the parameter name "ids", while the delete request
                        // below sends "id".
                        builder.param("ids", favoriteId);
                        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(AddSportAdapter.this.getContext(), false) {
                            @Override
                            public void onResponse(SimpleResponse<String, String> result) {
                                if (null == result) return;
                                if (result.isSucceed()) {
                                    // The index is found again when the reply arrives, because the
                                    // list may have changed during the request. If the record is
                                    // no longer present, only the toast and the broadcast run.
                                    int indexOf = AddSportAdapter.this.getData().indexOf(ActionListener.this.getRecord());
                                    if (indexOf >= 0) {
                                        AddSportAdapter.this.getData().remove(indexOf);
                                        AddSportAdapter.this.notifyItemRemoved(indexOf);
                                    }
                                    com.hjq.toast.ToastUtils.show(AddSportAdapter.this.getContext().getString(R.string.main_remove_favorite_success));
                                    //通知其它页面该记录已取消收藏
                                    LiveDataBus.get().with("SPORT_ADD_FAVORITE_MSG", String.class)
                                            .setValue(favoriteId);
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
                        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.POST_REMOVE_SPORT_CUSTOM_URL.getApiUrl());
                        // Delete always sends the record's own id and never the project id.
                        builder.param("id", ActionListener.this.getRecord().getId());
                        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(AddSportAdapter.this.getContext(), false) {
                            @Override
                            public void onResponse(SimpleResponse<String, String> result) {
                                if (null == result) return;
                                if (result.isSucceed()) {
                                    int indexOf = AddSportAdapter.this.getData().indexOf(ActionListener.this.getRecord());
                                    if (indexOf >= 0) {
                                        AddSportAdapter.this.getData().remove(indexOf);
                                        AddSportAdapter.this.notifyItemRemoved(indexOf);
                                    }
                                    // A successful delete posts nothing on the bus, unlike
                                    // unfavoriting.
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
     * No notify call is made here; already bound rows keep their old button until they are
     * rebound.
     */
    public final void setMode(int i) {
        this.mode = i;
    }

}
