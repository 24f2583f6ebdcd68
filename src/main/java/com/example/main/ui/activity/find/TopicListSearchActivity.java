/*
 * A topic search screen: each edit of the search box, and the keyboard's search action, posts the
 * trimmed text to the topic search endpoint and replaces the list with the topics returned.
 * onCreate sets up the toolbar and list in initView before bindListeners attaches the text
 * listeners, so the adapter exists before any search can run. Tapping a topic puts that bean in
 * the result intent under "select" and closes the screen, so whichever screen opened this one for
 * a result gets the chosen topic back.
 */
package com.example.main.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.TopicTypeListBean;
import com.example.main.databinding.MainAcTopicListSearchBinding;
import com.example.network.api.APIConfig.NetApi;
import com.gyf.immersionbar.ImmersionBar;

import app.util.CountFormatter;

import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;

//话题-搜索
@Route(path = "/Home/TopicListSearch")
public class TopicListSearchActivity extends MvvmBaseActivity<MainAcTopicListSearchBinding, MvmBaseViewModel> {
    /**
     * Created in initView and refilled by each successful search response; it stays null until
     * initView has run.
     */
    public BaseQuickAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_topic_list_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * No view model is supplied; the request, the list and the listeners all live in the activity
     * itself.
     */
    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * Sends a JSON body with "state" fixed at 1 and the given name, and hands the decoded topic
     * list to the adapter.
     */
    public final void requestTopicSearch(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", 1);
        map.put("name", name);

        SimpleBodyRequest.Api requestBuilder = Kalle.post(NetApi.TOPIC_SEARCH_URL.getApiUrl());
        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
        requestBuilder.perform(new MyCallback<List<TopicTypeListBean>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<List<TopicTypeListBean>, String> result) {
                // On failure nothing changes, so the previous results stay on screen.
                if (result.isSucceed()) {
                    // setNewData replaces the whole list rather than appending, so each response
                    // shows only the latest result set.
                    adapter.setNewData(result.succeed());
                }
            }
        });
    }

    public final void bindListeners() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Fires on every change, including deletions that leave the trimmed text empty, so
            // typing "abc" sends three separate requests.
            @Override
            public void afterTextChanged(Editable s) {
                requestTopicSearch(s.toString().trim());
            }
        });
        // Returning true only for the search action consumes it; any other editor action returns
        // false and keeps its default handling.
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestTopicSearch(binding.edtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); // 设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // Each row shows a rounded image, the name prefixed with "# ", and the reading and
        // participation counts run through CountFormatter.
        adapter = new BaseQuickAdapter<TopicTypeListBean, BaseViewHolder>(R.layout.main_item_topic_list_detail) {
            @Override
            public void convert(BaseViewHolder helper, TopicTypeListBean item) {
                ImageView imageView = helper.getView(R.id.iv);
                ImageLoader.loadRounded(imageView, item.getImg(), 5, 5, 0);
                //话题名字
                helper.setText(R.id.tv_title, "# " + item.getName());
                //阅读量
                helper.setText(R.id.tv_read, "阅读 " + CountFormatter.formatCount(item.getReadingQuantity()));
                //参与量
                helper.setText(R.id.tv_num, "参与 " + CountFormatter.formatCount(item.getAmount()));
            }
        };
        // The tapped bean goes back in the result intent under "select" with result code 4352, and
        // finish() closes the screen so the caller receives it.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TopicTypeListBean topic = (TopicTypeListBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("select", topic);
            setResult(4352, intent);
            finish();
        });
        binding.rvTopic.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTopic.setAdapter(adapter);
        // The empty layout shows whenever the list holds no items, including before the first
        // search and after a response with no topics.
        adapter.setEmptyView(R.layout.base_layout_empty);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppInitHelper.adaptScreen(this, 375);

        // Injects any @Autowired fields from the launching intent.
        ARouter.getInstance().inject(this);

        //顶部导航栏
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        // Must come before bindListeners, since the text listeners call requestTopicSearch, which
        // uses the adapter created here.
        initView();
        bindListeners();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
