/*
 * Checks that calcBmi on text and calcBmiFromInts agree, and that RoundingUtils rounds halves up.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The diet plan's BMI, as AddDietPlanActivity computes and shows it. */
public class BmiCalculatorTest {

    @Test
    public void bmiFromTextAndFromNumbersAgreeAndRoundHalfUp() {
        // 65 / 1.70² = 65 / 2.89 ≈ 22.491, which round2 gives as 22.49.
        assertEquals(22.49, RoundingUtils.round2(BmiCalculator.calcBmi("170", "65")), 0);
        assertEquals(22.49, RoundingUtils.round2(BmiCalculator.calcBmiFromInts(170, 65)), 0);
        assertEquals(0.13, RoundingUtils.round2(0.125), 0);
        // 2.45 going to 2.5 rather than 2.4 shows that halves go up at one decimal too.
        assertEquals(2.5, RoundingUtils.round1(2.45), 0);
    }

    @Test(expected = NumberFormatException.class)
    public void heightThatIsNoNumberIsRefused() {
        BmiCalculator.calcBmi("abc", "65");
    }
}
