/*
 * Shows an order list by reusing the prize fragment's layout and binding, with ten null entries as
 * rows of the order item layout. Tapping any row opens the order detail route without passing
 * which row was chosen. initView injects route arguments, builds the adapter, then calls the empty
 * listener and data hooks. newInstance stores a name and an id in the arguments bundle.
 */
package com.example.main.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainFragmentMyPrizeBinding;

import java.util.ArrayList;
import java.util.List;

public class OrdersFragment extends MvvmLazyFragment<MainFragmentMyPrizeBinding, MvmBaseViewModel> {

  public static OrdersFragment newInstance(String param1, int param2) {
    Bundle args = new Bundle();
    args.putString("name", param1);
    args.putInt("id", param2);
    OrdersFragment fragment = new OrdersFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getVariableId() {
    return 0;
  }

  public final void initAdapter() {
    List<Object> objects = new ArrayList<>();
    // Ten null entries give ten rows; the row count is all this list supplies.
    for (int i = 0; i < 10; i++) {
      objects.add(null);
    }
    BaseQuickAdapter<Object, BaseViewHolder> adapter = new BaseQuickAdapter<Object, BaseViewHolder>(
        R.layout.main_item_orders, objects) {
      @Override
      public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {

      }

      // Overridden with an empty body and no super call, so convert is never reached and rows show
      // the item layout as inflated.
      @Override
      public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
      }
    };
    // The position is ignored, so every row opens the same detail screen with no arguments.
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      ARouter.getInstance().build("/Home/OrderDetail").navigation();
    });
    binding.rvPrizes.setAdapter(adapter);
  }

  @Override
  public int getLayoutId() {
    // This is the same layout as the prize fragment, which is why the list view is reached as
    // rvPrizes here.
    return R.layout.main_fragment_my_prize;
  }

  @Override
  public void initView() {
    super.initView();
    ARouter.getInstance().inject(this);
    initAdapter();
    initListeners();
    initData();
  }

  @Override
  public void initObservers() {

  }

  @Override
  public MvmBaseViewModel createViewModel() {
    return null;
  }

  public final void initListeners() {
  }

  public final void initData() {
  }


}
