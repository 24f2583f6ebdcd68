/*
 * Both methods go through BigDecimal.valueOf, which uses each double's shortest decimal text. So
 * 0.3 - 0.1 gives 0.2 rather than 0.19999999999999998.
 */
package app.util;

import java.math.BigDecimal;

/**
 * Sums of decimal values without binary rounding errors (3.9 + 0.1 gives 4.0).
 */
public final class DecimalMath {

    private DecimalMath() {
    }

    public static double add2(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtract2(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
