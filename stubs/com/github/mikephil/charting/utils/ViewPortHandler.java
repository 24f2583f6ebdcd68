// Stand-in for MPAndroidChart's ViewPortHandler: holds the chart's zoom/translate matrix (x zoom shows
// 1/scaleX of the x range, from the left).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        // This stub copies the matrix without limiting scale or translation, while MPAndroidChart
        // limits both before storing the matrix and copies the result back.
        matrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return newMatrix;
    }

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    public float getScaleX() {
        float[] values = new float[9];
        matrixTouch.getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
