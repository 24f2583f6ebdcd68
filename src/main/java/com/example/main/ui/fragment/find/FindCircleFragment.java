/*
 * Runs a community feed screen with a horizontal banner row, two tabs and a paged post list that
 * supports pull-to-refresh and load-more. On first visibility, initViews builds the adapters and
 * the skeleton placeholder, and initListeners wires up refresh, tab, scroll and event-bus
 * handlers. loadCachedData then reads the LitePal rows stored for the current postType and either
 * shows them or falls back to loadMessageList(false). A successful fresh load replaces those
 * cached rows on a single background executor. pageNum, createdTime and postType are paging state
 * shared by the cache path and the network path.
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

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.bus.LiveDataBus;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import app.shared.base.image.ImageLoader;
import com.example.common.recyclerview.RecyclerItemDecoration;
import app.util.DensityUtil;
import app.util.ExecutorHolder;
import app.like.anim.ScaleFadeAnimator;
import app.like.effect.LikeEffectFactory;
import com.example.main.R;
import com.example.main.adapter.MsgInfoListAdapter;
import com.example.main.bean.AdvertiseBean;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.MsgInfoListBean.RecordsBean.OptionContentBean.OptionsBean;
import com.example.main.bean.PostListBean;
import com.example.main.databinding.MainFragmentFindCircleBinding;
import app.chart.render.LikeActions;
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

import org.litepal.LitePal;
import app.ui.find.callback.FindCircleConcernCallback;
import app.ui.find.callback.FindCircleUpdateItemCallback;

/**
 * 发现-圈子
 */
public class FindCircleFragment extends MvvmLazyFragment<MainFragmentFindCircleBinding, MvmBaseViewModel> {
    /**
     * Adapter index of the item last opened by an item click; -1 means none, and the
     * collect-status bus handler ignores events until it is set.
     */
    public int currentPosition = -1;
    public int pageSize = 10;
    /**
     * One-based page number sent as "current"; it is reset to 1 by a fresh network load or by a
     * non-empty cache load.
     */
    public int pageNum = 1;
    /**
     * Sent unchanged as "messageType" on every list request.
     */
    public int messageType = 3;
    /**
     * Becomes tab position + 1, so it is 1 or 2. It filters both the list request and the cached
     * rows. The default 2 matches the second tab, which initViews selects before the tab listener
     * exists.
     */
    public int postType = 2;
    /**
     * Set only on a fresh load and sent with every page, so all load-more pages carry the same
     * timestamp as their first page.
     */
    public long createdTime = 0;
    public MsgInfoListAdapter msgInfoListAdapter;
    /**
     * Created in initViews, so loadAdvertise must run after it.
     */
    public BaseQuickAdapter bannerAdapter;
    public RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Packs the category id and name into the arguments bundle under the keys shown.
     */
    public static FindCircleFragment newInstance(int category_id, String category_name) {
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", category_id);
        bundle.putString("category_name", category_name);
        FindCircleFragment fragment = new FindCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取顶部Banner数据，进行展示
     */
    public final void loadAdvertise() {
        // Fetches banners with type=3. On success the list replaces the banner adapter's contents;
        // on failure the error text is shown as a toast.
        Kalle.get(APIConfig.NetApi.ADVERTISE_URL.getApiUrl())
                .param("type", 3)
                .perform(new MyCallback<AdvertiseBean>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<AdvertiseBean, String> result) {
                        if (result.isSucceed()) {
                            AdvertiseBean data = result.succeed();
                            List<AdvertiseBean.ListBean> bannerList = data.getList();
                            bannerAdapter.setList(bannerList);
                        } else {
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
    }

    /**
     * 获取消息列表数据
     */
    public final void loadMessageList(boolean isLoadMore) {
        // Load-more advances the page before the request. A fresh load restarts at page 1 and
        // takes a new timestamp.
        if(isLoadMore){
            pageNum++;
        }else{
            pageNum = 1;
            createdTime = System.currentTimeMillis();
        }
        Map map = new HashMap();
        map.put("messageType", messageType);
        map.put("postType", postType);
        map.put("size", pageSize);
        map.put("current", pageNum);
        map.put("createdTime", createdTime);
        // Cancels any request still running under this URL tag, which is set on the next request,
        // so at most one list request is active.
        Kalle.cancel(APIConfig.NetApi.MESSAGE_INFO_LIST_URL.getApiUrl());
        Kalle.post(APIConfig.NetApi.MESSAGE_INFO_LIST_URL.getApiUrl())
                .tag(APIConfig.NetApi.MESSAGE_INFO_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(map)))
                .perform(new MyCallback<PostListBean>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<PostListBean, String> result) {
                        // Only fresh loads hide the skeleton, because load-more never shows it.
                        if (!isLoadMore) {
                            skeletonScreen.hide();
                        }
                        // Finishes the pull gesture only when one is active; fresh loads started
                        // from loadCachedData are not refreshes.
                        if (viewBinding.refreshLayout.isRefreshing()) {
                            viewBinding.refreshLayout.finishRefresh(result.isSucceed());
                        }
                        if (result.isSucceed()) {
                            PostListBean bean = result.succeed();
                            // Example: with 3 pages on the server, the third load-more sets
                            // pageNum to 3, 3 >= 3 holds, and the footer switches to no-more-data.
                            if(isLoadMore && (pageNum >= bean.getPages())){
                                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (isLoadMore) {
                                viewBinding.refreshLayout.finishLoadMore();
                                msgInfoListAdapter.addData(bean.getRecords());
                            } else {
                                // A fresh load replaces the list; the rows for this postType are
                                // then rewritten in the background so the next loadCachedData
                                // finds them.
                                msgInfoListAdapter.setList(bean.getRecords());
                                //开启线程池存储到数据库中
                                ExecutorHolder.getInstance().getSingleExecutor().execute(() -> {
                                    // Deletes the old rows for this postType first, so the cache
                                    // holds only the latest first page.
                                    LitePal.deleteAll(PostListBean.RecordsBean.class, "postType = ?", String.valueOf(postType));
                                    for (MessageInformationBean messageInformationBean : bean.getRecords()) {
                                        //设置postType
                                        messageInformationBean.setPostType(String.valueOf(postType));
                                        messageInformationBean.saveOther();
                                    }
                                });
                                // Clears a no-more-data state left over from earlier load-more
                                // calls, so paging can continue after a refresh.
                                viewBinding.refreshLayout.resetNoMoreData();
                            }
                        } else {
                            if (isLoadMore) {
                                // Undoes the increment, so the next load-more asks for the same
                                // page again. Example: after page 2 loaded, a failed request for
                                // page 3 leaves pageNum at 2.
                                pageNum--;
                                viewBinding.refreshLayout.finishLoadMore(false);
                            }
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void showFailure(String lazy) {
        super.showFailure(lazy);
    }

    @Override
    public void onRetryBtnClick() {

    }

    @Override
    public MvmBaseViewModel getViewModel() {
        // No view model is used by this screen; the fragment drives the network and the views
        // directly.
        return null;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_find_circle;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    public void onFragmentFirstVisible() {
        // initViews must run first, because the listeners and loadCachedData use the adapters and
        // the skeleton it creates. The banner request runs in parallel with the list loading.
        super.onFragmentFirstVisible();
        initViews();
        initListeners();
        loadCachedData();
        loadAdvertise();
    }

    public final void initListeners() {
        viewBinding.refreshLayout.setEnableLoadMore(true);
        // With auto load-more, scrolling near the end triggers onLoadMore without a pull.
        viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMessageList(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMessageList(true);
            }
        });
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 设置选中状态字体加粗
                setTabTextStyle(tab, true);
                int position = tab.getPosition();
                // Position 0 maps to postType 1 and position 1 to postType 2. loadCachedData then
                // shows the skeleton and either the cached rows or a fresh network page.
                postType = position + 1;
                loadCachedData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 取消选中状态字体加粗
                setTabTextStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewBinding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    //获取最后一个可见的ItemPosition
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // The scroll-to-top button appears once the last visible position is beyond 3,
                    // that is, from the fifth item on.
                    if (lastVisibleItem > 3) {
                        viewBinding.ivScrollTop.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.ivScrollTop.setVisibility(View.GONE);
                    }
                }
            }
        });
        viewBinding.ivScrollTop.setOnClickListener(view -> {
            //快速回到头部
            viewBinding.appBar.setExpanded(true, true);
            // Jumping to position 6 first keeps the smooth scroll back to 0 short, however far
            // down the list is.
            viewBinding.listView.scrollToPosition(6);
            viewBinding.listView.smoothScrollToPosition(0);
        });
        LiveDataBus.get()
                .with("DOC_DETAIL_COLLECT_CHANGE_MSG", Integer.class)
                .observe(this, collectStatus -> {
                    // Applies the new collect status to the item whose detail page was opened
                    // through the item click.
                    if (currentPosition != -1) {
                        msgInfoListAdapter.getItem(currentPosition).setCollectStatus(collectStatus);
                    }
                });
        LiveDataBus.get()
                .with("NOTIFY_LIST_CHANGED_MSG", String.class)
                .observe(this, id -> {
                    // Null ids are ignored. Otherwise the post detail is requested again, and the
                    // callback receives this id to update the matching item.
                    if (id == null) {
                        return;
                    }
                    Map params = new HashMap();
                    params.put("id", id);
                    Kalle.post(APIConfig.NetApi.POST_DOCUMENT_DETAIL_URL.getApiUrl())
                            .body(new JsonBody(JSON.toJSONString(params)))
                            .perform(new FindCircleUpdateItemCallback(this, getContext(), false, id));
                });
    }

    public final void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The banner row scrolls horizontally.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.bannerView.setLayoutManager(layoutManager);
        bannerAdapter = new BaseQuickAdapter<AdvertiseBean.ListBean, BaseViewHolder>(R.layout.main_item_circle_banner) {
            @Override
            public void convert(BaseViewHolder holder, AdvertiseBean.ListBean listBean) {
                ImageLoader.loadRounded(holder.getView(R.id.iv), listBean.getPic(), 5, 5, 0);
            }
        };
        viewBinding.bannerView.setAdapter(bannerAdapter);
        // Asks the banner's parent not to intercept touch events.
        viewBinding.bannerView.getParent().requestDisallowInterceptTouchEvent(true);
        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("最新"));
        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("热门"));
        // The second tab is selected while no listener is attached yet, so postType keeps its
        // default of 2 and no cache load starts here.
        viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(1));

        viewBinding.likeLayout.setProvider(LikeEffectFactory.createProvider(getContext()));
        msgInfoListAdapter = new MsgInfoListAdapter(R.layout.main_item_circle_msg_info);
        msgInfoListAdapter.setAnimationEnable(true);
        msgInfoListAdapter.setAdapterAnimation(new ScaleFadeAnimator());
        // Only taps on these child views reach the child-click listener below.
        msgInfoListAdapter.addChildClickViewIds(
                R.id.tv_fav,
                R.id.iv_star,
                R.id.tv_star_num,
                R.id.iv_header,
                R.id.tv_topic
        );
        msgInfoListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is looked up from the adapter's data by the tapped position.
            MessageInformationBean item = (MessageInformationBean) adapter.getData().get(position);
            if (view.getId() == R.id.tv_fav) {
                Map params = new HashMap();
                params.put("beConcernUserId", item.getAccountId());
                params.put("beConcernUserName", item.getNickName());
                // A concernStatus of 0 selects the cancel URL and sets isFavror to true. Any other
                // value selects the add URL. The callback receives the item and this flag.
                boolean isFavror = item.getConcernStatus() == 0;
                String url = (item.getConcernStatus() == 0 ? APIConfig.NetApi.CONCERN_CANCEL_URL.getApiUrl() : APIConfig.NetApi.CONCERN_ADD_URL.getApiUrl());
                Kalle.post(url)
                        .body(new JsonBody(JSON.toJSONString(params)))
                        .perform(new FindCircleConcernCallback(this, getContext(), item, isFavror));
            }
            if (view.getId() == R.id.iv_star || view.getId() == R.id.tv_star_num) {
                // Tapping either the star or its count toggles the like, with the effect shown in
                // likeLayout.
                LikeActions.toggleLike((MsgInfoListAdapter) adapter, position, view, viewBinding.likeLayout);
            }
            if (view.getId() == R.id.tv_topic) {
                // Topic type 30 opens the answer detail using the post id. Any other type opens
                // the topic page, passing topicType itself as the int id.
                if (item.getTopicType() == 30) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/Home/AnswerDetail")
                            .withString("id", item.getId())
                            .navigation();
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/Home/TopicPost")
                            .withInt("id",item.getTopicType())
                            .navigation();
                }
            }
            if (view.getId() == R.id.iv_header) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/Home/UserTopicList")
                        .withString("accountId", item.getAccountId())
                        .withString("messageSource", item.getMessageSource())
                        .withInt("specialSign", item.getSpecialSign())
                        .navigation();
            }
        });
        msgInfoListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Remembers the position so the collect-status bus event can update this item later.
            currentPosition = position;
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/Home/DocDetail")
                    .withString("docId", msgInfoListAdapter.getItem(position).getId())
                    .navigation(getContext());
        });
        viewBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.listView.addItemDecoration(new RecyclerItemDecoration(0, 0, 0, DensityUtil.dp2px(getContext(), 8.0F)));
        // Built around listView and msgInfoListAdapter, so it must come after the adapter is
        // created. loadCachedData calls skeletonScreen.show() and so depends on this.
        RecyclerViewSkeletonScreen.Builder builder = com.ethanhua.skeleton.Skeleton.bind(viewBinding.listView);
        builder.adapter(msgInfoListAdapter);
        builder.color(R.color.base_shimmer_color);
        builder.load(R.layout.main_item_circle_msg_info_skeleton);

        // show() puts the placeholder rows over the list at once and returns the screen that later
        // calls show and hide.
        skeletonScreen = builder.show();
    }

    //读取缓存到数据库的信息
    public final void loadCachedData() {
        // The skeleton stays up until the cached rows or the network response arrive.
        skeletonScreen.show();
        //开启线程池获取缓存到数据库中的数据
        ExecutorHolder.getInstance().getSingleExecutor().execute(() -> {
            //读取当前postType下的信息
            List<MessageInformationBean> messageInformationBeans = new ArrayList<>(LitePal.where("postType = ?", String.valueOf(postType)).find(PostListBean.RecordsBean.class, true));
            for (MessageInformationBean item : messageInformationBeans) {
                if (item.getOptionContent() != null) {
                    item.getOptionContent().setOptions(LitePal.where("optioncontentbean_id = ?", String.valueOf(item.getOptionContent().getId())).find(OptionsBean.class));
                }
            }
            // Switches back to the main thread before touching the adapter and the views.
            ExecutorHolder.getInstance().getMainExecutor().execute(() -> {
                // When cached rows exist, they are shown and paging restarts from page 1 with a
                // new timestamp, so the first load-more asks for page 2. When none exist, a fresh
                // network load runs instead.
                if (messageInformationBeans != null && messageInformationBeans.size() > 0) {
                    skeletonScreen.hide();
                    msgInfoListAdapter.setList(messageInformationBeans);
                    pageNum = 1;
                    createdTime = System.currentTimeMillis();
                    viewBinding.refreshLayout.resetNoMoreData();
                } else {
                    loadMessageList(false);
                }
            });
        });
    }

    /**
     * 设置选中状态
     */
    public final void setTabTextStyle(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without text are left unchanged.
        if (TextUtils.isEmpty(tab.getText())) {
            return;
        }
        // The trimmed title is rewrapped with a bold or normal span covering its whole length.
        String titleStr = tab.getText().toString().trim();
        SpannableString ss = new SpannableString(titleStr);
        StyleSpan span = new StyleSpan(isSelected ? Typeface.BOLD : Typeface.NORMAL);
        ss.setSpan(span, 0, titleStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(ss);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
