// Stand-in for Android-PickerView (com.bigkoo.pickerview): shows a picker's view at the bottom of the window
// (over the decor view, the rest shaded) and dismisses it. The content is the custom layout (its WheelViews are
// used in order; wheels are added when it has none) or a plain bar with cancel/confirm over the wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final List<WheelView> wheels = new ArrayList<>();
    private final FrameLayout rootView;
    private final ViewGroup contentContainer;
    private boolean showing;

    protected BasePickerView(PickerOptions options, int wheelCount) {
        this.mPickerOptions = options;
        this.context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xFFFFFFFF);
        container.setClickable(true);
        contentContainer = container;
        rootView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View content;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, container, false);
            container.addView(content);
            if (options.customListener != null) {
                options.customListener.customLayout(content);
            }
        } else {
            content = defaultBar(container);
        }
        collectWheels(content);
        if (wheels.isEmpty()) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < wheelCount; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                wheels.add(wheel);
            }
            container.addView(row);
        }
        for (int i = 0; i < wheels.size(); i++) {
            WheelView wheel = wheels.get(i);
            wheel.setTextSize(options.textSizeContent);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setAlphaGradient(options.isAlphaGradient);
            wheel.setDividerColor(options.dividerColor);
            wheel.isCenterLabel(options.isCenterLabel);
            wheel.setTextXOffset(i < options.xOffset.length ? options.xOffset[i] : 0);
        }
    }

    private View defaultBar(ViewGroup container) {
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        for (TextView button : new TextView[]{cancel, submit}) {
            button.setTextSize(mPickerOptions.textSizeSubmitCancel);
            button.setPadding(40, 24, 40, 24);
        }
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        container.addView(bar);
        return bar;
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    /** Hands the picked value to the select listener. */
    public abstract void returnData();

    public void show() {
        if (showing) {
            return;
        }
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null) {
            decor = findActivity(context).getWindow().getDecorView().findViewById(android.R.id.content);
            mPickerOptions.decorView = decor;
        }
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    protected View getClickView() {
        return contentContainer;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A picker needs an Activity context or a decor view");
    }
}
