// Stand-in for NCalendar's com.necer.enumeration.CheckModel: how a calendar selects days.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED,
    SINGLE_DEFAULT_UNCHECKED,
    MULTIPLE
}
