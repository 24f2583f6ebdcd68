/*
 * Formats a date relative to today in Chinese. The parent SimpleDateFormat first renders three
 * space-separated parts (year, month-day and time). format then splits that text, puts a
 * period-of-day word before the time, and keeps only as much of the text as the distance from
 * today needs. The result is passed through mFormat, a String.format template with one %s. format
 * reads the inherited calendar after super.format, so it relies on the parent having set that
 * calendar to the date being formatted.
 */
package app.util;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class ChineseDateFormat extends SimpleDateFormat {

    public static Locale locale = Locale.CHINA;

    public static String[] weekNames = new String[] {
            "周日", "周一", "周二", "周三",
            "周四", "周五", "周六"
    };

    public static String[] periodNames = new String[] {
            "中午", "凌晨", "早上", "下午", "晚上"
    };

    /**
     * A String.format wrapper template, not a date pattern; it must consume exactly one string
     * argument.
     */
    public String mFormat;

    public ChineseDateFormat() {
        // The default leaves the text unwrapped (%s) and uses year, month-day and 24-hour time
        // patterns.
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    /**
     * Takes the default date patterns, then replaces only the wrapper template.
     */
    public ChineseDateFormat(String pattern) {
        this();
        mFormat = pattern;
    }

    public ChineseDateFormat(String pattern, String yearDatePattern, String dayDatePattern, String timePattern) {
        // None of the three patterns may contain a space, because format splits the output on
        // spaces and reads exactly indices 0, 1 and 2.
        super(String.format(locale, "%s %s %s", yearDatePattern, dayDatePattern, timePattern), locale);
        mFormat = pattern;
    }

    /**
     * Same as the four-argument form, but with an unchanged %s wrapper.
     */
    public ChineseDateFormat(String yearDatePattern, String dayDatePattern, String timePattern) {
        super(String.format(locale, "%s %s %s", yearDatePattern, dayDatePattern, timePattern), locale);
        mFormat = "%s";
    }

    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {
        toAppendTo = super.format(date, toAppendTo, pos);
        // calendar is the inherited field that holds the date just formatted; the local variable
        // declared next shadows it and holds the current time.
        Calendar tmpCal = calendar;
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = tmpCal.get(Calendar.HOUR_OF_DAY);
        int period;
        // Noon gets index 0, and other hours map by six-hour blocks: 0-5 to 1, 6-11 to 2, 13-17 to
        // 3 and 18-23 to 4. For example, 15 / 6 + 1 = 3.
        if (hourOfDay == 12) {
            period = 0;
        } else {
            period = (hourOfDay / 6) + 1;
        }
        // temp[0] is the year, temp[1] the month-day and temp[2] the time; date2 joins the year to
        // date1 with no space between them.
        String[] temp = toAppendTo.toString().split(" ");
        String time = periodNames[period] + " " + temp[2];
        String date1 = temp[1] + " " + time;
        String date2 = temp[0] + date1;
        toAppendTo.delete(0, toAppendTo.length());
        //判断是不是同一年
        boolean yearEquals = calendar.get(Calendar.YEAR) == tmpCal.get(Calendar.YEAR);
        // A different year shows the full form; a different month in the same year shows the
        // month-day and the time.
        if (!yearEquals) {
            toAppendTo.append(date2);
        } else {
            //比较月份
            boolean monthEquals = calendar.get(Calendar.MONTH) == tmpCal.get(Calendar.MONTH);
            if (!monthEquals) {
                toAppendTo.append(date1);
            } else {
                int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                int targetDayOfMonth = tmpCal.get(Calendar.DAY_OF_MONTH);
                // Within the same month, a difference of 0 shows only the time, and 1 and 2 show a
                // relative-day word before the time.
                switch (currentDayOfMonth - targetDayOfMonth) {
                    case 0:
                        //当天
                        toAppendTo.append(time);
                        break;
                    case 1:
                        toAppendTo.append("昨天").append(" ").append(time);
                        break;
                    case 2:
                        toAppendTo.append("前天").append(" ").append(time);
                        break;
                    default:
                        // Differences of 3 to 6 may show a weekday name; future dates give a
                        // negative difference and fall to the month-day form.
                        if (currentDayOfMonth - targetDayOfMonth > 2 && currentDayOfMonth - targetDayOfMonth <= 6) {
                            // Requiring the same week-of-month stops a weekday name from being
                            // shown for a day in an earlier week.
                            int currentWeek = calendar.get(Calendar.WEEK_OF_MONTH);
                            int targetWeek = tmpCal.get(Calendar.WEEK_OF_MONTH);
                            if (currentWeek == targetWeek) {
                                int day = tmpCal.get(Calendar.DAY_OF_WEEK);
                                // DAY_OF_WEEK is 1 for Sunday, so day - 1 indexes weekNames
                                // starting from Sunday.
                                if (day == 1) {
                                    //周日显示完整日期
                                    toAppendTo.append(date1);
                                } else {
                                    toAppendTo.append(weekNames[day - 1]).append(' ').append(time);
                                }
                            } else {
                                toAppendTo.append(date1);
                            }
                        } else {
                            toAppendTo.append(date1);
                        }
                        break;
                }
            }
        }
        //用mFormat包装格式化结果
        int length = toAppendTo.length();
        String result = String.format(locale, mFormat, toAppendTo.toString());
        toAppendTo.append(result);
        toAppendTo.delete(0, length);
        return toAppendTo;
    }
}
