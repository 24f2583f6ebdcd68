/*
 * Shows the feedback categories from the server's dictionary and passes the chosen one on to the
 * feedback form. loadFeedbackTypes asks for the entries under the code feedback_type and fills the
 * adapter built by initView, so onCreate must call initView before the request. Tapping a row
 * opens /Home/Feedback with the row's dictKey as the feedbackType extra and closes this picker, so
 * leaving the form does not come back here.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.DictBean;
import com.example.main.databinding.MainAcFeedbackTypeBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppInitHelper;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

@Route(path = "/Home/FeedbackType")
public class FeedBackTypeActivity extends MvvmBaseActivity<MainAcFeedbackTypeBinding, MvmBaseViewModel> {
    /**
     * Starts empty; a successful reply fills the adapter through setList.
     */
    public List<DictBean> feedbackTypes = new ArrayList<>();
    public BaseQuickAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_feedback_type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initData();
        loadFeedbackTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public void onRetryBtnClick() {

    }



    public final void initView() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        (adapter = new BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.main_item_feedback_type, feedbackTypes) {
            @Override
            public void convert(BaseViewHolder helper, DictBean item) {
                // Rows show dictValue, while dictKey is the value passed on.
                helper.setText(R.id.tv_content, item.getDictValue());
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // dictKey + "" turns the key into a string, because the form reads feedbackType with
            // getStringExtra.
            ARouter.getInstance().build("/Home/Feedback").withString("feedbackType", ((DictBean) adapter.getData().get(position)).getDictKey() + "").navigation();
            // Finishing the picker removes it from the back stack behind the form.
            finish();
        });
        viewDataBinding.recyclerView.setAdapter(adapter);
    }

    public final void initData() {
    }

    public final void loadFeedbackTypes() {
        UrlRequest.Api requestBuilder = Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        requestBuilder.param("code", "feedback_type");
        ((SimpleUrlRequest.Api) requestBuilder).perform(new MyCallback<List<DictBean>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<DictBean>, String> responseResult) {
                        // A failed request leaves the list empty and shows the server's failure
                        // message.
                        if (responseResult.isSucceed()) {
                            adapter.setList(responseResult.succeed());
                        } else {
                            com.hjq.toast.ToastUtils.show(responseResult.failed());
                        }
                    }
                });
    }


}
