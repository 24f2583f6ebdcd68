/*
 * Draws the month of the topmost visible item as a fixed header band over the calendar list. When
 * another month's header scrolls into the band, the band is moved up by the overlap, so the new
 * month pushes the old one out.
 */
package com.example.main.views.calendarlist;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemD extends RecyclerView.ItemDecoration {

    public Paint textbgPaint;
    public Paint textPaint;
    public Paint line;

    public MyItemD() {
        textbgPaint = new Paint();
        textbgPaint.setColor(Color.parseColor("#ffffff"));
        textbgPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#ff6600"));
        textPaint.setAntiAlias(true);
        line = new Paint();
        line.setAntiAlias(true);
        line.setColor(Color.parseColor("#dddddd"));
    }


    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() <= 0) {
            return;
        }

        //根据 dp 计算 height
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        // Band height is 50dp converted to pixels with rounding; at a density of 3 that is (int)
        // 150.5, or 150.
        int height = (int) (50 * density + 0.5f);


        CalendarList.CalendarAdapter adapter = (CalendarList.CalendarAdapter) parent.getAdapter();
        View childView1 = parent.getChildAt(0);
        String childVT = null;
        if (adapter != null) {
            int firstPos = parent.getChildAdapterPosition(childView1);
            if (firstPos == RecyclerView.NO_POSITION) {
                return;
            }
            // The top visible item, whatever its type, supplies the month shown in the band.
            childVT = adapter.items.get(firstPos).getMonth();
        }
        int upBottom = 0;
        String childVTN = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            //获取该布局包含的子 View
            View childView = parent.getChildAt(i);
            // Finds the first visible child whose view type is 2 and keeps its month and top edge.
            if (parent.getChildViewHolder(childView).getItemViewType() == 2) {
                childVTN = adapter.items.get(parent.getChildAdapterPosition(childView)).getMonth();
                upBottom = childView.getTop();
                break;
            }
        }
        // If that header belongs to a different month and its top is inside the band, the band is
        // shifted up by the overlap: height 150 and top 100 give -50, so the band covers -50 to
        // 100.
        if (childVTN != null && !childVTN.equals(childVT) && upBottom < height) {
            upBottom = -(height - upBottom);
        } else {
            upBottom = 0;
        }

        //将当前界面的最上面的位置数据绘制上去
        c.drawRect(parent.getLeft(), upBottom, parent.getRight(), upBottom+height, textbgPaint);


        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * density + 0.5f);
        // The text is centred horizontally at half the right edge, with its baseline at half the
        // band's visible bottom, using integer division.
        c.drawText(childVT, parent.getRight() / 2, ( upBottom+height) / 2, textPaint);//画文本

    }


}
