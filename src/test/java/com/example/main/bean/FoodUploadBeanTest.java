/*
 * Checks that FoodUploadBean.changeToUploadBean scales a food's per-unit values by the amount
 * divided by the food's unit count, and that a food with a zero unit count yields zeros. The
 * project id passed in is kept as it is, and the food's own id is used when null is passed.
 */
package com.example.main.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A food picked for a meal: its energy and nutrients scale with the amount eaten, as AddFoodActivity sums them. */
public class FoodUploadBeanTest {

    /**
     * Rice counted per 100 g, so an amount of 150 scales every value by 1.5.
     */
    private static Records rice() {
        Records rice = new Records();
        rice.id = "1001";
        rice.dietName = "米饭";
        rice.dietUnit = "克";
        rice.dietUnitNum = 100;
        rice.calorie = 116;
        rice.protein = 2.6;
        rice.fat = 0.3;
        rice.carbohydrate = 25.9;
        return rice;
    }

    @Test
    public void energyAndNutrientsScaleWithTheAmount() {
        FoodUploadBean bean = FoodUploadBean.changeToUploadBean(rice(), 150, null, "");
        // 116 kcal × 150 / 100 = 174; the record energy is the amount itself, 150.
        assertEquals(174.0, bean.getDietRecordNum(), 0);
        assertEquals(150.0, bean.getDietRecordEnergy(), 0);
        assertEquals(3.9, bean.getProtein(), 0);
        assertEquals(0.45, bean.getFat(), 0);
        assertEquals(38.85, bean.getCarbonEnergy(), 0);
        // Without a favourite's project id the food's own id is the project.
        assertEquals("1001", bean.getDietProjectId());
        assertEquals("米饭", bean.getDietProjectName());
    }

    @Test
    public void aFoodWithoutUnitCountGivesNothing() {
        Records food = rice();
        food.dietUnitNum = 0;
        FoodUploadBean bean = FoodUploadBean.changeToUploadBean(food, 150, "9", "");
        assertEquals(0.0, bean.getDietRecordNum(), 0);
        assertEquals(0.0, bean.getProtein(), 0);
        assertEquals("9", bean.getDietProjectId());
    }
}
