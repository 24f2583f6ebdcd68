/*
 * Shows a member's growth value in a header above a paged list of growth records, with one row per
 * day. onCreate injects the growth extra, builds the toolbar, outer adapter, header and skeleton,
 * wires pull-to-refresh and load-more to loadData, then calls requestLastTimeGrade, which fetches
 * the header's day count and starts the first page load. Each page's records are grouped by
 * groupByDate and kept in groupedDetails. The outer adapter's items are the group keys, and each
 * row binds a nested adapter with that day's records. Later pages merge into day groups that
 * already exist instead of adding duplicate rows.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.GrowthDetailBean;
import com.example.main.bean.LastTimeGradeRecord;
import com.example.main.bean.ListCommon;
import com.example.main.databinding.MainAcGrowthDetailBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.helper.AppInitHelper;
import com.hjq.toast.ToastUtils;

@Route(path = "/Home/GrowthDetail")
public class GrowthDetailActivity extends MvvmBaseActivity<MainAcGrowthDetailBinding, MvmBaseViewModel> {

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initObserver() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_growth_detail;
    }

    /**
     * Read from the "growthValue" intent extra by the generated injector; when the extra is
     * missing it stays 0.
     */
    @Autowired(name = "growthValue")
    public int growth;

    public BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    /**
     * Last page number requested: loadData sets it to 1 on refresh, adds 1 for load-more and
     * subtracts 1 again if that request fails, so a failed request for page 3 leaves it at 2 and
     * the next load-more asks for 3 again.
     */
    public int page = 0;
    /**
     * Maps each day key to that day's records across all loaded pages, in insertion order; each
     * nested adapter shows one of these lists.
     */
    public final LinkedHashMap<String, List<GrowthDetailBean>> groupedDetails = new LinkedHashMap<>();
    public boolean isFirstLoad = true;
    public RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Injection runs before initView because initView formats growth into the header texts; if
        // it ran later the header would show 0.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initRefresh();
        // Runs after initView because its response handler looks up tv_day in the header view that
        // initView adds to mAdapter.
        requestLastTimeGrade();
    }

    public final void requestLastTimeGrade() {
        Kalle.post(APIConfig.NetApi.POST_LAST_TIME_GRADE_RECORD_URL.getApiUrl())
                .perform(new MyCallback<LastTimeGradeRecord>(this) {
                    @Override
                    public void onResponse(SimpleResponse<LastTimeGradeRecord, String> result) {
                        // On success the interval day count is formatted into the header's tv_day;
                        // on failure the error body is shown as a toast and the header text is
                        // left unchanged.
                        if (result.isSucceed()) {
                            TextView tv_day = mAdapter.getHeaderLayout().findViewById(R.id.tv_day);
                            tv_day.setText(getString(R.string.main_last_time_grade_text, result.succeed().getIntervalDay()));
                        } else {
                            ToastUtils.show(result.failed());
                        }
                    }
                });
        // The first page load starts without waiting for the request above, so the two responses
        // can arrive in either order.
        loadData(false);
    }

    /**
     * 初始化刷新监听
     */
    public final void initRefresh() {
        // 设置下拉刷新监听器
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 and replaces every row, while load-more
                // fetches the next page and merges it.
                loadData(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        // 设置左侧返回按钮图标
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.main_item_growth_detail, null) {
            // Caches one nested adapter per day key, so a recycled row showing the same day reuses
            // it; nothing in this class clears the entries, so they are kept across refreshes.
            public final Map<String, BaseQuickAdapter<GrowthDetailBean, BaseViewHolder>> dateAdapters = new HashMap<>();

            @Override
            public void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_time, item);
                RecyclerView recyclerView = holder.getView(R.id.rv_list_item);
                // The first bind of a day creates its nested adapter. Later binds, such as the
                // notifyItemChanged after a load-more merge, hand the cached adapter the current
                // list from groupedDetails so the appended records appear.
                if (dateAdapters.get(item) == null) {
                    BaseQuickAdapter<GrowthDetailBean, BaseViewHolder> itemAdapter = createDetailAdapter(item);
                    dateAdapters.put(item, itemAdapter);
                    recyclerView.setAdapter(itemAdapter);
                } else {
                    BaseQuickAdapter<GrowthDetailBean, BaseViewHolder> cachedAdapter = dateAdapters.get(item);
                    cachedAdapter.setList(groupedDetails.get(item));
                    recyclerView.setAdapter(cachedAdapter);
                }
            }

            public final BaseQuickAdapter<GrowthDetailBean, BaseViewHolder> createDetailAdapter(String item) {
                // The list is taken from groupedDetails for this key when the adapter is created;
                // a cached adapter is given the current list again each time its row is bound.
                return new BaseQuickAdapter<GrowthDetailBean, BaseViewHolder>(R.layout.main_item_growth_detail_item, groupedDetails.get(item)) {
                    @Override
                    public void convert(BaseViewHolder holder, GrowthDetailBean item) {
                        // statTime must contain a space: the second space-separated part is shown
                        // as the time, and a value with no space throws
                        // ArrayIndexOutOfBoundsException here.
                        holder.setText(R.id.tv_time, item.getStatTime().split(" ")[1]);
                        holder.setText(R.id.tv_content, item.getRemark());
                        holder.setText(R.id.tv_num, "+" + item.getGrowth());

                        // line1 is hidden on the first record and line2 on the last. With three
                        // records, line1 shows at positions 1 and 2 and line2 at 0 and 1; a single
                        // record hides both.
                        if (holder.getLayoutPosition() == 0) {
                            holder.setGone(R.id.line1, true);
                        } else {
                            holder.setGone(R.id.line1, false);
                        }
                        if (holder.getLayoutPosition() == getData().size() - 1) {
                            holder.setGone(R.id.line2, true);
                        } else {
                            holder.setGone(R.id.line2, false);
                        }
                    }
                };
            }
        };
        // 加载成长值顶部View
        View topView = LayoutInflater.from(GrowthDetailActivity.this).inflate(R.layout.main_top_view_growth_detail, binding.recyclerView, false);
        // Both header texts are formatted from the same growth value. The header must be added
        // before requestLastTimeGrade's response searches it for tv_day.
        TextView tvTopLv = topView.findViewById(R.id.tv_top_lv);
        TextView tvLevel = topView.findViewById(R.id.tv_level);
        tvTopLv.setText(getString(R.string.main_lv_text, growth));
        tvLevel.setText(getString(R.string.main_congratulations_member, growth));
        mAdapter.addHeaderView(topView);

        binding.recyclerView.setAdapter(mAdapter);

        // 骨架屏
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(binding.recyclerView);
        // mAdapter is given to the builder as the adapter the list gets back when the skeleton is
        // hidden; until then show() fills the list with rows from main_item_growth_skeleton.
        builder.adapter(mAdapter);
        builder.color(R.color.base_shimmer_color); // 闪动颜色
        builder.load(R.layout.main_item_growth_skeleton);
        skeletonScreen = builder.show();
    }

    public final void loadData(boolean loadMore) {
        if (loadMore) {
            ++page;
        } else {
            page = 1;
            // Clearing here, before the request is sent, means a refresh rebuilds the groups only
            // from the page 1 records.
            groupedDetails.clear();
        }
        Map<String, Object> params = new HashMap<>();
        // The JSON body carries current as the page number and a fixed size of 20 records per
        // page.
        params.put("current", page);
        params.put("size", 20);

        SimpleBodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.POST_GROWTH_DETAIL_LIST_URL.getApiUrl());
        requestBuilder.body(new JsonBody(JSON.toJSONString(params)));
        requestBuilder.perform(new MyCallback<ListCommon<GrowthDetailBean>>(GrowthDetailActivity.this, false) {
            @Override
            public void onResponse(SimpleResponse<ListCommon<GrowthDetailBean>, String> result) {
                // The refresh indicator is closed only while a pull-to-refresh is running, so the
                // initial load started by requestLastTimeGrade does not touch it.
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(result.isSucceed());
                if (!result.isSucceed()) {
                    // A failed load-more rolls page back and closes the load-more indicator as
                    // failed; a failed refresh only shows the toast.
                    if (loadMore) {
                        page--;
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.show(result.failed());
                    return;
                }

                // isFirstLoad makes skeletonScreen.hide() run only once. A response that fails
                // result.isSucceed() returns above, so the skeleton stays until a response passes that
                // check.
                if (isFirstLoad) {
                    skeletonScreen.hide();
                    isFirstLoad = false;
                }
                if (result.isSucceed()) {
                    // With pages = 4, the response to the page 4 request marks no more data, and
                    // its records are still appended below.
                    if (loadMore && page >= result.succeed().getPages()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData(); // 已是最后一页
                    }
                    // 分组
                    LinkedHashMap<String, List<GrowthDetailBean>> details = groupByDate(result);
                    if (loadMore) {
                        binding.refreshLayout.finishLoadMore();
                        // A day already in groupedDetails has continued from the previous page.
                        // Its records are appended to the existing list, and that row is redrawn
                        // at its index plus the header count: index 2 with one header is adapter
                        // position 3. The day is then removed from details so addData adds only
                        // new day rows.
                        Iterator<Map.Entry<String, List<GrowthDetailBean>>> it = details.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, List<GrowthDetailBean>> entry = it.next();
                            List<GrowthDetailBean> existing = groupedDetails.get(entry.getKey());
                            if (existing != null) {
                                existing.addAll(entry.getValue());
                                mAdapter.notifyItemChanged(mAdapter.getData().indexOf(entry.getKey()) + mAdapter.getHeaderLayoutCount());
                                it.remove();
                            }
                        }
                        mAdapter.addData(details.keySet());
                    } else {
                        // After a refresh, load-more stays enabled only while more pages remain;
                        // with one page in total, 1 < 1 is false and load-more is turned off.
                        binding.refreshLayout.setEnableLoadMore(page < result.succeed().getPages());
                        mAdapter.setList(details.keySet());
                    }
                    // After the merge loop, a load-more leaves only new days in details, so putAll
                    // adds those without replacing the lists that were just extended.
                    groupedDetails.putAll(details);
                } else {
                    ToastUtils.show(result.failed());
                }
            }
        });
    }


    /**
     * Walks this page's records in response order and files each one under its date part plus its
     * weekday name, so one day's records stay together in the order received. For a statTime "D T"
     * with week 1 the key is "D 星期二".
     */
    public final LinkedHashMap<String, List<GrowthDetailBean>> groupByDate(SimpleResponse<ListCommon<GrowthDetailBean>, String> result) {
        LinkedHashMap<String, List<GrowthDetailBean>> groupedData = new LinkedHashMap<>();
        for (GrowthDetailBean record : result.succeed().getRecords()) {
            String key = record.getStatTime().split(" ")[0] + " " + getWeekName(record.getWeek());

            if (groupedData.containsKey(key)) {
                groupedData.get(key).add(record);
            } else {
                List<GrowthDetailBean> details = new ArrayList<>();
                details.add(record);
                groupedData.put(key, details);
            }
        }
        return groupedData;
    }

    /**
     * Maps the week number to a weekday name, with 1 to 6 giving Tuesday to Sunday; 0 and any
     * other value fall to the default, Monday.
     */
    public final String getWeekName(int week) {
        switch (week) {
            case 1:
                return "星期二";
            case 2:
                return "星期三";
            case 3:
                return "星期四";
            case 4:
                return "星期五";
            case 5:
                return "星期六";
            case 6:
                return "星期日";
            default:
                return "星期一";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
