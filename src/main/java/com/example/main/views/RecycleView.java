/*
 * RecyclerView subclass that turns off nested scrolling in both constructors, so inside a
 * scrolling parent the parent does the scrolling.
 */
package com.example.main.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list laid out inside a scrolling page: it leaves scrolling to the page.
 */
public class RecycleView extends RecyclerView {

    public RecycleView(Context context) {
        this(context, null);
    }

    public RecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set in the two-argument constructor, which the one-argument one also reaches.
        setNestedScrollingEnabled(false);
    }
}
