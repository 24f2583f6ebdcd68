/*
 * Binds one recommended information item per row: a rounded cover image, the title, the topic type
 * name and three counters for reads, comments and likes. The layout id comes from the caller, so
 * that layout must contain every view id set here.
 */
package com.example.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.MessageInformationBean;

import app.shared.base.image.ImageLoader;

public class SeeDayRecommendAdapter extends BaseQuickAdapter<MessageInformationBean, BaseViewHolder> {

    public SeeDayRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageInformationBean item) {
        ImageLoader.loadRounded((ImageView) helper.getView(R.id.iv), item.getImage(), 5, 5, 0);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_type_name, item.getMessageLargeTopicTypeName());
        // Appending "" turns each count into a CharSequence, so setText never reads the number as
        // a string resource id.
        helper.setText(R.id.tv_read_num, item.getBrowseNum() + "");
        helper.setText(R.id.tv_comment_num, item.getCommentNum() + "");
        helper.setText(R.id.tv_star_num, item.getBeLikeNum() + "");
    }
}
