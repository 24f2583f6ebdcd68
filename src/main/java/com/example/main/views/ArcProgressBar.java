/*
 * Draws a square gauge of radial tick lines around a circle with a 90-degree gap at the bottom.
 * Starting just after the gap and going clockwise, it colours a share of the ticks that matches a
 * value, and prints that value with an optional caption in the middle. XML attributes are read
 * first and the paints are built from them. onMeasure then fixes the size from the screen width,
 * onSizeChanged derives the centre and radii, and onDraw uses both. setProgress animates the value
 * up from zero, updating progressValue and runLineCount on each frame and asking for a redraw.
 */
package com.example.main.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.example.main.R;

public class ArcProgressBar extends View {
    // 初始化弧线与进度条之间间距的大小（单位是dp）
    public int arcDistance = 50;
    //背景弧线宽度
    public float arcStrokeWidth = 10;
    public int arcBgColor = 0xFFFF916D;
    //虚线灰色线
    public Paint dottedPaint;
    public int dottedDefaultColor = 0xFF8D99A1;
    //虚线变色（充满）
    public Paint fillPaint;
    public int dottedRunColor = 0xFFF0724F;
    //虚线个数
    public int dottedLineCount = 100;
    //虚线长度
    public int dottedLineWidth = 40;
    //虚线宽度
    public int dottedLineHeight = 3;
    //数值
    public Paint valuePaint;
    //描述
    public Paint descPaint;
    //数值最大值
    public int progressMax = 100;
    //数值字体大小
    public int progressTextSize = 33;
    //描述字体大小
    public int descTextSize = 13;
    //中心点
    public int center;
    //半径
    public int radius;
    //需要变色的虚线个数
    public int runLineCount;
    //屏幕宽度
    public int screenWidth;
    //弧线（顶层）
    public RectF arcRect;
    //描述
    public String descText;
    //显示的数值
    public int progressValue;
    //外层半径
    public float outerRadius;
    //内层半径
    public float innerRadius;

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttrs must run before initPaints, because the paints take their stroke width,
        // colours and text sizes from the values it reads.
        initAttrs(context, attrs);
        initPaints();
    }

    //获取屏幕宽度高度
    private int[] getScreenWH() {
        // Measures the whole default display in pixels, not the parent, so the view's size does
        // not follow its layout container.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return new int[]{outMetrics.widthPixels, outMetrics.heightPixels};
    }

    public final void initPaints() {
        screenWidth = getScreenWH()[0];
        dottedPaint = new Paint();
        dottedPaint.setAntiAlias(true);
        dottedPaint.setStrokeWidth(dottedLineHeight);
        dottedPaint.setColor(dottedDefaultColor);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(dottedRunColor);
        fillPaint.setStyle(Paint.Style.FILL);
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(Color.parseColor("#333333"));
        valuePaint.setFakeBoldText(true);
        // Text sizes are dp counts converted here, so changing progressTextSize or descTextSize
        // later has no effect until initPaints runs again.
        valuePaint.setTextSize(dpToPx(getResources(), progressTextSize));
        descPaint = new Paint();
        descPaint.setAntiAlias(true);
        descPaint.setColor(Color.parseColor("#D8D8D8"));
        descPaint.setTextSize(dpToPx(getResources(), descTextSize));
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // Every size is read with getInteger, so XML must give bare numbers; missing attributes
        // keep the field defaults. descText stays null when absent, and onDraw then skips the
        // caption.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar);
        arcDistance = typedArray.getInteger(R.styleable.ArcProgressBar_arcDistance, arcDistance);
        arcBgColor = typedArray.getColor(R.styleable.ArcProgressBar_arcBgColor, arcBgColor);
        dottedDefaultColor = typedArray.getColor(R.styleable.ArcProgressBar_dottedDefaultColor, dottedDefaultColor);
        dottedRunColor = typedArray.getColor(R.styleable.ArcProgressBar_dottedRunColor, dottedRunColor);
        dottedLineCount = typedArray.getInteger(R.styleable.ArcProgressBar_dottedLineCount, dottedLineCount);
        dottedLineWidth = typedArray.getInteger(R.styleable.ArcProgressBar_dottedLineWidth, dottedLineWidth);
        dottedLineHeight = typedArray.getInteger(R.styleable.ArcProgressBar_dottedLineHeight, dottedLineHeight);
        progressMax = typedArray.getInteger(R.styleable.ArcProgressBar_progressMax, progressMax);
        progressTextSize = typedArray.getInteger(R.styleable.ArcProgressBar_progressTextSize, progressTextSize);
        descTextSize = typedArray.getInteger(R.styleable.ArcProgressBar_descTextSize, descTextSize);
        descText = typedArray.getString(R.styleable.ArcProgressBar_descText);
        typedArray.recycle();
    }

    /**
     * 宽高均为屏幕宽度减去两侧间距
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs. Example: a 1080 px screen at density 3 with arcDistance 50
        // gives dpToPx 150.5, so width is (int)(1080 - 301) = 779 and the view is 779 by 779.
        int width = (int) (screenWidth - dpToPx(getResources(), arcDistance) * 2);
        setMeasuredDimension(width, width);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only w is used for the centre, which relies on onMeasure making the view square.
        center = (int) (w / 2.0f);
        arcRect = new RectF();
        arcRect.top = 0;
        arcRect.left = 0;
        arcRect.right = w;
        arcRect.bottom = h;
        //内缩半个弧线宽度，避免绘制到组件外面
        arcRect.inset(arcStrokeWidth / 2.0f, arcStrokeWidth / 2.0f);
        // From w = 779 with stroke 10: the inset rect is 769 wide, radius 384, outerRadius 379,
        // and with dottedLineWidth 40 innerRadius is 339.
        radius = (int) (arcRect.width() / 2.0f);
        outerRadius = radius - (arcStrokeWidth / 2.0f);
        innerRadius = outerRadius - dottedLineWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景虚线
        drawDottedBackground(canvas);
        //绘制进度虚线
        drawDottedProgress(canvas);
        //绘制进度文字
        drawValueText(canvas);
        if (!TextUtils.isEmpty(descText)) {
            //绘制文字描述
            drawDesc(canvas);
        }
        // When needsRedraw is true the default-coloured ticks are painted again last, over the
        // progress ticks; every animation frame in setProgress sets it back to false.
        if (needsRedraw) {
            drawDottedBackground(canvas);
        }
    }

    public boolean needsRedraw = false;

    public final void drawDottedBackground(Canvas canvas) {
        dottedPaint.setColor(dottedDefaultColor);

        // 每条虚线之间的角度间隔
        float angleStep = (float) (2 * Math.PI / dottedLineCount);
        // 绘制背景虚线
        for (int i = 0; i < dottedLineCount; i++) {

            float angle = i * angleStep;
            // 跳过底部缺口范围内的虚线
            if (angle > (float) (0.75 * Math.PI) && angle < (float) (1.25 * Math.PI)) {
                continue;
            }
            float startX = center + innerRadius * (float) Math.sin(angle); // 虚线内端的 x 坐标
            float startY = center - innerRadius * (float) Math.cos(angle); // 虚线内端的 y 坐标
            float stopX = center + outerRadius * (float) Math.sin(angle);
            float stopY = center - outerRadius * (float) Math.cos(angle);
            canvas.drawLine(startX, startY, stopX, stopY, dottedPaint);
        }
    }

    /**
     * 绘制已填充的进度虚线，从缺口之后开始
     */
    public final void drawDottedProgress(Canvas canvas) {
        // Reuses dottedPaint with another colour; drawDottedBackground sets the default colour
        // back at the start of its pass.
        dottedPaint.setColor(dottedRunColor);
        float angleStep = (float) (2 * Math.PI / dottedLineCount); // 计算每个点之间的角度间隔

        // With 100 ticks, 1.25π is 62.5 steps, so adding half a step lands exactly on background
        // tick 63 and each coloured tick covers a grey one. Angles past 2π wrap through sin and
        // cos: 75 ticks end at 2.74π, the same as 0.74π, just before the gap.
        float startTime = angleStep / 2.0f + (float) (1.25 * Math.PI); // 起始角度，位于缺口之后半个间隔处

        for (int i = 0; i < runLineCount; i++) {
            float angle = startTime + i * angleStep; // 计算每个点的角度
            // 计算弧线上的点的位置
            float startX = center + innerRadius * (float) Math.sin(angle); // 虚线内端的 x 坐标
            float startY = center - innerRadius * (float) Math.cos(angle); // 虚线内端的 y 坐标
            float stopX = center + outerRadius * (float) Math.sin(angle);
            float stopY = center - outerRadius * (float) Math.cos(angle);
            canvas.drawLine(startX, startY, stopX, stopY, dottedPaint);
        }
    }

    public final void drawValueText(Canvas canvas) {
        //写入数据
        String valueText = progressValue + "";
        // Subtracting half of descent plus ascent (ascent is negative) puts the text's vertical
        // middle on the centre; the value is then raised 50 px, while drawDesc lowers the caption
        // 30 px.
        canvas.drawText(valueText, center - valuePaint.measureText(valueText) / 2.0f, (center - ((valuePaint.descent() + valuePaint.ascent()) / 2.0f)) - 50, valuePaint);
    }

    public final void drawDesc(Canvas canvas) {
        String valueText = descText;
        canvas.drawText(valueText, center - descPaint.measureText(valueText) / 2.0f, (center - ((descPaint.descent() + descPaint.ascent()) / 2.0f)) + 30, descPaint);
    }

    /**
     * 给进度赋值
     */
    public void setProgress(final int progress) {
        // Each call runs a new three-second animation from 0 up to progress, whatever value was
        // shown before.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, progress);
        valueAnimator.addUpdateListener(animation -> {
            progressValue = (Integer) animation.getAnimatedValue();
            needsRedraw = false;
            // Integer maths, left to right. With 100 ticks and progressMax 100, a value of 60
            // gives 100*3/4 = 75, then 75*60/100 = 45 ticks; the 3/4 matches the 75 ticks outside
            // the gap.
            runLineCount = dottedLineCount * 3 / 4 * (Integer) animation.getAnimatedValue() / progressMax;
            // postInvalidate queues a redraw from any thread, so this frame's fields are painted
            // on the next pass.
            postInvalidate();
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        valueAnimator.setDuration(3000);
        valueAnimator.start();
    }

    /**
     * 设置最大值
     */
    public void setMaxProgress(int max) {
        // Takes effect only on the next animation frame; it does not trigger a redraw itself.
        this.progressMax = max;
    }

    public final float dpToPx(Resources res, float dp) {
        // The added 0.5 rounds to the nearest pixel when a caller truncates to int, as onMeasure
        // does: 50 dp at density 3 gives 150.5.
        return dp * res.getDisplayMetrics().density + 0.5f;
    }

}
