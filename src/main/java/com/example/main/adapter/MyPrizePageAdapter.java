/*
 * Pager adapter for prize pages. Positions 0 and 1 each build a MyPrizeFragment from the title and
 * status of the bean at that index, and the page count tracks the list passed to setPages.
 */
package com.example.main.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.main.bean.MyBloodPageBean;
import com.example.main.ui.fragment.MyPrizeFragment;

import java.util.ArrayList;

public class MyPrizePageAdapter extends FragmentPagerAdapter {
    public ArrayList<MyBloodPageBean> Pages;


    public MyPrizePageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * A null argument is ignored and the previous list is kept; otherwise the list is stored as
     * given and the pager is told to refresh its count.
     */
    public void setPages(ArrayList<MyBloodPageBean> pages) {
        if (pages == null) {
            return;
        }
        Pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (Pages == null || Pages.size() <= 0 ? 0 : Pages.size());
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (Pages != null && Pages.size() > 0) {

            // Both positions use the same fragment type and differ only in the title and status
            // taken from their beans.
            switch (position) {
                case 0:
                case 1:
                     return MyPrizeFragment.newInstance(Pages.get(position).getTitle(), Pages.get(position).getStatus());
            }
        }

        return null;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        super.restoreState(state, loader);
    }
}
