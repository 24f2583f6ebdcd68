// Stand-in for MPAndroidChart's LineChart: a line through each data set's entries (straight, stepped or
// bezier), an optional fill under it, circles at the values; a highlight draws the highlight lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            float firstX = 0f;
            float lastX = 0f;
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = getPixelX(e.getX());
                float y = getAnimatedPixelY(e.getY(), set.getAxisDependency());
                if (i == 0) {
                    path.moveTo(x, y);
                    firstX = x;
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, prevY);
                    path.lineTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(x, y);
                } else {
                    // Every mode other than stepped and linear is drawn as a horizontal bezier
                    // with both control points at the middle x. MPAndroidChart draws CUBIC_BEZIER
                    // differently, from the neighbouring points and the set's cubic intensity.
                    float mid = prevX + (x - prevX) / 2f;
                    path.cubicTo(mid, prevY, mid, y, x, y);
                }
                prevX = x;
                prevY = y;
                lastX = x;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(lastX, mContentRect.bottom);
                fill.lineTo(firstX, mContentRect.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mContentRect.left, (int) mContentRect.top, (int) mContentRect.right, (int) mContentRect.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    mLinePaint.setStyle(Paint.Style.FILL);
                    mLinePaint.setColor(set.getColor());
                    // This is a fixed alpha of 85, where MPAndroidChart fills with the data set's
                    // fill alpha, which is 85 only by default.
                    mLinePaint.setAlpha(85);
                    canvas.drawPath(fill, mLinePaint);
                    mLinePaint.setAlpha(255);
                }
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            mLinePaint.setColor(set.getColor());
            canvas.drawPath(path, mLinePaint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = getPixelX(e.getX());
                float y = getAnimatedPixelY(e.getY(), set.getAxisDependency());
                if (set.isDrawCirclesEnabled()) {
                    mLinePaint.setStyle(Paint.Style.FILL);
                    mLinePaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), mLinePaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The hole is always white and half the circle radius, where
                        // MPAndroidChart takes the data set's circle hole colour and hole radius.
                        mLinePaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, mLinePaint);
                    }
                }
                if (set.isDrawValuesEnabled() && set.getEntryCount() < mMaxVisibleCount) {
                    mTextPaint.setColor(set.getValueTextColor());
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(set.getValueFormatter().getPointLabel(e), x, y - dp(set.getCircleRadius()) - dp(2f), mTextPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight h, IDataSet<?> set, Entry e, float px, float py) {
        ILineDataSet lineSet = (ILineDataSet) set;
        mLinePaint.setStyle(Paint.Style.STROKE);
        // The width is a fixed 0.5 dp and the vertical line is always drawn. MPAndroidChart uses
        // the set's highlight line width, 0.5 dp by default, and lets the vertical indicator be
        // turned off.
        mLinePaint.setStrokeWidth(dp(0.5f));
        mLinePaint.setColor(lineSet.getHighLightColor());
        canvas.drawLine(px, mContentRect.top, px, mContentRect.bottom, mLinePaint);
        if (lineSet.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mContentRect.left, py, mContentRect.right, py, mLinePaint);
        }
    }
}
