/*
 * Pages through membership grades in a banner: each page shows the growth a grade needs, an action
 * button, edge arrows and a three-column grid of that grade's benefits. userGrowth and growthValue
 * are set from outside and read at bind and click time, so they should be set before pages bind.
 * Benefit adapters are cached per grade in benefitAdapterMap, so rebinding a page reuses the same
 * adapter.
 */
package com.example.main.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.GradeBenefit;
import com.example.main.bean.GradeListBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hjq.toast.ToastUtils;

public class LevelBannerAdapter extends BannerAdapter<GradeListBean, LevelBannerAdapter.BannerViewHolder> {
    public final Context context;
    /**
     * Compared with each grade's bottom growth to pick the button's label and its route.
     */
    public int userGrowth = 0;
    /**
     * Only passed on to the growth detail route.
     */
    public int growthValue = 0;
    /**
     * Keyed by the grade bean's equals and hashCode; nothing here removes entries.
     */
    public final Map<GradeListBean, GradeBenefitAdapter> benefitAdapterMap = new HashMap<>();

    public LevelBannerAdapter(Context context, List<GradeListBean> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.main_item_my_level_item));
    }

    @Override
    public void onBindView(BannerViewHolder holder, GradeListBean data, int position, int size) {
        // The string resource is formatted with the bottom growth, then parsed as HTML so it can
        // carry markup.
        holder.needText.setText(Html.fromHtml(context.getString(R.string.main_level_need, data.getBottomGrowth())));
        // The comparison is strict, so a user whose growth equals the bottom growth, 100 against
        // 100, still sees the upgrade guide.
        if (userGrowth > data.getBottomGrowth()) {
            holder.actionButton.setText("成长值明细");
        } else {
            holder.actionButton.setText("升级攻略");
        }
        holder.actionButton.setOnClickListener(v -> {
            // The check runs again at tap time with the current userGrowth, so if userGrowth
            // changed after binding, the route can differ from the shown label.
            if (userGrowth > data.getBottomGrowth()) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/GrowthDetail").withInt("growthValue", growthValue).navigation();
            } else {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/InfoDetail").withString("docId", "5e0d80cf72964d0009d37998").navigation();
            }
        });

        // The first page hides the left arrow and the last page hides the right. With a single
        // page, position 0 takes the first branch, so its right arrow stays visible.
        if (position == 0) {
            holder.leftArrow.setVisibility(View.INVISIBLE);
            holder.rightArrow.setVisibility(View.VISIBLE);
        } else if (position == size - 1) {
            holder.leftArrow.setVisibility(View.VISIBLE);
            holder.rightArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.leftArrow.setVisibility(View.VISIBLE);
            holder.rightArrow.setVisibility(View.VISIBLE);
        }

        holder.benefitList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // The first bind of a grade creates and caches its adapter. setEmptyView with main_level_empty is
        // applied only on this creating bind.
        if (benefitAdapterMap.get(data) == null) {
            final GradeBenefitAdapter adapter = new GradeBenefitAdapter(R.layout.main_item_my_level_service_item, data.getBenefitDescribes());
            // The toast reads the adapter's data at tap time, so it names the benefit actually
            // tapped.
            adapter.setOnItemClickListener((quickAdapter, view, itemPosition) ->
                    ToastUtils.show("点击" + adapter.getData().get(itemPosition).getBenefitDescribe()));
            benefitAdapterMap.put(data, adapter);
            holder.benefitList.setAdapter(adapter);
            benefitAdapterMap.get(data).setEmptyView(R.layout.main_level_empty);
        } else {
            // A cached grade just reattaches its adapter to this holder's list.
            holder.benefitList.setAdapter(benefitAdapterMap.get(data));
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView leftArrow;
        public ImageView rightArrow;
        public RecyclerView benefitList;
        public TextView needText;
        public TextView actionButton;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            needText = itemView.findViewById(R.id.tv_need);
            actionButton = itemView.findViewById(R.id.tv_contain_btn);
            leftArrow = itemView.findViewById(R.id.iv_left_arrow);
            rightArrow = itemView.findViewById(R.id.iv_right_arrow);
            benefitList = itemView.findViewById(R.id.rv_list);
        }
    }

    public void setUserGrowth(int userGrowth) {
        this.userGrowth = userGrowth;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    /**
     * Loads each benefit's picture center-cropped and shows its description as the title.
     */
    public static class GradeBenefitAdapter extends BaseQuickAdapter<GradeBenefit, BaseViewHolder> {

        public GradeBenefitAdapter(int layoutResId, @Nullable List<GradeBenefit> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, GradeBenefit item) {
            Glide.with(getContext()).load(item.getPic()).centerCrop().into((ImageView) helper.getView(R.id.iv_top));
            helper.setText(R.id.tv_title, item.getBenefitDescribe());
        }
    }
}
