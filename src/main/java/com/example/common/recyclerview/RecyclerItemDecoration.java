/*
 * Applies one fixed inset, given in pixels, on all four sides of every item in the list.
 */
package com.example.common.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same spacing on each side (in pixels: left, top, right, bottom).
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public RecyclerItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same offsets, first and last included; the offsets of neighbouring
        // items add up, so a right of 8 and a left of 8 leave a 16-pixel gap.
        outRect.set(left, top, right, bottom);
    }
}
