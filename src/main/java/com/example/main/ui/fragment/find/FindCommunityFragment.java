/*
 * Shows a paged, pull-to-refresh list of either the user's posts or the user's collected posts,
 * switched by two tabs, with the user's avatar and nickname above it. On first lazy init, ARouter
 * injection runs first. initView then builds the adapter and skeleton, and initListeners wires the
 * tabs, refresh, scrolling and the bus. Only after that does requestList run, because it uses all
 * of them. requestList keeps pageNum as shared paging state and cancels the other tab's request by
 * its URL tag before feeding results into the one adapter. A bus message carrying a document id
 * starts a detail request whose callback reaches the adapter through getAdapter.
 */
package com.example.main.ui.fragment.find;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import app.bus.LiveDataBus;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import app.like.anim.ScaleFadeAnimator;
import com.example.common.http.MyCallback;
import app.shared.base.image.ImageLoader;
import com.example.common.recyclerview.RecyclerItemDecoration;
import com.example.common.services.ILoginService;
import app.util.DensityUtil;
import com.example.main.R;
import com.example.main.adapter.MsgInfoListAdapter;
import com.example.main.bean.CollectPostListBean;
import com.example.main.bean.PostListBean;
import com.example.main.databinding.MainFragmentFindCommunityBinding;
import com.example.network.api.APIConfig;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.ui.find.callback.FindCommunityUpdateItemCallback;

public class FindCommunityFragment extends MvvmLazyFragment<MainFragmentFindCommunityBinding, MvmBaseViewModel> {
    /**
     * Sent as "size" and "current". pageNum is 1-based; requestList resets it to 1 for a reload
     * and increments it for a load-more.
     */
    public int pageSize = 10;
    public int pageNum = 1;
    /**
     * Fixed filter values sent unchanged with every list request as "messageType" and "postType".
     */
    public int messageType = 3;
    public int postType = 2;
    /**
     * Picks the endpoint in requestList: true means the post list (tab 0), false the collected
     * list; onTabSelected rewrites it.
     */
    public boolean showPosts = true;

    /**
     * Created already showing in initView. requestList shows it again only when asked, and
     * responses hide it only for non-load-more requests.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;
    public MsgInfoListAdapter adapter;
    @Autowired(name = "/service/login")
    public ILoginService loginService;

    /**
     * Stores the category under "category_id" and "category_name" in the arguments; none of the
     * code below reads them back.
     */
    public static FindCommunityFragment newInstance(int categoryId, String categoryName) {
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putString("category_name", categoryName);
        FindCommunityFragment fragment = new FindCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_find_community;
    }


    @Override
    public void onLazyVisible() {
        super.onLazyVisible();

    }

    @Override
    public void onLazyHide() {
        super.onLazyHide();
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        // Must precede requestList, which reads loginService at its end.
        ARouter.getInstance().inject(this);
        initView();
        initListeners();

        // First load replaces the list from page 1 and keeps the skeleton visible until the
        // response arrives.
        requestList(false, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onLazyDestroy() {
        super.onLazyDestroy();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onReceiveEvent(String event) {
        super.onReceiveEvent(event);
    }


    /**
     * Updates pageNum, builds the body, cancels the other tab's request, posts this tab's request,
     * then binds the header at once without waiting for the response. Example: at pageNum 2, a
     * load-more asks for page 3; if it fails, the callback drops pageNum back to 2, so the next
     * load-more asks for page 3 again.
     */
    public final void requestList(boolean isLoadMore, boolean showProgress) {
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        if (showProgress) {
            skeletonScreen.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("messageType", messageType);
        params.put("postType", postType);
        params.put("size", pageSize);
        params.put("current", pageNum);
        if (this.showPosts) {
            //发帖
            Kalle.cancel(APIConfig.NetApi.COLLECT_LIST_URL.getApiUrl());
            Kalle.post(APIConfig.NetApi.POST_LIST_URL.getApiUrl())
                    .tag(APIConfig.NetApi.POST_LIST_URL.getApiUrl())
                    .body(new JsonBody(JSON.toJSONString(params)))
                    .perform(new MyCallback<PostListBean>(getContext(), false) {
                        @Override
                        public void onResponse(SimpleResponse<PostListBean, String> result) {
                            // Load-more calls never show the skeleton, so only full reloads hide
                            // it.
                            if (!isLoadMore) {
                                skeletonScreen.hide();
                            }
                            // Only a pull-to-refresh gesture is ended here, and the success flag
                            // lets the header show a failed refresh.
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh(result.isSucceed());
                            }
                            if (result.isSucceed()) {
                                PostListBean postListBean = result.succeed();
                                if (isLoadMore) {
                                    // Example: with pages = 3, loading page 3 reaches pageNum 3 >=
                                    // 3, so further load-more is switched off.
                                    if (pageNum >= postListBean.getPages()) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                                List<PostListBean.RecordsBean> recordsBeans = postListBean.getRecords();
                                if (isLoadMore) {
                                    binding.refreshLayout.finishLoadMore();
                                    adapter.addData(recordsBeans);
                                } else {
                                    // A full reload replaces the data and clears any earlier
                                    // no-more-data state so load-more can run again.
                                    adapter.setList(recordsBeans);
                                    binding.refreshLayout.resetNoMoreData();
                                }
                            } else {
                                // Only a load-more rolls pageNum back; a failed reload leaves it
                                // at 1 and keeps the current list.
                                if (isLoadMore) {
                                    pageNum--;
                                    binding.refreshLayout.finishLoadMore(false);
                                }
                                com.hjq.toast.ToastUtils.show(result.failed());
                            }
                        }
                    });
        } else {
            //收藏
            Kalle.cancel(APIConfig.NetApi.POST_LIST_URL.getApiUrl());
            Kalle.post(APIConfig.NetApi.COLLECT_LIST_URL.getApiUrl())
                    .tag(APIConfig.NetApi.COLLECT_LIST_URL.getApiUrl())
                    .body(new JsonBody(JSON.toJSONString(params)))
                    .perform(new MyCallback<CollectPostListBean>(getContext(), false) {
                        @Override
                        public void onResponse(SimpleResponse<CollectPostListBean, String> result) {
                            if (!isLoadMore) {
                                skeletonScreen.hide();
                            }
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh(result.isSucceed());
                            }
                            if (result.isSucceed()) {
                                CollectPostListBean collectPostListBean = result.succeed();
                                // Each collect record wraps a post; unwrapping them into
                                // PostListBean.RecordsBean lets both tabs share one adapter and
                                // item layout.
                                List<PostListBean.RecordsBean> recordsBeanList = new ArrayList<>();
                                for (CollectPostListBean.RecordsBean collectRecordsBean : collectPostListBean.getRecords()) {
                                    recordsBeanList.add(collectRecordsBean.getMessageInformation());
                                }

                                if (isLoadMore) {
                                    if (pageNum >= collectPostListBean.getPages()) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }

                                if (isLoadMore) {
                                    binding.refreshLayout.finishLoadMore();
                                    adapter.addData(recordsBeanList);
                                } else {
                                    adapter.setList(recordsBeanList);
                                    binding.refreshLayout.resetNoMoreData();
                                }
                            } else {
                                if (isLoadMore) {
                                    pageNum--;
                                    binding.refreshLayout.finishLoadMore(false);
                                }
                                com.hjq.toast.ToastUtils.show(result.failed());
                            }
                        }
                    });
        }

        // Runs on every requestList call, right after the request is sent. It needs loginService
        // injected and getUserInfo() non-null, or it throws.
        ImageLoader.load(binding.ivHeader, loginService.getUserInfo().getImage());
        binding.tvName.setText(loginService.getUserInfo().getNickname());
    }

    public final void initView() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("发帖"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("收藏"));
        // initListeners has not yet added the tab listener, so this selection neither requests
        // data nor bolds the text; onLazyInit makes the first request.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
        //列表布局
        adapter = new MsgInfoListAdapter(R.layout.main_item_circle_msg_info);
        // The list hides the favourite control, and rows animate in with a scale-and-fade
        // animator.
        adapter.setShowFav(false);
        adapter.setAnimationEnable(true);
        adapter.setAdapterAnimation(new ScaleFadeAnimator());
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // A row whose messageSource is "1" opens the info detail page; any other source opens
            // the doc detail page. Both pass the row's id as "docId".
            if (adapter.getItem(position).getMessageSource().equals("1")) {
                ARouter.getInstance().build("/Home/InfoDetail")
                        .withString("docId", adapter.getItem(position).getId())
                        .navigation(getContext());
            } else {
                ARouter.getInstance().build("/Home/DocDetail")
                        .withString("docId", adapter.getItem(position).getId())
                        .navigation(getContext());
            }
        });
        // The only non-zero spacing argument is 8dp converted to pixels for this screen's density.
        binding.listView.addItemDecoration(new RecyclerItemDecoration(0, 0, 0, DensityUtil.dp2px(getContext(), 8.0F)));
        binding.listView.setAdapter(adapter);
        // The empty layout appears whenever the adapter holds no rows, including after a reload
        // that returns none.
        adapter.setEmptyView(R.layout.base_layout_empty);
        //骨架图
        RecyclerViewSkeletonScreen.Builder skeletonBuilder = com.ethanhua.skeleton.Skeleton.bind(binding.listView);
        skeletonBuilder.adapter(adapter);
        skeletonBuilder.color(R.color.base_shimmer_color);
        skeletonBuilder.load(R.layout.main_item_circle_msg_info_skeleton);
        skeletonScreen = skeletonBuilder.show();
    }

    public final void initListeners() {
        //下拉刷新、上拉加载
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestList(false, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestList(true, false);
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Selected tab text turns bold and the unselected one reverts. Position 0 selects
                // posts and any other position selects collections.
                setTabTextBold(tab, true);
                showPosts = tab.getPosition() == 0;
                // Switching tabs reloads from page 1 with the skeleton; requestList cancels the
                // previous tab's request.
                requestList(false, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                setTabTextBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // Example: when the last visible row index is 4 or more, the scroll-to-top
                    // button appears; at 3 or less it is hidden.
                    int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    if (position > 3) {
                        binding.ivScrollTop.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivScrollTop.setVisibility(View.GONE);
                    }
                }
            }
        });
        binding.ivScrollTop.setOnClickListener((v) -> {
            // Expanding the app bar as well brings the collapsed header back, not just the first
            // row.
            binding.appBar.setExpanded(true, true);
            binding.listView.smoothScrollToPosition(0);
        });

        binding.tvLeaderBoard.setOnClickListener((v) -> {
            ARouter.getInstance()
                    .build("/Home/Rank")
                    .navigation(getContext());
        });

        // Observed with the view's lifecycle, so updates stop when the view is destroyed. A null
        // id is ignored. Otherwise the id is posted to the detail endpoint, and the response goes
        // to FindCommunityUpdateItemCallback with this fragment and the id. This request has no
        // tag, so requestList's cancels do not affect it.
        LiveDataBus.get()
                .with("NOTIFY_LIST_CHANGED_MSG", String.class)
                .observe(getViewLifecycleOwner(), docId -> {
                    if (docId == null) {
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", docId);
                    Kalle.post(APIConfig.NetApi.POST_DOCUMENT_DETAIL_URL.getApiUrl())
                            .body(new JsonBody(JSON.toJSONString(params)))
                            .perform(new FindCommunityUpdateItemCallback(this, getContext(), false, docId));
                });
    }

    public final void setTabTextBold(TabLayout.Tab currentTab, boolean bold) {
        // Tabs with null or empty text are left as they are.
        if (TextUtils.isEmpty(currentTab.getText())) {
            return;
        }
        // The trimmed text gets one style span over its whole length; for example, a two-character
        // label is styled over [0, 2).
        String value = currentTab.getText().toString().trim();
        SpannableString spanString = new SpannableString(value);
        StyleSpan span = new StyleSpan(bold ? Typeface.BOLD : Typeface.NORMAL);
        spanString.setSpan(span, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        currentTab.setText(spanString);
    }

    @Override
    public int getViewModelId() {
        // Supplies id 0 and no view model; this fragment keeps all its state in its own fields.
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    // Accessor for FindCommunityUpdateItemCallback.
    public static MsgInfoListAdapter getAdapter(FindCommunityFragment fragment) {
        return fragment.adapter;
    }
}
