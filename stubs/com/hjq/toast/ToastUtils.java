// Stand-in for the hjq toast library (com.hjq:toast): ToastUtils over android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.ToastBlackStyle;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static IToastStyle sStyle;
    private static Toast sToast;
    private static int sGravity;
    private static int sXOffset;
    private static int sYOffset;

    private ToastUtils() {
    }

    public static void init(Application application) {
        init(application, new ToastBlackStyle(application));
    }

    public static void init(Application application, IToastStyle style) {
        sApplication = application;
        sStyle = style;
        setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    /** Shows the text; empty text shows nothing. Long texts stay longer, as in the library. */
    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            HANDLER.post(() -> showNow(text));
        }
    }

    /** Shows the text of a string resource. */
    public static void show(int id) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        // In this stub, an id with no matching resource throws Resources.NotFoundException out of
        // getText; the hjq library's show(int) catches that and shows the id's number as text
        // instead.
        show(sApplication.getResources().getText(id));
    }

    private static void showNow(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(sApplication, text, duration);
        if (sStyle != null) {
            TextView view = new TextView(sApplication);
            view.setText(text);
            view.setTextColor(sStyle.getTextColor());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sStyle.getTextSize());
            int padding = sStyle.getCornerRadius();
            view.setPadding(padding * 2, padding, padding * 2, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(sStyle.getBackgroundColor());
            background.setCornerRadius(sStyle.getCornerRadius());
            view.setBackground(background);
            toast.setView(view);
        }
        if (sGravity != 0) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
        }
        sToast = toast;
        toast.show();
    }
}
