/*
 * Assembles nested maps that keep insertion order, to form the request body. Weight and BMI
 * results each carry a value, unit and indicator name. They are wrapped with channel, way and the
 * current time.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the body of a hand-entered weight record (POST_SAVE_BF_URL): now, manual entry, the weight in kg and the
 * BMI of that weight at the given height (cm).
 */
public class ReportBuilder {

    public static Map<String, Object> buildWeightReport(String height, String weight) {
        Map<String, Object> weightResult = new LinkedHashMap<>();
        // weight must be numeric text, otherwise parseDouble throws NumberFormatException.
        weightResult.put("val", Double.parseDouble(weight));
        weightResult.put("unit", "kg");
        weightResult.put("indicatorName", "体重");
        Map<String, Object> bmiResult = new LinkedHashMap<>();
        // The BMI is rounded half up to one decimal, so 22.86 becomes 22.9.
        bmiResult.put("val", new BigDecimal(BmiCalculator.calcBmi(height, weight)).setScale(1, RoundingMode.HALF_UP).doubleValue());
        bmiResult.put("unit", "");
        bmiResult.put("indicatorName", "BMI");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("weight", weightResult);
        result.put("bmi", bmiResult);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("detectionChannel", 1);
        report.put("detectionWay", 1);
        report.put("detectionTime", DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        report.put("result", result);
        return report;
    }
}
