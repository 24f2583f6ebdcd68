/*
 * Shows a paged, pull-to-refresh feed of recommended posts, with a skeleton placeholder on the
 * first load. page and createdTime are shared between refresh and load-more. A refresh resets page
 * to 1 and takes a new timestamp, and each later page request sends that same timestamp with an
 * incremented page number. initView builds the adapter, its click handling and the skeleton, and
 * it must run before loadList because the callback uses both. Child clicks inside a row toggle a
 * follow or a like, or open a topic or a user page. A tap on the row itself opens a detail page
 * chosen by the post's message source.
 */
package com.example.main.ui.activity.find;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import app.helper.AppInitHelper;
import app.util.DensityUtil;
import com.example.base.viewmodel.MvmBaseViewModel;
import app.like.anim.ScaleFadeAnimator;
import app.like.effect.LikeEffectFactory;
import com.example.common.http.MyCallback;
import com.example.common.recyclerview.RecyclerItemDecoration;
import com.example.main.R;
import app.chart.render.LikeActions;
import com.example.main.adapter.MsgInfoListAdapter;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.PostListBean;
import com.example.main.databinding.MainAcEasyListBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.find.callback.FollowRecommendCallback;

/*
 * 每日推荐
 * */
@Route(path = "/Home/DailyRecommend")
public class DailyRecommendActivity extends MvvmBaseActivity<MainAcEasyListBinding, MvmBaseViewModel> {

    public MsgInfoListAdapter adapter;
    /**
     * Built in initView by builder.show(); loadList shows it on the first load and the response
     * callback hides it again for any non-load-more result.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Sent as "size" in every list request.
     */
    public int pageSize = 10;
    /**
     * One-based page number sent as "current"; it is increased before a load-more request and
     * decreased again if that request fails.
     */
    public int page = 1;
    /**
     * Sent as "messageType"; nothing in this class changes it.
     */
    public int messageType = 1;
    /**
     * Set to the current time on every first-page load and reused unchanged by the load-more
     * requests that follow.
     */
    public long createdTime = 0;

    @Override
    public void initData() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_easy_list;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);

        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        initView();
        bindListeners();
        // The initial load fetches page 1 and shows the skeleton; later refreshes pass false so
        // that only the refresh header is shown.
        loadList(false, true);
    }


    /**
     * isLoadMore chooses between appending the next page and replacing the list with page 1;
     * isLoadSkeleton only controls whether the skeleton is shown first.
     */
    public final void loadList(boolean isLoadMore, boolean isLoadSkeleton) {
        if (isLoadMore) {
            // Incremented before the request is sent; if it fails, the failure branch rolls it
            // back, so page 2 becomes 3 and then returns to 2.
            page++;
        } else {
            page = 1;
            createdTime = System.currentTimeMillis();
        }

        if (isLoadSkeleton) {
            skeletonScreen.show();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("messageType", messageType);
        map.put("size", pageSize);
        map.put("current", page);
        map.put("createdTime", createdTime);

        // POSTs the four parameters as a JSON body built from the map.
        Kalle.post(APIConfig.NetApi.MESSAGE_INFO_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(map)))
                .perform(new MyCallback<PostListBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<PostListBean, String> result) {
                        if (!isLoadMore) {
                            skeletonScreen.hide();
                        }

                        // finishRefresh is called only while a pull-to-refresh is active, and it
                        // passes the success flag so the header can show the result.
                        if (binding.smartRefreshLayout.isRefreshing()) {
                            binding.smartRefreshLayout.finishRefresh(result.isSucceed());
                        }

                        if (result.isSucceed()) {
                            PostListBean bean = result.succeed();
                            // Checked only on load-more: once the requested page reaches the
                            // reported page count, for example page 3 of 3, the footer switches to
                            // no-more-data.
                            if (isLoadMore && page >= bean.getPages()) {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            if (isLoadMore) {
                                binding.smartRefreshLayout.finishLoadMore();
                                adapter.addData(bean.getRecords());
                            } else {
                                // A first-page result replaces the whole list, and resetNoMoreData
                                // re-enables load-more after an earlier end of data.
                                adapter.setList(bean.getRecords());

                                binding.smartRefreshLayout.resetNoMoreData();
                            }
                        } else {
                            // Only a failed load-more undoes the page increment and stops the
                            // footer; a failed refresh keeps the existing list.
                            if (isLoadMore) {
                                page--;
                                binding.smartRefreshLayout.finishLoadMore(false);
                            }
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }

                    }
                });
    }

    public final void bindListeners() {
        binding.smartRefreshLayout.setEnableLoadMore(true);
        // Auto load-more lets the footer request the next page when the list nears its end,
        // without a separate pull.
        binding.smartRefreshLayout.setEnableAutoLoadMore(true);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList(false, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList(true, false);
            }
        });

        //大于第四个item显示去顶部的按钮
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取当前控件layoutManager
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //如果是线性管理器
                if (layoutManager instanceof LinearLayoutManager) {
                    //获取屏幕显示最后的Item位置
                    int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // The button appears once the last visible index is above 3; for example,
                    // index 4 (the fifth row) shows it and index 3 hides it.
                    if (position > 3) {
                        binding.scrollTopImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.scrollTopImage.setVisibility(View.GONE);
                    }
                }
            }

        });

        binding.scrollTopImage.setOnClickListener(v -> {
            // The list jumps straight to position 6 and then smooth-scrolls to 0, so the animation
            // covers only a few rows however far down the user was.
            binding.recyclerView.scrollToPosition(6);
            binding.recyclerView.smoothScrollToPosition(0);
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.titleText.setText("每日推荐");


        // likeLayout gets its effect provider here and is later passed to LikeActions.toggleLike
        // when a star is tapped.
        binding.likeLayout.setProvider(LikeEffectFactory.createProvider(this));

        adapter = new MsgInfoListAdapter(R.layout.main_item_circle_msg_info);
        adapter.setShowFav(false);
        adapter.setAnimationEnable(true);
        adapter.setAdapterAnimation(new ScaleFadeAnimator());

        // Registers four child views; each has its own branch in the listener below.
        adapter.addChildClickViewIds(R.id.tv_fav, R.id.iv_star,
                R.id.iv_header, R.id.tv_topic);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MessageInformationBean bean = (MessageInformationBean) adapter1.getData().get(position);

            if (view.getId() == R.id.tv_fav) {
                Map<String, Object> map = new HashMap<>();
                map.put("beConcernUserId", bean.getAccountId());
                map.put("beConcernUserName", bean.getNickName());

                // A concernStatus of 0 selects the cancel endpoint and sets isFollow to true; any
                // other value uses the add endpoint. The result is handled by
                // FollowRecommendCallback together with the bean.
                boolean isFollow = bean.getConcernStatus() == 0;
                APIConfig.NetApi netApi = bean.getConcernStatus() == 0 ? APIConfig.NetApi.CONCERN_CANCEL_URL : APIConfig.NetApi.CONCERN_ADD_URL;
                Kalle.post(netApi.getApiUrl())
                        .body(new JsonBody(JSON.toJSONString(map)))
                        .perform(new FollowRecommendCallback(this, this, bean, isFollow));
            }

            if (view.getId() == R.id.iv_star) {
                LikeActions.toggleLike(adapter, position, view, binding.likeLayout);
            }

            if (view.getId() == R.id.tv_topic) {
                // Topic type 30 is the same value AnswerRankActivity sends as its topicType; such
                // posts open the answer detail page by post id, and other types open the topic
                // post page keyed by the topic type itself.
                if (bean.getTopicType() == 30) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/Home/AnswerDetail")
                            .withString("id", bean.getId())
                            .navigation();
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/Home/TopicPost")
                            .withInt("id", bean.getTopicType())
                            .navigation();
                }
            }

            // The avatar opens the user topic list and passes along the post's message source and
            // special sign as well as the account id.
            if (view.getId() == R.id.iv_header) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/Home/UserTopicList")
                        .withString("accountId", bean.getAccountId())
                        .withString("messageSource", bean.getMessageSource())
                        .withInt("specialSign", bean.getSpecialSign())
                        .navigation();
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A message source of "1" opens the info detail page; any other value opens the doc
            // detail page, and both are keyed by the post id.
            if (adapter.getItem(position).getMessageSource().equals("1")) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/InfoDetail")
                        .withString("docId", adapter.getItem(position).getId()).navigation();
            } else {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/DocDetail")
                        .withString("docId", adapter.getItem(position).getId()).navigation();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only the last decoration argument is nonzero: 8dp converted to pixels for this screen's
        // density.
        binding.recyclerView.addItemDecoration(new RecyclerItemDecoration(0, 0, 0, DensityUtil.dp2px(this, 8)));

        // The skeleton is bound to the real adapter, so hiding it puts the loaded list back in
        // place of the placeholder layout.
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(binding.recyclerView);
        builder.adapter(adapter);
        builder.color(R.color.base_shimmer_color);
        builder.load(R.layout.main_item_circle_msg_info_skeleton);
        skeletonScreen = builder.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
