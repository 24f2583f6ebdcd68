// Stand-in for MPAndroidChart's BarChart: one bar per entry, barWidth wide in x units, coloured by the
// data set's colour for that index; a highlight lays the highlight colour over the bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /**
     * Half a bar is always added at both x ends here; MPAndroidChart adds it only after
     * setFitBars(true), and by default starts the axis at the first bar's centre.
     */
    @Override
    protected float getXSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            // Values show here when this one set has fewer entries than mMaxVisibleCount;
            // MPAndroidChart counts the entries of all sets and multiplies the limit by the x
            // zoom.
            boolean drawValues = set.isDrawValuesEnabled() && set.getEntryCount() < mMaxVisibleCount;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = getPixelX(e.getX() - half);
                float right = getPixelX(e.getX() + half);
                if (mDrawBarShadow) {
                    mBarPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mContentRect.top, right, mContentRect.bottom, mBarPaint);
                }
                float top = getAnimatedPixelY(Math.max(e.getY(), 0f), set.getAxisDependency());
                float bottom = getAnimatedPixelY(Math.min(e.getY(), 0f), set.getAxisDependency());
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, mBarPaint);
                if (drawValues) {
                    mTextPaint.setColor(set.getValueTextColor());
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    float y = mDrawValueAboveBar ? top - dp(4.5f) : top + mTextPaint.getTextSize() + dp(4.5f);
                    canvas.drawText(set.getValueFormatter().getBarLabel(e), (left + right) / 2f, y, mTextPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight h, IDataSet<?> set, Entry e, float px, float py) {
        IBarDataSet barSet = (IBarDataSet) set;
        float half = mData.getBarWidth() / 2f;
        mBarPaint.setColor(barSet.getHighLightColor());
        mBarPaint.setAlpha(barSet.getHighLightAlpha());
        canvas.drawRect(getPixelX(e.getX() - half), getAnimatedPixelY(Math.max(e.getY(), 0f), set.getAxisDependency()),
                getPixelX(e.getX() + half), getAnimatedPixelY(Math.min(e.getY(), 0f), set.getAxisDependency()), mBarPaint);
        mBarPaint.setAlpha(255);
    }
}
