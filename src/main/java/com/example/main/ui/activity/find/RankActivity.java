/*
 * Shows ranking boards: it fetches the list of boards, puts them in a horizontal tab strip, then
 * fetches and lists the entries of the selected board, plus a card for the current user's own
 * entry. Control always runs tabs first: loadRankTabs succeeds, then calls loadRankListById for
 * the tab at selectedTab, and pull-to-refresh restarts that same chain. Both adapters are created
 * lazily inside the first successful response and reused afterwards, with selectedTab shared
 * between the tab click handler, the tab row binder and the reload logic. Separately, an AppBar
 * offset listener fades the toolbar, title and status bar between transparent and white as the
 * header collapses.
 */
package com.example.main.ui.activity.find;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import app.util.DensityUtil;
import app.util.UserCache;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.common.recyclerview.CenterLayoutManager;
import com.example.common.recyclerview.RecyclerItemDecoration;
import com.example.main.R;
import com.example.main.bean.RankBean;
import com.example.main.bean.RankListBean;
import com.example.main.bean.RankTabBean;
import com.example.main.databinding.MainAcRankBinding;
import com.example.network.api.APIConfig;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排行榜
 **/
@Route(path = "/Home/Rank")
public class RankActivity extends MvvmBaseActivity<MainAcRankBinding, MvmBaseViewModel> {

    /**
     * Replaced with the server's list on each successful tab load; selectedTab indexes into it.
     */
    public List<RankTabBean> rankTabs;
    /**
     * Index of the highlighted tab, starting at 0. The tab binder compares it with each row
     * position, and loadRankTabs uses it to choose which board to fetch.
     */
    public int selectedTab = 0;
    /**
     * Null until the first successful tab response, when initTabAdapter builds it once.
     */
    public BaseQuickAdapter<RankTabBean, BaseViewHolder> tabAdapter;
    /**
     * Null until the first successful rank response, when initRankAdapter builds it once.
     */
    public BaseQuickAdapter<RankBean, BaseViewHolder> rankAdapter;
    /**
     * Created together with tabAdapter, and used by the tab click handler to scroll the strip.
     */
    public CenterLayoutManager tabLayoutManager;

    // 当前 AppBar 的状态
    public ScrollState appBarState;

    @Override
    public int getLayoutRes() {
        return R.layout.main_ac_rank;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * Loading is started from onCreate through loadRankTabs instead, so this hook stays empty.
     */
    @Override
    public void initData() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置适配
        AppInitHelper.adaptScreen(this, 375.0f);

        ARouter.getInstance().inject(this);

        // Makes the status bar transparent and pads the title layout below it, so the header can
        // draw behind the status bar.
        ImmersionBar.with(this).titleBar(binding.layoutTitle).transparentStatusBar().init();
        // Views and listeners are set up before the first request, so the toolbar and refresh
        // layout are ready when a response arrives.
        initView();
        initListeners();
        loadRankTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Installs the toolbar as the action bar with an empty title; the visible title is tvTitle,
     * which the scroll listener fades in.
     */
    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);

        // getSupportActionBar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Wires refresh, share and AppBar scroll handling; it needs binding to be ready and runs once
     * from onCreate.
     */
    public final void initListeners() {
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh reloads the tabs first; the spinner is stopped later by whichever callback
            // ends the chain.
            loadRankTabs();
        });

        // The share button only shows a toast.
        binding.btnShare.setOnClickListener(v -> {
            ToastUtil.show("点击排行榜分享按钮");
        });

        // 滚动监听
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // An offset of 0 means the header is fully expanded.
            if (verticalOffset == 0) {
                // The state check makes the expanded styling run once per transition instead of on
                // every offset callback.
                if (appBarState != ScrollState.EXPANDED) {
                    // 展开状态
                    ImmersionBar.with(this).statusBarColor(R.color.base_transparent).statusBarDarkFont(false).init();
                    binding.toolbar.setNavigationIcon(R.mipmap.common_back_nav_light);

                    appBarState = ScrollState.EXPANDED;
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
                    binding.tvTitle.setAlpha(0f);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (appBarState != ScrollState.COLLAPSED) {
                    // 折叠状态
                    ImmersionBar.with(this).statusBarColor(R.color.base_white).statusBarDarkFont(true).init();
                    binding.toolbar.setNavigationIcon(R.mipmap.common_back_nav);

                    binding.toolbar.setBackgroundColor(Color.WHITE);
                    binding.tvTitle.setAlpha(1f);
                    appBarState = ScrollState.COLLAPSED;
                }
            } else {
                // 中间状态
                // 获取Appbar滑动的比例(0-1)
                float scrollScale = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                // 计算Alpha值
                int alpha = (int) (255 * scrollScale);
                // Example: with a scroll range of 200 and an offset of -50, scrollScale is 0.25
                // and alpha is 63, giving a mostly transparent white.
                int color = Color.argb(alpha, 255, 255, 255);
                // Unlike the two end states, this runs on every callback, because the colour
                // changes continuously while dragging.
                ImmersionBar.with(RankActivity.this).statusBarColorInt(color).statusBarDarkFont(true).init();

                binding.toolbar.setBackgroundColor(color);
                binding.tvTitle.setAlpha(scrollScale);

                // Only the navigation icon swap is guarded, since it does not depend on the scroll
                // amount.
                if (appBarState != ScrollState.INTERNEDIATE) {
                    binding.toolbar.setNavigationIcon(R.mipmap.common_back_nav);
                    appBarState = ScrollState.INTERNEDIATE;
                }
            }
        });
    }

    /**
     * 加载排行榜列表
     */
    public final void loadRankTabs() {
        // Only boards with status 1 are requested.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("status", 1);
        Kalle.post(APIConfig.NetApi.POST_MANAGE_RANK_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(paramMap)))
                .perform(new MyCallback<List<RankTabBean>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<List<RankTabBean>, String> responseResult) {

                        if (responseResult.isSucceed()) {
                            // The adapter must exist before setList below; it is a no-op after the
                            // first response.
                            initTabAdapter();
                            rankTabs = responseResult.succeed();
                            // selectedTab is kept across pull-to-refresh, so a refresh reloads the
                            // rank list of the tab the user last picked rather than the first one,
                            // unless that tab no longer exists.
                            if (selectedTab >= rankTabs.size()) {
                                selectedTab = 0;
                            }

                            // setList rebinds every tab, so the highlight follows the possibly
                            // reset selectedTab.
                            tabAdapter.setList(rankTabs);
                            // With no tabs, no rank request is made, so the refresh has to be
                            // finished here or the spinner would stay.
                            if (rankTabs.isEmpty()) {
                                binding.refreshLayout.finishRefresh(true);
                                return;
                            }
                            // The refresh is finished in the rank list callback, not here.
                            loadRankListById(rankTabs.get(selectedTab).getId());
                        } else {
                            // Passes false, so the refresh layout ends in its failed state.
                            binding.refreshLayout.finishRefresh(responseResult.isSucceed());
                            ToastUtil.show(responseResult.failed());
                        }
                    }
                });
    }

    /**
     * 加载排行榜
     */
    public final void loadRankListById(String rankId) {
        // Fetches the entries of one board by its id; called after the tab load and on each tab
        // click.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("rankId", rankId);
        Kalle.post(APIConfig.NetApi.POST_RANK_COLLECTION_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(paramMap)))
                .perform(new MyCallback<RankListBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<RankListBean, String> responseResult) {

                        // Tab clicks also call this method without a refresh in progress, so the
                        // refresh is only finished when one is running.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(responseResult.isSucceed());
                        }
                        if (responseResult.isSucceed()) {
                            initRankAdapter();
                            // Replaces all rows; an empty or null list shows the empty view set in
                            // initRankAdapter.
                            rankAdapter.setList(responseResult.succeed().getRankCollection().getRecords());

                            RankBean myself = responseResult.succeed().getMyself();
                            // The own-entry card is hidden when the server sends no own entry or
                            // when the board itself has no rows.
                            if (responseResult.succeed().getMyself() == null
                                    || responseResult.succeed().getRankCollection().getRecords() == null
                                    || responseResult.succeed().getRankCollection().getRecords().size() == 0) {
                                binding.layoutMyself.setVisibility(View.GONE);
                            } else {
                                binding.layoutMyself.setVisibility(View.VISIBLE);
                                bindMyselfCard(myself);
                            }
                        } else {
                            ToastUtil.show(responseResult.failed());
                        }
                    }
                });
    }

    /**
     * Builds the tab strip once; later calls return at once, so the layout manager and item
     * decoration are never added twice.
     */
    public final void initTabAdapter() {
        if (tabAdapter != null) {
            return;
        }

        tabAdapter = new BaseQuickAdapter<RankTabBean, BaseViewHolder>(R.layout.main_item_rank_tab, null) {
            @Override
            public void convert(BaseViewHolder helper, RankTabBean item) {
                // Because clicks call notifyDataSetChanged, every row rebinds and only the row at
                // selectedTab shows as selected.
                boolean selected = selectedTab == helper.getLayoutPosition();
                helper.getView(R.id.tv_sbp).setSelected(selected);
                helper.getView(R.id.iv_sbp).setVisibility(selected ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_sbp, item.getTitle());
            }
        };
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Scrolls the strip toward the clicked tab before the highlight moves.
            tabLayoutManager.smoothScrollToPosition(binding.rvTab, new RecyclerView.State(), position);
            selectedTab = position;
            // Rebinds all tabs so the previously selected one loses its highlight.
            tabAdapter.notifyDataSetChanged();

            // No refresh is running on a click, so the rank callback skips finishRefresh.
            loadRankListById(tabAdapter.getItem(position).getId());
        });
        tabLayoutManager = new CenterLayoutManager(this);
        tabLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvTab.setLayoutManager(tabLayoutManager);
        // Adds 9dp of space on the left and right of each tab.
        binding.rvTab.addItemDecoration(new RecyclerItemDecoration(DensityUtil.dp2px(this, 9.0f), 0, DensityUtil.dp2px(this, 9.0f), 0));
        binding.rvTab.setAdapter(tabAdapter);
    }

    /**
     * Builds the rank list once; later calls return at once.
     */
    public final void initRankAdapter() {
        if (rankAdapter != null) {
            return;
        }

        rankAdapter = new BaseQuickAdapter<RankBean, BaseViewHolder>(R.layout.main_item_rank_list_item, null) {
            @Override
            public void convert(BaseViewHolder helper, RankBean item) {
                ImageView iv_rank = helper.getView(R.id.iv_rank);
                TextView tv_rank = helper.getView(R.id.tv_rank);

                // Rows are shown in list order, so position 0 to 2 get medal icons and later rows
                // show position plus one, for example position 3 shows "4".
                switch (helper.getLayoutPosition()) {
                    case 0:
                        showTopIcon(iv_rank, tv_rank, R.mipmap.ic_rank_one);
                        break;
                    case 1:
                        showTopIcon(iv_rank, tv_rank, R.mipmap.ic_rank_two);
                        break;
                    case 2:
                        showTopIcon(iv_rank, tv_rank, R.mipmap.ic_rank_three);
                        break;
                    default:
                        showRankNumber(iv_rank, tv_rank, helper.getLayoutPosition() + 1);
                        break;
                }

                ImageLoader.load(helper.getView(R.id.iv_head), item.getPic());
                helper.setText(R.id.tv_nickname, item.getNickName());

                // The second value line is hidden when the server sends it empty.
                if (!TextUtils.isEmpty(item.getContentSecondValue())) {
                    helper.setText(R.id.tv_take_time, item.getContentSecondValue());
                    helper.setGone(R.id.tv_take_time, false);
                } else {
                    helper.setGone(R.id.tv_take_time, true);
                }
                helper.setText(R.id.tv_right_answer, item.getContentFirstValue());
            }
        };

        // The adapter is attached before the empty view is set.
        binding.rvRank.setAdapter(rankAdapter);
        // 设置空白画面
        rankAdapter.setEmptyView(R.layout.main_ac_rank_empty);

        // Opens the topic list of the tapped row's account.
        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            RankBean item = rankAdapter.getItem(position);
            ARouter.getInstance()
                    .build("/Home/UserTopicList")
                    .withString("accountId", item.getAccountId())
                    .navigation();
        });
    }

    /**
     * Uses the server's own rank, which is 1-based unlike list positions: 1 to 3 get medals, 7
     * shows "7", and 0 or less shows blank.
     */
    public final void bindMyselfCard(RankBean myself) {
        switch (myself.getRank()) {
            case 1:
                showTopIcon(binding.ivMyRank, binding.tvMyRank, R.mipmap.ic_rank_one);
                break;
            case 2:
                showTopIcon(binding.ivMyRank, binding.tvMyRank, R.mipmap.ic_rank_two);
                break;
            case 3:
                showTopIcon(binding.ivMyRank, binding.tvMyRank, R.mipmap.ic_rank_three);
                break;
            default:
                showRankNumber(binding.ivMyRank, binding.tvMyRank, myself.getRank());
                break;
        }

        // Avatar and nickname come from the locally cached user, not from the own-entry record.
        ImageLoader.load(binding.ivMyHead, UserCache.getUserInfo().getImage());
        binding.tvMyNickname.setText(UserCache.getUserInfo().getNickname());

        if (!TextUtils.isEmpty(myself.getContentSecondValue())) {
            binding.tvMyTakeTime.setText(myself.getContentSecondValue());
            binding.tvMyTakeTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvMyTakeTime.setVisibility(View.GONE);
        }

        // Shows "暂无" when the server sends no first value.
        if (TextUtils.isEmpty(myself.getContentFirstValue())) {
            binding.tvMyRightAnswer.setText("暂无");
        } else {
            binding.tvMyRightAnswer.setText(myself.getContentFirstValue());
        }
        // The listener is replaced on each bind, so it always opens the latest own entry's
        // account.
        binding.layoutMyself.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/Home/UserTopicList")
                    .withString("accountId", myself.getAccountId())
                    .navigation();
        });
    }

    /**
     * INVISIBLE keeps the text's space, so the row layout does not shift between medal and number
     * rows.
     */
    public final void showTopIcon(ImageView iv, TextView tv, int resId) {
        iv.setImageResource(resId);
        iv.setVisibility(View.VISIBLE);
        tv.setVisibility(View.INVISIBLE);
    }

    /**
     * Numbers of 0 or less are shown as blank text.
     */
    public final void showRankNumber(ImageView iv, TextView tv, int num) {
        iv.setVisibility(View.INVISIBLE);
        tv.setVisibility(View.VISIBLE);
        if (num <= 0) {
            tv.setText("");
        } else {
            tv.setText(String.valueOf(num));
        }
    }

    /**
     * Held in appBarState, which starts as null, so the first offset callback always applies one
     * of the branches' one-time styling.
     */
    public enum ScrollState {
        // 展开
        EXPANDED,
        // 折叠
        COLLAPSED,
        // 中间态
        INTERNEDIATE
    }

}
