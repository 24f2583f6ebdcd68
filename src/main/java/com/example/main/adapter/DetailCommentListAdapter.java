/*
 * Binds each row of a comment list: avatar, name, time, a delete control shown only for the
 * current user's own comments, and the body text with an optional tappable reply target. It also
 * shows a preview of up to two child replies and a light counter. Light taps go through
 * LightClickListener, which calls CommentActions.lightComment with the add or cancel URL. When
 * that call completes, the listener flips the bean's lightStatus, adjusts its count and asks the
 * adapter to rebind that position. The avatar and the reply-name span both route to the user topic
 * list.
 */
package com.example.main.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.CommentBean;
import com.example.network.api.APIConfig;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import app.shared.base.image.ImageLoader;
import app.util.UserCache;
import app.chart.render.CommentActions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class DetailCommentListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /**
     * Passed to CommentActions.lightComment on every light click. Only setLoggedIn writes it, so
     * callers must keep it current.
     */
    public boolean loggedIn;

    public final boolean isLoggedIn() {
        return loggedIn;
    }

    public final void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommentBean commentBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_pic);
        imageView.setOnClickListener(new UserAvatarClickListener(commentBean));
        ImageLoader.load(imageView, commentBean.getUserImage());
        baseViewHolder.setText(R.id.tv_name, commentBean.getNickName());
        baseViewHolder.setText(R.id.tv_time, commentBean.getReviewTime());
        // The delete control is visible only when the comment's creator account is the current
        // user. Both branches set visibility because recycled holders keep the previous row's
        // state.
        if (UserCache.isCurrentUser(commentBean.getCreateAccount())) {
            baseViewHolder.setGone(R.id.tv_delete, false);
        } else {
            baseViewHolder.setGone(R.id.tv_delete, true);
        }
        // With a reply target, the text is built as prefix, "@", reply nickname, separator and
        // content, so that only the "@nickname" part can be made tappable. Without a reply target,
        // the plain content is set.
        if (!TextUtils.isEmpty(commentBean.getReplyNickName())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder
                    .append("回复")
                    .append("@")
                    .append(commentBean.getReplyNickName())
                    .append("：")
                    .append(commentBean.getReviewContent());
            // The prefix holds no "@", so the first match is the one just after it. With the
            // two-character prefix, indexOf is 2, and for nickname "Ann" the span below covers [2,
            // 6), which is "@Ann". An "@" inside the nickname or content never moves the start
            // because the first match wins.
            int indexOf = StringsKt.indexOf(spannableStringBuilder, "@", 0, false);
            // the "@nickname" part opens the replied user's topic list
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build("/Home/UserTopicList")
                            .withString("accountId", commentBean.getReplyAccountId()).withString("messageSource", commentBean.getMessageSource()).withInt("specialSign", commentBean.getSpecialSign()).navigation();
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    // Uses the reply colour and turns off the underline that ClickableSpan's
                    // default draw state adds.
                    textPaint.setColor(getContext().getResources().getColor(R.color.base_reply_color));
                    textPaint.setUnderlineText(false);
                }
            }, indexOf, commentBean.getReplyNickName().length() + indexOf + 1, 0);
            TextView textView = baseViewHolder.getView(R.id.tv_content);
            // LinkMovementMethod is what lets taps reach the ClickableSpan; without it the span
            // only renders.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else {
            baseViewHolder.setText(R.id.tv_content, commentBean.getReviewContent());
        }
        // An empty child list hides the preview box. Otherwise the total shown comes from
        // getChildrenTotal rather than from the list size.
        if (commentBean.getChildren().isEmpty()) {
            baseViewHolder.setGone(R.id.ll_comment, true);
        } else {
            baseViewHolder.setGone(R.id.ll_comment, false);
            baseViewHolder.setText(R.id.tv_comment_total, getContext().getString(R.string.main_doc_detail_item_total_comment, commentBean.getChildrenTotal()));
            // Only indexes 0 and 1 are ever read, so children beyond the second are not previewed.
            // The second line is hidden for a single child so that a recycled row doesn't keep an
            // old reply.
            if (commentBean.getChildren().size() == 1) {
                baseViewHolder.setGone(R.id.tv_comment_two, true);
                renderFirstComment(baseViewHolder, commentBean);
            } else {
                baseViewHolder.setGone(R.id.tv_comment_two, false);
                renderFirstComment(baseViewHolder, commentBean);
                renderSecondComment(commentBean, baseViewHolder);
            }
        }
        // A zero count shows a text resource in place of the number.
        if (commentBean.getRepliesLightNum() != 0) {
            baseViewHolder.setText(R.id.tv_light_data, String.valueOf(commentBean.getRepliesLightNum()));
        } else {
            baseViewHolder.setText(R.id.tv_light_data, R.string.main_light);
        }
        // lightStatus 1 gets the subtitle colour and plain icon, and any other value gets red. The
        // click handler uses the same test to choose between adding and cancelling.
        if (commentBean.getLightStatus() == 1) {
            baseViewHolder.setTextColorRes(R.id.tv_light_data, R.color.base_future_subtitle);
            baseViewHolder.setImageResource(R.id.iv_light, R.mipmap.ic_light_data);
        } else {
            baseViewHolder.setTextColorRes(R.id.tv_light_data, R.color.base_light_red_color);
            baseViewHolder.setImageResource(R.id.iv_light, R.mipmap.ic_light_data_red);
        }
        ((TextView) baseViewHolder.getView(R.id.tv_light_data)).setOnClickListener(new LightClickListener(commentBean, baseViewHolder.getLayoutPosition()));
        ((ImageView) baseViewHolder.getView(R.id.iv_light)).setOnClickListener(new LightClickListener(commentBean, baseViewHolder.getLayoutPosition()));
    }

    /**
     * Reads index 0, so it must only be called when the child list is non-empty. The name and
     * content are HTML-escaped before formatting, so Html.fromHtml interprets only the format
     * resource's own markup.
     */
    public final void renderFirstComment(BaseViewHolder baseViewHolder, CommentBean commentBean) {
        baseViewHolder.setGone(R.id.tv_comment_one, false);
        TextView textView = baseViewHolder.getView(R.id.tv_comment_one);
        Context context = getContext();
        int resId = R.string.main_doc_detail_item_comment;
        Object[] args = new Object[2];
        CommentBean childForName = commentBean.getChildren().get(0);
        args[0] = htmlText(childForName.getNickName());
        CommentBean childForContent = commentBean.getChildren().get(0);
        args[1] = htmlText(childForContent.getReviewContent());
        textView.setText(Html.fromHtml(context.getString(resId, args)));
    }

    /**
     * Reads index 1, so it needs at least two children. It uses the plain format when the second
     * child has no reply nickname, and otherwise the reply format with name, reply target and
     * content, all escaped as in renderFirstComment.
     */
    public final void renderSecondComment(CommentBean commentBean, BaseViewHolder baseViewHolder) {
        String html;
        CommentBean secondChild = commentBean.getChildren().get(1);
        if (TextUtils.isEmpty(secondChild.getReplyNickName())) {
            html = getContext().getString(R.string.main_doc_detail_item_comment, htmlText(commentBean.getChildren().get(1).getNickName()), htmlText(commentBean.getChildren().get(1).getReviewContent()));
        } else {
            Context context = getContext();
            int resId = R.string.main_doc_detail_item_comment_reply;
            Object[] args = new Object[3];
            CommentBean childForName = commentBean.getChildren().get(1);
            args[0] = htmlText(childForName.getNickName());
            CommentBean childForReplyName = commentBean.getChildren().get(1);
            args[1] = htmlText(childForReplyName.getReplyNickName());
            CommentBean childForContent = commentBean.getChildren().get(1);
            args[2] = htmlText(childForContent.getReviewContent());
            html = context.getString(resId, args);
        }
        ((TextView) baseViewHolder.getView(R.id.tv_comment_two)).setText(Html.fromHtml(html));
    }

    /**
     * Escapes HTML-special characters, so for example "<b>" becomes "&lt;b&gt;" and user text
     * shows literally. A null value stays null instead of throwing.
     */
    private static String htmlText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Uses the comment row layout and passes the list straight to BaseQuickAdapter.
     */
    public DetailCommentListAdapter(List<CommentBean> list) {
        super(R.layout.main_item_doc_detail_review_list, list);
    }

    /**
     * When bit 0 of mask is set, the list argument is ignored and null is passed on.
     */
    public DetailCommentListAdapter(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list);
    }

    /**
     * Sets bit 0, so it is the same as passing a null list.
     */
    public DetailCommentListAdapter() {
        this(null, 1, null);
    }

    /**
     * Holds the bean and the position captured at bind time, and toggles the light state through
     * CommentActions.
     */
    public final class LightClickListener implements View.OnClickListener {
        public final CommentBean comment;
        public final int position;

        public LightClickListener(CommentBean commentBean, int position) {
            this.comment = commentBean;
            this.position = position;
        }

        public final CommentBean getComment() {
            return this.comment;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Taps on the current user's own comment do nothing. This checks getAccountId, while
            // the delete control checks getCreateAccount.
            if (UserCache.isCurrentUser(this.comment.getAccountId())) {
                return;
            }
            // Status 1 sends the add request with the success message, and any other status sends
            // the cancel request with the fail message.
            if (this.comment.getLightStatus() == 1) {
                CommentActions.lightComment(this.comment, APIConfig.NetApi.POST_ADD_LIGHT_URL, DetailCommentListAdapter.this.getContext().getString(R.string.main_doc_detail_light_success), DetailCommentListAdapter.this.isLoggedIn(), new CommentActions.CommentCallback() {
                    @Override
                    public final void onComplete() {
                        // The bean changes only once the request reports completion. For example,
                        // status 1 with count 4 becomes status 0 with count 5, and then the
                        // captured position is rebound so convert redraws the colour and number.
                        LightClickListener.this.getComment().setLightStatus(0);
                        LightClickListener.this.getComment().setRepliesLightNum(LightClickListener.this.getComment().getRepliesLightNum() + 1);
                        DetailCommentListAdapter.this.notifyItemChanged(LightClickListener.this.position);
                    }
                });
            } else {
                CommentActions.lightComment(this.comment, APIConfig.NetApi.POST_CANCEL_LIGHT_URL, DetailCommentListAdapter.this.getContext().getString(R.string.main_doc_detail_light_fail), DetailCommentListAdapter.this.isLoggedIn(), new CommentActions.CommentCallback() {
                    @Override
                    public final void onComplete() {
                        // Mirror of the add path: status 0 with count 5 goes back to status 1 with
                        // count 4.
                        LightClickListener.this.getComment().setLightStatus(1);
                        LightClickListener.this.getComment().setRepliesLightNum(LightClickListener.this.getComment().getRepliesLightNum() - 1);
                        DetailCommentListAdapter.this.notifyItemChanged(LightClickListener.this.position);
                    }
                });
            }
        }
    }
}
