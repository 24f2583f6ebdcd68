/*
 * Shows the add-friend screen at the /Home/AddFriend route, and its code sets up only a toolbar
 * whose back arrow closes the activity. onCreate runs the base setup, lets ARouter inject routed
 * fields, styles the status bar around the toolbar, then calls initView, initListeners and
 * initData in that order; the last two have empty bodies.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcAddFriendBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.helper.AppInitHelper;

@Route(path = "/Home/AddFriend")
public class AddFriendActivity extends MvvmBaseActivity<MainAcAddFriendBinding, MvmBaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_friend;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        // Pads the toolbar below the status bar, makes the status bar white and lets the library
        // switch its icons to dark on that light colour.
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * No view model backs this screen, so null is returned here and 0 as the binding variable.
     */
    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onRetryBtnClick() {

    }

    public final void initData() {
    }

    public final void initView() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    public final void initListeners() {
    }


}
