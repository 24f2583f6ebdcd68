// Stand-in for NCalendar's com.necer.enumeration.DateChangeBehavior: what changed a calendar's date.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE,
    CLICK_PAGE,
    API
}
