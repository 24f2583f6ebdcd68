/*
 * Builds a horizontally centred, button-like row that shows an optional spinning loading icon
 * before a text label. Each constructor loads the rotation animation first and then calls
 * initView. initView reads the XML attributes, adds the icon and then the label as children, and
 * applies the starting loading state through showLoadView. Callers later toggle the icon with
 * showLoadView and dim the whole view by making it non-clickable.
 */
package com.example.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.common.R;

import app.util.DensityUtil;

public class CommonCustomButton extends LinearLayout {
    public ImageView progressImage;
    public TextView textView;
    public boolean showImage = false;
    public int textColor;
    public String text = "";
    public float textSize;
    public LayoutParams imageLayoutParams;
    public LayoutParams tvLayoutParams;
    /**
     * Loaded in every constructor before initView, because showLoadView inside initView attaches
     * it to the icon when loading is shown from the start.
     */
    public Animation operatingAnim;


    public CommonCustomButton(Context context) {
        super(context);
        operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.common_anim_progress);
        initView(context, null);
    }

    public CommonCustomButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.common_anim_progress);
        initView(context, attrs);
    }

    public CommonCustomButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.common_anim_progress);
        initView(context, attrs);
    }

    public CommonCustomButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.common_anim_progress);
        initView(context, attrs);
    }

    @SuppressLint("ResourceType")
    private void initView(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        textView = new TextView(context);
        // Without attributes the fields keep their declared defaults, so showImage stays false and
        // the text stays empty.
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CommonCustomButtonStyle);
            showImage = attributes.getBoolean(R.styleable.CommonCustomButtonStyle_common_imgeview_visiable, false);
            textColor = attributes.getColor(R.styleable.CommonCustomButtonStyle_common_text_color, Color.WHITE);
            try {
                // getText returns null when the attribute is absent; the exception that follows is
                // swallowed, and text stays the empty string.
                text = attributes.getText(R.styleable.CommonCustomButtonStyle_common_text).toString();
            } catch (Exception e) {
            }
            // The size is read in pixels, and the fallback converts 16 sp to pixels with the
            // display metrics, so the label applies it with COMPLEX_UNIT_PX to avoid scaling it
            // twice.
            textSize = attributes.getDimensionPixelSize(R.styleable.CommonCustomButtonStyle_common_text_size,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        }

        progressImage = new ImageView(context);
        progressImage.setImageResource(R.mipmap.common_loading);
        // The icon is a fixed 16 dp square with a 12 dp gap at its end, before the label.
        imageLayoutParams = new LayoutParams(DensityUtil.dp2px(getContext(), 16.0F), DensityUtil.dp2px(getContext(), 16.0F));
        imageLayoutParams.setMarginEnd(DensityUtil.dp2px(getContext(), 12.0F));
        // The icon is added before the label so that it appears on the start side.
        addView(progressImage, imageLayoutParams);

        showLoadView(showImage);

        tvLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setTextColor(textColor);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        addView(textView, tvLayoutParams);
    }


    public boolean isShowLoadingImage() {
        // isShown is true only if the icon and every ancestor are visible and the view is
        // attached, so this can be false even after showLoadView(true).
        return progressImage.isShown();
    }

    /**
     * Changes only the background drawable's alpha, on a 0 to 255 scale, and leaves the children
     * as they are; this is a separate overload from View's float setAlpha.
     */
    public void setAlpha(int alpha) {
        getBackground().setAlpha(alpha);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        if (clickable) {
            // These float calls go to View.setAlpha, not the int overload above, so they fade the
            // whole view, including the label and icon.
            setAlpha(1.0F);
        } else {
            setAlpha(0.5F);
        }
    }

    public void showLoadView(boolean show) {
        this.showImage = show;
        if (show) {
            progressImage.setVisibility(VISIBLE);
            // setAnimation only attaches the animation; on hide, clearAnimation stops it before
            // the icon is taken out of the layout.
            progressImage.setAnimation(operatingAnim);
        } else {
            progressImage.clearAnimation();
            progressImage.setVisibility(GONE);
        }
    }


}
