/*
 * Shows one topic: a header with its image, name, reading and participation counts, over a paged
 * list of posts from that topic. loadPosts drives both requests and keeps the paging state
 * (pageNum, createdTime) on the activity, while SmartRefreshLayout's pull-to-refresh and load-more
 * callbacks call it with the right flags. onCreate needs a set order: ARouter inject fills
 * topicId, initView builds the adapter and skeleton screen, bindListeners wires refresh and
 * scrolling, and only then does the first loadPosts run. Scrolling the NestedScrollView fades
 * between a light toolbar over the header image and a solid toolbar, switching the status-bar font
 * and back icon to match.
 */
package com.example.main.ui.activity.find;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.common.recyclerview.RecyclerItemDecoration;
import com.example.main.R;
import com.example.main.adapter.MsgInfoListAdapter;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.PostListBean;
import com.example.main.bean.TopicTypeBean;
import com.example.main.databinding.MainAcTopicPostBinding;
import com.example.network.api.APIConfig.NetApi;
import com.gyf.immersionbar.ImmersionBar;

import app.chart.render.LikeActions;
import app.find.callback.TopicPostFollowCallback;
import app.like.anim.ScaleFadeAnimator;
import app.like.effect.LikeEffectFactory;
import app.util.DensityUtil;

import java.util.HashMap;
import java.util.Map;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import app.helper.AppInitHelper;
import app.util.toast.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/Home/TopicPost")
public class TopicPostActivity extends MvvmBaseActivity<MainAcTopicPostBinding, MvmBaseViewModel> {

    /**
     * Built in initView; TopicPostFollowCallback reaches it through the static getMsgInfoAdapter
     * accessor.
     */
    public MsgInfoListAdapter msgInfoAdapter;
    /**
     * Placeholder rows bound over rvList; loadPosts shows it on a first load and hides it when a
     * non-load-more response arrives.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;
    public int pageSize = 10;  //每页显示条目个数
    public int pageNum = 1;    //当前页数
    public int messageType = 3;//消息类型
    /**
     * Set to the current time on each refresh and then reused unchanged for every load-more page
     * of that refresh, so all pages send the same "createdTime".
     */
    public long createdTime = 0;
    public int messageSource = 2;//消息来源
    /**
     * Filled from the intent's "id" extra by ARouter inject in onCreate; it is sent as "topicType"
     * for posts and as "id" for the topic detail.
     */
    @Autowired(name = "id")
    public int topicId;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_topic_post;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * isLoadMore moves to the next page, otherwise it resets to page 1 with a new createdTime;
     * isShowLoading only decides whether the skeleton appears. Each call sends two requests, the
     * post page and the topic detail, so the header is reloaded on refresh and on every load-more
     * as well.
     */
    public final void loadPosts(boolean isLoadMore, boolean isShowLoading) {
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
            createdTime = System.currentTimeMillis();
        }

        if (isShowLoading) {
            skeletonScreen.show();
        }

        //帖子列表信息
        Map<String, Object> map = new HashMap<>();
        map.put("messageType", messageType);
        map.put("messageSource", messageSource);
        map.put("topicType", topicId);
        map.put("size", pageSize);
        map.put("current", pageNum);
        map.put("createdTime", createdTime);

        SimpleBodyRequest.Api builder = Kalle.post(NetApi.MESSAGE_INFO_LIST_URL.getApiUrl());
        builder.tag(NetApi.MESSAGE_INFO_LIST_URL.getApiUrl());
        SimpleBodyRequest.Api requestBuilder = builder;
        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
        requestBuilder.perform(new MyCallback<PostListBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<PostListBean, String> result) {
                if (!isLoadMore) {
                    skeletonScreen.hide();
                }

                // Ends the pull-to-refresh animation with the request's outcome, whether or not it
                // succeeded.
                if (binding.smartRefreshLayout.isRefreshing()) {
                    binding.smartRefreshLayout.finishRefresh(result.isSucceed());
                }

                if (result.isSucceed()) {
                    PostListBean msgInfoBean = result.succeed();

                    // The page number is compared with the total page count, e.g. pages 3 and
                    // pageNum 3 means this was the last page, so load-more is switched off.
                    if (isLoadMore && pageNum >= msgInfoBean.getPages()) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    if (isLoadMore) {
                        binding.smartRefreshLayout.finishLoadMore();
                        msgInfoAdapter.addData(msgInfoBean.getRecords());

                    } else {
                        // A refresh replaces the list with page 1, while a load-more appends the
                        // new records after the existing ones.
                        msgInfoAdapter.setList(msgInfoBean.getRecords());
                        binding.smartRefreshLayout.finishRefresh();
                    }
                } else {
                    // On a failed load-more, pageNum goes back down, so the next pull asks for the
                    // same page again instead of skipping it.
                    if (isLoadMore) {
                        pageNum--;
                        binding.smartRefreshLayout.finishLoadMore(false);
                    }
                    ToastUtil.show(result.failed());
                }
            }
        });

        //话题详情
        map.clear();
        map.put("id", topicId);
        requestBuilder = Kalle.post(NetApi.TOPIC_DETAIL_URL.getApiUrl());
        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
        requestBuilder.perform(new MyCallback<TopicTypeBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<TopicTypeBean, String> result) {
                if (result.isSucceed()) {
                    //头部背景图
                    Glide.with(TopicPostActivity.this)
                            .load(result.succeed().getImg())
                            .into(binding.ivHeaderBg);
                    //话题名字
                    binding.tvTips.setText("#" + result.succeed().getName());
                    //阅读量
                    binding.tvRead.setText("阅读 " + result.succeed().getReadingQuantity());
                    //参与量
                    binding.tvJoin.setText("参与 " + result.succeed().getAmount());
                    // The toolbar title repeats the topic name, so the solid toolbar shows it once
                    // the header has scrolled away.
                    binding.titleTextView.setText(result.succeed().getName());
                } else {
                    ToastUtil.show(result.failed());
                }
            }
        });
    }

    public final void bindListeners() {
        // 下拉刷新，上拉加载
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh reloads page 1 and pull-up fetches the next page; neither shows the
        // skeleton, since the refresh layout's own indicator is visible.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPosts(false, false); //下拉刷新
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPosts(true, false); //上拉加载更多
            }
        });
        binding.nsvContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll distance as a fraction of the list's top position below the header, e.g.
                // list top 600 and scrollY 90 gives 0.15, past the 0.1 threshold, so dark
                // status-bar text and the dark back icon are used.
                float verticalOffset = (float) scrollY / binding.rvList.getTop();
                if (verticalOffset > 0.1) {
                    ImmersionBar.with(TopicPostActivity.this)
                            .statusBarDarkFont(true)
                            .init();  //状态栏使用深色字体

                    binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.common_back_nav));
                } else {
                    ImmersionBar.with(TopicPostActivity.this)
                            .statusBarDarkFont(false)
                            .init();  //状态栏使用浅色字体

                    binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.common_back_nav_light));
                }
                // The two toolbars cross-fade: the solid one grows more opaque as the header
                // scrolls away, while the light one fades by the same amount.
                binding.toolbar.setAlpha(verticalOffset);
                binding.toolbarLight.setAlpha(1 - verticalOffset);
            }
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); // 设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only the light toolbar gets the close handler here.
        binding.toolbarLight.setNavigationOnClickListener(v -> finish());

        // The topic name is pushed down by the status-bar height plus 75dp, so it sits in the same
        // place under the transparent status bar on any device.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.tvTips.getLayoutParams();
        lp.setMargins(DensityUtil.dp2px(this, 18),
                ImmersionBar.getStatusBarHeight(this) + DensityUtil.dp2px(this, 75),
                0,
                0);
        binding.tvTips.setLayoutParams(lp);

        //点赞
        binding.likeLayout.setProvider(LikeEffectFactory.createProvider(this));

        msgInfoAdapter = new MsgInfoListAdapter(R.layout.main_item_circle_msg_info);
        // With first-only animation, rows animate the first time they appear but not again after a
        // refresh.
        msgInfoAdapter.setAnimationFirstOnly(true); // items显示动画只执行一次，下拉刷新不会重复执行动画
        msgInfoAdapter.setAdapterAnimation(new ScaleFadeAnimator());
        // Only these child views deliver clicks to the child-click listener below: the follow
        // text, the star icon and the star count.
        msgInfoAdapter.addChildClickViewIds(R.id.tv_fav, R.id.iv_star, R.id.tv_star_num);
        msgInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_fav) {
                //关注
                MessageInformationBean messageBean = (MessageInformationBean) adapter.getData().get(position);

                Map<String, Object> map = new HashMap<>();
                map.put("beConcernUserId", messageBean.getAccountId());
                map.put("beConcernUserName", messageBean.getNickName());

                // A concern status of 0 selects the cancel endpoint and passes isFollow as true.
                // Any other status selects the add endpoint with isFollow false. The callback gets
                // the bean and the flag so it can update the row once the request completes.
                boolean isFollow = messageBean.getConcernStatus() == 0;
                SimpleBodyRequest.Api builder = Kalle.post(messageBean.getConcernStatus() == 0 ? NetApi.CONCERN_CANCEL_URL.getApiUrl() : NetApi.CONCERN_ADD_URL.getApiUrl());
                builder.body(new JsonBody(JSON.toJSONString(map)));
                builder.perform(new TopicPostFollowCallback(this, this, messageBean, isFollow));
            }
            // The star icon and its count both toggle the like through LikeActions, which also
            // receives the like layout set up above for its effect.
            if (view.getId() == R.id.iv_star || view.getId() == R.id.tv_star_num) {
                //点赞
                LikeActions.toggleLike((MsgInfoListAdapter) adapter, position, view, binding.likeLayout);
            }
        });

        msgInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A message source of "1" opens the info detail route; every other value opens the doc
            // detail route. Both pass the post id as "docId".
            if (msgInfoAdapter.getItem(position).getMessageSource().equals("1")) {
                ARouter.getInstance().build("/Home/InfoDetail").withString("docId", msgInfoAdapter.getItem(position).getId()).navigation();
            } else {
                ARouter.getInstance().build("/Home/DocDetail").withString("docId", msgInfoAdapter.getItem(position).getId()).navigation();
            }
        });

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        //分隔线
        binding.rvList.addItemDecoration(new RecyclerItemDecoration(0, 0, 0, DensityUtil.dp2px(this, 8)));

        //关闭嵌套滑动
        binding.rvList.setNestedScrollingEnabled(false);

        //骨架屏覆盖在recyclerView和adapter
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(binding.rvList);
        builder.adapter(msgInfoAdapter);
        builder.color(R.color.base_shimmer_color);
        builder.load(R.layout.main_item_circle_msg_info_skeleton);
        // The skeleton is shown at once, before any data is requested.
        skeletonScreen = builder.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppInitHelper.adaptScreen(this, 375);

        // Must run before loadPosts below, since topicId is only set by this injection.
        ARouter.getInstance().inject(this);

        //顶部导航栏
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .transparentStatusBar()
                .autoDarkModeEnable(true)
                .init();
        ImmersionBar.setTitleBar(this, binding.toolbarLight); // the see-through bar over the header gets the same status-bar offset

        initView();
        bindListeners();
        // The first load resets to page 1 and shows the skeleton placeholder rows.
        loadPosts(false, true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Accessor for TopicPostFollowCallback.
    public static MsgInfoListAdapter getMsgInfoAdapter(TopicPostActivity activity) {
        return activity.msgInfoAdapter;
    }
}
