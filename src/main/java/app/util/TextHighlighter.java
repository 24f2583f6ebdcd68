package app.util;

/**
 * 饮食条目的文字：碳水含量与其所对应的份量
 */
public class TextHighlighter {

    /** "每100克含碳水25.9克": the carbohydrate of unitNum units; 0 units read as none. */
    public static String formatCarbText(double carbohydrate, int unitNum, String unit) {
        return "每" + Math.max(unitNum, 0) + (unit == null ? "" : unit) + "含碳水" + RoundingUtils.round2(carbohydrate) + "克";
    }
}
