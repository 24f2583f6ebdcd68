/*
 * Lists the user's earlier feedback page by page, with pull-to-refresh and load-more, and opens an
 * image preview when a picture in a row is tapped. currentPage and pageSize drive
 * loadFeedbackList, which either restarts at page 1 and replaces the rows or fetches the next page
 * and appends it. The first page is loaded in onResume, not onCreate, so it loads on entry and
 * again each time the user returns, for example after sending feedback through the add button and
 * the type picker.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.FeedbackListAdapter;
import com.example.main.bean.FeedBackListBean;
import com.example.main.databinding.MainAcFeedbackListBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppInitHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

@Route(path = "/Home/FeedbackList")
public class FeedBackListActivity extends MvvmBaseActivity<MainAcFeedbackListBinding, MvmBaseViewModel> {

    public FeedbackListAdapter feedbackAdapter;
    public List<FeedBackListBean.RecordsBean> records = new ArrayList<>();

    /**
     * 1-based number of the last page requested; each request asks for pageSize rows.
     */
    public int currentPage = 1;
    public int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_feedback_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the list restarts at page 1 with fresh data.
        loadFeedbackList(false);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onRetryBtnClick() {

    }

    public final void initView() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewDataBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        feedbackAdapter = new FeedbackListAdapter(R.layout.main_item_feedback_list, records);
        // The adapter passes a row's picture URLs and the tapped index; the preview opens at that
        // picture without a download button.
        feedbackAdapter.setListener((urls, position) -> {
            cc.shinichi.library.ImagePreview builder = cc.shinichi.library.ImagePreview.getInstance();
            builder.setContext(this);
            builder.setIndex(position);
            builder.setShowDownButton(false);
            builder.setImageList(urls);
            builder.start();
        });
        viewDataBinding.recyclerView.setAdapter(feedbackAdapter);
        feedbackAdapter.setEmptyView(R.layout.base_layout_empty);
    }

    /**
     * Load-more advances the page before the request, while a refresh shows loading and starts
     * again from page 1.
     */
    public final void loadFeedbackList(boolean isLoadMore) {
        if (isLoadMore) {
            currentPage++;
        } else {
            showLoading();
            currentPage = 1;
        }
        UrlRequest.Api requestBuilder = Kalle.get(APIConfig.NetApi.GET_FEEDBACK_LIST_URL.getApiUrl());
        requestBuilder.param("current", currentPage);
        requestBuilder.param("size", pageSize);
        ((SimpleUrlRequest.Api) requestBuilder).perform(new MyCallback<FeedBackListBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<FeedBackListBean, String> responseResult) {
                        FeedBackListActivity.this.hideLoading();
                        if (responseResult.isSucceed()) {
                            FeedBackListBean bean = responseResult.succeed();
                            // Once the requested page reaches the server's page count, load-more
                            // switches to its no-more-data state. For example, pages 3 and
                            // currentPage 3.
                            if (currentPage >= bean.getPages()) {
                                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            // The callback captures isLoadMore, so the reply is applied the way it
                            // was requested, appending for load-more and replacing for refresh.
                            if (isLoadMore) {
                                viewDataBinding.refreshLayout.finishLoadMore();
                                feedbackAdapter.addData(bean.getRecords());
                            } else {
                                viewDataBinding.refreshLayout.finishRefresh();
                                feedbackAdapter.setList(bean.getRecords());
                            }
                        } else {
                            if (isLoadMore) {
                                // Undo the page advance so the next load-more asks for the same
                                // page again. For example, a failed page 2 puts currentPage back
                                // to 1.
                                currentPage--;
                                viewDataBinding.refreshLayout.finishLoadMore(false);
                            } else {
                                viewDataBinding.refreshLayout.finishRefresh(false);
                            }
                            com.hjq.toast.ToastUtils.show(responseResult.failed());
                        }
                    }
                });
    }

    public final void initListeners() {
        viewDataBinding.addFeedbackButton.setOnClickListener(v -> {
            ARouter.getInstance().build("/Home/FeedbackType").navigation();
        });
        // Both gestures go through loadFeedbackList, and its callback closes the matching refresh
        // or load-more indicator when the reply arrives.
        viewDataBinding.refreshLayout.setEnableRefresh(true);
        viewDataBinding.refreshLayout.setEnableLoadMore(true);
        viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadFeedbackList(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadFeedbackList(true);
            }
        });
    }

}
