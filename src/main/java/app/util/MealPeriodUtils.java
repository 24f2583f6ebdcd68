/*
 * Maps a time of day to a HealthConstants.MealPeriod and returns it as a two-element array: the
 * period's value, then its code as text. Both lookups parse the time and each period's begin and
 * end strings with HH:mm:ss, so every comparison falls on the same reference day. Periods are
 * tried in a fixed order, and the first whose closed range contains the time wins; if none matches
 * or parsing fails, RANDOM is returned. mealPeriodByCode goes the other way, from a numeric code
 * to the enum constant.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.health.HealthConstants;

public class MealPeriodUtils {

    /**
     * 按格式化字符串格式化时间
     * @param date 时间对象
     * @param format 描述字符串
     */
    public static String formatDate(Date date, String format) {
        // A null date gives an empty string instead of an exception.
        if(date == null)
            return "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return dateFormat.format(date);
    }

    /**
     * 返回当前餐期
     * @return 当前餐期
     */
    public static String[] currentMealPeriod() {
        // Starts as RANDOM, so every path that finds no period, including a caught ParseException,
        // returns RANDOM.
        String[] mealPeriod = {HealthConstants.MealPeriod.RANDOM.getValue(), String.valueOf(HealthConstants.MealPeriod.RANDOM.getCode())};
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // Formatting now to HH:mm:ss and parsing it back drops the date part, so it lines up with
        // the begin and end strings, which parse onto the same reference day.
        String nowTime = simpleDateFormat.format(new Date() );
        try {
            // Ranges include both ends, so a time equal to one period's end and the next period's
            // begin goes to the period checked first. For example, 08:00:00 ending one range and
            // starting the next matches the earlier one.
            Date date = simpleDateFormat.parse(nowTime);
            //起床后
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.MORNING.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.MORNING.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.MORNING.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.MORNING.getCode());
                return mealPeriod;
            }
            //空腹
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.FASTING.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.FASTING.getEndTime()).getTime()) {
                // Reached only when MORNING did not match; if their ranges overlap, MORNING takes
                // the shared times.
                mealPeriod[0] = HealthConstants.MealPeriod.FASTING.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.FASTING.getCode());
                return mealPeriod;
            }
            //早餐后
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_BREAKFAST.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_BREAKFAST.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.AFTER_BREAKFAST.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.AFTER_BREAKFAST.getCode());
                return mealPeriod;
            }
            //午餐前
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_LUNCH.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_LUNCH.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.BEFORE_LUNCH.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.BEFORE_LUNCH.getCode());
                return mealPeriod;
            }
            //午餐后
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_LUNCH.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_LUNCH.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.AFTER_LUNCH.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.AFTER_LUNCH.getCode());
                return mealPeriod;
            }
            //晚餐前
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_DINNER.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_DINNER.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.BEFORE_DINNER.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.BEFORE_DINNER.getCode());
                return mealPeriod;
            }
            //晚餐后
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_DINNER.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_DINNER.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.AFTER_DINNER.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.AFTER_DINNER.getCode());
                return mealPeriod;
            }
            //睡前
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_BED.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_BED.getEndTime()).getTime()) {
                // This last branch does not return early; it falls through to the shared return
                // below.
                mealPeriod[0] = HealthConstants.MealPeriod.BEFORE_BED.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.BEFORE_BED.getCode());
            }
            // Holds either BEFORE_BED or the untouched RANDOM default.
            return mealPeriod;
        } catch (ParseException e) {
            // A malformed begin or end string in any period checked before a match stops the whole
            // search and leaves RANDOM.
            e.printStackTrace();
        }
        return mealPeriod;
    }

    /**
     * 获取当前时间
     */
    public static String formatNow(String formatter) {
        // Goes through formatDate, so the pattern is applied with Locale.CHINA.
        return formatDate(new Date(), formatter);
    }

    /**
     * 获得时间对应的餐期
     * @param mealTime 时间
     * @return 餐期
     */
    public static String[] mealPeriodOfTime(String mealTime) {
        // Same search as currentMealPeriod, but on a caller-supplied string.
        String[] mealPeriod = {HealthConstants.MealPeriod.RANDOM.getValue(), String.valueOf(HealthConstants.MealPeriod.RANDOM.getCode())};
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            // The text must start with HH:mm:ss, for example 07:30:00; text such as 07:30 throws
            // ParseException and the result stays RANDOM.
            Date date = simpleDateFormat.parse(mealTime);
            //起床后
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.MORNING.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.MORNING.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.MORNING.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.MORNING.getCode());
                return mealPeriod;
            }
            //空腹
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.FASTING.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.FASTING.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.FASTING.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.FASTING.getCode());
                return mealPeriod;
            }
            //早餐后
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_BREAKFAST.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_BREAKFAST.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.AFTER_BREAKFAST.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.AFTER_BREAKFAST.getCode());
                return mealPeriod;
            }
            //午餐前
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_LUNCH.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_LUNCH.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.BEFORE_LUNCH.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.BEFORE_LUNCH.getCode());
                return mealPeriod;
            }
            //午餐后
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_LUNCH.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_LUNCH.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.AFTER_LUNCH.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.AFTER_LUNCH.getCode());
                return mealPeriod;
            }
            //晚餐前
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_DINNER.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_DINNER.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.BEFORE_DINNER.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.BEFORE_DINNER.getCode());
                return mealPeriod;
            }
            //晚餐后
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_DINNER.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.AFTER_DINNER.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.AFTER_DINNER.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.AFTER_DINNER.getCode());
                return mealPeriod;
            }
            //睡前
            if(date.getTime() >= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_BED.getBeginTime()).getTime() &&
                    date.getTime() <= simpleDateFormat.parse(HealthConstants.MealPeriod.BEFORE_BED.getEndTime()).getTime()) {
                mealPeriod[0] = HealthConstants.MealPeriod.BEFORE_BED.getValue();
                mealPeriod[1] = String.valueOf(HealthConstants.MealPeriod.BEFORE_BED.getCode());
            }
            // Like currentMealPeriod, the result is either BEFORE_BED or RANDOM when no earlier
            // range matched.
            return mealPeriod;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mealPeriod;
    }

    /**
     * 通过餐期代码获取餐期
     * @param mealPeriodCode 餐期代码
     * @return 餐期枚举
     */
    public static HealthConstants.MealPeriod mealPeriodByCode(int mealPeriodCode) {
        // Linear scan in declaration order; the first constant with a matching code is returned.
        for(HealthConstants.MealPeriod mealPeriod: HealthConstants.MealPeriod.values()) {
            if(mealPeriod.getCode() == mealPeriodCode)
                return mealPeriod;
        }
        // An unknown code gives null rather than RANDOM, so callers must check before use.
        return null;
    }

}
