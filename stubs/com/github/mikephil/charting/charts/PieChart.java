// Stand-in for MPAndroidChart's PieChart: one slice per entry, sized by its share of the sum and coloured by
// the data set's colour for that index, with an optional hole; a tap selects the slice under it, which moves out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    /**
     * This is never read here, and neither is mRotateEnabled: no centre text is drawn and a drag
     * never rotates the pie, unlike MPAndroidChart.
     */
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;
    private boolean mDrawEntryLabels = true;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    private float radius() {
        float shift = mData == null ? 0f : dp(mData.getDataSet().getSelectionShift());
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - mExtraLeftOffset - mExtraRightOffset;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - mExtraTopOffset - mExtraBottomOffset;
        return Math.max(0f, Math.min(width, height) / 2f - shift);
    }

    private float centerX() {
        return getPaddingLeft() + mExtraLeftOffset
                + (getWidth() - getPaddingLeft() - getPaddingRight() - mExtraLeftOffset - mExtraRightOffset) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + mExtraTopOffset
                + (getHeight() - getPaddingTop() - getPaddingBottom() - mExtraTopOffset - mExtraBottomOffset) / 2f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float r = radius();
        float cx = centerX();
        float cy = centerY();
        if (sum <= 0f || r <= 0f) {
            return;
        }
        int highlighted = valuesToHighlight() ? (int) mIndicesToHighlight[0].getX() : -1;
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / sum * 360f * mPhaseY;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float shift = i == highlighted ? dp(set.getSelectionShift()) : 0f;
            float ox = (float) Math.cos(mid) * shift;
            float oy = (float) Math.sin(mid) * shift;
            mCircleBox.set(cx - r + ox, cy - r + oy, cx + r + ox, cy + r + oy);
            mSlicePaint.setStyle(Paint.Style.FILL);
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
            if (i == highlighted) {
                mIndicesToHighlight[0].setDraw(cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mSlicePaint.setColor(mTransparentCircleColor);
            mSlicePaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * mTransparentCircleRadiusPercent / 100f, mSlicePaint);
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, r * mHoleRadiusPercent / 100f, mSlicePaint);
        }
        angle = mRotationAngle;
        float labelRadius = mDrawHole ? r * (1f + mHoleRadiusPercent / 100f) / 2f : r * 0.7f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / sum * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * labelRadius;
            float y = cy + (float) Math.sin(mid) * labelRadius;
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(set.getValueTextColor());
                float value = mUsePercentValues ? e.getValue() / sum * 100f : e.getValue();
                canvas.drawText(set.getValueFormatter().getPieLabel(value, e), x, y, mTextPaint);
                y += mTextPaint.getTextSize();
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                // Entry labels are always white, where MPAndroidChart uses the entry label colour
                // set on the chart, white by default.
                mTextPaint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), x, y, mTextPaint);
            }
            angle += sweep;
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        float dx = x - centerX();
        float dy = y - centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float r = radius();
        // A touch inside the hole gives null here, while MPAndroidChart's pie highlighter rejects
        // only touches beyond the radius.
        if (distance > r || (mDrawHole && distance < r * mHoleRadiusPercent / 100f)) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // The touch angle is used unscaled, where MPAndroidChart divides it by the animation's
        // phase Y before it finds the slice.
        float relative = ((touchAngle - mRotationAngle) % 360f + 720f) % 360f;
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / sum * 360f;
            if (relative >= start && relative < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), x, y, 0, set.getAxisDependency());
            }
            start += sweep;
        }
        return null;
    }
}
