/*
 * A frame layout that inflates a layout holding one text view between two line views, styles that
 * text from XML attributes and reacts to every text change. The two constructors that take
 * attributes run initAttrs before initView, so the text and size read from XML are ready when
 * initView applies them to the inflated text view. A text watcher recolors the text and, while
 * animationEnabled is set, moves a looping fade-in from one line to the other, depending on
 * whether the text equals a fixed prompt string.
 */
package com.example.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.main.R;

public class InputTextView extends FrameLayout {

    public TextView textView;
    public View leftLine, rightLine;
    /**
     * Holds pixels, because getDimension converts the XML dimension before returning it.
     */
    public float textSize ;
    public String text;
    /**
     * Starts false, so the lines are never toggled until a caller sets it; the watcher reads it on
     * each change, so setting it later takes effect at the next text change.
     */
    public boolean animationEnabled;
    /**
     * One shared instance; the watcher hands it to one line and clears it from the other, so only
     * one line runs it at a time.
     */
    public AlphaAnimation animation;

    public InputTextView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Reads the view rather than the text field, so it also sees text set on the view directly,
     * with surrounding blanks removed.
     */
    public String getText() {
        return textView.getText().toString().trim();
    }

    /**
     * Updating the view fires the watcher, so color and line state follow the new value.
     */
    public void setText(String str) {
        this.text = str;
        textView.setText(str);
    }

    public InputTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView(context);
    }

    public InputTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
    }

    /**
     * 初始化自定义属性
     */
    public void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.InputTextView);

        int textColor = typedArray.getColor(R.styleable.InputTextView_mTextColor,
                Color.BLACK); // 默认颜色为黑色

        text = typedArray.getString(R.styleable.InputTextView_mText);
        // The fallback of 10 is taken as pixels, the same unit getDimension returns.
        textSize = typedArray.getDimension(R.styleable.InputTextView_mTextSize, 10); // 默认字体大小为10

        // 回收 TypedArray，防止内存泄露
        typedArray.recycle();

    }


    /**
     * 初始化view
     */
    public void initView(Context context) {
        // Fades from fully transparent to opaque in one second and restarts forever, until
        // clearAnimation is called on the line holding it.
        animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1000); // 设置动画播放时长为1秒
        animation.setRepeatCount(Animation.INFINITE); // 设置动画无限循环
        animation.setRepeatMode(Animation.RESTART); // 设置动画重新开始播放

        // 使用LayoutInflater加载自定义布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this layout makes the inflated children searchable with findViewById just
        // below.
        inflater.inflate(R.layout.main_layout_input_text_view, this, true);

        // 获取布局中的组件
        textView = findViewById(R.id.tv_num1);
        leftLine = findViewById(R.id.view_course_left);
        rightLine = findViewById(R.id.view_course_right);
        textView.setText(text);
        // The unit is pixels because textSize is already converted; a scaled unit would convert it
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exact, untrimmed match: the prompt string grays the text and animates the left
                // line, and any other text restores the default color and animates the right line.
                if (s.toString().equals("请输入")) {
                    textView.setTextColor(Color.parseColor("#DDDDDD"));
                    if (animationEnabled) {
                        leftLine.setVisibility(VISIBLE);
                        leftLine.setAnimation(animation);
                        rightLine.setVisibility(GONE);
                        rightLine.clearAnimation();
                    }

                } else {
                    textView.setTextColor(getResources().getColor(R.color.base_text_default));
                    if (animationEnabled) {
                        leftLine.setVisibility(GONE);
                        leftLine.clearAnimation();
                        rightLine.setVisibility(VISIBLE);
                        rightLine.setAnimation(animation);
                    }
                }
            }
        });

    }
}
