/*
 * Holds typed references to the device-search screen's views: buttons, a tips layout, failure and
 * hint groups, a bluetooth image, a ripple view, the device list, the toolbar with its title, a
 * scroll container and a status label. The subclass casts each view from its slot array and passes
 * it in parameter order. The constructor stores twelve of them under field names that often differ
 * from the parameter names, so the name of a parameter does not tell you which field it fills.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.views.RippleView;
import com.noober.background.view.BLButton;

public abstract class MainAcBindDeviceBinding extends ViewDataBinding {

@NonNull
    public final BLButton btnRetry;
/**
 * Filled from the btnSave parameter, which holds the btn_save view; no btnSave field exists.
 */
@NonNull
    public final BLButton btnSearch;
@NonNull
    public final LinearLayout layoutTips;
/**
 * Filled from the groupRetry parameter, the group_retry view.
 */
@NonNull
    public final Group layoutFailed;
/**
 * Filled from the groupRpv parameter, the group_rpv view.
 */
@NonNull
    public final Group viewSearchHint;
@NonNull
    public final ImageView ivBluetooth;
@NonNull
    public final RippleView viewSearching;
@NonNull
    public final RecyclerView rvDevices;

@NonNull
    public final Toolbar toolbar;
@NonNull
    public final TextView titleTextView;
/**
 * Filled from the clContainer parameter, which holds the cl_container view.
 */
@NonNull
    public final NestedScrollView layoutSearch;
@NonNull
    public final TextView tvSearchStatus;

    /**
     * Receives every mapped view in a fixed order that the Impl's casts must match, but keeps only
     * twelve. ivFail, the step images and texts, the retry texts and vRetry are dropped once the
     * call returns.
     */
    public MainAcBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLButton btnRetry, BLButton btnSave, NestedScrollView clContainer
        , LinearLayout clStart, Group groupRetry, Group groupRpv, ImageView ivBluetooth
        , ImageView ivFail, ImageView ivStep1, ImageView ivStep2, RippleView rippleView
        , RecyclerView recyclerList, TextView titleView, Toolbar toolbar, TextView tvRetryContent
        , TextView tvRetryTitle, TextView titleTextView, TextView tvStep1, TextView tvStep1Desc
        , TextView tvStep2, TextView tvStep2Desc, TextView tvStep3, TextView tvStep3Desc, View vRetry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.btnSearch = btnSave;
        this.layoutTips = clStart;
        this.layoutFailed = groupRetry;
        this.viewSearchHint = groupRpv;
        this.ivBluetooth = ivBluetooth;
        this.viewSearching = rippleView;
        this.rvDevices = recyclerList;
        this.toolbar = toolbar;
        // The toolbar's title is passed as titleView, the search label (tv_search) as titleTextView.
        this.titleTextView = titleView;
        this.layoutSearch = clContainer;
        this.tvSearchStatus = titleTextView;
    }

}
