/*
 * Shows one day's diet records and nutrition totals for the logged-in user, and lets the user add
 * meals by manual entry, gallery or camera. loadDietData sends two tagged POST requests for
 * selectedDate: one for the record list and one for the day's count with its diet plan. The two
 * callbacks share dietRecords and recordCount to fill the energy, protein, carbohydrate and fat
 * views. The date picker, pull-to-refresh, retry and LiveDataBus messages all lead back to
 * loadDietData, often through onDateSelected.
 */
package com.example.main.ui.fragment.health;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.bean.AddSuccess;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.adapter.HealthyDietAdapter;
import com.example.main.bean.DetailListBean;
import com.example.main.bean.DietFeedback;
import com.example.main.bean.DietPlan;
import com.example.main.bean.DietRecord;
import com.example.main.bean.RecordCount;
import com.example.main.databinding.MainFragmentHealthyDietBinding;
import com.example.main.views.AddDietDialog;
import com.example.main.views.CalendarDialog;
import com.example.main.views.FeedbackCardDialog;
import com.example.network.api.APIConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bus.LiveDataBus;
import app.cache.CacheStore;
import app.util.DateUtils;
import app.util.DensityUtil;
import app.core.base.image.ImageEngineFactory;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康饮食fragment
 */
public class HealthyDietFragment extends MvvmLazyFragment<MainFragmentHealthyDietBinding, MvmBaseViewModel> {

    /**
     * 健康饮食RecyclerView的Adapter
     */
    public HealthyDietAdapter adapter;
    /**
     * 饮食记录列表
     */
    public List<DietRecord> dietRecords;
    /**
     * 饮食总结
     */
    public RecordCount recordCount;
    /**
     * 选中的时间
     */
    public String selectedDate = DateUtils.dateBeforeDays(0);
    /**
     * 显示到标题上的时间
     */
    public String selectedDateText;
    /**
     * 新增饮食的弹窗
     */
    public AddDietDialog addDietDialog;

    /**
     * Filled by the generated ARouter syringe with the service found at "/service/login"; it stays
     * null until ARouter.inject has run on this fragment.
     */
    @Autowired(name = "/service/login")
    public ILoginService loginService;

    /**
     * fragment工厂方法
     *
     * @param categoryId   分类ID
     * @param categoryName 分类名称
     */
    public static HealthyDietFragment newInstance(int categoryId, String categoryName) {
        // The category id and name are stored under "category_id" and "category_name", so they
        // travel with the fragment's arguments.
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putString("category_name", categoryName);
        HealthyDietFragment fragment = new HealthyDietFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_healthy_diet;
    }

    @Override
    public void showFailure(String msg) {
        super.showFailure(msg);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onRetryBtnClick() {
        // Retry repeats the full load for selectedDate, sending both the record-list and count
        // requests again.
        loadDietData();
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Injection also runs in onViewCreated; doing it again here just repeats the same lookup
        // and overwrites loginService.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Every request in this class uses the same tag, so this cancels any pending list, count
        // or feedback call before its callback can reach the binding of a detached fragment.
        Kalle.cancel(tag);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initViews, which calls loginService.isLoggedIn straight away.
        ARouter.getInstance().inject(this);
        initViews();
        bindListeners();
        // The first load happens here; later loads come from refresh, retry, the calendar and bus
        // messages.
        loadDietData();
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        binding.refreshLayout.setEnableLoadMore(false);
        // The title starts at today's month and day, which matches selectedDate's initial value of
        // zero days back.
        selectedDateText = DateUtils.formatNow("MM月dd日");
        binding.dateText.setText(selectedDateText);
        // The adapter is created here only if the user is logged in; otherwise loadDietData creates it after login.
        // loadDietData returns early for logged-out users before it touches the adapter.
        if (loginService.isLoggedIn()) {
            //初始化adapter
            adapter = new HealthyDietAdapter(getChildFragmentManager(), null);
            adapter.setOnModifyListener(this::loadDietData);
            binding.dietList.setAdapter(adapter);
            // The small or large picture choice is kept in MMKV under DIET_PIC_IS_SMALL and
            // defaults to large; true puts the adapter in edit mode and highlights the small
            // button in the theme color.
            boolean sPicIsSmall = CacheStore.getInstance().getMmkv().decodeBool("DIET_PIC_IS_SMALL", false);
            adapter.setEditMode(sPicIsSmall);
            if (sPicIsSmall) {
                binding.largePicButton.setTextColor(getResources().getColor(R.color.base_text_default));
                binding.smallPicButton.setTextColor(getResources().getColor(R.color.base_theme));
            } else {
                binding.largePicButton.setTextColor(getResources().getColor(R.color.base_theme));
                binding.smallPicButton.setTextColor(getResources().getColor(R.color.base_text_default));
            }
        } else {
            // Logged-out users see the empty state, with the content header and list hidden.
            showEmptyView();
        }
    }

    /**
     * 绑定监听
     */
    public final void bindListeners() {
        binding.addDietButton.setOnClickListener(v -> {
            // Verification is checked before the plan, so unverified users get no response from
            // the add button.
            if (!loginService.isVerified()) return;
            // With no diet plan, which includes the time before the count response has set
            // recordCount, the button opens the height-and-weight screen instead of the add
            // dialog.
            if (isDietPlanMissing()) {
                ARouter.getInstance().build("/Home/AddHighAndWeight").navigation(getContext());
            } else {
                showAddDietDialog();
            }
        });
        binding.moreButton.setOnClickListener(v -> {
            XPopup.Builder dtPopup = new XPopup.Builder(getContext());
            dtPopup.atView(binding.moreButton);
            dtPopup.hasShadowBg(false);
            dtPopup.popupAnimation(PopupAnimation.ScaleAlphaFromRightTop);
            dtPopup.offsetY(-DensityUtil.dp2px(getContext(), 5.0F));
            dtPopup.offsetX(-DensityUtil.dp2px(getContext(), 5.0F));
            dtPopup.popupPosition(PopupPosition.Bottom);
            // The two entries map to positions 0 and 1 in the callback below; the last two
            // arguments are the layouts for the popup and for each item.
            dtPopup.asAttachList(
                    new String[]{"饮食预算", "饮食方案"}, null,
                    (position, text) -> {
                        if (!loginService.isVerified()) return;
                        switch (position) {
                            case 0:
                                // Position 0 opens the plan editor only when a plan already
                                // exists; otherwise the user first goes to the height-and-weight
                                // screen, as with the add button.
                                if (isDietPlanMissing()) {
                                    ARouter.getInstance().build("/Home/AddHighAndWeight").navigation();
                                } else {
                                    ARouter.getInstance().build("/Home/AddDietPlan").navigation();
                                }
                                break;
                            case 1:
                                if (!loginService.isVerified()) return;
                                break;
                            default:
                                break;
                        }
                    }, R.layout.main_pop_more_action, R.layout.main_pop_more_action_item)
                    .show();
        });
        // The small and large picture buttons each store their choice when tapped.
        bindPictureSizeToggles();
        binding.setPlanHint.setOnClickListener(v -> navigateToAddHighAndWeight());
        binding.setPlanButton.setOnClickListener(v -> navigateToAddHighAndWeight());
        //获取EventBus传递的值
        LiveDataBus
                .get()
                .with("REFRESH_OR_ADD_DIET_PLAN", DietPlan.class)
                .observe(getViewLifecycleOwner(), dietPlan -> loadDietData());
        binding.dateText.setOnClickListener(v -> {
            // A new calendar is built on each tap and preset to selectedDate, so it opens on the
            // day currently shown.
            CalendarDialog calendarDialog = new CalendarDialog(false, R.style.Dialog);
            calendarDialog.setSelectedDate(selectedDate);
            calendarDialog.setOnTimeSelectedListener((year, month, day) -> {
                // Month and day are zero-padded to two digits, so month 3 becomes "03" while 11
                // stays "11"; onDateSelected then joins them into selectedDate and the title.
                String monthStr = month < 10 ? "0" + month : month + "";
                String dayStr = day < 10 ? "0" + day : day + "";
                onDateSelected(String.valueOf(year), monthStr, dayStr);
            });
            calendarDialog.show(getParentFragmentManager(), "");
        });
        // Pull-to-refresh reloads the selected day; the spinner is stopped by the list callback or
        // by the logged-out branch of loadDietData.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadDietData());
        binding.energyCard.setOnClickListener(v -> {
            // Feedback is requested only when a plan is loaded and the day's counted intake is
            // above zero; otherwise the tap does nothing.
            if (recordCount != null && recordCount.getDietPlan() != null) {
                if (recordCount.getEnergyIntake() <= 0.0) return;
                showDietFeedback();
            }
        });
        // Each bus observer is bound to the view lifecycle owner, so it is removed with the view
        // and a recreated view registers fresh observers.
        LiveDataBus
                .get()
                .with("DIET_RECORD_ADD_SUCCESS_MSG", AddSuccess.class)
                .observe(getViewLifecycleOwner(), addSuccess -> {
                    // After a record is added, the screen jumps to that record's day and reloads
                    // it. When the message asks for it, the feedback request is sent at once
                    // without waiting, so its callback reads whatever recordCount holds when it
                    // returns.
                    onDateSelected(addSuccess.getYear(), addSuccess.getMonth(), addSuccess.getDay());
                    if (addSuccess.isShow()) {
                        showDietFeedback();
                    }
                });
        LiveDataBus
                .get()
                .with("DIET_RECOGNITION_ERROR_MSG", Boolean.class)
                .observe(getViewLifecycleOwner(), isError -> {
                    // A failed image recognition reopens the add dialog, so the user can pick
                    // another way to add the meal.
                    if (isError) {
                        showAddDietDialog();
                    }
                });
        LiveDataBus
                .get()
                .with("DIET_ADD_FAVORITE_MSG", String.class)
                .observe(getViewLifecycleOwner(), id -> {
                    // Every detail whose project id matches has its collection status flipped, 1
                    // to 0 and any other value to 1, across all loaded records. The beans are
                    // changed in place and no reload is sent.
                    if (id == null) return;
                    if (dietRecords != null) {
                        for (DietRecord item : dietRecords) {
                            if (item.getDetailList() == null) continue;
                            for (DetailListBean detailListBean : item.getDetailList()) {
                                if (id.equals(detailListBean.getDietProjectId())) {
                                    if (detailListBean.getCollectionStatus() == 1) {
                                        detailListBean.setCollectionStatus(0);
                                    } else {
                                        detailListBean.setCollectionStatus(1);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 处理图片大小切换的点击事件
     */
    public final void bindPictureSizeToggles() {
        binding.smallPicButton.setOnClickListener(v -> {
            binding.largePicButton.setTextColor(getResources().getColor(R.color.base_text_default));
            binding.smallPicButton.setTextColor(getResources().getColor(R.color.base_theme));
            // Small pictures set edit mode true on the adapter; the choice is written to MMKV so
            // initViews and loadDietData can restore it.
            adapter.setEditMode(true);
            CacheStore.getInstance().getMmkv().encode("DIET_PIC_IS_SMALL", true);
        });
        binding.largePicButton.setOnClickListener(v -> {
            binding.largePicButton.setTextColor(getResources().getColor(R.color.base_theme));
            binding.smallPicButton.setTextColor(getResources().getColor(R.color.base_text_default));
            adapter.setEditMode(false);
            CacheStore.getInstance().getMmkv().encode("DIET_PIC_IS_SMALL", false);
        });
    }

    /**
     * 是否缺少饮食方案
     */
    public final boolean isDietPlanMissing() {
        // recordCount is null until a count request succeeds, and a plan without an id also counts
        // as missing.
        return recordCount == null || recordCount.getDietPlan() == null
                || recordCount.getDietPlan().getId() == null;
    }

    /**
     * 显示新增饮食弹窗
     */
    public final void showAddDietDialog() {
        // The dialog is built once and reused, so its listener is set only the first time.
        if (addDietDialog == null) {
            addDietDialog = new AddDietDialog(R.style.Dialog);
            addDietDialog.setOnDietSelectedListener((index, flag) -> {
                // flag selects how the meal is added: 0 opens manual food entry, 1 the gallery and
                // 2 the camera. In each case index is passed on as dietTime.
                switch (flag) {
                    case 0:
                        //index表示是哪一餐
                        ARouter.getInstance().build("/Home/AddFood").withInt("dietTime", index).navigation(getContext());
                        break;
                    case 1:
                        openGalleryPicker(index);
                        break;
                    case 2:
                        openCameraPicker(index);
                        break;
                    default:
                        break;
                }
            });
        }
        addDietDialog.show(getChildFragmentManager(), "AddDietDialog");
    }

    /**
     * 加载饮食数据
     */
    public final void loadDietData() {
        // A logged-out load only resets the title to today and stops a running refresh;
        // selectedDate is left unchanged and no request is sent.
        if (!loginService.isLoggedIn()) {
            selectedDateText = DateUtils.formatNow("MM月dd日");
            binding.dateText.setText(selectedDateText);
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
            return;
        }
        // A user who logged in after the view was created has no adapter yet.
        if (adapter == null) {
            adapter = new HealthyDietAdapter(getChildFragmentManager(), null);
            adapter.setOnModifyListener(this::loadDietData);
            adapter.setEditMode(CacheStore.getInstance().getMmkv().decodeBool("DIET_PIC_IS_SMALL", false));
            binding.dietList.setAdapter(adapter);
        }
        // Records of the previously loaded day are dropped, so the count callback cannot use them.
        dietRecords = null;
        Map<String, Object> requestsMap = new HashMap<>();
        // The list covers the whole selected day, from 00:00:00 to 23:59:59.
        String beginTime = selectedDate + " 00:00:00";
        String endTime = selectedDate + " 23:59:59";
        requestsMap.put("beginTime", beginTime);
        requestsMap.put("endTime", endTime);
        Kalle.post(APIConfig.NetApi.GET_DIET_RECORD_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(requestsMap)))
                .tag(tag)
                .perform(new MyCallback<String>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> result) {
                        // The spinner stops with the request's success flag, so a failed refresh
                        // is shown as failed.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(result.isSucceed());
                        }
                        if (result.isSucceed()) {
                            Logger.i("HealthyDietFragment", result.succeed());
                            try {
                                JSONObject jsonObject = new JSONObject(result.succeed());
                                // An empty JSON object means the day has no records and switches
                                // to the empty state.
                                if (jsonObject.length() == 0) {
                                    showEmptyView();
                                    dietRecords = null;
                                } else {
                                    showContentView();
                                    // Records are keyed by the date string itself. If that key is
                                    // absent, getJSONArray throws JSONException, which is caught
                                    // below and leaves dietRecords null.
                                    JSONArray jsonArray = jsonObject.getJSONArray(selectedDate);
                                    dietRecords = JSON.parseArray(jsonArray.toString(), DietRecord.class);
                                    // Meals are sorted by ascending dietType, so types 3, 1, 2
                                    // come out as 1, 2, 3.
                                    Collections.sort(dietRecords, (dietRecord, t1) -> dietRecord.getDietType() - t1.getDietType());
                                    // The adapter receives the new list only when the first sorted
                                    // record has at least one detail; otherwise it keeps the data
                                    // it already shows.
                                    if (!dietRecords.isEmpty() && dietRecords.get(0).getDetailList() != null && !dietRecords.get(0).getDetailList().isEmpty()) {
                                        adapter.setNewData(dietRecords);
                                    }
                                    // The two requests can finish in either order. Statistics are
                                    // computed by whichever callback sees both dietRecords and
                                    // recordCount with a plan's energy target set, as the count callback asks.
                                    if (recordCount != null && recordCount.getDietPlan() != null && recordCount.getDietPlan().getEnergyIntake() != null) {
                                        updateNutritionStats();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
        // The first body was already serialized to a JSON string, so clearing the map and reusing
        // it affects only the count request, keyed by countDate.
        requestsMap.clear();
        requestsMap.put("countDate", selectedDate);
        Kalle.post(APIConfig.NetApi.GET_DIET_RECORD_COUNT_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(requestsMap)))
                .tag(tag)
                .perform(new MyCallback<RecordCount>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<RecordCount, String> result) {
                        if (result.isSucceed()) {
                            // recordCount is replaced on each successful count and keeps its
                            // previous value when the request fails.
                            recordCount = result.succeed();
                            // Without a plan energy target, the nutrition views keep their
                            // previous state, including the set-plan prompt.
                            if (recordCount != null && recordCount.getDietPlan() != null && recordCount.getDietPlan().getEnergyIntake() != null) {
                                // The views are reset to zeros and the full budget before the
                                // totals are known, so a day whose list has not arrived yet shows
                                // zeros.
                                resetNutritionViews();
                                if (dietRecords == null) return;
                                updateNutritionStats();
                            }
                        } else {
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
    }

    /**
     * 显示空视图，
     * 此时隐藏内容和列表
     */
    public final void showEmptyView() {
        // The energy unit is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.contentHeader.setVisibility(View.GONE);
        binding.dietList.setVisibility(View.GONE);
        binding.energyUnitView.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示内容视图，
     * 此时隐藏空视图
     */
    public final void showContentView() {
        binding.emptyView.setVisibility(View.GONE);
        binding.contentHeader.setVisibility(View.VISIBLE);
        binding.dietList.setVisibility(View.VISIBLE);
    }

    /**
     * 更新饮食统计数据
     */
    public final void updateNutritionStats() {
        // This runs only after dietRecords is set and recordCount has a plan with an energy
        // target, whichever callback arrives second.
        binding.refreshLayout.finishRefresh();
        // An empty list leaves the zeros set by resetNutritionViews in place.
        if (dietRecords.isEmpty()) return;
        Double proteinTotal = 0.0, carbTotal = 0.0, fatTotal = 0.0, energyTotal = 0.0;
        for (DietRecord dietRecord : dietRecords) {
            // Only non-null positive values are added to each total, so a missing or negative
            // field of a record counts as zero.
            if (dietRecord.getProtein() != null && dietRecord.getProtein() > 0.0) {
                proteinTotal += dietRecord.getProtein();
            }
            if (dietRecord.getCarbohydrate() != null && dietRecord.getCarbohydrate() > 0.0) {
                carbTotal += dietRecord.getCarbohydrate();
            }
            if (dietRecord.getFat() != null && dietRecord.getFat() > 0.0) {
                fatTotal += dietRecord.getFat();
            }
            if (dietRecord.getEnergyIntake() != null && dietRecord.getEnergyIntake() > 0.0) {
                energyTotal += dietRecord.getEnergyIntake();
            }
        }
        // Both values are truncated to ints before the subtraction, and a negative result is
        // clamped to zero. A plan of 1800 with 1200.4 eaten leaves 600, while 2000.9 eaten gives
        // -200 and shows 0.
        int remainingEnergy = recordCount.getDietPlan().getEnergyIntake().intValue() - energyTotal.intValue();
        remainingEnergy = remainingEnergy < 0 ? 0 : remainingEnergy;
        binding.remainingTipsText.setText(getString(R.string.main_healthy_diet_tips, remainingEnergy));
        if (energyTotal <= 0.0) {
            energyTotal = 0.0;
            binding.energyUnitView.setVisibility(View.INVISIBLE);
        } else {
            binding.energyUnitView.setVisibility(View.VISIBLE);
        }
        // The energy total is rounded half-up to two places, so 1200.4 shows as "1200.40" and zero
        // shows as "0.00".
        BigDecimal bigDecimal = new BigDecimal(energyTotal);
        binding.energyText.setText(String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)));
        // Gram values are truncated, not rounded, so 12.9 shows as 12.
        binding.proteinText.setText(getString(R.string.main_x_g, (int) proteinTotal.intValue()));
        binding.carbohydrateText.setText(getString(R.string.main_x_g, (int) carbTotal.intValue()));
        binding.fatText.setText(getString(R.string.main_x_g, (int) fatTotal.intValue()));
        binding.refreshLayout.finishRefresh();
    }

    /**
     * 处理新增高体重的点击事件
     */
    public final void navigateToAddHighAndWeight() {
        // Unverified users stay on this screen.
        if (!loginService.isVerified()) return;
        ARouter.getInstance().build("/Home/AddHighAndWeight").navigation(getContext());
    }

    /**
     * 重置营养视图
     */
    public final void resetNutritionViews() {
        // The set-plan prompt is hidden and the energy labels are shown, because this is called
        // only once a plan with an energy target is known.
        binding.setPlanHint.setVisibility(View.GONE);
        binding.setPlanButton.setVisibility(View.GONE);
        binding.energyText.setVisibility(View.VISIBLE);
        binding.energyLabel.setVisibility(View.VISIBLE);
        binding.remainingTipsText.setVisibility(View.VISIBLE);
        binding.energyText.setText("0");
        binding.proteinText.setText(getString(R.string.main_x_g, 0));
        binding.carbohydrateText.setText(getString(R.string.main_x_g, 0));
        binding.fatText.setText(getString(R.string.main_x_g, 0));
        // The tip starts with the full budget, for example 1800 for an 1800 plan, until
        // updateNutritionStats subtracts what was eaten.
        if (recordCount.getDietPlan() != null && recordCount.getDietPlan().getEnergyIntake() != null) {
            binding.remainingTipsText.setText(getString(R.string.main_healthy_diet_tips, recordCount.getDietPlan().getEnergyIntake().intValue()));
        }
    }

    /**
     * 日历选中时间后的回调
     */
    public final void onDateSelected(String year, String month, String day) {
        // selectedDate is rebuilt as year-month-day, the form that loadDietData appends times to
        // and that keys the list response; the title uses month, "月", day, "日".
        selectedDate = year + "-" + month + "-" + day;
        selectedDateText = month + "月" + day + "日";
        binding.dateText.setText(selectedDateText);
        loadDietData();
    }

    /**
     * 从相册选取一张照片,
     * 用于图片识别饮食
     */
    public final void openGalleryPicker(int index) {
        // The picker allows a single image, offers the camera inside the gallery, and compresses
        // images above the minimum size of 200 at quality 90.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .selectionMode(1)
                .isCamera(true)
                .isPreviewImage(false)
                .isCompress(true)
                .minimumCompressSize(200)
                .compressQuality(90)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only one image can be chosen, so the first result is the selection; the
                        // compressed copy is used when compression ran.
                        LocalMedia localMedia = result.get(0);
                        String path = localMedia.isCompressed() ? localMedia.getCompressPath()
                                : localMedia.getPath();
                        ARouter.getInstance().build("/Home/AddFoodImageReco")
                                .withInt("dietTime", index)
                                .withString("imagePath", path)
                                .navigation(getContext());
                    }

                    // Cancelling returns without navigating anywhere.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 调用系统相机，
     * 用于图片识别饮食
     */
    public final void openCameraPicker(int index) {
        // The camera uses the same compression settings as the gallery, but the photo goes to the
        // take-picture route with isModify set to false.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .isCompress(true)
                .isPreviewImage(false)
                .minimumCompressSize(200)
                .compressQuality(90)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LocalMedia localMedia = result.get(0);
                        String path = localMedia.isCompressed() ? localMedia.getCompressPath()
                                : localMedia.getPath();
                        ARouter.getInstance().build("/Home/AddFoodTakePic")
                                .withInt("dietTime", index)
                                .withBoolean("isModify", false)
                                .withString("imagePath", path)
                                .navigation(getContext());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 显示饮食反馈弹窗
     */
    public final void showDietFeedback() {
        Map<String, Object> requestsMap = new HashMap<>();
        // Feedback is requested for the selected day by its start time, 00:00:00.
        requestsMap.put("dietTime", selectedDate + " 00:00:00");
        Kalle.post(APIConfig.NetApi.GET_DIET_DIET_RECORD_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(requestsMap)))
                .tag(tag)
                .perform(new MyCallback<DietFeedback>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<DietFeedback, String> result) {
                        if (result.isSucceed()) {
                            if (result.succeed() == null) return;
                            // Without a plan energy target there is nothing to compare against, so
                            // no dialog is shown.
                            if (recordCount == null || recordCount.getDietPlan() == null
                                    || recordCount.getDietPlan().getEnergyIntake() == null) return;
                            int energyIntake = recordCount.getDietPlan().getEnergyIntake().intValue();
                            String intakeStatus;
                            int flag;
                            // Intake strictly above the plan's truncated target counts as over
                            // budget with flag 2, and equal or less gives flag 1; so 1800.5
                            // against 1800 is over, while 1800 is not.
                            if (result.succeed().getEnergyIntake() > energyIntake) {
                                intakeStatus = "已超预算";
                                flag = 2;
                            } else {
                                intakeStatus = "未超预算";
                                flag = 1;
                            }
                            // The eaten energy is passed as whole kilocalories, truncated by the
                            // int cast.
                            FeedbackCardDialog feedbackCardDialog = new FeedbackCardDialog(
                                    3,
                                    null,
                                    String.valueOf((int) result.succeed().getEnergyIntake()),
                                    "千卡",
                                    result.succeed().getRecordCount(),
                                    result.succeed().getNumberOfPeople(),
                                    null,
                                    intakeStatus,
                                    flag,
                                    result.succeed().getFeedbackContent(),
                                    false,
                                    false
                            );
                            feedbackCardDialog.show(getChildFragmentManager(), "");
                        }
                    }
                });
    }
}
