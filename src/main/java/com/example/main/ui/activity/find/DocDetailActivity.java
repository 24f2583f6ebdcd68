/*
 * Shows one feed post fetched by docId (text, pictures or video, and for vote or quiz posts an
 * option list with a submit button) above a paged comment list. onCreate injects docId, then
 * loadDetail stores the reply in messageInformation and runs fillDetail, which picks setupVoteView
 * or setupAnswerView by content type, then calls loadComments, which builds the comment adapter on
 * first use. Click handlers read messageInformation, so they wait for the first successful load.
 * selectedPosition lets bus events about replies and deletes update the last tapped comment, and
 * needRefresh makes onDestroy announce that the post changed.
 */
package com.example.main.ui.activity.find;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.common.recyclerview.RecyclerItemDecoration;
import com.example.main.R;
import com.example.main.adapter.AnswerAdapter;
import com.example.main.adapter.DetailCommentListAdapter;
import com.example.main.adapter.VoteAdapter;
import com.example.main.bean.CommentBean;
import com.example.main.bean.ListCommon;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.OperationType;
import com.example.main.bean.OptionUploadBean;
import com.example.main.bean.MsgInfoListBean.RecordsBean.OptionContentBean.OptionsBean;
import com.example.main.databinding.MainAcDocDetailBinding;
import com.example.main.views.CommentDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.bus.LiveDataBus;
import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import app.util.ColumnLabels;
import app.util.CountFormatter;
import app.util.DateUtils;
import app.util.DensityUtil;
import app.util.UserCache;
import app.like.effect.LikeEffectFactory;
import app.chart.render.CommentActions;
import app.chart.render.LikeActions;
import app.find.callback.DocDetailRefreshCallback;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

@Route(path = "/Home/DocDetail")
public class DocDetailActivity extends MvvmBaseActivity<MainAcDocDetailBinding, MvmBaseViewModel> {
    /**
     * Filled from the intent extra of the same name by ARouter.inject in onCreate; every detail
     * and comment request sends it.
     */
    @Autowired(name = "docId")
    public String docId;
    /**
     * Covers likeLayout from onCreate until the first successful detail response hides it.
     */
    private ViewSkeletonScreen skeletonScreen;
    /**
     * resultView and answerView hold what resultStub and answerStub inflated; they are kept
     * because a ViewStub can inflate only once.
     */
    private View resultView;
    private View answerView;
    /**
     * Latest detail response; null until the first successful loadDetail, which is why the click
     * handlers check it first.
     */
    private MessageInformationBean messageInformation;
    /**
     * Both adapters are built once and reused on every reload; submitOption replaces them with
     * finished ones.
     */
    private AnswerAdapter answerAdapter;
    private VoteAdapter voteAdapter;
    /**
     * Adapter position of the comment last tapped or opened, or -1; reply and delete bus events
     * act on this row.
     */
    private int selectedPosition = -1;
    private DetailCommentListAdapter commentAdapter;
    /**
     * Set when the user changes the post here (like, submit, any detail bus event); onDestroy then
     * broadcasts the post id.
     */
    private boolean needRefresh = false;
    /**
     * Taken when the instance is constructed; submitOption reports whole seconds since then as
     * takeUpTime.
     */
    private final long startTime = System.currentTimeMillis();
    /**
     * 1-based comment page last requested; loadComments advances it before appending and rolls it
     * back on a failed append.
     */
    private int currentPage = 1;
    /**
     * Cleared after the first successful detail load so recordBrowse runs once per screen.
     */
    private boolean firstLoad = true;
    /**
     * Total comment count from the latest comment page response, shown in the head text;
     * decrementTotalComments lowers it after a delete.
     */
    private int totalComments = 0;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_doc_detail;
    }

    /**
     * Refreshes the selected comment in place with two independent requests: one for its light
     * status and reply-light count, one for its first sub-replies and their total. Both mutate the
     * same CommentBean and re-render selectedPosition as read when each reply arrives, so they may
     * finish in either order. Requires selectedPosition to be a valid adapter position.
     */
    private void loadReviewDetail() {
        CommentBean comment = commentAdapter.getItem(selectedPosition);
        Map<String, Object> map = new HashMap<>();
        map.put("id", comment.getId());
        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.POST_REVIEW_DETAIL_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(map)));
        request.perform(new MyCallback<CommentBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<CommentBean, String> response) {
                if (response.isSucceed()) {
                    comment.setLightStatus(response.succeed().getLightStatus());
                    comment.setRepliesLightNum(response.succeed().getRepliesLightNum());
                    commentAdapter.notifyItemChanged(selectedPosition);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });

        // The map is reused for the second request; clearing it leaves only the keys for the
        // sub-reply list.
        map.clear();
        map.put("id", comment.getId());
        // Asks for two sub-replies; the total is stored separately through setChildrenTotal.
        map.put("size", 2);
        request = Kalle.post(APIConfig.NetApi.POST_SUB_REVIEW_LIST_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(map)));
        request.perform(new MyCallback<ListCommon<CommentBean>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<ListCommon<CommentBean>, String> response) {
                if (response.isSucceed()) {
                    comment.setChildrenTotal(response.succeed().getTotal());
                    comment.setChildren(response.succeed().getRecords());
                    commentAdapter.notifyItemChanged(selectedPosition);
                }
            }
        });
    }

    /**
     * Posts the chosen collect endpoint for this post. On success it toasts messageRes, stores
     * status as the new collect status, broadcasts it on DOC_DETAIL_COLLECT_CHANGE_MSG and redraws
     * the icon; on failure nothing local changes, so the icon keeps its old state.
     */
    private void toggleCollect(APIConfig.NetApi api, final int messageRes, final int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("collectContentId", messageInformation.getId());
        SimpleBodyRequest.Api request = Kalle.post(api.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(map)));
        request.perform(new MyCallback<String>(this, false) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    com.hjq.toast.ToastUtils.show(messageRes);
                    messageInformation.setCollectStatus(status);
                    LiveDataBus.get().with("DOC_DETAIL_COLLECT_CHANGE_MSG", Integer.class).setValue(status);
                    updateCollectIcon();
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * Renders a quiz post: prompt wording, expiry line, option list and submit button. The post
     * counts as finished when optionStatus is 1 or expirationStatus is 0; then the result panel is
     * shown, taps are ignored and submit is hidden. Called again on every detail reload, it reuses
     * an existing answerAdapter, which keeps the finished flag it was built with.
     */
    private void setupAnswerView() {
        int multipleNumber = messageInformation.getOptionContent().getMultipleNumber();
        // multipleNumber is how many options may be picked; 1 selects the single-answer wording,
        // any other value the multiple-answer wording.
        if (multipleNumber == 1) {
            viewDataBinding.tvContent.setText(getString(R.string.main_doc_detail_one_right_answer,
                    messageInformation.getMessageContent()));
        } else {
            viewDataBinding.tvContent.setText(getString(R.string.main_doc_detail_multi_right_answer,
                    messageInformation.getMessageContent()));
        }

        showExpireTime(true);
        viewDataBinding.ivContentType.setVisibility(View.VISIBLE);
        viewDataBinding.ivContentType.setImageResource(R.mipmap.ic_find_answer);

        final boolean finished = messageInformation.getOptionContent().getOptionStatus() == 1
                || messageInformation.getOptionContent().getExpirationStatus() == 0;
        if (finished) {
            showAnswerResult();
        }


        if (answerAdapter == null) {
            int layoutRes = finished ? R.layout.main_item_find_answer_finish : R.layout.main_item_find_answer_active;
            answerAdapter = new AnswerAdapter(layoutRes, finished);
            // finished is captured when the adapter is built, so later reloads reuse this listener
            // with that value.
            answerAdapter.setOnItemClickListener((adapter, view, pos) -> {
                if (finished) {
                    return;
                }
                viewDataBinding.tvSubmit.setSelected(true);
                // Selections are stored as position strings; tapping an already selected option
                // changes nothing, so an option cannot be deselected here.
                if (!answerAdapter.getSelectedPositions().contains(String.valueOf(pos))) {
                    answerAdapter.getSelectedPositions().add(String.valueOf(pos));
                    // When a new pick pushes the count past multipleNumber, entry 0 is removed:
                    // with multipleNumber 2 and taps on 0, 1 then 3, the selection goes 0,1,3 and
                    // is trimmed to 1,3.
                    if (answerAdapter.getSelectedPositions().size() > messageInformation.getOptionContent().getMultipleNumber()) {
                        answerAdapter.getSelectedPositions().remove(0);
                    }
                    answerAdapter.notifyDataSetChanged();
                }
            });
        }

        if (!finished) {
            viewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
            // Submitting with nothing selected is ignored.
            viewDataBinding.tvSubmit.setOnClickListener(v -> {
                if (answerAdapter.getSelectedPositions().size() == 0) {
                    return;
                }
                submitOption(true);
            });
        } else {
            viewDataBinding.tvSubmit.setVisibility(View.GONE);
        }

        viewDataBinding.rvOptions.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvOptions.setAdapter(answerAdapter);
        // setList runs on every call so a reload shows fresh option data even when the adapter is
        // reused.
        answerAdapter.setList(messageInformation.getOptionContent().getOptions());
    }

    /**
     * Collect status 1 shows ic_uncollect and any other value shows ic_collect; called after each
     * load and each successful toggle.
     */
    private void updateCollectIcon() {
        if (messageInformation.getCollectStatus() == 1) {
            viewDataBinding.ivCollect.setImageResource(R.mipmap.ic_uncollect);
        } else {
            viewDataBinding.ivCollect.setImageResource(R.mipmap.ic_collect);
        }
    }

    /**
     * expirationStatus 0 shows the ended text; otherwise the expiry timestamp is cut from
     * date-time to date only and shown, and quiz posts also reveal answerTip.
     */
    private void showExpireTime(boolean isAnswer) {
        viewDataBinding.tvExpireTime.setVisibility(View.VISIBLE);
        if (messageInformation.getOptionContent().getExpirationStatus() == 0) {
            viewDataBinding.tvExpireTime.setText(getString(R.string.main_already_end));
        } else {
            if (isAnswer) {
                viewDataBinding.answerTip.setVisibility(View.VISIBLE);
            }
            String date = DateUtils.convertDateFormat(messageInformation.getOptionContent().getExpirationDate(),
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd");
            viewDataBinding.tvExpireTime.setText(getString(R.string.main_time_end,
                    date));
        }
    }

    /**
     * Like status 1 selects ic_like with grey count text; any other value selects ic_star_check
     * with red count text.
     */
    private void updateLikeStatus() {
        if (messageInformation.getLikeStatus() == 1) {
            viewDataBinding.ivLike.setImageResource(R.mipmap.ic_like);
            viewDataBinding.tvLikeNum.setTextColor(Color.parseColor("#666666"));
        } else {
            viewDataBinding.ivLike.setImageResource(R.mipmap.ic_star_check);
            viewDataBinding.tvLikeNum.setTextColor(Color.parseColor("#C0191F"));
        }
    }

    /**
     * Builds the correct-answer and user-answer strings by appending ColumnLabels.toLabel(i) for
     * each option flagged isRight or isCheck, in option order. Because both follow the same order,
     * equal strings mean the user picked exactly the right set: right options 0 and 2 with picks 0
     * and 2 match, picks 2 alone do not.
     */
    private void showAnswerResult() {
        // getViewStub returns null once the stub has inflated, so requireNonNull would throw on a
        // second pass; the cached view prevents that.
        if (answerView == null) {
            answerView = Objects.requireNonNull(viewDataBinding.answerStub.getViewStub()).inflate();
        }
        StringBuilder rightAnswer = new StringBuilder();
        StringBuilder userAnswer = new StringBuilder();
        for (int i = 0; i < messageInformation.getOptionContent().getOptions().size(); i++) {
            final OptionsBean option = messageInformation.getOptionContent().getOptions().get(i);
            if (option.getIsRight() == 1) {
                rightAnswer.append(ColumnLabels.toLabel(i));
            }
            if (option.getIsCheck() == 1) {
                userAnswer.append(ColumnLabels.toLabel(i));
            }
        }
        final TextView tvAnswer = answerView.findViewById(R.id.tv_answer);
        // optionStatus 1 shows both answers and the result panel; any other value shows only the
        // correct answer.
        if (messageInformation.getOptionContent().getOptionStatus() == 1) {
            tvAnswer.setText(getString(R.string.main_doc_detail_right_answer_and_you, rightAnswer.toString(), userAnswer));

            final boolean isRight = rightAnswer.toString().equals(userAnswer.toString());
            if (resultView == null) {
                resultView = Objects.requireNonNull(viewDataBinding.resultStub.getViewStub()).inflate();
            }
            // Only a correct pick changes the top image and sets the centre text, rendered as HTML
            // with the value of getIntegral.
            if (isRight) {
                ((ImageView) resultView.findViewById(R.id.iv_top)).setImageResource(R.mipmap.ic_detail_right_answer);
                ((TextView) resultView.findViewById(R.id.tv_center))
                        .setText(Html.fromHtml(getString(
                                R.string.main_detail_right_answer,
                                messageInformation.getOptionContent().getIntegral())));
            }

            resultView.findViewById(R.id.tv_bottom).setOnClickListener(view
                    -> com.hjq.toast.ToastUtils.show("邀请好友参与点击事件"));
        } else {
            tvAnswer.setText(getString(R.string.main_doc_detail_right_answer, rightAnswer.toString()));
        }
        ((TextView) answerView.findViewById(R.id.tv_answer_analysis))
                .setText(messageInformation.getAnalysis());
    }

    /**
     * Renders a vote post like setupAnswerView but with no result panel and with single selection.
     * finished has the same meaning, and a reused voteAdapter keeps the finished value it was
     * built with.
     */
    private void setupVoteView() {
        showExpireTime(false);
        viewDataBinding.ivContentType.setVisibility(View.VISIBLE);
        viewDataBinding.ivContentType.setImageResource(R.mipmap.ic_find_vote);

        final boolean finished = messageInformation.getOptionContent().getOptionStatus() == 1
                || messageInformation.getOptionContent().getExpirationStatus() == 0;

        if (voteAdapter == null) {
            int layoutRes = finished ? R.layout.main_item_find_vote : R.layout.main_item_find_vote_active;
            voteAdapter = new VoteAdapter(layoutRes, finished);
            voteAdapter.setOnItemClickListener((adapter, view, pos) -> {
                if (finished) {
                    return;
                }
                viewDataBinding.tvSubmit.setSelected(true);
                if (!voteAdapter.getSelectedPositions().contains(String.valueOf(pos))) {
                    // Clearing before adding keeps exactly one vote selected.
                    voteAdapter.getSelectedPositions().clear();
                    voteAdapter.getSelectedPositions().add(String.valueOf(pos));
                    voteAdapter.notifyDataSetChanged();
                }
            });
        }

        if (!finished) {
            viewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
            viewDataBinding.tvSubmit.setOnClickListener(v -> {
                if (voteAdapter.getSelectedPositions().size() == 0) {
                    return;
                }
                submitOption(false);
            });
        } else {
            viewDataBinding.tvSubmit.setVisibility(View.GONE);
        }

        viewDataBinding.rvOptions.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvOptions.setAdapter(voteAdapter);
        voteAdapter.setList(messageInformation.getOptionContent().getOptions());
    }

    /**
     * Opens the quick comment box; comment is null for a top-level comment, otherwise the comment
     * being replied to. Sending posts through CommentActions.addComment with the post id, source
     * and special sign, while the enlarge action closes the box and carries hint, typed text and
     * the same ids to the full-screen input route.
     */
    private void showCommentDialog(final String hint, final CommentBean comment) {
        CommentDialog dialog = new CommentDialog(this, R.style.Dialog);
        dialog.setHint(hint);
        dialog.setOnTextSendListener(text -> CommentActions.addComment(this,
                text,
                comment,
                false,
                messageInformation.getId(),
                messageInformation.getMessageSource(), messageInformation.getSpecialSign(), null));
        dialog.setOnLargeClickListener(text -> {
            dialog.dismiss();
            ARouter.getInstance().build("/Home/LargeCommentInput")
                    .withString("hint", hint)
                    .withString("text", text)
                    .withParcelable("commentBean", comment)
                    .withString("messageContentId", messageInformation.getId())
                    .withString("messageSource", messageInformation.getMessageSource())
                    .withInt("specialSign", messageInformation.getSpecialSign())
                    .withBoolean("isReply", false)
                    .navigation();
        });
        dialog.show();
    }

    /**
     * A single picture gets its own rounded view; tapping it opens the preview with just that URL
     * and no download button.
     */
    private void showSingleImage(String picUrl) {
        viewDataBinding.ivSinglePic.setVisibility(View.VISIBLE);
        ImageLoader.loadRounded(viewDataBinding.ivSinglePic, picUrl, 5, 5, 0);
        viewDataBinding.ivSinglePic.setOnClickListener(view -> {
            cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
            preview.setContext(DocDetailActivity.this);
            preview.setShowDownButton(false);
            preview.setImage(picUrl);
            preview.start();
        });
    }

    /**
     * Blank title so the toolbar shows only the up arrow, which finishes the activity.
     */
    private void initView() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Shows several pictures in a three-column staggered grid and opens a swipeable preview on
     * tap. Each cell loads its URL rounded, adds a Gif badge when the part before any query string
     * ends in .gif in any case, and adds a long-image badge when the picH and picW query
     * parameters describe a picture at least as tall as wide and more than twice as tall.
     */
    private void showPictures(List<String> urls) {
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(R.layout.main_item_find_msg_pic) {
                    @Override
                    public void convert(BaseViewHolder holder, String item) {
                        // null is the placeholder cell inserted for four pictures; it stays empty.
                        if (item == null) {
                            return;
                        }
                        ImageLoader.loadRounded((ImageView) holder.getView(R.id.iv), item, 5, 5, 0);
                        if (item.split("\\?")[0].toLowerCase().endsWith(".gif")) {
                            holder.setVisible(R.id.tv_pic_status, true);
                            holder.setText(R.id.tv_pic_status, "Gif");
                        }
                        Uri uri = Uri.parse(item);
                        String picH = uri.getQueryParameter("picH");
                        String picW = uri.getQueryParameter("picW");
                        if (!TextUtils.isEmpty(picH) && !TextUtils.isEmpty(picW)) {
                            int pH = Integer.parseInt(picH);
                            int pW = Integer.parseInt(picW);
                            // height / width × 750 > 1500 is the same as height > 2 × width: picH
                            // 3000 with picW 1000 gives 2250 and gets the badge, picH 1800 with
                            // picW 1000 gives 1350 and does not.
                            if (pH >= pW && pH * 1.0 / pW * 750 > 1500) {
                                holder.setVisible(R.id.tv_pic_status, true);
                                holder.setText(R.id.tv_pic_status, "长图");
                            }
                        }
                    }
                };

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The preview list keeps only non-empty URLs, which drops the placeholder.
            List<String> data = new ArrayList<>();
            List<String> imageList = (List<String>) adapter1.getData();
            for (String imageUrl : imageList) {
                if (TextUtils.isEmpty(imageUrl)) {
                    continue;
                }
                data.add(imageUrl);
            }

            // skip the empty placeholder cell when mapping the grid position to the preview index
            int showPosition = position;
            // For four pictures the grid holds a,b,null,c,d, so tapping position 3 (c) maps to
            // index 2 in the preview list a,b,c,d.
            if (data.size() != 2
                    && TextUtils.isEmpty(imageList.get(2))
                    && position > 1) {
                showPosition = position - 1;
            }

            cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
            preview.setContext(DocDetailActivity.this);
            preview.setIndex(showPosition);
            preview.setShowDownButton(false);
            preview.setImageList(data);
            preview.start();
        });

        viewDataBinding.rvPics.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // Guard so repeated reloads do not stack another 6dp spacing decoration on the same
        // RecyclerView.
        if (viewDataBinding.rvPics.getItemDecorationCount() == 0) {
            viewDataBinding.rvPics.addItemDecoration(new RecyclerItemDecoration(0,
                    0,
                    DensityUtil.dp2px(this, 6.0F),
                    DensityUtil.dp2px(this, 6.0F)));
        }
        viewDataBinding.rvPics.setAdapter(adapter);
        if (urls.size() == 4) {
            // four pictures are shown as two rows of two by leaving the third cell empty
            List<String> newList = new ArrayList<>(urls);
            // a,b,c,d becomes a,b,null,c,d, which fills row one with a, b and the empty cell, and
            // row two with c, d.
            newList.add(2, null);
            adapter.setList(newList);
        } else {
            adapter.setList(urls);
        }
    }

    /**
     * image is a comma-separated URL list. One non-empty URL goes to showSingleImage and anything
     * else to the grid; an empty image field skips both.
     */
    private void setupImages(String image) {
        if (TextUtils.isEmpty(messageInformation.getImage())) {
            return;
        }
        List<String> urls = Arrays.asList(image.split(","));
        if (urls.size() == 1 && !TextUtils.isEmpty(urls.get(0))) {
            showSingleImage(urls.get(0));
        } else {
            showPictures(urls);
        }
    }

    /**
     * Sizes the player from the post's video dimensions when both are positive: portrait or square
     * gets a fixed 442dp height, landscape gets 339dp divided by the width/height ratio and
     * truncated, so 1920×1080 gives ratio 1.78 and 190dp. Without dimensions the layout height
     * stays as set. It then binds the URL, hides the player's own title and back button, wires
     * fullscreen and starts playback.
     */
    private void setupVideo() {
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewDataBinding.videoPlayer.getLayoutParams();
        if (messageInformation.getVideoWidth() > 0 && messageInformation.getVideoHeight() > 0) {
            float ratio = (float) messageInformation.getVideoWidth() / messageInformation.getVideoHeight();
            if (messageInformation.getVideoHeight() >= messageInformation.getVideoWidth()) {
                params.height = DensityUtil.dp2px(this, 442.0F);
            } else {
                params.height = DensityUtil.dp2px(this, (int) (339.0f / ratio));
            }
        }

        viewDataBinding.videoPlayer.setVisibility(View.VISIBLE);
        viewDataBinding.videoPlayer.setUp(messageInformation.getVideo(), true, "");
        viewDataBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        viewDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        viewDataBinding.videoPlayer.getFullscreenButton().setOnClickListener(v -> viewDataBinding.videoPlayer.startWindowFullscreen(this, false, true));
        viewDataBinding.videoPlayer.setRotateViewAuto(true);
        viewDataBinding.videoPlayer.setShowFullAnimation(true);
        viewDataBinding.videoPlayer.setIsTouchWiget(true);
        viewDataBinding.videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        viewDataBinding.videoPlayer.startPlayLogic();
    }

    /**
     * Sends each option with its index as optionKey and isCheck 1 when that index is in the active
     * adapter's selection, plus post id, inviterId and seconds spent on the screen; four options
     * with 1 and 3 selected send isCheck 0,1,0,1. On success it marks needRefresh, swaps in a
     * finished adapter and reloads the detail without comments; setup methods only build an
     * adapter when the field is null, so this swap makes the reload render the finished layout.
     */
    private void submitOption(final boolean isAnswer) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", messageInformation.getId());
        map.put("inviterId", messageInformation.getInviterId());
        Map<String, Object> optionContent = new HashMap<>();
        List<OptionUploadBean> options = new ArrayList<>();
        for (int i = 0; i < messageInformation.getOptionContent().getOptions().size(); i++) {
            OptionUploadBean option = new OptionUploadBean();
            option.setOptionKey(i);
            if (isAnswer) {
                if (answerAdapter.getSelectedPositions().contains(String.valueOf(i))) {
                    option.setIsCheck(1);
                } else {
                    option.setIsCheck(0);
                }
            } else {
                if (voteAdapter.getSelectedPositions().contains(String.valueOf(i))) {
                    option.setIsCheck(1);
                } else {
                    option.setIsCheck(0);
                }
            }
            options.add(option);
        }
        optionContent.put("options", options);
        map.put("optionContent", optionContent);

        // Whole seconds, truncated: 95,400 ms becomes 95.
        long takeUpTime = (System.currentTimeMillis() - startTime) / 1000;
        map.put("takeUpTime", takeUpTime);

        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.POST_OPTION_SUBMIT_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(map)));
        request.perform(new MyCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    needRefresh = true;
                    if (isAnswer) {
                        answerAdapter = new AnswerAdapter(R.layout.main_item_find_answer_finish, true);
                    } else {
                        voteAdapter = new VoteAdapter(R.layout.main_item_find_vote, true);
                    }
                    loadDetail(false);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * A back press first leaves fullscreen video if it is active; otherwise the player callback is
     * cleared before normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        viewDataBinding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * inject must run before loadDetail, which sends docId, and the skeleton is shown before the
     * request so it covers the screen until the reply.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true).init();

        ViewSkeletonScreen.Builder builder = com.ethanhua.skeleton.Skeleton.bind(viewDataBinding.likeLayout);
        builder.load(R.layout.main_ac_doc_detail_skeleton);
        builder.color(R.color.base_shimmer_color);
        skeletonScreen = builder.show();

        initView();
        initListeners();
        loadDetail(true);
    }


    /**
     * Broadcasts the post id on NOTIFY_LIST_CHANGED_MSG only when something changed here, then
     * releases all video players.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (needRefresh) {
            LiveDataBus.get().with("NOTIFY_LIST_CHANGED_MSG", String.class).setValue(messageInformation.getId());
        }
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity: paused here, resumed in onResume.
        viewDataBinding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewDataBinding.videoPlayer.onVideoResume();
    }

    /**
     * Wires every click, refresh and bus listener once from onCreate; handlers that touch the post
     * return early while messageInformation is null.
     */
    private void initListeners() {
        // View.setOnScrollChangeListener exists from API 23, so on older devices the back-to-top
        // button never appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewDataBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The back-to-top button shows once the scroll passes the top of the head text.
                if (scrollY > viewDataBinding.tvHeadText.getTop()) {
                    viewDataBinding.backTopButton.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.backTopButton.setVisibility(View.GONE);
                }
            });
        }

        viewDataBinding.backTopButton.setOnClickListener(view -> viewDataBinding.scrollView.fullScroll(View.FOCUS_UP));
        viewDataBinding.ivCollect.setOnClickListener(view -> {
            if (messageInformation == null) {
                return;
            }
            // Collect status 1 calls the add endpoint and stores 0 on success; any other value
            // calls the cancel endpoint and stores 1.
            if (messageInformation.getCollectStatus() == 1) {
                toggleCollect(APIConfig.NetApi.POST_COLLECTION_RECORD_ADD_URL, R.string.main_add_favorite_success, 0);
            } else {
                toggleCollect(APIConfig.NetApi.POST_COLLECTION_RECORD_CANCEL_URL, R.string.main_remove_favorite_success, 1);
            }
        });

        // Pull-refresh reloads the detail and then comment page 1; load-more fetches the next
        // comment page.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadDetail(true));
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadComments(true));
        viewDataBinding.shareButton.setOnClickListener(v -> com.hjq.toast.ToastUtils.show("点击底部分享按钮"));
        viewDataBinding.tvCommentInput.setOnClickListener(v -> {
            if (messageInformation == null) {
                return;
            }
            showCommentDialog("说点什么...", null);
        });
        viewDataBinding.likeLayout.setProvider(LikeEffectFactory.createProvider(this));
        viewDataBinding.likeButton.setOnClickListener(v -> {
            if (messageInformation == null) {
                return;
            }
            // The callback flags needRefresh so onDestroy notifies other screens.
            LikeActions.toggleLikeWithoutAdapter(messageInformation,
                    viewDataBinding.tvLikeNum,
                    viewDataBinding.likeLayout,
                    () -> needRefresh = true);
            // Reads the like status and count from messageInformation after toggleLikeWithoutAdapter
            // returns.
            updateLikeStatus();
            refreshHeadText();
        });

        // Tied to this activity's lifecycle; every event, even null, marks needRefresh. A new
        // top-level comment scrolls to the head text and reloads comment page 1.
        LiveDataBus.get().with("DOC_DETAIL_CHANGED_MSG", OperationType.class).observe(this, operationType -> {
            needRefresh = true;
            if (operationType == null) {
                return;
            }
            switch (operationType) {
                case COMMENT:
                    viewDataBinding.scrollView.smoothScrollTo(0, viewDataBinding.tvHeadText.getTop());
                    loadComments(false);
                    break;
                case REPLY_LIGHT:
                case REPLY_DELETE:
                case REPLY:
                    // Relies on selectedPosition having been set by the last comment tap; -1 means
                    // the reply came from a thread opened elsewhere, so nothing here changed.
                    if (selectedPosition != -1) {
                        loadReviewDetail();
                    }
                    break;
                // Removes the row last tapped and resets selectedPosition so a later event cannot
                // remove a different row.
                case DELETE_COMMENT:
                    if (selectedPosition != -1) {
                        commentAdapter.removeAt(selectedPosition);
                        selectedPosition = -1;
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Redraws every detail view from messageInformation after each successful load, with the
     * content part chosen by contentType: 2 vote, 3 quiz, 1 plain (expiry and type icon hidden),
     * any other value leaves those views untouched.
     */
    private void fillDetail() {
        updateCollectIcon();
        updateLikeStatus();
        ImageLoader.loadAvatar(viewDataBinding.ivAvatar, messageInformation.getUserImage());
        viewDataBinding.ivAvatar.setOnClickListener(v -> ARouter.getInstance()
                .build("/Home/UserTopicList")
                .withString("accountId", messageInformation.getAccountId())
                .withString("messageSource", messageInformation.getMessageSource())
                .withInt("specialSign", messageInformation.getSpecialSign())
                .navigation());

        viewDataBinding.tvNickName.setText(messageInformation.getNickName());
        viewDataBinding.tvTime.setText(messageInformation.getMessageTime());
        viewDataBinding.tvTopic.setText(messageInformation.getTopicTypeName());
        viewDataBinding.tvTopic.setOnClickListener(v -> {
            // Topic type 30 opens the answer detail for this post id; other types open the topic
            // list for that type.
            if (messageInformation.getTopicType() == 30) {
                ARouter.getInstance()
                        .build("/Home/AnswerDetail")
                        .withString("id", messageInformation.getId())
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/Home/TopicPost")
                        .withInt("id", messageInformation.getTopicType())
                        .navigation();
            }
        });
        viewDataBinding.tvContent.setText(messageInformation.getMessageContent());

        // The source tag is hidden only when messageSource is not "1" and specialSign is non-zero.
        if (!"1".equals(messageInformation.getMessageSource()) && messageInformation.getSpecialSign() != 0) {
            viewDataBinding.sourceTag.setVisibility(View.GONE);
        } else {
            viewDataBinding.sourceTag.setVisibility(View.VISIBLE);
        }
        // clockDay 0 still shows the clock row; a negative value hides it with INVISIBLE so the
        // layout keeps its space.
        if (messageInformation.getClockDay() >= 0) {
            viewDataBinding.clockLayout.setVisibility(View.VISIBLE);
            viewDataBinding.clockIcon.setVisibility(View.VISIBLE);
            viewDataBinding.tvClockLabel.setText(messageInformation.getRecordType() == 1 ? "已坚持打卡" : "已打卡");
            viewDataBinding.tvClockDays.setText(String.valueOf(messageInformation.getClockDay()));
        } else {
            viewDataBinding.clockLayout.setVisibility(View.INVISIBLE);
            viewDataBinding.clockIcon.setVisibility(View.INVISIBLE);
        }

        setupImages(messageInformation.getImage());
        if (!TextUtils.isEmpty(messageInformation.getVideo())) {
            setupVideo();
        }

        switch (messageInformation.getContentType()) {
            case 2:
                setupVoteView();
                break;
            case 3:
                setupAnswerView();
                break;
            case 1:
                viewDataBinding.tvExpireTime.setVisibility(View.GONE);
                viewDataBinding.ivContentType.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Posts docId for the detail. On success it hides the skeleton, replaces messageInformation
     * and redraws; with loadComment set it also reloads comment page 1, whose response ends a
     * running pull-refresh. A null body or a failure ends the refresh as failed, and a null body
     * leaves messageInformation null.
     */
    private void loadDetail(boolean loadComment) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", docId);
        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.POST_DOCUMENT_DETAIL_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(map)));
        request.perform(new MyCallback<MessageInformationBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<MessageInformationBean, String> response) {
                if (response.isSucceed()) {
                    skeletonScreen.hide();
                    messageInformation = response.succeed();
                    if (messageInformation == null) {
                        if (viewDataBinding.refreshLayout.isRefreshing()) {
                            viewDataBinding.refreshLayout.finishRefresh(false);
                        }
                        return;
                    }
                    fillDetail();
                    if (loadComment) {
                        loadComments(false);
                    }
                    // Browse is recorded only after the first successful load, not on pull-refresh
                    // or after a submit.
                    if (firstLoad) {
                        firstLoad = false;
                        recordBrowse();
                    }
                } else {
                    if (viewDataBinding.refreshLayout.isRefreshing()) {
                        viewDataBinding.refreshLayout.finishRefresh(false);
                    }
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * Reports one view of this post by the cached current user; the response is ignored, so a
     * failure is silent.
     */
    private void recordBrowse() {
        Map<String, Object> map = new HashMap<>();
        map.put("beBrowseUserId", messageInformation.getAccountId());
        map.put("browseContentId", messageInformation.getId());
        map.put("browseUserName", messageInformation.getNickName());
        map.put("browseUserId", UserCache.getUserInfo().getAccountId());
        map.put("platformType", 1);
        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.POST_BROWSE_RECORD_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(map)));
        request.perform(new MyCallback<String>(this, false) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
            }
        });
    }

    /**
     * Browse and like counts come from the detail, while the comment count comes from
     * totalComments, so comment loads and deletes update it without reloading the detail.
     */
    private void refreshHeadText() {
        String browseCount = CountFormatter.formatCount(messageInformation.getSbrowseNum());
        String commentCount = CountFormatter.formatCount(totalComments);
        String likeCount = CountFormatter.formatCount(messageInformation.getSbeLikeNum());
        viewDataBinding.tvHeadText.setText(getString(R.string.main_doc_detail_head_text, browseCount, commentCount, likeCount));
    }

    /**
     * Builds the comment list on the first comment response and returns at once on later calls, so
     * listeners are attached only once.
     */
    private void initCommentAdapter() {
        if (commentAdapter != null) {
            return;
        }
        commentAdapter = new DetailCommentListAdapter();
        viewDataBinding.rvComments.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvComments.setAdapter(commentAdapter);
        commentAdapter.setEmptyView(R.layout.base_layout_empty);
        commentAdapter.addChildClickViewIds(R.id.tv_delete, R.id.ll_comment);
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping one's own comment opens no reply box.
            if (UserCache.isCurrentUser(commentAdapter.getItem(position).getAccountId())) {
                return;
            }
            // Recorded so a later REPLY bus event refreshes this row.
            selectedPosition = position;
            showCommentDialog("回复@" + commentAdapter.getItem(position).getNickName(),
                    commentAdapter.getItem(position));
        });
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            CommentBean commentBean = commentAdapter.getItem(position);
            if (id == R.id.tv_delete) {
                // Deletion runs only after the confirm button; DocDetailRefreshCallback receives
                // the position so it can remove that row.
                TipsDialog dialog = new TipsDialog(R.style.DialogNoAni, "确认删除？", "取消", "确定", () -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", commentBean.getId());
                    SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.POST_DELETE_COMMENT_URL.getApiUrl());
                    request.body(new JsonBody(JSON.toJSONString(map)));
                    request.perform(new DocDetailRefreshCallback(this, this, false, position));
                });
                dialog.show(getSupportFragmentManager(), "");
            } else if (id == R.id.ll_comment) {
                // Recorded so reply and delete events from the thread screen update this row.
                selectedPosition = position;
                ARouter.getInstance()
                        .build("/Home/CommentReply")
                        .withString("commentId", commentBean.getId())
                        .navigation();
            }
        });
    }

    /**
     * Requests 20 comments per page for docId. append true asks for currentPage + 1 and adds rows;
     * false resets to page 1 and replaces the list. The page changes before the request and a
     * failed append rolls it back, so the next load-more asks for the same page again.
     */
    private void loadComments(boolean append) {
        if (append) {
            currentPage = currentPage + 1;
        } else {
            currentPage = 1;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("current", currentPage);
        map.put("messageContentId", docId);
        map.put("size", 20);
        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.POST_DETAIL_COMMENT_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(map)));
        request.perform(new MyCallback<ListCommon<CommentBean>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<ListCommon<CommentBean>, String> response) {
                // Built here so the empty view appears only once a comment response has arrived.
                initCommentAdapter();
                if (viewDataBinding.refreshLayout.isRefreshing()) {
                    viewDataBinding.refreshLayout.finishRefresh(response.isSucceed());
                }
                if (response.isSucceed()) {
                    totalComments = response.succeed().getTotal();
                    refreshHeadText();
                    // With 3 pages, appending page 3 signals that no more data remains.
                    if (append && currentPage >= response.succeed().getPages()) {
                        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (append) {
                        viewDataBinding.refreshLayout.finishLoadMore();
                        commentAdapter.addData(response.succeed().getRecords());
                    } else {
                        // Load-more stays on only while pages exceeds 1: 3 pages keep it on, 1
                        // page turns it off.
                        viewDataBinding.refreshLayout.setEnableLoadMore(currentPage < response.succeed().getPages());
                        commentAdapter.setList(response.succeed().getRecords());
                    }
                } else {
                    if (append) {
                        currentPage = currentPage - 1;
                        viewDataBinding.refreshLayout.finishLoadMore(false);
                    }
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    @Override
    public int getVariableId() {
        // This screen binds no variable and uses no view model; it performs requests directly.
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void initData() {

    }

    // Accessors for DocDetailRefreshCallback, which removes a deleted comment.
    public static void setNeedRefresh(DocDetailActivity activity, boolean needRefresh) {
        // Accessors for the delete callback, which cannot reach these private members otherwise.
        activity.needRefresh = needRefresh;
    }

    public static void decrementTotalComments(DocDetailActivity activity) {
        // Keeps the head count in step after a row is removed; it is not clamped at zero.
        activity.totalComments--;
    }

    public static void refreshHeadText(DocDetailActivity activity) {
        activity.refreshHeadText();
    }

    /**
     * Null until the first comment response builds the adapter.
     */
    public static DetailCommentListAdapter getCommentAdapter(DocDetailActivity activity) {
        return activity.commentAdapter;
    }
}
