/*
 * Shows the friends screen. Two header rows open the friend-apply and add-friend routes, and each
 * of five placeholder rows opens the edit-friend route. The list holds nulls and binds nothing, so
 * every row shows the item layout as inflated and a click carries no friend data. initData is
 * empty.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcMyFriendsBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppInitHelper;

@Route(path = "/Home/MyFriends")
public class MyFriendsActivity extends MvvmBaseActivity<MainAcMyFriendsBinding, MvmBaseViewModel> {

    public BaseQuickAdapter friendAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_friends;
    }

    @Override
    public int getVariableId() { return 0; }

    @Override
    public void observeData() { }

    @Override
    public MvmBaseViewModel createViewModel() { return null; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        initView();
        bindListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initData() { }

    public final void bindListeners() {
        // The header rows only navigate and pass nothing along.
        binding.friendApplyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Home/FriendApply").navigation();
            }
        });
        binding.addFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Home/AddFriend").navigation();
            }
        });
    }

    /**
     * The title is cleared, the up arrow is shown, and tapping it finishes the activity, as on the
     * other screens.
     */
    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Five nulls give the adapter five rows. No item is read, because onBindViewHolder below
        // binds nothing.
        List orderPlanBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            orderPlanBeans.add(null);
        }
        friendAdapter = new BaseQuickAdapter(R.layout.main_item_my_friend, orderPlanBeans) {
            // Rows are placeholders; nothing is bound.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

            @Override
            public void convert(BaseViewHolder helper, Object item) {

            }
        };
        // Every row opens the same route with no extras, since the position and the item are
        // ignored.
        friendAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/Home/EditFriend").navigation());
        binding.recyclerView.setAdapter(friendAdapter);
    }
}
