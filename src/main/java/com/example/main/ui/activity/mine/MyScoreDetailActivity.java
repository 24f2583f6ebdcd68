/*
 * Shows the user's current points total and a paged list of point records that can be filtered by
 * operation type. onCreate builds the toolbar and list adapter, wires pull-to-refresh, load-more
 * and the filter picker, then calls loadIntegral, which fetches the total and starts a first-page
 * loadScores. pageNum and operateType are shared fields: loadScores reads both for every request
 * and adjusts pageNum, and the picker rewrites operateType before reloading page one. Responses
 * update the refresh layout's state and the adapter's rows.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.IntegralBean;
import com.example.main.bean.ScoreListBean;
import com.example.main.databinding.MainAcMyScoreDetailBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helper.AppInitHelper;
import app.chart.render.PickerDialogs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

@Route(path = "/Home/MyScoreDetail")
public class MyScoreDetailActivity extends MvvmBaseActivity<MainAcMyScoreDetailBinding, MvmBaseViewModel> {
    /**
     * Rows requested per page, sent as size in each loadScores request.
     */
    public int pageSize = 10;
    /**
     * Page last requested, counting from 1; loadScores sets it before sending and rolls it back
     * when a load-more fails, so it tracks the last page actually appended.
     */
    public int pageNum = 1;
    /**
     * Set straight from the picker's row index, so the picker rows must stay in the order of these
     * codes.
     */
    public int operateType = 0; //操作类型0-全部,1-获取,2-消耗

    /**
     * Raw-typed adapter whose items are cast to ScoreListBean.RecordsBean in convert, so only
     * record lists should be given to it.
     */
    public BaseQuickAdapter adapter;
    /**
     * Kept in a field so the picker's button callbacks can dismiss it; each showOperateTypePicker
     * call replaces it.
     */
    public OptionsPickerView pickerView;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_score_detail;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置适配尺寸
        AppInitHelper.adaptScreen(this, 375);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();

        // initView must run before loadIntegral, because the response handlers write into adapter,
        // which initView creates.
        initView();
        bindListeners();
        loadIntegral();
    }

    /**
     * Requests one page of records for the current operateType: loadMore true advances pageNum
     * (for example 2 to 3) and appends the rows, while false resets pageNum to 1 and replaces the
     * list.
     */
    public final void loadScores(boolean loadMore, boolean showLoading) {
        if (loadMore) {
            pageNum = pageNum + 1;
        } else {
            pageNum = 1;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("size", pageSize);
        params.put("current", pageNum);
        params.put("operateType", operateType);
        SimpleBodyRequest.Api call = Kalle.post(APIConfig.NetApi.POST_SCORE_DETAIL_URL.getApiUrl());
        call.body(new JsonBody(JSON.toJSONString(params)));
        call.perform(new MyCallback<ScoreListBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<ScoreListBean, String> result) {
                // Ends a pull-down refresh only if one is running, and tells the layout whether it
                // succeeded.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(result.isSucceed());
                }
                if (result.isSucceed()) {
                    ScoreListBean listBean = result.succeed();
                    // With getPages() returning 3, loading page 3 marks the list as having no more
                    // data; a fresh load clears that flag below.
                    if (loadMore && pageNum >= listBean.getPages()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    if (loadMore) {
                        binding.refreshLayout.finishLoadMore();
                        adapter.addData(listBean.getRecords());
                    } else {
                        adapter.setList(listBean.getRecords());
                        binding.refreshLayout.resetNoMoreData();
                    }
                }
                else {
                    // A failed load-more undoes the page increment, so the next attempt asks for
                    // the same page again; a failed first-page load leaves pageNum at 1.
                    if (loadMore) {
                        pageNum = pageNum - 1;
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    /**
     * Fetches the current points total into scoreText, then reloads the first page of records; the
     * two requests are started one after the other without waiting, so their responses may arrive
     * in either order.
     */
    public final void loadIntegral() {
        SimpleBodyRequest.Api call = Kalle.post(APIConfig.NetApi.POST_MY_INTEGRAL_URL.getApiUrl());
        call.perform(new MyCallback<IntegralBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<IntegralBean, String> result) {
                if (result.isSucceed()) {
                    // Concatenating with an empty string turns the total into text for setText.
                    binding.scoreText.setText("" + result.succeed().getNowIntegral());
                }
                else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });

        loadScores(false, true);
    }

    public final void bindListeners() {
        binding.refreshLayout.setEnableLoadMore(true);
        // Auto load-more lets the layout fire onLoadMore by itself when the list is scrolled to
        // its end.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads both the total and page one, since loadIntegral ends
                // with loadScores(false, true).
                loadIntegral();
            }

            // 上拉加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadScores(true, false);
            }
        });

        binding.changeText.setOnClickListener(view -> {
            showOperateTypePicker();
        });
    }

    /**
     * Clears the toolbar title, makes the toolbar the action bar with a back arrow that finishes
     * the activity, and creates the adapter that binds each record row.
     */
    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        adapter = new BaseQuickAdapter(R.layout.main_item_my_score_detail) {
            @Override
            public void convert(BaseViewHolder helper, Object item) {
                ScoreListBean.RecordsBean bean = (ScoreListBean.RecordsBean)item;
                helper.setText(R.id.tv_title, bean.getRemark());
                helper.setText(R.id.tv_time, bean.getCreateTime());
                // Type 1 counts as a gain, so an integral of 50 shows as +50; every other type
                // shows as -50.
                helper.setText(R.id.tv_score, (bean.getOperateType() == 1 ? "+" : "-") + bean.getIntegral());
                // Selected is true only for type 1, so the view's state follows the same
                // gain-or-spend split as the sign.
                helper.getView(R.id.tv_score).setSelected(bean.getOperateType() == 1);
            }
        };
        binding.list.setAdapter(adapter);
    }

    /**
     * 操作类型选择器
     */
    public final void showOperateTypePicker() {
        // Row order gives the indexes 0, 1 and 2, which become operateType when the user confirms.
        List<String> options1Items = new ArrayList<>();
        options1Items.add("全部");
        options1Items.add("获取");
        options1Items.add("使用");

        pickerView = PickerDialogs.showThreeColumnPicker(this,
                "",
                new String[]{"", "", ""},
                options1Items,
                null,
                null,
                (options1, option2, options3, v) -> {
                    // Confirming a row stores its index as operateType, shows its label in
                    // changeText and reloads page one with the new filter.
                    operateType = options1;
                    binding.changeText.setText(options1Items.get(options1));
                    loadScores(false, true);
                },
                (options1, option2, options3) -> {

                },
                view -> {
                    pickerView.dismiss();
                },
                view -> {
                    // The confirm button dismisses the picker, then returnData delivers the chosen
                    // row to the select listener above.
                    pickerView.dismiss();
                    pickerView.returnData();
                });

        // Preselects the row whose label matches changeText's current text; if no label matches,
        // row 0 is used.
        int defPos = 0;
        for(int i=0; i < options1Items.size(); i++) {
            if (options1Items.get(i).equals(binding.changeText.getText().toString())) {
                defPos = i;
                break;
            }
        }
        pickerView.setSelectOptions(defPos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
