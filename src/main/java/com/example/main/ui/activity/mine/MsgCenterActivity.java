/*
 * Lists message categories from the message-type endpoint and lets the user open a category or
 * mark it read. initView builds the adapter over msgCenterBeans before loadMsgTypeList fills it,
 * so that order in onCreate matters. Tapping a row opens /Home/MsgNotice with the category id and
 * name and also marks the category read, while the read button only marks it read. Each mark-read
 * request reloads the whole list when its response arrives, so the read state shown always comes
 * from the server.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.MsgCenterAdapter;
import com.example.main.bean.MsgCenterBean;
import com.example.main.databinding.MainAcMsgCenterBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppInitHelper;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

// 消息中心
@Route(path = "/Home/MsgCenter")
public class MsgCenterActivity extends MvvmBaseActivity<MainAcMsgCenterBinding, MvmBaseViewModel> {
    /**
     * Created in initView and used by loadMsgTypeList and both row listeners. It must therefore
     * exist before the first response arrives.
     */
    public MsgCenterAdapter adapter;
    /**
     * The starting list handed to the adapter; it is empty until the first response.
     */
    public List<MsgCenterBean> msgCenterBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_msg_center;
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

    public final void initListeners() {

    }

    /**
     * 读取消息类型列表
     */
    public final void loadMsgTypeList() {
        Kalle.get(APIConfig.NetApi.GET_MSG_TYPE_LIST_URL.getApiUrl())
                .perform(new MyCallback<List<MsgCenterBean>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<MsgCenterBean>, String> result) {
                        if (result.isSucceed()) {
                            // Replaces the whole list with the server's categories instead of
                            // appending to it.
                            adapter.setList(result.succeed());
                        } else {
                            ToastUtils.show(result.failed());
                        }
                    }
                });
    }

    // 标记消息为已阅读
    public final void markMessageRead(String messageTypeId) {
        UrlRequest.Api request = Kalle.get(APIConfig.NetApi.GET_EXAMINE_MSG_URL.getApiUrl());
        request.param("messageTypeId", messageTypeId);
        ((SimpleUrlRequest.Api) request).perform(new SimpleCallback<Object>() {
                    @Override
                    public void onResponse(SimpleResponse<Object, String> result) {
                        // Reloads the list on any response, success or failure, and shows no
                        // error. The refreshed list then reflects whatever read state the server
                        // holds.
                        loadMsgTypeList();
                    }
                });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        adapter = new MsgCenterAdapter(R.layout.main_item_msg_center, msgCenterBeans);
        adapter.setContainerClickListener(position -> {
            // Reads from adapter.getData() at click time, so the position matches the list most
            // recently set by loadMsgTypeList.
            MsgCenterBean bean = (MsgCenterBean) adapter.getData().get(position);
            ARouter.getInstance().build("/Home/MsgNotice")
                    .withString("messageTypeId", bean.getMessageTypeId())
                    .withString("title", bean.getMessageTypeName())
                    .navigation();
            // The category is marked read after navigation starts, so the list refreshes in the
            // background while the notice screen is open.
            markMessageRead(bean.getMessageTypeId());
        });
        adapter.setReadClickListener(position -> {
            MsgCenterBean bean = (MsgCenterBean) adapter.getData().get(position);
            markMessageRead(bean.getMessageTypeId());
        });
        binding.rvList.setAdapter(adapter);
        // Shown while the adapter's list is empty, including after a failed load.
        adapter.setEmptyView(R.layout.base_layout_empty);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        initView();
        initListeners();
        loadMsgTypeList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
