package app.chart.render;

/**
 * 数字格式化工具类
 */
public class NumberFormatUtil {

    /**
     * 将 double 值转为字符串并去除 .0 / .00 后缀
     *
     * @param value 输入数值
     * @return 格式化后的字符串，如 70.0 → "70"，70.05 → "70.05"
     */
    public static String formatDecimal(double value) {
        // Values that String.valueOf prints in E notation, such as 1.0E7, come back unchanged
        // because they do not end in ".0".
        String text = String.valueOf(value);
        // 只去除末尾的 .0 / .00
        if (text.endsWith(".00")) {
            return text.substring(0, text.length() - 3);
        }
        if (text.endsWith(".0")) {
            return text.substring(0, text.length() - 2);
        }
        return text;
    }
}
