// Stand-in for XPopup (com.lxj.xpopup): on which side of the anchor view a popup is put.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
