/*
 * Runs a search screen with three tabs. On open it fetches hot keywords and search history into
 * wrapping tag lists. A search can start from the keyboard's search key, a tag tap, a tab tap or
 * pull-to-refresh; it hides the keyword panel, shows a loading state and fires the network
 * requests for the selected tab. searchType picks the branch in both search() and loadResults(),
 * and pendingRequests counts the outstanding first-load replies so that showContent runs when the
 * last one arrives. Paging lives in pageIndex: search() starts page 1 through loadResults(false),
 * load-more advances it, and searchFailed hands a page back when it fails.
 */
package com.example.main.ui.activity.find;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import app.bus.LiveDataBus;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import app.util.TextHighlighter;
import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import com.example.main.R;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.PostListBean;
import com.example.main.bean.SearchHotBean;
import com.example.main.bean.TopicTreeBean;
import com.example.main.bean.UserDetailBean;
import com.example.main.bean.UserListBean;
import com.example.main.databinding.MainAcFindSearchBinding;
import app.find.callback.SearchClearCallback;
import com.example.network.api.APIConfig;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/**
 * Registered with ARouter under this path; onCreate calls inject on the same router for this
 * activity.
 */
@Route(path = "/Home/FindSearch")
public class SearchActivity extends MvvmBaseActivity<MainAcFindSearchBinding, MvmBaseViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.main_ac_find_search;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        // Returns null; every request on this screen is built with Kalle directly inside the
        // activity.
        return null;
    }

    @Override
    public void onRetry() {}


    /**
     * The adapters are created in initView before any request runs, because the response callbacks
     * call setList or addData on them.
     */
    public BaseQuickAdapter hotKeywordAdapter;
    public BaseQuickAdapter hotKeywordTagAdapter;
    public BaseQuickAdapter articleAdapter;
    public BaseQuickAdapter articleContentAdapter;
    public BaseQuickAdapter postAdapter;
    public BaseQuickAdapter postContentAdapter;
    public BaseQuickAdapter userAdapter;
    /**
     * 0 selects the article tab, 1 the post tab and 2 the user tab. The tab listeners set it
     * before calling search(), and both search() and loadResults() branch on it.
     */
    public int searchType = 0;
    /**
     * Set from the trimmed input on each search() and read by every row's highlighter. Rows
     * therefore keep highlighting the last searched word even if the input is edited afterwards.
     */
    public String searchKeyword;
    // 尚未返回的请求数，全部返回后再显示内容
    public int pendingRequests = 0;
    /**
     * pageIndex is 1-based and is sent as current; each page asks for pageSize records, 10 here.
     */
    public int pageSize = 10;
    public int pageIndex = 1;

    /**
     * Fetches the stored search history into the history tag list. The history block and its clear
     * button are shown only for a non-empty list, so an empty reply hides both; a failed reply
     * changes nothing.
     */
    public final void loadSearchHistory() {
        Kalle.get(APIConfig.NetApi.GET_SEARCH_HIS_LIST_URL.getApiUrl())
                .perform(new MyCallback<List<SearchHotBean>>(this,false) {
                    @Override
                    public void onResponse(SimpleResponse<List<SearchHotBean>, String> response) {
                        if (response.isSucceed()) {
                            viewDataBinding.layoutHistory.setVisibility(response.succeed().size() > 0 ? View.VISIBLE : View.GONE);
                            viewDataBinding.btnClearHistory.setVisibility(response.succeed().size() > 0 ? View.VISIBLE : View.GONE);
                            hotKeywordTagAdapter.setList(response.succeed());
                        }
                    }
                });
    }

    /**
     * Asks for hot keywords with keyWordType b and shows at most eight. A reply of 12 is cut to
     * subList(0, 8), while a reply of 5 is shown whole.
     */
    public final void loadHotKeywords() {
        UrlRequest.Api paramRequest = Kalle.get(APIConfig.NetApi.GET_SEARCH_KEY_WORD_URL.getApiUrl());
        paramRequest.param("keyWordType", "b");
        ((SimpleUrlRequest.Api) paramRequest).perform(new MyCallback<List<SearchHotBean>>(this,false) {
            @Override
            public void onResponse(SimpleResponse<List<SearchHotBean>, String> response) {
                if (response.isSucceed()) {
                    if(response.succeed().size()>8){
                        hotKeywordAdapter.setList(response.succeed().subList(0,8));
                    }else{
                        hotKeywordAdapter.setList(response.succeed());
                    }
                }
            }
        });
    }

    /** A failed page still counts down; a failed load-more gives its page back. */
    private void searchFailed(boolean isLoadMore, String message) {
        // Uses <= 0 rather than == 0 so content is still shown when a load-more failure pushes the
        // counter below zero.
        if(--pendingRequests <= 0){
            showContent();
        }
        if(isLoadMore){
            // Load-more had already advanced pageIndex, say from 2 to 3. Stepping it back to 2
            // makes the next load-more ask for page 3 again.
            pageIndex--;
            viewDataBinding.refreshLayout.finishLoadMore(false);
        }
        com.hjq.toast.ToastUtils.show(message);
    }

    /**
     * Requests one page for the current tab: load-more advances pageIndex before sending, anything
     * else restarts at page 1. Tabs 0 and 1 post to the message search with messageType 2 and 3
     * respectively; tab 2 posts to the user search, and any other searchType sends nothing. The
     * input is read from the field at call time, not from searchKeyword.
     */
    public final void loadResults(boolean isLoadMore) {
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        Map<String, Object> parameter = new HashMap<>();

        if (searchType == 0) {
            parameter.put("current",pageIndex);
            parameter.put("descs","createTime");
            parameter.put("messageContent",viewDataBinding.etSearch.getText().toString().trim());
            parameter.put("messageType",2);
            parameter.put("size",pageSize);
            parameter.put("title",viewDataBinding.etSearch.getText().toString().trim());

            // Cancels any message search still tagged with this URL, so an older page is dropped
            // before the new one is sent. The new request gets the same tag just below, so the
            // next call can cancel it too.
            Kalle.cancel(APIConfig.NetApi.POST_SEARCH_MESSAGE_URL.getApiUrl());
            Request.Api builder = Kalle.post(APIConfig.NetApi.POST_SEARCH_MESSAGE_URL.getApiUrl());
            builder.tag(APIConfig.NetApi.POST_SEARCH_MESSAGE_URL.getApiUrl());
            BodyRequest.Api bodyBuilder = (SimpleBodyRequest.Api) builder;
            bodyBuilder.body(new JsonBody(JSON.toJSONString(parameter)));
            ((SimpleBodyRequest.Api) bodyBuilder).perform(new MyCallback<PostListBean>(this,false) {
                @Override
                public void onResponse(SimpleResponse<PostListBean, String> response) {
                    // Pull-to-refresh enters through search(), so the refresh indicator is closed
                    // here with the outcome, whether it succeeded or not.
                    if(viewDataBinding.refreshLayout.isRefreshing()){
                        viewDataBinding.refreshLayout.finishRefresh(response.isSucceed());
                    }
                    if(response.isSucceed()){
                        PostListBean postListBean = response.succeed();
                        // On a first page this is the last or only count. On load-more the counter
                        // is already at or below zero, so it drops further and showContent runs
                        // again.
                        if(--pendingRequests <= 0){
                            showContent();
                            // On this tab the empty layout also needs an empty topic list.
                            // Whichever of the topic and content replies counts down last checks
                            // the other list, which the earlier callback has already filled.
                            if (response.succeed().getRecords().size() <= 0 && !isLoadMore && articleAdapter.getData().isEmpty()) {
                                viewDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                viewDataBinding.layoutEmpty.setBackgroundColor(Color.WHITE);
                            }
                        }
                        if(isLoadMore){
                            // Example: with getPages() of 3, a load-more that reaches pageIndex 3
                            // marks the list as having no more data.
                            if (pageIndex >= postListBean.getPages()) {
                                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        if(isLoadMore){
                            viewDataBinding.refreshLayout.finishLoadMore();
                            articleContentAdapter.addData(postListBean.getRecords());
                        }else{
                            // A first page replaces the list, clears any earlier no-more-data mark
                            // and attaches this adapter to rvResult, which all three tabs share.
                            articleContentAdapter.setList(postListBean.getRecords());
                            viewDataBinding.refreshLayout.resetNoMoreData();
                            viewDataBinding.rvResult.setAdapter(articleContentAdapter);

                        }


                    }else{
                        searchFailed(isLoadMore, response.failed());
                    }
                }
            });
            return;

        } else if (searchType == 1) {
            // Same flow as the article tab, but with messageType 3 and the input sent as nickName;
            // the empty layout here depends only on this page.
            parameter.put("current",pageIndex);
            parameter.put("descs","createTime");
            parameter.put("messageContent",viewDataBinding.etSearch.getText().toString().trim());
            parameter.put("messageType",3);
            parameter.put("size",pageSize);
            parameter.put("nickName",viewDataBinding.etSearch.getText().toString().trim());

            Kalle.cancel(APIConfig.NetApi.POST_SEARCH_MESSAGE_URL.getApiUrl());
            Request.Api builder = Kalle.post(APIConfig.NetApi.POST_SEARCH_MESSAGE_URL.getApiUrl());
            builder.tag(APIConfig.NetApi.POST_SEARCH_MESSAGE_URL.getApiUrl());
            BodyRequest.Api bodyBuilder = (SimpleBodyRequest.Api) builder;
            bodyBuilder.body(new JsonBody(JSON.toJSONString(parameter)));
            ((SimpleBodyRequest.Api) bodyBuilder).perform(new MyCallback<PostListBean>(this,false) {
                @Override
                public void onResponse(SimpleResponse<PostListBean, String> response) {
                    if(viewDataBinding.refreshLayout.isRefreshing()){
                        viewDataBinding.refreshLayout.finishRefresh(response.isSucceed());
                    }
                    if(response.isSucceed()){
                        PostListBean postListBean = response.succeed();
                        if(--pendingRequests <= 0){
                            showContent();
                            if (response.succeed().getRecords().size() <= 0 && !isLoadMore) {
                                viewDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                viewDataBinding.layoutEmpty.setBackgroundColor(Color.WHITE);
                            }
                        }
                        if(isLoadMore){
                            if (pageIndex >= postListBean.getPages()) {
                                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        if(isLoadMore){
                            viewDataBinding.refreshLayout.finishLoadMore();
                            postContentAdapter.addData(postListBean.getRecords());
                        }else{
                            postContentAdapter.setList(postListBean.getRecords());
                            viewDataBinding.refreshLayout.resetNoMoreData();
                            viewDataBinding.rvResult.setAdapter(postContentAdapter);

                        }


                    }else{
                        searchFailed(isLoadMore, response.failed());
                    }
                }
            });
            return;
        } else if (searchType == 2) {
            // The user search sends only paging and nickName, and issues no cancel of its own. A
            // fresh search cancels earlier requests through cancelRequests in search(); a
            // load-more does not.
            parameter.put("current",pageIndex);
            parameter.put("size",pageSize);
            parameter.put("nickName",viewDataBinding.etSearch.getText().toString().trim());

            Request.Api builder = Kalle.post(APIConfig.NetApi.POST_SEARCH_USER_URL.getApiUrl());
            builder.tag(APIConfig.NetApi.POST_SEARCH_USER_URL.getApiUrl());
            BodyRequest.Api bodyBuilder = (SimpleBodyRequest.Api) builder;
            bodyBuilder.body(new JsonBody(JSON.toJSONString(parameter)));

            ((SimpleBodyRequest.Api) bodyBuilder).perform(new MyCallback<UserListBean>(this,false) {
                @Override
                public void onResponse(SimpleResponse<UserListBean, String> response) {
                    if(viewDataBinding.refreshLayout.isRefreshing()){
                        viewDataBinding.refreshLayout.finishRefresh(response.isSucceed());
                    }
                    if(response.isSucceed()){
                        UserListBean userListBean = response.succeed();
                        if(--pendingRequests <= 0){
                            showContent();
                            if (response.succeed().getRecords().size() <= 0 && !isLoadMore) {
                                viewDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                viewDataBinding.layoutEmpty.setBackgroundColor(Color.WHITE);
                            }
                        }
                        if(isLoadMore){
                            if (pageIndex >= userListBean.getPages()) {
                                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        if(isLoadMore){
                            viewDataBinding.refreshLayout.finishLoadMore();
                            // Load-more appends to the current list and leaves rvResult's adapter
                            // as it is.
                            userAdapter.addData(userListBean.getRecords());
                        }else{
                            userAdapter.setList(userListBean.getRecords());
                            viewDataBinding.refreshLayout.resetNoMoreData();
                            viewDataBinding.rvResult.setAdapter(userAdapter);

                        }


                    }else{
                        searchFailed(isLoadMore, response.failed());
                    }
                }
            });
        }
    }

    /**
     * Both requests run independently and only fill their own lists; neither touches
     * pendingRequests.
     */
    public final void loadInitialData() {
        loadHotKeywords();
        loadSearchHistory();
    }

    public final void initListeners() {
        // Only empties the field; results already on screen stay until the next search.
        viewDataBinding.btnClear.setOnClickListener(v -> viewDataBinding.etSearch.setText(""));

        // 添加刷新监听器
        viewDataBinding.refreshLayout.setEnableLoadMore(true);
        // Load-more also fires on its own when the list is scrolled to the end. Refresh reruns the
        // whole search from page 1, while load-more fetches only the next page of the current tab.
        viewDataBinding.refreshLayout.setEnableAutoLoadMore(true);
        viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                search();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadResults(true);
            }
        });


        // Consumes only the keyboard's search action; returning false leaves other editor actions
        // to their default handling.
        viewDataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        // Each tab marks itself selected, clears the other two and sets searchType before
        // search(), which reads it to choose the requests and the layout.
        viewDataBinding.tabArticle.setOnClickListener(view -> {
            viewDataBinding.tabArticle.setSelected(true);
            viewDataBinding.tabPost.setSelected(false);
            viewDataBinding.tabUser.setSelected(false);
            searchType = 0;
            search();
        });

        viewDataBinding.tabPost.setOnClickListener(view -> {
            viewDataBinding.tabArticle.setSelected(false);
            viewDataBinding.tabPost.setSelected(true);
            viewDataBinding.tabUser.setSelected(false);
            searchType = 1;
            search();
        });

        viewDataBinding.tabUser.setOnClickListener(view -> {
            viewDataBinding.tabArticle.setSelected(false);
            viewDataBinding.tabPost.setSelected(false);
            viewDataBinding.tabUser.setSelected(true);
            searchType = 2;
            search();
        });

        // Tapping the field brings back the keyword panel; INVISIBLE rather than GONE keeps the
        // result area's space in the layout.
        viewDataBinding.etSearch.setOnClickListener(view -> {
            viewDataBinding.layoutKeyword.setVisibility(View.VISIBLE);
            viewDataBinding.layoutResult.setVisibility(View.INVISIBLE);
        });

        // The clear request sends no body; SearchClearCallback reaches this activity's views
        // through the static accessors at the end of the class.
        viewDataBinding.btnClearHistory.setOnClickListener(view -> {
            Kalle.post(APIConfig.NetApi.POST_REMOVE_SEARCH_HIS_URL.getApiUrl())
                    .perform(new SearchClearCallback(this,this,false));
        });

        // Follow changes made elsewhere arrive on this key as a map carrying accountId and
        // concernStatus.
        LiveDataBus.get()
                .with("USER_CONCERN_STATUS_MSG",Map.class)
                .observe(this, this::onUserConcern);

    }


    // 同步用户列表中的关注状态
    private void onUserConcern(Map map) {
        // Every user row whose accountId equals the message's accountId takes the new
        // concernStatus. For example, a message with concernStatus 0 turns that row's text into
        // 已关注 on the next bind. Rows are edited in place, so the whole list is redrawn afterwards.
        for (UserDetailBean userDetailBean : (List<UserDetailBean>) userAdapter.getData()) {
            if(userDetailBean.getAccountId().equals(map.get("accountId"))){
                userDetailBean.setConcernStatus((Integer) map.get("concernStatus"));
            }
        }
        userAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when the view is an EditText and the touch falls outside its rectangle; a
     * null or non-EditText view gives false. The comparisons are strict, so edges count as
     * outside: with left 0 and width 100, x of 0 or 100 is outside and 50 is inside.
     */
    public boolean isOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            // Gives the view's top-left corner in window coordinates, the frame the activity-level
            // event is measured in.
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    // 搜索方法
    public final void search() {
        String keyword = viewDataBinding.etSearch.getText().toString().trim();
        this.searchKeyword = keyword;
        // Switches from the keyword panel to the results area before any reply arrives.
        viewDataBinding.layoutKeyword.setVisibility(View.INVISIBLE);
        viewDataBinding.layoutResult.setVisibility(View.VISIBLE);

        Map<String, Object> parameter = new HashMap<>();

        // Loading stays up until pendingRequests reaches zero in a callback.
        showLoading();

        // History is reloaded on every search so the panel shows the server's list as of this
        // search.
        loadSearchHistory();


        if (searchType == 0) {
            // This tab counts down from two: the topic request below and the first content page
            // from loadResults(false). The other tabs send only the content page and start at 1.
            pendingRequests = 2;
            viewDataBinding.tvTopicTitle.setVisibility(View.VISIBLE);
            viewDataBinding.tvContentTitle.setVisibility(View.VISIBLE);
            viewDataBinding.tvTopicTitle.setText("专题");
            viewDataBinding.tvContentTitle.setText("内容");
            viewDataBinding.layoutTopic.setVisibility(View.VISIBLE);
            viewDataBinding.rvTopic.setVisibility(View.VISIBLE);
            viewDataBinding.rvResult.setVisibility(View.VISIBLE);
            // The empty layout is hidden for each new search and shown again only by a callback.
            viewDataBinding.layoutEmpty.setVisibility(View.GONE);

            // Cancels requests still tagged with one of the apiUrls before the new ones go out.
            cancelRequests();



            parameter.put("homeStatus",1);
            // The topic search sends the untrimmed input, unlike the content searches.
            parameter.put("name",viewDataBinding.etSearch.getText().toString());

            BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.POST_SEARCH_ARTICLE_URL.getApiUrl());
            builder.body(new JsonBody(JSON.toJSONString(parameter)));

            ((SimpleBodyRequest.Api) builder).perform(new MyCallback<List<TopicTreeBean>>(this,false) {
                @Override
                public void onResponse(SimpleResponse<List<TopicTreeBean>, String> response) {
                    // With searchType 0 both this topic request and the first content page
                    // count down from 2. This one counts down even when it fails, and shows the
                    // empty layout only when neither topics nor content were found.
                    if(--pendingRequests <= 0){
                        showContent();
                        if (response.isSucceed() && response.succeed().size() <= 0 && articleContentAdapter.getData().isEmpty()) {
                            viewDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                            viewDataBinding.layoutEmpty.setBackgroundColor(Color.WHITE);
                        }
                    }
                    if(response.isSucceed()){
                        // Topics are attached to rvTopic only on success; a failure leaves the
                        // previous topic list in the adapter.
                        articleAdapter.setList(response.succeed());
                        viewDataBinding.rvTopic.setAdapter(articleAdapter);
                    }
                }
            });

            // Sent after the topic request; its countdown shares the value 2 set above.
            loadResults(false);



            return;

        } else if (searchType == 1) {
            pendingRequests = 1;
            // The topic title and list are hidden because this tab sends no topic request.
            viewDataBinding.tvTopicTitle.setVisibility(View.GONE);
            viewDataBinding.tvContentTitle.setVisibility(View.VISIBLE);
            viewDataBinding.tvContentTitle.setText("内容");
            viewDataBinding.layoutTopic.setVisibility(View.GONE);
            viewDataBinding.rvTopic.setVisibility(View.GONE);
            viewDataBinding.rvResult.setVisibility(View.VISIBLE);
            viewDataBinding.layoutEmpty.setVisibility(View.GONE);
            cancelRequests();

            loadResults(false);
            return;
        } else if (searchType == 2) {
            pendingRequests = 1;
            viewDataBinding.tvTopicTitle.setVisibility(View.GONE);
            // The user tab shows no section titles at all.
            viewDataBinding.tvContentTitle.setVisibility(View.GONE);
            viewDataBinding.layoutTopic.setVisibility(View.GONE);
            viewDataBinding.rvTopic.setVisibility(View.GONE);
            viewDataBinding.rvResult.setVisibility(View.VISIBLE);
            viewDataBinding.layoutEmpty.setVisibility(View.GONE);
            cancelRequests();


            loadResults(false);
        }

    }


    // 分发触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down checks focus. If it lands outside the focused EditText the keyboard is
        // hidden, and the event is then dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v cannot be null here, because isOutsideEditText returns true only for an
                    // EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the same path as Activity's default dispatch: the window gets the
        // event first, and onTouchEvent sees it only if nothing consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Sets up the toolbar, binds the load-status layout and creates every adapter with its row
     * binding and click target.
     */
    public final void initView() {

        // An empty title keeps the support action bar from drawing any title text.
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 显示返回按钮
        // 添加返回按钮的点击事件
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        viewDataBinding.btnCancel.setOnClickListener(v -> {
            finish();
        });

        setLoadSir(viewDataBinding.layoutLoad);

        hotKeywordAdapter = new BaseQuickAdapter<SearchHotBean, BaseViewHolder>(R.layout.main_item_search_his_hot) {

            @Override
            public void convert(BaseViewHolder holder, SearchHotBean item) {
                holder.setText(R.id.tv_title, item.getKeyWord());
            }
        };
        // Tapping a tag copies its word into the field and searches with it under the tab
        // currently selected.
        hotKeywordAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchHotBean bean = (SearchHotBean) adapter.getData().get(position);
            viewDataBinding.etSearch.setText(bean.getKeyWord());
            search();
        });
        // Tags are laid out left to right and wrap onto new lines as needed.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // 设置布局管理器
        viewDataBinding.rvHotKeyword.setLayoutManager(flexboxLayoutManager);
        viewDataBinding.rvHotKeyword.setAdapter(hotKeywordAdapter);

        hotKeywordTagAdapter = new BaseQuickAdapter<SearchHotBean, BaseViewHolder>(R.layout.main_item_search_his_hot) {

            @Override
            public void convert(BaseViewHolder holder, SearchHotBean item) {
                holder.setText(R.id.tv_title, item.getKeyWord());
            }
        };
        // History tags behave the same as hot keywords.
        hotKeywordTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchHotBean bean = (SearchHotBean) adapter.getData().get(position);
            viewDataBinding.etSearch.setText(bean.getKeyWord());
            search();
        });
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(this);
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        viewDataBinding.rvHistory.setLayoutManager(flexboxLayoutManager1);
        viewDataBinding.rvHistory.setAdapter(hotKeywordTagAdapter);

        articleAdapter = new BaseQuickAdapter<TopicTreeBean, BaseViewHolder>(R.layout.main_item_search_article) {

            @Override
            public void convert(BaseViewHolder holder, TopicTreeBean item) {
                Glide.with(getContext())
                        .load(item.getImg())
                        .into((ImageView) holder.getView(R.id.iv));

                // The name goes through TextHighlighter with searchKeyword and the colour #C0191F,
                // as every highlighted field in these rows does.
                holder.setText(R.id.tv_title, TextHighlighter.highlightText(item.getName(),searchKeyword, "#C0191F"));
            }
        };
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicTreeBean item = (TopicTreeBean) adapter.getData().get(position);
            // Opens the topic screen with the topic's id passed as selectId.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/TopicalKnowledge")
                    .withString("selectId", item.getId()).navigation();
        });

        articleContentAdapter = new BaseQuickAdapter<MessageInformationBean, BaseViewHolder>(R.layout.main_item_search_article_content) {

            @Override
            public void convert(BaseViewHolder holder, MessageInformationBean item) {
                ImageLoader.loadRounded(holder.getView(R.id.iv),item.getImage(),3,3,0);
                holder.setText(R.id.tv_title, TextHighlighter.highlightText(item.getTitle(),searchKeyword, "#C0191F"));
                // Falls back to the large topic name when the topic type name is empty.
                String topicName = TextUtils.isEmpty(item.getTopicTypeName()) ? item.getMessageLargeTopicTypeName() : item.getTopicTypeName();
                holder.setText(R.id.tv_topic, TextHighlighter.highlightText(topicName,searchKeyword, "#C0191F"));
            }
        };

        articleContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageInformationBean messageInformationBean = (MessageInformationBean) adapter.getData().get(position);
            // Articles open the info detail screen by id, while post results below open the doc
            // detail screen.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/InfoDetail")
                    .withString("docId", messageInformationBean.getId()).navigation();
        });

        postAdapter = new BaseQuickAdapter<TopicTreeBean, BaseViewHolder>(R.layout.main_item_search_post) {

            @Override
            public void convert(BaseViewHolder holder, TopicTreeBean item) {
                ImageLoader.loadRounded(holder.getView(R.id.iv),item.getImg(),5,5,0);
                holder.setText(R.id.tv_title, TextHighlighter.highlightText(item.getName(),searchKeyword, "#C0191F"));
            }
        };
        postAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        postContentAdapter = new BaseQuickAdapter<MessageInformationBean, BaseViewHolder>(R.layout.main_item_search_post_content) {

            @Override
            public void convert(BaseViewHolder holder, MessageInformationBean item) {
                holder.setText(R.id.tv_title, TextHighlighter.highlightText(item.getMessageContent(),searchKeyword, "#C0191F"));
                holder.setText(R.id.tv_topic,TextHighlighter.highlightText(item.getTopicTypeName(),searchKeyword, "#C0191F"));
                // The nickname gets a fixed 来自 prefix and is not highlighted.
                holder.setText(R.id.tv_name,"来自 " + item.getNickName());
            }
        };
        postContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageInformationBean item = (MessageInformationBean) adapter.getData().get(position);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/DocDetail")
                    .withString("docId", item.getId()).navigation();
        });

        userAdapter = new BaseQuickAdapter<UserDetailBean, BaseViewHolder>(R.layout.main_item_search_user) {

            @Override
            public void convert(BaseViewHolder holder, UserDetailBean item) {
                ImageLoader.loadAvatar(holder.getView(R.id.iv_header),item.getUserImage());
                holder.setText(R.id.tv_name, TextHighlighter.highlightText(item.getNickName(),searchKeyword, "#C0191F"));
                // concernStatus 0 shows the followed text and any other value shows the follow
                // prompt. onUserConcern updates this field and redraws the list.
                holder.setText(R.id.tv_fav,item.getConcernStatus() == 0 ? "已关注" : "+ 关注");
            }
        };
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserDetailBean item = (UserDetailBean) adapter.getData().get(position);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/UserTopicList")
                    .withString("accountId", item.getAccountId()).navigation();
        });

        // The article tab starts selected, matching searchType's initial value 0.
        viewDataBinding.tabArticle.setSelected(true);

    }

    // 处理页面创建逻辑
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // Fits the toolbar under the status bar and colours the status bar white, with automatic
        // dark icons.
        ImmersionBar.with(this).titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white).autoDarkModeEnable(true)
                .init();
        // initView must come before initListeners and loadInitialData, because the listeners and
        // the history and hot keyword callbacks all use the adapters it creates.
        initView();
        initListeners();
        loadInitialData();
    }

    // 处理 Activity 销毁逻辑
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 取消所有搜索接口上未完成的请求
    public final void cancelRequests() {
        // Kalle.cancel matches on the request tag; the message and user requests set their URL as
        // their tag, so these calls reach them.
        for (String s : apiUrls) {
            Kalle.cancel(s);
        }
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so this array is
     * filled by the time cancelRequests is first called.
     */
    public String[] apiUrls = {
            APIConfig.NetApi.POST_SEARCH_ARTICLE_URL.getApiUrl(),
            APIConfig.NetApi.POST_SEARCH_TOPIC_URL.getApiUrl(),
            APIConfig.NetApi.POST_SEARCH_MESSAGE_URL.getApiUrl(),
            APIConfig.NetApi.POST_SEARCH_MESSAGE_URL.getApiUrl(),
            APIConfig.NetApi.POST_SEARCH_USER_URL.getApiUrl()
    };

    // Accessors for SearchClearCallback, which hides the history title, list and clear button.
    public static MainAcFindSearchBinding getBindingTwentyFour(SearchActivity activity) {
        return activity.viewDataBinding;
    }

    public static MainAcFindSearchBinding getBindingTwentyFive(SearchActivity activity) {
        return activity.viewDataBinding;
    }

    public static MainAcFindSearchBinding getBindingTwentySix(SearchActivity activity) {
        return activity.viewDataBinding;
    }
}
