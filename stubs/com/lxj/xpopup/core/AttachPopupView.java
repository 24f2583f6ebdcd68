// Stand-in for XPopup (com.lxj.xpopup): a popup placed next to its anchor view (PopupInfo.atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(ViewGroup decor, FrameLayout.LayoutParams popupParams,
                                FrameLayout.LayoutParams contentParams) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            super.placeContent(decor, popupParams, contentParams);
            return;
        }
        int[] bounds = anchorBounds(anchor, decor);
        View content = getPopupContentView();
        // measured as the window lays it out: at the size its layout gives, else at most the window's
        content.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.AT_MOST), 0, contentParams.width),
                ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.AT_MOST), 0, contentParams.height));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        PopupPosition position = popupInfo.popupPosition == null ? PopupPosition.Bottom : popupInfo.popupPosition;
        contentParams.gravity = Gravity.TOP | Gravity.START;
        int x;
        int y;
        switch (position) {
            case Top:
                y = bounds[1] - height - popupInfo.offsetY;
                x = horizontal(bounds, width, decor.getWidth());
                break;
            case Left:
                x = bounds[0] - width - popupInfo.offsetX;
                y = bounds[1] + popupInfo.offsetY;
                break;
            case Right:
                x = bounds[2] + popupInfo.offsetX;
                y = bounds[1] + popupInfo.offsetY;
                break;
            default:
                y = bounds[3] + popupInfo.offsetY;
                x = horizontal(bounds, width, decor.getWidth());
                break;
        }
        if (position == PopupPosition.Bottom && y + height > decor.getHeight() && bounds[1] - height - popupInfo.offsetY >= 0) {
            // no room under the anchor: the list opens above it, as XPopup does
            y = bounds[1] - height - popupInfo.offsetY;
        }
        // all of the content stays inside the window
        contentParams.leftMargin = Math.max(0, Math.min(x, decor.getWidth() - width));
        contentParams.topMargin = Math.max(0, Math.min(y, decor.getHeight() - height));
    }

    /** Centred on the anchor, or aligned with its nearer edge: its left edge in the left half, else its right. */
    private int horizontal(int[] bounds, int width, int decorWidth) {
        if (popupInfo.isCenterHorizontal) {
            return (bounds[0] + bounds[2]) / 2 - width / 2 + popupInfo.offsetX;
        }
        if ((bounds[0] + bounds[2]) / 2 <= decorWidth / 2) {
            return bounds[0] + popupInfo.offsetX;
        }
        return bounds[2] - width - popupInfo.offsetX;
    }
}
