/*
 * Shows one account's posts in a paged list under the account's header, and lets the user follow
 * or unfollow that account. onCreate injects the intent extras, builds the views and listeners,
 * then loads page 1 with the skeleton shown. Each loadPosts call sends two POSTs: one page of
 * posts, which replaces or extends the adapter's list, and the account detail, which is stored in
 * userDetail and drawn by bindHeader. Pull-to-refresh and load-more both go through loadPosts,
 * which moves currentPage and steps it back when a load-more fails.
 */
package com.example.main.ui.activity.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.common.recyclerview.RecyclerItemDecoration;
import com.example.main.R;
import com.example.main.adapter.MsgInfoListAdapter;
import com.example.main.bean.PostListBean;
import com.example.main.bean.UserDetailBean;
import com.example.main.databinding.MainAcUserPostListBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import app.util.DensityUtil;
import app.like.anim.ScaleFadeAnimator;
import app.like.effect.LikeEffectFactory;
import app.find.callback.ConcernStatusCallback;
import app.chart.render.LikeActions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

@Route(path = "/Home/UserTopicList")
public class UserPostListActivity extends MvvmBaseActivity<MainAcUserPostListBinding, MvmBaseViewModel> {

    /**
     * Sent as accountId in both the post-list and detail requests, so it must be injected before
     * the first loadPosts.
     */
    @Autowired(name = "accountId")
    public String accountId;

    @Autowired(name = "messageSource")
    public String messageSource;

    /**
     * Stays -1 unless the intent carries specialSign; only the value 0 matters, because it shows
     * the official logo in bindHeader.
     */
    @Autowired(name = "specialSign")
    public int specialSign = -1;

    /**
     * Pages are 1-based and hold pageSize records; loadPosts moves currentPage before each request
     * and steps it back if a load-more fails.
     */
    public int pageSize = 10;
    public int currentPage = 1;
    public RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Set only by a successful detail response in loadPosts; bindHeader and the follow button both
     * read it.
     */
    public UserDetailBean userDetail;

    // 帖子列表
    public MsgInfoListAdapter msgInfoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_user_post_list;
    }

    @Override
    public void initData() {

    }

    /**
     * 加载帖子列表刷新
     *
     * @param isLoadMore 是否是加载更多
     */
    public final void loadPosts(boolean isLoadMore, boolean showSkeleton) {
        // A refresh restarts at page 1; load-more asks for the page after the last one held, e.g.
        // page 2 after the first 10 records.
        if (isLoadMore) {
            currentPage++;
        } else {
            currentPage = 1;
        }

        if (showSkeleton) {
            skeletonScreen.show();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("size", pageSize);
        params.put("current", currentPage);
        params.put("accountId", accountId);
        SimpleBodyRequest.Api builder1 = Kalle.post(APIConfig.NetApi.POST_LIST_URL.getApiUrl());
        builder1.tag(APIConfig.NetApi.POST_LIST_URL.getApiUrl());
        // The map is turned into a JSON string here, so clearing and refilling it below does not
        // change this request's body.
        builder1.body(new JsonBody(JSON.toJSONString(params)));
        builder1.perform(new MyCallback<PostListBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<PostListBean, String> response) {
                // Checked before success, so a failed page-1 load also removes the skeleton.
                if (!isLoadMore) {
                    // Runs on every page-1 response, including pull-to-refresh, which never called
                    // skeletonScreen.show().
                    skeletonScreen.hide();
                }
                // Only a pull-to-refresh leaves the layout refreshing; its header is closed with
                // the request's success flag.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(response.isSucceed());
                }
                if (response.isSucceed()) {
                    PostListBean postListBean = response.succeed();
                    // Last page reached: with getPages() of 3, the load-more that fetched page 3
                    // marks the list as having no more data.
                    if (isLoadMore && currentPage >= postListBean.getPages()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (isLoadMore) {
                        binding.refreshLayout.finishLoadMore();
                        msgInfoAdapter.addData(postListBean.getRecords());
                    } else {
                        // A page-1 result replaces the whole list and clears any earlier
                        // no-more-data state, so load-more works again.
                        msgInfoAdapter.setList(postListBean.getRecords());
                        binding.refreshLayout.resetNoMoreData();
                    }
                } else {
                    // Undo the increment so the next load-more retries the same page, e.g. a
                    // failed page 3 leaves currentPage at 2; a failed refresh needs no undo
                    // because currentPage is already 1.
                    if (isLoadMore) {
                        currentPage--;
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });

        // The detail is fetched again on every call, load-more included, so the header is redrawn
        // after each page.
        params.clear();
        params.put("accountId", accountId);
        SimpleBodyRequest.Api builder2 = Kalle.post(APIConfig.NetApi.GET_USER_DETAIL_URL.getApiUrl());
        builder2.body(new JsonBody(JSON.toJSONString(params)));
        builder2.perform(new MyCallback<UserDetailBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<UserDetailBean, String> response) {
                if (response.isSucceed()) {
                    userDetail = response.succeed();
                    bindHeader();
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    public final void initListener() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // onRefresh reloads from page 1 and onLoadMore asks for the next page. Neither shows the
        // skeleton; only the first load from onCreate does.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPosts(false, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPosts(true, false);
            }
        });
        // Reads userDetail from the latest detail response, so the button acts on the account
        // bindHeader last showed; the params carry that account's id and nickname.
        binding.favoriteText.setOnClickListener(v -> {
            // 关注
            Map<String, Object> params = new HashMap<>();
            params.put("beConcernUserId", userDetail.getAccountId());
            params.put("beConcernUserName", userDetail.getNickName());

            boolean follow;
            // concernStatus 0 is the state that bindHeader labels 已关注, so follow is true only for
            // an account already followed.
            if (userDetail.getConcernStatus() == 0) {
                follow = true;
            } else {
                follow = false;
            }

            // When follow is true the request goes to the cancel endpoint, and for any other
            // status to the add endpoint; ConcernStatusCallback gets the flag and the same params.
            SimpleBodyRequest.Api builder = Kalle.post((follow ? APIConfig.NetApi.CONCERN_CANCEL_URL : APIConfig.NetApi.CONCERN_ADD_URL).getApiUrl());
            builder.body(new JsonBody(JSON.toJSONString(params)));
            builder.perform(new ConcernStatusCallback(this, UserPostListActivity.this, false, follow, params));
        });
    }

    /**
     * Builds the toolbar, adapter, list and skeleton; this must run before loadPosts, which uses
     * msgInfoAdapter and skeletonScreen.
     */
    public final void initView() {

        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        binding.likeLayout.setProvider(LikeEffectFactory.createProvider(UserPostListActivity.this));

        msgInfoAdapter = new MsgInfoListAdapter(R.layout.main_item_circle_msg_info);
        msgInfoAdapter.setAnimationEnable(true);
        msgInfoAdapter.setShowFav(false);
        msgInfoAdapter.setAdapterAnimation(new ScaleFadeAnimator());
        // Registering iv_star is what lets the child-click listener below receive taps on it.
        msgInfoAdapter.addChildClickViewIds(R.id.iv_star);
        msgInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_star) {
                LikeActions.toggleLike((MsgInfoListAdapter) adapter, position, view, binding.likeLayout);
            }
        });
        msgInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item's own messageSource picks the screen: "1" opens InfoDetail and anything
            // else opens DocDetail, both with the item id as docId.
            if (msgInfoAdapter.getItem(position).getMessageSource().equals("1")) {
                ARouter.getInstance().build("/Home/InfoDetail")
                        .withString("docId", msgInfoAdapter.getItem(position).getId())
                        .navigation();
            } else {
                ARouter.getInstance().build("/Home/DocDetail")
                        .withString("docId", msgInfoAdapter.getItem(position).getId())
                        .navigation();
            }

        });

        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.addItemDecoration(new RecyclerItemDecoration(0, 0, 0, DensityUtil.dp2px(this, 8.0F)));
        binding.listView.setAdapter(msgInfoAdapter);
        msgInfoAdapter.setEmptyView(R.layout.base_layout_empty);

        // 创建骨架屏
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(binding.listView);
        builder.adapter(msgInfoAdapter);
        builder.color(R.color.base_shimmer_color);
        builder.load(R.layout.main_item_circle_msg_info_skeleton);
        // builder.show() displays the skeleton at once and returns the screen that loadPosts later
        // shows and hides.
        skeletonScreen = builder.show();
    }

    /**
     * 绑定顶部数据
     */
    public final void bindHeader() {
        // messageSource here is the intent extra, not an item's; "1" swaps the user's image for
        // defaultImageUrl.
        if (messageSource != null && messageSource.equals("1")) { // 官方图标
            ImageLoader.load(binding.headerImage, defaultImageUrl);
        } else {
            ImageLoader.load(binding.headerImage, userDetail.getUserImage());
        }
        // && binds tighter than ||, so the logo shows when messageSource is "1" or specialSign is
        // 0; with messageSource null and specialSign -1 it is hidden.
        binding.officialLogo.setVisibility(messageSource != null && messageSource.equals("1") || specialSign == 0 ? View.VISIBLE : View.GONE);
        // The fixed name is used only when the nickname is empty and messageSource is "1";
        // otherwise the nickname is shown even if it is empty.
        if (TextUtils.isEmpty(userDetail.getNickName()) && messageSource != null && messageSource.equals("1")) {
            binding.nameText.setText("示例官方");
        } else {
            binding.nameText.setText(userDetail.getNickName());
        }
        binding.favoriteText.setText(userDetail.getConcernStatus() == 0 ? "已关注" : "+ 关注");

        // The follow button is hidden for messageSource "1" and shown for null or any other value.
        binding.favoriteText.setVisibility(messageSource == null || !messageSource.equals("1") ? View.VISIBLE : View.GONE);
    }

    public String defaultImageUrl = "https://static.example/images/official-avatar.jpeg";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Fills accountId, messageSource and specialSign from the intent before loadPosts sends
        // accountId.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this).titleBar(binding.toolbar).autoDarkModeEnable(true).init();

        // Order matters: the views and skeleton come first, then the listeners, then the first
        // page with the skeleton shown.
        initView();
        initListener();
        loadPosts(false, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    // Accessor for ConcernStatusCallback.
    public static MainAcUserPostListBinding getBindingForInit(UserPostListActivity activity) {
        return activity.binding;
    }
}
