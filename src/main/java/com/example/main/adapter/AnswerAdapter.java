/*
 * Binds answer options to rows. In reveal mode it marks the correct options; otherwise it
 * highlights the user's picks, which are kept as position strings.
 */
package com.example.main.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.MsgInfoListBean.RecordsBean.OptionContentBean.OptionsBean;

import java.util.ArrayList;
import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

    public boolean showAnswer;
    /**
     * Holds adapter positions as strings, so "2" marks the third row. convert checks membership
     * with String.valueOf of the layout position.
     */
    public final List<String> selectedPositions = new ArrayList<>();

    public AnswerAdapter(int layoutResId, boolean showAnswer) {
        super(layoutResId);
        this.showAnswer = showAnswer;
    }

    @Override
    public void convert(BaseViewHolder helper, OptionsBean item) {
        ConstraintLayout clContainer = helper.getView(R.id.cl_container);
        TextView tvAnswerTitle = helper.getView(R.id.tv_answer_title);
        tvAnswerTitle.setText(item.getText());
        // In reveal mode an option counts as right when isRight is greater than zero, and the
        // user's picks are ignored.
        if (showAnswer) {
            //选中
            clContainer.setSelected(item.getIsRight() > 0);
            tvAnswerTitle.setSelected(item.getIsRight() > 0);
            //小对勾
            helper.setGone(R.id.iv_checked, !(item.getIsRight() > 0));
        } else {
            //选中
            boolean selected = selectedPositions.contains(String.valueOf(helper.getLayoutPosition()));
            // Outside reveal mode the check-mark view is left as it is here.
            clContainer.setSelected(selected);
            tvAnswerTitle.setSelected(selected);
        }
    }

    public List<String> getSelectedPositions() {
        return selectedPositions;
    }

}
