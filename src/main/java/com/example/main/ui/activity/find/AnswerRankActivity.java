/*
 * Shows a monthly answer ranking list for a fixed topic type, with tabs that switch between the
 * current and the previous month. onCreate sets up screen adaptation, route injection and the
 * status bar. It then calls initView to build the toolbar and the adapter, bindTabListeners to
 * wire the two month tabs, and loadRankList for the first fetch. monthFlag is shared between the
 * tab clicks and the request, and each tab click reloads the list. The response is rearranged so
 * that the user's own entry sits at position 0, which the adapter draws differently from the
 * ranked rows below it. Tapping an avatar either returns to the main screen or opens that user's
 * topic list.
 */
package com.example.main.ui.activity.find;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import app.util.UserCache;
import com.example.base.viewmodel.MvmBaseViewModel;
import app.bus.LiveDataBus;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.MessageRankBean;
import com.example.main.databinding.MainAcAnswerRankBinding;
import com.example.main.ui.activity.MainActivity;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

@Route(path = "/Home/AnswerRank")
public class AnswerRankActivity extends MvvmBaseActivity<MainAcAnswerRankBinding, MvmBaseViewModel> {

    /**
     * Created in initView and filled by loadRankList's callback, so initView must run before the
     * first load; onCreate keeps that order.
     */
    public BaseQuickAdapter adapter;

    /**
     * Sent as the "month" request parameter and changed only by the two tab listeners.
     */
    public int monthFlag = 1; // (0/上个月 1/当前月),默认1
    /**
     * Sent as the "topicType" request parameter; nothing in this class changes it.
     */
    public int topicType = 30;//答题专区

    @Override
    public void initData() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_answer_rank;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);

        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        initView();
        bindTabListeners();

        loadRankList();
    }

    public final void loadRankList() {
        // GET request whose query carries the current monthFlag and topicType, so each call
        // reflects whichever tab was last clicked.
        Kalle.get(APIConfig.NetApi.MESSAGE_INFO_RANK_URL.getApiUrl())
                .param("month", monthFlag)
                .param("topicType", topicType)
                .perform(new MyCallback<MessageRankBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<MessageRankBean, String> result) {
                        if (result.isSucceed()) {
                            MessageRankBean bean = result.succeed();

                            List<MessageRankBean.RankListBean> list = bean.getRankList();
                            // Inserts the caller's own entry at index 0 of the returned list,
                            // shifting the ranked entries down by one; the adapter relies on
                            // position 0 being this entry.
                            list.add(0, bean.getMyself());

                            adapter.setList(list);
                        } else {
                            // On failure the list is left as it was and only the failure message
                            // is shown as a toast.
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });
    }


    public final void bindTabListeners() {
        // Each tab sets its own selected state, clears the other, stores the month flag and
        // refetches, even when the tab was already selected.
        binding.tvLastMonth.setOnClickListener(v -> {
            binding.tvLastMonth.setSelected(true);
            binding.tvCurMonth.setSelected(false);

            monthFlag = 0;
            loadRankList();
        });

        binding.tvCurMonth.setOnClickListener(v -> {
            binding.tvLastMonth.setSelected(false);
            binding.tvCurMonth.setSelected(true);

            monthFlag = 1;
            loadRankList();
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // Starts with the current-month tab selected, to match monthFlag's initial value of 1.
        binding.tvCurMonth.setSelected(true);

        adapter = new BaseQuickAdapter<MessageRankBean.RankListBean, BaseViewHolder>(R.layout.main_item_answer_rank) {
            @Override
            public void convert(BaseViewHolder helper, MessageRankBean.RankListBean item) {
                // Position 0 is the user's own row (see loadRankList), so the layout position
                // decides which branch renders the rank.
                int position = helper.getLayoutPosition();
                helper.setVisible(R.id.view_bg, position == 0);
                // Ranked rows show a medal image for ranks 1 to 3 and plain text otherwise; for
                // example rank 2 shows ic_answer_rank2, while rank 7 hides the image and shows
                // "7".
                if (position >= 1) {
                    switch (item.getRank()) {
                        case 1:
                            helper.setVisible(R.id.iv_rank, true);
                            helper.setVisible(R.id.tv_rank_num, false);
                            helper.setImageResource(R.id.iv_rank, R.mipmap.ic_answer_rank1);
                            break;
                        case 2:
                            helper.setVisible(R.id.iv_rank, true);
                            helper.setVisible(R.id.tv_rank_num, false);
                            helper.setImageResource(R.id.iv_rank, R.mipmap.ic_answer_rank2);
                            break;
                        case 3:
                            helper.setVisible(R.id.iv_rank, true);
                            helper.setVisible(R.id.tv_rank_num, false);
                            helper.setImageResource(R.id.iv_rank, R.mipmap.ic_answer_rank3);
                            break;
                        default:
                            helper.setVisible(R.id.iv_rank, false);
                            helper.setVisible(R.id.tv_rank_num, true);
                            helper.setText(R.id.tv_rank_num, item.getRank() + "");
                            break;
                    }
                } else {
                    helper.setVisible(R.id.iv_rank, false);
                    helper.setVisible(R.id.tv_rank_num, true);
                    // The own row always uses text; a negative rank, such as -1, shows an empty
                    // string instead of a number.
                    helper.setText(R.id.tv_rank_num, item.getRank() >= 0 ? item.getRank() + "" : "");
                }

                ImageLoader.load(helper.getView(R.id.iv_header), item.getUserImage());
                // Only the own row gets the "（我）" suffix after the nickname.
                helper.setText(R.id.tv_name, position == 0 ? item.getNickName() + "（我）" : item.getNickName());
                // An empty or null time value shows "--"; otherwise it is prefixed with "总耗时".
                helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getTimesValue()) ? "--" : "总耗时" + item.getTimesValue());
                // A negative count shows "暂无"; for example, 0 shows "答对0题".
                helper.setText(R.id.tv_right_num, item.getNum() >= 0 ? "答对" + item.getNum() + "题" : "暂无");
            }
        };

        // Only the avatar is registered for child clicks, so the listener below handles nothing
        // else.
        adapter.addChildClickViewIds(R.id.iv_header);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MessageRankBean.RankListBean bean = (MessageRankBean.RankListBean) adapter1.getData().get(position);
            if (view.getId() == R.id.iv_header) {
                // If the tapped row is the logged-in user, the value 3 is set on the
                // "FIND_CHECK_TAB_MSG" bus channel before MainActivity is launched; any other user
                // opens the user topic list for that accountId.
                if (UserCache.isCurrentUser(bean.getAccountId())) {
                    LiveDataBus.get().with("FIND_CHECK_TAB_MSG", Integer.class).setValue(3);
                    MainActivity.launch(this);
                } else {
                    ARouter.getInstance()
                            .build("/Home/UserTopicList")
                            .withString("accountId", bean.getAccountId())
                            .navigation();
                }
            }
        });

        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
