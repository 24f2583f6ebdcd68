/*
 * Shows one document in detail: its HTML body in a freshly built X5 web view, an optional video,
 * related articles and a paged comment list, with like, collect, share and comment actions. On
 * create it injects the route argument docId, shows a skeleton and calls loadDocument; a
 * successful document response fills the page, reloads comments from page 1 and, only on the first
 * load, posts a browse record. The first scroll starts a 15-second timer task, and a shared Timer
 * also hides the credits hint five seconds after it appears. LiveDataBus events from other screens
 * and the static accessors at the end of the class update the comment list, the counters and the
 * needRefresh flag that onDestroy broadcasts.
 */
package com.example.main.ui.activity.find;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import app.bus.LiveDataBus;
import com.example.base.viewmodel.MvmBaseViewModel;
import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import com.example.common.http.MyCallback;
import app.util.CountFormatter;
import app.util.DensityUtil;
import app.util.ImageBridge;
import app.util.UserCache;
import com.example.common.views.X5WebView;
import app.like.effect.LikeEffectFactory;
import com.example.main.R;
import com.example.main.adapter.DetailCommentListAdapter;
import com.example.main.bean.CommentBean;
import com.example.main.bean.ListCommon;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.OperationType;
import com.example.main.databinding.MainAcInfoDetailBinding;
import app.chart.render.CommentActions;
import app.chart.render.LikeActions;
import com.example.main.views.CommentDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig.NetApi;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.smtt.sdk.WebView;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import app.find.callback.InfoDetailRefreshCallback;
import app.find.callback.InfoDetailTimerTask;
import androidx.core.widget.NestedScrollView;

@Route(path = "/Home/InfoDetail")
public class InfoDetailActivity extends MvvmBaseActivity<MainAcInfoDetailBinding, MvmBaseViewModel> {

    /**
     * Filled by ARouter.inject in onCreate, so it is only valid after that call; both the document
     * and comment requests send it.
     */
    @Autowired(name = "docId")
    public String docId;

    private DetailCommentListAdapter commentAdapter;

    /**
     * Row of the comment last tapped for a reply or opened for its replies; -1 means no row is
     * targeted, so later bus events leave the list alone.
     */
    private int commentIndex = -1;
    /**
     * Set by likes, bus events and the delete callback; when true, onDestroy broadcasts the
     * document id so list screens can refresh.
     */
    private boolean needRefresh = false; // 是否需要刷新列表

    private X5WebView webView;
    /**
     * Makes sure the 15-second reading timer is scheduled only once, on the first scroll event.
     */
    private boolean firstScroll = true;
    /**
     * One Timer runs both the reading task and the hint-hiding task; onDestroy cancels it, which
     * drops any task still pending.
     */
    private final Timer timer = new Timer();
    /**
     * Taken when the activity object is built; requestReadCredits subtracts it to get the seconds
     * spent reading.
     */
    private final long startTime = System.currentTimeMillis();

    private MessageInformationBean message;
    /**
     * 1-based comment page; loadComments sets it to 1 on refresh, increments it on load-more and
     * rolls it back when a load-more fails.
     */
    private int page = 1;
    /**
     * Keeps postBrowseRecord to the first successful document load, so a pull-to-refresh does not
     * record a second visit.
     */
    private boolean firstLoad = true;
    /**
     * Server-side comment total, shown in the header; it is replaced on each comment response and
     * lowered by one through decrementCommentTotal.
     */
    private int commentTotal = 0;
    private ViewSkeletonScreen shimmer;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_info_detail;
    }

    /**
     * No view model is used; all screen state lives in this activity's fields.
     */
    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void initData() {

    }

    /**
     * Built lazily on the first comment response, so later refreshes reuse the same adapter and
     * only swap its data.
     */
    private void initCommentAdapter() {
        if (commentAdapter != null) {
            return;
        }
        commentAdapter = new DetailCommentListAdapter();
        binding.rvComment.setAdapter(commentAdapter);
        // Shown when setList receives an empty list, for example a document with no comments.
        commentAdapter.setEmptyView(R.layout.base_layout_empty);
        commentAdapter.addChildClickViewIds(R.id.tv_delete, R.id.ll_comment);
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping your own comment does nothing; a reply dialog opens only for other users'
            // comments.
            if (UserCache.isCurrentUser(commentAdapter.getItem(position).getAccountId())) {
                return;
            }
            // Remembered so that a REPLY event arriving later from the bus refreshes this same
            // row.
            commentIndex = position;
            showCommentDialog("回复@" + commentAdapter.getItem(position).getNickName(), commentAdapter.getItem(position));
        });
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            CommentBean bean = commentAdapter.getItem(position);
            if (id == R.id.tv_delete) {
                TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "确认删除？", "取消",
                        "确定", () -> {
                    // Confirmation runs the delete request; the callback receives the position so
                    // it can update this row and the counters through the static accessors.
                    Map<String, Object> data = new HashMap<>();
                    data.put("id", bean.getId());
                    SimpleBodyRequest.Api builder = Kalle.post(NetApi.POST_DELETE_COMMENT_URL.getApiUrl());
                    builder.body(new JsonBody(JSON.toJSONString(data)));
                    builder.perform(new InfoDetailRefreshCallback(this, InfoDetailActivity.this, false, position));
                });
                tipsDialog.show(getSupportFragmentManager(), "");
            } else if (id == R.id.ll_comment) {
                // Remembered before opening the reply screen, whose REPLY or DELETE_COMMENT events
                // then apply to this row.
                commentIndex = position;
                ARouter.getInstance().build("/Home/CommentReply")
                        .withString("commentId", bean.getId()).navigation();
            }
        });
    }

    /**
     * Pull-to-refresh also calls this; a successful response reloads the comments, and that
     * comment response is what ends the refresh spinner.
     */
    private void loadDocument() {
        Map<String, Object> data = new HashMap<>();
        data.put("id", docId);
        SimpleBodyRequest.Api builder = Kalle.post(NetApi.POST_DOCUMENT_DETAIL_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(data)));
        builder.perform(new MyCallback<MessageInformationBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<MessageInformationBean, String> response) {
                if (response.isSucceed()) {
                    message = response.succeed();
                    // A successful call with an empty body counts as a failed refresh; nothing on
                    // screen changes.
                    if (message == null) {
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(false);
                        }
                        return;
                    }
                    fillContent();
                    loadComments(false);
                    if (firstLoad) {
                        firstLoad = false;
                        postBrowseRecord();
                    }
                } else {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(false);
                    }
                    ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * 返回按键的触发方法
     */
    @Override
    public void onBackPressed() {
        // When the video is in window fullscreen, back only leaves fullscreen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Video callbacks are cleared before the activity finishes, so none reach the activity
        // while it closes.
        binding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding fields are used only after the base onCreate has run.
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Injection must come before loadDocument, which reads docId.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();

        // The skeleton covers likeLayout until DetailWebViewClient.onPageFinished hides it.
        ViewSkeletonScreen.Builder shimmerBuilder = Skeleton.bind(binding.likeLayout);
        shimmerBuilder.load(R.layout.main_ac_doc_detail_skeleton);
        shimmerBuilder.color(R.color.base_shimmer_color);
        shimmer = shimmerBuilder.show();
        initView();
        bindListeners();
        loadDocument();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending reading and hint tasks, so none call back into a destroyed activity.
        timer.cancel();
        if (webView != null) {
            // Blank page and cleared history first, then the view is detached from its parent
            // before destroy is called.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (needRefresh) {
            // Sends the document id so list screens know this item changed.
            LiveDataBus.get().with("NOTIFY_LIST_CHANGED_MSG", String.class).setValue(message.getId());
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    private void bindListeners() {
        // The cast selects View's scroll listener, which exists only from API 23; it shows backTop
        // once the content is scrolled past the comment header.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY > binding.tvHead.getTop()) {
                    binding.backTop.setVisibility(View.VISIBLE);
                } else {
                    binding.backTop.setVisibility(View.GONE);
                }
            });
        }
        // The NestedScrollView listener is a separate setter, so it is kept alongside the View one
        // above; its only job is to start the 15-second reading timer on the first scroll.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v2, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (firstScroll) {
                Log.e("InfoDetailTYH", " 开始记录时间");
                firstScroll = false;
                timer.schedule(new InfoDetailTimerTask(this), 15 * 1000);
            }
        });
        binding.backTop.setOnClickListener(v -> binding.scrollView.fullScroll(View.FOCUS_UP));
        binding.ivCollect.setOnClickListener(v -> {
            if (message == null) {
                return;
            }
            // A status of 1 sends the add request and stores 0 on success; any other status sends
            // the cancel request and stores 1.
            if (message.getCollectStatus() == 1) {
                toggleCollect(NetApi.POST_COLLECTION_RECORD_ADD_URL, R.string.main_add_favorite_success, 0);
            } else {
                toggleCollect(NetApi.POST_COLLECTION_RECORD_CANCEL_URL, R.string.main_remove_favorite_success, 1);
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadDocument());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadComments(true));
        binding.shareButton.setOnClickListener(v -> ToastUtils.show("点击底部分享按钮"));
        binding.commentInput.setOnClickListener(v -> {
            if (message == null) {
                return;
            }
            showCommentDialog("说点什么...", null);
        });
        binding.likeLayout.setProvider(LikeEffectFactory.createProvider(this));
        binding.likeButton.setOnClickListener(v -> {
            if (message == null) {
                return;
            }
            // LikeActions changes the like state and count on message and plays the effect; its
            // callback marks the list for refresh, and the icon and header are then redrawn from
            // the updated message.
            LikeActions.toggleLikeWithoutAdapter(message, binding.tvLikeNum, binding.likeLayout,
                    () -> needRefresh = true);
            updateLikeIcon();
            updateHeadText();
        });
        // Bound to this activity's lifecycle; every event, even a null one, sets needRefresh
        // before the type is checked.
        LiveDataBus.get().with("DOC_DETAIL_CHANGED_MSG", OperationType.class).observe(this, type -> {
            needRefresh = true;
            if (type == null) {
                return;
            }
            switch (type) {
                case COMMENT:
                    // A new top-level comment scrolls to the comment header and reloads from page
                    // 1.
                    binding.scrollView.smoothScrollTo(0, binding.tvHead.getTop());
                    loadComments(false);
                    break;
                case REPLY:
                case REPLY_DELETE:
                case REPLY_LIGHT:
                    if (commentIndex != -1) {
                        // Reply changes only re-fetch the tracked comment; commentIndex stays set
                        // for further events on it.
                        refreshComment();
                    }
                    break;
                case DELETE_COMMENT:
                    if (commentIndex != -1) {
                        // The row is removed locally and the index cleared, since the position no
                        // longer points at that comment.
                        commentAdapter.removeAt(commentIndex);
                        commentIndex = -1;
                    }
                    break;
            }
        });
        binding.closeHint.setOnClickListener(v -> binding.hintLayout.setVisibility(View.GONE));
    }

    /**
     * Runs after every successful document load, including refreshes, and needs message to be
     * non-null.
     */
    private void fillContent() {
        binding.tvTitle.setText(message.getTitle());
        binding.tvAuthor.setText(message.getNickName());
        updateCollectIcon();
        updateLikeIcon();

        ImageLoader.load(binding.ivAvatar, message.getUserImage());
        binding.ivAvatar.setOnClickListener(v ->
                ARouter.getInstance().build("/Home/UserTopicList")
                        .withString("accountId", message.getAccountId())
                        .withString("messageSource", message.getMessageSource())
                        .withInt("specialSign", message.getSpecialSign()).navigation());

        binding.tvNickName.setText(message.getNickName());
        binding.tvTime.setText(message.getMessageTime());
        binding.tvTopic.setText(message.getMessageLargeTopicTypeName());
        binding.tvTopic.setOnClickListener(v ->
                ARouter.getInstance().build("/Home/TopicalKnowledge").withString("selectId",
                        message.getMessageLargeTopicType()).navigation());

        // 刷新时移除上一次加载的网页，避免内容重复
        if (webView != null) {
            binding.webContainer.removeView(webView);
            webView.destroy();
        }
        // A new web view is built for each load with the application context; the bridge name must
        // match the window.imagelistner call in injectScript.
        webView = new X5WebView(getApplicationContext());
        webView.addJavascriptInterface(new ImageBridge(this), "imagelistner");
        webView.setWebViewClient(new DetailWebViewClient());
        WebView.setWebContentsDebuggingEnabled(true);
        webView.loadDataWithBaseURL(null, wrapHtml(message.getMessageContent()), "text/html;charset=utf-8",
                "utf-8", null);
        binding.webContainer.addView(webView);

        // The source line shows when the source is "1" or specialSign is 0; otherwise it is
        // hidden.
        if (message.getMessageSource().equals("1") || message.getSpecialSign() == 0) {
            binding.sourceView.setVisibility(View.VISIBLE);
        } else {
            binding.sourceView.setVisibility(View.GONE);
        }

        // The player is set up only for articleType 2 that also has a non-empty video URL.
        if (!TextUtils.isEmpty(message.getVideo()) &&
                message.getArticleType() == 2) {
            initVideo();
        }

        // The related list is filled only when it has entries; tapping one opens another copy of
        // this screen with that item's id.
        if (message.getArticleList().size() != 0) {
            binding.relatedTitle.setVisibility(View.VISIBLE);
            binding.rvRelated.setVisibility(View.VISIBLE);
            BaseQuickAdapter<MessageInformationBean, BaseViewHolder> adapter =
                    new BaseQuickAdapter<MessageInformationBean, BaseViewHolder>(
                            R.layout.main_item_info_relative_doc_item, message.getArticleList()) {
                        @Override
                        public void convert(BaseViewHolder helper, MessageInformationBean item) {
                            ImageLoader.loadRounded(helper.getView(R.id.iv), item.getImage(),
                                    3, 3, 0);
                            helper.setText(R.id.tv_title, item.getTitle());
                        }
                    };
            adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> ARouter.getInstance()
                    .build("/Home/InfoDetail").withString("docId",
                            adapter.getItem(i).getId()).navigation());
            binding.rvRelated.setAdapter(adapter);
        }
    }

    /**
     * Sizes the player from the video's aspect ratio: a portrait or square video gets 442dp; a
     * 1920x1080 video gives percent 1.777, 339 / 1.777 = 190.7, cast to 190dp. If either dimension
     * is 0 the layout height is left as it is.
     */
    private void initVideo() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                binding.videoPlayer.getLayoutParams();

        if (message.getVideoWidth() > 0 && message.getVideoHeight() > 0) {
            float percent = message.getVideoWidth() / (float) message.getVideoHeight();
            // 竖屏视频
            if (message.getVideoHeight() >= message.getVideoWidth()) {
                params.height = DensityUtil.dp2px(this, 442.0F);
            } else {
                params.height = DensityUtil.dp2px(this, (int) (339.0F / percent));
            }
        }

        binding.videoPlayer.setVisibility(View.VISIBLE);

        binding.videoPlayer.setUp(message.getVideo(), true, "");
        binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.videoPlayer.getBackButton().setVisibility(View.GONE);

        // Fullscreen goes through the player's window fullscreen, which onBackPressed undoes
        // through backFromWindowFull.
        binding.videoPlayer.getFullscreenButton().setOnClickListener(v ->
                binding.videoPlayer.startWindowFullscreen(this, false, true));

        binding.videoPlayer.setRotateViewAuto(true);
        binding.videoPlayer.setShowFullAnimation(true);
        binding.videoPlayer.setIsTouchWiget(true);
        binding.videoPlayer.getBackButton().setOnClickListener(view -> InfoDetailActivity.this.onBackPressed());

        binding.videoPlayer.startPlayLogic();
    }

    private void initView() {
        // An empty title keeps the action bar from showing a label; the navigation icon finishes
        // the activity.
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); // 设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Reports the seconds spent reading for this document; the response is not used.
     */
    private void updateRank(int time) {
        Map<String, Object> data = new HashMap<>();
        data.put("msgInfoId", message.getId());
        data.put("takeUpTime", time);
        SimpleBodyRequest.Api builder = Kalle.post(NetApi.POST_UPDATE_RANK_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(data)));
        builder.perform(new MyCallback<Integer>(this, false) {
            @Override
            public void onResponse(SimpleResponse<Integer, String> response) {

            }
        });
    }

    /**
     * Collects the src of every img on the page and sets each image's click to pass its own src
     * plus the full array to the bridge's openImage; it runs after the page has finished, when the
     * images exist.
     */
    private void injectScript(WebView webView) {
        String loadUrl = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "var array = new Array(); " +
                "for(var i=0;i<objs.length;i++){" +
                "array[i]=objs[i].src;" +
                "objs[i].onclick=function(){" +
                "window.imagelistner.openImage(this.src,array);" +
                "}" +
                "}" +
                "})()";
        webView.loadUrl(loadUrl);
    }

    /**
     * Page bookkeeping, with pages = 3: refresh sets page 1 and enables load-more since 1 < 3;
     * load-more goes to 2 and appends; the next goes to 3, and 3 >= 3 marks no more data.
     */
    private void loadComments(boolean loadMore) {
        if (loadMore) {
            page += 1;
        } else {
            page = 1;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("current", page);
        // Comments are keyed by docId from the route rather than by message, so this works before
        // message is set.
        data.put("messageContentId", docId);
        data.put("size", 20);
        SimpleBodyRequest.Api builder = Kalle.post(NetApi.POST_DETAIL_COMMENT_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(data)));
        builder.perform(new MyCallback<ListCommon<CommentBean>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<ListCommon<CommentBean>, String> response) {
                // The adapter is created here, on the first response, whether it succeeded or
                // failed.
                initCommentAdapter();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(response.isSucceed());
                }
                if (response.isSucceed()) {
                    commentTotal = response.succeed().getTotal();
                    updateHeadText();
                    if (loadMore && page >= response.succeed().getPages()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (loadMore) {
                        binding.refreshLayout.finishLoadMore();
                        commentAdapter.addData(response.succeed().getRecords());
                    } else {
                        binding.refreshLayout.setEnableLoadMore(page < response.succeed().getPages());
                        commentAdapter.setList(response.succeed().getRecords());
                    }
                } else {
                    if (loadMore) {
                        // A failed load-more rolls the page back so the next attempt asks for the
                        // same page again.
                        page -= 1;
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.show(response.failed());
                }
            }
        });
    }

    // 监听15秒后的接口，并显示获得的积分
    private void requestReadCredits() {
        Map<String, Object> data = new HashMap<>();
        data.put("browseContentId", message.getId());
        SimpleBodyRequest.Api builder = Kalle.post(NetApi.POST_READ_TO_GET_CREDITS_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(data)));
        builder.perform(new MyCallback<Integer>(this, false) {
            @Override
            public void onResponse(SimpleResponse<Integer, String> response) {
                if (response.isSucceed()) {
                    if (response.succeed() != null && response.succeed() > 0) {
                        Log.e("InfoDetailTYH", " 15秒时间到，开始显示提示框");
                        binding.tvHint.setText(Html.fromHtml(getString(R.string.main_info_detail_hint,
                                response.succeed())));
                        binding.hintLayout.setVisibility(View.VISIBLE);
                        // Milliseconds are cast to int and then integer-divided, so 23,456 ms
                        // gives 23 seconds.
                        int timeDiff = (int) (System.currentTimeMillis() - startTime) / 1000;
                        updateRank(timeDiff);
                        // onDestroy cancels the timer; an answer that comes after it schedules nothing.
                        if (!isDestroyed()) timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Log.e("InfoDetailTYH", " 5秒时间到，关闭提示框");
                                InfoDetailActivity.this.runOnUiThread(() ->
                                        binding.hintLayout.setVisibility(View.GONE));
                            }
                        }, 5 * 1000);
                    }
                } else {
                    ToastUtils.show(response.failed());
                }
            }
        });
    }

    // 刷新评论
    private void refreshComment() {
        // Two requests share this captured comment: one copies its light status and light count,
        // the other its two newest replies and reply total. Each then redraws the row that
        // commentIndex points to when its answer arrives.
        CommentBean comment = commentAdapter.getItem(commentIndex);
        Map<String, Object> data = new HashMap<>();
        data.put("id", comment.getId());
        SimpleBodyRequest.Api builder = Kalle.post(NetApi.POST_REVIEW_DETAIL_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(data)));
        builder.perform(new MyCallback<CommentBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<CommentBean, String> response) {
                if (response.isSucceed()) {
                    comment.setLightStatus(response.succeed().getLightStatus());
                    comment.setRepliesLightNum(response.succeed().getRepliesLightNum());
                    commentAdapter.notifyItemChanged(commentIndex);
                } else {
                    ToastUtils.show(response.failed());
                }
            }
        });

        data.clear();
        data.put("id", comment.getId());
        data.put("size", 2);
        builder = Kalle.post(NetApi.POST_SUB_REVIEW_LIST_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(data)));
        builder.perform(new MyCallback<ListCommon<CommentBean>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<ListCommon<CommentBean>, String> response) {
                if (response.isSucceed()) {
                    comment.setChildrenTotal(response.succeed().getTotal());
                    comment.setChildren(response.succeed().getRecords());
                    commentAdapter.notifyItemChanged(commentIndex);
                }
            }
        });
    }

    /**
     * Records the visit with the document, its author and the current user; the response is not
     * used.
     */
    private void postBrowseRecord() {
        Map<String, Object> data = new HashMap<>();
        data.put("beBrowseUserId", message.getAccountId());
        data.put("browseContentId", message.getId());
        data.put("browseUserName", message.getNickName());
        data.put("browseUserId", UserCache.getUserInfo().getAccountId());
        data.put("platformType", 1);
        SimpleBodyRequest.Api builder = Kalle.post(NetApi.POST_BROWSE_RECORD_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(data)));
        builder.perform(new MyCallback<String>(this, false) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {

            }
        });
    }

    /**
     * The stored status, the icon and the DOC_DETAIL_COLLECT_CHANGE_MSG broadcast change only
     * after the server reports success; a failure shows its message and leaves all three as they
     * were.
     */
    private void toggleCollect(NetApi collectApi, final int stringId, final int status) {
        Map<String, Object> data = new HashMap<>();
        data.put("collectContentId", message.getId());
        SimpleBodyRequest.Api builder = Kalle.post(collectApi.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(data)));
        builder.perform(new MyCallback<String>(this, false) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    ToastUtils.show(stringId);
                    message.setCollectStatus(status);
                    LiveDataBus.get().with("DOC_DETAIL_COLLECT_CHANGE_MSG", Integer.class)
                            .setValue(status);
                    updateCollectIcon();
                } else {
                    ToastUtils.show(response.failed());
                }
            }
        });
    }

    private void updateCollectIcon() {
        // Status 1 shows ic_uncollect; any other value shows ic_collect.
        if (message.getCollectStatus() == 1) {
            binding.ivCollect.setImageResource(R.mipmap.ic_uncollect);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.ic_collect);
        }
    }

    private void updateLikeIcon() {
        // Like status 1 shows ic_like with grey text; any other value shows ic_star_check with red
        // text.
        if (message.getLikeStatus() == 1) {
            binding.ivLike.setImageResource(R.mipmap.ic_like);
            binding.tvLikeNum.setTextColor(Color.parseColor("#666666"));
        } else {
            binding.ivLike.setImageResource(R.mipmap.ic_star_check);
            binding.tvLikeNum.setTextColor(Color.parseColor("#C0191F"));
        }
    }

    /**
     * A null commentBean posts a top-level comment; a non-null one replies to that comment.
     */
    private void showCommentDialog(final String hint, final CommentBean commentBean) {
        CommentDialog commentDialog = new CommentDialog(this, R.style.Dialog);
        commentDialog.setHint(hint);
        commentDialog.setOnTextSendListener(msg -> {
            CommentActions.addComment(this, msg, commentBean, false,
                    message.getId(), message.getMessageSource(), message.getSpecialSign(), null);
        });

        // Moves the unsent text to the full-screen input page, with the same target and document
        // ids, and closes this dialog.
        commentDialog.setOnLargeClickListener(msg -> {
            commentDialog.dismiss();
            ARouter.getInstance().build("/Home/LargeCommentInput")
                    .withString("hint", hint).withString("text", msg)
                    .withParcelable("commentBean", commentBean)
                    .withString("messageContentId", message.getId())
                    .withString("messageSource", message.getMessageSource())
                    .withInt("specialSign", message.getSpecialSign())
                    .withBoolean("isReply", false).navigation();
        });
        commentDialog.show();
    }

    /**
     * The viewport locks the page to device width with zoom off, images are scaled to the
     * container width and default margins are zeroed; the server HTML is inserted as it is.
     */
    private String wrapHtml(String html) {
        return "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head>" +
                "<body>" + html + "</body>" +
                "</html>";
    }

    private void updateHeadText() {
        // Browse count is shown as a plain number, while comment and like counts go through
        // CountFormatter.
        String view = String.valueOf(message.getSbrowseNum());
        String comment = CountFormatter.formatCount(commentTotal);
        String like = CountFormatter.formatCount(message.getSbeLikeNum());
        binding.tvHead.setText(getString(R.string.main_doc_detail_head_text, view, comment, like));
    }

    /**
     * Finishing a page hides the skeleton and wires image clicks; this happens again after every
     * refresh, since each load builds a new web view.
     */
    public class DetailWebViewClient extends X5WebView.BaseWebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            shimmer.hide();
            injectScript(view);
        }
    }

    // Accessors for InfoDetailRefreshCallback (a deleted comment) and InfoDetailTimerTask (reading time).
    public static void setNeedRefresh(InfoDetailActivity activity, boolean needRefresh) {
        // Lets the delete callback mark the list screens for refresh on destroy.
        activity.needRefresh = needRefresh;
    }

    /**
     * Keeps the header count in step with a deleted comment without another request; refreshHeader
     * must follow for the change to show.
     */
    public static void decrementCommentTotal(InfoDetailActivity activity) {
        activity.commentTotal--;
    }

    public static void refreshHeader(InfoDetailActivity activity) {
        activity.updateHeadText();
    }

    /**
     * Gives the delete callback the adapter, so it can remove the row at the position it was
     * given.
     */
    public static DetailCommentListAdapter getCommentAdapter(InfoDetailActivity activity) {
        return activity.commentAdapter;
    }

    /**
     * Entry point to the credits request; it uses message, so it should only be called after a
     * document has loaded.
     */
    public static void triggerReadCredits(InfoDetailActivity activity) {
        activity.requestReadCredits();
    }
}
