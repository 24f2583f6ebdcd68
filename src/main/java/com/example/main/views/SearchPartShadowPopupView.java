/*
 * A drop-down popup that runs a delayed server search for diet, sport or drug items and shows the
 * results in one paged list. Non-empty typing schedules message 1 on the handler 500 ms after the
 * last change. That message and pull-to-refresh set page to 1 and call loadByType, while load-more
 * first increments page. loadByType sends one of three POST requests chosen by searchType. Each
 * response callback creates the matching adapter on first use, replaces the list on page 1 or
 * appends on later pages, and on failure steps page back. setFragmentManager and setOnItemClick
 * must be called before the first response, because adapters read those fields only when they are
 * created.
 */
package com.example.main.views;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.AddDrugAdapter;
import com.example.main.adapter.AddFoodAdapter;
import com.example.main.adapter.AddSportAdapter;
import com.example.main.bean.DietProject;
import com.example.main.bean.ListCommon;
import com.example.main.bean.SportProject;
import com.example.main.bean.drug.DrugProject;
import com.example.network.api.APIConfig;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 *   头部搜索下拉的弹窗
 */
public class SearchPartShadowPopupView extends PartShadowPopupView {
    /**
     * Each load method reads this field's current text as the keyword when the request is built,
     * not when the text was typed.
     */
    public EditText searchInput;
    //搜索的类型
    public int searchType = 1;
    //页数
    public int page;
    //刷新/加载
    public SmartRefreshLayout refreshLayout;
    //数据适配器
    public AddFoodAdapter foodAdapter;
    /**
     * The three adapters share recyclerView; each is attached to it only when it is created,
     * inside its init method.
     */
    public AddSportAdapter sportAdapter;
    public AddDrugAdapter drugAdapter;
    //recyclerView
    public RecyclerView recyclerView;
    /**
     * Passed to the food and sport adapters when they are created; the drug adapter is built
     * without it.
     */
    public FragmentManager fragmentManager;
    /**
     * Handed to each adapter once, at creation, so calling setOnItemClick after an adapter exists
     * does not reach that adapter.
     */
    public OnItemClickListener onItemClick;

    public SearchPartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Message 1 is the delayed search trigger. Returning false hands the message on to the
     * Handler's own handleMessage, which does nothing here.
     */
    public final Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 1:
                // Page 1 makes the response replace the list instead of appending to it.
                page = 1;
                loadByType();
                break;
        }
        return false;
    });

    @Override
    public int getImplLayoutId() {
        return R.layout.main_ac_add_food_search;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        searchInput = findViewById(R.id.edt_search);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box sends no new request and leaves the old results shown, but a
                // message already queued by earlier typing still fires and searches with the empty
                // text.
                if ("".equals(s.toString())) {
                    return;
                }
                //输入停止500毫秒后再搜索，避免频繁请求
                if (handler.hasMessages(1)) {
                    // Removing the pending message restarts the 500 ms window. For example,
                    // keystrokes at 0, 300 and 700 ms produce a single search at 1200 ms.
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });
        TextView searchCancel = findViewById(R.id.tv_search_cancel);
        searchCancel.setOnClickListener(v -> {
            // The keyboard opened by focusSearchInput is hidden first, so it does not stay up
            // after the popup closes.
            KeyboardUtils.hideSoftInput(searchInput);
            dismiss();
        });
        recyclerView = findViewById(R.id.rv_search);
        refreshLayout = findViewById(R.id.searchSmartRefreshLayout);
        // Pull-to-refresh reloads from the first page with the current keyword.
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadByType();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Page is advanced before the request; a failed response steps it back in the
            // callback.
            page++;
            loadByType();
        });
        ImageView searchClear = findViewById(R.id.iv_search_clear);
        searchClear.setOnClickListener(view -> {
            // Focus and keyboard come first; setting empty text then triggers no search, because
            // afterTextChanged returns early on empty input.
            focusSearchInput();
            searchInput.setText("");
        });
    }

    @Override
    public void onShow() {
        // Relies on onCreate() having already set searchInput.
        super.onShow();
        focusSearchInput();
    }

    //饮食
    public final void initFoodAdapter() {
        // The null check creates the adapter only once, so repeated responses reuse it.
        if (foodAdapter == null) {
            foodAdapter = new AddFoodAdapter(fragmentManager, null);
            foodAdapter.setOnItemClickListener(onItemClick);
            recyclerView.setAdapter(foodAdapter);
            foodAdapter.setEmptyView(R.layout.base_layout_empty_new);
        }
    }

    //运动
    public final void initSportAdapter() {
        if (sportAdapter == null) {
            sportAdapter = new AddSportAdapter(fragmentManager, null);
            sportAdapter.setOnItemClickListener(onItemClick);
            recyclerView.setAdapter(sportAdapter);
            sportAdapter.setEmptyView(R.layout.base_layout_empty_new);
        }
    }

    //药物
    public final void initDrugAdapter() {
        if (drugAdapter == null) {
            drugAdapter = new AddDrugAdapter();
            drugAdapter.setOnItemClickListener(onItemClick);
            recyclerView.setAdapter(drugAdapter);
            drugAdapter.setEmptyView(R.layout.base_layout_empty_new);
        }
    }

    /**
     * 请求接口
     */
    public final void loadByType() {
        // Any value other than 1, 2 or 3 sends nothing, so a refresh or load-more started by the
        // user is never finished.
        switch (searchType) {
            case 1:
                loadDietList();
                break;
            case 2:
                loadSportList();
                break;
            case 3:
                loadDrugList();
                break;
        }
    }

    public final void loadDrugList() {
        Map<String, Object> params = new HashMap<>();
        // current carries the page number; size goes as the string "10".
        params.put("current", page);
        params.put("size", "10");
        params.put("drugName", searchInput.getText().toString());
        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.GET_DRUG_PROJECT_LIST_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(params)));
        request
                .perform(new MyCallback<ListCommon<DrugProject>>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<ListCommon<DrugProject>, String> response) {
                        // The adapter is created before success is checked, so even a failed first
                        // search attaches it together with its empty view.
                        initDrugAdapter();
                        if (response.isSucceed()) {
                            // A null body returns before finishRefresh or finishLoadMore is
                            // called, so the refresh or load indicator is not finished.
                            if (response.succeed() == null) {
                                return;
                            }
                            // Page 1 replaces the whole list; null records become an empty list,
                            // which shows the empty view.
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                                if (response.succeed().getRecords() == null) {
                                    drugAdapter.setList(new ArrayList<>());
                                } else {
                                    drugAdapter.setList(response.succeed().getRecords());
                                }
                            } else {
                                // Later pages append only when records exist, and the load-more
                                // state is finished either way.
                                if (response.succeed().getRecords() != null) {
                                    drugAdapter.addData(response.succeed().getRecords());
                                }
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            if (page == 1) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                // Stepping back lets the next load-more ask for the same page
                                // again. For example, a failure on page 3 resets page to 2, and
                                // the next pull requests 3.
                                page--;
                                refreshLayout.finishLoadMore(false);
                            }
                            // The failure message from the response is shown as a toast.
                            ToastUtil.show(response.failed());
                        }
                    }
                });
    }

    public final void loadSportList() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", page);
        // Besides the keyword and paging, the sport query always sends sportTypeId 1 and status 2.
        params.put("sportTypeId", 1);
        params.put("size", "10");
        params.put("status", 2);
        params.put("sportProjectName", searchInput.getText().toString());
        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.GET_SPORT_PROJECT_LIST_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(params)));
        request
                .perform(new MyCallback<SportProject>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<SportProject, String> response) {
                        // The rest of this callback follows the same page and failure handling as
                        // loadDrugList, but with sportAdapter.
                        initSportAdapter();
                        if (response.isSucceed()) {
                            if (response.succeed() == null) {
                                return;
                            }
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                                if (response.succeed().getRecords() == null) {
                                    sportAdapter.setList(new ArrayList<>());
                                } else {
                                    sportAdapter.setList(response.succeed().getRecords());
                                }
                            } else {
                                if (response.succeed().getRecords() != null) {
                                    sportAdapter.addData(response.succeed().getRecords());
                                }
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            if (page == 1) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                page--;
                                refreshLayout.finishLoadMore(false);
                            }
                            ToastUtil.show(response.failed());
                        }
                    }
                });
    }

    public void loadDietList() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", page);
        params.put("dietTypeId", "");
        params.put("size", "10");
        // The diet query also sends status 2 and an empty dietTypeId alongside the keyword.
        params.put("status", 2);
        params.put("dietName", searchInput.getText().toString());
        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.GET_DIET_DIET_PROJECT_LIST_URL.getApiUrl());
        request.body(new JsonBody(JSON.toJSONString(params)));
        request
                .perform(new MyCallback<DietProject>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<DietProject, String> response) {
                        // Same flow as loadDrugList, using foodAdapter.
                        initFoodAdapter();
                        if (response.isSucceed()) {
                            if (response.succeed() == null) {
                                return;
                            }
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                                if (response.succeed().getRecords() == null) {
                                    foodAdapter.setList(new ArrayList<>());
                                } else {
                                    foodAdapter.setList(response.succeed().getRecords());
                                }
                            } else {
                                if (response.succeed().getRecords() != null) {
                                    foodAdapter.addData(response.succeed().getRecords());
                                }
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            if (page == 1) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                page--;
                                refreshLayout.finishLoadMore(false);
                            }
                            ToastUtil.show(response.failed());
                        }
                    }
                });
    }

    /**
     * Called from onShow and from the clear icon; the input is focused first so that the soft
     * keyboard opens for it.
     */
    public final void focusSearchInput() {
        searchInput.requestFocus();
        KeyboardUtils.showSoftInput(searchInput);
    }

    /**
     * Must be set before the first food or sport response, because the adapter reads it only at
     * construction.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Must be set before the adapters exist; see the onItemClick field.
     */
    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Changes only which request the next load sends; the shown list stays until a response
     * replaces it.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
