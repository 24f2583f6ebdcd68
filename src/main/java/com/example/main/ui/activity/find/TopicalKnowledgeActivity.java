/*
 * Shows a paged list of topic posts under a row of topic tabs fetched from the server, with
 * pull-to-refresh, load-more and a sort popup. onCreate injects selectId, requests the topic
 * types, builds the list adapter and skeleton, then wires the refresh and sort listeners. When the
 * types arrive, the tabs are rebuilt and, after a short delay, a TopicTabListener is registered
 * and the tab whose id matches selectId is selected. Every post fetch in this class goes through
 * loadPosts, which reads the shared fields pageNum, largeTopicType and sortKey to build the
 * request and then either replaces or appends the adapter's rows. Static helpers expose
 * largeTopicType, loadPosts and tab styling to code outside the class.
 */
package com.example.main.ui.activity.find;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import app.like.anim.ScaleFadeAnimator;
import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import app.util.DensityUtil;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.PostListBean;
import com.example.main.bean.TopicTypeBean;
import com.example.main.databinding.MainAcTopicalKnowledgeBinding;
import com.example.network.api.APIConfig;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.find.callback.TopicTabListener;

@Route(path = "/Home/TopicalKnowledge")
public class TopicalKnowledgeActivity extends MvvmBaseActivity<MainAcTopicalKnowledgeBinding, MvmBaseViewModel> {
    public BaseQuickAdapter adapter;
    public RecyclerViewSkeletonScreen skeletonScreen;
    public List<TopicTypeBean> topicTypes;
    /**
     * Index of the tab to select once topic types load; it stays 0 when no type id equals
     * selectId.
     */
    public int selectedTabIndex = 0;
    public int pageSize = 10;
    /**
     * The 1-based page number sent as "current"; loadPosts resets it to 1 for a fresh list and
     * rolls back a load-more increment when that request fails.
     */
    public int pageNum = 1;
    public int messageType = 2;
    /**
     * Sent as "messageLargeTopicType"; it is null until setLargeTopicType stores a value.
     */
    public String largeTopicType;
    /**
     * Filled from the "selectId" intent extra during ARouter injection and compared with topic
     * type ids to choose the initial tab.
     */
    @Autowired(name = "selectId")
    public String selectId;
    /**
     * Sent as "descs"; the sort popup sets it to an empty string for the default order or to
     * "sbrowse_Num" for the popularity order, and it is null before any choice.
     */
    public String sortKey;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_topical_knowledge;
    }

    @Override
    public void onRetryBtnClick() {

    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    /**
     * Fetches one page of posts: isLoadMore appends the next page, otherwise page 1 replaces the
     * list, and isfirst also shows the skeleton. Example: after page 1, a load-more sets pageNum
     * to 2; if the response reports 2 pages, 2 >= 2 flags no more data; if it fails, pageNum drops
     * back to 1, so the next attempt asks for page 2 again.
     */
    public final void loadPosts(boolean isLoadMore, boolean isfirst) {
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        if (isfirst) skeletonScreen.show();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("messageType", messageType);
        paramsMap.put("size", pageSize);
        paramsMap.put("current", pageNum);
        paramsMap.put("messageLargeTopicType", largeTopicType);
        paramsMap.put("descs", sortKey);

        // The parameters travel as a JSON body of a POST, serialized with fastjson.
        BodyRequest.Api request = Kalle.post(APIConfig.NetApi.MESSAGE_INFO_LIST_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(paramsMap)));
        ((SimpleBodyRequest.Api) request).perform(new MyCallback<PostListBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<PostListBean, String> result) {
                        // Load-more responses leave the skeleton alone, since it only covers
                        // first-page loads.
                        if (!isLoadMore) skeletonScreen.hide();
                        // A refresh is finished only if the refresh layout started one, and it is
                        // told whether the request succeeded.
                        if (mBinding.refreshLayout.isRefreshing())
                            mBinding.refreshLayout.finishRefresh(result.isSucceed());
                        if (result.isSucceed()) {
                            PostListBean pageData = result.succeed();
                            // The no-more-data check runs only for appended pages, comparing the
                            // page just loaded with the total page count.
                            if (isLoadMore && pageNum >= pageData.getPages()) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (isLoadMore) {
                                mBinding.refreshLayout.finishLoadMore();
                                adapter.addData(pageData.getRecords());
                            } else {
                                adapter.setList(pageData.getRecords());
                                // A fresh first page clears any earlier no-more-data state, so
                                // load-more works again after a refresh or a new sort order.
                                mBinding.refreshLayout.resetNoMoreData();
                            }
                        } else {
                            if (isLoadMore) {
                                pageNum--;
                                mBinding.refreshLayout.finishLoadMore(false);
                            }
                            // Any failure, first page or appended, shows the failure payload as a
                            // toast.
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
    }

    public final void bindListeners() {
        // Pulling down reloads page 1 without the skeleton, and pulling up appends the next page.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPosts(false, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPosts(true, false);
            }
        });

        mBinding.sortButton.setOnClickListener(v -> {
            // The sort menu is a list attached below the sort button, shifted 5 dp up and 25 dp
            // right, with no shadow background.
            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
            builder.hasShadowBg(Boolean.FALSE);
            builder.atView(mBinding.sortButton);
            builder.popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromRightTop);
            builder.offsetY(-DensityUtil.dp2px(this, 5));
            builder.offsetX(DensityUtil.dp2px(this, 25));
            builder.popupPosition(PopupPosition.Bottom);
            builder.isCenterHorizontal(true);
            // Picking an entry stores its sort key, shows the same label on the button and reloads
            // page 1 with the skeleton; the two labels mean "by default" and "by popularity".
            builder.asAttachList(new String[]{"按默认", "按热度"}, null, (position, name) -> {
                        switch (position) {
                            case 0:
                                sortKey = "";
                                mBinding.sortText.setText("按默认");
                                break;
                            case 1:
                                sortKey = "sbrowse_Num";
                                mBinding.sortText.setText("按热度");
                                break;
                        }
                        loadPosts(false, true);
                    }, R.layout.main_pop_more_action, R.layout.main_pop_more_action_item)
                    .show();
        });
    }

    /**
     * Requests the topic types and turns them into tabs; listener registration and the initial
     * selection are deferred until after every tab has been added.
     */
    public final void loadTopicTypes() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("homeStatus", 1);
        paramsMap.put("name", "");

        BodyRequest.Api request = Kalle.post(APIConfig.NetApi.MESSAGE_TOPIC_TYPE_LIST_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(paramsMap)));
        ((SimpleBodyRequest.Api) request).perform(new MyCallback<List<TopicTypeBean>>(this, true) {
                    @Override
                    public void onResponse(SimpleResponse<List<TopicTypeBean>, String> result) {
                        if (result.isSucceed()) {
                            topicTypes = result.succeed();
                            // Old tabs are cleared first so that a repeated response does not
                            // duplicate them.
                            mBinding.tabLayout.removeAllTabs();
                            for (TopicTypeBean topicType : topicTypes) {
                                TabLayout.Tab tab = mBinding.tabLayout.newTab().setText(topicType.getName());
                                mBinding.tabLayout.addTab(tab);
                            }
                            // The first matching id wins; a null selectId matches nothing, so the
                            // first tab remains the target.
                            for (int i = 0; i < topicTypes.size(); i++) {
                                if (topicTypes.get(i).getId().equals(selectId)) {
                                    selectedTabIndex = i;
                                    break;
                                }
                            }
                            // Because the listener is registered only after the tabs exist, the
                            // automatic selection of the first added tab never reaches it, and the
                            // explicit select() reports the chosen tab. If the target is the first
                            // tab, which is already selected, TabLayout reports a reselection
                            // instead of a selection.
                            mBinding.tabLayout.postDelayed(() -> {
                                mBinding.tabLayout.addOnTabSelectedListener(new TopicTabListener(new TabInitializer(TopicalKnowledgeActivity.this)));
                                TabLayout.Tab selectedTab = mBinding.tabLayout.getTabAt(selectedTabIndex);
                                // getTabAt returns null for an index with no tab, for example when
                                // the response is an empty list.
                                if (selectedTab != null) selectedTab.select();
                            }, 100);
                        } else {
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
    }

    /**
     * Sets up the toolbar with an up button that finishes the activity, then the post adapter and
     * the skeleton.
     */
    public final void initView() {
        // An empty title keeps the action bar from showing its default title text.
        mBinding.toolbar.setTitle("");
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        (adapter = new BaseQuickAdapter(R.layout.main_item_topical_knowledge) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, Object o) {
                MessageInformationBean mb = (MessageInformationBean) o;
                baseViewHolder.setText(R.id.tv_title, mb.getTitle());
                ImageView imageView = baseViewHolder.getView(R.id.iv);
                ImageLoader.loadRounded(imageView, mb.getImage(), 3, 3, 0);
                if (mb.getBrowseNum() > 0) {
                    baseViewHolder.setGone(R.id.iv_read, false);
                    baseViewHolder.setGone(R.id.tv_read_num, false);
                    baseViewHolder.setText(R.id.tv_read_num, mb.getBrowseNum()+"");
                }else {
                    baseViewHolder.setGone(R.id.iv_read, true);
                    baseViewHolder.setGone(R.id.tv_read_num, true);
                }

                if (mb.getBeLikeNum() > 0) {
                    baseViewHolder.setGone(R.id.iv_star, false);
                    baseViewHolder.setGone(R.id.tv_star_num, false);
                    baseViewHolder.setText(R.id.tv_star_num, mb.getBeLikeNum()+"");
                }else {
                    baseViewHolder.setGone(R.id.iv_star, true);
                    baseViewHolder.setGone(R.id.tv_star_num, true);
                }
            }
        }).setAnimationEnable(true);
        adapter.setAdapterAnimation(new ScaleFadeAnimator());
        // Tapping a row opens the detail route with the post's id passed as "docId".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MessageInformationBean mb = (MessageInformationBean) adapter.getData().get(position);
            ARouter.getInstance().build("/Home/InfoDetail").withString("docId", mb.getId()).navigation();
        });
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.base_layout_empty);
        // The skeleton wraps the recycler view and its adapter and is shown at once, so
        // placeholder rows stay up until a page-1 response in loadPosts hides them.
        RecyclerViewSkeletonScreen.Builder builder = com.ethanhua.skeleton.Skeleton.bind(mBinding.recyclerView);
        builder.adapter(adapter);
        builder.color(R.color.base_shimmer_color);
        builder.load(R.layout.main_item_topical_knowledge_skeleton);
        skeletonScreen = builder.show();
    }

    /**
     * Makes a selected tab's text bold or resets it to normal by rebuilding the text as a span
     * over the trimmed string; tabs with null or empty text are left unchanged.
     */
    public final void setTabTextStyle(TabLayout.Tab tab, boolean selected) {
        // 首先，确保Tab的文本不为空
        if (TextUtils.isEmpty(tab.getText())) {
            return;
        }
        // 创建一个SpannableString对象，用Tab的当前文本初始化
        String tabText = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(tabText);

        // 设置字体样式（加粗或正常）
        spannableString.setSpan(
                new StyleSpan(selected ? Typeface.BOLD : Typeface.NORMAL),
                0,
                tabText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // 应用设置后的SpannableString到Tab
        tab.setText(spannableString);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);
        // Injection has to run before the topic-type response reads selectId.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        loadTopicTypes();
        initView();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // What TopicTabListener is handed: the page whose tabs it follows.
    public static class TabInitializer {
        public final TopicalKnowledgeActivity activity;

        public TabInitializer(TopicalKnowledgeActivity activity) {
            this.activity = activity;
        }
    }

    // Accessors for TopicTabListener.
    public static void setLargeTopicType(TopicalKnowledgeActivity activity, String largeTopicType) {
        // This only stores the value; the list is not reloaded until loadPosts runs again.
        activity.largeTopicType = largeTopicType;
    }

    /**
     * Lets outside code trigger loadPosts with the same flag meanings.
     */
    public static void invokeLoadPosts(TopicalKnowledgeActivity activity, boolean isLoadMore, boolean isfirst) {
        activity.loadPosts(isLoadMore, isfirst);
    }

    /**
     * Lets outside code restyle a tab through setTabTextStyle.
     */
    public static void setTabSpan(TopicalKnowledgeActivity activity, TabLayout.Tab tab, boolean selected) {
        activity.setTabTextStyle(tab, selected);
    }
}
