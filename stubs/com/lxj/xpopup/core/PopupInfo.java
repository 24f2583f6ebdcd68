// Stand-in for XPopup (com.lxj.xpopup): the settings a Builder hands to its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public Boolean hasShadowBg = true;
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public boolean isCenterHorizontal;
    public int offsetX;
    public int offsetY;
}
