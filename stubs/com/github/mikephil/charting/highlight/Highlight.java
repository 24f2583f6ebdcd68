// Stand-in for MPAndroidChart's Highlight: which value of which data set is selected, and where it is drawn.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {
    private final float mX;
    private float mY = Float.NaN;
    private float mXPx;
    private float mYPx;
    private final int mDataSetIndex;
    private int mStackIndex = -1;
    private YAxis.AxisDependency axis;
    private float mDrawX;
    private float mDrawY;

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
        mStackIndex = stackIndex;
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        mX = x;
        mY = y;
        mXPx = xPx;
        mYPx = yPx;
        mDataSetIndex = dataSetIndex;
        this.axis = axis;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getXPx() {
        return mXPx;
    }

    public float getYPx() {
        return mYPx;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getStackIndex() {
        return mStackIndex;
    }

    public YAxis.AxisDependency getAxis() {
        return axis;
    }

    public void setDraw(float x, float y) {
        mDrawX = x;
        mDrawY = y;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }

    public boolean equalTo(Highlight h) {
        // This stub compares the data set, x and stack index only, while MPAndroidChart's equalTo
        // also compares the data index.
        return h != null && mDataSetIndex == h.mDataSetIndex && mX == h.mX && mStackIndex == h.mStackIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex + ", stackIndex (only stacked barentry): " + mStackIndex;
    }
}
