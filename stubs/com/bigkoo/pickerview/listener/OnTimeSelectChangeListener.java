// Stand-in for Android-PickerView (com.bigkoo.pickerview): told each time a wheel of a time picker moves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
