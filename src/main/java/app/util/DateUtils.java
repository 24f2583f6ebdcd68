/*
 * Static date helpers built on SimpleDateFormat and Calendar. They cover differences between two
 * parsed strings, an age from a birth date, dates shifted from now, month boundaries and
 * reformatting. Each call creates its own formatter, so no formatter instance is shared. Where a
 * ParseException is caught, it is printed and the method returns 0 or an empty string instead.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

    /**
     * 计算两个时间之间差的天数
     * @return 日期相差的天数
     */
    public static long daysBetween(String mealStartDate, String mealEndDate, String formatter) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatter);
        long days = 0L;
        try {
            // The millisecond difference is truncated toward zero, so 1 day and 23 hours counts as
            // 1, and an end before the start gives a negative count.
            long diff = simpleDateFormat.parse(mealEndDate).getTime() - simpleDateFormat.parse(mealStartDate).getTime();
            //计算相差的天数
            long diffDays = diff / (24 * 60 * 60 * 1000);
            days = diffDays;
            //计算相差的小时数
            long diffHours = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            //计算相差的分钟数
            long diffMinutes = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000);
            //计算相差的秒数
            long diffSeconds = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * 计算两个时间之间差的秒数
     * @return 时间相差的时间(秒)
     */
    public static int secondsBetween(String startTime, String endTime, String formatter) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatter);
        int seconds = 0;
        try {
            long diff = simpleDateFormat.parse(endTime).getTime() - simpleDateFormat.parse(startTime).getTime();
            //计算相差的总秒数
            int diffSeconds = (int) (diff / (1000));
            seconds = diffSeconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    /**
     * 根据出生日期计算年龄
     */
    public static int getAge(String dateOfBirth) {
        // Drops any time part after the first space, then expects year-month-day separated by '-';
        // a missing or non-numeric part throws instead of returning.
        int blank = dateOfBirth.indexOf(" ");
        if(blank != -1)
            dateOfBirth = dateOfBirth.substring(0, blank);
        String[] str = dateOfBirth.split("-");
        Calendar birthday = new GregorianCalendar(Integer.valueOf(str[0]),
                Integer.valueOf(str[1]) - 1, Integer.valueOf(str[2]));
        Calendar now = Calendar.getInstance();

        // Whole-day, month and year differences are computed separately, then corrected by
        // borrowing.
        int age = now.get(Calendar.DATE) - birthday.get(Calendar.DATE);

        int month = now.get(Calendar.MONTH) - birthday.get(Calendar.MONTH);

        int year = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);

        // Borrows a month when today's day is below the birth day, adding the length of the
        // previous month. Example: birth day 20 of month 3, today day 10 of month 5, with a 30-day
        // previous month, gives days -10 + 30 = 20 and months 2 - 1 = 1.
        if (age < 0) {
            month--;
            now.add(Calendar.MONTH, -1);
            age += now.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        // A negative month difference is wrapped into 0-11 and one year is taken off, so a
        // birthday still to come this year lowers the count by one.
        if (month < 0) {
            month = (month + 12) % 12;
            year--;
        }
        StringBuffer stringBuffer = new StringBuffer();
        if (year > 0) {
            stringBuffer.append(year + "岁");
        }

        if (month > 0) {
            stringBuffer.append(month + "个月");
        }

        if (age > 0) {
            stringBuffer.append(age + "天");
        }

        if (year == 0 && month == 0 && age == 0) {
            stringBuffer.append("今日出生");
        }
        // Only the whole-year count reaches the caller.
        return year;
    }

    /**
     * 格式化当前时间
     */
    public static String formatNow(String format) {
        SimpleDateFormat fmt = new SimpleDateFormat(format, Locale.CHINESE);
        return fmt.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前时间之后days天的日期
     */
    public static String dateAfterDays(int days) {
        Calendar c = Calendar.getInstance();
        // The lenient Calendar carries a DAY_OF_YEAR past the year's end into the next year, so
        // large or negative days still give a valid date.
        c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) + days);
        Date date = c.getTime();
        SimpleDateFormat today = new SimpleDateFormat("yyyy-MM-dd");
        return today.format(date);
    }

    /**
     * 格式化当前时间之后days天的日期
     * @param days 查询的天数
     * @param format 日期格式
     * @return 格式化的日期
     */
    public static String formatDateAfterDays(int days, String format) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) + days);
        Date date = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINESE);
        return sdf.format(date);
    }

    /**
     * 获取日期的当月的第一天
     */
    public static String firstDayOfMonth(String format, String dateOfMonth) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINESE);
        try {
            Date date = sdf.parse(dateOfMonth);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.set(Calendar.DAY_OF_MONTH, 1);
            return sdf.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String lastDayOfMonth(String format, String dateOfMonth) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINESE);
        try {
            Date date = sdf.parse(dateOfMonth);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // getActualMaximum gives the real length of that month, for example 29 for February in
            // a leap year.
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            return sdf.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前时间之前days天的日期
     */
    public static String dateBeforeDays(int days) {
        Calendar c = Calendar.getInstance();
        // Negative results before day 1 roll back into the previous year.
        c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) - days);
        Date date = c.getTime();
        SimpleDateFormat today = new SimpleDateFormat("yyyy-MM-dd");
        return today.format(date);
    }

    /**
     * 获取日期的days天后或前的日期
     */
    public static String addDays(String date, int days) {
        Calendar c = Calendar.getInstance();
        Date date_value = null;
        // With yy, exactly two year digits are placed in a century window around now, while longer
        // years are read literally; the output always has four digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
        try {
            date_value = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        c.setTime(date_value);
        // An overflowing DAY_OF_MONTH rolls into neighbouring months, so days may be negative or
        // larger than the month's length.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + days);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(c.getTime());
    }

    /**
     * 转换日期时间格式
     * @param time 修改前的时间
     * @param formaterFirst 修改前的时间格式
     * @param formatterEnd 修改后的时间格式
     * @return 格式化后的时间字符串
     */
    public static String convertDateFormat(String time, String formaterFirst, String formatterEnd) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(formaterFirst);
        SimpleDateFormat sdf2 = new SimpleDateFormat(formatterEnd);
        Date date = null;
        try {
            // On failure it returns an empty string rather than formatting a null date.
            date = sdf1.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return sdf2.format(date);
    }

}
