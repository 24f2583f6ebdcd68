/*
 * Shows one comment with its replies and lets the user reply to it, delete it, or toggle its light
 * state. onCreate injects commentId, sets up the toolbar, binds the refresh, load-more and
 * event-bus listeners, and then calls loadDetail. loadDetail starts two requests at once: one for
 * the comment itself and one for the first page of replies, and either may finish first. The
 * comment response fills the comment field and binds the header views. Each reply response creates
 * the list adapter if it does not exist yet, then updates the title count and the list. The static
 * accessors at the end give ReplyDeleteCallback access to the adapter, the title refresh and the
 * event channel.
 */
package com.example.main.ui.activity.find;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.DetailCommentListAdapter;
import com.example.main.bean.CommentBean;
import com.example.main.bean.ListCommon;
import com.example.main.bean.OperationType;
import com.example.main.databinding.MainAcReviewDetailBinding;
import com.example.main.views.CommentDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import app.bus.LiveDataBus;
import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import app.util.UserCache;
import app.chart.render.CommentActions;
import app.find.callback.ReplyDeleteCallback;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 评论详情
 */
@Route(path = "/Home/CommentReply")
public class ReplyActivity extends MvvmBaseActivity<MainAcReviewDetailBinding, MvmBaseViewModel> {


    /**
     * Filled during ARouter.getInstance().inject(this) in onCreate. It stays null if the intent
     * has no "commentId" extra, and every request sends it as "id".
     */
    @Autowired(name = "commentId")
    public String commentId;

    /**
     * Set from the reply list's total on each successful reply response and shown in the toolbar
     * title by updateTotalTitle.
     */
    public int totalCount = 0;

    /**
     * Null until the detail request succeeds. bindCommentViews, updateLightView, setLightState and
     * toggleLight all dereference it, and their click listeners are only attached once it is set.
     */
    public CommentBean comment;

    /**
     * Created lazily by initCommentAdapter inside the first reply response, so getCommentAdapter
     * returns null before that response arrives.
     */
    public DetailCommentListAdapter adapter;

    //评论列表的页码
    public int page = 1;

    /**
     * Status 1 is drawn with the subtitle colour and plain icon, and any other status with the red
     * colour and red icon. The label shows the light count, or the R.string.main_light text when
     * the count is 0. For example, status 0 with count 3 shows a red "3".
     */
    public final void updateLightView() {
        //绑定点亮状态图标
        if (comment.getLightStatus() == 1) {
            mBinding.tvLight.setTextColor(getResources().getColor(R.color.base_future_subtitle));
            mBinding.ivLight.setImageResource(R.mipmap.ic_light_data);
        } else {
            mBinding.tvLight.setTextColor(getResources().getColor(R.color.base_light_red_color));
            mBinding.ivLight.setImageResource(R.mipmap.ic_light_data_red);
        }
        if (comment.getRepliesLightNum() != 0) {
            mBinding.tvLight.setText(String.valueOf(comment.getRepliesLightNum()));
        } else {
            mBinding.tvLight.setText(R.string.main_light);
        }
    }

    /**
     * Formats R.string.main_doc_detail_item_total_comment with totalCount, so a total of 12 fills
     * 12 into that string.
     */
    public final void updateTotalTitle() {
        mBinding.toolbar.setTitle(getString(R.string.main_doc_detail_item_total_comment, totalCount));
    }

    /**
     * Returns early once the adapter exists, so every reply response can call it without replacing
     * the adapter or stacking duplicate listeners.
     */
    public final void initCommentAdapter() {
        if (adapter != null) {
            return;
        }
        adapter = new DetailCommentListAdapter();
        adapter.setLoggedIn(true);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.base_layout_empty);
        adapter.addChildClickViewIds(R.id.tv_delete);
        // Tapping a reply opens the reply dialog for that reply with isPerson true. Replies whose
        // accountId is the current user are ignored here, and showReplyDialog also checks
        // createAccount.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //点击评论回复
            CommentBean commentBean = this.adapter.getItem(position);
            //当前帐号是自己时不执行回复动作
            if (UserCache.isCurrentUser(commentBean.getAccountId())) {
                return;
            }
            showReplyDialog(this.adapter.getItem(position), true);
        });
        // tv_delete is the only child view registered above, so this branch is the only one that
        // can fire.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            CommentBean commentBean = this.adapter.getItem(position);
            if (id == R.id.tv_delete) {
                // isCurrent false and the row position tell ReplyDeleteCallback that a reply in
                // the list is being deleted, not the main comment.
                showDeleteDialog(position, commentBean, false);
            }
        });
    }

    /**
     * 显示删除评论弹窗
     */
    public final void showDeleteDialog(final int position, CommentBean data, boolean isCurrent) {
        //提醒用户是否要删除评论
        TipsDialog deleteDialog = new TipsDialog(R.style.DialogNoAni,
                "确认删除？", "取消", "确定", () -> {
            // Runs only when the user confirms. It posts {"id": comment id} to the delete endpoint
            // and hands the position to ReplyDeleteCallback along with isCurrent. The header
            // delete button passes position -1 with isCurrent true.
            Map<String, Object> map = new HashMap<>();
            map.put("id", data.getId());
            BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.POST_DELETE_COMMENT_URL.getApiUrl());
            requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
            ((SimpleBodyRequest.Api) requestBuilder).perform(new ReplyDeleteCallback(this, this, false, isCurrent, position));
        });
        deleteDialog.show(getSupportFragmentManager(), "");
    }

    //加载页面详情内容
    public final void loadDetail() {
        // Both requests send the same commentId. loadReplies is started right away instead of
        // waiting for the detail response, so the list can appear before the header.
        Map<String, Object> map = new HashMap<>();
        map.put("id", commentId);
        BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.POST_REVIEW_DETAIL_URL.getApiUrl());
        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<CommentBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<CommentBean, String> result) {
                if (result.isSucceed()) {
                    comment = result.succeed();
                    bindCommentViews();
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
        loadReplies(false);
    }

    /**
     * A refresh resets page to 1, and a load-more increments it before the request is sent. For
     * example, a load-more from page 2 asks for page 3 and rolls back to 2 if it fails. Each page
     * asks for up to 200 replies.
     */
    public final void loadReplies(final boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", commentId);
        map.put("current", page);
        map.put("size", 200);
        BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.POST_SUB_REVIEW_LIST_URL.getApiUrl());

        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));

        ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<ListCommon<CommentBean>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<ListCommon<CommentBean>, String> result) {
                // Must run before any adapter use below, because the first reply response is where
                // the adapter is created.
                initCommentAdapter();
                // totalCount only changes on success, but the title is refreshed either way, so a
                // failure keeps showing the previous count.
                if (result.isSucceed()) totalCount = result.succeed().getTotal();
                updateTotalTitle();
                //隐藏加载图
                if (mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.finishRefresh(result.isSucceed());
                }
                if (result.isSucceed()) {
                    //判断是否还有更多评论需要加载
                    if (isLoadMore && page >= result.succeed().getPages()) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (isLoadMore) {
                        mBinding.refreshLayout.finishLoadMore();
                        adapter.addData(result.succeed().getRecords());
                    } else {
                        // After a first-page load, load-more is enabled only when more pages
                        // exist. A result with 1 page disables it.
                        mBinding.refreshLayout.setEnableLoadMore(page < result.succeed().getPages());
                        adapter.setList(result.succeed().getRecords());
                    }
                } else {
                    if (isLoadMore) {
                        // Undoes the increment made at the start so the next load-more asks for
                        // the same page again.
                        page--;
                        mBinding.refreshLayout.finishLoadMore(false);
                    }
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    /**
     * Binds the header from the comment field. Tapping the avatar opens "/Home/UserTopicList" with
     * the comment's accountId, messageSource and specialSign. The reply, light and delete
     * listeners attached here all act on this same comment.
     */
    public final void bindCommentViews() {
        ImageLoader.load(mBinding.ivAvatar, comment.getUserImage());
        mBinding.ivAvatar.setOnClickListener(view -> ARouter.getInstance().build("/Home/UserTopicList").withString("accountId", comment.getAccountId()).withString("messageSource", comment.getMessageSource())
                .withInt("specialSign", comment.getSpecialSign()).navigation());
        mBinding.tvName.setText(comment.getNickName());
        mBinding.tvTime.setText(comment.getReviewTime());

        // The delete button is shown only when the comment's createAccount is the current user.
        if (UserCache.isCurrentUser(comment.getCreateAccount())) {
            mBinding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDelete.setVisibility(View.GONE);
        }
        mBinding.tvContent.setText(comment.getReviewContent());
        if (UserCache.isCurrentUser(comment.getCreateAccount())) {
            mBinding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDelete.setVisibility(View.GONE);
        }

        updateLightView();
        mBinding.tvReply.setOnClickListener(view -> {
            showReplyDialog(comment, false);
        });
        // The light text and the light icon both toggle the light state.
        mBinding.tvLight.setOnClickListener(view -> toggleLight());
        mBinding.ivLight.setOnClickListener(view -> toggleLight());
        //删除评论
        mBinding.tvDelete.setOnClickListener(view -> showDeleteDialog(-1, comment, true));
    }

    /**
     * Updates the cached comment before redrawing, because updateLightView reads its values only
     * from the comment.
     */
    public final void setLightState(int status, int count) {
        comment.setLightStatus(status);
        comment.setRepliesLightNum(count);
        updateLightView();
    }

    /**
     * Does nothing on the user's own comment. Status 1 calls the add-light endpoint, and the
     * callback sets status 0 with the count raised by one, e.g. from 4 to 5. Any other status
     * calls the cancel endpoint, and the callback sets status 1 with the count lowered by one.
     */
    public final void toggleLight() {
        //当前是自己的帖子，不能对自己的帖子进行赞假
        if (UserCache.isCurrentUser(comment.getCreateAccount())) {
            return;
        }
        //点亮或者取消点亮
        if (comment.getLightStatus() == 1) {
            CommentActions.lightComment(comment, APIConfig.NetApi.POST_ADD_LIGHT_URL, getString(R.string.main_doc_detail_light_success), true, () -> {
                setLightState(0, comment.getRepliesLightNum() + 1);
            });
        } else {
            CommentActions.lightComment(comment, APIConfig.NetApi.POST_CANCEL_LIGHT_URL, getString(R.string.main_doc_detail_light_fail), true, () -> {
                setLightState(1, comment.getRepliesLightNum() - 1);
            });
        }
    }

    /**
     * A refresh reloads page 1 and a load-more fetches the next page.
     */
    public final void bindEvents() {
        //刷新事件
        mBinding.refreshLayout.setOnRefreshListener(refresh -> {
            loadReplies(false);
        });
        //加載事件
        mBinding.refreshLayout.setOnLoadMoreListener(load -> {
            loadReplies(true);
        });

        // Tied to this activity's lifecycle. Any operation other than LIGHT or REPLY_DELETE posted
        // on "DOC_DETAIL_CHANGED_MSG" reloads the replies from page 1, including operations this
        // activity posts itself.
        LiveDataBus.get().with("DOC_DETAIL_CHANGED_MSG", OperationType.class).observe(this, operation -> {
            if (OperationType.LIGHT != operation && OperationType.REPLY_DELETE != operation) {
                loadReplies(false);
            }
        });
    }

    public final void initView() {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // ARouter injection must run before loadDetail, because both requests send commentId.
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        //获取上一个页面传递过来的参数
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarColor(com.example.main.R.color.base_white).autoDarkModeEnable(true).init();

        // initView and bindEvents run before loadDetail so the toolbar and listeners are in place
        // when the responses arrive.
        initView();
        bindEvents();
        loadDetail();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 发布一个数据变化
     */
    public final void postChangedOperation(OperationType operation) {
        // Publishes on the same channel that bindEvents observes, so other screens listening on
        // "DOC_DETAIL_CHANGED_MSG" receive it too.
        LiveDataBus.get().with("DOC_DETAIL_CHANGED_MSG", OperationType.class).setValue(operation);
    }

    /**
     * 显示评论输入弹窗
     */
    public final void showReplyDialog(final CommentBean data, boolean isPerson) {
        // Comments by the current user cannot be replied to, so no dialog opens for them.
        if (UserCache.isCurrentUser(data.getCreateAccount())) {
            return;
        }
        CommentDialog dialog = new CommentDialog(this, R.style.Dialog);
        // The hint "回复@" plus the nickname is reused as the hint on the large input screen.
        String text = "回复@" + data.getNickName();
        dialog.setHint(text);
        // Sending passes the text, the target comment and isPerson to CommentActions.replyComment.
        // isPerson is true for list replies and false for the header comment.
        dialog.setOnTextSendListener(content -> CommentActions.replyComment(this, content, data, isPerson));
        // Switches to the full-screen input. It closes this dialog and carries the typed text,
        // hint, target comment and isPerson (as "isReply") to "/Home/LargeCommentInput".
        dialog.setOnLargeClickListener(content -> {
            dialog.dismiss();
            ARouter.getInstance().build("/Home/LargeCommentInput").withString("hint", text).withString("text", content).withParcelable("commentBean", data).withBoolean("isReply", isPerson).navigation();

        });
        dialog.show();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_review_detail;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    // Accessors for ReplyDeleteCallback.
    public static void postOperation(ReplyActivity activity, OperationType operation) {
        // Static bridges used by ReplyDeleteCallback to publish an operation, reach the reply
        // adapter and refresh the title count.
        activity.postChangedOperation(operation);
    }

    public static DetailCommentListAdapter getCommentAdapter(ReplyActivity activity) {
        return activity.adapter;
    }

    public static void updateTitle(ReplyActivity activity) {
        activity.updateTotalTitle();
    }
}
