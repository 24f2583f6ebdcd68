/*
 * Runs a quiz screen for one question. On create and on every pull-to-refresh, loadAll fires four
 * independent requests: question detail, a seven-day marker, the user's monthly rank and random
 * articles. A successful detail load rebuilds the answer list, then loads page 1 of past
 * questions, which uses the id taken from that detail. Tapped options build up in the answer
 * adapter until submitAnswers posts them, and a successful submit calls loadAll again. When the
 * detail's optionStatus is 1 or its expirationStatus is 0, options are locked and result panels
 * are inflated from view stubs.
 */
package com.example.main.ui.activity.find;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.AnswerAdapter;
import com.example.main.bean.MessageInformationBean;
import com.example.main.bean.MessageRankBean;
import com.example.main.bean.OptionUploadBean;
import com.example.main.bean.MsgInfoListBean.RecordsBean.OptionContentBean.OptionsBean;
import com.example.main.bean.PastQuesBean;
import com.example.main.databinding.MainAcAnswerDetailBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.like.anim.ScaleFadeAnimator;
import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import app.util.ColumnLabels;
import app.util.DensityUtil;
import app.util.toast.ToastUtil;

@Route(path = "/Home/AnswerDetail")
public class AnswerDetailActivity extends MvvmBaseActivity<MainAcAnswerDetailBinding, MvmBaseViewModel> {

    /**
     * Created in initView and only filled later by the loadRandomMessages callback, so initView
     * must run before loadAll.
     */
    public BaseQuickAdapter articleAdapter; // 随机文章
    /**
     * Holds past-question rows: replaced on a first-page load and appended to on load-more.
     */
    public BaseQuickAdapter questAdapter;
    /**
     * Null until the first successful detail response; showAnswerResult and submitAnswers
     * dereference it, so they are only reached after that response.
     */
    public MessageInformationBean messageInfo;
    /**
     * Copied from messageInfo on each detail load and sent as the id parameter of every
     * past-question page request.
     */
    public String questionId;
    /**
     * Recreated on every successful detail load, so a refresh discards any options the user had
     * picked; picks are kept in its selected positions as option indexes in string form.
     */
    public AnswerAdapter answerAdapter;
    /**
     * Both panels are inflated from their stubs at most once and then reused, since a ViewStub can
     * only be inflated a single time.
     */
    public View rightAnswerView;
    public View analysisView;

    public int pageSize = 7;
    /**
     * One-based page counter shared by first-page and load-more requests; loadPastQuestions moves
     * it before sending.
     */
    public int pageNum = 1;
    /**
     * Set once when the activity is constructed and never reset here, so takeUpTime counts from
     * screen creation even after refreshes.
     */
    public long startTime = System.currentTimeMillis();



    @Override
    public int getLayoutId() {
        return R.layout.main_ac_answer_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .transparentStatusBar()
                .autoDarkModeEnable(true)
                .init();
        ImmersionBar.setTitleBar(this, binding.transparentToolbar); // the see-through bar over the header gets the same status-bar offset
        // initView must come first because it creates the adapters that the callbacks started by
        // loadAll write into.
        initView();
        bindListeners();
        loadAll();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onRetry() {

    }

    /**
     * The four requests are not ordered relative to each other; past questions are only chained
     * from the detail callback because they need questionId.
     */
    public final void loadAll() {
        loadAnswerDetail();
        loadLxDays();
        loadRank();
        loadRandomMessages();
    }

    public final void bindListeners() {
        // Load-more and auto load-more page through past questions via onLoadMore below.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh spinner is stopped either by the past-question callback or by a failed
                // detail load, since the detail chain is the only path that ends it.
                loadAll();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPastQuestions(true);
            }
        });
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, x, scrollY, oldX, oldY) -> {
            // 按滑动距离计算标题栏透明度
            float a = scrollY / 1000f;
            // Past 100 px of scroll (a above 0.1), the status bar switches to dark text and the
            // back arrow to the dark icon so they stay readable on the fading-in toolbar.
            if (a > 0.1) {
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.common_back_nav));
            } else {
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.common_back_nav_light));
            }
            binding.toolbar.setAlpha(a);
            binding.transparentToolbar.setAlpha(1 - a);
        });

        binding.rankEntry.setOnClickListener(view -> ARouter.getInstance().build("/Home/AnswerRank").navigation());
        binding.rulesEntry.setOnClickListener(view -> ARouter.getInstance().build("/Home/AnswerRules").navigation());
    }

    /**
     * Writes the correct answer, the user's answer and the analysis into the lazily inflated
     * panels; it reads messageInfo, so it is only called from the detail callback.
     */
    public final void showAnswerResult() {
        if (analysisView == null) {
            analysisView = Objects.requireNonNull(binding.analysisStub.getViewStub()).inflate();
        }

        StringBuilder rightAnswer = new StringBuilder();
        StringBuilder yourAnswer = new StringBuilder();

        // Walks the options in index order and appends the label for each index. For example,
        // right flags on options 0 and 2 give the labels of 0 then 2 joined together.
        for (int n = 0; n < messageInfo.getOptionContent().getOptions().size(); n++) {
            OptionsBean bean = messageInfo.getOptionContent().getOptions().get(n);
            if (bean.getIsRight() == 1) {
                rightAnswer.append(ColumnLabels.toLabel(n));
            }
            if (bean.getIsCheck() == 1) {
                yourAnswer.append(ColumnLabels.toLabel(n));
            }
        }

        TextView tvAnswer = analysisView.findViewById(R.id.tv_answer);
        // At status 1 both answers are shown and the right-answer panel is inflated. Otherwise
        // only the correct answer is written.
        if (messageInfo.getOptionContent().getOptionStatus() == 1) {
            tvAnswer.setText(getString(R.string.main_doc_detail_right_answer_and_you, rightAnswer.toString(), yourAnswer));
            // Both strings are built in the same index order, so they are equal only when the
            // checked set matches the right set exactly.
            boolean isRight = rightAnswer.toString().equals(yourAnswer.toString());
            // 显示正确答案面板
            if (rightAnswerView == null) {
                rightAnswerView = Objects.requireNonNull(binding.rightAnswerStub.getViewStub()).inflate();
            }
            // Only a correct answer sets the image and the points text; a wrong answer leaves
            // whatever the panel already shows.
            if (isRight) {
                ((ImageView) rightAnswerView.findViewById(R.id.iv_top)).setImageResource(R.mipmap.ic_detail_right_answer);
                ((TextView) rightAnswerView.findViewById(R.id.tv_center)).setText(Html.fromHtml(getString(R.string.main_detail_right_answer, messageInfo.getOptionContent().getIntegral())));
            }

            // The bottom button currently only shows a toast.
            rightAnswerView.findViewById(R.id.tv_bottom).setOnClickListener(view -> ToastUtil.show("邀请好友参与点击事件"));


        } else {
            tvAnswer.setText(getString(R.string.main_doc_detail_right_answer, rightAnswer.toString()));
        }

        ((TextView) analysisView.findViewById(R.id.tv_answer_analysis)).setText(messageInfo.getAnalysis());
    }

    /**
     * Sends one entry per option with optionKey set to its index and isCheck set to 1 or 0, plus
     * the question id and inviterId. On success loadAll reloads the detail, which then comes back
     * in the answered state.
     */
    public final void submitAnswers() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", messageInfo.getId());
        param.put("inviterId", messageInfo.getInviterId());
        Map<String, Object> optionContent = new HashMap<>();
        List<OptionUploadBean> optionList = new ArrayList<>();
        for (int n = 0; n < messageInfo.getOptionContent().getOptions().size(); n++) {
            OptionUploadBean bean = new OptionUploadBean();
            bean.setOptionKey(n);
            // Selected positions are stored as strings, so the index is converted before the
            // lookup.
            if (answerAdapter.getSelectedPositions().contains(String.valueOf(n))) {
                bean.setIsCheck(1);
            } else {
                bean.setIsCheck(0);
            }
            optionList.add(bean);
        }
        optionContent.put("options", optionList);
        param.put("optionContent", optionContent);
        // Whole seconds since startTime; for example 95,400 ms gives 95.
        param.put("takeUpTime", (System.currentTimeMillis() - startTime) / 1000);
        SimpleBodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.POST_OPTION_SUBMIT_URL.getApiUrl());
        requestBuilder.body(new JsonBody(JSON.toJSONString(param)));
        requestBuilder.perform(new MyCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> result) {
                if (result.isSucceed()) {
                    // 刷新数据
                    loadAll();
                } else {
                    ToastUtil.show(result.failed());
                }
            }
        });
    }

    /**
     * Posts with no body and drives the rest of the question UI from the response.
     */
    public final void loadAnswerDetail() {
        Kalle.post(APIConfig.NetApi.GET_ANS_DETAILS_URL.getApiUrl())
                .perform(new MyCallback<MessageInformationBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<MessageInformationBean, String> result) {
                        if (result.isSucceed()) {
                            messageInfo = result.succeed();
                            // A multipleNumber of 1 chooses the single-answer prompt; any other
                            // value chooses the multiple-answer prompt.
                            if (messageInfo.getOptionContent().getMultipleNumber() == 1) {
                                binding.tvQuestion.setText(getString(R.string.main_doc_detail_one_right_answer, messageInfo.getMessageContent()));
                            } else {
                                binding.tvQuestion.setText(getString(R.string.main_doc_detail_multi_right_answer, messageInfo.getMessageContent()));
                            }

                            // Options are treated as locked when optionStatus is 1 or
                            // expirationStatus is 0. This one flag picks the item layout, hides
                            // the submit button and disables taps.
                            boolean isSelected = messageInfo.getOptionContent().getOptionStatus() == 1
                                    || messageInfo.getOptionContent().getExpirationStatus() == 0;
                            if (isSelected) {
                                binding.answeredTitle.setVisibility(View.VISIBLE);
                                binding.answeredPanel.setVisibility(View.VISIBLE);
                                showAnswerResult();
                            }

                            answerAdapter = new AnswerAdapter(isSelected ? R.layout.main_item_find_answer_finish : R.layout.main_item_find_answer_active, isSelected);
                            // Adds the tapped option and, once the count goes past multipleNumber,
                            // drops the oldest pick. For example, with multipleNumber 2, tapping
                            // 0, 1 and then 3 leaves 1 and 3. Tapping an option that is already
                            // picked changes nothing, so picks can't be undone by a second tap.
                            answerAdapter.setOnItemClickListener((adapter, view, position) -> {
                                //  禁用item点击事件
                                if (isSelected) {
                                    return;
                                }
                                // Marks the submit button as active on any tap, even a repeat of
                                // an already-picked option.
                                binding.btnSubmit.setSelected(true);
                                if (!answerAdapter.getSelectedPositions().contains(String.valueOf(position))) {
                                    answerAdapter.getSelectedPositions().add(String.valueOf(position));
                                    if (answerAdapter.getSelectedPositions().size() > messageInfo.getOptionContent().getMultipleNumber()) {
                                        answerAdapter.getSelectedPositions().remove(0);
                                    }
                                    answerAdapter.notifyDataSetChanged();
                                }
                            });
                            binding.btnSubmit.setVisibility(isSelected ? View.GONE : View.VISIBLE);
                            binding.btnSubmit.setOnClickListener(view -> {
                                // A submit with no option picked is ignored without a message.
                                if (answerAdapter.getSelectedPositions().size() == 0) {
                                    return;
                                }
                                submitAnswers();
                            });
                            binding.rvAnswers.setLayoutManager(new LinearLayoutManager(AnswerDetailActivity.this));
                            binding.rvAnswers.setAdapter(answerAdapter);
                            answerAdapter.setList(messageInfo.getOptionContent().getOptions());
                            // questionId must be set before the past-question call, which reads it
                            // when building the request.
                            questionId = messageInfo.getId();
                            // Passing false resets to page 1 and clears the no-more-data state, so
                            // a pull-to-refresh starts the list over.
                            loadPastQuestions(false);
                        } else {
                            // On failure the past-question chain never runs, so the refresh
                            // spinner is stopped here instead.
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh(false);
                            }
                            ToastUtil.show(result.failed());
                        }
                    }
                });
    }

    public final void loadLxDays() {
        Kalle.post(APIConfig.NetApi.LX_DAYS_URL.getApiUrl())
                .perform(new MyCallback<Integer>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<Integer, String> result) {
                        if (result.isSucceed()) {
                            // All seven markers are cleared first, so only the marker for the
                            // returned number is left selected. For example, 3 selects only day3,
                            // and any value outside 1 to 7 leaves all seven cleared.
                            binding.day1.setSelected(false);
                            binding.day2.setSelected(false);
                            binding.day3.setSelected(false);
                            binding.day4.setSelected(false);
                            binding.day5.setSelected(false);
                            binding.day6.setSelected(false);
                            binding.day7.setSelected(false);
                            switch (result.succeed()) {
                                case 1:
                                    binding.day1.setSelected(true);
                                    break;
                                case 2:
                                    binding.day2.setSelected(true);
                                    break;
                                case 3:
                                    binding.day3.setSelected(true);
                                    break;
                                case 4:
                                    binding.day4.setSelected(true);
                                    break;
                                case 5:
                                    binding.day5.setSelected(true);
                                    break;
                                case 6:
                                    binding.day6.setSelected(true);
                                    break;
                                case 7:
                                    binding.day7.setSelected(true);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            ToastUtil.show(result.failed());
                        }

                    }
                });
    }

    public final void loadRandomMessages() {
        Kalle.post(APIConfig.NetApi.RANDOM_MSG_INFO_URL.getApiUrl())
                .perform(new MyCallback<List<MessageInformationBean>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<List<MessageInformationBean>, String> result) {
                        if (result.isSucceed()) {
                            // Replaces the article list on each load rather than appending to it.
                            articleAdapter.setList(result.succeed());
                        } else {
                            ToastUtil.show(result.failed());
                        }

                    }
                });
    }

    /**
     * pageNum changes before the request is sent; a failed load-more steps it back.
     * Load-more moves to the next page; anything else resets to page 1.
     */
    public final void loadPastQuestions(boolean isLoadMore) {
        if (isLoadMore) {
            pageNum += 1;
        } else {
            pageNum = 1;
        }
        // Holds the same paging values that are passed to the request below.
        Map<String, Object> param = new HashMap<>();
        param.put("size", pageSize);
        param.put("current", pageNum);
        param.put("id", questionId);

        SimpleUrlRequest.Api requestBuilder = Kalle.get(APIConfig.NetApi.MY_QUES_LIST_URL.getApiUrl());
        requestBuilder
                .param("current", pageNum)
                .param("size", pageSize)
                .param("id", questionId)
                .perform(new MyCallback<PastQuesBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<PastQuesBean, String> result) {
                        RefreshLayout rh = binding.refreshLayout;
                        if (rh.isRefreshing()) {
                            // Ends a pull-to-refresh with the same success flag as this response.
                            binding.refreshLayout.finishRefresh(result.isSucceed());
                        }
                        if (result.isSucceed()) {
                            PastQuesBean body = result.succeed();
                            // An empty page marks the list as exhausted, which stops further auto
                            // load-more.
                            if (body.getRecords().size() <= 0) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (isLoadMore) {
                                binding.refreshLayout.finishLoadMore();
                                questAdapter.addData(body.getRecords());
                            } else {
                                questAdapter.setList(body.getRecords());
                                // A fresh first page clears the exhausted state set by an earlier
                                // empty page, so load-more works again after a refresh.
                                binding.refreshLayout.resetNoMoreData();
                            }
                        } else {
                            if (isLoadMore) {
                                // Rolls the counter back so a retry asks for the same page again.
                                // For example, a failed request for page 3 leaves pageNum at 2,
                                // and the next load-more asks for 3 again.
                                pageNum -= 1;
                                binding.refreshLayout.finishLoadMore(false);
                            }
                            ToastUtil.show(result.failed());
                        }

                    }
                });
    }

    public final void loadRank() {
        SimpleUrlRequest.Api requestBuilder = Kalle.get(APIConfig.NetApi.MESSAGE_INFO_RANK_URL.getApiUrl());
        requestBuilder
                .param("month", 1)
                .param("topicType", 30)
                .perform(new MyCallback<MessageRankBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<MessageRankBean, String> result) {
                        if (result.isSucceed()) {
                            MessageRankBean body = result.succeed();
                            ImageLoader.load(binding.ivAvatar, body.getMyself().getUserImage());
                            // A count of zero or less is shown as 0.
                            binding.tvRightCount.setText("答对题数 " + (body.getMyself().getNum() > 0 ? body.getMyself().getNum() : 0));
                            // A rank of zero or less is shown as the placeholder text instead of a
                            // number.
                            binding.tvRank.setText("本月排名 " + (body.getMyself().getRank() > 0 ? body.getMyself().getRank() : "暂无"));
                        } else {
                            ToastUtil.show(result.failed());
                        }

                    }
                });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        // Makes the solid toolbar the action bar so it shows the up arrow. The see-through toolbar
        // gets its own listener that finishes the activity.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.transparentToolbar.setNavigationOnClickListener(view -> finish());
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.topLayout.getLayoutParams();
        // Pushes the header below the status bar plus 75 dp, with 15 dp on the left, so it clears
        // the see-through toolbar that ImmersionBar offsets by the status-bar height.
        lp.setMargins(DensityUtil.dp2px(this, 15), ImmersionBar.getStatusBarHeight(this) + DensityUtil.dp2px(this, 75), 0, 0);
        binding.topLayout.setLayoutParams(lp);


        // The adapter is raw, so each row is cast to MessageInformationBean; items of any other
        // type would throw ClassCastException when bound.
        articleAdapter = new BaseQuickAdapter(R.layout.main_item_answer_detail_article) {

            @Override
            public void convert(BaseViewHolder baseViewHolder, Object model) {
                MessageInformationBean bean = (MessageInformationBean) model;
                ImageLoader.loadRounded(baseViewHolder.getView(R.id.iv), bean.getImage(), 5, 5, 0);
                baseViewHolder.setText(R.id.tv_title, bean.getTitle());

            }
        };
        binding.rvArticles.setLayoutManager(new LinearLayoutManager(this));
        binding.rvArticles.setAdapter(articleAdapter);


        questAdapter = new BaseQuickAdapter(R.layout.main_item_answer_detail_quest) {

            @Override
            public void convert(BaseViewHolder baseViewHolder, Object model) {
                // Rows are cast to PastQuesBean.RecordsBean, the type of the records that
                // loadPastQuestions sets or adds.
                PastQuesBean.RecordsBean bean = (PastQuesBean.RecordsBean) model;
                baseViewHolder.setText(R.id.tv_title, bean.getMsgContent());
                baseViewHolder.setText(R.id.tv_num, bean.getPeopleNumber() + "人已参与");
            }
        };
        // Rows added by setList or addData run ScaleFadeAnimator as they appear.
        questAdapter.setAnimationEnable(true);
        questAdapter.setAdapterAnimation(new ScaleFadeAnimator());
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQuestions.setAdapter(questAdapter);

    }
}
