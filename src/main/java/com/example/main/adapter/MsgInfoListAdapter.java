/*
 * Binds one message feed row per MessageInformationBean: author header, time, topic, follow
 * button, clock-in badge, like and comment counters, an optional featured comment, and a content
 * area. Official messages (source "1") show a rounded cover image and a title. Other messages show
 * the message text, with a gold-icon integral prefix when one is set, plus media chosen by content
 * type: a video or single image in iv_pic_1, an image grid, or a vote or answer option list, the
 * last three through the nested rv_list. Each bind tags the row with its bean so that late Glide
 * results for recycled rows can be dropped. goldBitmap is decoded once and shared by all rows.
 */
package com.example.main.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.common.bean.UserInfo;
import com.example.common.recyclerview.RecyclerItemDecoration;
import com.example.common.views.CenteredImageSpan;
import com.example.main.R;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.MsgInfoListBean.RecordsBean.OptionContentBean.OptionsBean;

import cc.shinichi.library.ImagePreview;
import app.cache.CacheStore;
import app.shared.base.image.ImageLoader;
import app.util.DensityUtil;
import app.lib.common.util.BitmapUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 信息列表
 */
public class MsgInfoListAdapter extends BaseQuickAdapter<MessageInformationBean, BaseViewHolder> {

    /**
     * Decoded from R.mipmap.ic_gold on the first row that shows an integral, then reused for every
     * later row; each bind scales a new 18dp copy from it.
     */
    public Bitmap goldBitmap;

    /**
     * When false, the follow button is hidden on every row.
     */
    public boolean isShowFav = true;

    /**
     * Only rows bound after this call pick up the new value; rows already on screen keep their
     * state until they are rebound.
     */
    public void setShowFav(boolean showFav) {
        isShowFav = showFav;
    }

    /**
     * The layout must contain every view id that convert looks up, including iv_pic_1, rv_list and
     * the comment container.
     */
    public MsgInfoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageInformationBean messageInformationBean) {
        // Stores the bound bean on the row under the iv_pic_1 key. onResourceReady compares
        // against it by identity, so a bitmap that arrives after the row was recycled for another
        // message is ignored.
        holder.itemView.setTag(R.id.iv_pic_1, messageInformationBean);
        ImageLoader.loadAvatar(
                holder.getView(R.id.iv_header),
                messageInformationBean.getUserImage()
        );
        // An empty nickname falls back to the fixed official label for source "1" and to blank
        // text for any other source.
        holder.setText(R.id.tv_name, messageInformationBean.getNickName().isEmpty() ?
                (
                        messageInformationBean.getMessageSource().equals("1") ?
                                "示例官方" : ""
                ) : messageInformationBean.getNickName());
        // Official messages append the view count, e.g. a time T and 35 views give "T  35 人已看";
        // other messages show the time alone.
        holder.setText(R.id.tv_time, messageInformationBean.getMessageSource().equals("1") ?
                (messageInformationBean.getMessageTime() + "  " + messageInformationBean.getSbrowseNum() + " 人已看") :
                messageInformationBean.getMessageTime());
        // Falls back to the large topic type name when the topic type name is null or empty.
        holder.setText(R.id.tv_topic, !TextUtils.isEmpty(messageInformationBean.getTopicTypeName()) ?
                messageInformationBean.getTopicTypeName() : messageInformationBean.getMessageLargeTopicTypeName());
        // The follow button shows only when isShowFav is set and the author's account differs from
        // the logged-in account read from the MMKV "user_info" entry. Concern status 0 counts as
        // followed, giving "已关注" and the selected state; any other value gives "关注".
        if (isShowFav && !messageInformationBean.getAccountId().equals(CacheStore.getInstance().getMmkv().decodeParcelable("user_info", UserInfo.class).getAccountId())){
            holder.setGone(R.id.tv_fav, false);
            holder.setText(R.id.tv_fav, messageInformationBean.getConcernStatus() == 0 ? "已关注" : "关注");
            holder.getView(R.id.tv_fav).setSelected(messageInformationBean.getConcernStatus() == 0);
        } else {
            holder.setGone(R.id.tv_fav, true);
        }
        // setGone(true) hides the view, so the logo stays visible for official messages and for
        // other messages whose special sign is 0, and is hidden when the sign is nonzero.
        holder.setGone(R.id.iv_official_logo, messageInformationBean.getMessageSource().equals("1") ? false : (messageInformationBean.getSpecialSign() == 0 ? false : true));

        // A clock day of zero still shows the badge; only negative values hide it.
        // setVisible(false) makes the views INVISIBLE, so unlike setGone their space is kept.
        if (messageInformationBean.getClockDay() >= 0) {
            holder.setVisible(R.id.ll_container_clock_day, true);
            holder.setVisible(R.id.iv1, true);
            // Record type 1 shows the continuing-streak wording; any other value shows the plain
            // clock-in wording.
            holder.setText(R.id.tv_record_type, messageInformationBean.getRecordType() == 1 ? "已坚持打卡" : "已打卡");
            holder.setText(R.id.tv_day, messageInformationBean.getClockDay() + "");
        } else {
            holder.setVisible(R.id.ll_container_clock_day, false);
            holder.setVisible(R.id.iv1, false);
        }

        //评论数
        holder.setText(R.id.tv_comment_num, messageInformationBean.getCommentNum() > 0 ? messageInformationBean.getCommentNum() + "" : "评论");
        //点赞数
        holder.setText(R.id.tv_star_num, messageInformationBean.getSbeLikeNum() > 0 ? messageInformationBean.getSbeLikeNum() + "" : "点赞");
        //点赞状态
        holder.setImageResource(R.id.iv_star, messageInformationBean.getLikeStatus() == 0 ? R.mipmap.ic_star_check : R.mipmap.ic_star);
        // Like status 0 means liked: the checked star and the highlight text color. Any other
        // value shows the plain star with gray text.
        holder.setTextColor(R.id.tv_star_num, Color.parseColor(messageInformationBean.getLikeStatus() == 0 ? "#C0191F" : "#999999"));
        // The featured comment block and its divider iv2 show only when the review object and its
        // id are both non-null.
        if (messageInformationBean.getReviewInformation() != null && messageInformationBean.getReviewInformation().getId() != null) {
            holder.setGone(R.id.cl_comment_container, false);
            holder.setGone(R.id.iv2, false);
            // 评论头像
            ImageLoader.loadAvatar(
                    holder.getView(R.id.iv_comment_header),
                    messageInformationBean.getReviewInformation().getUserImage()
            );
            holder.setText(R.id.tv_comment_name, messageInformationBean.getReviewInformation().getNickName());
            holder.setText(R.id.tv_comment, messageInformationBean.getReviewInformation().getReviewContent());
            holder.setText(R.id.tv_comment_star_num, messageInformationBean.getReviewInformation().getRepliesLightNum() + "");
        } else {
            holder.setGone(R.id.cl_comment_container, true);
            holder.setGone(R.id.iv2, true);
        }
        // The official branch ignores the content type: only the cover image and the title show,
        // and the grid and the play icon stay gone.
        if (messageInformationBean.getMessageSource().equals("1")) {
            holder.setGone(R.id.iv_pic_1, false);
            holder.setGone(R.id.rv_list, true);
            holder.setGone(R.id.iv_video_play, true);
            holder.setVisible(R.id.iv_content_type, false);
            ImageLoader.loadRounded((ImageView) holder.getView(R.id.iv_pic_1), messageInformationBean.getImage(), 5, 5, 0);
            holder.setText(R.id.tv_content, messageInformationBean.getTitle());
        } else {
            // Only messages with option content (votes, quizzes) can carry an integral.
            if (messageInformationBean.getOptionContent() != null && messageInformationBean.getOptionContent().getIntegral() > 0) {
                // The integral is rendered as plain decimal digits, e.g. 20 becomes "20".
                String price = String.valueOf(messageInformationBean.getOptionContent().getIntegral());
                if (goldBitmap == null) {
                    goldBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_gold);
                }
                CenteredImageSpan imageSpan = new CenteredImageSpan(getContext(), BitmapUtil.scale(goldBitmap, DensityUtil.dp2px(getContext(), 18.f), DensityUtil.dp2px(getContext(), 18.f)));
                // Index 0 holds a placeholder character that the image span draws over. For
                // example, integral 20 gives "020  text": the gold icon covers index 0, and the
                // color and size spans cover indices 1 to 2, the digits "20", because the end is
                // price.length() + 1 = 3, exclusive.
                SpannableString spanStr = new SpannableString("0" + price + "  " + messageInformationBean.getMessageContent());
                spanStr.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA302")), 1, price.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // 修改字体大小
                spanStr.setSpan(new AbsoluteSizeSpan(17, true), 1, price.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.setText(R.id.tv_content, spanStr);
            } else {
                holder.setText(R.id.tv_content, messageInformationBean.getMessageContent());
            }
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_list);
            // Touches on the nested list are passed to the row's own onTouchEvent, so the row
            // still reacts when a gesture lands on the images or options.
            recyclerView.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));
            // The holder is recycled, so all media views are hidden first. Each case below shows
            // only the views it needs, and content types other than 1, 2 and 3 leave them all
            // hidden.
            holder.setGone(R.id.rv_list, true);
            holder.setGone(R.id.iv_pic_1, true);
            holder.setGone(R.id.iv_video_play, true);
            switch (messageInformationBean.getContentType()) {
                case 1:
                    //文字、图片、视频
                    holder.setVisible(R.id.iv_content_type, false);
                    if (!TextUtils.isEmpty(messageInformationBean.getVideo())) {
                        holder.setGone(R.id.iv_pic_1, false);
                        holder.setGone(R.id.rv_list, true);
                        holder.setGone(R.id.iv_video_play, false);
                        // Example: a 1080x1920 portrait video gets height dp2px(223) and width
                        // height / (1920/1080), about 0.56 of the height. A 1920x1080 landscape
                        // video gets width dp2px(228) and height 0.5625 of that width.
                        int height = messageInformationBean.getVideoHeight();
                        int width = messageInformationBean.getVideoWidth();
                        double bl = (double) (height) / width;
                        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv_pic_1).getLayoutParams();
                        if (height > width) {
                            layoutParams.height = DensityUtil.dp2px(getContext(), 223f);
                            layoutParams.width = (int) (layoutParams.height / bl);
                        } else {
                            layoutParams.width = DensityUtil.dp2px(getContext(), 228f);
                            layoutParams.height = (int) (bl * layoutParams.width);
                        }
                        holder.getView(R.id.iv_pic_1).setLayoutParams(layoutParams);
                        ImageLoader.loadRounded((ImageView) holder.getView(R.id.iv_pic_1), messageInformationBean.getVideo(), 5, 5, 0);
                        // Tapping the cover opens the /Common/VideoPlay route with the video URL
                        // passed as "VideoUrl".
                        holder.getView(R.id.iv_pic_1).setOnClickListener(v -> ARouter.getInstance().build("/Common/VideoPlay")
                                .withString("VideoUrl", messageInformationBean.getVideo())
                                .navigation());
                    } else {
                        holder.getView(R.id.iv_pic_1).setClickable(false);
                    }
                    // This block runs after the video block, so when a message has both a video
                    // and images, the image settings for iv_pic_1 and rv_list are applied last.
                    if (!TextUtils.isEmpty(messageInformationBean.getImage())) {
                        // The image field is a comma-separated URL list. String.split drops
                        // trailing empty entries, so "a,b," yields two items.
                        List<String> imgArr = Arrays.asList(messageInformationBean.getImage().split(","));
                        // Exactly one non-empty URL is shown in iv_pic_1; any other count goes to
                        // the grid.
                        if (imgArr.size() == 1 && !TextUtils.isEmpty(imgArr.get(0))) {
                            holder.setGone(R.id.iv_pic_1, false);
                            holder.setGone(R.id.rv_list, true);
                            // Loads the image as a Bitmap so that its pixel size is known before
                            // the view is sized; a failed load shows the common placeholder.
                            Glide.with(getContext()).asBitmap().load(imgArr.get(0)).error(R.drawable.common_placeholder)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            if (holder.itemView.getTag(R.id.iv_pic_1) != messageInformationBean) {
                                                return;
                                            }
                                            int height = resource.getHeight();
                                            int width = resource.getWidth();
                                            double bl = (double) (height) / width;
                                            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv_pic_1).getLayoutParams();
                                            // Same sizing as for video, except that landscape
                                            // images use a 223dp width. For example, an 800x600
                                            // image gets width dp2px(223) and height 0.75 of that
                                            // width.
                                            if (height > width) {
                                                layoutParams.height = DensityUtil.dp2px(MsgInfoListAdapter.this.getContext(), 223f);
                                                layoutParams.width = (int) (layoutParams.height / bl);
                                            } else {
                                                layoutParams.width = DensityUtil.dp2px(MsgInfoListAdapter.this.getContext(), 223f);
                                                layoutParams.height = (int) (bl * layoutParams.width);
                                            }
                                            holder.getView(R.id.iv_pic_1).setLayoutParams(layoutParams);
                                            holder.setImageBitmap(R.id.iv_pic_1, resource);
                                        }
                                    });
                        } else {
                            holder.setGone(R.id.iv_pic_1, true);
                            holder.setGone(R.id.rv_list, false);
                            // A new adapter is created on every bind. Null entries, such as the
                            // spacer inserted for four images, bind nothing and leave an empty
                            // cell.
                            BaseQuickAdapter picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.main_item_find_msg_pic) {
                                @Override
                                public void convert(@NonNull BaseViewHolder holder, String s) {
                                    if (s == null) {
                                        return;
                                    }
                                    ImageLoader.loadRounded((ImageView) holder.getView(R.id.iv), s, 5, 5, 0);
                                    // The query string is stripped and the path lowercased before
                                    // the check, so "x.GIF?picH=1" is labeled Gif.
                                    String suffix = s.split("\\?")[0].toLowerCase();
                                    if (suffix.endsWith(".gif")) {
                                        holder.setVisible(R.id.tv_pic_status, true);
                                        holder.setText(R.id.tv_pic_status, "Gif");
                                    }
                                    Uri uri = Uri.parse(s);
                                    // Image dimensions come only from the picH and picW query
                                    // parameters; when either one is missing or empty, no
                                    // long-image check is made.
                                    String picH = uri.getQueryParameter("picH");
                                    String picW = uri.getQueryParameter("picW");
                                    if (!TextUtils.isEmpty(picH) && !TextUtils.isEmpty(picW)) {
                                        int h = Integer.parseInt(picH);
                                        int w = Integer.parseInt(picW);
                                        double wh = (double) h / w;
                                        if (h >= w) {
                                            // wh * 750 > 1500 means h / w > 2. For example,
                                            // picH=3000 and picW=1000 give 2250, which shows the
                                            // "长图" label in place of any Gif label set above.
                                            if (wh * 750 > 1500) {
                                                holder.setVisible(R.id.tv_pic_status, true);
                                                holder.setText(R.id.tv_pic_status, "长图");
                                            }
                                        }
                                    }
                                }
                            };
                            picAdapter.setOnItemClickListener((adapter, view, position) -> {
                                // The preview list keeps only non-empty entries, so the spacer
                                // cell never appears in the preview.
                                List<String> srcList = new ArrayList<>();
                                List<String> allList = (List<String>) adapter.getData();
                                for (String item : allList) {
                                    if (TextUtils.isEmpty(item)) {
                                        continue;
                                    }
                                    srcList.add(item);
                                }
                                // the null placeholder at index 2 shifts later positions by one
                                int index = position;
                                // Example: four images are stored as [a, b, null, c, d], and
                                // tapping d at position 4 opens preview index 3. With three
                                // images, allList.get(2) is the third image itself, so there is no
                                // shift.
                                if (srcList.size() != 2) {
                                    if (TextUtils.isEmpty(allList.get(2)) && position > 1) {
                                        index = position - 1;
                                    }
                                }
                                ImagePreview imagePreviewBuilder = ImagePreview.getInstance();
                                imagePreviewBuilder.setContext(getContext());
                                imagePreviewBuilder.setIndex(index);
                                // Hides the preview's download button.
                                imagePreviewBuilder.setShowDownButton(false);
                                imagePreviewBuilder.setImageList(srcList);
                                imagePreviewBuilder.start();
                            });
                            // With three columns, the four-image list [a, b, null, c, d] lays out
                            // as a, b and a blank on the first row and c, d on the second, so the
                            // images show two per row.
                            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                            // The nested RecyclerView keeps its decorations when the row is
                            // recycled, so the 6dp spacing is added only on its first bind; adding
                            // it on every bind would stack the spacing.
                            if (recyclerView.getItemDecorationCount() == 0) {
                                recyclerView.addItemDecoration(new RecyclerItemDecoration(0, 0, DensityUtil.dp2px(getContext(), 6f), DensityUtil.dp2px(getContext(), 6f)));
                            }
                            recyclerView.setAdapter(picAdapter);
                            if (imgArr.size() == 4) {
                                List<String> newImg = new ArrayList<>();
                                newImg.addAll(imgArr);
                                newImg.add(2, null);
                                picAdapter.setList(newImg);
                            } else {
                                picAdapter.setList(imgArr);
                            }
                        }
                    }

                    break;
                case 2:
                    //投票
                    holder.setVisible(R.id.iv_content_type, true);
                    holder.setVisible(R.id.rv_list, true);
                    holder.setImageResource(R.id.iv_content_type, R.mipmap.ic_find_vote);

                    // The finished layout and flag are chosen when option status is 1 or
                    // expiration status is 0; otherwise the active layout is used. The same
                    // boolean is passed as the second argument. getOptionContent() must be
                    // non-null for content types 2 and 3.
                    BaseQuickAdapter voteAdapter = new VoteAdapter(
                            messageInformationBean.getOptionContent().getOptionStatus() == 1 || messageInformationBean.getOptionContent().getExpirationStatus() == 0 ?
                                    R.layout.main_item_find_vote : R.layout.main_item_find_vote_active,
                            messageInformationBean.getOptionContent().getOptionStatus() == 1 || messageInformationBean.getOptionContent().getExpirationStatus() == 0
                    );
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(voteAdapter);
                    List<OptionsBean> voteArr;
                    // More than four options are cut to the first four plus a synthetic "查看更多 >"
                    // option, so 6 options give 5 rows. The copy leaves the bean's own list
                    // untouched; with four or fewer options the bean's list is passed as it is.
                    if (messageInformationBean.getOptionContent().getOptions() != null && messageInformationBean.getOptionContent().getOptions().size() > 4) {
                        voteArr = new ArrayList<>(messageInformationBean.getOptionContent().getOptions().subList(0, 4));
                        OptionsBean bean = new OptionsBean();
                        bean.setText("查看更多 >");
                        voteArr.add(bean);
                    } else {
                        voteArr = messageInformationBean.getOptionContent().getOptions();
                    }
                    voteAdapter.setList(voteArr);
                    break;
                case 3:
                    //答题
                    holder.setVisible(R.id.iv_content_type, true);
                    holder.setVisible(R.id.rv_list, true);
                    holder.setImageResource(R.id.iv_content_type, R.mipmap.ic_find_answer);
                    // Same finished-or-active choice as the vote case, using the answer layouts.
                    BaseQuickAdapter answerAdapter = new AnswerAdapter(
                            messageInformationBean.getOptionContent().getOptionStatus() == 1 || messageInformationBean.getOptionContent().getExpirationStatus() == 0 ?
                                    R.layout.main_item_find_answer_finish : R.layout.main_item_find_answer_active,
                            messageInformationBean.getOptionContent().getOptionStatus() == 1 || messageInformationBean.getOptionContent().getExpirationStatus() == 0);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(answerAdapter);
                    List<OptionsBean> answerArr;
                    // Same four-option cap with a "查看更多 >" row as the vote case.
                    if (messageInformationBean.getOptionContent().getOptions() != null && messageInformationBean.getOptionContent().getOptions().size() > 4) {
                        answerArr = new ArrayList<>(messageInformationBean.getOptionContent().getOptions().subList(0, 4));
                        OptionsBean bean = new OptionsBean();
                        bean.setText("查看更多 >");
                        answerArr.add(bean);
                    } else {
                        answerArr = messageInformationBean.getOptionContent().getOptions();
                    }
                    answerAdapter.setList(answerArr);
                    break;
            }
        }
    }

    /**
     * Delegates to the base adapter and adds no view types of its own.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
