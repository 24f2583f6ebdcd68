/*
 * Holds the blood-pressure detection screen's toolbar and title, plus two included layout
 * bindings: one for the start state and one for the detection state. Each included binding is
 * registered with setContainedBinding right after it is assigned, so it is tied to this binding as
 * its container.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MainAcBpDetecionBinding extends ViewDataBinding {

@NonNull
    public final MainLayoutBpDetectionBinding bpDetectionLayout;
@NonNull
    public final MainLayoutBpDetectionStartBinding startLayout;
@NonNull
    public final TextView titleTextView;
@NonNull
    public final Toolbar toolbar;

    public MainAcBpDetecionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MainLayoutBpDetectionBinding bpDetectionLayout
        , MainLayoutBpDetectionStartBinding startLayout, TextView titleTextView, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bpDetectionLayout = bpDetectionLayout;
        setContainedBinding(this.bpDetectionLayout);
        this.startLayout = startLayout;
        setContainedBinding(this.startLayout);
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

}
