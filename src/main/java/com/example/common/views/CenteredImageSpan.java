/*
 * An ImageSpan that draws its bitmap centred on the middle of the text's ascent-to-descent box
 * instead of sitting on the baseline.
 */
package com.example.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 描述：与文字垂直居中对齐的 ImageSpan
 */
public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text midpoint is y plus (ascent+descent)/2, with ascent negative, and half the
        // drawable height is then subtracted; e.g. y=100, ascent=-30, descent=10, height 20 gives
        // (110+70)/2-10=80, so the image spans 80 to 100 around centre 90.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // Save and restore keep the translation from shifting anything drawn later on the shared
        // canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
