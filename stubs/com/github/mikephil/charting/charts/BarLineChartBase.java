// Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis and a left and right y axis.
// It lays out the content area, maps values to pixels (the view port's x zoom shows 1/scaleX of the x range
// from the left), draws grid, axis lines, labels and legend, and finds the value nearest a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    /** The area values are drawn in, set on each draw. */
    protected final RectF mContentRect = new RectF();
    protected float mXMin;
    protected float mXMax;
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Space added on both x ends (half a bar for bar charts). */
    protected float getXSpace() {
        return 0f;
    }

    /** Draws the data sets inside mContentRect. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the highlight of one value at (px, py). */
    protected abstract void drawHighlight(Canvas canvas, Highlight h, IDataSet<?> set, Entry e, float px, float py);

    public float getPixelX(float x) {
        float visibleMax = mXMin + (mXMax - mXMin) / Math.max(1f, mViewPortHandler.getScaleX());
        return mContentRect.left + (x - mXMin) / (visibleMax - mXMin) * mContentRect.width();
    }

    public float getPixelY(float y, YAxis.AxisDependency axis) {
        YAxis a = getAxis(axis);
        float range = a.mAxisMaximum - a.mAxisMinimum;
        return mContentRect.bottom - (y - a.mAxisMinimum) / range * mContentRect.height();
    }

    /** The pixel y of a value with the current animation phase applied. */
    protected float getAnimatedPixelY(float y, YAxis.AxisDependency axis) {
        YAxis a = getAxis(axis);
        float base = Math.max(a.mAxisMinimum, Math.min(a.mAxisMaximum, 0f));
        return getPixelY(base + (y - base) * mPhaseY, axis);
    }

    private void calcRanges() {
        float space = getXSpace();
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - space;
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + space;
        if (mXMin > mXMax) {
            mXMin = 0f;
            mXMax = 1f;
        }
        if (mXMin == mXMax) {
            mXMin -= 1f;
            mXMax += 1f;
        }
        mXAxis.mAxisMinimum = mXMin;
        mXAxis.mAxisMaximum = mXMax;
        calcYRange(mAxisLeft, mAxisRight);
        calcYRange(mAxisRight, mAxisLeft);
    }

    private void calcYRange(YAxis axis, YAxis other) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int pass = 0; pass < 2 && min > max; pass++) {
            YAxis.AxisDependency dependency = pass == 0 ? axis.getAxisDependency() : other.getAxisDependency();
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getAxisDependency() == dependency && set.getEntryCount() > 0) {
                    min = Math.min(min, set.getYMin());
                    max = Math.max(max, set.getYMax());
                }
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        // When all values are equal, this stub takes |max| (or 1 for zero) as the range and keeps
        // the data bounds, so values all 5 with spaces of 10 give 4.5 to 5.5; MPAndroidChart first
        // widens the bounds by 1 each way, giving 4 to 6 and then 3.8 to 6.2.
        float range = Math.abs(max - min);
        if (range == 0f) {
            range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
        }
        axis.mAxisMinimum = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - range / 100f * axis.getSpaceBottom();
        axis.mAxisMaximum = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + range / 100f * axis.getSpaceTop();
        if (axis.mAxisMaximum <= axis.mAxisMinimum) {
            axis.mAxisMaximum = axis.mAxisMinimum + 1f;
        }
    }

    /** The label positions of an axis between min and max. */
    private List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        float range = max - min;
        if (axis.isForceLabelsEnabled()) {
            float step = range / (count - 1);
            for (int i = 0; i < count; i++) {
                values.add(min + step * i);
            }
            return values;
        }
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        // The step is the raw step rounded up on its first digit, so a range of 70 over 10 labels
        // gives raw 7, magnitude 1 and step 7; MPAndroidChart rounds to the nearest first digit
        // and, when that digit is above 5, moves the step up to the next power of ten, giving step
        // 10.
        double step = Math.ceil(raw / magnitude) * magnitude;
        if (axis.isGranularityEnabled()) {
            step = Math.max(step, axis.getGranularity());
        }
        if (step <= 0 || Double.isNaN(step) || Double.isInfinite(step)) {
            values.add(min);
            return values;
        }
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : labelValues(axis, axis.mAxisMinimum, axis.mAxisMaximum)) {
            width = Math.max(width, mTextPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return width + dp(axis.getXOffset()) * 2;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcRanges();
        float density = dp(1f);
        float legendHeight = mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() ? dp(mLegend.getTextSize()) * 1.6f : 0f;
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? mTextPaint.getTextSize() + dp(mXAxis.getYOffset()) * 2 : 0f;
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mContentRect.set(getPaddingLeft() + mExtraLeftOffset + labelWidth(mAxisLeft) + density * 4,
                getPaddingTop() + mExtraTopOffset + (xOnTop ? xLabelHeight : density * 8),
                getWidth() - getPaddingRight() - mExtraRightOffset - labelWidth(mAxisRight) - density * 4,
                getHeight() - getPaddingBottom() - mExtraBottomOffset - legendHeight - (xOnTop ? density * 4 : xLabelHeight));
        if (mContentRect.width() <= 0 || mContentRect.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContentRect, mGridBackgroundPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas, xOnTop);
        int save = canvas.save();
        canvas.clipRect(mContentRect.left, mContentRect.top - density * 20, mContentRect.right, mContentRect.bottom);
        drawData(canvas);
        if (valuesToHighlight()) {
            for (Highlight h : mIndicesToHighlight) {
                IDataSet<?> set = mData.getDataSetByIndex(h.getDataSetIndex());
                Entry e = mData.getEntryForHighlight(h);
                if (set == null || e == null || !set.isHighlightEnabled()) {
                    continue;
                }
                float px = getPixelX(e.getX());
                float py = getAnimatedPixelY(e.getY(), set.getAxisDependency());
                h.setDraw(px, py);
                drawHighlight(canvas, h, set, e, px, py);
            }
        }
        canvas.restoreToCount(save);
        if (mDrawBorders) {
            mGridPaint.setStyle(Paint.Style.STROKE);
            mGridPaint.setColor(Color.BLACK);
            mGridPaint.setPathEffect(null);
            canvas.drawRect(mContentRect, mGridPaint);
        }
        drawLegend(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(1f));
        List<Float> values = labelValues(axis, axis.mAxisMinimum, axis.mAxisMaximum);
        if (axis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(axis.getGridColor());
            mGridPaint.setPathEffect(axis.getGridDashPathEffect());
            for (float v : values) {
                float y = getPixelY(v, axis.getAxisDependency());
                canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mGridPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(axis.getAxisLineColor());
            mGridPaint.setPathEffect(axis.getAxisLineDashPathEffect());
            float x = left ? mContentRect.left : mContentRect.right;
            canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mGridPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            mTextPaint.setColor(axis.getTextColor());
            mTextPaint.setTextSize(dp(axis.getTextSize()));
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            mTextPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float offset = dp(axis.getXOffset());
            float x = left ? (outside ? mContentRect.left - offset : mContentRect.left + offset)
                    : (outside ? mContentRect.right + offset : mContentRect.right - offset);
            for (float v : values) {
                float y = getPixelY(v, axis.getAxisDependency()) + mTextPaint.getTextSize() / 3f + dp(axis.getYOffset());
                canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x, y, mTextPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, boolean onTop) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float visibleMax = mXMin + (mXMax - mXMin) / Math.max(1f, mViewPortHandler.getScaleX());
        List<Float> values = labelValues(mXAxis, mXMin, visibleMax);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mXAxis.getGridColor());
            mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : values) {
                float x = getPixelX(v);
                canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mGridPaint);
            }
        }
        float lineY = onTop ? mContentRect.top : mContentRect.bottom;
        if (mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            mGridPaint.setPathEffect(mXAxis.getAxisLineDashPathEffect());
            canvas.drawLine(mContentRect.left, lineY, mContentRect.right, lineY, mGridPaint);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float y = onTop ? lineY - dp(mXAxis.getYOffset()) : lineY + dp(mXAxis.getYOffset()) + mTextPaint.getTextSize();
            for (int i = 0; i < values.size(); i++) {
                float v = values.get(i);
                String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                float x = getPixelX(v);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mTextPaint.measureText(label) / 2f;
                    x = Math.max(mContentRect.left + half, Math.min(mContentRect.right - half, x));
                }
                canvas.drawText(label, x, y, mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float form = dp(mLegend.getFormSize());
        float x = mContentRect.left + dp(mLegend.getXOffset());
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getPaddingTop() + mTextPaint.getTextSize() : getHeight() - getPaddingBottom() - dp(mLegend.getYOffset());
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            formPaint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, y - form / 2f, form / 2f, formPaint);
            } else {
                canvas.drawRect(x, y - form, x + form, y, formPaint);
            }
            x += form + dp(5f);
            canvas.drawText(set.getLabel(), x, y, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + dp(mLegend.getXEntrySpace());
        }
    }

    /**
     * The value nearest in pixel x wins, with ties going to the nearer y, and a tap however far
     * from every value still picks one; MPAndroidChart returns null when the nearest value lies
     * beyond its maximum highlight distance.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mContentRect.isEmpty()) {
            return null;
        }
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = getPixelX(e.getX());
                float py = getPixelY(e.getY(), set.getAxisDependency());
                float dx = Math.abs(px - x);
                float dy = Math.abs(py - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), px, py, s, set.getAxisDependency());
                }
            }
        }
        return best;
    }
}
