/*
 * Shows the user's points page: current points, a seven-day sign-in strip, daily and health tasks
 * split by tab, exchangeable goods, recent exchange notices and health adverts. onCreate builds
 * every list, adapter and listener in initView and bindClickListeners, then loadData fires the
 * network requests whose callbacks fill those adapters. initView must run before loadData, because
 * the callbacks write into signList and the adapters it creates. The fields isSigned, taskList and
 * tab are shared between the request callbacks, the sign-in click handler and the tab listener.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.AdvertiseBean;
import com.example.main.bean.IntegralBean;
import com.example.main.bean.ServiceGoodsBean;
import com.example.main.bean.SignBean;
import com.example.main.bean.TaskListBean;
import com.example.main.databinding.MainAcMyScoreBinding;
import com.example.network.api.APIConfig;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import app.util.DensityUtil;
import app.ui.mine.callback.MyScoreCallback;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 我的积分页面
 */
@Route(path = "/Home/MyScore")
public class MyScoreActivity extends MvvmBaseActivity<MainAcMyScoreBinding, MvmBaseViewModel> {

    /**
     * Seven fixed entries in day order, so index i is day i+1. The sign-task callback relies on
     * this when it marks the first num entries as signed.
     */
    public List<SignBean> signList;
    public BaseQuickAdapter signAdapter;
    public BaseQuickAdapter exchangeAdapter;
    public BaseQuickAdapter healthyAdapter;
    /**
     * Set only by the sign-status callback. It gates the sign-in click and picks which entry is
     * labelled as today.
     */
    public boolean isSigned;

    /**
     * Holds the full unfiltered task list, so a tab switch can refilter it locally without another
     * request. It stays null until the task request succeeds.
     */
    public List<TaskListBean> taskList;  // 任务数据
    public BaseQuickAdapter taskAdapter;

    /**
     * One-based tab index, compared directly with each task's taskType: 1 is the first tab and 2
     * the second.
     */
    public int tab = 1;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_score;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * Starts six independent requests whose callbacks may arrive in any order. Only the sign-task
     * request is chained, inside the status callback, so that isSigned is already set when today's
     * entry is chosen.
     */
    public final void loadData() {
        // 我的积分
        Kalle.post(APIConfig.NetApi.POST_MY_INTEGRAL_URL.getApiUrl())
                .perform(new MyCallback<IntegralBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<IntegralBean, String> result) {
                        if (result.isSucceed()) {
                            integralBean = result.succeed();
                            viewDataBinding.scoreNumText.setText(integralBean.getNowIntegral() + "");
                        } else {
                            ToastUtils.show(result.failed());
                        }
                    }
                });

        // 获取今天的签到状态
        Kalle.get(APIConfig.NetApi.GET_SIGN_STATUS_URL.getApiUrl())
                .perform(new MyCallback<Object>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<Object, String> result) {
                        // Any unsuccessful status response is treated as already signed, which
                        // dims the button and blocks further sign-in clicks.
                        isSigned = !result.isSucceed();
                        if (isSigned) {
                            viewDataBinding.signText.setText("今日已签到");
                            viewDataBinding.signText.setAlpha(0.6f);
                        }

                        // 获取签到任务
                        Kalle.post(APIConfig.NetApi.POST_SIGN_TASK_URL.getApiUrl())
                                .perform(new MyCallback<SignBean>(MyScoreActivity.this, false) {
                                    @Override
                                    public void onResponse(SimpleResponse<SignBean, String> result) {
                                        if (result.isSucceed()) {
                                            // The action field must hold a decimal day count;
                                            // parseInt throws on anything else.
                                            int num = Integer.parseInt(result.succeed().getAction());
                                            viewDataBinding.daySignText.setText(String.valueOf(num));
                                            // 先重置再标记已签到的天数
                                            for (int i = 0; i < num; i++) {
                                                signList.get(i).setSign(false);
                                                signList.get(i).setSignText("");
                                            }
                                            for (int i = 0; i < num; i++) {
                                                signList.get(i).setSign(true);
                                                signList.get(i).setSignText("已签到");
                                            }
                                            // For num = 3, a signed user gets "今天" on index 2 (day
                                            // 3, just signed), while an unsigned user gets it on
                                            // index 3 (day 4, still to sign).
                                            signList.get(isSigned ? num - 1 : num).setSignText("今天");
                                            signAdapter.setList(signList);
                                        }
                                    }
                                });
                    }
                });

        // 获取任务列表
        Kalle.post(APIConfig.NetApi.POST_MY_TASK_URL.getApiUrl())
                .perform(new MyCallback<List<TaskListBean>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<List<TaskListBean>, String> result) {
                        if (result.isSucceed()) {
                            // Keeps the whole list for later tab switches, then shows only the
                            // tasks whose type matches the tab selected at the moment the response
                            // arrives.
                            taskList = result.succeed();
                            List<TaskListBean> data = new ArrayList<>();
                            for (TaskListBean t : taskList) {
                                if (t.getTaskType() == tab) {
                                    data.add(t);
                                }
                            }
                            taskAdapter.setList(data);
                        }
                    }
                });

        // 获取可兑换商品
        Kalle.get(APIConfig.NetApi.GET_TOP_GOODS_URL.getApiUrl())
                .perform(new MyCallback<List<ServiceGoodsBean.RecordsBean>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<List<ServiceGoodsBean.RecordsBean>, String> result) {
                        if (result.isSucceed()) {
                            exchangeAdapter.setList(result.succeed());
                        }
                    }
                });

        // 订单提示
        Kalle.get(APIConfig.NetApi.GET_ORDER_TIPS_URL.getApiUrl())
                .perform(new MyCallback<List<Map>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<List<Map>, String> result) {
                        if (result.isSucceed()) {
                            StringBuilder sb = new StringBuilder();
                            List<Map> data = result.succeed();
                            // Each entry must carry nickName and commodityName keys. The entries
                            // are joined into one long line with wide runs of spaces between them.
                            for (Map map : data) {
                                sb.append(map.get("nickName").toString() + "刚刚兑换了" + map.get("commodityName").toString()
                                        + "                                     ");  // 用空格分隔各条提示
                            }
                            viewDataBinding.tipsText.setText(sb.toString());
                        }
                    }
                });

        // Fetches adverts filtered by the type and status parameters and shows the list inside the
        // response in the horizontal ad list.
        Kalle.get(APIConfig.NetApi.ADVERTISE_URL.getApiUrl())
                .param("type", 2)
                .param("status", 1)
                .perform(new MyCallback<AdvertiseBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<AdvertiseBean, String> result) {
                        if (result.isSucceed()) {
                            healthyAdapter.setList(result.succeed().getList());
                        }
                    }
                });
    }

    /**
     * Sign-in goes through MyScoreCallback, which is handed the activity. Inside the lambda, this
     * is the activity too, so both arguments are the same object.
     */
    public final void bindClickListeners() {
        // 签到
        viewDataBinding.signText.setOnClickListener(v -> {
            // Clicks are ignored once isSigned is true. Until the status response arrives the flag
            // is false, so an early click still sends a sign-in request.
            if (!isSigned) {
                Kalle.get(APIConfig.NetApi.GET_SIGN_URL.getApiUrl())
                        .perform(new MyScoreCallback(MyScoreActivity.this, this));
            }
        });

        // 查看详情
        viewDataBinding.viewDetailText.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/Home/MyScoreDetail")
                    .navigation();
        });
    }

    /**
     * Replaces the tab's text with a span that is bold when selected and normal otherwise. Tabs
     * with empty text are left untouched.
     */
    public final void applyTabStyle(TabLayout.Tab tab, boolean selected) {
        if (TextUtils.isEmpty(tab.getText())) return;
        // The text is trimmed before spanning, so the span covers exactly the visible characters.
        String text = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(
                new StyleSpan(selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL),
                0, text.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        tab.setText(spannableString);
    }

    public final void initView() {
        viewDataBinding.backButton.setOnClickListener(v -> {
            this.finish();
        });

        // 动态设置顶部栏高度，并提供正确间距
        ViewGroup.LayoutParams layoutParams = viewDataBinding.toolbarLayout.getLayoutParams();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        int toolbarHeightDp = 44; // 设置toolbar高度，可按需求调整
        int toolbarHeightPx = DensityUtil.dp2px(this, toolbarHeightDp);
        layoutParams.height = statusBarHeight + toolbarHeightPx;
        viewDataBinding.toolbarLayout.setLayoutParams(layoutParams);

        viewDataBinding.scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Opacity grows linearly over the first 120dp of scroll: at density 3 that is 360px,
            // so scrollY 180 gives alpha 0.5.
            float alpha = (float) scrollY / DensityUtil.dp2px(this, 120);
            viewDataBinding.barBackground.setAlpha(alpha);
            // Past the 120dp mark the bar is treated as opaque, and the title, back icon and
            // status bar text switch to dark. Otherwise they use light variants over the header.
            if (alpha > 1) {
                viewDataBinding.titleTextView.setTextColor(getResources().getColor(R.color.base_text_default));
                viewDataBinding.backButton.setImageResource(R.mipmap.common_back_nav);
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init();
            } else {
                viewDataBinding.titleTextView.setTextColor(getResources().getColor(R.color.base_white));
                viewDataBinding.backButton.setImageResource(R.mipmap.common_back_nav_light);
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .init();
            }
        });

        // 初始化签到列表
        signList = new ArrayList<>();
        // Day N is passed as the last argument. Only the seventh entry has a different third
        // argument from its day number.
        signList.add(new SignBean(false, "1天", 1, 1));
        signList.add(new SignBean(false, "2天", 2, 2));
        signList.add(new SignBean(false, "3天", 3, 3));
        signList.add(new SignBean(false, "4天", 4, 4));
        signList.add(new SignBean(false, "5天", 5, 5));
        signList.add(new SignBean(false, "6天", 6, 6));
        signList.add(new SignBean(false, "7天", 10, 7));
        signAdapter = new BaseQuickAdapter(R.layout.main_item_7_day_sign) {
            @Override
            public void convert(BaseViewHolder holder, Object item) {
                SignBean bean = (SignBean) item;
                holder.setText(R.id.tv_num, bean.getIntegral() + "");
                holder.setText(R.id.tv_status, bean.getSignText());
                // "今天" is the only label that marks the status view as selected, so this text must
                // match the one set in loadData.
                holder.getView(R.id.tv_status).setSelected(bean.getSignText().equals("今天"));
                holder.getView(R.id.view).setSelected(bean.isSign());
                holder.getView(R.id.tv_num).setSelected(bean.isSign());
                holder.setGone(R.id.iv_sign, !bean.isSign());
            }
        };
        // Seven columns put the whole week on one row.
        GridLayoutManager signManager = new GridLayoutManager(this, 7);
        viewDataBinding.signList.setLayoutManager(signManager);
        viewDataBinding.signList.setAdapter(signAdapter);

        // 设置TabLayout的初始设置
        viewDataBinding.tabLayout.removeAllTabs();
        viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setText("每日任务"));
        viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setText("健康任务"));

        viewDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(tab, true);
                // Converts the zero-based tab position to the one-based value used by taskType.
                MyScoreActivity.this.tab = tab.getPosition() + 1;
                // 任务数据尚未返回时，等返回后再按当前tab筛选
                if (taskList == null) {
                    return;
                }
                List<TaskListBean> data = new ArrayList<>();
                for (TaskListBean t : taskList) {
                    if (t.getTaskType() == MyScoreActivity.this.tab) {
                        data.add(t);
                    }
                }
                taskAdapter.setList(data);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 可选：处理重选事件
            }
        });

        taskAdapter = new BaseQuickAdapter(R.layout.main_item_score_task) {
            @Override
            public void convert(BaseViewHolder holder, Object object) {
                TaskListBean bean = (TaskListBean) object;
                holder.setText(R.id.tv_title, bean.getName());
                // The shown reward is the total for all completions, for example limiterAll 3
                // times maxIntegralNum 5 gives "15积分".
                holder.setText(R.id.tv_score_num, bean.getLimiterAll() * bean.getMaxIntegralNum() + "积分");
                holder.setText(R.id.tv_content, bean.getDescribe());
                // Type 2 tasks show no progress counter: a finished one (status 1) shows only the
                // finish icon, an unfinished one only the status button.
                if (bean.getTaskType() == 2) {
                    holder.setGone(R.id.tv_time, true);
                    holder.setGone(R.id.tv_status, bean.getTaskStatus() == 1);
                    holder.setGone(R.id.iv_finish, bean.getTaskStatus() != 1);
                } else {
                    holder.setGone(R.id.iv_finish, true);
                    holder.setGone(R.id.tv_status, false);
                    // The progress counter is hidden for tasks that can be done at most once.
                    holder.setGone(R.id.tv_time, bean.getLimiterAll() <= 1);
                    if (bean.getTaskStatus() == 1) {
                        // A finished task shows its whole count in grey. An unfinished one shows
                        // the done count in red and the total in dark grey, for example a red 2
                        // followed by /5.
                        holder.setText(R.id.tv_time, Html.fromHtml("<font color='#999999'>" + bean.getCompletionLimiter() + "/" + bean.getLimiterAll() + "</font>"));
                    } else {
                        holder.setText(R.id.tv_time, Html.fromHtml("<font color='#EF4141'>" + bean.getCompletionLimiter() + "</font><font color='#333333'>/" + bean.getLimiterAll() + "</font>"));
                    }
                    // Selected state on the status view follows completion, matching the "明日继续"
                    // text.
                    holder.setText(R.id.tv_status, bean.getTaskStatus() == 1 ? "明日继续" : "去完成");
                    holder.getView(R.id.tv_status).setSelected(bean.getTaskStatus() == 1);
                }
            }
        };
        viewDataBinding.taskList.setAdapter(taskAdapter);


        // 兑换任务
        GridLayoutManager exchangeManager = new GridLayoutManager(this, 3);
        viewDataBinding.exchangeList.setLayoutManager(exchangeManager);
        exchangeAdapter = new BaseQuickAdapter(R.layout.main_item_score_exchange) {
            @Override
            public void convert(BaseViewHolder holder, Object object) {
                ServiceGoodsBean.RecordsBean bean = (ServiceGoodsBean.RecordsBean) object;
                Glide.with(getContext())
                        .load(JSON.parseArray(bean.getGallery()).get(0))
                        .into((ImageView) holder.getView(R.id.iv));
                holder.setText(R.id.tv_name, bean.getName());
                // Price parts are shown only when positive, and their units are cleared with them.
                // For point 200 and price 0, the item reads "200 积分" with the money fields blank.
                holder.setText(R.id.tv_score, bean.getPoint() > 0 ? bean.getPoint() + "" : "");
                holder.setText(R.id.tv1, bean.getPoint() > 0 ? "积分" : "");
                holder.setText(R.id.tv_money, bean.getPrice() > 0 ? bean.getPrice() + "" : "");
                holder.setText(R.id.tv2, bean.getPrice() > 0 ? "元" : "");
            }
        };
        viewDataBinding.exchangeList.setAdapter(exchangeAdapter);

        // 健康广告
        healthyAdapter = new BaseQuickAdapter(R.layout.main_item_healthy) {
            @Override
            public void convert(BaseViewHolder holder, Object object) {
                AdvertiseBean.ListBean bean = (AdvertiseBean.ListBean) object;
                // Draws the advert picture with rounded corners, using the values 10, 10 and 0
                // passed to ImageLoader.
                ImageLoader.loadRounded((ImageView) holder.getView(R.id.iv), bean.getPic(), 10, 10, 0);
            }
        };

        viewDataBinding.adList.setAdapter(healthyAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 按375的设计宽度适配屏幕密度
        AppInitHelper.adaptScreen(this, 375);

        ARouter.getInstance().inject(this);
        // 配置ImmersionBar
        ImmersionBar.with(this).init();

        // The order matters: views and adapters first, then listeners, then requests whose
        // callbacks fill those adapters.
        initView();
        bindClickListeners();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the last successful points response, whose nowIntegral value is shown as the score.
     */
    public IntegralBean integralBean;

    // Accessor for MyScoreCallback, which reloads the page after signing in.
    public static void reloadData(MyScoreActivity activity) {
        activity.loadData();
    }
}
