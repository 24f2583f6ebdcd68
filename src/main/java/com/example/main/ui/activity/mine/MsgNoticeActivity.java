/*
 * Shows a paged list of notices for one message category, given by messageTypeId, with pull to
 * refresh and load more. onCreate injects title and messageTypeId, builds the adapter, wires the
 * refresh layout and then loads page 1. loadNotices shares pageNo with the refresh listener: a
 * refresh resets it to 1 and replaces the list, and a load more advances it and appends. Tapping a
 * notice only shows a toast.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.MsgNoticeBean;
import com.example.main.databinding.MainAcMsgNoticeBinding;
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

// 消息中心-某一类消息的消息列表
@Route(path = "/Home/MsgNotice")
public class MsgNoticeActivity extends MvvmBaseActivity<MainAcMsgNoticeBinding, MvmBaseViewModel> {
    /**
     * Used as the screen heading, so it must be injected before initView reads it.
     */
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "messageTypeId")
    public String messageTypeId;

    public BaseQuickAdapter adapter;
    public List<MsgNoticeBean.RecordsBean> records = new ArrayList<>();
    /**
     * A one-based page counter sent as "current"; only loadNotices changes it.
     */
    public int pageNo = 1;
    /**
     * Sent as "size" on every request; each page holds 10 notices.
     */
    public int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_msg_notice;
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

    public final void loadNotices(boolean isReLoad) {
        // isReLoad true means load more: from page 2 it requests page 3. false means refresh,
        // which always requests page 1.
        if (isReLoad) {
            pageNo = pageNo + 1;
        } else {
            pageNo = 1;
        }
        UrlRequest.Api request = Kalle.get(APIConfig.NetApi.GET_MSG_NOTICE_LIST_URL.getApiUrl());
        request.param("messageTypeId", messageTypeId);
        request.param("current", pageNo);
        request.param("size", pageSize);
        ((SimpleUrlRequest.Api) request).perform(new MyCallback<MsgNoticeBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<MsgNoticeBean, String> result) {
                        if (result.isSucceed()) {
                            MsgNoticeBean bean = result.succeed();
                            // When the page just loaded is the last one, for example pageNo 3 of 3
                            // pages, the layout is told there is no more data, so load more stops
                            // offering pages.
                            if (pageNo >= bean.getPages()) {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // Load more appends the new page below the rows already shown, while
                            // refresh replaces them.
                            if (isReLoad) {
                                binding.smartRefreshLayout.finishLoadMore();
                                adapter.addData(bean.getRecords());
                            } else {
                                binding.smartRefreshLayout.finishRefresh();
                                adapter.setList(bean.getRecords());
                            }
                        } else {
                            if (isReLoad) {
                                // Rolls back the page number advanced at the start, so the next
                                // load more retries the same page. For example, a failed request
                                // for page 3 leaves pageNo at 2.
                                pageNo = pageNo - 1;
                                binding.smartRefreshLayout.finishLoadMore(false);
                            } else {
                                binding.smartRefreshLayout.finishRefresh(false);
                            }
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
    }

    public final void initRefreshLayout() {
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadNotices(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNotices(true);
            }
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        // Relies on title having been injected earlier in onCreate.
        binding.titleView.setText(title);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        (adapter = new BaseQuickAdapter<MsgNoticeBean.RecordsBean, BaseViewHolder>(R.layout.main_item_msg_notice, records) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, MsgNoticeBean.RecordsBean recordsBean) {
                // pushTime is split on spaces: the first piece fills tv_time and the second fills
                // tv_time_hh_ss. A value with no space leaves both fields empty.
                String[] times = recordsBean.getPushTime().split(" ");
                baseViewHolder.setText(R.id.tv_time, times.length >= 2 ? times[0] : "");
                baseViewHolder.setText(R.id.tv_title, recordsBean.getNoticeTitle());
                baseViewHolder.setText(R.id.tv_time_hh_ss, times.length >= 2 ? times[1] : "");
                baseViewHolder.setText(R.id.tv_content, recordsBean.getContent());
            }
        }).setOnItemClickListener((adapter, view, position) -> com.hjq.toast.ToastUtils.show("您点击了通知详情~"));
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Injection must run before initView and loadNotices, because they read title and
        // messageTypeId.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initRefreshLayout();
        // The first load uses refresh mode, so it starts at page 1 and replaces the empty list.
        loadNotices(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
