// Stand-in for NCalendar's com.necer.listener.OnClickDisableDateListener: a day outside the date interval was tapped.
package com.necer.listener;

import org.joda.time.LocalDate;

public interface OnClickDisableDateListener {
    void onClickDisableDate(LocalDate localDate);
}
