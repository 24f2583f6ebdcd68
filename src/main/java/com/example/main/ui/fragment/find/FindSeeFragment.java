/*
 * Builds a discovery page from four independent requests (topic types, banner ads, daily
 * recommendations and a topic tree), each of which fills its own adapter. onViewCreated creates
 * the adapters and the skeleton before calling loadAll, because every callback writes to an
 * adapter and may hide the skeleton. pendingRequests is a countdown shared by all four callbacks;
 * loadAll resets it, and pull-to-refresh and onReload both rerun loadAll. Topic types are shown
 * capped at eight, with a toggle row that expands to the full list kept in topicTypes and
 * collapses it again.
 */
package com.example.main.ui.fragment.find;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.BannerImgAdapter;
import com.example.main.adapter.SeeDayRecommendAdapter;
import com.example.main.adapter.TopicTreeAdapter;
import com.example.main.adapter.TopicTypeAdapter;
import com.example.main.bean.AdvertiseBean;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.PostListBean;
import com.example.main.bean.TopicTreeBean;
import com.example.main.bean.TopicTypeBean;
import com.example.main.databinding.MainFragmentFindSeeBinding;
import com.example.network.api.APIConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/**
 * desc:  发现-->看
 *
 */
public class FindSeeFragment extends MvvmLazyFragment<MainFragmentFindSeeBinding, MvmBaseViewModel> {
    /**
     * Full topic-type list from the last successful response; the adapter may show only its first
     * eight entries. It stays null until a response succeeds, and only after that does rlTopicMore
     * become visible.
     */
    public List<TopicTypeBean> topicTypes;
    public TopicTypeAdapter topicTypeAdapter;
    public BannerImgAdapter bannerAdapter;
    public SeeDayRecommendAdapter dayRecommendAdapter;
    public TopicTreeAdapter topicTreeAdapter;
    public ViewSkeletonScreen skeletonScreen;
    /**
     * Countdown of outstanding requests started by loadAll.
     */
    public int pendingRequests;

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_find_see;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void onLazyStop() {
        super.onLazyStop();
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showFailure(String message) {
        super.showFailure(message);
    }

    //创建新实例
    public static FindSeeFragment newInstance(int categoryId, String categoryName) {
        // The two arguments are stored under "category_id" and "category_name"; no code in this
        // class reads them back.
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putString("category_name", categoryName);
        FindSeeFragment fragment = new FindSeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Adapters and skeletonScreen must exist before loadAll, because its callbacks use them
        // without null checks.
        initAdapters();
        initListeners();
        loadAll();
    }


    public final void loadAll() {
        // This must equal the number of requests started below. Each callback subtracts one on
        // success and on failure alike, so skeletonScreen.hide() runs once, after whichever of the
        // four answers last. Adding a request means raising this count.
        pendingRequests = 4;//请求话题类型数（8）、轮播图、每日推荐、话题树（查询全部）

        requestTopicTypes();//请求话题的类型
        requestAdvertise();
        requestMessages();
        requestTopicTree();
    }

    @Override
    public void onReload() {
        // Reruns all four requests and resets the countdown.
        loadAll();
    }

    /**
     * 话题类型（8）
     */
    public final void requestTopicTypes() {
        // Asks for the types flagged for home display, with "name" sent as an empty string.
        Map<String, Object> params = new HashMap<>();
        params.put("homeStatus", 1);//首页展示
        params.put("name", "");

        SimpleBodyRequest.Api builder = Kalle
                .post(APIConfig.NetApi.MESSAGE_TOPIC_TYPE_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(params)));

        builder.perform(new MyCallback<List<TopicTypeBean>>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<List<TopicTypeBean>, String> result) {
                pendingRequests--;
                if (pendingRequests == 0) skeletonScreen.hide();
                if (result.isSucceed()) {
                    topicTypes = result.succeed();
                    /**
                     * 话题大于8个类型
                     */
                    if (topicTypes.size() > 8) {
                        topicTypeAdapter.setList(topicTypes.subList(0, 8));
                        binding.rlTopicMore.setVisibility(View.VISIBLE);
                    } else {
                        topicTypeAdapter.setList(topicTypes);
                        binding.rlTopicMore.setVisibility(View.GONE);
                    }
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    /**
     * 构建轮播图
     */
    public final void requestAdvertise() {
        // GET request with type=0 and status=1 sent as query parameters instead of a JSON body.
        SimpleUrlRequest.Api builder = Kalle
                .get(APIConfig.NetApi.ADVERTISE_URL.getApiUrl())
                .param("type", 0)
                .param("status", 1);
        builder.perform(new MyCallback<AdvertiseBean>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<AdvertiseBean, String> result) {
                pendingRequests--;
                if (pendingRequests == 0) skeletonScreen.hide();
                if (result.isSucceed()) {
                    // The banner list is replaced, and notifyDataSetChanged redraws it.
                    bannerAdapter.setDatas(result.succeed().getList());
                    bannerAdapter.notifyDataSetChanged();
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    /**
     * 查询每日推荐
     * 当然查询的数量只有四条
     */
    public final void requestMessages() {
        // Page 1 with a size of 4 returns at most four records of messageType 1 for the horizontal
        // strip.
        Map<String, Object> params = new HashMap<>();
        params.put("messageType", 1);
        params.put("size", 4);
        params.put("current", 1);

        SimpleBodyRequest.Api builder = Kalle
                .post(APIConfig.NetApi.MESSAGE_INFO_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(params)));

        builder.perform(new MyCallback<PostListBean>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<PostListBean, String> result) {
                pendingRequests--;
                if (pendingRequests == 0) skeletonScreen.hide();
                if (result.isSucceed()) {
                    dayRecommendAdapter.setList(result.succeed().getRecords());
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    /**
     * 查询话题树
     */
    public final void requestTopicTree() {
        SimpleBodyRequest.Api builder = Kalle
                .post(APIConfig.NetApi.MESSAGE_TOPIC_INFO_TREE_URL.getApiUrl())
                .body(new JsonBody(null));
        builder.perform(new MyCallback<List<TopicTreeBean>>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<List<TopicTreeBean>, String> result) {
                pendingRequests--;
                if (pendingRequests == 0) skeletonScreen.hide();

                // Only this callback ends the pull-refresh header, so the spinner stops when the
                // topic tree arrives even if other requests are still pending.
                if (binding.smartRefreshLayout.isRefreshing()) {
                    binding.smartRefreshLayout.finishRefresh(result.isSucceed());
                }
                if (result.isSucceed()) {
                    topicTreeAdapter.setList(result.succeed());
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    public final void initListeners() {
        // A pull refresh reruns all four requests, and the skeleton's hide call runs again when
        // the countdown next reaches zero.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadAll();
        });
        binding.rlTopicMore.setOnClickListener((view -> {
            // The current adapter size decides the direction. With 12 types, a tap on the
            // collapsed view (8 rows) shows all 12 and turns the arrow to 270; the next tap goes
            // back to 8 and turns it to 90.
            if (topicTypeAdapter.getData().size() <= 8) {
                topicTypeAdapter.setList(topicTypes);
                binding.ivTopicMore.setRotation(270);
            } else {
                topicTypeAdapter.setList(topicTypes.subList(0, 8));
                binding.ivTopicMore.setRotation(90);
            }
        }));

        // Opens the full daily-recommendation list.
        binding.tvDayMore.setOnClickListener(view ->
                ARouter.getInstance().build("/Home/DailyRecommend").navigation());//跳转列表


    }

    /**
     * 初始化适配器
     */
    public final void initAdapters() {
        //话题类型
        topicTypeAdapter = new TopicTypeAdapter(R.layout.main_item_see_topic_type);
        // A tapped topic type opens TopicalKnowledge with its id as "selectId".
        topicTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> data = adapter.getData();
            ARouter.getInstance()
                    .build("/Home/TopicalKnowledge")
                    .withString("selectId", ((TopicTypeBean) data.get(position)).getId())
                    .navigation();
        });
        // Four columns in vertical order, so a collapsed list of eight types fills two rows.
        binding.rvTopic.setLayoutManager(new StaggeredGridLayoutManager(4, RecyclerView.VERTICAL));
        binding.rvTopic.setAdapter(topicTypeAdapter);

        // Created with no data; requestAdvertise supplies the images later through setDatas.
        bannerAdapter = new BannerImgAdapter(getContext(), null, 5);
        // Auto-loops with a gallery effect, follows this fragment's lifecycle and shows no
        // indicator.
        binding.banner.setAdapter(bannerAdapter).isAutoLoop(true)
                .setBannerGalleryEffect(0, 20, 10, 1.0f)
                .addBannerLifecycleObserver(this).removeIndicator()
                .setOnBannerListener((data, position) -> {

                });

        // 每日推荐
        dayRecommendAdapter = new SeeDayRecommendAdapter(R.layout.main_item_see_day_recommend);
        dayRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> data = adapter.getData();
            MessageInformationBean informationBean = (MessageInformationBean) data.get(position);
            ARouter.getInstance().build("/Home/InfoDetail")
                    .withString("docId", informationBean.getId())
                    .navigation();
        });
        // The daily recommendations scroll horizontally in a single row.
        binding.rvDayRecommend.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvDayRecommend.setAdapter(dayRecommendAdapter);

        // 话题知识树
        topicTreeAdapter = new TopicTreeAdapter(R.layout.main_item_see_topic_tree);
        // Only the tv_more child is registered, so the child-click listener sees no other view.
        topicTreeAdapter.addChildClickViewIds(R.id.tv_more);
        topicTreeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Casts getData() to ArrayList before indexing it by position.
            List<?> data = (ArrayList<?>) adapter.getData();
            if (view.getId() == R.id.tv_more) {
                ARouter.getInstance().build("/Home/TopicalKnowledge")
                        .withString("selectId", ((TopicTreeBean) data.get(position)).getId()).navigation();
            }
        });
        binding.rvTopicTree.setAdapter(topicTreeAdapter);

        // The skeleton covers the whole clContainer until the countdown in loadAll reaches zero.
        ViewSkeletonScreen.Builder builder = Skeleton.bind(binding.clContainer);
        builder.load(R.layout.main_fragment_find_see_skeleton);
        builder.color(R.color.base_shimmer_color);
        skeletonScreen = builder.show();
    }
}
