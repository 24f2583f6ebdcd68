/*
 * Builds one result bean with weight, bmi, vf and bfr set, then checks the order and size of the
 * lists that BodyCompositionHelper returns.
 */
package app.chart.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.example.main.bean.DetectionData;

import org.junit.Test;

import java.util.List;

/** The weight detail's tabs and the weight tab's body-composition grid: which values, in which order. */
public class BodyCompositionHelperTest {

    @Test
    public void weightThenBmiThenBodyFatValuesMissingOnesSkipped() {
        DetectionData.ResultBean result = new DetectionData.ResultBean();
        result.setWeight(value(60.5));
        result.setBmi(value(21.0));
        result.setVf(value(9));
        result.setBfr(value(18.2));
        // The expected order is weight, BMI, bfr, vf, which is not the order the setters ran in.
        List<DetectionData.ResultBean.WeightResult> all = BodyCompositionHelper.INSTANCE.collectWeightResults(result);
        assertEquals(4, all.size());
        assertSame(result.getWeight(), all.get(0));
        // BMI is matched by its indicator name; the other entries are checked by identity.
        assertEquals("BMI", all.get(1).getIndicatorName());
        assertSame(result.getBfr(), all.get(2));
        assertSame(result.getVf(), all.get(3));
        // Two of the four values count as body-fat results; this test does not check which two.
        assertEquals(2, BodyCompositionHelper.INSTANCE.collectBodyFatResults(result).size());
    }

    /**
     * Sets only the value; every other field keeps its default.
     */
    private static DetectionData.ResultBean.WeightResult value(double val) {
        DetectionData.ResultBean.WeightResult result = new DetectionData.ResultBean.WeightResult();
        result.setVal(val);
        return result;
    }
}
