/*
 * Pager adapter for order list tabs. Positions 0 to 3 each build an OrdersFragment from the title
 * and status of the bean at that index, so the tabs differ only in those two values. The page
 * count follows the list passed to setPages.
 */
package com.example.main.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.main.bean.MyBloodPageBean;
import com.example.main.ui.fragment.OrdersFragment;

import java.util.ArrayList;

/**
 * fragment 订单信息
 */
public class OrderListPageAdapter extends FragmentPagerAdapter {
    public ArrayList<MyBloodPageBean> Pages;


    public OrderListPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }


    /**
     * A null argument is ignored and the previous list is kept; otherwise the list is stored as
     * given and notifyDataSetChanged makes the pager re-read the count.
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

            // All four positions share one fragment type.
            switch (position) {
                case 0:
                case 1:
                case 2:
                case 3:
                   return OrdersFragment.newInstance(Pages.get(position).getTitle(), Pages.get(position).getStatus());
            }
        }

        return null;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        super.restoreState(state, loader);
    }
}
