/*
 * Computes body mass index as weight divided by height squared, with height divided by 100 first;
 * for example, 170 and 65 give 65 / 2.89 ≈ 22.49.
 */
package app.util;

/**
 * BMI计算工具类
 */
public class BmiCalculator {

    /**
     * 计算BMI
     */
    public static double calcBmi(String height, String weight) {
        double _weight = Double.parseDouble(weight);
        double _height = Double.parseDouble(height)/100;
        return _weight / (_height * _height);
    }

    /**
     * 计算BMI
     */
    public static double calcBmiFromInts(int height, int weight) {
        // Dividing by 100.00 forces floating-point division; height/100 alone would truncate 175
        // to 1.
        double _height = height/100.00;
        return weight/(_height * _height);
    }
}
