/*
 * Lets the user pick a topic type and returns it to the caller. A GET request fills the left list
 * with topics. Choosing a topic records selectedIndex, moves the highlight and posts a request
 * that fills the right list with that topic's types. Tapping a type puts it in the "select" extra,
 * sets result code 4352 and finishes. The search screen is started with request code 4352, and
 * when it answers with result code 4352 its intent is passed back up unchanged.
 */
package com.example.main.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.TopicTypeListBean;
import com.example.main.databinding.MainAcTopicListBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import app.util.CountFormatter;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

@Route(path = "/Home/TopicList")
public class TopicListActivity extends MvvmBaseActivity<MainAcTopicListBinding, MvmBaseViewModel> {
    /**
     * Both adapters are raw BaseQuickAdapter fields created in initView. onCreate calls initView
     * before loadTopics, so the response callbacks find them set.
     */
    public BaseQuickAdapter topicAdapter;
    public BaseQuickAdapter detailAdapter;
    /**
     * Position of the highlighted topic. The click listener writes it and convert reads it. It
     * starts at 0 to match the first topic that loadTopics loads.
     */
    public int selectedIndex = 0;

    @Override
    public void initData() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_topic_list;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * Request fields depend on the topic id. Id "0" sends parentId "" and bannerState 1, and id
     * "1" sends isHot 1, parentId "" and bannerState 2. Id "2" sends parentId "" and bannerState
     * 3, and any other id, e.g. "7", sends parentId "7" and bannerState 4. fastjson's default
     * serialization leaves out the null isHot value.
     */
    public final void loadTopicTypes(MessageInformationBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", 1);
        map.put("isHot", bean.getId().equals("1") ? 1 : null);
        map.put("parentId", bean.getId().equals("0") || bean.getId().equals("1") || bean.getId().equals("2") ? "" : bean.getId());
        map.put("bannerState", bean.getId().equals("0") ? 1 : (bean.getId().equals("1") ? 2 : (bean.getId().equals("2") ? 3 : 4)));

        BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.TOPIC_TYPE_DETAIL_URL.getApiUrl());
        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<List<TopicTypeListBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<TopicTypeListBean>, String> result) {
                if (result.isSucceed()) {
                    // Replaces the whole right-hand list with the new topic's types.
                    detailAdapter.setList(result.succeed());
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    public final void loadTopics() {
        // Requests only topics with state 1, passed as a URL parameter.
        UrlRequest.Api requestBuilder2 = Kalle.get(APIConfig.NetApi.TOPIC_LIST_URL.getApiUrl());
        requestBuilder2.param("state", 1);
        ((SimpleUrlRequest.Api) requestBuilder2).perform(new MyCallback<List<MessageInformationBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<MessageInformationBean>, String> result) {
                if (result.isSucceed()) {
                    topicAdapter.setList(result.succeed());
                    // Loads the first topic's types to match selectedIndex 0. An empty list loads
                    // nothing.
                    if (!result.succeed().isEmpty()) {
                        loadTopicTypes(result.succeed().get(0));
                    }
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    public final void bindSearchClick() {
        // The request code 4352 matches the result code that onActivityResult checks for.
        mBinding.tvSearch.setOnClickListener(view -> ARouter.getInstance().build("/Home/TopicListSearch").navigation(this, 4352));
    }

    public final void initView() {
        mBinding.toolbar.setTitle("");
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());

        topicAdapter = new BaseQuickAdapter<MessageInformationBean, BaseViewHolder>(R.layout.main_item_topic_list) {
            @Override
            public void convert(BaseViewHolder viewHolder, MessageInformationBean item) {
                // Each row is highlighted only when its adapter position equals selectedIndex. The
                // container, the select marker and the title all switch together.
                if (viewHolder.getAbsoluteAdapterPosition() == selectedIndex) {
                    viewHolder.getView(R.id.cl_container).setSelected(true);
                    viewHolder.getView(R.id.select).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_title).setSelected(true);
                } else {
                    viewHolder.getView(R.id.cl_container).setSelected(false);
                    viewHolder.getView(R.id.select).setVisibility(View.GONE);
                    viewHolder.getView(R.id.tv_title).setSelected(false);
                }
                viewHolder.setText(R.id.tv_title, item.getTopicName());
            }
        };

        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedIndex = position;
            // Redraws every row so the old highlight clears and the new one appears.
            topicAdapter.notifyDataSetChanged();
            loadTopicTypes(((List<MessageInformationBean>) adapter.getData()).get(position));

        });
        mBinding.rvTopic.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvTopic.setAdapter(topicAdapter);


        detailAdapter = new BaseQuickAdapter<TopicTypeListBean, BaseViewHolder>(R.layout.main_item_topic_list_detail) {
            @Override
            public void convert(BaseViewHolder viewHolder, TopicTypeListBean item) {
                ImageLoader.loadRounded(viewHolder.getView(R.id.iv), item.getImg(), 5, 5, 0);
                viewHolder.setText(R.id.tv_title, "# " + item.getName());
                // Read and participant counts are shown through CountFormatter.formatCount after
                // the fixed labels "阅读 " and "参与 ".
                viewHolder.setText(R.id.tv_read, "阅读 " + CountFormatter.formatCount(item.getReadingQuantity()));
                viewHolder.setText(R.id.tv_num, "参与 " + CountFormatter.formatCount(item.getAmount()));
            }
        };
        // Returns the tapped type as the "select" extra with result code 4352.
        detailAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicTypeListBean data = ((List<TopicTypeListBean>) adapter.getData()).get(position);
            Intent intent = new Intent();
            intent.putExtra("select", data);
            setResult(4352, intent);
            finish();
        });
        mBinding.rvTopicDetail.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvTopicDetail.setAdapter(detailAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code, not the request code, so any child that returns 4352 passes
        // its data to this activity's caller.
        if (resultCode == 4352) {
            setResult(4352, data);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        //获取上一个页面传递过来的参数
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();

        initView();
        bindSearchClick();
        loadTopics();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
