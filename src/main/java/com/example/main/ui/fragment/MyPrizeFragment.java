/*
 * Shows a prize list in a RecyclerView whose adapter holds ten null entries, giving ten rows of
 * the prize item layout. initView injects route arguments, builds the adapter, then calls the
 * listener and data hooks, which are empty. newInstance stores a name and an id in the arguments
 * bundle.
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

public class MyPrizeFragment extends MvvmLazyFragment<MainFragmentMyPrizeBinding, MvmBaseViewModel> {

  /**
   * The arguments go under the keys name and id; nothing in this class reads them back.
   */
  public static MyPrizeFragment newInstance(String param1, int param2) {
    Bundle args = new Bundle();
    args.putString("name", param1);
    args.putInt("id", param2);
    MyPrizeFragment fragment = new MyPrizeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getVariableId() {
    return 0;
  }

  public final void initAdapter() {
    List<Object> objects = new ArrayList<>();
    // The row count comes only from this list's size, since the entries carry no data.
    for (int i = 0; i < 10; i++) {
      objects.add(null);
    }
    BaseQuickAdapter<Object, BaseViewHolder> adapter = new BaseQuickAdapter<Object, BaseViewHolder>(
        R.layout.main_item_my_prize, objects) {
      @Override
      public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {

      }
      // Overridden with an empty body and no super call, so convert is never reached and each row
      // keeps its inflated layout unchanged.
      @Override
      public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
      }

    };
    binding.rvPrizes.setAdapter(adapter);
  }

  @Override
  public int getLayoutId() {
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
