/*
 * Blood pressure result with two pressure values and a heart rate as ints, plus a Unit object.
 */
package com.dortano.multicriteriasdk.bean;

import com.dortano.multicriteriasdk.entity.Unit;

/**
 * A blood pressure reading (mmHg) with pulse.
 */
public class SnDataBp extends BaseDetectionData {
    /**
     * Primitive ints default to 0, so an unset value cannot be told apart from a reading of 0.
     */
    private int bloodMeasureHigh;
    private int bloodMeasureLow;
    private int checkHeartRate;
    /**
     * Unlike the ints, unit stays null until set.
     */
    private Unit unit;

    public int getBloodMeasureHigh() {
        return bloodMeasureHigh;
    }

    public void setBloodMeasureHigh(int bloodMeasureHigh) {
        this.bloodMeasureHigh = bloodMeasureHigh;
    }

    public int getBloodMeasureLow() {
        return bloodMeasureLow;
    }

    public void setBloodMeasureLow(int bloodMeasureLow) {
        this.bloodMeasureLow = bloodMeasureLow;
    }

    public int getCheckHeartRate() {
        return checkHeartRate;
    }

    public void setCheckHeartRate(int checkHeartRate) {
        this.checkHeartRate = checkHeartRate;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
