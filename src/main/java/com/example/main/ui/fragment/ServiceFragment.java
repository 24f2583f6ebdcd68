/*
 * Builds the service tab, which shows one featured goods item loaded from the server. Its image
 * buttons open a mini program, fetch dictionary entries for two service screens, or start the
 * health-assessment flow. initData sets up the goods list and then wires the clicks, and initView
 * styles the status bar. In the assessment flow, startTmhzDetail passes availableCount into
 * openEvaluation. openEvaluation groups the user's evaluation records by fxpgId, counts the groups
 * by their isCharge flag, and opens one web page through the "/Common/Web" route, sometimes with a
 * URL-encoded JSON list of record ids and types.
 */
package com.example.main.ui.fragment;

import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import app.util.DateUtils2;
import app.util.MiniProgramNavigator;
import com.example.main.R;
import com.example.main.bean.DictBean;
import com.example.main.bean.EffectiveListBean;
import com.example.main.bean.FXPGBean;
import com.example.main.bean.ServiceGoodsBean;
import com.example.main.databinding.MainFragmentServiceBinding;
import app.ui.service.callback.ServiceDictCallback;
import app.ui.service.callback.ServiceDictCallbackB;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Hosts the service tab. The health-assessment button chains three requests: checkEvaluation,
 * startTmhzDetail, then openEvaluation. Each step continues only when response.isSucceed() holds.
 */
@Route(path = "/Service/Service")
public class ServiceFragment extends MvvmLazyFragment<MainFragmentServiceBinding, MvmBaseViewModel> {
    /**
     * Created in setupGoodsList, so it is null until initData has run; the goods request callback
     * replaces its list.
     */
    public BaseQuickAdapter<ServiceGoodsBean.RecordsBean, BaseViewHolder> goodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_service;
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
    public void initData() {
        super.initData();
        setupGoodsList();
        bindClicks();
    }

    @Override
    public void initView() {
        super.initView();
        // Uses the view with id topView inside this fragment's root as the status-bar spacer and
        // asks for dark status-bar text.
        ImmersionBar.with(this)
                .statusBarView(R.id.topView, binding.getRoot())
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onRefresh() {

    }

    public final void bindClicks() {
        // Opens the service page of the mini program directly, with no network request first.
        binding.ivServiceInterrogation.setOnClickListener(v -> MiniProgramNavigator.launchMiniProgram(getContext(), "YOUR_MINI_PROGRAM_ID", "/pages/index/index-service"));
        // Looks up the dictionary entry with code "tianmihuzhu" and hands the reply to
        // ServiceDictCallback, which receives this fragment and its context.
        binding.ivServiceHelper.setOnClickListener(v ->
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl()).param("code", "tianmihuzhu")
                        .perform(new ServiceDictCallback(this, getContext(), false)));
        // Same lookup pattern with code "fenzong", but the reply goes to ServiceDictCallbackB.
        binding.ivServiceMonitor.setOnClickListener(v ->
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl()).param("code", "fenzong")
                        .perform(new ServiceDictCallbackB(this, getContext(), false)));
        //健康评估
        binding.ivHealthAssessment.setOnClickListener(v -> checkEvaluation());
    }

    /**
     * 查询开关
     */
    public final void checkEvaluation() {
        // Only the first returned entry's dictKey is read. A value of 1 continues to
        // startTmhzDetail, any other value shows the upgrade notice and ends the flow, and a
        // failed response does nothing.
        Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl()).param("code", "jiankangpinggu")
                .perform(new MyCallback<List<DictBean>>(getContext(), false) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    if (response.succeed().get(0).getDictKey() == 1) {
                        startTmhzDetail();
                    } else {
                        com.hjq.toast.ToastUtils.show("系统升级中，好的都是值得等待的...");
                    }
                }
            }
        });
    }

    /**
     * 健康评估
     */
    public final void startTmhzDetail() {
        // Posts a JsonBody built from null and reads availableCount from the returned map; the
        // cast unboxes the value as an Integer before openEvaluation is called.
        Kalle.post(APIConfig.NetApi.TMHZ_DETAIL_URL.getApiUrl()).body(new JsonBody(null))
                .perform(new MyCallback<Map>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<Map, String> response) {
                        if (response.isSucceed()) {
                            int availableCount = (int) response.succeed().get("availableCount");
                            openEvaluation(availableCount);
                        }
                    }
                });
    }

    public final void openEvaluation(int availableCount) {
        // Fetches records with queryStatus "0,1,2,3,9" and routes on how many record groups there
        // are and how they are flagged; availableCount only matters when there are no groups or a
        // single group not flagged "1".
        Kalle.get(APIConfig.NetApi.EFFECTIVE_LIST_URL.getApiUrl()).param("queryStatus", "0,1,2,3,9")
                .perform(new MyCallback<EffectiveListBean>(getContext(), true) {

                    @Override
                    public void onResponse(SimpleResponse<EffectiveListBean, String> response) {
                        if (response.isSucceed()) {
                            List<EffectiveListBean.HealthEvaluationListBean> healthEvaluationList = response.succeed().getHealthEvaluationList();

                            // Groups records by fxpgId. LinkedHashMap keeps groups in the order
                            // their first record arrived, and that order decides which group
                            // counts as first later. Example: records A(x), B(y), C(x) give
                            // {x:[A,C], y:[B]}.
                            Map<String, List<EffectiveListBean.HealthEvaluationListBean>> evaluationMap = new LinkedHashMap<>();
                            for (EffectiveListBean.HealthEvaluationListBean listBean : healthEvaluationList) {
                                List<EffectiveListBean.HealthEvaluationListBean> list = evaluationMap.get(listBean.getFxpgId());
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                list.add(listBean);
                                evaluationMap.put(listBean.getFxpgId(), list);
                            }

                            // A group's charge flag comes from its first record only; the other
                            // records in that group are not checked.
                            Map<String, String> isPayMap = new LinkedHashMap<>();
                            for (String fxpgId : evaluationMap.keySet()) {
                                isPayMap.put(fxpgId, evaluationMap.get(fxpgId).get(0).getIsCharge());
                            }
                            List<Map<String, List<EffectiveListBean.HealthEvaluationListBean>>> priceList = new ArrayList<>();
                            List<Map<String, List<EffectiveListBean.HealthEvaluationListBean>>> freeList = new ArrayList<>();


                            // Groups whose flag equals "1" go into freeList and all others into
                            // priceList, each group wrapped in its own single-entry map.
                            for (String paykey : isPayMap.keySet()) {
                                if (isPayMap.get(paykey).equals("1")) {
                                    Map<String, List<EffectiveListBean.HealthEvaluationListBean>> priceMap = new LinkedHashMap<>();
                                    priceMap.put(paykey, evaluationMap.get(paykey));
                                    freeList.add(priceMap);
                                } else {
                                    Map<String, List<EffectiveListBean.HealthEvaluationListBean>> freeMap = new LinkedHashMap<>();
                                    freeMap.put(paykey, evaluationMap.get(paykey));
                                    priceList.add(freeMap);
                                }
                            }

                            // freeSize counts groups whose flag is not "1" (priceList), and
                            // priceSize counts groups flagged "1" (freeList). Example: group x
                            // flagged "1" and group y flagged "0" give freeSize 1 and priceSize 1,
                            // which opens the report list below. The four if blocks cover disjoint
                            // size combinations, so each successful response navigates exactly
                            // once.
                            int freeSize = priceList.size();
                            int priceSize = freeList.size();

                            //收费+免费
                            if (freeSize > 0 && priceSize > 0) {
                                String url = "https://h5.health.example/app/page/evaluation.html#/report_list";
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Common/Web").withString("Url", url).navigation();
                            }

                            //免费
                            if (freeSize > 0 && priceSize == 0) {
                                // Only the first record of the first group in priceList is
                                // collected; the labeled break leaves all three loops after one
                                // item, so the list holds at most one entry.
                                List<FXPGBean> list = new ArrayList<>();
                                outerloop:
                                for (Map<String, List<EffectiveListBean.HealthEvaluationListBean>> evaluationListBeanMap : priceList) {
                                    for (Map.Entry<String, List<EffectiveListBean.HealthEvaluationListBean>> item : evaluationListBeanMap.entrySet()) {
                                        for (EffectiveListBean.HealthEvaluationListBean bean : item.getValue()) {
                                            FXPGBean fxpgBean = new FXPGBean();
                                            fxpgBean.setId(bean.getId());
                                            fxpgBean.setEvaluationType(bean.getEvaluationType());
                                            list.add(fxpgBean);
                                            break outerloop;
                                        }
                                    }
                                }

                                String json = JSON.toJSONString(list);

                                String url = "https://h5.health.example/app/page/evaluation.html#/free_report?isCharge=0&list=";
                                // With more than one such group the collected list is ignored and
                                // the report list opens. With exactly one, availableCount above
                                // zero picks the select page, and zero or less appends the encoded
                                // list to the free_report URL.
                                if (freeSize > 1) {
                                    url = "https://h5.health.example/app/page/evaluation.html#/report_list";
                                } else {
                                    if (availableCount > 0) {
                                        url = "https://h5.health.example/app/page/evaluation.html#/select?isCharge=0&list=" + DateUtils2.urlEncode(json);
                                    } else {
                                        url += DateUtils2.urlEncode(json);
                                    }
                                }

                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Common/Web").withString("Url", url).navigation();
                            }

                            //无免费 无收费
                            if (freeSize == 0 && priceSize == 0) {
                                // Reached when there are no groups at all, including when the
                                // record list is empty; availableCount decides between the
                                // questionnaire page and the introduction page.
                                if (availableCount > 0) {
                                    //可参评
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Common/Web").withString("Url", "https://h5.health.example/app/page/evaluation.html#/questionnaire/fee").navigation();
                                } else {
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Common/Web").withString("Url", "https://h5.health.example/app/page/evaluation.html#/introduction").navigation();
                                }
                            }


                            //收费
                            if (priceSize > 0 && freeSize == 0) {
                                // Two or more groups flagged "1" open the report list with no
                                // further checks.
                                if (priceSize > 1) {
                                    //有两个报告及以上 报告列表
                                    String url = "https://h5.health.example/app/page/evaluation.html#/report_list";
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Common/Web").withString("Url", url).navigation();
                                } else if (priceSize == 1) {
                                    //判断是否已更齐全
                                    boolean isAll = false;
                                    //是否齐全
                                    for (Map.Entry<String, List<EffectiveListBean.HealthEvaluationListBean>> item : freeList.get(0).entrySet()) {
                                        // The single group flagged "1" counts as complete only
                                        // when it holds exactly four records; then every record's
                                        // id and evaluation type go to the report page. Any other
                                        // count leaves isAll false, which opens report_pending.
                                        if (item.getValue().size() == 4) {
                                            isAll = true;
                                            List<FXPGBean> list = new ArrayList<>();
                                            for (Map<String, List<EffectiveListBean.HealthEvaluationListBean>> evaluationListBeanMap : freeList) {
                                                for (Map.Entry<String, List<EffectiveListBean.HealthEvaluationListBean>> listItem : evaluationListBeanMap.entrySet()) {
                                                    for (EffectiveListBean.HealthEvaluationListBean bean : listItem.getValue()) {
                                                        FXPGBean fxpgBean = new FXPGBean();
                                                        fxpgBean.setId(bean.getId());
                                                        fxpgBean.setEvaluationType(bean.getEvaluationType());
                                                        list.add(fxpgBean);
                                                    }
                                                }
                                            }
                                            String json = JSON.toJSONString(list);

                                            String url = "https://h5.health.example/app/page/evaluation.html#/report?isCharge=1&list=" + DateUtils2.urlEncode(json);

                                            //收费齐全
                                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Common/Web").withString("Url", url).navigation();
                                        }
                                    }

                                    if (!isAll) {
                                        String url = "https://h5.health.example/app/page/evaluation.html#/report_pending";
                                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Common/Web").withString("Url", url).navigation();
                                    }
                                }
                            }

                        }
                    }
                });
    }

    public final void setupGoodsList() {

        goodsAdapter = new BaseQuickAdapter<ServiceGoodsBean.RecordsBean, BaseViewHolder>(R.layout.main_item_service_goods) {

            @Override
            public void convert(BaseViewHolder helper, ServiceGoodsBean.RecordsBean item) {
                // gallery is parsed as a JSON array of strings, and only its first element is
                // loaded into the item image.
                List<String> list = JSON.parseArray(item.getGallery(), String.class);
                Glide.with(getContext()).load(list.get(0)).into((ImageView) helper.getView(R.id.iv));
                helper.setText(R.id.tv_title, item.getName());
                //返回值1积分兑换 2混合 3现金
                if (item.getExchangeMethod() == 1) {
                    helper.setText(R.id.tv_price, item.getPoint() + "积分");
                }
                if (item.getExchangeMethod() == 2) {
                    helper.setText(R.id.tv_price, "￥" + item.getPrice() + "元 " + item.getPoint() + "积分");
                }
                // An exchange method other than 1, 2 or 3 sets no price text at all.
                if (item.getExchangeMethod() == 3) {
                    helper.setText(R.id.tv_price, "￥" + item.getPrice() + "元");
                }

                // The sale count is shown as-is, followed by the purchased label.
                helper.setText(R.id.tv_num, item.getSale() + "人购买过");
            }
        };

        // The adapter is attached before the request is sent, so the callback only has to swap in
        // the data.
        binding.rvList.setAdapter(goodsAdapter);

        // Asks for the first page with up to 100 records, though the callback shows only the first
        // of them.
        Kalle.get(APIConfig.NetApi.GET_SERVICE_GOODS_URL.getApiUrl()).param("current", 1).param("size", 100).perform(new MyCallback<ServiceGoodsBean>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<ServiceGoodsBean, String> response) {
                // Runs when at least one record came back. A reply with no record leaves the
                // adapter unchanged.
                if (response.isSucceed() == true && response.succeed().getRecords().size() > 0)
                    goodsAdapter.setList(response.succeed().getRecords().subList(0, 1));
            }
        });
    }


}
