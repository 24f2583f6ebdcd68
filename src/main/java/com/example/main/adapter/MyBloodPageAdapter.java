/*
 * Supplies ViewPager fragments from a list of page beans. The page count follows the list size,
 * position 0 creates a BloodGlucoseFragment and position 1 a BloodStatisticsFragment, and each
 * fragment gets its bean's title and status. setPages must be called before the pager can show any
 * page.
 */
package com.example.main.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.main.bean.MyBloodPageBean;
import com.example.main.ui.fragment.BloodGlucoseFragment;
import com.example.main.ui.fragment.BloodStatisticsFragment;

import java.util.ArrayList;

/**
 * fragment 血糖 blood的适配器
 */
public class MyBloodPageAdapter extends FragmentPagerAdapter {
    public ArrayList<MyBloodPageBean> Pages;


    public MyBloodPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
    /**
     * A null argument is ignored and the current list is kept; otherwise the given list object
     * itself is stored, and notifyDataSetChanged makes the pager re-read getCount.
     */
    public void setPages(ArrayList<MyBloodPageBean> pages) {
        if (pages == null) {
            return;
        }
        Pages =pages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // 显示 pager页的 view数量
        return (Pages==null||Pages.size()<=0?0 : Pages.size());
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (Pages!=null&&Pages.size()>0) {

            // The position selects the fragment class; the bean at the same index supplies its
            // title and status.
            switch (position) {
                case 0:
                    return BloodGlucoseFragment.newInstance(Pages.get(position).getTitle(), Pages.get(position).getStatus());
                case 1:
                    return BloodStatisticsFragment.newInstance(Pages.get(position).getTitle(), Pages.get(position).getStatus());


            }
        }

        return null;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        super.restoreState(state, loader);
    }
}
