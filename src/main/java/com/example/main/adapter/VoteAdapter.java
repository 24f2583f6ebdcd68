/*
 * Renders a vote's options in one of two modes fixed at construction. With showRate, each option
 * shows its result: a bar whose width follows its ratio, the percentage, and a selected look when
 * isCheck is above zero. Without it, options act as choices whose selected look comes from
 * selectedPositions. That list holds layout positions as strings, and callers edit it through
 * getSelectedPositions and then refresh.
 */
package com.example.main.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.MsgInfoListBean.RecordsBean.OptionContentBean.OptionsBean;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ScreenUtils;
import app.util.DensityUtil;

public class VoteAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

    /**
     * Positions are stored as strings, e.g. "0" and "2" for the first and third options; the
     * adapter only reads this list.
     */
    public final List<String> selectedPositions = new ArrayList<>();

    public boolean showRate;

    public VoteAdapter(int layoutResId, boolean showRate) {
        super(layoutResId);
        this.showRate = showRate;
    }

    @Override
    public void convert(BaseViewHolder helper, OptionsBean item) {
        ConstraintLayout clContainer = (ConstraintLayout) helper.getView(R.id.cl_container);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_vote_title);
        tvTitle.setText(item.getText());

        if (showRate) {
            TextView tvRate = (TextView) helper.getView(R.id.tv_vote_rate);
            View clTotalView = helper.getView(R.id.container_bg);
            View clSelectView = helper.getView(R.id.container_stroke);
            // isCheck above zero marks the option the user voted for, and all five views get the
            // same flag so their selectors switch together.
            clContainer.setSelected(item.getIsCheck() > 0);
            tvTitle.setSelected(item.getIsCheck() > 0);
            tvRate.setSelected(item.getIsCheck() > 0);
            clTotalView.setSelected(item.getIsCheck() > 0);
            clSelectView.setSelected(item.getIsCheck() > 0);


            ViewGroup.LayoutParams params = clTotalView.getLayoutParams();
            // The bar is the ratio share of ScreenUtils.getScreenWidth() minus 18dp on each side. 100.0 keeps integer
            // ratios from truncating: 1080 minus 108 at 3x density, at 25%, gives 243.
            int width = (int) ((ScreenUtils.getScreenWidth() - (2 * DensityUtil.dp2px(getContext(), 18.0F))) * (item.getRatio() / 100.0));
            params.width = width;
            clTotalView.setLayoutParams(params);

            // The "查看更多 >" row is centred and gets no percentage; every other row is start-aligned
            // and shows the ratio with "%", e.g. 25 gives "25%".
            if (tvTitle.getText().toString().contains("查看更多 >")) {
                tvTitle.setGravity(Gravity.CENTER);
            } else {
                tvRate.setText(item.getRatio() + "%");
                tvTitle.setGravity(Gravity.START);
            }

        } else {
            // The layout position is used, so if items are inserted or removed, the stored strings
            // are not shifted with them.
            boolean select = selectedPositions.contains(String.valueOf(helper.getLayoutPosition()));
            tvTitle.setGravity(Gravity.CENTER);
            clContainer.setSelected(select);
            tvTitle.setSelected(select);
        }
    }

    public List<String> getSelectedPositions() {
        return selectedPositions;
    }


}
