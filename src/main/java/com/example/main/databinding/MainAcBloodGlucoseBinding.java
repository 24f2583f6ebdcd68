/*
 * Exposes the blood-glucose screen's tab strip, toolbar and view pager. The title TextView arrives
 * as a parameter but is not stored.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainAcBloodGlucoseBinding extends ViewDataBinding {

@NonNull
    public final TabLayout tabLayout;

@NonNull
    public final Toolbar toolbar;
@NonNull
    public final ViewPager viewPager;

    public MainAcBloodGlucoseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, TextView titleTextView, Toolbar toolbar, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        // tabLayout and viewPager are stored separately, and nothing here links them; any
        // tab-to-page pairing is made by code that uses this binding.
        this.viewPager = viewPager;
    }

}
