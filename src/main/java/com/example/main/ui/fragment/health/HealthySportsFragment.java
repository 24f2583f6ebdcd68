/*
 * Shows one day's sport records for the logged-in user together with their total consumed energy.
 * onViewCreated injects loginService, then initViews creates sportAdapter before bindListeners and
 * loadRecords use it. loadRecords posts the begin and end times of queryDate and hands the
 * response to renderRecords, which fills the list and totalEnergy. setDate changes queryDate and
 * reloads, and is reached from the calendar dialog and from the add-success bus message.
 * showFeedback asks for a summary of queryDate and shows it in a card dialog.
 */
package com.example.main.ui.fragment.health;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.bean.AddSuccess;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.adapter.HealthySportAdapter;
import com.example.main.bean.SportFeedback;
import com.example.main.bean.SportRecord;
import com.example.main.databinding.MainFragmentHealthySportsBinding;
import com.example.main.views.CalendarDialog;
import com.example.main.views.FeedbackCardDialog;
import com.example.main.views.SportRecordDetailDialog;
import com.example.network.api.APIConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.DateUtils;
import app.util.DecimalMath;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页 - 健康 - 运动
 */
public class HealthySportsFragment extends MvvmLazyFragment<MainFragmentHealthySportsBinding, MvmBaseViewModel> {
    /**
     * Filled by ARouter.inject in onViewCreated before loadRecords first calls isLoggedIn on it.
     */
    @Autowired(name = "/service/login")
    public ILoginService loginService;
    public HealthySportAdapter sportAdapter;
    /**
     * Sum of the non-negative consumeEnergy values of the listed day, reset to 0 on each render;
     * the feedback button ignores clicks while it is 0 or less.
     */
    public double totalEnergy;
    /**
     * The day being queried: the key read from the response object, the sportTime of the feedback
     * request and the prefix of beginTime and endTime. setDate rebuilds it as year, month and day
     * joined by '-'.
     */
    public String queryDate = DateUtils.dateAfterDays(0);
    /**
     * Date shown in tvDate in the form MM月dd日.
     */
    public String selectedDate;

    /**
     * 创建Fragment实例
     * @param position 分类ID
     * @param title 分类名称
     * @return Fragment实例
     */
    public static HealthySportsFragment newInstance(int position, String title) {
        // position carries the menu ID (HealthyFragment passes the parsed ID, e.g. 10003) and is
        // stored under category_id, with the name under category_name.
        Bundle args = new Bundle();
        args.putInt("category_id", position);
        args.putString("category_name", title);
        HealthySportsFragment fragment = new HealthySportsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_healthy_sports;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels every request still pending under requestTag, which covers loadRecords and
        // showFeedback.
        Kalle.cancel(this.requestTag);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        loadRecords();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: loadRecords dereferences loginService, and bindListeners uses the
        // sportAdapter created in initViews.
        ARouter.getInstance().inject(this);
        initViews();
        bindListeners();
        loadRecords();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    public final void setDate(String year, String month, String day) {
        // Month and day are joined as given, so callers pass them zero-padded: month "03" and day
        // "07" give a queryDate ending in "-03-07" and selectedDate "03月07日".
        queryDate = year + "-" + month + "-" + day;
        selectedDate = month + "月" + day + "日";
        binding.tvDate.setText(selectedDate);
        loadRecords();
    }

    /**
     * 加载运动记录列表
     */
    public final void loadRecords() {
        // When logged out no request is made: tvDate resets to today, a running refresh is
        // finished, and the list, total and queryDate keep their previous values.
        if (!loginService.isLoggedIn()) {
            selectedDate = DateUtils.formatNow("MM月dd日");
            binding.tvDate.setText(selectedDate);
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
            return;
        }
        // 创建请求参数
        Map<String, Object> map = new HashMap<>();
        // Covers the whole of queryDate, from 00:00:00 to 23:59:59, sent as a JSON body.
        String beginTime = queryDate + " 00:00:00";
        String endTime = queryDate + " 23:59:59";
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);

        // 构建Json请求
        JsonBody requestBody = new JsonBody(JSON.toJSONString(map));
        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.POST_SPORT_RECORD_URL.getApiUrl());
        builder.body(requestBody);
        Request.Api httpBuilder = (SimpleBodyRequest.Api) builder;
        httpBuilder.tag(this.requestTag);
        ((SimpleBodyRequest.Api) httpBuilder).perform(new MyCallback<String>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<String, String> result) {
                // Only a refresh in progress is finished here, marked as succeeded or failed from
                // the result.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(result.isSucceed());
                }
                // Hidden for every outcome; renderRecords shows it again only when the total is
                // above zero, and on failure the old list stays while the error is toasted.
                binding.energyLayout.setVisibility(View.GONE);
                if (result.isSucceed()) {
                    // 处理响应数据
                    renderRecords(result.succeed());
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    /**
     * 渲染运动记录列表
     */
    public final void renderRecords(String response) {
        try {
            // Expects a JSON object keyed by date. An empty object shows the empty state;
            // otherwise getJSONArray(queryDate) throws JSONException when that key is missing or
            // not an array, and the catch only prints it, leaving the list view shown with a total
            // of 0.
            JSONObject respObj = new JSONObject(response);
            totalEnergy = 0;
            // Reset and shown as "0" before reading the records, so any response that parses as an
            // object replaces the old total.
            binding.tvTotalEnergy.setText(String.valueOf((int)totalEnergy));
            if (respObj.length() == 0) {
                showEmptyState();
                sportAdapter.setList(new ArrayList<>());
            } else {
                showRecordList();
                JSONArray array = respObj.getJSONArray(queryDate);

                List<SportRecord> records = JSON.parseArray(array.toString(), SportRecord.class);
                if (!records.isEmpty()) {
                    for(SportRecord item : records){
                        // Negative energies are left out of the total but still listed. Example:
                        // 120.5, -1 and 30 give a total of 150.5 and three rows.
                        if (item.getConsumeEnergy() < 0) {
                            continue;
                        }
                        totalEnergy = DecimalMath.add2(totalEnergy,item.getConsumeEnergy());
                    }
                    if (totalEnergy > 0) {
                        binding.energyLayout.setVisibility(View.VISIBLE);
                    }
                    // The double goes through BigDecimal only for display, rounded half-up to two
                    // places: 150.5 shows as "150.50", while the reset above shows "0" without
                    // decimals.
                    BigDecimal energy = new BigDecimal(totalEnergy);
                    binding.tvTotalEnergy.setText(String.valueOf(energy.setScale(2, BigDecimal.ROUND_HALF_UP)));
                    sportAdapter.setList(records);
                } else {
                    sportAdapter.setList(new ArrayList<>());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void bindListeners() {
        // Opens the detail dialog for the tapped record; finishing a modification reloads the day.
        sportAdapter.setOnItemClickListener((adapter, view, position) -> {
            SportRecordDetailDialog dialog =new SportRecordDetailDialog(R.style.Dialog);
            dialog.setSportRecord(sportAdapter.getItem(position));
            dialog.setOnModifyFinishListener(() -> {
                loadRecords();
            });
            dialog.show(getChildFragmentManager(),"SportRecordDetailDialog");
        });
        binding.btnFeedback.setOnClickListener(view -> {
            if (totalEnergy <= 0) {
                return;
            }
            showFeedback();
        });
        binding.btnAddSport.setOnClickListener(view -> {
            // Unverified users get no response to the tap.
            if (!loginService.isVerified()) {
                return;
            }
            ARouter.getInstance().build("/Home/AddSport").navigation(getContext());
        });
        binding.tvDate.setOnClickListener(view -> {
            CalendarDialog dialog = new CalendarDialog(false, R.style.Dialog);
            dialog.setSelectedDate(queryDate);
            // Pads month and day below 10 with a leading zero: month 3 becomes "03", while 12
            // stays "12".
            dialog.setOnTimeSelectedListener((year, month, dayOfMonth) -> {
                String mStr = month + "";
                if (month < 10) {
                    // 0 + mStr is int plus String, which concatenates and puts the digit 0 in
                    // front.
                    mStr = 0 + mStr;
                }
                String dStr = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    dStr = 0 + dStr;
                }
                setDate(year + "", mStr, dStr);
            });
            dialog.show(getParentFragmentManager(),"");
        });
        // Switches to the new record's date, which reloads it, and shows the feedback card if
        // isShow is set; showFeedback then queries the updated queryDate.
        app.bus.LiveDataBus.get().with("SPORT_RECORD_ADD_SUCCESS_MSG", AddSuccess.class).observe(getViewLifecycleOwner(), item -> {
            setDate(item.getYear(),item.getMonth(),item.getDay());
            if (item.isShow()) {
                showFeedback();
            }
        });
        // Toggles collectionStatus on every loaded record whose sportProjectId equals the message:
        // 1 becomes 0, any other value becomes 1.
        app.bus.LiveDataBus.get().with("SPORT_ADD_FAVORITE_MSG", String.class).observe(getViewLifecycleOwner(), item -> {
            if (item != null) {
                for (SportRecord s : sportAdapter.getData()) {
                    if (item.equals(s.getSportProjectId())) {
                        if (s.getCollectionStatus() == 1) {
                            s.setCollectionStatus(0);
                        } else {
                            s.setCollectionStatus(1);
                        }
                    }
                }
            }
        });
    }

    public final void initViews() {
        // Pull-to-refresh only; paging is disabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadRecords();
        });
        // The initial label is today, in the same form setDate gives selectedDate.
        selectedDate = DateUtils.formatNow("MM月dd日");
        binding.tvDate.setText(selectedDate);
        sportAdapter = new HealthySportAdapter();
        binding.recyclerView.setAdapter(sportAdapter);
    }

    public final void showFeedback() {
        // Requests the summary for queryDate; this callback shows nothing for a failed or null
        // result, and consumed energy is cut to a whole number before display.
        UrlRequest.Api builder = Kalle.get(APIConfig.NetApi.GET_SPORT_APPLETS_URL.getApiUrl());
        builder.param("sportTime", queryDate);
        Request.Api httpBuilder = (SimpleUrlRequest.Api) builder;
        httpBuilder.tag(this.requestTag);
        ((SimpleUrlRequest.Api) httpBuilder).perform(new MyCallback<SportFeedback>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<SportFeedback, String> result) {
                if (result.isSucceed()) {
                    if (result.succeed() == null) {
                        return;
                    }
                    FeedbackCardDialog dialog = new FeedbackCardDialog(
                            5,
                            null,
                            String.valueOf((int) result.succeed().getConsumeEnergy()),
                            "千卡",
                            result.succeed().getRecordCount(),
                            result.succeed().getNumberOfPeople(),
                            null,
                            null,
                            0,
                            result.succeed().getFeedbackContent(),
                            false,
                            false);
                    dialog.show(getChildFragmentManager(),"");
                }
            }
        });
    }

    /**
     * 显示空状态
     */
    public final void showEmptyState() {
        // showEmptyState and showRecordList switch between emptyLayout and recyclerView so only
        // one of them is visible.
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * 显示记录列表
     */
    public final void showRecordList() {
        binding.emptyLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }
}
