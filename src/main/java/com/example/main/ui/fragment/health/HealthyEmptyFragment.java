/*
 * A placeholder tab fragment with the same factory arguments and lifecycle shape as the drug
 * fragment: its view creation runs setupViews, setupListeners and loadData, and retry runs
 * loadData again, but all three have empty bodies, so it only shows its layout and the base
 * class's states.
 */
package com.example.main.ui.fragment.health;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainFragmentHealthyEmptyBinding;

public class HealthyEmptyFragment extends MvvmLazyFragment<MainFragmentHealthyEmptyBinding, MvmBaseViewModel> {
    /**
     * Packs the category id and name into the arguments bundle under "category_id" and
     * "category_name".
     */
    public static HealthyEmptyFragment newInstance(int categoryId, String categoryName) {
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putString("category_name", categoryName);

        HealthyEmptyFragment fragment = new HealthyEmptyFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_healthy_empty;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * No view model is supplied for this fragment.
     */
    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void showEmpty() {
        // Keeps the base class's empty-state behavior; nothing is added after it.
        super.showEmpty();

        
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        setupListeners();

        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public final void setupViews() {

    }

    public final void setupListeners() {

    }

    @Override
    public void onRetryBtnClick() {
        // Retry reruns loadData, which currently does nothing.
        loadData();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();


    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    public final void loadData() {

    }

    @Override
    public void showFailure(String message) {
        super.showFailure(message);
    }
}
