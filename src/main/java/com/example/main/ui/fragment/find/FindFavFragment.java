/*
 * Shows a paged feed of posts from the concern-record endpoint, with pull-to-refresh, load-more, a
 * jump-to-top icon and per-item actions. onViewCreated runs initAdapter first because it creates
 * the adapter and skeleton screen that initListeners and fetchPostList rely on;
 * fetchPostList(false, true) then loads page one behind the skeleton. currentPage is the shared
 * page cursor: refresh resets it to 1, load-more raises it, and a failed load-more lowers it
 * again. A string id arriving on the "NOTIFY_LIST_CHANGED_MSG" bus starts a detail request, and
 * FindFavUpdateItemCallback receives this fragment and that id.
 */
package com.example.main.ui.fragment.find;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.bean.FavRecommendBean;
import com.example.common.http.MyCallback;
import com.example.common.recyclerview.RecyclerItemDecoration;
import com.example.main.R;
import com.example.main.adapter.MsgInfoListAdapter;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.PostListBean;
import com.example.main.databinding.MainFragmentFindFavBinding;
import com.example.network.api.APIConfig;

import java.util.HashMap;
import java.util.Map;

import app.bus.LiveDataBus;
import app.util.DensityUtil;
import app.like.anim.ScaleFadeAnimator;
import app.like.effect.LikeEffectFactory;
import app.chart.render.LikeActions;
import app.ui.find.callback.FindFavConcernCallback;
import app.ui.find.callback.FindFavUpdateItemCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * desc:  发现-->关注
 *
 */
public class FindFavFragment extends MvvmLazyFragment<MainFragmentFindFavBinding, MvmBaseViewModel> {
    /**
     * Sent as "size" on every list request; together with currentPage it decides which records the
     * server returns.
     */
    public int pageSize = 10;
    /**
     * One-based page number sent as "current"; every fetchPostList call changes it before building
     * the request.
     */
    public int currentPage = 1;
    /**
     * Sent unchanged as "distinguishFlag"; no code in this class changes it from 0.
     */
    public int distinguishFlag = 0;//默认为0
    /**
     * Created in initAdapter; refresh responses replace its list and load-more responses append to
     * it.
     */
    public MsgInfoListAdapter msgInfoAdapter;
    /**
     * Assigned in initAdapter, so it is non-null only after onViewCreated has called that method;
     * fetchPostList shows it and the list response hides it.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;

    //创建新实例
    public static FindFavFragment newInstance(int categoryId, String categoryName) {
        // The two arguments are stored under "category_id" and "category_name"; no code in this
        // class reads them back.
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putString("category_name", categoryName);
        FindFavFragment fragment = new FindFavFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void onLazyStop() {
        super.onLazyStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_find_fav;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Order matters: initListeners and fetchPostList dereference msgInfoAdapter and
        // skeletonScreen, which only initAdapter assigns.
        initAdapter();
        initListeners();
        fetchPostList(false, true);
    }

    @Override
    public void onReload() {

    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showFailure(String message) {
        super.showFailure(message);
    }

    public final void initListeners() {
        //下拉刷新、上拉加载更多
        binding.refreshLayout.setEnableLoadMore(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用上拉加载功能
        // Pull-to-refresh reloads page 1 without the skeleton; load-more requests the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchPostList(false, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                fetchPostList(true, false);
            }
        });

        // Shows ivIcon once the last visible position passes 3 and hides it otherwise, so
        // lastIndex 4 shows it and 3 hides it; the instanceof check always passes here because
        // initAdapter installs a LinearLayoutManager.
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    int lastIndex = ((LinearLayoutManager) manager).findLastVisibleItemPosition(); //获取最后一个可见的itemPosition
                    if (lastIndex > 3) {
                        binding.ivIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivIcon.setVisibility(View.GONE);
                    }
                }
            }
        });

        binding.ivIcon.setOnClickListener((v) -> {
            // Jumping to position 6 before the smooth scroll means the animation crosses at most
            // about six rows instead of the whole list.
            binding.listView.scrollToPosition(6);
            binding.listView.smoothScrollToPosition(0);

        });

        // The observer is bound to getViewLifecycleOwner(); null ids are ignored, and any other id
        // is posted as {"id": id} to the document detail endpoint.
        LiveDataBus
                .get()
                .with("NOTIFY_LIST_CHANGED_MSG", String.class)
                .observe(getViewLifecycleOwner(), (id) -> {
                    if (id == null) {
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", id);

                    SimpleBodyRequest.Api builder = Kalle
                            .post(APIConfig.NetApi.POST_DOCUMENT_DETAIL_URL.getApiUrl())
                            .body(new JsonBody(JSON.toJSONString(params)));

                    builder.perform(new FindFavUpdateItemCallback(this, getContext(), false, id));

                });
    }

    /**
     * isLoadMore picks how the page cursor moves and how the response is merged; showSkeleton is
     * true only for the first load from onViewCreated.
     */
    public final void fetchPostList(boolean isLoadMore, boolean showSkeleton) {
        if (isLoadMore) {
            // For example, page 2 becomes 3 on load-more, while any refresh sets it back to 1.
            currentPage++;
        } else {
            currentPage = 1;
        }
        if (showSkeleton) {
            skeletonScreen.show();
        }

        // With the defaults, the body carries size 10, current 1 and distinguishFlag 0 as JSON.
        Map<String, Object> params = new HashMap<>();
        params.put("size", pageSize);
        params.put("current", currentPage);
        params.put("distinguishFlag", distinguishFlag);

        SimpleBodyRequest.Api builder = Kalle
                .post(APIConfig.NetApi.CONCERN_RECORD_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(params)));
        builder.perform(new MyCallback<PostListBean>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<PostListBean, String> result) {
                // Hidden for first-load and refresh responses whether they succeed or fail;
                // load-more never shows the skeleton.
                if (!isLoadMore) {
                    skeletonScreen.hide();
                }
                // Only an active pull refresh is closed, and the success flag is passed so the
                // header can show success or failure.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(result.isSucceed());

                }
                if (result.isSucceed()) {
                    PostListBean data = result.succeed();
                    // The end test uses the page count from the response: with pages = 3, loading
                    // page 3 marks the footer as having no more data.
                    if (isLoadMore && currentPage >= data.getPages()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (isLoadMore) {
                        binding.refreshLayout.finishLoadMore();
                        msgInfoAdapter.addData(data.getRecords());
                    } else {
                        // A refresh replaces the whole list, and resetNoMoreData lets load-more
                        // work again after an earlier end of data.
                        msgInfoAdapter.setList(data.getRecords());
                        binding.refreshLayout.resetNoMoreData();
                    }

                } else {
                    if (isLoadMore) {
                        // Rolls the cursor back so the next load-more asks for the same page
                        // again; for example, a failed request for page 3 leaves currentPage at 2.
                        currentPage--;
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });


        // Sent on every fetchPostList call, including each refresh and each load-more, and sent
        // without a body; its onResponse leaves the result untouched.
        SimpleBodyRequest.Api builder2 = Kalle
                .post(APIConfig.NetApi.SEARCH_RECOMMEND_URL.getApiUrl());

        builder2.perform(new MyCallback<FavRecommendBean>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<FavRecommendBean, String> result) {
            }
        });


    }


    /**
     * Sets up the like-effect layer, the list, its item actions, the spacing between items and the
     * skeleton, and it must run before any request is made.
     */
    public final void initAdapter() {
        // 初始化点赞动画特效提供者
        binding.likeLayout.setProvider(LikeEffectFactory.createProvider(getContext()));
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        msgInfoAdapter = new MsgInfoListAdapter(R.layout.main_item_circle_msg_info);
        // 初始化
        msgInfoAdapter.setAnimationEnable(true);
        msgInfoAdapter.setAdapterAnimation(new ScaleFadeAnimator());
        // Only clicks on these child views reach the child-click listener below; each id is
        // handled by its own if block.
        msgInfoAdapter.addChildClickViewIds(R.id.tv_fav, R.id.iv_star, R.id.tv_star_num, R.id.iv_header, R.id.tv_topic);
        //item子项点击事件（对接口的回调）
        msgInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MessageInformationBean bean = (MessageInformationBean) adapter.getData().get(position);
            //关注
            if (view.getId() == R.id.tv_fav) {
                Map<String, Object> params = new HashMap<>();
                params.put("beConcernUserId", bean.getAccountId());
                params.put("beConcernUserName", bean.getNickName());

                // A status of 0 picks CONCERN_CANCEL_URL and any other value picks
                // CONCERN_ADD_URL; concernStatus carries the same test (true for 0) into
                // FindFavConcernCallback together with the bean.
                boolean concernStatus = bean.getConcernStatus() == 0;
                APIConfig.NetApi api = bean.getConcernStatus() == 0 ? APIConfig.NetApi.CONCERN_CANCEL_URL : APIConfig.NetApi.CONCERN_ADD_URL;

                SimpleBodyRequest.Api builder = Kalle
                        .post(api.getApiUrl())
                        .body(new JsonBody(JSON.toJSONString(params)));

                builder.perform(new FindFavConcernCallback(this, getContext(), bean, concernStatus));

            }
            //点赞点击事件
            if (view.getId() == R.id.iv_star || view.getId() == R.id.tv_star_num) {
                // Like toggling is delegated with the adapter, position, clicked view and
                // likeLayout, whose effect provider was set at the start of this method.
                LikeActions.toggleLike((MsgInfoListAdapter) adapter, position, view, binding.likeLayout);
            }
            //话题
            if (view.getId() == R.id.tv_topic) {
                // Opens the topic page, passing the item's topicType as the integer "id".
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/Home/TopicPost")//跳转到话题详情
                        .withInt("id", bean.getTopicType())
                        .navigation();
            }

            //话题头像 && 名称
            if (view.getId() == R.id.iv_header) {
                // Opens the user page with the author's account id, the message source and the
                // special-sign flag.
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/Home/UserTopicList")        //根据不同类型，跳转到用户主页-资料库文档
                        .withString("accountId", bean.getAccountId())    //用户id
                        .withString("messageSource", bean.getMessageSource())    //消息类型
                        .withInt("specialSign", bean.getSpecialSign())//是否重点
                        .navigation();
            }
        });
        //item主项 点击跳转详情 || 图文详情
        msgInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (msgInfoAdapter.getItem(position).getMessageSource().equals("1")) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/Home/InfoDetail") //图文详情
                        .withString("docId", msgInfoAdapter.getItem(position).getId())
                        .navigation();

            } else {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/Home/DocDetail")  //原文链接（文档。文章详情）
                        .withString("docId", msgInfoAdapter.getItem(position).getId())
                        .navigation();
            }
        });
        //item点击事件
        msgInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from msgInfoAdapter directly, so it is the same object the adapter
            // is displaying.
            MessageInformationBean bean = msgInfoAdapter.getItem(position);
            // A source of "1" opens InfoDetail and any other value opens DocDetail;
            // "1".equals(...) also sends a null source to DocDetail without throwing.
            if ("1".equals(bean.getMessageSource())) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/InfoDetail")
                        .withString("docId", bean.getId())
                        .navigation();
            } else {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/DocDetail")
                        .withString("docId", bean.getId())
                        .navigation();
            }
        });

        // Only the fourth spacing argument is non-zero: 8 dp converted to pixels for the current
        // screen density.
        binding.listView.addItemDecoration(new RecyclerItemDecoration(
                0,
                0,
                0,
                DensityUtil.dp2px(getContext(), 8.0F)));

        // msgInfoAdapter reaches listView only through the skeleton: show() puts placeholder rows
        // in place at once, and hide() swaps in the real adapter.
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(binding.listView);
        builder.adapter(msgInfoAdapter);
        builder.color(R.color.base_shimmer_color);
        builder.load(R.layout.main_item_circle_msg_info_skeleton);
        skeletonScreen = builder.show();
    }
}
