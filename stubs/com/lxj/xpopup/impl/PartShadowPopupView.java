// Stand-in for XPopup (com.lxj.xpopup): a full-width popup dropped below (or above) its anchor view, the
// rest of the window under it shaded.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected abstract int getImplLayoutId();

    @Override
    protected void placeContent(ViewGroup decor, FrameLayout.LayoutParams popupParams,
                                FrameLayout.LayoutParams contentParams) {
        contentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (popupInfo.atView == null) {
            contentParams.gravity = Gravity.TOP;
            return;
        }
        int[] bounds = anchorBounds(popupInfo.atView, decor);
        if (popupInfo.popupPosition == PopupPosition.Top) {
            popupParams.height = Math.max(0, bounds[1] - popupInfo.offsetY);
            contentParams.gravity = Gravity.BOTTOM;
        } else {
            popupParams.topMargin = bounds[3] + popupInfo.offsetY;
            contentParams.gravity = Gravity.TOP;
        }
    }
}
