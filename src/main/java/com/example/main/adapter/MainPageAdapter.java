package com.example.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

/**
 * fragments stays null until the first addFragments call. getCount returns 0 and getItem returns
 * null whenever CollectionUtils.isNotEmpty rejects the list.
 */
public class MainPageAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    /**
     * @param fm       fragment manager that will interact with this adapter
     * @param behavior determines if only current fragments are in a resumed state.
     *                 May be one of {@link FragmentPagerAdapter#BEHAVIOR_SET_USER_VISIBLE_HINT}
     *                 or {@link FragmentPagerAdapter#BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT}.
     */
    public MainPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Appends to the existing list and never replaces it, so repeated calls accumulate pages.
     * notifyDataSetChanged refreshes the page count.
     */
    public void addFragments(List<Fragment> fragments) {
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        }
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (CollectionUtils.isNotEmpty(fragments)) {
            return fragments.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (CollectionUtils.isNotEmpty(fragments)) {
            return fragments.get(position);
        }
        return null;
    }
}
