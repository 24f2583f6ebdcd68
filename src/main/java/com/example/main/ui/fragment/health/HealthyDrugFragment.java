/*
 * Shows a user's medication records for one selected day and their list of common drugs, with a
 * month calendar that marks days having records. Start-up runs injection, setupViews,
 * setupListeners and then refreshData, which sends three Kalle requests: month record counts fill
 * recordDates for the calendar, loadRecordDates fills recordItems for currentDate, and
 * loadCommonDrugList pages the common-drug list. currentDate, recordDates, recordItems and pageNo
 * are shared by the listeners, the network callbacks and the inner CalendarAdapter, which reads
 * recordDates while drawing. Date changes go through onDateChanged, while dialog callbacks and
 * LiveDataBus messages trigger reloads.
 */
package com.example.main.ui.fragment.health;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import app.util.DateUtils;
import app.bus.LiveDataBus;
import app.health.callback.DrugAddCallback;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.adapter.HealthyCommonDrugAdapter;
import com.example.main.adapter.HealthyDrugRecordAdapter;
import com.example.main.bean.CommonDrug;
import com.example.main.bean.ListCommon;
import com.example.main.bean.drug.DrugRecord;
import com.example.main.bean.drug.DrugRecordCount;
import com.example.main.bean.drug.DrugRecordDesc;
import com.example.main.databinding.MainFragmentHealthyDrugBinding;
import com.example.main.views.CalendarDialog;
import com.example.main.views.DrugRecordDetailDialog;
import com.example.network.api.APIConfig;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class HealthyDrugFragment extends MvvmLazyFragment<MainFragmentHealthyDrugBinding, MvmBaseViewModel> {
    /**
     * Used as the fragment-manager tag when the record detail dialog is shown.
     */
    public final String tag = HealthyDrugFragment.class.getSimpleName();
    @Autowired(name = "/service/login")
    public ILoginService loginService;

    public HealthyDrugRecordAdapter recordAdapter;
    public HealthyCommonDrugAdapter commonDrugAdapter;

    /**
     * Holds "yyyy-MM-dd" strings, the LocalDate.toString form, of the displayed month's days that
     * have records; the calendar adapter compares day cells against these strings to show the
     * record dot.
     */
    public final List<String> recordDates = new ArrayList<>();

    /**
     * The day whose records are listed; it also decides which month the calendar shows and which
     * month refreshData queries.
     */
    public LocalDate currentDate = LocalDate.now();

    /**
     * Page requested by loadCommonDrugList; 1 means replace the list, higher values mean append.
     */
    public int pageNo = 1;

    /**
     * 用药记录列表数据
     */
    public final List<DrugRecordDesc> recordItems = new ArrayList<>();

    /**
     * Packs the category id and name into the arguments bundle under "category_id" and
     * "category_name".
     */
    public static HealthyDrugFragment newInstance(int categoryId, String categoryName) {
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putString("category_name", categoryName);

        HealthyDrugFragment fragment = new HealthyDrugFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_healthy_drug;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * No view model is supplied; the fragment drives its views and requests directly.
     */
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
    public void initParameters() {
        super.initParameters();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels in-flight requests tagged with requestTag, which every request sent from this
        // class carries.
        Kalle.cancel(requestTag);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // loginService has to be injected before setupListeners and refreshData run, since both
        // call it.
        ARouter.getInstance().inject(this);

        setupViews();
        setupListeners();

        // Runs only after the adapters exist, because its callbacks write into recordAdapter and
        // commonDrugAdapter.
        refreshData();
    }

    public final void setupViews() {
        // 日期栏
        updateDateTitle();
        // 日历
        binding.calendar.setCalendarAdapter(new CalendarAdapter());
        // Limits the calendar to the month of currentDate, from its first to its last day.
        binding.calendar.setDateInterval(DateUtils.firstDayOfMonth("yyyy-MM-dd", currentDate.toString()),
                DateUtils.lastDayOfMonth("yyyy-MM-dd", currentDate.toString())
        );
        // 设置日历选中模式为单选、默认不选中
        binding.calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);

        // 用药记录列表
        recordAdapter = new HealthyDrugRecordAdapter(recordItems);
        binding.rvDrugRecord.setAdapter(recordAdapter);
        // recordAdapter wraps recordItems itself, so later code changes that list in place and
        // calls notifyDataSetChanged instead of handing over a new list.
        recordAdapter.setEmptyView(R.layout.base_layout_empty);
        // 服用清单列表
        commonDrugAdapter = new HealthyCommonDrugAdapter();
        binding.rvCommonDrug.setAdapter(commonDrugAdapter);
        commonDrugAdapter.setEmptyView(R.layout.base_layout_empty);
        binding.refreshLayout.setEnableRefresh(true);
    }

    public final void setupListeners() {
        // 点击不可点击的日期，不做任何操作
        binding.calendar.setOnClickDisableDateListener(date -> {
        });
        // 点击可点击的日期
        binding.calendar.setOnCalendarChangedListener((baseCalendar, year, month, date, localDate) -> {
            // Clicks on the day already shown are ignored; the parameter named localDate carries
            // the DateChangeBehavior, and the INITIALIZE change the calendar reports while setting
            // itself up is only logged, never loaded.
            if (date != null && !currentDate.toString().equals(date.toString())) {
                if (localDate != DateChangeBehavior.INITIALIZE) {
                    onDateChanged(date);
                }

                Log.e("onCalendarChange", "onCalendarChange:::" + date);
            }
        });
        binding.urData.setOnClickListener(v -> ARouter.getInstance().build("/Home/UrData").navigation(getContext()));
        // 日历选择
        binding.tvDate.setOnClickListener(v -> {
            CalendarDialog dialog = new CalendarDialog(false, R.style.Dialog);
            dialog.setSelectedDate(currentDate.toString());
            dialog.setOnTimeSelectedListener((year, month, day) -> {
                // Zero-pads month and day so the text parses as yyyy-MM-dd, e.g. month 3 and day 7
                // become "03" and "07".
                String date = year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (day < 10 ? "0" + day : "" + day);
                LocalDate time;
                try {
                    time = new LocalDate(date);
                } catch (Exception e) {
                    // A parse failure surfaces as IllegalArgumentException with a localized
                    // message, thrown out of the dialog listener.
                    throw new IllegalArgumentException(getContext().getString(R.string.N_date_format_illegal));
                }

                onDateChanged(time);

                // The jump is posted 100 ms later on this thread's looper so it runs after
                // onDateChanged has finished, which may already have moved the calendar's interval
                // to another month.
                new Handler().postDelayed(() -> binding.calendar.jumpDate(date), 100);
            });
            dialog.show(getChildFragmentManager(), "");
        });
        // 服用记录
        binding.tabDrugRecord.setOnClickListener(v -> selectRecordTab());
        // 用药清单
        binding.tabCommonDrug.setOnClickListener(v -> {
            resetTabs();
            binding.tabCommonDrug.setSelected(true);
            binding.rvDrugRecord.setVisibility(View.GONE);
            binding.commonDrugLayout.setVisibility(View.VISIBLE);

            // 加载分页
            binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                pageNo++;
                loadCommonDrugList();
            });
        });
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        // 用药记录列表事件
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 弹出修改用药窗口
            DrugRecordDetailDialog drugRecordDetailDialog = new DrugRecordDetailDialog(
                    R.style.Dialog);
            DrugRecordDesc drugRecord = recordAdapter.getItem(position);
            drugRecordDetailDialog.setDrugRecord(drugRecord);
            // After an edit in the dialog, refreshData reloads the calendar marks, the day's
            // records and the first page of the common list.
            drugRecordDetailDialog.setOnModifyFinishListener(this::refreshData);
            drugRecordDetailDialog.show(getChildFragmentManager(), tag);
        });
        // 添加用药记录
        binding.addDrug.setOnClickListener(v -> {
            // The add action proceeds only for verified users; otherwise the click does nothing
            // here.
            if (!loginService.isVerified()) {
                return;
            }

            ARouter.getInstance().build("/Home/AddDrug").navigation(getContext());
        });
        // 创建用药清单
        binding.addCommonDrug.setOnClickListener(v -> {
            if (!loginService.isVerified()) {
                return;
            }

            ARouter.getInstance().build("/Home/AddCommonDrug").navigation(getContext());
        });
        // 用药清单 - 启用
        commonDrugAdapter.setOnUseDrugListener(id -> Kalle.get(APIConfig.NetApi.ADD_DRUG_RECORD_COMMON_URL.getApiUrl())
                .param("id", id)
                .tag(requestTag)
                .perform(new DrugAddCallback(this, getContext(), false))
        );
        // 用药清单 - 编辑
        commonDrugAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The CommonDrug is passed as a Parcelable under "commonDrug" to the edit page.
            CommonDrug drug = commonDrugAdapter.getData().get(position);

            // 跳转到编辑页去
            ARouter.getInstance().build("/Home/EditCommonDrug").withParcelable("commonDrug", drug).navigation(getContext());
        });
        // 接收添加用药记录成功的通知
        LiveDataBus.get()
                .with("ADD_DRUG_RECORD_SUCCESS_MSG", Boolean.class)
                .observe(getViewLifecycleOwner(), isSuccess -> {
                    if (isSuccess){
                        refreshData();
                    }
                });
        LiveDataBus.get()
                .with("ADD_COMMON_DRUG_SUCCESS_MSG", Boolean.class)
                .observe(getViewLifecycleOwner(), isSuccess -> {
                    // Only the common drug list reloads here, starting again from page 1.
                    if (isSuccess) {
                        // 加载清单列表
                        pageNo = 1;
                        loadCommonDrugList();
                    }
                });
    }

    public final void onDateChanged(@NonNull LocalDate newDate) {
        // Compares only year and month, so moving within the same month keeps the calendar
        // interval and recordDates already loaded.
        boolean isSameMonth = currentDate.getYear() == newDate.getYear()
                && currentDate.getMonthOfYear() == newDate.getMonthOfYear();
        // currentDate is replaced before any reload, since every request below reads it.
        currentDate = newDate;

        updateDateTitle();

        if (isSameMonth) {
            // Within the month, recordDates decides whether a request is worth sending: a day
            // without records just clears the list.
            if (recordDates.contains(currentDate.toString())) {
                selectRecordTab();
                loadRecordDates();
            } else {
                recordItems.clear();
                recordAdapter.notifyDataSetChanged();
            }
        } else {
            // In another month refreshData queries the new month, then the calendar interval is
            // moved to that month with currentDate selected.
            refreshData();

            binding.calendar.setDateInterval(
                    DateUtils.firstDayOfMonth("yyyy-MM-dd", currentDate.toString()),
                    DateUtils.lastDayOfMonth("yyyy-MM-dd", currentDate.toString()),
                    currentDate.toString());
            binding.calendar.notifyCalendar();
        }
    }

    @Override
    public void onRetryBtnClick() {
        refreshData();
    }

    public final void refreshData() {
        // Logged-out users get no requests; the date goes back to today and any pull-to-refresh
        // spinner is stopped so it does not hang.
        if (!loginService.isLoggedIn()) {
            // 恢复日期
            currentDate = LocalDate.now();
            updateDateTitle();

            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
            return;
        }

        selectRecordTab();

        // 加载当月服药记录日期
        Map<String, Object> params = new HashMap<>();
        // The month range runs from the first day at 00:00:00 to the last day at 23:59:59 of
        // currentDate's month.
        String startDate = DateUtils.firstDayOfMonth("yyyy-MM-dd", currentDate.toString()) + " 00:00:00";
        String endDate = DateUtils.lastDayOfMonth("yyyy-MM-dd", currentDate.toString()) + " 23:59:59";
        params.put("beginTime", startDate);
        params.put("endTime", endDate);

        Kalle.post(APIConfig.NetApi.GET_DRUG_RECORD_COUNT_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(params)))
                .tag(requestTag).perform(new MyCallback<List<DrugRecordCount>>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<List<DrugRecordCount>, String> response) {
                // Whichever of the three requests answers first while refreshing ends the
                // pull-to-refresh state, passing on its own success flag.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(response.isSucceed());
                }

                if (response.isSucceed()) {
                    // recordDates is cleared on success even when the answer is empty, so marks
                    // from the earlier month disappear; the empty case returns before
                    // notifyCalendar, though.
                    recordDates.clear();

                    if (response.succeed() == null || response.succeed().size() <= 0) {
                        return;
                    }

                    for (DrugRecordCount record : response.succeed()) {
                        // Entries without a date are skipped because the calendar matches by date
                        // string.
                        if (record.getDate() == null) continue;
                        recordDates.add(record.getDate());
                    }

                    binding.calendar.notifyCalendar();
                } else {
                    ToastUtil.show(response.failed());
                }
            }
        });

        loadRecordDates();

        // Refreshing always restarts the common list at page 1, which replaces its content instead
        // of appending.
        pageNo = 1;
        loadCommonDrugList();
    }

    /**
     * Shows the record list and hides the common-drug layout, marking the record tab selected.
     */
    public final void selectRecordTab() {
        resetTabs();
        binding.tabDrugRecord.setSelected(true);
        binding.commonDrugLayout.setVisibility(View.GONE);
        binding.rvDrugRecord.setVisibility(View.VISIBLE);
    }

    /**
     * Clears both tab selections so that exactly one can be set afterwards.
     */
    public final void resetTabs() {
        binding.tabDrugRecord.setSelected(false);
        binding.tabCommonDrug.setSelected(false);
    }

    public final void loadCommonDrugList() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", pageNo);
        // Pages are 20 items long.
        params.put("size", 20);

        Kalle.post(APIConfig.NetApi.GET_COMMON_DRUG_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(params)))
                .tag(requestTag)
                .perform(new MyCallback<ListCommon<CommonDrug>>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<ListCommon<CommonDrug>, String> response) {
                        // Page 1 finishes a refresh and replaces the list; later pages finish
                        // load-more and append.
                        if (pageNo == 1) {
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh(response.isSucceed());
                            }

                            if (!response.isSucceed()) {
                                return;
                            }

                            binding.rvCommonDrug.setVisibility(View.VISIBLE);
                            commonDrugAdapter.setList(response.succeed().getRecords());

                            if (response.succeed().getRecords().size() == 0) {
                                // An empty first page turns load-more off, since there is nothing
                                // to continue.
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                applyPageInfo(response);
                            }
                        } else {
                            if (binding.refreshLayout.isLoading()) {
                                binding.refreshLayout.finishLoadMore(response.isSucceed());
                            }

                            if (!response.isSucceed()) {
                                return;
                            }

                            commonDrugAdapter.addData(response.succeed().getRecords());

                            applyPageInfo(response);
                        }

                    }

                    // Load-more stays on only while current is below pages, e.g. current 2 of 3
                    // pages allows one more load, current 3 of 3 turns it off.
                    public final void applyPageInfo(SimpleResponse<ListCommon<CommonDrug>, String> response) {
                        // 还有下一页时才允许加载更多
                        binding.refreshLayout.setEnableLoadMore(response.succeed().getCurrent() < response.succeed().getPages());
                    }
                });
    }

    /**
     * 加载用药记录列表数据
     */
    public final void loadRecordDates() {
        setLoadSir(binding.contentLayout);
        showLoading();

        Map<String, Object> params = new HashMap<>();
        String startDate = currentDate.toString() + " 00:00:00";
        String endDate = currentDate.toString() + " 23:59:59";
        params.put("beginTime", startDate);
        params.put("endTime", endDate);

        Kalle.post(APIConfig.NetApi.GET_DRUG_RECORD_GROUP_DATE_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(params)))
                .tag(requestTag).perform(new MyCallback<Map<String, String>>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<Map<String, String>, String> response) {
                // The loading state is removed on any answer, success or not.
                showContent();

                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(response.isSucceed());
                }

                if (response.isSucceed()) {
                    applyRecordResponse(response);
                } else {
                    ToastUtil.show(response.failed());
                }
            }
        });
    }

    /**
     * The response maps a "yyyy-MM-dd" key to a JSON array text of DrugRecord; the key is taken
     * from currentDate when the answer arrives.
     */
    public final void applyRecordResponse(SimpleResponse<Map<String, String>, String> response) {
        // The list is cleared first, so a failed parse step or a missing day leaves it empty
        // rather than stale.
        recordItems.clear();

        if (response.succeed() != null) {
            // When the map has no entry for the day the text is null and fastjson returns null,
            // which the check below treats as no records.
            List<DrugRecord> records = JSON.parseArray(response.succeed().get(currentDate.toString()), DrugRecord.class);
            if (records != null && records.size() > 0) {

                for (DrugRecord record : records) {
                    if (record.getList() != null) {
                        // 服药记录 id 给详情列表对象
                        for (DrugRecordDesc recordDesc : record.getList()) {
                            // Each detail entry gets its parent record's id so the detail dialog
                            // can refer to the record it belongs to.
                            recordDesc.setRecordId(record.getId());
                        }

                        // Details of all records for the day are flattened into one list in
                        // response order.
                        recordItems.addAll(record.getList());
                    }
                }

            }
        }

        recordAdapter.notifyDataSetChanged();
    }

    public final void updateDateTitle() {
        // The title shows month and day of currentDate.
        binding.tvDate.setText(getString(R.string.main_format_date_year_and_month_cn, currentDate.getMonthOfYear(), currentDate.getDayOfMonth()));
    }

    @Override
    public void showFailure(String message) {
        super.showFailure(message);
    }

    /**
     * Overridden with an empty body, so the base class's empty-state handling is not invoked for
     * this fragment.
     */
    @Override
    public void showEmpty() {
    }

    /**
     * Inner class, so its bind methods read the fragment's recordDates and getContext each time a
     * cell is drawn.
     */
    public class CalendarAdapter extends com.necer.painter.CalendarAdapter {
        @Override
        public View getCalendarItemView(Context context) {
            return LayoutInflater.from(context).inflate(R.layout.main_pharmacy_item_calendar, null, false);
        }

        @Override
        public void onBindCurrentMonthOrWeekView(View view, LocalDate localDate, List<LocalDate> selectList) {
            TextView tvItem = view.findViewById(R.id.tv_item);
            tvItem.setText(String.valueOf(localDate.getDayOfMonth()));
            // The dot appears on days listed in recordDates, matched by LocalDate.toString text.
            if (recordDates.contains(localDate.toString())){
                view.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.iv_select).setVisibility(View.INVISIBLE);
            }

            // 选中的日期用白色文字，本月今天之后的日期用未来日期的颜色
            if (selectList.contains(localDate)) {
                tvItem.setTextColor(getContext().getResources().getColor(R.color.base_white));
                view.findViewById(R.id.tv_today).setVisibility(View.VISIBLE);
                view.findViewById(R.id.iv_select).setVisibility(View.INVISIBLE);
            } else {
                if (localDate.getYear() == LocalDate.now().getYear() && localDate.getMonthOfYear() == LocalDate.now().getMonthOfYear()
                        && localDate.getDayOfMonth() > LocalDate.now().getDayOfMonth()) {
                    tvItem.setTextColor(getContext().getResources().getColor(R.color.base_future_secondary));
                } else {
                    tvItem.setTextColor(getContext().getResources().getColor(R.color.base_text_default));
                }
                view.findViewById(R.id.tv_today).setVisibility(View.GONE);
            }
        }

        @Override
        public void onBindLastOrNextMonthView(View view, LocalDate localDate, List<LocalDate> selectList) {

        }

        @Override
        public void onBindToadyView(View view, LocalDate localDate, List<LocalDate> selectList) {
            TextView tvItem = view.findViewById(R.id.tv_item);
            tvItem.setText("今天");
            // Today's dot shows only when today has records and some other day is selected; when
            // today is selected or nothing is, the selected style takes its place.
            if (recordDates.contains(localDate.toString()) && selectList.size() != 0 && !selectList.contains(localDate)){
                view.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.iv_select).setVisibility(View.INVISIBLE);
            }

            // 今天被选中或没有选中任何日期时，显示为选中样式
            if (selectList.contains(localDate) || selectList.size() == 0) {
                tvItem.setTextColor(getContext().getResources().getColor(R.color.base_white));
                view.findViewById(R.id.tv_today).setVisibility(View.VISIBLE);
            } else {
                tvItem.setTextColor(getContext().getResources().getColor(R.color.base_text_default));
                view.findViewById(R.id.tv_today).setVisibility(View.GONE);
            }
        }

        @Override
        public void onBindDisableDateView(View view, LocalDate localDate) {
            // 隐藏该日期
            view.setVisibility(View.GONE);
        }
    }
}
