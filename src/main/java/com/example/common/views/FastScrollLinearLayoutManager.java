/*
 * Linear layout manager whose smoothScrollToPosition uses a scroller with a capped scroll time.
 * The scroller takes its direction from this manager and keeps the default per-pixel speed. It
 * times any distance above 3000 pixels as if it were 3000, so far jumps take no longer than a
 * 3000-pixel scroll. Each computed time is logged.
 */
package com.example.common.views;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

public class FastScrollLinearLayoutManager extends LinearLayoutManager {

    public FastScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Direction toward the target comes from the layout manager, which accounts for
                // its orientation and reverse layout.
                return FastScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics);
            }

            @Override
            public int calculateTimeForScrolling(int dx) {
                // Capping dx caps the duration: a 9000-pixel request is timed like a 3000-pixel
                // one.
                if (dx > 3000) {
                    dx = 3000;
                }
                int result = super.calculateTimeForScrolling(dx);
                Logger.e(""+result);
                return result;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
