/*
 * Shows one paged list of diet, sport or drug items, chosen by the arguments passed to
 * newInstance. onLazyInit reads those arguments, builds the matching adapter and skeleton
 * placeholder, binds refresh, load-more and bus events, then requests page 1. loadData posts a
 * JSON page request with Kalle. Each response passes through a static dispatch method to the
 * handler for its category, which updates pageNo, the refresh layout and the adapter. pageNo,
 * isFirstLoad and loader are shared state between loadData and the three handlers.
 */
package com.example.main.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.AddDrugAdapter;
import com.example.main.adapter.AddFoodAdapter;
import com.example.main.adapter.AddSportAdapter;
import com.example.main.bean.DietProject;
import com.example.main.bean.ListCommon;
import com.example.main.bean.Records;
import com.example.main.bean.SportProject;
import com.example.main.bean.SportRecordsBean;
import com.example.main.bean.drug.DrugProject;
import com.example.main.databinding.MainFragmentListBinding;
import com.example.network.api.APIConfig;

import java.util.HashMap;
import java.util.Map;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 描述：
 * 饮食、运动、药品列表
 */
public class ListFragment extends MvvmLazyFragment<MainFragmentListBinding, MvmBaseViewModel> {

    /**
     * A 1-based page number sent as "current". It is reset to 1 on refresh, raised before a
     * load-more request, and lowered again if that request fails.
     */
    public int pageNo = 1;
    /**
     * Stays true until the first response of any outcome arrives, so the skeleton is hidden once.
     */
    public boolean isFirstLoad = true;
    /**
     * Set by initAdapter for categories 0 to 2 and hidden by the first response handler; it is
     * left null for any other category.
     */
    public RecyclerViewSkeletonScreen loader;

    // 饮食适配器
    public AddFoodAdapter foodAdapter;
    // 运动适配器
    public AddSportAdapter sportAdapter;
    // 药品适配器
    public AddDrugAdapter drugAdapter;

    /**
     * 0 饮食
     * 1 运动
     * 2 药品
     */
    public int category;

    /**
     * Sent as drugTypeId only in the drug request; the diet and sport requests do not use it.
     */
    public int typeId;

    /**
     * 0 自定义
     * 1 收藏
     * 2 常用
     */
    public int listSource;

    /**
     * Receives item clicks from whichever adapter is active. It is read at click time, so it may
     * be set before or after onLazyInit; while it is null, clicks do nothing.
     */
    public OnItemClickListener onListItemClickListener;

    //初始化数据
    public static ListFragment newInstance(int typeId, int pageType, int detailType) {
        // Argument keys differ from parameter names: pageType is stored as "listType" and read
        // into listSource, detailType as "type" into category, and typeId as "id" into typeId. For
        // example, newInstance(5, 0, 2) gives a drug list (category 2) filtered by typeId 5.
        Bundle args = new Bundle();
        args.putInt("listType", pageType);
        args.putInt("id", typeId);
        args.putInt("type", detailType);
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        //初始化路由
        ARouter.getInstance().inject(this);

        //获取页面数据
        typeId = getArguments().getInt("id");
        // These fields must be filled before initAdapter and loadData, because both switch on
        // category and listSource.
        category = getArguments().getInt("type");
        listSource = getArguments().getInt("listType");

        //初始化适配器
        initAdapter();
        //绑定列表下拉刷新
        bindRefreshEvents();
        //初次加载数据
        loadData(false);
    }

    /**
     * 绑定刷新事件
     */
    public final void bindRefreshEvents() {
        // 设置下拉刷新监听器
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull starts again from page 1 and replaces the list's contents.
            loadData(false);
        });

        // 设置上拉加载更多监听器
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Handle loading more data
            loadData(true);
        });

        //刷新自定义运动列表
        app.bus.LiveDataBus.get().with("SPORT_ADD_CUSTOM_SPORT_MSG", Boolean.class).observe(getViewLifecycleOwner(), refreshMessage -> {
            // Both bus observers are registered for every category, so a true value on either
            // message reloads page 1 of whichever list is shown. A false value is ignored.
            if (refreshMessage) {
                loadData(false);
            }
        });

        //刷新自定义食物列表
        app.bus.LiveDataBus.get().with("DIET_ADD_CUSTOM_FOOD_MSG", Boolean.class).observe(getViewLifecycleOwner(), refreshMessage -> {
            if (refreshMessage) {
                loadData(false);
            }
        });
    }

    /**
     * Updates pageNo first, then builds and posts the request for the current category and
     * listSource. The same isLoadMore flag travels through to the handler. For example, after
     * pages 1 and 2 a load-more sends current=3, while a refresh sends current=1. For a category
     * outside 0 to 2 no request is sent, but pageNo still changes.
     */
    public final void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            pageNo++;
        } else {
            pageNo = 1;
        }
        // fastjson serializes the map into the JSON body. "size" goes out as the string "10" ("20"
        // for drugs), while "current" is a number.
        Map<Object, Object> paramsMap = new HashMap();
        switch (category) {
            // 饮食
            case 0: {
                // Custom (0) and collection (1) lists send only paging fields. Every other
                // listSource value falls into the common branch, which adds filter fields.
                switch (listSource) {
                    // 自定义
                    case 0: {
                        paramsMap.clear();
                        paramsMap.put("current", pageNo);
                        paramsMap.put("size", "10");
                        Kalle.post(APIConfig.NetApi.GET_DIET_DIET_CUS_LIST_URL.getApiUrl())
                                .body(new JsonBody(JSON.toJSONString(paramsMap))).perform(new MyCallback<DietProject>(getContext(), false) {
                                    @Override
                                    public void onResponse(SimpleResponse<DietProject, String> result) {
                                        // Every callback hands the response to a static dispatch
                                        // method, which calls the matching handler on this
                                        // fragment.
                                        dispatchDietResult(ListFragment.this, result, isLoadMore);
                                    }
                                });
                        break;
                    }
                    // 收藏
                    case 1: {
                        paramsMap.clear();
                        paramsMap.put("current", pageNo);
                        paramsMap.put("size", "10");
                        Kalle.post(APIConfig.NetApi.GET_DIET_DIET_COLLECTION_LIST_URL.getApiUrl())
                                .body(new JsonBody(JSON.toJSONString(paramsMap))).perform(new MyCallback<DietProject>(getContext(), false) {
                                    @Override
                                    public void onResponse(SimpleResponse<DietProject, String> result) {
                                        dispatchDietResult(ListFragment.this, result, isLoadMore);
                                    }
                                });
                        break;
                    }
                    // 常用
                    default: {
                        paramsMap.clear();
                        paramsMap.put("current", pageNo);
                        paramsMap.put("dietTypeId", "");
                        paramsMap.put("size", "10");
                        paramsMap.put("status", 2);
                        Kalle.post(APIConfig.NetApi.GET_DIET_DIET_PROJECT_LIST_URL.getApiUrl())
                                .body(new JsonBody(JSON.toJSONString(paramsMap))).perform(new MyCallback<DietProject>(getContext(), false) {
                                    @Override
                                    public void onResponse(SimpleResponse<DietProject, String> result) {
                                        dispatchDietResult(ListFragment.this, result, isLoadMore);
                                    }
                                });
                        break;
                    }
                }
                break;
            }
            // 运动
            case 1: {
                switch (listSource) {
                    // 自定义
                    case 0: {
                        paramsMap.clear();
                        paramsMap.put("current", pageNo);
                        paramsMap.put("size", "10");
                        Kalle.post(APIConfig.NetApi.GET_SPORT_CUS_LIST_URL.getApiUrl())
                                .body(new JsonBody(JSON.toJSONString(paramsMap))).perform(new MyCallback<SportProject>(getContext(), false) {
                                    @Override
                                    public void onResponse(SimpleResponse<SportProject, String> result) {
                                        dispatchSportResult(ListFragment.this, result, isLoadMore);
                                    }
                                });
                        break;
                    }
                    // 收藏
                    case 1: {
                        paramsMap.clear();
                        paramsMap.put("current", pageNo);
                        paramsMap.put("size", "10");
                        Kalle.post(APIConfig.NetApi.GET_SPORT_COLLECTION_LIST_URL.getApiUrl())
                                .body(new JsonBody(JSON.toJSONString(paramsMap))).perform(new MyCallback<SportProject>(getContext(), false) {
                                    @Override
                                    public void onResponse(SimpleResponse<SportProject, String> result) {
                                        dispatchSportResult(ListFragment.this, result, isLoadMore);
                                    }
                                });
                        break;
                    }
                    // 常用
                    default: {
                        paramsMap.clear();
                        paramsMap.put("current", pageNo);
                        // The common sport request fixes sportTypeId at 1 and sends an empty
                        // project name, so typeId plays no part here.
                        paramsMap.put("sportTypeId", 1);
                        paramsMap.put("size", "10");
                        paramsMap.put("status", 2);
                        paramsMap.put("sportProjectName", "");
                        Kalle.post(APIConfig.NetApi.GET_SPORT_PROJECT_LIST_URL.getApiUrl())
                                .body(new JsonBody(JSON.toJSONString(paramsMap))).perform(new MyCallback<SportProject>(getContext(), false) {
                                    @Override
                                    public void onResponse(SimpleResponse<SportProject, String> result) {
                                        dispatchSportResult(ListFragment.this, result, isLoadMore);
                                    }
                                });
                        break;
                    }
                }
                break;
            }
            // 药品
            case 2: {
                // Drug lists do not branch on listSource; they filter by typeId and ask for 20
                // items per page.
                paramsMap.clear();
                paramsMap.put("current", pageNo);
                paramsMap.put("drugTypeId", typeId);
                paramsMap.put("size", "20");
                Kalle.post(APIConfig.NetApi.GET_DRUG_PROJECT_LIST_URL.getApiUrl())
                        .body(new JsonBody(JSON.toJSONString(paramsMap))).perform(new MyCallback<ListCommon<DrugProject>>(getContext(), false) {
                            @Override
                            public void onResponse(SimpleResponse<ListCommon<DrugProject>, String> result) {
                                dispatchDrugResult(ListFragment.this, result, isLoadMore);
                            }
                        });
                break;
            }
        }
    }

    //饮食列表加载数据
    public static void dispatchDietResult(ListFragment fragment, SimpleResponse<DietProject, String> result, boolean isLoadMore) {
        // Does no work of its own: it forwards the response and flag to the instance handler.
        fragment.handleDietResult(result, isLoadMore);
    }

    /**
     * All three handlers share one shape: the first response dismisses the skeleton, the success
     * path updates paging state and the adapter, and the failure path passes result.failed() to ToastUtils.show.
     */
    public final void handleDietResult(SimpleResponse<DietProject, String> result, boolean isLoadMore) {
        if (isFirstLoad) {
            loader.hide();
            isFirstLoad = false;
        }
        // A pull-to-refresh animation that is still running is ended here with the request's
        // outcome, before the branches below run.
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh(result.isSucceed());
        }
        if (result.isSucceed()) {
            binding.smartRefreshLayout.setEnableRefresh(true);
            binding.smartRefreshLayout.setEnableLoadMore(true);
            // Only the collection source (listSource 1) marks every record's collectionStatus as 1
            // before the adapter receives the records. A null records list skips this.
            if (result.succeed().getRecords() != null && listSource == 1) {
                for (Records bean : result.succeed().getRecords()) {
                    bean.setCollectionStatus(1D);
                }
            }
            // With getPages() = 3, a refresh sets pageNo to 1 and passes true to setEnableLoadMore, while a
            // load-more that reaches pageNo 3 takes the finishLoadMoreWithNoMoreData() branch. An empty result with 0 pages
            // passes false on refresh.
            if (isLoadMore && pageNo >= result.succeed().getPages()) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(pageNo < result.succeed().getPages());
            }
            // Load-more passes the records to addData(). A refresh passes them to setList() and is the only
            // path that sets the empty-view title.
            if (isLoadMore) {
                binding.smartRefreshLayout.finishLoadMore();
                foodAdapter.addData(result.succeed().getRecords());
            } else {
                foodAdapter.setList(result.succeed().getRecords());
                // resetNoMoreData clears any earlier no-more-data state, so load-more can work
                // again after a refresh.
                binding.smartRefreshLayout.resetNoMoreData();
                showDietEmptyView(result);
            }
        } else {
            if (isLoadMore) {
                // Undoes the increment from loadData so the next load-more asks for the same page
                // again. For example, a failed request for page 3 leaves pageNo at 2.
                pageNo--;
                binding.smartRefreshLayout.finishLoadMore(false);
            } else {
                binding.smartRefreshLayout.finishRefresh(false);
            }
            // The failure payload from the response is shown as a toast on either path.
            ToastUtils.show(result.failed());
        }
    }

    //药品列表加载数据
    public static void dispatchDrugResult(ListFragment fragment, SimpleResponse<ListCommon<DrugProject>, String> result, boolean isLoadMore) {
        fragment.handleDrugResult(result, isLoadMore);
    }

    /**
     * Follows the diet handler's flow but never marks collection status or writes an empty-view
     * title. For example, with 20 items per page and getPages() = 2, a refresh enables load-more
     * because 1 < 2. The next load-more reaches pageNo 2 and, since 2 >= 2, ends with no more
     * data.
     */
    public final void handleDrugResult(SimpleResponse<ListCommon<DrugProject>, String> result, boolean isLoadMore) {
        if (isFirstLoad) {
            loader.hide();
            isFirstLoad = false;
        }
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh(result.isSucceed());
        }
        if (result.isSucceed()) {
            binding.smartRefreshLayout.setEnableRefresh(true);
            binding.smartRefreshLayout.setEnableLoadMore(true);
            if (isLoadMore && pageNo >= result.succeed().getPages()) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(pageNo < result.succeed().getPages());
            }
            if (isLoadMore) {
                binding.smartRefreshLayout.finishLoadMore();
                drugAdapter.addData(result.succeed().getRecords());
            } else {
                drugAdapter.setList(result.succeed().getRecords());
                binding.smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (isLoadMore) {
                pageNo--;
                binding.smartRefreshLayout.finishLoadMore(false);
            } else {
                binding.smartRefreshLayout.finishRefresh(false);
            }
            ToastUtils.show(result.failed());
        }
    }

    //运动列表加载数据
    public static void dispatchSportResult(ListFragment fragment, SimpleResponse<SportProject, String> result, boolean isLoadMore) {
        // Forwards to the sport handler, in the same way the other two dispatch methods forward to
        // theirs.
        fragment.handleSportResult(result, isLoadMore);
    }

    /**
     * Unlike the diet and drug handlers, the success path does not first call
     * setEnableLoadMore(true). Load-more is set only by the page comparison below, or ended with
     * finishLoadMoreWithNoMoreData.
     */
    public final void handleSportResult(SimpleResponse<SportProject, String> result, boolean isLoadMore) {
        if (isFirstLoad) {
            loader.hide();
            isFirstLoad = false;
        }
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh(result.isSucceed());
        }
        if (result.isSucceed()) {
            binding.smartRefreshLayout.setEnableRefresh(true);
            if (result.succeed().getRecords() != null && listSource == 1) {
                for (SportRecordsBean bean : result.succeed().getRecords()) {
                    // Sport records take an int status, where diet records take a Double.
                    bean.setCollectionStatus(1);
                }
            }
            if (isLoadMore && pageNo >= result.succeed().getPages()) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(pageNo < result.succeed().getPages());
            }
            if (isLoadMore) {
                binding.smartRefreshLayout.finishLoadMore();
                sportAdapter.addData(result.succeed().getRecords());
            } else {
                sportAdapter.setList(result.succeed().getRecords());
                binding.smartRefreshLayout.resetNoMoreData();
                // As with diet, only a successful refresh can change the empty-view title; a
                // load-more never does.
                showSportEmptyView(result);
            }
        } else {
            if (isLoadMore) {
                pageNo--;
                binding.smartRefreshLayout.finishLoadMore(false);
            } else {
                binding.smartRefreshLayout.finishRefresh(false);
            }
            ToastUtils.show(result.failed());
        }
    }

    //初始化适配器
    public final void initAdapter() {
        // Refresh and load-more start disabled. Each handler calls setEnableRefresh(true) after a successful response and sets load-more
        // from the page count.
        binding.smartRefreshLayout.setEnableRefresh(false);
        // Exactly one adapter, and one loader, is created per category; the other adapter fields
        // stay null and their handlers are never reached.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        switch (category) {
            // 饮食
            case 0: {
                foodAdapter = new AddFoodAdapter(getChildFragmentManager(), null);
                foodAdapter.setAnimationEnable(true);
                foodAdapter.setAdapterAnimation(new app.like.anim.ScaleFadeAnimator());
                binding.rvList.setAdapter(foodAdapter);
                // The tv_empty view in this empty layout is later retitled by showDietEmptyView,
                // so that method relies on this call.
                foodAdapter.setEmptyView(R.layout.base_layout_empty_new);
                foodAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (onListItemClickListener != null) {
                        onListItemClickListener.onItemClick(adapter, view, position);
                    }
                });
                // listSource maps to the adapter mode in reverse order: custom 0 gives 3,
                // collection 1 gives 2, common 2 gives 1. Any other value leaves the adapter's own
                // default mode.
                switch (listSource) {
                    // 自定义
                    case 0: {
                        foodAdapter.setMode(3);
                        break;
                    }
                    case 1: {
                        foodAdapter.setMode(2);
                        break;
                    }
                    case 2: {
                        foodAdapter.setMode(1);
                        break;
                    }
                }
                // 添加骨架屏
                RecyclerViewSkeletonScreen.Builder loaderBuilder = Skeleton.bind(binding.rvList);
                loaderBuilder.adapter(foodAdapter);
                loaderBuilder.color(R.color.base_shimmer_color);
                loaderBuilder.load(R.layout.main_item_food_sport_skeleton);
                this.loader = loaderBuilder.show();
                break;
            }
            // 运动
            case 1: {
                sportAdapter = new AddSportAdapter(getChildFragmentManager(), null);
                sportAdapter.setAnimationEnable(true);
                sportAdapter.setAdapterAnimation(new app.like.anim.ScaleFadeAnimator());
                binding.rvList.setAdapter(sportAdapter);
                sportAdapter.setEmptyView(R.layout.base_layout_empty_new);
                sportAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (onListItemClickListener != null) {
                        onListItemClickListener.onItemClick(adapter, view, position);
                    }
                });
                switch (listSource) {
                    // 自定义
                    case 0: {
                        sportAdapter.setMode(3);
                        break;
                    }
                    case 1: {
                        sportAdapter.setMode(2);
                        break;
                    }
                    case 2: {
                        sportAdapter.setMode(1);
                        break;
                    }
                }
                // 添加骨架屏
                RecyclerViewSkeletonScreen.Builder loaderBuilder = Skeleton.bind(binding.rvList);
                loaderBuilder.adapter(sportAdapter);
                loaderBuilder.color(R.color.base_shimmer_color);
                loaderBuilder.load(R.layout.main_item_food_sport_skeleton);
                this.loader = loaderBuilder.show();
                break;
            }
            case 2: {
                // The drug adapter takes no constructor arguments and sets no mode. Its skeleton
                // uses a separate row layout.
                drugAdapter = new AddDrugAdapter();
                drugAdapter.setAnimationEnable(true);
                drugAdapter.setAdapterAnimation(new app.like.anim.ScaleFadeAnimator());
                binding.rvList.setAdapter(drugAdapter);
                drugAdapter.setEmptyView(R.layout.base_layout_empty_new);
                drugAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (onListItemClickListener != null) {
                        onListItemClickListener.onItemClick(adapter, view, position);
                    }
                });
                // 添加骨架屏
                RecyclerViewSkeletonScreen.Builder loaderBuilder = Skeleton.bind(binding.rvList);
                loaderBuilder.adapter(drugAdapter);
                loaderBuilder.color(R.color.base_shimmer_color);
                loaderBuilder.load(R.layout.main_item_drug_skeleton);
                this.loader = loaderBuilder.show();
                break;
            }
        }
    }

    //展示饮食空视图
    public final void showDietEmptyView(SimpleResponse<DietProject, String> result) {
        // Called only after a successful refresh. When records are null or empty, the empty view's
        // tv_empty is titled by source: 0 gives "暂无自定义", 1 gives "暂无收藏", anything else gives
        // "暂无常用". A non-empty result leaves the title as it was.
        if (result.succeed().getRecords() == null || result.succeed().getRecords().isEmpty()) {
            String emptyTitle = "";
            switch (listSource) {
                case 0: {
                    emptyTitle = "暂无自定义";
                    break;
                }
                case 1: {
                    emptyTitle = "暂无收藏";
                    break;
                }
                default: {
                    emptyTitle = "暂无常用";
                    break;
                }
            }
            ((TextView) foodAdapter.getEmptyLayout().findViewById(R.id.tv_empty)).setText(emptyTitle);
        }
    }

    //展示运动空视图
    public final void showSportEmptyView(SimpleResponse<SportProject, String> result) {
        // Same title rules as showDietEmptyView, applied to sportAdapter's empty layout.
        if (result.succeed().getRecords() == null || result.succeed().getRecords().isEmpty()) {
            String emptyTitle = "";
            switch (listSource) {
                case 0: {
                    emptyTitle = "暂无自定义";
                    break;
                }
                case 1: {
                    emptyTitle = "暂无收藏";
                    break;
                }
                default: {
                    emptyTitle = "暂无常用";
                    break;
                }
            }
            ((TextView) sportAdapter.getEmptyLayout().findViewById(R.id.tv_empty)).setText(emptyTitle);
        }
    }


    /**
     * Can be called at any time, since each adapter's click lambda looks up this field on every
     * click.
     */
    public void setOnListItemClickListener(OnItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_list;
    }


    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        // No view model is used; the list works through binding and the Kalle callbacks directly.
        return null;
    }

    @Override
    public void onReload() {

    }
}
