// Stand-in for XPopup (com.lxj.xpopup): a popup laid over the Activity's window, shown, placed and dismissed
// as its PopupInfo asks. Subclasses give the content layout (getImplLayoutId) and place it (placeContent).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private View popupContent;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo == null || popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && (popupInfo == null || popupInfo.dismissOnBackPressed)) {
                dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    public View getPopupContentView() {
        return popupContent;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ViewGroup decor = (ViewGroup) findActivity(getContext()).getWindow().getDecorView();
        if (!created) {
            created = true;
            popupContent = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            popupContent.setClickable(true);
            addView(popupContent);
            onCreate();
        }
        // The dimmed background appears at once here, while XPopup fades its shadow background in.
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                popupContent.getLayoutParams() == null ? ViewGroup.LayoutParams.WRAP_CONTENT : popupContent.getLayoutParams().width,
                popupContent.getLayoutParams() == null ? ViewGroup.LayoutParams.WRAP_CONTENT : popupContent.getLayoutParams().height);
        placeContent(decor, params, contentParams);
        popupContent.setLayoutParams(contentParams);
        decor.addView(this, params);
        showing = true;
        requestFocus();
        animateIn();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // The popup is removed at once with no exit animation, unlike XPopup, which animates the
        // content out before removing the popup.
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        onDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    /** Places the popup and its content; by default the content sits in the middle of the window. */
    protected void placeContent(ViewGroup decor, FrameLayout.LayoutParams popupParams,
                                FrameLayout.LayoutParams contentParams) {
        contentParams.gravity = android.view.Gravity.CENTER;
    }

    /** Called once, after the content is inflated and before it is first shown. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The anchor's bounds relative to the decor view: left, top, right, bottom. */
    protected static int[] anchorBounds(View anchor, ViewGroup decor) {
        int[] at = new int[2];
        int[] origin = new int[2];
        anchor.getLocationOnScreen(at);
        decor.getLocationOnScreen(origin);
        int left = at[0] - origin[0];
        int top = at[1] - origin[1];
        return new int[]{left, top, left + anchor.getWidth(), top + anchor.getHeight()};
    }

    private void animateIn() {
        PopupAnimation animation = popupInfo.popupAnimation;
        if (animation == null || animation == PopupAnimation.NoAnimation) {
            return;
        }
        popupContent.post(() -> {
            float w = popupContent.getWidth();
            float h = popupContent.getHeight();
            switch (animation) {
                case ScaleAlphaFromLeftTop:
                    popupContent.setPivotX(0);
                    popupContent.setPivotY(0);
                    break;
                case ScaleAlphaFromRightTop:
                    popupContent.setPivotX(w);
                    popupContent.setPivotY(0);
                    break;
                case ScaleAlphaFromLeftBottom:
                    popupContent.setPivotX(0);
                    popupContent.setPivotY(h);
                    break;
                case ScaleAlphaFromRightBottom:
                    popupContent.setPivotX(w);
                    popupContent.setPivotY(h);
                    break;
                // Any other animation falls back to this centred scale and fade, unlike XPopup,
                // whose translate and scroll animators move the content in instead.
                default:
                    popupContent.setPivotX(w / 2);
                    popupContent.setPivotY(h / 2);
                    break;
            }
            popupContent.setScaleX(0.85f);
            popupContent.setScaleY(0.85f);
            popupContent.setAlpha(0f);
            popupContent.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start();
        });
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context");
    }
}
