/*
 * A vertical linear layout whose vertical scrolling a caller can switch off and on.
 */
package com.example.common.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list whose scrolling can be switched off (so it sits in a scrolling parent).
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Returns false whenever scrolling is switched off; otherwise it defers to
        // LinearLayoutManager, which allows scrolling for a vertical list.
        return scrollEnabled && super.canScrollVertically();
    }
}
