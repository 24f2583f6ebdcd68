/*
 * Friends list screen. The toolbar's back arrow closes the activity. initView fills a list with
 * five placeholder rows, and tapping any row routes to /Home/EditFriend. setListeners makes the
 * friend-apply and add-friend buttons route to their own pages. onCreate adapts the screen,
 * injects, styles the status bar, and then runs initView, setListeners and initData in that order.
 */
package com.example.main.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import app.helper.AppInitHelper;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcMyFriendsBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 我的朋友
 */
@Route(path = "/Home/MyFriends")
public class MyFriendsActivity extends MvvmBaseActivity<MainAcMyFriendsBinding, MvmBaseViewModel> {

    /**
     * Set only in initView, which also attaches it to recyclerView.
     */
    public BaseQuickAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_friends;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    public final void initView() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewDataBinding.toolbar.setNavigationOnClickListener(view -> finish());

        // Five null entries make the adapter show five rows of main_item_my_friend.
        List list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(null);
        }

        adapter = new BaseQuickAdapter(R.layout.main_item_my_friend, list){

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {

            }

            // Overriding without calling super skips the base binding. Rows therefore show the
            // inflated layout unchanged and the null items are never read.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            }
        };

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is ignored: every row opens the same route with no extras.
            ARouter.getInstance().build("/Home/EditFriend").navigation();
        });

        viewDataBinding.recyclerView.setAdapter(adapter);
    }

    public final void initData() {

    }

    public final void setListeners() {
        // Both buttons only navigate and pass no data to the target page.
        viewDataBinding.friendApply.setOnClickListener(v -> {
            ARouter.getInstance().build("/Home/FriendApply").navigation();
        });

        viewDataBinding.addFriend.setOnClickListener(v -> {
            ARouter.getInstance().build("/Home/AddFriend").navigation();
        });
    }

    @Override
    public void observeData() {

    }

    /**
     * 初始化屏幕适配方案
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375f);
        // Runs before initView; this class declares no @Autowired fields.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(viewDataBinding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        initView();
        setListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
