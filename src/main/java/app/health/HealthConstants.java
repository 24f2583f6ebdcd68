/*
 * Constant labels for health records: four record categories and the daily blood-glucose measuring
 * periods. Each period carries a display name, a numeric code, an inclusive clock range and a
 * normal-range text.
 */
package app.health;

public class HealthConstants {

    /**
     * Record category labels for blood glucose, diet, exercise and medication, in that order.
     */
    public static final String[] categories = new String[]{"血糖", "饮食", "运动", "用药"};

    public enum MealPeriod{
        /**
         * The eight timed periods tile the day from 00:00:00 to 23:59:59 with no gaps, each ending
         * one second before the next begins; codes run 1 to 9 in declaration order.
         */
        MORNING("凌晨",1,"00:00:00","04:29:59","3.9-7.9mmol/L"),
        FASTING("空腹",2,"04:30:00","08:59:59", "3.9-6.2mmol/L"),
        AFTER_BREAKFAST("早餐后",3,"09:00:00","10:59:59","3.9-7.9mmol/L"),
        BEFORE_LUNCH("午餐前",4,"11:00:00","12:59:59","3.9-6.2mmol/L"),
        AFTER_LUNCH("午餐后",5,"13:00:00","15:59:59","3.9-7.9mmol/L"),
        BEFORE_DINNER("晚餐前",6,"16:00:00","18:59:59","3.9-6.2mmol/L"),
        AFTER_DINNER("晚餐后",7,"19:00:00","21:29:59","3.9-7.9mmol/L"),
        BEFORE_BED("睡前",8,"21:30:00","23:59:59","3.9-7.9mmol/L"),
        /**
         * Random has "--:--:--" in place of clock times, so code that parses begin or end times
         * must handle it separately.
         */
        RANDOM("随机",9,"--:--:--","--:--:--","3.9-7.9mmol/L");

        public String value;//状态名称
        public int code;//状态码
        public String beginTime;//开始时间
        public String endTime;//结束时间
        /**
         * Pre-meal and fasting periods use 3.9-6.2 mmol/L and the rest 3.9-7.9; these public
         * fields are not final, so they can be changed at run time.
         */
        public String global;//血糖正常范围

        MealPeriod(String value, int code, String beginTime, String endTime, String global) {
            this.value = value;
            this.code = code;
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.global = global;
        }

        public String getValue() {
            return value;
        }

        public int getCode() {
            return code;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGlobal() {
            return global;
        }
    }
}
